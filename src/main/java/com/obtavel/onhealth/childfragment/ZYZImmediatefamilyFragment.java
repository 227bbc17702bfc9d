/*
 * Runs a form screen with text fields for name, id number, phone, bank card and branch details,
 * plus five image slots, and keeps the host activity up to date on it. onAttach binds the host as
 * a FragmentInteraction listener. onCreateView reads the "ZCID" and "DATA" arguments and calls
 * initView, which either fills the form from the passed Details.DataBean's payee or calls
 * commiteyhklb to fetch the user's saved cards. Each image slot runs a fixed chain: a click, then
 * a PermissionUtils request, then a PhotoPicker launch with request code 1 to 5, then
 * onActivityResult, which previews the image, uploads it and stores the server's reply in data1 to
 * data5. Text watchers, bank pickers and finished uploads all end in reportFormData, which sends a
 * full snapshot of the form to the host each time.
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
 * Depends on its host activity implementing FragmentInteraction and sends every form snapshot
 * there. The fragment handles its own clicks through onClick, which dispatches on view id.
 */
public class ZYZImmediatefamilyFragment extends Fragment implements View.OnClickListener {
    /**
     * Layouts for the five image slots come in pairs: ll_yltpN opens a preview of slot N and
     * ll_xjN starts picking a new image for it. ll_khyh opens the bank chooser.
     */
    private LinearLayout ll_khyh,ll_yltp1, ll_xj1, ll_yltp2, ll_xj2, ll_yltp3, ll_xj3, ll_yltp4, ll_xj4, ll_yltp5, ll_xj5;
    /**
     * Holds the last parsed bank-card list reply from commiteyhklb. Only its first entry is shown.
     */
    private BankCardXX yhkxx;
    /**
     * The per-slot image values sent to the host. They start as the payee's stored paths, are
     * replaced by the server's "data" string after a successful upload, and may stay null when
     * neither exists, except data5, which initView sets to "".
     */
    private String data1, data2, data3, data4, data5;
    /**
     * Each tv_sfz_sctpN is the caption of the pick button for slot N and switches to the re-upload
     * text once that slot holds an image. tv_bank shows the chosen bank name.
     */
    private TextView tv_sfz_sctp1, tv_sfz_sctp2, tv_sfz_sctp3, tv_sfz_sctp4, tv_sfz_sctp5,tv_bank;
    /**
     * iv_sfz to iv_sfz5 show slots 1 to 5 through Glide. iv_next is hidden whenever the card
     * number is locked against editing.
     */
    private ImageView iv_sfz, iv_sfz2, iv_sfz3, iv_sfz4, iv_sfz5,iv_next;
    /**
     * These six inputs make up the text part of every snapshot. et_yhzh and et_szsf are joined
     * with a dash into one value.
     */
    private EditText et_yhzh,et_szsf,et_name,et_id_number,et_cellphone,et_bankcard;
    /**
     * Set in onAttach and cleared in onDetach. reportFormData relies on it being non-null.
     */
    private FragmentInteraction listener;
    /**
     * Comes from the "DATA" argument. When it is non-null the form is filled from it instead of
     * fetching the user's cards.
     */
    private Details.DataBean dataBean;
    private LinearLayout ll_bank,ll_szbank;
    /**
     * The last bank name taken from Bank1Activity (code 998) or XGBankCardActivity (code 551).
     */
    private String yinhang;
    /**
     * Read from the "ZCID" argument. Nothing else in this class reads it.
     */
    private String zhongchouid;
    /**
     * Kept from dataBean so the preview clicks can fall back to the stored image paths when no new
     * image was picked.
     */
    private Details.DataBean.PayeeBean payee;
    /**
     * Written before each bank-activity launch. onActivityResult reads its own parameter of the
     * same name, not this field.
     */
    private int requestCode;

