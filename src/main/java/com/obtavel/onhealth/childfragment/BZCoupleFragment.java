/*
 * Collects payee details for the fundraising record named by the "ZCID" argument, along with up to
 * three photos, and posts them to the server. The details are name, ID number, phone, bank, card
 * number, branch and province. onCreateView reads the record ID, then initView binds the form and
 * fetches the user's saved bank cards; if a card exists, it prefills and locks the bank and card
 * fields. Each photo slot goes through a permission request, a photo picker started with request
 * code 1, 2 or 3, and onActivityResult, which shows the image, uploads the file and keeps the
 * server's returned value in data1, data2 or data3. The submit button validates everything and
 * posts the form; a successful post opens the fundraising detail screen and finishes the host
 * activity.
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
import com.obtavel.onhealth.activity.VolunteerLaunchDetailsActivity;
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
 * The fragment handles its own clicks; onClick dispatches on view ID to the submit button, the
 * bank chooser, the three upload buttons and the three preview buttons.
 */
public class BZCoupleFragment extends Fragment implements View.OnClickListener {
    private LinearLayout ll_khyh;    //开户银行
    private TextView tv_bank;      //所属银行
    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    private EditText et_bankcard;
    private LinearLayout ll_yhzh;
    private EditText et_yhzh;
    private LinearLayout ll_szsf;
    private EditText et_szsf;
    private LinearLayout ll_yltp;
    private LinearLayout ll_yltp_jhz;
    private LinearLayout ll_yltp2;
    private TextView tv_sfz_sctp;
    private TextView tv_sctp_jhz;
    private TextView tv_sctp_name2;
    private ImageView iv_sfz;
    private ImageView iv_jhzz;
    private ImageView iv_hzsfz2;
    private ImageView iv_hzsfz_tmd;
    private ImageView iv_hzsfz_tmd2;
    private ImageView iv_jhzz_tmd2;
    /**
     * Picker result paths for the three photo slots. Element 0 is the only photo, because each
     * picker is started with a count of one. Each list stays null until its slot receives a
     * result, which is why its preview button stays hidden until then.
     */
    private ArrayList<String> selectedPhotos;
    private ArrayList<String> selectedPhotos2;
    private ArrayList<String> selectedPhotos3;
    private String zhongchouid;
    /**
     * Server values returned by the upload call for the ID card, marriage certificate and third
     * photo. Each is set to null the moment a new photo is picked and filled only when its upload
     * reports code "200". Because of this, isdirectline blocks submission while an upload is
     * pending or after it failed. data3 is optional.
     */
    private String data1;
    private String data2;
    private String data3;
    /**
     * Bank name returned by the bank screens (codes 999 and 66); commiteAdd sends this value as
     * bankName rather than the text shown in tv_bank.
     */
    private String yinhang;

