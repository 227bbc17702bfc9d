/*
 * Collects a payee's personal, bank and photo details in a form and keeps the host activity's copy
 * current through the FragmentInteraction callback. The arguments supply an id and an optional
 * Details.DataBean. When that bean carries a payee, the form is prefilled and the bank card is
 * locked; otherwise the user's saved bank list is fetched and its first card is filled in. Each of
 * the three photo slots runs the same chain: a click asks PermissionUtils for permission, the
 * grant opens PhotoPicker with request code 1, 2 or 3, and onActivityResult previews the image,
 * uploads it and stores the returned server path in data1, data2 or data3. Edits, bank choices and
 * finished uploads end in couplehd, which sends all nine values at once.
 */
package com.obtavel.onhealth.childfragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Bank1Activity;
import com.obtavel.onhealth.activity.PhotoViewD;
import com.obtavel.onhealth.activity.XGBankCardActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must implement FragmentInteraction, which onAttach enforces. The form's values
 * leave this fragment only through that interface, never through a return value or shared storage.
 */
public class ZYZCoupleFragment extends Fragment implements View.OnClickListener {

    private EditText et_name;//姓名
    private EditText et_id_number;//身份证号
    private EditText et_cellphone;//手机号码
    private EditText et_bankcard;//银行卡号

    /**
     * Row that opens Bank1Activity with request code 999. It is made unclickable once a saved bank
     * card has been loaded.
     */
    private LinearLayout ll_khyh;
    /**
     * Together with et_szsf, this field's trimmed text is joined with a hyphen into a single value
     * for the host. For example, "A" and "B" give "A-B", and two empty fields give "-".
     */
    private EditText et_yhzh;
    private EditText et_szsf;
    private TextView tv_bank;//开户银行

    /**
     * The views with _tmd in their names get a translucent grey background (alpha 180 of 255) in
     * initView.
     */
    private ImageView iv_hzsfz_tmd2, iv_hzsfz_tmd, iv_sfz, iv_jhzz, iv_hzsfz2,iv_jhzz_tmd2;//身份证照片模糊，放大图标
    private LinearLayout ll_yltp;
    private LinearLayout ll_yltp2;//亲属关系证明
    private LinearLayout ll_yltp_jhz;//结婚证

    private TextView tv_sctp_name2;//上传图片的text
    private TextView tv_sctp_jhz;//上传图片的text
    private TextView tv_sfz_sctp;//上传图片的text

    private LinearLayout ll_bank;
    private LinearLayout ll_szbank;
    private ImageView iv_next;

    /**
     * Stays null until the picker returns for the first slot. Once set, its first entry is what
     * the preview shows, in place of the payee's server path. The second and third lists play the
     * same role for their slots.
     */
    private ArrayList<String> selectedPhotos;
    private ArrayList<String> selectedPhotos2;
    private ArrayList<String> selectedPhotos3;

    private FragmentInteraction listener;

    /**
     * Server paths of the three photos, in the order first slot, marriage slot, relationship slot.
     * Each comes either from the payee prefill or from the "data" field of a successful upload
     * response. Only data3 is forced to "" before the first report, so data1 and data2 may reach
     * the host as null.
     */
    private String data1;
    private String data2;
    private String data3;


    /**
     * The most recently parsed bank-list response, filled by commiteyhklb.
     */
    private BankCardXX yhkxx;

    /**
     * Written as 550 or 999 just before a bank screen is started. onActivityResult switches on its
     * own parameter of the same name, not on this field.
     */
    private int requestCode;
    private String yinhang;
    /**
     * Request codes handed to PhotoPicker. They must keep matching the literal cases 1, 2 and 3 in
     * onActivityResult: IDCARD = 1 leads to case 1, which fills data1.
     */
    private int IDCARD = 1;
    private int ZHENDUAN = 2;
    private int SHOUFEI = 3;

