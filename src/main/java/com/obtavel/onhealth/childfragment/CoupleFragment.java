/*
 * Collects a payee's name, ID number, phone, bank account and up to three photos, uploads each
 * photo as soon as it is picked, and then submits everything in one form post. When its view is
 * created it reads the ZCID argument, binds the views and immediately asks the server for the
 * user's saved bank cards. If a saved card exists, the bank fields are filled and locked, and
 * ll_szbank becomes the only way to change them. Each photo follows the same path: a tap asks
 * PermissionUtils for code 4, the grant callback opens PhotoPicker with request code 1, 2 or 3,
 * and onActivityResult shows a thumbnail, uploads the file and stores the returned string in
 * data1, data2 or data3. The next button validates the fields and requires data1 and data2 before
 * calling commitdirectline, and it calls commiteAdd as well when the saved-card list came back
 * empty.
 */
package com.obtavel.onhealth.childfragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Bank1Activity;
import com.obtavel.onhealth.activity.PhotoViewD;
import com.obtavel.onhealth.activity.ProjectSuccessActivity;
import com.obtavel.onhealth.activity.ProjectVerify4Activity;
import com.obtavel.onhealth.activity.XGBankCardActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use: 亲属关系
 */

public class CoupleFragment extends Fragment implements View.OnClickListener {

    /**
     * Name, ID number, phone and card number are posted as typed; per the validation toasts,
     * et_yhzh holds the bank branch and et_szsf the province, and the two are joined into khzh.
     */
    private EditText et_name, et_id_number, et_cellphone, et_bankcard, et_yhzh, et_szsf;
    /**
     * The three non-overlay image views show thumbnails of the picked photos, and the *_tmd views
     * get a translucent grey background in initView. iv_next is hidden whenever a card number is
     * locked.
     */
    private ImageView iv_sfz, iv_jhzz, iv_hzsfz2, iv_hzsfz_tmd, iv_hzsfz_tmd2, iv_jhzz_tmd2, iv_next;
    /**
     * tv_bank's text is what isdirectline checks as "bank selected" and what commitdirectline
     * posts. The other three switch to "重新上传" (re-upload) after a photo is picked.
     */
    private TextView tv_sfz_sctp, tv_sctp_jhz, tv_sctp_name2,tv_bank;
    /**
     * The ll_yltp* preview buttons start hidden and are shown only after a pick, so their click
     * can read element 0 of the matching photo list. ll_szbank gets a click listener only when a
     * saved card was found.
     */
    private LinearLayout ll_yltp, ll_yltp_jhz, ll_yltp2,ll_khyh,ll_bank,ll_szbank;
    /**
     * These hold the paths PhotoPicker returns for request codes 1, 2 and 3. Only element 0 is
     * ever read, because every picker is limited to one photo.
     */
    private ArrayList<String> selectedPhotos, selectedPhotos2, selectedPhotos3;
    /**
     * data1 to data3 hold the "data" string from each upload response, and zhongchouid comes from
     * the ZCID argument. The id is sent as zhongchou_id and passed on to ProjectSuccessActivity.
     */
    private String data1, data2, data3,zhongchouid;
    /**
     * This stays null until the bank list response parses. The next button calls commiteAdd only
     * when it is non-null and its list is empty, so if the list request failed, no card is saved.
     */
    private BankCardXX yhkxx;
    /**
     * Holds the last code used to launch a bank screen (999 or 66), which is also sent as the FALG
     * extra.
     */
    private int requestCode;

    /**
     * commiteAdd reads this, not tv_bank, as bankName. It is set only by results 999 and 66, not
     * when the saved list fills tv_bank.
     */
    private String yinhang;