    /**
     * Code last used to start a bank screen, either 999 or 66. onActivityResult routes results by
     * the code the framework passes back, not by this field.
     */
    private int  requestCode;
    /**
     * Saved bank card list parsed in commiteyhklb. It stays null until that response arrives, and
     * while it is null the submit path never calls commiteAdd.
     */
    private BankCardXX yhkxx;
    private ImageView iv_next;    //开户银行箭头
    private LinearLayout ll_bank;
    private LinearLayout ll_szbank;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The record ID arrives as the "ZCID" argument; when the fragment has no arguments it
        // stays null and is later put into the zhongchou_id parameter as null.
        View v = inflater.inflate(R.layout.fragment_couple, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
        }
        initView(v);
        return v;
    }


    /**
     * Binds the form. The text fields and bank controls sit inside the included "relationship"
     * layout, and the ID card slot sits inside "layout_relation", so they are looked up on those
     * sub-views. The other two photo slots are found on the root view. The method ends by
     * requesting the saved card list.
     */
    private void initView(View v) {
        View Layout_relation = v.findViewById(R.id.relationship);
        et_name = (EditText) Layout_relation.findViewById(R.id.et_name);   //姓名

        et_id_number = (EditText) Layout_relation.findViewById(R.id.et_id_number);  //身份证

        et_cellphone = (EditText) Layout_relation.findViewById(R.id.et_cellphone);  //手机号

        ll_khyh = (LinearLayout) Layout_relation.findViewById(R.id.ll_khyh);  //选择开户银行
        ll_khyh.setOnClickListener(this);

        tv_bank = (TextView) Layout_relation.findViewById(R.id.tv_bank);  // 所属银行
        et_bankcard = (EditText) Layout_relation.findViewById(R.id.et_bankcard); //银行卡号

        ll_yhzh = (LinearLayout) Layout_relation.findViewById(R.id.ll_yhzh);  //选择银行支行

        et_yhzh = (EditText) Layout_relation.findViewById(R.id.et_yhzh);  //输入银行支行

        ll_szsf = (LinearLayout) Layout_relation.findViewById(R.id.ll_szsf);  //选择所在省份

        et_szsf = (EditText) Layout_relation.findViewById(R.id.et_szsf);  //填写所在省份

        // Second included layout holding the ID card photo slot: image, overlay, preview button,
        // upload button and its label.
        View Layout_relation1 = v.findViewById(R.id.layout_relation);
        iv_sfz = (ImageView) Layout_relation1.findViewById(R.id.iv_hzsfz);

        iv_hzsfz_tmd = (ImageView) Layout_relation1.findViewById(R.id.iv_hzsfz_tmd);
        // Each of the three overlay images gets a translucent grey background (alpha 180 of 255)
        // drawn over its photo slot.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));

        ll_yltp = (LinearLayout) Layout_relation1.findViewById(R.id.ll_yltp);
        ll_yltp.setOnClickListener(this);
        // Preview buttons start hidden and are shown only after a photo is chosen, so their click
        // handlers can safely read element 0 of the matching list.
        ll_yltp.setVisibility(View.GONE);

        LinearLayout ll_xj = (LinearLayout) Layout_relation1.findViewById(R.id.ll_xj);
        ll_xj.setOnClickListener(this);

        tv_sfz_sctp = (TextView) Layout_relation1.findViewById(R.id.tv_sfz_sctp);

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


        ll_bank = (LinearLayout) Layout_relation.findViewById(R.id.ll_bank);
        ll_szbank = (LinearLayout) Layout_relation.findViewById(R.id.ll_szbank);
        // The arrow next to the bank row is hidden wherever the card is locked, both in
        // commiteyhklb and in case 66 of onActivityResult.
        iv_next = (ImageView) Layout_relation.findViewById(R.id.iv_next);


        Button bt_next = (Button) v.findViewById(R.id.bt_next);
        // The submit button is relabelled here in code, which overrides whatever text the layout
        // gives it.
        bt_next.setText("预览");
        bt_next.setOnClickListener(this);

        // Runs while the view is still being built; the progress dialog it shows is dismissed by
        // either of its callbacks.
        commiteyhklb();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order: required fields and uploaded photos, phone format, ID number
            // format, then card number. The first failure shows a toast and stops, and the form is
            // posted only when all of them pass.
            case R.id.bt_next:
                //提交服务器存储表单数据
                if (isdirectline()) {

                    if (PhoneNumber.checkPhoneNumber1(et_cellphone.getText().toString())) {

                        if (PhoneNumber.isIDCard(et_id_number.getText().toString())){

                            // The card number is checked after trimming, which matches the trimmed
                            // value commitdirectline sends.
                            if (BankCardUtils.isBankCard(et_bankcard.getText().toString().trim())) {
                                commitdirectline();

                                // The extra card save runs only when the card list loaded and had
                                // no entries, meaning the user typed a new card by hand. If the
                                // list request failed, yhkxx is null and nothing is saved. When
                                // both requests are sent, they run side by side.
                                if (yhkxx!=null &&( yhkxx.getData() == null || yhkxx.getData().size() <= 0)) {
                                    commiteAdd();
                                }
                            }else{
                                Toast.makeText(getActivity(), "你输入的银行卡号不正确", Toast.LENGTH_SHORT).show();
                            }

                    }else{
                            Toast.makeText(getActivity(),"您输入的身份证不正确",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(getActivity(),"您输入的手机号不正确",Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.ll_khyh:  //选择开户银行
                 // 999 tags the bank-name picker; the same value goes into the "FALG" extra, and
                 // case 999 of onActivityResult reads the "yinhang" extra it returns.
                 requestCode = 999;//银行名字头识别码
                Intent intent = new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG", 999);
                this.startActivityForResult(intent, requestCode);

                break;
            case R.id.ll_sctp_jhz:   //上传结婚证
                // All three upload buttons ask PermissionUtils for code 4 and differ only in the
                // grant callback, which decides the photo slot (picker code 1, 2 or 3).
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant2);
                break;
            case R.id.ll_xj:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant);
                break;
            case R.id.ll_xj2:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant3);
                break;
            // Reachable only after case 1 of onActivityResult has made this button visible, so
            // selectedPhotos holds at least one path here.
            case R.id.ll_yltp:  //照片预览

                Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                intent1.putExtra("photo", selectedPhotos.get(0));//传到另一个页面的内容
                startActivity(intent1);

                break;
            case R.id.ll_yltp_jhz:  //结婚证照片预览
                Intent intent2 = new Intent(getActivity(), PhotoViewD.class);
                intent2.putExtra("photo", selectedPhotos2.get(0));//传到另一个页面的内容
                startActivity(intent2);
                break;
            case R.id.ll_yltp2:  //照片预览
                Intent intent3 = new Intent(getActivity(), PhotoViewD.class);
                intent3.putExtra("photo", selectedPhotos3.get(0));//传到另一个页面的内容
                startActivity(intent3);

                break;
            default:
                break;
        }
    }

    /**
     * Posts the full form. The photo fields carry the server values kept from the uploads, not
     * local file paths. On code "200" it opens VolunteerLaunchDetailsActivity for the same record
     * and finishes the host activity. Any other code, an empty code or unparsable JSON shows a
     * toast and leaves the form in place.
     */
    private void commitdirectline() {
        SuccinctProgress.showSuccinctProgress(getActivity(), "资料上传中...", 3, false, true);
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        // The third photo is optional, so a missing value is sent as an empty string rather than
        // null.
        if (TextUtils.isEmpty(data3)) {
            data3 = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("zhongchou_id", zhongchouid);
        // The payee type is fixed at "3" for every submission from this form.
        params.put("payee_type", "3");
        params.put("user_name", et_name.getText().toString().trim());
        params.put("user_idcard", et_id_number.getText().toString().trim());
        params.put("user_phone", et_cellphone.getText().toString().trim());
        params.put("bank_name", tv_bank.getText().toString().trim());
        params.put("bank_card_number", et_bankcard.getText().toString().trim());
        // Branch and province are joined into one field with a hyphen; for example, branch "A" and
        // province "B" give "A-B".
        params.put("khzh", et_yhzh.getText().toString().trim() + "-" + et_szsf.getText().toString().trim());
        params.put("skrscsfzzp", data1);
        params.put("jhzzp", data2);
        params.put("qtgxzm", data3);
        String url = "https://www.server.example/FHADMINM/api/volunteer/create_fourth";
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        // The reply can arrive after the fragment has left its activity; returning
                        // here avoids starting an activity or calling finish with no host.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("zhongchoudiyibu4", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                // Both keys must be present in the reply; a missing one throws
                                // JSONException and ends in the catch block's toast.
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        Intent intent = new Intent(getActivity(), VolunteerLaunchDetailsActivity.class);
                                        intent.putExtra("zhongchouId", zhongchouid);
                                        startActivity(intent);
                                        // Finishing the host removes this form from the back
                                        // stack, so pressing back from the detail screen does not
                                        // return to it.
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
     * Picker request codes for the three photo slots; their values 1, 2 and 3 must match the
     * numeric cases in onActivityResult.
     */
    private int IDCARD = 1;
    private int ZHENDUAN = 2;
    private int SHOUFEI = 3;

    /**
     * Loads the user's saved bank cards by user_id. If the reply has code "200" and at least one
     * card, the first card's bank and number fill the form. The bank row and card field then stop
     * taking taps and focus, and the change-card row becomes active. A non-"200" code shows the
     * server's message.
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
                    // The parsed list is kept in yhkxx even when empty, because the submit path
                    // uses an empty list to decide whether to save the typed card.
                    yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                    if (yhkxx != null) {
                        if (yhkxx.getCode().equals("200")) {
                            if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {

                                //有数据  先显示信息，再添加点击事件
                                ll_khyh.setClickable(false);//有数据不可更改
                                et_bankcard.setClickable(false);
                                iv_next.setVisibility(View.GONE);

                                et_bankcard.setFocusable(false);
                                // Only the first card in the list is used, even when the server
                                // returns several.
                                tv_bank.setText(yhkxx.getData().get(0).getBANK());//银行开户行
                                et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());//银行卡号
                                // The change-card row gets its listener only when a card exists.
                                // It opens XGBankCardActivity with code 66, and case 66 writes the
                                // returned bank and number back into the form.
                                ll_szbank.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        requestCode = 66;
                                        Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                                        intent.putExtra("FALG", 66);
                                        BZCoupleFragment.this.startActivityForResult(intent, requestCode);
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
     * Grant callback for the ID card slot. It starts a single-photo picker with camera and GIF
     * enabled, which reports back to this fragment under IDCARD (1). Codes other than 4 and 7 do
     * nothing.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    //拍照 照相机
                    PhotoPicker.builder()
                            .setPhotoCount(1) //选择照片张数：1
                            .setShowCamera(true)  //开启拍照功能
                            .setShowGif(true)    //显示GIF图片
                            .setPreviewEnabled(false)
                            .start(getActivity(), BZCoupleFragment.this, IDCARD);//启动图库  并且获取返回值

                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Same flow for the marriage certificate slot; the picker reports back under ZHENDUAN (2).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant2 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    //拍照 照相机
                    PhotoPicker.builder()
                            .setPhotoCount(1) //选择照片张数：1
                            .setShowCamera(true)  //开启拍照功能
                            .setShowGif(true)    //显示GIF图片
                            .setPreviewEnabled(false)
                            .start(getActivity(), BZCoupleFragment.this, ZHENDUAN);//启动图库  并且获取返回值
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Same flow for the optional third slot; the picker reports back under SHOUFEI (3).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant3 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    //拍照 照相机
                    PhotoPicker.builder()
                            .setPhotoCount(1) //选择照片张数：1
                            .setShowCamera(true)  //开启拍照功能
                            .setShowGif(true)    //显示GIF图片
                            .setPreviewEnabled(false)
                            .start(getActivity(), BZCoupleFragment.this, SHOUFEI);//启动图库  并且获取返回值
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Routes results from the bank screens (66, 999) and from the photo picker (1, 2, 3). A photo
     * case acts only on RESULT_OK with a non-null Intent. It shows the photo, reveals its preview
     * button, relabels the upload text and uploads the file. The returned "data" value is stored
     * only when the upload reports code "200".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 66:
               // A non-empty bank name replaces both yinhang and the shown bank. A non-empty card
               // number fills the card field and locks it, the same way commiteyhklb does for a
               // saved card.
               final String yhkname = data.getStringExtra("yinhangname");
                final String  yhkkh = data.getStringExtra("yinhangcard");
                if (!TextUtils.isEmpty(yhkname)) {
                    yinhang= yhkname;
                    tv_bank.setText(yinhang);
                }
                if (!TextUtils.isEmpty(yhkkh)) {
                    et_bankcard.setText(yhkkh);
                    et_bankcard.setClickable(false);
                    et_bankcard.setFocusable(false);
                    iv_next.setVisibility(View.GONE);
                }
                break;
            case 999:
                //下拉选择银行
                yinhang = data.getStringExtra("yinhang");
                if (!TextUtils.isEmpty(yinhang)) {
                    tv_bank.setText(yinhang);
                }
                break;
            // Case values 1, 2 and 3 are the IDCARD, ZHENDUAN and SHOUFEI codes given to
            // PhotoPicker.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // Clearing the stored value first makes isdirectline refuse submission
                        // until this new file's upload succeeds, so a value from an earlier photo
                        // is never sent alongside a newer one.
                        data1 = null;
                        Log.e("fjkl", selectedPhotos.size() + "");
                        Glide.with(getActivity()).load(selectedPhotos.get(0)).into(iv_sfz);
                        ll_yltp.setVisibility(View.VISIBLE);
                        tv_sfz_sctp.setText("重新上传");
                        //上传到服务器
                        //获取图片文件
                        File file = new File(selectedPhotos.get(0));
                        SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                        // Multipart upload of the chosen file under the form name "file", with its
                        // local path passed as the file name.
                        OkHttpUtils.post().url("https://www.server.example/FHADMINM/tools/updateFile.do")
                                .file("file", file, selectedPhotos.get(0))
                                .build()
                                .execute(new StringCallback() {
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
                                                        // This returned string is what commitdirectline
                                                        // later sends as skrscsfzzp.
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
                        // Cleared for the same reason as data1, so the marriage certificate check
                        // in isdirectline waits for this upload.
                        data2 = null;
                        Log.e("fjkl", selectedPhotos2.size() + "");
                        Glide.with(getActivity()).load(selectedPhotos2.get(0)).into(iv_jhzz);
                        ll_yltp_jhz.setVisibility(View.VISIBLE);
                        tv_sctp_jhz.setText("重新上传");
                        //上传到服务器
                        //获取图片文件

                        File file = new File(selectedPhotos2.get(0));
                        SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                        OkHttpUtils.post().url("https://www.server.example/FHADMINM/tools/updateFile.do")
                                .file("file", file, selectedPhotos2.get(0))
                                .build()
                                .execute(new StringCallback() {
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
                                                        // This returned string is what commitdirectline
                                                        // later sends as jhzzp.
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
                        // Cleared while the new upload runs; if submission happens meanwhile,
                        // commitdirectline sends an empty qtgxzm instead of an older value.
                        data3 = null;
                        Log.e("fjkl", selectedPhotos3.size() + "");
                        //加载图片
                        Glide.with(getActivity()).load(selectedPhotos3.get(0)).into(iv_hzsfz2);
                        ll_yltp2.setVisibility(View.VISIBLE);
                        tv_sctp_name2.setText("重新上传");
                        // Here the progress dialog is shown before the File is built, unlike the
                        // first two slots; the order has no effect on the upload.
                        SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);

                        //获取图片文件
                        File file = new File(selectedPhotos3.get(0));
                        OkHttpUtils.post().url("https://www.server.example/FHADMINM/tools/updateFile.do")
                                .file("file", file, selectedPhotos3.get(0))
                                .build()
                                .execute(new StringCallback() {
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
                                                        // This returned string is what commitdirectline
                                                        // later sends as qtgxzm.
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
            default:
                break;
        }
    }

    /**
     * Returns true only when every required text field is non-blank, a bank is shown in tv_bank,
     * and both the ID card and marriage certificate uploads have succeeded. Otherwise it shows a
     * toast for the first missing item and returns false. The third photo is never required.
     */
    private boolean isdirectline() {
        boolean complete = false;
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
        } else if (data1 == null) {
            Toast.makeText(getActivity(), "请上传身份证照片", Toast.LENGTH_SHORT).show();
        } else if (data2 == null) {
            Toast.makeText(getActivity(), "请上传结婚照", Toast.LENGTH_SHORT).show();
        } else {
            complete = true;
        }
        return complete;
    }

    /**
     * Saves the typed card as a user bank card, sending the number and branch from the form, the
     * bank name from yinhang and an empty oldBankCard. Its reply only produces a toast; navigation
     * is driven entirely by commitdirectline's reply.
     */
    private void commiteAdd() {
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        String bankCard = et_bankcard.getText().toString().trim();
        String bankName = yinhang;
        String oldBankCard = "";
        String bankBranch = et_yhzh.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("bankCard", bankCard);
        map.put("bankName", bankName);
        map.put("oldBankCard", oldBankCard);
        map.put("KAIHUHANG", bankBranch);

        String url = "https://www.server.example/FHADMINM/api/zhongchou/saveOrUpdateUserBank";
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // commitdirectline may already have finished the activity by now, so a detached
                // fragment skips the toast.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is ignored once the fragment is detached, for the same reason as in
                // onError.
                if (response != null && getActivity() != null) {
                    Log.e("添加银行卡", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // The server's message is shown whether or not the code is "200".
                        if (code.equals("200")) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }


}