    /**
     * Rejects a host that does not implement FragmentInteraction, so initView can later call the
     * listener without a check. This runs before onCreateView.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        // Keeps the host so snapshots go straight to it. onDetach drops this reference again.
        listener = (FragmentInteraction) activity;
    }

    /**
     * Inflates the layout and reads the arguments first, because initView branches on whether
     * dataBean was supplied.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zyzimmediatefamily, container, false);
        // Without arguments both fields stay null, and initView takes the fetch-cards path.
        Bundle arguments = getArguments();
        if (arguments != null) {
            zhongchouid = arguments.getString("ZCID");
            dataBean = (Details.DataBean) arguments.getSerializable("DATA");
        }
        // initView also sends the first snapshot, so the host gets form data as soon as the view
        // exists.
        initView(view);
        return view;
    }

    /**
     * Binds every view and wires the clicks, then fills the form from dataBean or starts the card
     * fetch. After that it reports once and attaches the text watchers, in that order. Because the
     * watchers come last, the setText calls here do not fire reportFormData, which is why the
     * explicit report near the end is needed.
     */
    private void initView(View view) {
        // Name, id, phone, bank and branch views are looked up inside the included "relationship"
        // layout. Slot 1 is looked up inside "layout_relation", and slots 2 to 5 directly in the
        // root view.
        View relationship = view.findViewById(R.id.relationship);
        et_name = (EditText) relationship.findViewById(R.id.et_name);
        et_id_number = (EditText) relationship.findViewById(R.id.et_id_number);
        et_cellphone = (EditText) relationship.findViewById(R.id.et_cellphone);
        ll_khyh = (LinearLayout) relationship.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank = (TextView) relationship.findViewById(R.id.tv_bank);
        et_bankcard = (EditText) relationship.findViewById(R.id.et_bankcard);
        LinearLayout ll_yhzh = (LinearLayout) relationship.findViewById(R.id.ll_yhzh);
        et_yhzh = (EditText) relationship.findViewById(R.id.et_yhzh);
        LinearLayout ll_szsf = (LinearLayout) relationship.findViewById(R.id.ll_szsf);
        et_szsf = (EditText) relationship.findViewById(R.id.et_szsf);

        View layout_relation = view.findViewById(R.id.layout_relation);
        iv_sfz = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz);
        ImageView iv_tmd = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz_tmd);
        // Every slot gets this gray overlay with alpha 180 of 255, which is about 71% opaque, so
        // the image underneath shows faintly.
        iv_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp1 = (LinearLayout) layout_relation.findViewById(R.id.ll_yltp);
        // Every preview layout starts hidden and is shown only once its slot holds a stored or
        // newly picked image.
        ll_yltp1.setVisibility(View.GONE);
        ll_yltp1.setOnClickListener(this);
        ll_xj1 = (LinearLayout) layout_relation.findViewById(R.id.ll_xj);
        ll_xj1.setOnClickListener(this);
        tv_sfz_sctp1 = (TextView) layout_relation.findViewById(R.id.tv_sfz_sctp);
        iv_sfz2 = (ImageView) view.findViewById(R.id.iv_jhzz);
        ImageView iv_tmd1 = (ImageView) view.findViewById(R.id.iv_tmd1);
        iv_tmd1.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp2 = (LinearLayout) view.findViewById(R.id.ll_yltp1);
        ll_yltp2.setVisibility(View.GONE);
        ll_yltp2.setOnClickListener(this);
        ll_xj2 = (LinearLayout) view.findViewById(R.id.ll_sctp1);
        ll_xj2.setOnClickListener(this);
        tv_sfz_sctp2 = (TextView) view.findViewById(R.id.tv_sctp1);
        iv_sfz3 = (ImageView) view.findViewById(R.id.iv_hzsfz_gry);
        ImageView iv_tmd2 = (ImageView) view.findViewById(R.id.iv_tmd2);
        iv_tmd2.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp3 = (LinearLayout) view.findViewById(R.id.ll_yltp2);
        ll_yltp3.setVisibility(View.GONE);
        ll_yltp3.setOnClickListener(this);
        ll_xj3 = (LinearLayout) view.findViewById(R.id.ll_sczp2);
        ll_xj3.setOnClickListener(this);
        tv_sfz_sctp3 = (TextView) view.findViewById(R.id.tv_sctp2);
        iv_sfz4 = (ImageView) view.findViewById(R.id.iv_hzsfz3);
        ImageView iv_tmd3 = (ImageView) view.findViewById(R.id.iv_tmd3);
        iv_tmd3.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp4 = (LinearLayout) view.findViewById(R.id.ll_yltp3);
        ll_yltp4.setVisibility(View.GONE);
        ll_yltp4.setOnClickListener(this);
        ll_xj4 = (LinearLayout) view.findViewById(R.id.ll_sczp3);
        ll_xj4.setOnClickListener(this);
        tv_sfz_sctp4 = (TextView) view.findViewById(R.id.tv_sctp3);
        iv_sfz5 = (ImageView) view.findViewById(R.id.iv_hzsfz4);
        ImageView iv_tmd4 = (ImageView) view.findViewById(R.id.iv_tmd4);
        iv_tmd4.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_yltp5 = (LinearLayout) view.findViewById(R.id.ll_yltp4);
        ll_yltp5.setVisibility(View.GONE);
        ll_yltp5.setOnClickListener(this);
        ll_xj5 = (LinearLayout) view.findViewById(R.id.ll_sczp4);
        ll_xj5.setOnClickListener(this);
        tv_sfz_sctp5 = (TextView) view.findViewById(R.id.tv_sctp4);
        // ll_bank, ll_szbank and iv_next sit in the relationship layout. ll_szbank gets a click
        // handler only once a card is known, either from the payee or from the fetched list.
        ll_bank = (LinearLayout) relationship.findViewById(R.id.ll_bank);
        ll_szbank = (LinearLayout) relationship.findViewById(R.id.ll_szbank);
        iv_next = (ImageView) relationship.findViewById(R.id.iv_next);
        // With dataBean present the card number is locked, so only the XGBankCardActivity flow on
        // ll_szbank can change it.
        if (dataBean != null) {
            //设置界面为不可编辑
            iv_next.setVisibility(View.GONE);
            et_bankcard.setClickable(false);
            et_bankcard.setFocusable(false);
            //设置基本信息
            et_name.setText(dataBean.getPAYEE_NAME());
            et_id_number.setText(dataBean.getCERTIFICATE_NUMBER());
            // With no payee the form falls back to fetching the user's saved cards, the same as
            // when no dataBean was given.
            if (dataBean.getPayee()!=null){
                payee = dataBean.getPayee();
                if (!TextUtils.isEmpty(payee.getUSER_PHONE())){
                    et_cellphone.setText(payee.getUSER_PHONE());
                }
                if (!TextUtils.isEmpty(payee.getBANK_NAME())){
                    tv_bank.setText(payee.getBANK_NAME());
                }
                if (!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())){
                    et_bankcard.setText(payee.getBANK_CARD_NUMBER());
                }
                if (!TextUtils.isEmpty(payee.getKHSF())){
                    et_szsf.setText(payee.getKHSF());
                }
                if (!TextUtils.isEmpty(payee.getKHZH())){
                    et_yhzh.setText(payee.getKHZH());
                }
                // For each stored image path, the path becomes that slot's data value, the image
                // is loaded through Glide, the preview layout is shown and the caption changes.
                // Slots 1 to 5 repeat this with their own payee getter.
                if (!TextUtils.isEmpty(payee.getSKRSCSFZZP_PATH())){
                    data1 = payee.getSKRSCSFZZP_PATH();
                    Glide.with(getActivity()).load(payee.getSKRSCSFZZP_PATH()).into(iv_sfz);
                    ll_yltp1.setVisibility(View.VISIBLE);
                    tv_sfz_sctp1.setText("重新上传");
                }
                if (!TextUtils.isEmpty(payee.getHZHKBSY_PATH())){
                    data2 = payee.getHZHKBSY_PATH();
                    Glide.with(getActivity()).load(payee.getHZHKBSY_PATH()).into(iv_sfz2);
                    ll_yltp2.setVisibility(View.VISIBLE);
                    tv_sfz_sctp2.setText("重新上传");
                }
                if (!TextUtils.isEmpty(payee.getHZHKBGRY_PATH())){
                    data3 = payee.getHZHKBGRY_PATH();
                    Glide.with(getActivity()).load(payee.getHZHKBGRY_PATH()).into(iv_sfz3);
                    ll_yltp3.setVisibility(View.VISIBLE);
                    tv_sfz_sctp3.setText("重新上传");
                }
                if (!TextUtils.isEmpty(payee.getSKRHKBGRY_PATH())){
                    data4 = payee.getSKRHKBGRY_PATH();
                    Glide.with(getActivity()).load(payee.getSKRHKBGRY_PATH()).into(iv_sfz4);
                    ll_yltp4.setVisibility(View.VISIBLE);
                    tv_sfz_sctp4.setText("重新上传");
                }
                if (!TextUtils.isEmpty(payee.getQTGXZM_PATH())){
                    data5 = payee.getQTGXZM_PATH();
                    Glide.with(getActivity()).load(payee.getQTGXZM_PATH()).into(iv_sfz5);
                    ll_yltp5.setVisibility(View.VISIBLE);
                    tv_sfz_sctp5.setText("重新上传");
                }
                // Launches XGBankCardActivity for result 551. The bank name and card number it
                // returns are applied in onActivityResult.
                ll_szbank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCode = 551;
                        Intent intent = new Intent(getActivity(),XGBankCardActivity.class);
                        intent.putExtra("FALG",551);
                        startActivityForResult(intent,requestCode);
                    }
                });
            }else{
                //调网络操作
                commiteyhklb();
            }
        } else {
            //调网络操作
            commiteyhklb();
        }
        // Only data5 is defaulted to "" before the first snapshot. data1 to data4 are passed as
        // they are, so they can be null when no stored path exists.
        if (TextUtils.isEmpty(data5)){
            data5 = "";
        }
        // Sends the same fields as reportFormData, in the same order. The branch value is et_yhzh,
        // a dash, then et_szsf: "A" and "B" give "A-B", and two empty fields give "-".
        listener.immediatefamilyhd(et_name.getText().toString().trim(),et_id_number.getText().toString().trim(),
                et_cellphone.getText().toString().trim(),tv_bank.getText().toString().trim(),
                et_bankcard.getText().toString().trim(),et_yhzh.getText().toString().trim()+"-"+et_szsf.getText().toString().trim(),
                data1,data2,data3,data4,data5);
        // Attached after the fields are filled, so the programmatic setText calls above do not
        // trigger reports.
        listenetMyUsername();
    }

    /**
     * Adds one TextWatcher to each of the six EditTexts. Each watcher calls reportFormData after
     * any change, so the host receives a full snapshot on every keystroke. tv_bank is a plain
     * TextView with no watcher, so the code paths that change it report on their own.
     */
    private void listenetMyUsername() {
        et_name.addTextChangedListener(new TextWatcher() {
			@Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                reportFormData();
            }
        });

        // Only afterTextChanged does any work. The before and on callbacks are left empty here and
        // in the other watchers.
        et_id_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                reportFormData();
            }
        });

        et_cellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                reportFormData();
            }
        });

        // This watcher also fires when code calls setText on et_bankcard, as the 551 result and
        // the card fetch both do.
        et_bankcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                reportFormData();
            }
        });

        // et_yhzh and et_szsf both feed the single joined branch value, so a change to either one
        // re-reports it.
        et_yhzh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                reportFormData();
            }
        });

        et_szsf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                reportFormData();
            }
        });
    }

    /**
     * Dropping the listener here means any later reportFormData call would have no listener. The
     * network callbacks stop early on a null getActivity(), which also keeps them from reaching it
     * after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Dispatches on view id. ll_khyh opens the bank chooser, each ll_yltp* id previews a slot, and
     * each ll_xj or ll_sc* id starts picking an image for the matching slot.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_khyh:
                // Sets 998 before the launch so the bank name returned from Bank1Activity is
                // handled by the 998 case in onActivityResult.
                requestCode = 998;
                Intent intent = new Intent(getActivity(),Bank1Activity.class);
				intent.putExtra("FALG",998);
                startActivityForResult(intent,requestCode);
                break;
            // Preview for slot 1. A null selectedPhotos means nothing was picked in this session,
            // so the payee's stored path is shown instead, and nothing opens if that path is
            // empty. Otherwise the first picked local path is shown.
            case R.id.ll_yltp:
                if(selectedPhotos == null){
                    if (!TextUtils.isEmpty(payee.getSKRSCSFZZP_PATH())){
                        Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getSKRSCSFZZP_PATH());
                        startActivity(intent1);
                    }
                }else {
                    Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                    intent1.putExtra("photo", selectedPhotos.get(0));
                    startActivity(intent1);
                }
                break;
            // Slot 1 picking goes through PermissionUtils with request 4. Once permission is
            // granted, mPermissionGrant launches PhotoPicker with IDCARD (1).
            case R.id.ll_xj:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant);
                break;
            // Preview for slot 2, with the same fallback rule: selectedPhotos2 first, otherwise
            // the payee's HZHKBSY path.
            case R.id.ll_yltp1:
                if(selectedPhotos2 == null){
                    if (!TextUtils.isEmpty(payee.getHZHKBSY_PATH())) {
                        Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getHZHKBSY_PATH());
                        startActivity(intent1);
                    }
                }else {
                    Intent intent2 = new Intent(getActivity(), PhotoViewD.class);
                    intent2.putExtra("photo", selectedPhotos2.get(0));
                    startActivity(intent2);
                }
                break;
            // Slot 2 picking ends in PhotoPicker with ZHENDUAN (2), so the result arrives in case
            // 2.
            case R.id.ll_sctp1:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant2);
                break;
            // Preview for slot 3, using selectedPhotos3 or the payee's HZHKBGRY path.
            case R.id.ll_yltp2:
                if(selectedPhotos3 == null){
                    if (!TextUtils.isEmpty(payee.getHZHKBGRY_PATH())) {
                        Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getHZHKBGRY_PATH());
                        startActivity(intent1);
                    }
                }else {
                    Intent intent3 = new Intent(getActivity(), PhotoViewD.class);
                    intent3.putExtra("photo", selectedPhotos3.get(0));
                    startActivity(intent3);
                }
                break;
            // Slot 3 picking ends in PhotoPicker with SHOUFEI (3), so the result arrives in case
            // 3.
            case R.id.ll_sczp2:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant3);
                break;
            // Preview for slot 4, using selectedPhotos4 or the payee's SKRHKBGRY path.
            case R.id.ll_yltp3:
                if(selectedPhotos4 == null){
                    if (!TextUtils.isEmpty(payee.getSKRHKBGRY_PATH())) {
                        Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getSKRHKBGRY_PATH());
                        startActivity(intent1);
                    }
                }else {
                    Intent intent4 = new Intent(getActivity(), PhotoViewD.class);
                    intent4.putExtra("photo", selectedPhotos4.get(0));
                    startActivity(intent4);
                }
                break;
            // Slot 4 picking ends in PhotoPicker with BINGLI (4), so the result arrives in case 4.
            case R.id.ll_sczp3:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant4);
                break;
            // Preview for slot 5, using selectedPhotos5 or the payee's QTGXZM path.
            case R.id.ll_yltp4:
                if(selectedPhotos5 == null){
                    if (!TextUtils.isEmpty(payee.getQTGXZM_PATH())) {
                        Intent intent1 = new Intent(getActivity(), PhotoViewD.class);
                        intent1.putExtra("photo", payee.getQTGXZM_PATH());
                        startActivity(intent1);
                    }
                }else {
                    Intent intent5 = new Intent(getActivity(), PhotoViewD.class);
                    intent5.putExtra("photo", selectedPhotos5.get(0));
                    startActivity(intent5);
                }
                break;
            // Slot 5 picking ends in PhotoPicker with JIANCHA (5), so the result arrives in case
            // 5.
            case R.id.ll_sczp4:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant5);
                break;
        }
    }

    /**
     * The local file paths returned by PhotoPicker for each slot. They stay null until a pick
     * succeeds, and the preview clicks rely on that.
     */
    private ArrayList<String> selectedPhotos;
    private ArrayList<String> selectedPhotos2;
    private ArrayList<String> selectedPhotos3;
    private ArrayList<String> selectedPhotos4;
    private ArrayList<String> selectedPhotos5;
    /**
     * PhotoPicker request codes for slots 1 to 5. They must match cases 1 to 5 in
     * onActivityResult, and must differ from the 998 and 551 bank codes that share the same
     * switch.
     */
    private int IDCARD = 1;
    private int ZHENDUAN = 2;
    private int SHOUFEI = 3;
    private int BINGLI = 4;
    private int JIANCHA = 5;

    /**
     * Runs only after PermissionUtils reports a grant for code 4 or 7. It starts PhotoPicker for a
     * single image with camera and GIFs allowed and preview off. The fragment is passed as the
     * starter, so the result returns to this fragment's onActivityResult rather than the
     * activity's.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // All five grant callbacks share this switch. Any code other than 4 or 7 does nothing.
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), ZYZImmediatefamilyFragment.this, IDCARD);
                    break;
            }
        }
    };
    /**
     * Same flow as mPermissionGrant, but tagged ZHENDUAN, so the picked image goes to slot 2.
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
                            .start(getActivity(), ZYZImmediatefamilyFragment.this, ZHENDUAN);
                    break;
            }
        }
    };
    /**
     * Same flow, tagged SHOUFEI, so the picked image goes to slot 3.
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
                            .start(getActivity(), ZYZImmediatefamilyFragment.this, SHOUFEI);
                    break;
            }
        }
    };
    /**
     * Same flow, tagged BINGLI, so the picked image goes to slot 4.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant4 = new PermissionUtils.PermissionGrant() {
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
                            .start(getActivity(), ZYZImmediatefamilyFragment.this, BINGLI);
                    break;
            }
        }
    };
    /**
     * Same flow, tagged JIANCHA, so the picked image goes to slot 5.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant5 = new PermissionUtils.PermissionGrant() {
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
                            .start(getActivity(), ZYZImmediatefamilyFragment.this, JIANCHA);
                    break;
            }
        }
    };



    /**
     * Handles two bank results (998 and 551) and five image slots (1 to 5). For example, tapping
     * ll_sczp2 leads to PermissionUtils code 4, then mPermissionGrant3, then PhotoPicker with code
     * 3. The result then lands in case 3, which fills selectedPhotos3 and iv_sfz3, uploads the
     * file and on success stores the reply in data3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 998:
                // A cancelled chooser returns no Intent, and the bank name is left as it was.
                if (data == null) {
                    break;
                }
                yinhang = data.getStringExtra("yinhang");
                // tv_bank has no watcher, so a snapshot is sent explicitly after its text changes.
                if (!TextUtils.isEmpty(yinhang)){
                    tv_bank.setText(yinhang);
                    reportFormData();
                }

                break;
            case 551:
                if (data == null) {
                    break;
                }
                // Name and card number are applied separately, so the reply can carry either one.
                String yhkname = data.getStringExtra("yinhangname");
                String yhkkh = data.getStringExtra("yinhangcard");
                if (!TextUtils.isEmpty(yhkname)){
                    yinhang = yhkname;
                    tv_bank.setText(yinhang);
                }
                // A returned card number locks the card field again and hides iv_next, matching
                // the state set by the card fetch.
                if (!TextUtils.isEmpty(yhkkh)){
                    et_bankcard.setText(yhkkh);
                    et_bankcard.setClickable(false);
                    et_bankcard.setFocusable(false);
                    iv_next.setVisibility(View.GONE);
                }
                // Reports even when both values were empty. When the card number changed, the
                // et_bankcard watcher has already reported once.
                reportFormData();
                break;
            // Slot 1 result. It acts only on RESULT_OK with data, so a cancelled picker leaves the
            // slot and data1 unchanged.
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // PhotoPicker was started with a count of 1, so only the first entry is used
                    // for the preview and the upload.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    Log.e("fjkl", "" + selectedPhotos.size());

                    Glide.with(getActivity())
                            .load(selectedPhotos.get(0))
                            .into(iv_sfz);
                    // The preview and caption change before the upload finishes. If the upload
                    // fails, the new image is shown but data1 keeps its old value.
                    ll_yltp1.setVisibility(View.VISIBLE);
                    tv_sfz_sctp1.setText("重新上传");
                    //执行上传
                    File file = new File(selectedPhotos.get(0));
                    // The progress dialog is dismissed in both onError and onResponse, so it
                    // closes however the request ends.
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                    // Posts the picked file as a multipart part named "file". The server's answer
                    // decides what is stored in data1.
                    OkHttpUtils.post()
                            .url("https://www.appserver.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    // A detached fragment has no context for the toast, so the
                                    // callback stops here.
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // The dialog is dismissed before the detach check, so it also
                                    // closes when the fragment is gone.
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    // A null body ends the callback silently, with data1
                                    // unchanged.
                                    if (response != null) {
                                        try {
                                            // Expects "code", "message" and "data" keys. A missing
                                            // key or a non-JSON body throws JSONException and ends
                                            // in the catch's toast.
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                // Only code "200" counts as success. Any other code
                                                // shows the server's message, and an empty code
                                                // shows the generic error toast.
                                                if (code.equals("200")) {
                                                    // The server's "data" value replaces slot 1's value,
                                                    // and the snapshot is sent again so the host sees
                                                    // it.
                                                    data1 = jsonObject.getString("data");
                                                    reportFormData();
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
            // Slot 2 result: the same steps as slot 1, applied to selectedPhotos2, iv_sfz2,
            // ll_yltp2 and data2.
            case 2:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    Log.e("fjkl", "" + selectedPhotos2.size());

                    Glide.with(getActivity())
                            .load(selectedPhotos2.get(0))
                            .into(iv_sfz2);
                    ll_yltp2.setVisibility(View.VISIBLE);
                    tv_sfz_sctp2.setText("重新上传");
                    //执行上传
                    File file = new File(selectedPhotos2.get(0));
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                    OkHttpUtils.post()
                            .url("https://www.appserver.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos2.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // On success, data2 takes the server's reply and the
                                                    // host gets a new snapshot.
                                                    data2 = jsonObject.getString("data");
                                                    reportFormData();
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
            // Slot 3 result: the same steps, applied to selectedPhotos3, iv_sfz3, ll_yltp3 and
            // data3.
            case 3:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    Log.e("fjkl", "" + selectedPhotos3.size());
                    Glide.with(getActivity())
                            .load(selectedPhotos3.get(0))
                            .into(iv_sfz3);
                    ll_yltp3.setVisibility(View.VISIBLE);
                    tv_sfz_sctp3.setText("重新上传");
                    //执行上传
                    File file = new File(selectedPhotos3.get(0));
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                    OkHttpUtils.post()
                            .url("https://www.appserver.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos3.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // On success, data3 takes the server's reply and the
                                                    // host gets a new snapshot.
                                                    data3 = jsonObject.getString("data");
                                                    reportFormData();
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
            // Slot 4 result. Its code 4 is the same number used for the permission request, but
            // PermissionUtils reports that through its own callback, not through this method.
            case 4:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPhotos4 = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    Log.e("fjkl", "" + selectedPhotos4.size());

                    Glide.with(getActivity())
                            .load(selectedPhotos4.get(0))
                            .into(iv_sfz4);
                    ll_yltp4.setVisibility(View.VISIBLE);
                    tv_sfz_sctp4.setText("重新上传");
                    //执行上传
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                    // Here the progress dialog opens before the File is built, which makes no
                    // difference to the upload.
                    File file = new File(selectedPhotos4.get(0));
                    OkHttpUtils.post()
                            .url("https://www.appserver.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos4.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // On success, data4 takes the server's reply and the
                                                    // host gets a new snapshot.
                                                    data4 = jsonObject.getString("data");
                                                    reportFormData();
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
            // Slot 5 result: the same steps, applied to selectedPhotos5, iv_sfz5, ll_yltp5 and
            // data5.
            case 5:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedPhotos5 = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    Log.e("fjkl", "" + selectedPhotos5.size());

                    Glide.with(getActivity())
                            .load(selectedPhotos5.get(0))
                            .into(iv_sfz5);
                    ll_yltp5.setVisibility(View.VISIBLE);
                    tv_sfz_sctp5.setText("重新上传");
                    //执行上传
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false, true);
                    File file = new File(selectedPhotos5.get(0));
                    OkHttpUtils.post()
                            .url("https://www.appserver.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos5.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) return;
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // On success, data5 replaces the "" default set in
                                                    // initView, and the host gets a new snapshot.
                                                    data5 = jsonObject.getString("data");
                                                    reportFormData();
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
        }
    }

    /**
     * 加载用户银行卡
     */
    private void commiteyhklb() {
        // Reads USER_ID from SPUtils, using "" when none is stored, and posts it as "user_id" to
        // fetch the user's saved bank cards. Only the first card in the reply fills the form.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // The call is asynchronous. By the time it returns, the text watchers are attached, so the
        // setText on et_bankcard below also sends a snapshot.
        OkHttpUtils.post().url("https://www.appserver.example/FHADMINM/api/zhongchou/getUserBankList")
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // After detach the fragment has no context, so the error is dropped.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                if (response != null) {
                    Log.e("银行卡列表", response);
                    // JsonUtil turns the reply into a BankCardXX. A null result is ignored without
                    // any toast.
                    yhkxx = JsonUtil.parseJsonToBean(response, BankCardXX.class);
                    if (yhkxx != null) {
                        if (yhkxx.getCode().equals("200")) {
                            // An empty or missing card list leaves the form editable, so the user
                            // can choose a bank through ll_khyh.
                            if (yhkxx.getData() != null && yhkxx.getData().size() > 0) {
                                // With a saved card, the bank chooser and card field are locked,
                                // and the first card's bank and number are shown.
                                ll_khyh.setClickable(false);
                                et_bankcard.setClickable(false);
                                iv_next.setVisibility(View.GONE);
                                et_bankcard.setFocusable(false);
                                tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());
                                // ll_szbank is wired here only in the fetched-card case. It opens
                                // XGBankCardActivity for result 551, like the payee path in
                                // initView.
                                ll_szbank.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestCode = 551;
                                        Intent intent = new Intent(getActivity(),XGBankCardActivity.class);
                                        intent.putExtra("FALG",551);
                                        startActivityForResult(intent,requestCode);
                                    }
                                });
                            }
                        } else {
                            // A non-"200" reply shows the server's message and leaves the form as
                            // it was.
                            Toast.makeText(getActivity(), yhkxx.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the same eleven-value snapshot as the first report in initView and sends it to the
     * host. Text values are trimmed, and the branch value is joined with a dash. It needs a
     * non-null listener, which holds from onAttach until onDetach.
     */
    private void reportFormData() {
        listener.immediatefamilyhd(et_name.getText().toString().trim(),et_id_number.getText().toString().trim(),
                et_cellphone.getText().toString().trim(),tv_bank.getText().toString().trim(),
                et_bankcard.getText().toString().trim(),et_yhzh.getText().toString().trim()+"-"+et_szsf.getText().toString().trim(),
                data1,data2,data3,data4,data5);
    }

    /**
     * The host activity must implement this. onAttach throws if it does not.
     */
    public interface FragmentInteraction {
        /**
         * Values arrive in this order: name, id, phone, bank name, card number, the dash-joined
         * branch value, and the five slot values data1 to data5.
         */
        void immediatefamilyhd(String name,String id,String phone,String bank,String bankcard,String bankbranch,
                                String data1,String data2,String data3,String data4,String data5);
    }
}