    /**
     * These three codes (1, 2, 3) are matched by literal case labels in onActivityResult, so
     * changing a value here means changing the matching case as well.
     */
    private int IDCARD = 1;  //拍照
    private int ZHENDUAN = 2;  //拍照
    private int SHOUFEI = 3;  //拍照
    /**
     * getActivity() is cast to this type, so the fragment must be hosted by ProjectVerify4Activity
     * or the cast throws.
     */
    private ProjectVerify4Activity mActivity;
    /**
     * Inflates the layout, reads the ZCID argument, captures the host activity, and lets initView
     * bind the views and start the saved-card request.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_couple, container, false);
        Bundle bundle = getArguments();
        // Without arguments zhongchouid stays null, and that null is what commitdirectline later
        // puts into its params.
        if(bundle!=null) {
            zhongchouid = bundle.getString("ZCID");
        }
        mActivity = (ProjectVerify4Activity) getActivity();
        initView(v);
        return v;
    }

    /**
     * Many ids are looked up inside the included containers relationship and layout_relation
     * rather than the root, so duplicated ids resolve within each subtree. The method ends by
     * starting the bank list request, so the request runs every time the view is created.
     */
    private void initView(View v) {
        View relationship = v.findViewById(R.id.relationship);
        et_name = (EditText) relationship.findViewById(R.id.et_name);
        et_id_number = (EditText) relationship.findViewById(R.id.et_id_number);
        et_cellphone = (EditText) relationship.findViewById(R.id.et_cellphone);
        ll_khyh = (LinearLayout) relationship.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) relationship.findViewById(R.id.tv_bank);
        et_bankcard = (EditText) relationship.findViewById(R.id.et_bankcard);
        LinearLayout layout = (LinearLayout) relationship.findViewById(R.id.ll_yhzh);
        et_yhzh = (EditText) relationship.findViewById(R.id.et_yhzh);
        LinearLayout layout1 = (LinearLayout) relationship.findViewById(R.id.ll_szsf);
        et_szsf = (EditText) relationship.findViewById(R.id.et_szsf);

