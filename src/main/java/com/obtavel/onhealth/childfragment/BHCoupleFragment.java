/*
 * Collects and resubmits the payee details for the fourth step of a rejected crowdfunding project.
 * In this step the payee must supply an ID card photo and a marriage certificate photo, and may
 * add one other relationship proof. The project id and detail bean arrive as fragment arguments.
 * initView either pre-fills the form from the detail's payee or asks the server for the user's
 * saved bank cards, which can fill in and lock the bank fields. Each of the three photo slots
 * follows the same chain: a permission request, then PhotoPicker with request code 1, 2 or 3, then
 * onActivityResult, which shows a preview, clears the slot's server path and uploads the file; a
 * "200" reply fills data1, data2 or data3. The next button runs the validators and then
 * commiteBH4, plus commiteAdd when the fetched card list was empty; a successful submit opens
 * ProjectSuccessActivity and finishes the host activity.
 */
package com.obtavel.onhealth.childfragment;

import android.annotation.SuppressLint;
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
import com.obtavel.onhealth.bean.Details;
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
 * Acts as the click listener for every clickable view it wires up itself, except ll_szbank, which
 * gets its own anonymous listener. State is kept in fields that the UI callbacks and the network
 * callbacks both read and write.
 */
public class BHCoupleFragment extends Fragment implements View.OnClickListener{
    private EditText et_name;
    /**
     * Project id taken from the "ZCID" argument. It is sent as zhongchou_id on submit and handed
     * to ProjectSuccessActivity; it stays null if no arguments were given.
     */
    private String zhongchouid;
    /**
     * Project detail from the "DATA" argument. When it is null, or it has no payee, the form
     * starts empty and the saved bank card list is fetched instead.
     */
    private Details.DataBean dataBean;
    private EditText et_id_number;
    private EditText et_cellphone;
    private ImageView iv_sfz;
    /**
     * Server path of the ID card photo. It is null until an upload succeeds or a payee path is
     * pre-filled, and isdirectline blocks submission while it is null.
     */
    private String data1;
    /**
     * Request codes 1, 2 and 3 passed to PhotoPicker. onActivityResult matches them as the literal
     * cases 1, 2 and 3, so changing a value here means changing that case too.
     */
    private int IDCARD=1;
    private int ZHENDUAN=2;
    private int SHOUFEI=3;
    /**
     * Local file paths returned by the picker for the ID card slot. It is null until the user
     * picks a photo; the preview click then opens entry 0 instead of the payee's server path.
     */
    private ArrayList<String> selectedPhotos;
    private LinearLayout ll_yltp;
    private LinearLayout ll_khyh;
    private TextView tv_bank;
    private EditText et_bankcard;
    private LinearLayout ll_yhzh;
    private EditText et_yhzh;
    private LinearLayout ll_szsf;
    private EditText et_szsf;
    private ImageView iv_jhzz;
    private LinearLayout ll_yltp_jhz;
    /**
     * Server path of the marriage certificate photo. Like data1, it must be non-null before
     * isdirectline lets the form through.
     */
    private String data2;
    private ArrayList<String> selectedPhotos2;
    private TextView tv_sfz_sctp;
    private ImageView iv_hzsfz_tmd;
    private TextView tv_sctp_jhz;
    private ImageView iv_jhzz_tmd2;
    private LinearLayout ll_yltp2;
    private ImageView iv_hzsfz2;
    /**
     * Server path of the optional other relationship proof. It is not validated, and commiteBH4
     * turns a null or empty value into "" before sending it.
     */
    private String data3;
    private ArrayList<String> selectedPhotos3;
    private ImageView iv_hzsfz_tmd2;
    private TextView tv_sctp_name2;
    private View layout_relation;
    private LinearLayout ll_bank;
    private LinearLayout ll_szbank;
    /**
     * Set to 999 or 550 just before a bank picker is launched. onActivityResult switches on its
     * own parameter of the same name, not on this field.
     */
    private int requestCode;
    /**
     * Parsed bank card list from commiteyhklb. It stays null when initView takes the payee path or
     * the request fails, and in those cases the next button never calls commiteAdd.
     */
    private BankCardXX yhkxx;
    /**
     * Bank name chosen in Bank1Activity (999) or XGBankCardActivity (550). commiteAdd sends it as
     * bankName.
     */
    private String yinhang;
    private ImageView iv_next;
    /**
     * Payee already stored on the project. It is set only when dataBean carries one, and the
     * preview clicks fall back to its photo paths when nothing new has been picked.
     */
    private Details.DataBean.PayeeBean payee;
    private ProjectVerify4Activity mActivity;

    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v=inflater.inflate(R.layout.fragment_couple, container, false);
        //传过来的众筹id和详情数据
        Bundle bundle = getArguments();
        // Arguments are optional; without them both fields stay null and initView takes the
        // bank-list path.
        if(bundle!=null){
            zhongchouid = bundle.getString("ZCID");
            dataBean = (Details.DataBean) bundle.getSerializable("DATA");
        }
        // Must run after the arguments are read, because the pre-fill branch inside depends on
        // dataBean.
        initView(v);
        return v;
    }

    /**
     * Binds every view, hides the three preview rows, and then picks one of two start-up paths. If
     * a payee is stored, its values fill the form and the card field is locked. Otherwise
     * commiteyhklb fetches the saved cards asynchronously, and those may fill and lock the bank
     * fields later.
     */
    private void initView(View v) {
        //收款人信息
        View relationship= v.findViewById(R.id.relationship);
        et_name = (EditText) relationship.findViewById(R.id.et_name);
        et_id_number = (EditText) relationship.findViewById(R.id.et_id_number);
        et_cellphone = (EditText) relationship.findViewById(R.id.et_cellphone);
        ll_khyh = (LinearLayout) relationship.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) relationship.findViewById(R.id.tv_bank);
        et_bankcard = (EditText) relationship.findViewById(R.id.et_bankcard);
        ll_yhzh = (LinearLayout) relationship.findViewById(R.id.ll_yhzh);
        et_yhzh = (EditText) relationship.findViewById(R.id.et_yhzh);
        ll_szsf = (LinearLayout) relationship.findViewById(R.id.ll_szsf);
        et_szsf = (EditText) relationship.findViewById(R.id.et_szsf);

        //上传身份证照片
        layout_relation = v.findViewById(R.id.layout_relation);
        // The ID card image and its overlay sit inside the "layout_relation" include; the marriage
        // certificate and other-proof views are looked up from the root.
        iv_sfz = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz);
        iv_hzsfz_tmd = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz_tmd);
        // Semi-transparent grey overlay: alpha 180 of 255 over a light grey.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp = (LinearLayout) layout_relation.findViewById(R.id.ll_yltp);
        ll_yltp.setOnClickListener(this);
        // Each preview row stays hidden until a photo exists, either from the payee's stored path
        // or from a new pick in onActivityResult.
        ll_yltp.setVisibility(View.GONE);
        LinearLayout ll_xj = (LinearLayout) layout_relation.findViewById(R.id.ll_xj);
        ll_xj.setOnClickListener(this);
        tv_sfz_sctp = (TextView) layout_relation.findViewById(R.id.tv_sfz_sctp);

        //结婚证上传
        iv_jhzz = (ImageView) v.findViewById(R.id.iv_jhzz);
        iv_jhzz_tmd2 = (ImageView) v.findViewById(R.id.iv_jhzz_tmd2);
        iv_jhzz_tmd2.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp_jhz = (LinearLayout) v.findViewById(R.id.ll_yltp_jhz);
        ll_yltp_jhz.setOnClickListener(this);
        ll_yltp_jhz.setVisibility(View.GONE);
        LinearLayout ll_sctp_jhz = (LinearLayout) v.findViewById(R.id.ll_sctp_jhz);
        ll_sctp_jhz.setOnClickListener(this);
        tv_sctp_jhz = (TextView) v.findViewById(R.id.tv_sctp_jhz);

        //其他关系证明
        iv_hzsfz2 = (ImageView) v.findViewById(R.id.iv_hzsfz2);
        iv_hzsfz_tmd2 = (ImageView) v.findViewById(R.id.iv_hzsfz_tmd2);
        iv_hzsfz_tmd2.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp2 = (LinearLayout) v.findViewById(R.id.ll_yltp2);
        ll_yltp2.setVisibility(View.GONE);
        ll_yltp2.setOnClickListener(this);
        LinearLayout ll_xj2 = (LinearLayout) v.findViewById(R.id.ll_xj2);
        ll_xj2.setOnClickListener(this);
        tv_sctp_name2 = (TextView) v.findViewById(R.id.tv_sctp_name2);

        Button bt_next= (Button) v.findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);


        ll_bank = (LinearLayout) relationship.findViewById(R.id.ll_bank);
        ll_szbank = (LinearLayout) relationship.findViewById(R.id.ll_szbank);
        iv_next = (ImageView) relationship.findViewById(R.id.iv_next);

        // Name and ID number come straight from the detail bean. Phone, bank and photos come only
        // from the nested payee, when it exists.
        if(dataBean!=null){
            et_name.setText(dataBean.getPAYEE_NAME());//收款人姓名
            et_id_number.setText(dataBean.getCERTIFICATE_NUMBER());//身份证号
            if(dataBean.getPayee()!=null){//获取修改后的收款人信息
                payee = dataBean.getPayee();

                // With a stored payee the card number can no longer be typed. It can only be
                // replaced through the ll_szbank picker, whose result arrives as case 550.
                iv_next.setVisibility(View.GONE);
                //银行卡号填写不能改
                et_bankcard.setClickable(false);
                et_bankcard.setFocusable(false);
                //收款人手机号码
                if(!TextUtils.isEmpty(payee.getUSER_PHONE())){
                    et_cellphone.setText(payee.getUSER_PHONE());
                }
                //获取到银行名字
                if(!TextUtils.isEmpty(payee.getBANK_NAME())){
                    tv_bank.setText(payee.getBANK_NAME());
                }
                //获取到银行卡号
                if(!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())){
                    et_bankcard.setText(payee.getBANK_CARD_NUMBER());
                }
                //银行支行
                if(!TextUtils.isEmpty(payee.getKHZH())){
                    et_yhzh.setText(payee.getKHZH());
                }
                //所在省份
                if(!TextUtils.isEmpty(payee.getKHSF())){
                    et_szsf.setText(payee.getKHSF());
                }
                //获取到身份证照片
                if(!TextUtils.isEmpty(payee.getSKRSCSFZZP_PATH())){
                    // Seeding data1 with the stored path lets isdirectline pass without the user
                    // uploading the ID photo again.
                    data1=payee.getSKRSCSFZZP_PATH();
                    Glide.with(getActivity()).load(payee.getSKRSCSFZZP_PATH()).into(iv_sfz);
                    ll_yltp.setVisibility(View.VISIBLE);
                    // The label changes to "re-upload" once a photo is present; onActivityResult
                    // sets the same text after a new pick.
                    tv_sfz_sctp.setText("重新上传");
                }
                //获取到结婚证照片
                if(!TextUtils.isEmpty(payee.getJHZZP_PATH())){
                    // Same seeding for the marriage certificate, which satisfies the data2 check
                    // in isdirectline.
                    data2=payee.getJHZZP_PATH();
                    Glide.with(getActivity()).load(payee.getJHZZP_PATH()).into(iv_jhzz);
                    ll_yltp_jhz.setVisibility(View.VISIBLE);
                    tv_sctp_jhz.setText("重新上传");
                }
                //获取到其他关系证明
                if(!TextUtils.isEmpty(payee.getQTGXZM_PATH())){
                    // Seeds the optional proof so that the stored path, not "", is resubmitted
                    // unless the user picks a new photo.
                    data3=payee.getQTGXZM_PATH();
                    Glide.with(getActivity()).load(payee.getQTGXZM_PATH()).into(iv_hzsfz2);
                    ll_yltp2.setVisibility(View.VISIBLE);
                    tv_sctp_name2.setText("重新上传");
                }

                //点击选择银行卡
                ll_szbank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestCode=550;
                        Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                        // Request code 550 makes the chosen bank name and card number come back
                        // through case 550 of onActivityResult.
                        intent.putExtra("FALG", 550);
                        startActivityForResult(intent, requestCode);
                    }
                });
            }else{
                // A detail without a payee falls back to the saved-card lookup, the same as having
                // no detail at all.
                commiteyhklb();
            }
        }else{
            commiteyhklb();
        }


    }

    @SuppressLint("SdCardPath")
    @Override
    public void onClick(View view) {
        // Dispatches on view id. Submission, the bank-name picker, three upload buttons and three
        // preview rows each have their own case.
        switch (view.getId()) {
            //提交访问网络
            case R.id.bt_next:
                // Checks run from cheapest to strictest: empty fields and uploads in isdirectline,
                // then phone format, ID number format, then bank card validity. The first failure
                // shows a toast and nothing is sent.
                if (isdirectline()) {
                    if (PhoneNumber.checkPhoneNumber1(et_cellphone.getText().toString())) {
                        if (PhoneNumber.isIDCard(et_id_number.getText().toString())) {
                            //银行卡号是否有效
                            if (BankCardUtils.isBankCard(et_bankcard.getText().toString().trim())){
                                // The submit request is fired before the card-save request. Both
                                // are asynchronous, so neither waits for the other, and their
                                // responses can arrive in either order.
                                commiteBH4();

                                //判断银行列表是否有提交
                                if(yhkxx!=null){
                                    if(yhkxx.getData()==null|| yhkxx.getData().size() <= 0){
                                        commiteAdd();
                                    }
                                }



                            }else{
                                Toast.makeText(getActivity(),"你输入的银行卡号不正确",Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getActivity(), "您输入的身份证不正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "您输入的手机号不正确", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            //选择银行属于银行名
            case R.id.ll_khyh:
                // Request code 999 makes the chosen bank name return through case 999 of
                // onActivityResult.
                requestCode=999;
                Intent intent=new Intent(getActivity(),Bank1Activity.class);
                intent.putExtra("FALG",999);
                startActivityForResult(intent, requestCode);
                break;
            //上传身份证正面
            case R.id.ll_xj:
                // Permission request code 4 is one of the two codes (4 and 7) for which
                // mPermissionGrant opens the picker.
                PermissionUtils.requestPermission(getActivity(),
                        4, mPermissionGrant);
                break;
            //查看身份证照片
            case R.id.ll_yltp:
                // A fresh local pick wins over the stored server path, so the preview always shows
                // the latest selection.
                if(selectedPhotos==null){
                    if(!TextUtils.isEmpty(payee.getSKRSCSFZZP_PATH())){
                        Intent intent1=new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getSKRSCSFZZP_PATH());
                        startActivity(intent1);
                    }
                }else{
                    Intent intent1=new Intent(getActivity(), PhotoViewD.class);
                    intent1.putExtra("photo", selectedPhotos.get(0));
                    startActivity(intent1);
                }
                break;
            //上传结婚证件
            case R.id.ll_sctp_jhz:
                // mPermissionGrant2 routes the picker result to case 2, the marriage certificate
                // slot.
                PermissionUtils.requestPermission(getActivity(),
                        4, mPermissionGrant2);
                break;
            //查看结婚证
            case R.id.ll_yltp_jhz:
                // Same fallback order as the ID card: the newest local pick first, otherwise the
                // payee's stored path.
                if(selectedPhotos2==null){
                    if(!TextUtils.isEmpty(payee.getJHZZP_PATH())){
                        Intent intent2=new Intent(getActivity(), PhotoViewD.class);
                        intent2.putExtra("photo", payee.getJHZZP_PATH());
                        startActivity(intent2);
                    }
                }else{
                    Intent intent2=new Intent(getActivity(), PhotoViewD.class);
                    intent2.putExtra("photo", selectedPhotos2.get(0));
                    startActivity(intent2);
                }
                break;
            //上传关系证明
            case R.id.ll_xj2:
                // mPermissionGrant3 routes the picker result to case 3, the other-proof slot.
                PermissionUtils.requestPermission(getActivity(),
                        4, mPermissionGrant3);
                break;
            //查看关系证明
            case R.id.ll_yltp2:
                if(selectedPhotos3==null){
                    if(!TextUtils.isEmpty(payee.getQTGXZM_PATH())){
                        Intent intent3=new Intent(getActivity(), PhotoViewD.class);
                        intent3.putExtra("photo", payee.getQTGXZM_PATH());
                        startActivity(intent3);
                    }
                }else{
                    Intent intent3=new Intent(getActivity(), PhotoViewD.class);
                    intent3.putExtra("photo", selectedPhotos3.get(0));
                    startActivity(intent3);
                }
                break;
        }
    }

    //点击拍照获取相册
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // Limits the pick to one photo, with the camera option on and the preview off.
                    // Passing this fragment to start means the result reaches this fragment's
                    // onActivityResult rather than only the host activity.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), BHCoupleFragment.this, IDCARD);
                    break;
            }
        }
    };
    //点击拍照获取相册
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
                            .start(getActivity(), BHCoupleFragment.this, ZHENDUAN);
                    break;
            }
        }
    };
    //点击拍照获取相册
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
                            .start(getActivity(), BHCoupleFragment.this, SHOUFEI);
                    break;
            }
        }
    };
    /**
     * Handles the photo picker results for codes 1, 2 and 3, and the bank pickers for codes 999
     * and 550. For a photo, it shows the image at once and then uploads it; the slot's server path
     * is filled in only when the upload reply arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            //身份证
            case 1:
                // A cancelled pick, or one with no data, leaves the previous preview and data1 as
                // they were.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Clearing the old server path here means the new preview can never be
                    // submitted with the path of the photo it replaced.
                    data1 = null;
                    Log.e("fjkl",""+selectedPhotos.size());

                    // Only entry 0 is used, because the picker was limited to one photo.
                    Glide.with(getActivity()).load(selectedPhotos.get(0)).into(iv_sfz);
                    ll_yltp.setVisibility(View.VISIBLE);
                    tv_sfz_sctp.setText("重新上传");

                    File file = new File(selectedPhotos.get(0));
                    // This progress dialog is dismissed first thing in both onError and
                    // onResponse, so every outcome closes it.
                    SuccinctProgress.showSuccinctProgress(getActivity(),
                            "图片正在上传服务器,请稍后...",
                            3, false, true);
                    // Multipart upload with the form field "file", using the local path as the
                    // file name.
                    OkHttpUtils.post().url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos.get(0)).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    // The fragment may have been detached by the time the reply
                                    // arrives; with no activity, the UI work is skipped.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // getString throws JSONException when "code" or
                                            // "message" is missing, so such a reply ends in the
                                            // "network error" toast below.
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                // data1 was cleared when the photo was picked and
                                                // is set only on code "200"; after a failed upload
                                                // it stays null.
                                                if (code.equals("200")) {
                                                    // The "data" field holds the server path that
                                                    // commiteBH4 later sends as skrscsfzzp.
                                                    data1=jsonObject.getString("data");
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
            //结婚证
            case 2:
                // Same flow as case 1 for the marriage certificate: preview, clear data2, upload,
                // store the path returned on "200".
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    data2 = null;
                    Log.e("fjkl",""+selectedPhotos2.size());

                    Glide.with(getActivity()).load(selectedPhotos2.get(0)).into(iv_jhzz);
                    ll_yltp_jhz.setVisibility(View.VISIBLE);
                    tv_sctp_jhz.setText("重新上传");

                    File file = new File(selectedPhotos2.get(0));
                    SuccinctProgress.showSuccinctProgress(getActivity(),
                            "图片正在上传服务器,请稍后...",
                            3, false, true);
                    // Same upload endpoint and field name as the ID card; only the slot that
                    // receives the returned path differs.
                    OkHttpUtils.post().url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos2.get(0)).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // Same rule as the ID card: data2 is set only on a
                                                    // "200" response.
                                                    data2=jsonObject.getString("data");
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
            //其他关系证明
            case 3:
                // Same flow for the optional other proof. A failed upload leaves data3 null, which
                // commiteBH4 then sends as "".
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    data3 = null;
                    Log.e("fjkl",""+selectedPhotos3.size());

                    Glide.with(getActivity()).load(selectedPhotos3.get(0)).into(iv_hzsfz2);
                    ll_yltp2.setVisibility(View.VISIBLE);
                    tv_sctp_name2.setText("重新上传");

                    SuccinctProgress.showSuccinctProgress(getActivity(),
                            "图片正在上传服务器,请稍后...",
                            3, false, true);

                    File file = new File(selectedPhotos3.get(0));
                    OkHttpUtils.post().url("https://www.service.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos3.get(0)).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // Sent as qtgxzm on submit.
                                                    data3=jsonObject.getString("data");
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
            //选择开户银行名字
            case 999:
                yinhang = data.getStringExtra("yinhang");
                if(TextUtils.isEmpty(yinhang)){
                }else{
                    tv_bank.setText(yinhang);
                }
                break;

            //选择银行卡
            case 550:
                String yhkname = data.getStringExtra("yinhangname");
                String yhkkh = data.getStringExtra("yinhangcard");
                if(TextUtils.isEmpty(yhkname)){
                }else{
                    yinhang = yhkname;
                    tv_bank.setText(yinhang);
                }
                if(TextUtils.isEmpty(yhkkh)){
                }else{
                    et_bankcard.setText(yhkkh);
                    et_bankcard.setClickable(false);
                    et_bankcard.setFocusable(false);
                    iv_next.setVisibility(View.GONE);
                }
                break;
        }

    }


    //点击进行判断，进入下一部
    private boolean isdirectline() {
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入真实姓名", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入身份证号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(tv_bank.getText())){
            Toast.makeText(getActivity(), "请选择开户银行", Toast.LENGTH_SHORT).show();
            return false;
        }else if (TextUtils.isEmpty(et_bankcard.getText().toString().trim())) {
            Toast.makeText(getActivity(), "没有输入银行卡号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_yhzh.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入银行支行", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_szsf.getText().toString().trim())) {
            Toast.makeText(getActivity(), "您还没有输入所在省份", Toast.LENGTH_SHORT).show();
            return false;
        } else if (data1 == null) {
            Toast.makeText(getActivity(), "请上传身份证照片", Toast.LENGTH_SHORT).show();
            return false;
        } else if(data2==null){
            Toast.makeText(getActivity(), "请上传结婚照", Toast.LENGTH_SHORT).show();
            return false;
        }
        else
            return true;
    }
    //获取银行卡列表
    private void commiteyhklb() {
        // User id from shared preferences, defaulting to "" when none is stored.
        final String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> map = new HashMap();
        map.put("user_id", user_id);
        OkHttpUtils
                .post()
                .url("https://www.service.example/FHADMINM/api/zhongchou/getUserBankList")
                .params(map)
                .build()
                .execute(new StringCallback() {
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
                            // The bean is stored before its code is checked, so even a non-200
                            // reply leaves a non-null yhkxx for onClick to inspect.
                            yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                            if (yhkxx != null) {
                                if (yhkxx.getCode().equals("200")) {
                                    if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                        // Once a saved card is shown, the bank-name row and the
                                        // card field stop responding to taps. A different card can
                                        // only be chosen through ll_szbank, which is wired just
                                        // below.
                                        ll_khyh.setClickable(false);
                                        et_bankcard.setClickable(false);
                                        iv_next.setVisibility(View.GONE);
                                        et_bankcard.setFocusable(false);
                                        tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                        et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());

                                        //点击选择银行卡
                                        ll_szbank.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                requestCode=550;
                                                Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                                                intent.putExtra("FALG", 550);
                                                startActivityForResult(intent, requestCode);
                                            }
                                        });
                                    }
                                } else {
                                    // On a non-200 code the server's message is shown and the form
                                    // stays editable.
                                    Toast.makeText(getActivity(), yhkxx.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }
                });
    }

    //添加银行卡
    private void commiteAdd() {
        final String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> map = new HashMap();
        map.put("user_id", user_id);
        map.put("bankCard",et_bankcard.getText().toString().trim());
        map.put("bankName",yinhang);
        map.put("oldBankCard", "");
        map.put("KAIHUHANG", et_yhzh.getText().toString().trim());
        OkHttpUtils
                .post()
                .url("https://www.service.example/FHADMINM/api/zhongchou/saveOrUpdateUserBank")
                .params(map)
                .build()
                .execute(new StringCallback() {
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
                                // Both branches show the server message; the code only separates
                                // the two cases.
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
    //第四步型驳回修改
    private void commiteBH4() {
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        // Keeps the optional proof as a string: a null or empty data3 is sent as "".
        if(TextUtils.isEmpty(data3)){
            data3="";
        }
        Map<String,String> map=new HashMap<>();
        // Stage "4" and payee_type "3" are fixed for this form.
        map.put("stage","4");
        map.put("zhongchou_id",zhongchouid);
        // The stored TOKEN, default "", is passed through TokenZM.getToken before being sent.
        map.put("token", TokenZM.getToken(token));
        map.put("payee_type","3");
        map.put("skr_name",et_name.getText().toString().trim());
        map.put("skr_idcard",et_id_number.getText().toString().trim());
        map.put("skr_phone",et_cellphone.getText().toString().trim());
        map.put("bank_name",tv_bank.getText().toString().trim());//银行名字
        map.put("bank_card_number",et_bankcard.getText().toString().trim());
        // Branch and province go together in one field, joined by "-". For example, branch
        // "Xinhua" and province "Hebei" give "Xinhua-Hebei".
        map.put("khzh",et_yhzh.getText().toString().trim()+"-"+et_szsf.getText().toString().trim());
        // The three photo values are the server paths from the uploads or the payee pre-fill,
        // never the local file paths.
        map.put("skrscsfzzp",data1);
        map.put("jhzzp",data2);
        map.put("qtgxzm",data3);
        OkHttpUtils
                .post()
                .url("https://www.service.example/FHADMINM/api/zhongchou/rejectModifyTemporary.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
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
                        if(response!=null){
                            Log.e("驳回修改4",response);
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // An empty code is treated like a missing reply and shows the "no
                                // data" toast.
                                if(!TextUtils.isEmpty(code)){
                                    if(code.equals("200")){
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                        // The project id goes on to the success screen, and
                                        // finishing the host activity keeps the back button from
                                        // returning to this form.
                                        Intent intent=new Intent(getActivity(), ProjectSuccessActivity.class);
                                        intent.putExtra("zhongchouId",zhongchouid);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }else{
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
