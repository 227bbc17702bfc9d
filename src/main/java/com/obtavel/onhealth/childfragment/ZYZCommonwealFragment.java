/*
 * Runs a payee form covering name, phone, bank, card number, two extra text fields and an uploaded
 * document image. After each edit or result it pushes the whole form to the host activity through
 * `FragmentInteraction`. When the "DATA" argument has a payee, the form starts from that payee and
 * the card field is locked. Otherwise the user's saved bank cards are fetched and the first one
 * fills the bank fields. Bank choice and card change come back as activity results with request
 * codes 997 and 552. The image is chosen with a photo picker (request 3) after a permission grant,
 * uploaded, and the path the server returns becomes the value reported as `zzzm_path`.
 */
package com.obtavel.onhealth.childfragment;

import android.app.Activity;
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
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must implement FragmentInteraction. `onAttach` enforces this, and `notifyFormChanged`
 * is the only caller of the interface.
 */
public class ZYZCommonwealFragment extends Fragment implements View.OnClickListener {
    private EditText et_name; //姓名
    private EditText et_cellphone; //手机号
    private LinearLayout ll_khyh; //开户银行
    private TextView tv_bank; //银行名字
    private EditText et_bankcard; //银行卡号
    private ImageView iv_zzzm; //组织机构证明缩略图
    private LinearLayout ll_yltp; //预览图片
    private ImageView iv_next;
    /**
     * Holds the parsed bank card list response from `commiteyhklb`.
     */
    private BankCardXX yhkxx;
    /**
     * Holds the bank name from the 997 or 552 results. What the host receives is read from
     * `tv_bank`, not from this field.
     */
    private String yinhang;
    private LinearLayout ll_szbank;
    private LinearLayout ll_bank;
    private TextView tv_sfz_sctp;
    private EditText et_yhzh;
    private EditText et_szsf;

    /**
     * 接口回调
     */
    private FragmentInteraction listener;


    /**
     * 定义一个接口
     */
    public interface FragmentInteraction {
        /**
         * Called with trimmed field values. The fifth argument is `et_yhzh` and `et_szsf` joined
         * with "-". The last is the uploaded or prefilled image path, which may be null.
         */
        public void commonwealhd(String name, String phone, String khmz, String khzh, String dzjgdm, String zzzm_path);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time if the host does not implement the interface, rather than later on
        // the first form change.
        if (!(activity instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        listener = (FragmentInteraction) activity;


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_zyzcommonweal, container, false);
        Bundle bundle = getArguments();
        // Arguments are optional. With none, `dataBean` stays null, the form starts empty, and the
        // bank card list is fetched instead.
        if (bundle != null) {
            zhongchouid = bundle.getString("ZCID");
            dataBean = (Details.DataBean) bundle.getSerializable("DATA");
        }
        iitView(v);
        return v;
    }

    private String zhongchouid;
    private Details.DataBean dataBean;
    /**
     * Set only when `dataBean` carries a payee. The preview click falls back to its image path.
     */
    private Details.DataBean.PayeeBean payee;