    /**
     * Read from the "ZCID" argument.
     */
    private String zhongchouid;

    /**
     * PermissionUtils calls this once the permission is granted. Request codes 4 and 7 both open a
     * single-photo picker with camera and GIF support and no preview, targeting the first slot
     * (IDCARD); any other code does nothing. onClick always passes 4.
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
                            .start(getActivity(), ZYZCoupleFragment.this, IDCARD);
                    break;
            }
        }
    };
    /**
     * Same as mPermissionGrant, except the picker result comes back under ZHENDUAN (2), the
     * marriage-certificate slot.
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
                            .start(getActivity(), ZYZCoupleFragment.this, ZHENDUAN);
                    break;
            }
        }
    };
    /**
     * Same as mPermissionGrant, except the picker result comes back under SHOUFEI (3), the
     * relationship-proof slot.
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
                            .start(getActivity(), ZYZCoupleFragment.this, SHOUFEI);
                    break;
            }
        }
    };
    /**
     * Set from the "DATA" argument. payee is set only when that bean has a payee, and the preview
     * clicks read their fallback paths from it.
     */
    private Details.DataBean dataBean;
    private Details.DataBean.PayeeBean payee;

    /**
     * onAttach runs before onCreateView, so listener is already set when initView sends its first
     * report.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Failing at attach time surfaces a host that lacks the interface at once, instead of at
        // the first report.
        if (!(activity instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }

        listener = (FragmentInteraction) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_zyzcouple, container, false);
        // Arguments are optional. Without them, dataBean stays null and initView takes the
        // bank-list path.
        Bundle bundle = getArguments();
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            dataBean = (Details.DataBean) bundle.getSerializable("DATA");
        }
        initView(v);
        return v;
    }

    /**
     * Binds the views, prefills from dataBean or starts the bank-list request, sends one initial
     * report, and only then registers the text watchers.
     */
    private void initView(View v) {

        //收款人信息
        View relationship = v.findViewById(R.id.relationship);
        et_name = (EditText) relationship.findViewById(R.id.et_name); //姓名
        et_id_number = (EditText) relationship.findViewById(R.id.et_id_number);//身份证号
        et_cellphone = (EditText) relationship.findViewById(R.id.et_cellphone);//手机号码
        ll_khyh = (LinearLayout) relationship.findViewById(R.id.ll_khyh);//开户银行
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) relationship.findViewById(R.id.tv_bank);//开户行
        et_bankcard = (EditText) relationship.findViewById(R.id.et_bankcard);//银行卡号
        LinearLayout layout = (LinearLayout) relationship.findViewById(R.id.ll_yhzh);
        et_yhzh = (EditText) relationship.findViewById(R.id.et_yhzh);
        LinearLayout layout1 = (LinearLayout) relationship.findViewById(R.id.ll_szsf);
        et_szsf = (EditText) relationship.findViewById(R.id.et_szsf);