        // 亲属关系身份证
        View layout_relation = v.findViewById(R.id.layout_relation);
        iv_sfz = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz);
        iv_hzsfz_tmd = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz_tmd);
        // Alpha 180 of 255 gives a roughly 70% opaque grey overlay; the same colour is used for
        // all three overlays.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp = (LinearLayout) layout_relation.findViewById(R.id.ll_yltp);
        ll_yltp.setOnClickListener(this);
        // This stays hidden until case 1 of onActivityResult makes it visible.
        ll_yltp.setVisibility(View.GONE);
        LinearLayout ll_xj = (LinearLayout) layout_relation.findViewById(R.id.ll_xj);
        ll_xj.setOnClickListener(this);
        tv_sfz_sctp = (TextView) layout_relation.findViewById(R.id.tv_sfz_sctp);

        // 结婚证照
        iv_jhzz = (ImageView) v.findViewById(R.id.iv_jhzz);
        iv_jhzz_tmd2 = (ImageView) v.findViewById(R.id.iv_jhzz_tmd2);
        iv_jhzz_tmd2.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp_jhz = (LinearLayout) v.findViewById(R.id.ll_yltp_jhz);
        ll_yltp_jhz.setOnClickListener(this);
        ll_yltp_jhz.setVisibility(View.GONE);

        LinearLayout ll_sctp_jhz = (LinearLayout) v.findViewById(R.id.ll_sctp_jhz);
        ll_sctp_jhz.setOnClickListener(this);
        tv_sctp_jhz = (TextView) v.findViewById(R.id.tv_sctp_jhz);

        iv_hzsfz2 = (ImageView) v.findViewById(R.id.iv_hzsfz2);
        iv_hzsfz_tmd2 = (ImageView) v.findViewById(R.id.iv_hzsfz_tmd2);
        iv_hzsfz_tmd2.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp2 = (LinearLayout) v.findViewById(R.id.ll_yltp2);
        ll_yltp2.setVisibility(View.GONE);
        ll_yltp2.setOnClickListener(this);
        LinearLayout ll_xj2 = (LinearLayout) v.findViewById(R.id.ll_xj2);
        ll_xj2.setOnClickListener(this);
        tv_sctp_name2 = (TextView) v.findViewById(R.id.tv_sctp_name2);


        ll_bank = (LinearLayout) relationship.findViewById(R.id.ll_bank);
        ll_szbank = (LinearLayout) relationship.findViewById(R.id.ll_szbank);
        iv_next = (ImageView) relationship.findViewById(R.id.iv_next);


        Button bt_next = (Button) v.findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        // This is called last so that every view the response touches (ll_khyh, tv_bank,
        // et_bankcard, iv_next, ll_szbank) is already bound when it arrives.
        commiteyhklb();
    }


    @Override
    public void onClick(View view) {
        // Routes taps to submit, the bank picker, the three photo pickers or the three full-size
        // previews.
        switch (view.getId()) {
            case R.id.bt_next:
                // Checks run in order: required fields and uploaded photos, then phone format, ID
                // format and card number. The first failure shows a toast and stops.
                if(isdirectline()) {
                    if (PhoneNumber.checkPhoneNumber1(et_cellphone.getText().toString())) {
                        if (PhoneNumber.isIDCard(et_id_number.getText().toString())) {
                            if (BankCardUtils.isBankCard(et_bankcard.getText().toString().trim())) {
                                // commitdirectline is asynchronous, so commiteAdd starts right
                                // away without waiting for it, and both requests can be in flight
                                // at once.
                                commitdirectline();
                                if (yhkxx!=null) {
                                    if (yhkxx.getData() == null || yhkxx.getData().size() <= 0) {
                                        commiteAdd();
                                    }
                                }
                            } else {
                                Toast.makeText(getActivity(), "你输入的银行卡号不正确", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "您输入的身份证不正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "您输入的手机号不正确", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.ll_khyh:
                // 999 is used both as the result request code and as the FALG extra; case 999 in
                // onActivityResult reads the "yinhang" extra.
                requestCode = 999;
                Intent intent1 = new Intent(getActivity(),Bank1Activity.class);
                intent1.putExtra("FALG",requestCode);
                startActivityForResult(intent1,requestCode);
                break;

            case R.id.ll_xj2:
                // Every photo button asks for permission with code 4, and the grant callback
                // passed in decides which PhotoPicker request code is used.
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant3);
                break;
            case R.id.ll_yltp2:
                Intent intent3 = new Intent(getActivity(),PhotoViewD.class);
                // Reachable only after case 3 has made ll_yltp2 visible, so selectedPhotos3 is
                // already set.
                intent3.putExtra("photo", selectedPhotos3.get(0));
                startActivity(intent3);
                break;
            case R.id.ll_sctp_jhz:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant2);
                break;
            case R.id.ll_yltp_jhz:
                Intent intent2 = new Intent(getActivity(),PhotoViewD.class);
                intent2.putExtra("photo", selectedPhotos2.get(0));
                startActivity(intent2);
                break;
            case R.id.ll_xj:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant);
                break;
            case R.id.ll_yltp:
                Intent intent = new Intent(getActivity(),PhotoViewD.class);
                intent.putExtra("photo",selectedPhotos.get(0));
                startActivity(intent);
                break;
        }
    }

    /**
     * On a grant for code 4 or 7, opens a one-photo picker with camera enabled and preview
     * disabled, and passes this fragment so the result reaches its onActivityResult with IDCARD.
     * Other codes are ignored.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), CoupleFragment.this, IDCARD);
                    break;
            }
        }
    };


    /**
     * Same picker setup as mPermissionGrant, but the result comes back with ZHENDUAN and is
     * handled by case 2.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant2 = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), CoupleFragment.this, ZHENDUAN);
                    break;
            }
        }
    };
    /**
     * Same picker setup again, but the result comes back with SHOUFEI and is handled by case 3.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant3 = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), CoupleFragment.this, SHOUFEI);
                    break;
            }
        }
    };

    /**
     * Builds one form post from the current field values and the stored upload strings. On code
     * 200 it opens ProjectSuccessActivity and finishes the host activity.
     */
    private void commitdirectline() {


        // The progress dialog is dismissed in both onError and onResponse.
        SuccinctProgress.showSuccinctProgress(getActivity(), "资料上传中...", 3, false, true);
        // The stored TOKEN is passed through TokenZM.getToken before it is sent; it defaults to ""
        // if none is saved.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        // The third photo is optional, so an empty value is sent as "" instead of null.
        if (TextUtils.isEmpty(data3)) {
            data3 = "";
        }
        Map<String,String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("zhongchou_id",zhongchouid);
        // The payee type is fixed at "3" for every submission from this fragment.
        params.put("payee_type","3");
        params.put("user_name",et_name.getText().toString().trim());
        params.put("user_idcard",et_id_number.getText().toString().trim());
        params.put("user_phone",et_cellphone.getText().toString().trim());
        params.put("bank_name",tv_bank.getText().toString().trim());
        params.put("bank_card_number",et_bankcard.getText().toString().trim());
        // Branch and province are joined with a hyphen; for example, branch "A" and province "B"
        // give "A-B".
        params.put("khzh",et_yhzh.getText().toString().trim()+"-"+et_szsf.getText().toString().trim());
        params.put("skrscsfzzp",data1);
        params.put("jhzzp",data2);
        params.put("qtgxzm",data3);
        String url = "https://www.server.example/FHADMINM/api/zhongchou/create_fourth.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SuccinctProgress.dismiss();
                // If the fragment was detached before the response arrived, getActivity() is null,
                // so it returns before starting an activity or finishing the host.
                if (getActivity() == null) {
                    return;
                }
                if (response != null) {
                    Log.e("zhongchoudiyibu4", response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        // getString throws JSONException if the key is missing, which is caught
                        // below and handled like malformed JSON.
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            // Only the string "200" counts as success; any other non-empty code
                            // shows a fixed failure toast.
                            if (code.equals("200")) {
                                Intent intent = new Intent(getActivity(),ProjectSuccessActivity.class);
                                intent.putExtra("zhongchouId",zhongchouid);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Request codes 1 to 3 are photo picks, 999 is the bank picker and 66 is the card-change
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled pick leaves the previous photo, thumbnail and upload string
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // Cleared before uploading so isdirectline blocks submit until the new
                        // upload succeeds. If the upload fails, data1 stays null and a new pick is
                        // needed.
                        data1 = null;
                        Log.e("fjkl","" + selectedPhotos.size());
                        Glide.with(getActivity()).load(selectedPhotos.get(0)).into(iv_sfz);

                        ll_yltp.setVisibility(View.VISIBLE);
                        tv_sfz_sctp.setText("重新上传");

                        // 上传服务器
                        File file = new File(selectedPhotos.get(0));
                        SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                        OkHttpUtils.post().url("https://www.server.example/FHADMINM/tools/updateFile.do").
                                file("file", file, selectedPhotos.get(0)).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                SuccinctProgress.dismiss();
                                if (response != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // This string is later posted as skrscsfzzp.
                                                data1 = jsonObject.getString("data");
                                            } else {

                                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        });
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // Cleared for the same reason as data1, so a new pick blocks submit until
                        // its upload succeeds.
                        data2 = null;
                        Log.e("fjkl","" + selectedPhotos2.size());
                        Glide.with(getActivity()).load(selectedPhotos2.get(0)).into(iv_jhzz);

                        ll_yltp_jhz.setVisibility(View.VISIBLE);
                        tv_sctp_jhz.setText("重新上传");

                        // 上传服务器
                        File file = new File(selectedPhotos2.get(0));
                        SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                        OkHttpUtils.post().url("https://www.server.example/FHADMINM/tools/updateFile.do").
                                file("file", file, selectedPhotos2.get(0)).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                SuccinctProgress.dismiss();
                                if (response != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // This string is later posted as jhzzp.
                                                data2 = jsonObject.getString("data");
                                            } else {

                                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        });
                    }
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // Cleared on a new pick. Because data3 is optional, commitdirectline then
                        // sends "" if this upload never completes.
                        data3 = null;
                        Log.e("fjkl","" + selectedPhotos3.size());
                        Glide.with(getActivity()).load(selectedPhotos3.get(0)).into(iv_hzsfz2);

                        ll_yltp2.setVisibility(View.VISIBLE);
                        tv_sctp_name2.setText("重新上传");

                        // 上传服务器
                        SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                        File file = new File(selectedPhotos3.get(0));
                        OkHttpUtils.post().url("https://www.server.example/FHADMINM/tools/updateFile.do").
                                file("file", file, selectedPhotos3.get(0)).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                SuccinctProgress.dismiss();
                                if (response != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // This string is later posted as qtgxzm.
                                                data3 = jsonObject.getString("data");
                                            } else {

                                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        });
                    }
                }
                break;
            case 999:
                // The bank picker returns its choice as "yinhang". An empty value leaves the
                // previous bank text in place.
                yinhang = data.getStringExtra("yinhang");
                if (!TextUtils.isEmpty(yinhang)) {
                    tv_bank.setText(yinhang);
                }
                break;
            // XGBankCardActivity returns a new bank name and card number. A non-empty card number
            // locks the card field the same way the saved-card path does.
            case 66: {
                String yhkname = data.getStringExtra("yinhangname");
                String yhkkh = data.getStringExtra("yinhangcard");
                if (!TextUtils.isEmpty(yhkname)) {
                    yinhang = yhkname;
                    tv_bank.setText(yinhang);
                }
                if (!TextUtils.isEmpty(yhkkh)) {
                    et_bankcard.setText(yhkkh);
                    et_bankcard.setClickable(false);
                    et_bankcard.setFocusable(false);
                    iv_next.setVisibility(View.GONE);
                }
                break;
            }
        }



    }
    /**
     * Shows a toast for the first empty field or missing upload and returns true only when all
     * pass. The third photo is not required.
     */
    private boolean isdirectline() {
        boolean success = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入身份证号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_bank.getText())) {
            Toast.makeText(getActivity(), "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcard.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入银行卡号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_yhzh.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入银行支行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_szsf.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入所在省份", Toast.LENGTH_SHORT).show();
        }else if (data1==null) {
            Toast.makeText(getActivity(), "请上传身份证照片", Toast.LENGTH_SHORT).show();
        } else if (data2==null) {
            Toast.makeText(getActivity(), "请上传结婚照", Toast.LENGTH_SHORT).show();
        } else {
            success = true;
        }
        return success;
    }


    /**
     * Posts user_id to fetch the saved cards. On code 200 with a non-empty list, it fills and
     * locks the bank fields from the first card and enables the change-card flow. With an empty
     * list the fields stay editable.
     */
    private void commiteyhklb() {


        SuccinctProgress.showSuccinctProgress(getActivity(), "资料上传中...", 3, false, true);

        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = "https://www.server.example/FHADMINM/api/zhongchou/getUserBankList";
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SuccinctProgress.dismiss();
                if (response != null) {
                    Log.e("银行卡列表", response);
                    // If parsing gives null, every branch below is skipped and yhkxx stays null.
                    yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                    if (yhkxx != null) {
                        if (yhkxx.getCode().equals("200")) {
                            if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                // Disabling ll_khyh keeps the 999 picker from replacing the saved
                                // bank; after this, the bank can only change through the code-66
                                // flow.
                                ll_khyh.setClickable(false);
                                et_bankcard.setClickable(false);
                                iv_next.setVisibility(View.GONE);
                                et_bankcard.setFocusable(false);
                                // Only the first card in the list is shown, even when the server
                                // returns several.
                                tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());
                                // The listener is attached only here, so ll_szbank does nothing
                                // for users with no saved card.
                                ll_szbank.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestCode = 66;
                                        Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                                        intent.putExtra("FALG", requestCode);
                                        startActivityForResult(intent, requestCode);
                                    }
                                });
                            }
                        } else {
                            Toast.makeText(getActivity(), yhkxx.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

    }

    /**
     * Saves the typed card with user_id, bankName from yinhang, an empty oldBankCard and the
     * branch as KAIHUHANG. No progress dialog is shown, and the server message is displayed
     * whatever the result.
     */
    private void commiteAdd() {

        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("bankCard", et_bankcard.getText().toString().trim());
        map.put("bankName", yinhang);
        map.put("oldBankCard", "");
        map.put("KAIHUHANG", et_yhzh.getText().toString().trim());
        String url = "https://www.server.example/FHADMINM/api/zhongchou/saveOrUpdateUserBank";
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Returns early when the fragment is detached, so no toast is built on a null
                // activity.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) {
                    return;
                }
                if (response != null) {
                    Log.e("添加银行卡", response);

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // Both branches show the server's message, so success and failure differ
                        // only in the text the server sends.
                        if (code.equals("200")) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
}