    private void iitView(View v) {
        et_name = v.findViewById(R.id.et_name);
        et_cellphone = v.findViewById(R.id.et_cellphone);
        ll_khyh = v.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = v.findViewById(R.id.tv_bank);
        et_bankcard = v.findViewById(R.id.et_bankcard);
        iv_zzzm = v.findViewById(R.id.iv_hzsfz);
        ImageView iv_hzsfz_tmd = v.findViewById(R.id.iv_hzsfz_tmd);
        // Lays a semi-transparent grey (alpha 180 of 255) over the image thumbnail.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp = v.findViewById(R.id.ll_yltp);
        // The preview stays hidden until either a prefilled path or a newly picked photo exists.
        ll_yltp.setVisibility(View.GONE);
        ll_yltp.setOnClickListener(this);
        LinearLayout ll_xj = v.findViewById(R.id.ll_xj);
        ll_xj.setOnClickListener(this);
        tv_sfz_sctp = v.findViewById(R.id.tv_sfz_sctp);
        ll_bank = v.findViewById(R.id.ll_bank);
        ll_szbank = v.findViewById(R.id.ll_szbank);
        iv_next = v.findViewById(R.id.iv_next);
        LinearLayout ll_yhzh = v.findViewById(R.id.ll_yhzh);
        et_yhzh = v.findViewById(R.id.et_yhzh);
        LinearLayout ll_szsf = v.findViewById(R.id.ll_szsf);
        et_szsf = v.findViewById(R.id.et_szsf);
        // Prefill mode: the card number becomes read-only and the next arrow is hidden. The card
        // can be changed only through the 552 flow.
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
                if (!TextUtils.isEmpty(payee.getZZJGZZZM_PATH())) {
                    // Keeping the existing path means the host receives it even when the user
                    // never uploads a new image.
                    zzzm_path = payee.getZZJGZZZM_PATH();
                    Glide.with(getActivity())
                            .load(payee.getZZJGZZZM_PATH())
                            .into(iv_zzzm);
                    ll_yltp.setVisibility(View.VISIBLE);
                    tv_sfz_sctp.setText("重新上传");
                }
                // The change-card flow is wired only here or after the bank list returns at least
                // one card. Otherwise tapping `ll_szbank` does nothing.
                ll_szbank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestCode = 552;
                        Intent intent = new Intent(getActivity(), XGBankCardActivity.class);
                        intent.putExtra("FALG", requestCode);
                        startActivityForResult(intent, requestCode);
                    }
                });
            } else {
                // The payee is missing, so the form falls back to the user's saved cards, the same
                // as when there are no arguments.
                commiteyhklb();
            }
        } else {
            commiteyhklb();
        }
        // Sends one snapshot of the prefilled form. The watchers are added on the next line, so
        // the `setText` calls above do not each notify. Text that the asynchronous bank list sets
        // later does trigger the watchers.
        notifyFormChanged();
        listenetMyUsername();
    }

    /**
     * Adds five identical watchers. Any edit to any watched field, even one character, sends the
     * full form again.
     */
    private void listenetMyUsername() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyFormChanged();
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
                notifyFormChanged();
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
                notifyFormChanged();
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
                notifyFormChanged();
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
                notifyFormChanged();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes `notifyFormChanged` a no-op for any callback that arrives
        // after detach.
        listener = null;
    }

    /**
     * Set before each launch. `onActivityResult` switches on its own parameter of the same name,
     * not on this field.
     */
    private int requestCode;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_khyh:
                requestCode = 997;
                Intent intent1 = new Intent(getActivity(), Bank1Activity.class);
                intent1.putExtra("FALG", requestCode);
                startActivityForResult(intent1, requestCode);
                break;
            case R.id.ll_xj:
                // Asks for permission with request code 4. The picker opens only from
                // `mPermissionGrant` once the permission is granted.
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant);
                break;
            case R.id.ll_yltp:
                // A null list means no photo was picked in this fragment's lifetime, so the
                // preview shows the payee's stored image path if there is one.
                if (selectedPhotos == null) {
                    if (!TextUtils.isEmpty(payee.getZZJGZZZM_PATH())) {
                        Intent intent = new Intent(getActivity(), PhotoViewD.class);
                        intent.putExtra("photo", payee.getZZJGZZZM_PATH());
                        startActivity(intent);
                    }
                    return;
                }
                Intent intent = new Intent(getActivity(), PhotoViewD.class);
                // The picker is limited to one photo, so the first entry is the only one.
                intent.putExtra("photo", selectedPhotos.get(0));
                startActivity(intent);

                break;
        }
    }

    private ArrayList<String> selectedPhotos;
    private String zzzm_path;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Photo picker result. It is handled only with `RESULT_OK` and a non-null intent.
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        //加载到View上
                        Glide.with(getActivity())
                                .load(selectedPhotos.get(0))
                                .into(iv_zzzm);
                        //显示预览图片的View
                        ll_yltp.setVisibility(View.VISIBLE);
                        tv_sfz_sctp.setText("重新上传");
                        // Uploads the local file as multipart field "file". The thumbnail is
                        // updated before the upload finishes.
                        File file = new File(selectedPhotos.get(0));
                        // The progress dialog is dismissed in both `onError` and `onResponse`, so
                        // it closes whatever the outcome.
                        SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...",
                                3, false, true);
                        OkHttpUtils.post()
                                .url("https://www.medservice.example/FHADMINM/tools/updateFile.do")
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
                                                // `optString` yields an empty string when "message"
                                                // is missing. A missing "code" throws and is
                                                // reported by the catch.
                                                String message = jsonObject.optString("message");
                                                if (!TextUtils.isEmpty(code)) {
                                                    if (code.equals("200")) {
                                                        // The server's "data" value replaces any earlier
                                                        // path, including a prefilled one.
                                                        zzzm_path = jsonObject.getString("data");
                                                        notifyFormChanged();
                                                    } else {
                                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                                        // On a server rejection the host is still notified,
                                                        // with the previous path (or null) kept.
                                                        notifyFormChanged();
                                                    }
                                                } else {
                                                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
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
                break;
            // Result from XGBankCardActivity. Each field is updated only when the returned extra
            // is non-empty, and a returned card number locks the card field again.
            case 552:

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
                notifyFormChanged();
                break;
            // Result from Bank1Activity. The host is notified only when a non-empty bank name
            // comes back.
            case 997:

                yinhang = data.getStringExtra("yinhang");
                if (!TextUtils.isEmpty(yinhang)) {
                    tv_bank.setText(yinhang);
                    notifyFormChanged();
                }
                break;
        }

    }

    //获取银行卡列表
    private void commiteyhklb() {
        // Uses the stored USER_ID, or an empty string when none is saved.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        OkHttpUtils.post()
                .url("https://www.medservice.example/FHADMINM/api/zhongchou/getUserBankList")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("银行卡列表", response);
                            yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                            if (yhkxx != null) {
                                // On "200" with at least one card, the first card fills the bank
                                // and card fields and both are locked.
                                if (yhkxx.getCode().equals("200")) {
                                    if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                        // With a saved card, picking a bank through `ll_khyh`
                                        // (request 997) is disabled, leaving only the change-card
                                        // flow.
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
                                                intent.putExtra("FALG", requestCode);
                                                startActivityForResult(intent, requestCode);
                                            }
                                        });
                                    }
                                } else {
                                    // Non-"200" responses show the server's message. An empty card
                                    // list changes nothing.
                                    Toast.makeText(getActivity(), yhkxx.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }

    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                // Codes 4 and 7 both open the single-photo picker. Passing this fragment makes
                // result 3 arrive in this fragment's `onActivityResult`.
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), ZYZCommonwealFragment.this, 3);
                    break;

            }

        }
    };

    /**
     * Builds the snapshot from current widget text. For example, `et_yhzh` "A" and `et_szsf` "B"
     * give "A-B", and two empty fields give "-".
     */
    private void notifyFormChanged() {
        if (listener == null) return;
        listener.commonwealhd(
                et_name.getText().toString().trim(),
                et_cellphone.getText().toString().trim(),
                tv_bank.getText().toString().trim(),
                et_bankcard.getText().toString().trim(),
                et_yhzh.getText().toString().trim() + "-" + et_szsf.getText().toString().trim(),
                zzzm_path
        );
    }
}