        //亲属关系证明
        View layout_relation = v.findViewById(R.id.layout_relation);
        iv_sfz = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz);
        iv_hzsfz_tmd = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz_tmd);//模糊图标
        // Translucent grey (alpha 180) behind the first slot's overlay icon. The same colour is
        // used for the other two slots below.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp = (LinearLayout) layout_relation.findViewById(R.id.ll_yltp);
        ll_yltp.setOnClickListener(this);
        // The preview row stays hidden until an image is known, so its click handler is only
        // reachable once a local or server path exists.
        ll_yltp.setVisibility(View.GONE);
        LinearLayout ll_xj = (LinearLayout) layout_relation.findViewById(R.id.ll_xj);
        ll_xj.setOnClickListener(this);
        tv_sfz_sctp = (TextView) layout_relation.findViewById(R.id.tv_sfz_sctp);//亲属关系证明上传图片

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
        if (dataBean != null) {
            // These setText calls run before listenetMyUsername adds the watchers, so they fire no
            // callbacks. The explicit report at the end of initView covers them.
            et_name.setText(dataBean.getPAYEE_NAME()); //姓名
            et_id_number.setText(dataBean.getCERTIFICATE_NUMBER());//身份证号

            if (dataBean.getPayee() != null) {
                payee = dataBean.getPayee();

                // With a known payee, the card number cannot be typed. It can only be replaced
                // through ll_szbank, which opens XGBankCardActivity with request code 550.
                iv_next.setVisibility(View.GONE);
                et_bankcard.setClickable(false);
                et_bankcard.setFocusable(false);

                //手机号码
                if (!TextUtils.isEmpty(payee.getUSER_PHONE())) {
                    et_cellphone.setText(payee.getUSER_PHONE());
                }
                //开户银行
                if (!TextUtils.isEmpty(payee.getBANK_NAME())) {
                    tv_bank.setText(payee.getBANK_NAME());

                }
                //银行卡号
                if (!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())) {
                    et_bankcard.setText(payee.getBANK_CARD_NUMBER());
                }

                //开户省份
                if (!TextUtils.isEmpty(payee.getKHSF())) {
                    et_szsf.setText(payee.getKHSF());
                }

                if (!TextUtils.isEmpty(payee.getKHZH())) {
                    et_yhzh.setText(payee.getKHZH());
                }

                // The server path is reused as data1, so the host receives it even if the user
                // never uploads again. The button text switches to the re-upload label.
                if (!TextUtils.isEmpty(payee.getSKRSCSFZZP_PATH())) {

                    data1 = payee.getSKRSCSFZZP_PATH();
                    Glide.with(getActivity()).load(payee.getSKRSCSFZZP_PATH()).into(iv_sfz);
                    ll_yltp.setVisibility(View.VISIBLE);
                    tv_sfz_sctp.setText("重新上传");
                }
                if (!TextUtils.isEmpty(payee.getJHZZP_PATH())) {
                    data2 = payee.getJHZZP_PATH();
                    Glide.with(getActivity()).load(payee.getJHZZP_PATH()).into(iv_jhzz);
                    ll_yltp_jhz.setVisibility(View.VISIBLE);
                    tv_sctp_jhz.setText("重新上传");
                }
                if (!TextUtils.isEmpty(payee.getQTGXZM_PATH())) {
                    data3 = payee.getQTGXZM_PATH();
                    Glide.with(getActivity()).load(payee.getQTGXZM_PATH()).into(iv_hzsfz2);
                    ll_yltp2.setVisibility(View.VISIBLE);
                    tv_sctp_name2.setText("重新上传");
                }
                // This listener is set only when a payee exists. The other place it is set is
                // after a non-empty bank list arrives in commiteyhklb.
                ll_szbank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestCode = 550;
                        Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                        intent.putExtra("FALG", 550);
                        startActivityForResult(intent, requestCode);
                    }
                });

            } else {
                // Without a payee, the card details come from the user's saved bank list instead.
                commiteyhklb();
            }
        } else {
            //得到银行列表
            commiteyhklb();
        }


        // Only data3 is forced to an empty string here. The report that follows carries name, id
        // number, phone, bank name, card number, the hyphen-joined branch and province, and the
        // three photo paths.
        if (TextUtils.isEmpty(data3)){
            data3 = "";
        }
        //回调给主界面
        listener.couplehd(et_name.getText().toString().trim(), et_id_number.getText().toString().trim(),
                et_cellphone.getText().toString().trim(), tv_bank.getText().toString().trim(), et_bankcard.getText().toString().trim(),
                et_yhzh.getText().toString().trim()+"-"+et_szsf.getText().toString().trim(), data1, data2, data3);

        // Registered last, so the prefill above does not trigger a burst of reports.
        listenetMyUsername();

    }

    /**
     * 监听输入框的变化
     */
    private void listenetMyUsername() {

        // Each watcher acts only in afterTextChanged and resends the whole set of values. Typing
        // "abc" therefore produces three reports, the last one carrying "abc".
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCoupleInfo();
            }
        });
        et_id_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCoupleInfo();
            }
        });
        et_cellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCoupleInfo();
            }
        });
        et_bankcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCoupleInfo();
            }
        });
        et_yhzh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCoupleInfo();
            }
        });
        et_szsf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCoupleInfo();
            }
        });

    }

    /**
     * Clearing the reference turns notifyCoupleInfo into a no-op for uploads or bank results that
     * arrive after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Routes taps to the bank picker, to the permission request for one of the three photo slots,
     * or to a full-screen preview of a slot's photo.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_khyh:
                //银行开户行
                requestCode = 999;
                Intent intent = new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG",999);
                startActivityForResult(intent, requestCode);
                break;
            case R.id.ll_xj2:
                // Relationship-proof slot: mPermissionGrant3, then SHOUFEI (3), which stores its
                // path in data3.
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant3);
                break;
            case R.id.ll_sctp_jhz:
                // Marriage-certificate slot: mPermissionGrant2, then ZHENDUAN (2), which stores
                // its path in data2.
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant2);
                break;
            case R.id.ll_xj:
                // First slot: mPermissionGrant, then IDCARD (1), which stores its path in data1.
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant);
                break;
            case R.id.ll_yltp://身份证
                // A photo picked in this session wins over the payee's stored server path. With
                // neither available, the tap does nothing.
                if (selectedPhotos == null) {
                    if (!TextUtils.isEmpty(payee.getSKRSCSFZZP_PATH())) {
                        Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getSKRSCSFZZP_PATH());
                        startActivity(intent1);
                    }

                } else {
                    Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                    intent1.putExtra("photo", selectedPhotos.get(0));
                    startActivity(intent1);
                }
                break;
            // Same choice between a fresh pick and the stored path, using selectedPhotos2 and the
            // payee's marriage-certificate path.
            case R.id.ll_yltp_jhz://结婚证
                if (selectedPhotos2 == null) {
                    if (!TextUtils.isEmpty(payee.getJHZZP_PATH())) {
                        Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getJHZZP_PATH());
                        startActivity(intent1);
                    }
                } else {
                    Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                    intent1.putExtra("photo", selectedPhotos2.get(0));
                    startActivity(intent1);
                }
                break;
            // Same choice again, using selectedPhotos3 and the payee's relationship-proof path.
            case R.id.ll_yltp2://受益人和亲属关系
                if (selectedPhotos3 == null) {
                    if (!TextUtils.isEmpty(payee.getQTGXZM_PATH())) {
                        Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getQTGXZM_PATH());
                        startActivity(intent1);
                    }
                } else {
                    Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                    intent1.putExtra("photo", selectedPhotos3.get(0));
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Codes 1 to 3 are picker results for the photo slots, while 550 and 999 come from the two
     * bank screens. Any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled pick, or one with no data, leaves the slot, its preview and data1
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        Log.e("fjkl", selectedPhotos.size() + "");
                        // The local file is shown at once, but data1 changes only when the server
                        // answers with code "200". A failed upload therefore keeps the previous
                        // path while the preview shows the new image.
                        Glide.with(getActivity()).load(selectedPhotos.get(0)).into(iv_sfz);
                        ll_yltp.setVisibility(View.VISIBLE);
                        tv_sfz_sctp.setText("重新上传");
                        File file = new File(selectedPhotos.get(0));
                        // The same dialog instance is shared by all three uploads, so overlapping
                        // uploads reuse and retitle it.
                        showProgressDialog("提示", "正在上传图片,请稍后...");

                        // Multipart POST with form field "file"; the local path is passed as the
                        // file name.
                        OkHttpUtils
                                .post()
                                .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                                .file("file", file, selectedPhotos.get(0))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // The callback may arrive after the fragment has left its
                                        // activity. Returning early avoids a Toast with no
                                        // context.
                                        if (getActivity() == null) return;
                                        hideProgressDialog();
                                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (getActivity() == null) return;
                                        if (response != null) {
                                            hideProgressDialog();

                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                // getString throws JSONException when "code" or
                                                // "message" is missing. That ends in the catch
                                                // block, which shows the generic network-error
                                                // toast.
                                                String code = jsonObject.getString("code");
                                                String message = jsonObject.getString("message");
                                                if (!TextUtils.isEmpty(code)) {
                                                    if (code.equals("200")) {
                                                        // The server's "data" field holds the stored path,
                                                        // which replaces data1 and is reported right away.
                                                        data1 = jsonObject.getString("data");
                                                        notifyCoupleInfo();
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
                        // Case 2 mirrors case 1 for the marriage-certificate slot, with iv_jhzz as
                        // the preview and data2 as the stored path.
                        selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        Log.e("fjkl", selectedPhotos2.size() + "");
                        Glide.with(getActivity()).load(selectedPhotos2.get(0)).into(iv_jhzz);
                        ll_yltp_jhz.setVisibility(View.VISIBLE);
                        tv_sctp_jhz.setText("重新上传");
                        File file = new File(selectedPhotos2.get(0));
                        showProgressDialog("提示", "正在上传图片,请稍后...");

                        OkHttpUtils
                                .post()
                                .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                                .file("file", file, selectedPhotos2.get(0))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        if (getActivity() == null) return;
                                        hideProgressDialog();
                                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (getActivity() == null) return;
                                        if (response != null) {
                                            hideProgressDialog();

                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                String code = jsonObject.getString("code");
                                                String message = jsonObject.getString("message");
                                                if (!TextUtils.isEmpty(code)) {
                                                    if (code.equals("200")) {
                                                        // Only a "200" answer replaces data2; any other code
                                                        // shows the server's message and leaves it as
                                                        // before.
                                                        data2 = jsonObject.getString("data");
                                                        notifyCoupleInfo();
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
            //亲属关系
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Case 3 mirrors case 1 for the relationship-proof slot, with iv_hzsfz2 as
                        // the preview and data3 as the stored path.
                        selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        Log.e("fjkl", selectedPhotos3.size() + "");
                        Glide.with(getActivity()).load(selectedPhotos3.get(0)).into(iv_hzsfz2);
                        ll_yltp2.setVisibility(View.VISIBLE);
                        tv_sctp_name2.setText("重新上传");
                        showProgressDialog("提示", "正在上传图片,请稍后...");

                        File file = new File(selectedPhotos3.get(0));
                        OkHttpUtils
                                .post()
                                .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                                .file("file", file, selectedPhotos3.get(0))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        if (getActivity() == null) return;
                                        hideProgressDialog();
                                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (getActivity() == null) return;
                                        if (response != null) {
                                            hideProgressDialog();

                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                String code = jsonObject.getString("code");
                                                String message = jsonObject.getString("message");
                                                if (!TextUtils.isEmpty(code)) {
                                                    if (code.equals("200")) {
                                                        hideProgressDialog();

                                                        // Overwrites the "" placeholder that initView may
                                                        // have put in data3.
                                                        data3 = jsonObject.getString("data");
                                                        notifyCoupleInfo();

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
            // The bank-card screen can return a bank name ("yinhangname") and a card number
            // ("yinhangcard"), each optional. resultCode is not checked here, only whether data is
            // present.
            case 550:
                // no result data when the screen was left without a choice
                if (data == null) {
                    break;
                }
                String yhkname = data.getStringExtra("yinhangname");
                String yhkkh = data.getStringExtra("yinhangcard");
                // An empty or missing value keeps what the form already shows.
                if (!TextUtils.isEmpty(yhkname)) {
                    yinhang = yhkname;
                    tv_bank.setText(yinhang);
                }
                if (!TextUtils.isEmpty(yhkkh)) {
                    et_bankcard.setText(yhkkh);
                    // Once a card number has been chosen, the field is locked and the arrow
                    // hidden, the same state as the payee and bank-list paths.
                    et_bankcard.setClickable(false);
                    et_bankcard.setFocusable(false);
                    iv_next.setVisibility(View.GONE);
                }
                // An explicit report is needed because tv_bank has no watcher. Setting the card
                // number above also fires its watcher, so the host may receive two reports for one
                // result.
                notifyCoupleInfo();
                break;
            // Bank1Activity returns only a bank name, under "yinhang".
            case 999:
                if (data == null) {
                    break;
                }
                yinhang = data.getStringExtra("yinhang");
                // The host is told only when a name actually came back. An empty result leaves
                // both the field and the report untouched.
                if (!TextUtils.isEmpty(yinhang)) {
                    tv_bank.setText(yinhang);
                    notifyCoupleInfo();
                }
                break;
        }

    }

    /**
     * Fetches the current user's bank cards and, when at least one exists, fills in and locks the
     * first one.
     */
    private void commiteyhklb() {
        // USER_ID defaults to "" when nothing is stored, and it is still sent in that case.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttpUtils
                .post()
                .url("https://www.server.example/FHADMINM/api/zhongchou/getUserBankList")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("银行卡列表", response);
                            // A response that does not parse leaves yhkxx null, and nothing
                            // changes on screen.
                            yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                            if (yhkxx != null) {
                                if (yhkxx.getCode().equals("200")) {
                                    // An empty list leaves the bank fields editable and shows no
                                    // message.
                                    if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                        // Disables the bank-name row, so the list-based card can
                                        // only be changed through ll_szbank.
                                        ll_khyh.setClickable(false);
                                        et_bankcard.setClickable(false);
                                        iv_next.setVisibility(View.GONE);
                                        et_bankcard.setFocusable(false);
                                        // The bank name is set before the card number on purpose.
                                        // The card field's watcher fires on the next line, and its
                                        // report then already includes this bank name.
                                        tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                        et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());
                                        //银行卡跳转到修改
                                        ll_szbank.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                requestCode = 550;
                                                Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                                                intent.putExtra("FALG", 550);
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
     * A single instance is created lazily and reused by every upload.
     */
    public ProgressDialog progressDialog;


    /**
     * The first call creates and shows the dialog as indeterminate and non-cancelable. Later calls
     * update the title and message only if it is still showing, and then show it again.
     */
    public void showProgressDialog(String title, String msg) {
        if (progressDialog == null)
            progressDialog = ProgressDialog.show(getActivity(), title, msg,
                    true, false);
        else if (progressDialog.isShowing()) {
            progressDialog.setTitle(title);
            progressDialog.setMessage(msg);
        }

        progressDialog.show();

    }

    /**
     * Safe to call repeatedly: it dismisses only a dialog that exists and is visible.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 回调给主界面
     */
    private void notifyCoupleInfo() {
        // Returns quietly when detached. Otherwise it rebuilds every value from the current view
        // state, so each call reports the complete form rather than just the field that changed.
        if (listener == null) {
            return;
        }

        listener.couplehd(et_name.getText().toString().trim(), et_id_number.getText().toString().trim(),
                et_cellphone.getText().toString().trim(), tv_bank.getText().toString().trim(), et_bankcard.getText().toString().trim(),
                et_yhzh.getText().toString().trim()+"-"+et_szsf.getText().toString().trim(), data1, data2, data3);
    }

    /**
     * 利用接口回调，将人员信息告诉主界面
     */
    public interface FragmentInteraction {
        /**
         * Arguments are positional: shebao receives the card number, gongjijin the hyphen-joined
         * branch and province, and img1 to img3 the server paths from data1 to data3.
         */
        void couplehd(String name, String idNumber, String number, String bankname, String shebao, String gongjijin, String img1, String img2, String img3);
    }

}
