/*
 * Shows a payee form (name, phone, bank, card number, branch, province and a certificate image)
 * and submits it as stage 4 of the record whose id arrives in the arguments. When the
 * Details.DataBean argument carries a payee, the form is prefilled from it. Otherwise the user's
 * saved bank cards are fetched, and the first card fills and locks the bank fields. Picking a
 * certificate photo uploads it at once and keeps the returned server path in zzzm_path, which
 * validation requires. Submitting posts the stage data and, when the fetched card list was empty,
 * also saves the card; a successful stage response opens ProjectSuccessActivity and finishes the
 * host activity.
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
import com.obtavel.onhealth.activity.XGBankCardActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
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

public class BHCommonwealFragment extends Fragment implements View.OnClickListener {

    private EditText et_name;
    private EditText et_cellphone;
    private EditText et_bankcard;
    private ImageView iv_zzzm;
    private LinearLayout ll_yltp;
    /**
     * Record id from the "ZCID" argument. It is sent as zhongchou_id and passed on to
     * ProjectSuccessActivity.
     */
    private String zhongchouid;
    private TextView tv_sfz_sctp;
    /**
     * Stays null until the photo picker returns; the preview click uses it to choose between the
     * new photo and the payee's stored image.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * From the "DATA" argument; when non-null, the card number field is locked and the name is
     * prefilled.
     */
    private Details.DataBean dataBean;
    private LinearLayout ll_khyh;
    private TextView tv_bank;
    /**
     * Set just before each startActivityForResult; onActivityResult reads its own parameter of the
     * same name, not this field.
     */
    private int requestCode;
    private LinearLayout ll_bank;
    private LinearLayout ll_szbank;
    private ImageView iv_next;
    /**
     * Parsed bank card list. It stays null until the fetch answers, and also when a prefilled
     * payee means no fetch is made; submission saves the card only when this is non-null and its
     * list is empty.
     */
    private BankCardXX yhkxx;
    /**
     * Bank name set only by the bank picker (997) or the card change screen (552); sent as
     * bankName when a card is saved.
     */
    private String yinhang;
    private EditText et_yhzh;
    private EditText et_szsf;
    /**
     * Server path of the certificate image. It is null while a newly picked photo uploads and set
     * from the upload response or the payee's stored path; isbenefit refuses to submit while it is
     * null.
     */
    private String zzzm_path;
    private Details.DataBean.PayeeBean payee;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_commonweal, container, false);
        // Arguments are read before iitView because iitView branches on dataBean.
        Bundle bundle = getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            dataBean = (Details.DataBean) bundle.getSerializable("DATA");
        }
        iitView(v);
        return v;
    }

    private void iitView(View v) {
        et_name = (EditText) v.findViewById(R.id.et_name);
        et_cellphone = (EditText) v.findViewById(R.id.et_cellphone);

        ll_khyh = (LinearLayout) v.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) v.findViewById(R.id.tv_bank);
        et_bankcard = (EditText) v.findViewById(R.id.et_bankcard);

        iv_zzzm = (ImageView) v.findViewById(R.id.iv_hzsfz);
        ImageView iv_hzsfz_tmd = (ImageView) v.findViewById(R.id.iv_hzsfz_tmd);
        // A translucent gray layer (alpha 180 of 255) over the certificate area.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp = (LinearLayout) v.findViewById(R.id.ll_yltp);
        // The preview stays hidden until an image exists, either the payee's stored one or a new
        // pick.
        ll_yltp.setVisibility(View.GONE);
        ll_yltp.setOnClickListener(this);
        LinearLayout ll_xj = (LinearLayout) v.findViewById(R.id.ll_xj);
        ll_xj.setOnClickListener(this);
        tv_sfz_sctp = (TextView) v.findViewById(R.id.tv_sfz_sctp);
        Button bt_next = (Button) v.findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        ll_bank = (LinearLayout) v.findViewById(R.id.ll_bank);
        ll_szbank = (LinearLayout) v.findViewById(R.id.ll_szbank);
        iv_next = (ImageView) v.findViewById(R.id.iv_next);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_yhzh);
        et_yhzh = (EditText) v.findViewById(R.id.et_yhzh);
        LinearLayout layout1 = (LinearLayout) v.findViewById(R.id.ll_szsf);
        et_szsf = (EditText) v.findViewById(R.id.et_szsf);

        // A passed record locks the card number field and hides its arrow whether or not it has a
        // payee; only a payee fills the other fields, each only when non-empty.
        if (dataBean != null) {
            iv_next.setVisibility(View.GONE);
            et_bankcard.setClickable(false);
            et_bankcard.setFocusable(false);
            et_name.setText(dataBean.getPAYEE_NAME());
            if (dataBean.getPayee() != null) {
                payee = dataBean.getPayee();
                if (!TextUtils.isEmpty(payee.getUSER_PHONE())) {
                    et_cellphone.setText(payee.getUSER_PHONE());
                }
                if (!TextUtils.isEmpty(payee.getBANK_NAME())) {
                    tv_bank.setText(payee.getBANK_NAME());
                }
                if (!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())) {
                    et_bankcard.setText(payee.getBANK_CARD_NUMBER());
                }
                if (!TextUtils.isEmpty(payee.getKHSF())) {
                    et_szsf.setText(payee.getKHSF());
                }
                if (!TextUtils.isEmpty(payee.getKHZH())) {
                    et_yhzh.setText(payee.getKHZH());
                }
                // An already stored certificate counts as uploaded, so the user can submit without
                // picking a new photo.
                if (!TextUtils.isEmpty(payee.getZZJGZZZM_PATH())) {
                    zzzm_path = payee.getZZJGZZZM_PATH();
                    Glide.with(getActivity()).load(payee.getZZJGZZZM_PATH()).into(iv_zzzm);
                    ll_yltp.setVisibility(View.VISIBLE);
                    tv_sfz_sctp.setText("重新上传");
                }
                // Opens the card change screen; its result arrives in onActivityResult as 552 with
                // new bank and card values.
                ll_szbank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestCode = 552;
                        Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                        intent.putExtra("FALG", 552);
                        startActivityForResult(intent, requestCode);
                    }
                });
            } else {
                // A record without a payee falls back to the user's saved cards.
                commiteyhklb();
            }
        } else {
            commiteyhklb();
        }
    }

    /**
     * Codes 4 and 7 both open the picker for one photo, with camera and without preview; the
     * picker reports back to this fragment as request 3. Only 4 is requested in this class.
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
                            .start(getActivity(), BHCommonwealFragment.this, 3);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                if (isbenefit()) {
                    // Required fields are checked first, then the card number format; a bad number
                    // only shows a toast.
                    if (BankCardUtils.isBankCard(et_bankcard.getText().toString().trim())) {
                        commiteBH4();
                        // The stage submission and the card save run as separate requests, and
                        // their responses may arrive in either order. A null yhkxx (no fetch made,
                        // or no reply yet) skips the save.
                        if (yhkxx != null && (yhkxx.getData() == null || yhkxx.getData().size() <= 0)) {
                            commiteAdd();
                        }
                    } else {
                        Toast.makeText(getActivity(), "你输入的银行卡号不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
            case R.id.ll_khyh:
                // The bank picker's result comes back as 997 and only updates the bank name.
                requestCode = 997;
                Intent intent = new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG", 997);
                startActivityForResult(intent, requestCode);
                break;
            case R.id.ll_xj:
                PermissionUtils.requestPermission(getActivity(), 4
                        , mPermissionGrant);
                break;

            case R.id.ll_yltp:
                // When no photo was picked in this session, the payee's stored certificate path is
                // previewed; otherwise the first picked photo is.
                if (selectedPhotos == null) {
                    if (!TextUtils.isEmpty(payee.getZZJGZZZM_PATH())) {
                        Intent it_td = new Intent(getActivity(), PhotoViewD.class);
                        it_td.putExtra("photo", payee.getZZJGZZZM_PATH());
                        startActivity(it_td);
                    }
                } else {
                    Intent it_yt = new Intent(getActivity(), PhotoViewD.class);
                    it_yt.putExtra("photo", selectedPhotos.get(0));
                    startActivity(it_yt);

                }

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Clearing the path before the upload blocks submission until the server
                    // returns the new path; a failed upload leaves it null, so the user must pick
                    // again.
                    zzzm_path = null;
                    Glide.with(getActivity()).load(selectedPhotos.get(0)).into(iv_zzzm);
                    ll_yltp.setVisibility(View.VISIBLE);
                    tv_sfz_sctp.setText("重新上传");

                    File file = new File(selectedPhotos.get(0));
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                    // Multipart upload of the chosen file, with a progress dialog shown until a
                    // response or error arrives.
                    OkHttpUtils.post().url("https://www.server.example/FHADMINM/tools/updateFile.do").file("file", file, selectedPhotos.get(0)).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SuccinctProgress.dismiss();
                            // The fragment may be detached by the time the reply comes; the UI is
                            // then skipped.
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The progress dialog is dismissed here only for a non-null response.
                            if (response != null) {
                                SuccinctProgress.dismiss();
                                if (getActivity() == null) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        // Only code "200" stores the "data" field as the
                                        // certificate path; any other code shows the server
                                        // message.
                                        if (code.equals("200")) {
                                            zzzm_path = jsonObject.getString("data");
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
                break;
            case 552:
                // This branch reads data without a RESULT_OK check. A new card number locks the
                // field just as a fetched card does, while empty values leave the current ones
                // untouched.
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

            case 997:
                // The picked bank name both fills the view and is kept for a later card save.
                yinhang = data.getStringExtra("yinhang");
                if (!TextUtils.isEmpty(yinhang)) {
                    tv_bank.setText(yinhang);
                }

                break;


        }

    }

    /**
     * Checks the fields in screen order and stops at the first gap with its own toast. Text fields
     * are trimmed, so whitespace-only input counts as empty; the bank label is not trimmed. The
     * certificate check uses zzzm_path, not the preview.
     */
    private boolean isbenefit() {
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入组织机构名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入组织机构电话", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(tv_bank.getText())) {
            Toast.makeText(getActivity(), "请选择开户银行", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(et_bankcard.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入银行卡号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_yhzh.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入银行支行", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_szsf.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入所在省份", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (zzzm_path == null) {
            Toast.makeText(getActivity(), "请上传组织机构资质证明", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    private void commiteyhklb() {
        // The user id defaults to "" when none is stored, and is still sent.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/zhongchou/getUserBankList").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
                    Log.e("银行卡列表", response);
                    yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                    if (yhkxx != null) {
                        // On code "200" with at least one card, the first card fills the bank and
                        // number, locks the bank picker and card field, and enables the
                        // change-card row; an empty list leaves the form editable. Other codes
                        // show the server message.
                        if (yhkxx.getCode().equals("200")) {
                            if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                ll_khyh.setClickable(false);
                                et_bankcard.setClickable(false);
                                iv_next.setVisibility(View.GONE);
                                et_bankcard.setFocusable(false);
                                tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());
                                ll_szbank.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        requestCode = 552;
                                        Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                                        intent.putExtra("FALG", 552);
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
     * Saves the entered card for the user with an empty oldBankCard; either response code only
     * shows the server message.
     */
    private void commiteAdd() {
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("bankCard", et_bankcard.getText().toString().trim());
        // yinhang is null here unless the bank was chosen through a picker in this session.
        map.put("bankName", yinhang);
        map.put("oldBankCard", "");
        map.put("KAIHUHANG", et_yhzh.getText().toString().trim());
        OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/zhongchou/saveOrUpdateUserBank").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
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

    private void commiteBH4() {
        // The stored token is passed through TokenZM.getToken before it is sent.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("stage", "4");
        map.put("zhongchou_id", zhongchouid);
        map.put("token", TokenZM.getToken(token));
        map.put("payee_type", "4");
        map.put("zzmc", et_name.getText().toString().trim());
        map.put("jgdh", et_cellphone.getText().toString().trim());
        map.put("bank_name", tv_bank.getText().toString().trim());
        map.put("bank_card_number", et_bankcard.getText().toString().trim());
        // Branch and province are joined with a hyphen: branch "A" and province "B" give "A-B".
        map.put("khzh", et_yhzh.getText().toString().trim() + "-" + et_szsf.getText().toString().trim());
        // zzzm_path is non-null here because isbenefit checks it before this call.
        map.put("zzjgzzzm", zzzm_path);
        OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/zhongchou/rejectModifyTemporary.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) {
                    return;
                }
                if (response != null) {
                    Log.e("驳回修改4", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            // On success the record id goes to ProjectSuccessActivity and the host
                            // activity is finished, so the form cannot be submitted a second time
                            // from the back stack.
                            if (code.equals("200")) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getActivity(), ProjectSuccessActivity.class);
                                intent.putExtra("zhongchouId", zhongchouid);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


}
