/*
 * Runs a form for creating or editing a referral help request: pickers fill in the disease,
 * patient, hospital, department and region, and the user attaches photos, each with a description.
 * When the "tag" extra is "1", getXQ loads an existing request by REFERRALFORHELP_ID, and
 * submitting posts to the arrange endpoint with that id. Otherwise submitting posts to the save
 * endpoint. Each photo is uploaded right after it is picked. Four lists stay aligned by index:
 * holders (photo rows), selectedPhotos1 (display paths), pic (server file names) and stringList
 * (descriptions). getInfo copies what is typed in the rows into stringList and serialises the
 * aligned pairs into descriptionJson, which both submit methods send.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.ZZForHelpXXBean;
import com.obtavel.onhealth.bean.kb.ApplyHZBean;
import com.obtavel.onhealth.homegjactivity.HospitalChooseActivity;
import com.obtavel.onhealth.homegjactivity.KeShiActivity;
import com.obtavel.onhealth.homekbactivity.AddPicDescribeActivity;
import com.obtavel.onhealth.homekbactivity.AddPictureActivity;
import com.obtavel.onhealth.homekbactivity.DiQuXzActivity;
import com.obtavel.onhealth.homekbactivity.DiseaseName2Activity;
import com.obtavel.onhealth.homekbactivity.SelectFamilyActivity;
import com.obtavel.onhealth.homekbactivity.WaitForReviewActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;
import com.obtavel.onhealth.view.YuanJiaoImage;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请求助
 */
public class ApplyReferralForHelpActivity extends BasemeActivity {

    private LinearLayout ll_jbmc;//请选择疾病
    private TextView tv_jbmc;//疾病名称
    private LinearLayout ll_hz;//选择患者
    private TextView tv_hz;//选择患者
    private LinearLayout ll_ks;//选择科室
    private TextView tv_ks;//选择科室
    private Button bt_tj;//提交
    /**
     * Holds the code of the last screen launched from onClick. onActivityResult switches on its
     * own requestCode parameter, not on this field.
     */
    private int requestCode;
    private LinearLayout ll_yy;//请选择医院
    private TextView tv_yy;//请选择医院
    private EditText et_xxms;//详细描述
    private EditText et_wenti;
    private TextView tv_tjzl;//添加资料
    private TextView tv_zlms;//资料描述
    private LinearLayout ll_szdq;//所在地区
    private TextView tv_szdq;//所在地区
    private EditText et_xxdz;//详细地址
    private LinearLayout ll_ystj;//一键提交
    /**
     * Image list returned by AddPictureActivity under "IMAGERVIEW". It is passed back as "PIC" to
     * AddPictureActivity and AddPicDescribeActivity, and it must be non-empty before the
     * description screen opens.
     */
    private ArrayList list;
    /**
     * Companion list returned under "IMAGERVIEWPATH" and forwarded as "PICPATH".
     */
    private ArrayList listpath;
    private LinearLayout problemLayout;
    private View problemView;
    private String family;
    private String hospital_id;
    private String hospital_name;
    private String city;
    private String province;
    /**
     * Patient id sent as PATIENT_ID. It comes from SelectFamilyActivity or from the loaded detail,
     * while tv_hz only shows the name.
     */
    private String huanzheID;
    private String keshiname;
    /**
     * Department id sent as DEPARTMENT_ID. It is reset to null when a different hospital is
     * picked, because the department choice depends on hospital_id.
     */
    private String kehsinameID;
    private String keshi;
    private String shenfen;
    private String shiqu;
    private String chengzhen;
    private String token;
    private String user_type;
    private String referralforhelp_id;
    /**
     * "1" means edit mode (load the detail, then submit through commiteYS). Any other value means
     * a new request submitted through commite.
     */
    private String tag;
    private String zj_id;
    private String zj_name;
    private String zhuanjia_id;
    private LinearLayout ll_parent;
    /**
     * One holder per row in ll_parent, in the same order. Index i here matches index i in
     * selectedPhotos1, pic and stringList, and every add or delete must keep all four in step.
     */
    private List<ViewHolder> holders;
    /**
     * Result of the photo picker. Only its first entry is used, because the picker is limited to
     * one photo.
     */
    private ArrayList<String> selectedPhotos;//选择的照片
    /**
     * Photo descriptions by row index. getInfo rebuilds it from the EditTexts, and after a load it
     * holds the server's descriptions until addView writes them into the rows.
     */
    private List<String> stringList;
    /**
     * Comma-joined JSON objects, one per photo, each mapping a file name to its description. It
     * stays null until getInfo builds it, and isYS blocks submission while it is empty.
     */
    private String descriptionJson;
    private String jbmc;
    private LinearLayout ll_addPicture;
    /**
     * File names as known to the server: the value returned by the upload call, or the last path
     * segment of each loaded photo URL.
     */
    private List<String> pic;
    /**
     * Paths that Glide displays and the photo viewer pages through: remote photo addresses after a
     * load, local file paths after picking.
     */
    private ArrayList<String> selectedPhotos1 = new ArrayList<>();

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        // Stores the saved token and the two intent extras used later by setView and by the submit
        // button. tag is compared with equals without a null check, so callers are expected to
        // supply it.
        setContentView(R.layout.activity_applyreferralforhelp);
        // Kept raw. Every request sends TokenZM.getToken(token) rather than this value.
        token = (String) SPUtils.get(this, "TOKEN", "");
        tag = getIntent().getStringExtra("tag");
        referralforhelp_id = getIntent().getStringExtra("REFERRALFORHELP_ID");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        // The header's back area simply closes the screen without saving anything.
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("申请求助");
        //疾病名称
        ll_jbmc = (LinearLayout) fvbi(R.id.ll_jbmc);
        tv_jbmc = (TextView) fvbi(R.id.tv_jbmc);
        //选择患者
        ll_hz = (LinearLayout) fvbi(R.id.ll_hz);
        tv_hz = (TextView) fvbi(R.id.tv_hz);
        //选择科室
        ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        tv_ks = (TextView) fvbi(R.id.tv_ks);
        //提交
        bt_tj = (Button) fvbi(R.id.bt_tj);
        //医院
        ll_yy = (LinearLayout) fvbi(R.id.ll_yy);
        tv_yy = (TextView) fvbi(R.id.tv_yy);
        //详细描述
        et_xxms = (EditText) fvbi(R.id.et_xxms);
        //添加资料
        LinearLayout ll_tjzl = (LinearLayout) fvbi(R.id.ll_tjzl);
        LinearLayout ll_zlms = (LinearLayout) fvbi(R.id.ll_zlms);
        // Both material rows route to this activity's onClick, where the ll_tjzl and ll_zlms cases
        // handle them.
        ll_tjzl.setOnClickListener(this);
        ll_zlms.setOnClickListener(this);
        tv_tjzl = (TextView) fvbi(R.id.tv_tjzl);
        tv_zlms = (TextView) fvbi(R.id.tv_zlms);
        //所在地区
        ll_szdq = (LinearLayout) fvbi(R.id.ll_szdq);
        tv_szdq = (TextView) fvbi(R.id.tv_szdq);
        //详细地址
        et_xxdz = (EditText) fvbi(R.id.et_xxdz);
        //一键提交
        ll_ystj = (LinearLayout) fvbi(R.id.ll_ystj);
        ll_addPicture = (LinearLayout) fvbi(R.id.ll_addPicture);
        ll_parent = (LinearLayout) fvbi(R.id.ll_parent);
        ll_addPicture.setOnClickListener(this);
        // The lists are created before the detail load below, since getXQ and addView append to
        // them.
        holders = new ArrayList<ViewHolder>();
        stringList = new ArrayList<>();
        pic = new ArrayList<>();
        // Only edit mode with a non-empty id fetches the existing request. A new request starts
        // with an empty form.
        if (tag.equals("1") && !TextUtils.isEmpty(referralforhelp_id)) {
            getXQ();
        }
    }

    /**
     * Posts the token and the request id to the detail endpoint and copies the returned fields
     * into the form. Loaded photos go into selectedPhotos1, pic and stringList before the rows are
     * built.
     */
    private void getXQ() {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("REFERRALFORHELP_ID", referralforhelp_id);
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/referralForHelp/detail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyReferralForHelpActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("转诊求助详情", response);
                            ZZForHelpXXBean zzForHelpXXBean = JsonUtil.parseJsonToBean(response, ZZForHelpXXBean.class);
                            // Only a "200" code fills the form. Any other code leaves it empty and
                            // shows no message.
                            if (zzForHelpXXBean.getCode().equals("200")) {
                                ZZForHelpXXBean.DataBean data = zzForHelpXXBean.getData();
                                tv_jbmc.setText(data.getDISEASE());
                                if (data.getPatient() != null) {
                                    tv_hz.setText(data.getPatient().getHUANZHE_NAME());
                                }
                                // Ids are kept in fields next to the displayed names because the
                                // submit methods send the ids, not the text shown.
                                huanzheID = data.getPATIENT_ID();
                                tv_yy.setText(data.getHOSPATIL());
                                hospital_id = data.getHOSPATIL_ID();
                                tv_ks.setText(data.getDEPARTMENT());
                                kehsinameID = data.getDEPARTMENT_ID();
                                et_xxdz.setText(data.getADDRESS());
                                et_xxms.setText(data.getDETAIL());
                                tv_szdq.setText(data.getREGION());
                                List<ZZForHelpXXBean.DataBean.PhotoAndExplianBean> photoAndExplian = data.getPhotoAndExplian();
                                for (int i = 0; i < photoAndExplian.size(); i++) {
                                    selectedPhotos1.add(photoAndExplian.get(i).getZ_HUIZHEN_PHOTO());
                                    // Keeps only the last path segment as the file name the server
                                    // expects. For example, a photo address ending in
                                    // "/img/a1.jpg" stores "a1.jpg" in pic.
                                    String[] split = photoAndExplian.get(i).getZ_HUIZHEN_PHOTO().split("/");
                                    pic.add(split[split.length - 1]);
                                    stringList.add(photoAndExplian.get(i).getZ_HUIZHEN_SHUOMING());
                                }
                                // On a first load holders is still empty, so getInfo does nothing
                                // and stringList keeps the server descriptions. addView then
                                // writes them into the new rows.
                                getInfo();
                                addView(selectedPhotos1.size());
                            }
                        }
                    }
                });
    }


    @Override
    protected void setData() {
        // The picker rows and the submit button get their listeners here. The material and
        // add-photo rows already got theirs in setView.
        ll_jbmc.setOnClickListener(this);
        ll_hz.setOnClickListener(this);
        ll_ks.setOnClickListener(this);
        bt_tj.setOnClickListener(this);
        ll_szdq.setOnClickListener(this);
        ll_yy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.ll_szdq:
                // 777 matches the region case in onActivityResult.
                requestCode = 777;
                toClass(this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.ll_jbmc:
                requestCode = 0;
                toClass(this, DiseaseName2Activity.class, requestCode);
                break;
            case R.id.ll_hz:
                requestCode = 1;
                toClass(this, SelectFamilyActivity.class, requestCode);
                break;
            case R.id.ll_ks:
                // The department picker needs hospital_id, so it opens only once a hospital is
                // shown in tv_yy.
                if (!TextUtils.isEmpty(tv_yy.getText().toString().trim())) {
                    requestCode = 6;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("hospital_id", hospital_id);
                    toClass(this, KeShiActivity.class, bundle1, requestCode);
                } else {
                    Toast.makeText(ApplyReferralForHelpActivity.this, "您还没选择医院", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_yy:
                requestCode = 5;
                toClass(this, HospitalChooseActivity.class, requestCode);
                break;
            case R.id.bt_tj:
                // Refreshes stringList and descriptionJson from the rows, so validation and
                // submission see the latest typed descriptions.
                getInfo();
                // The && short-circuits, so photo checks and their toasts appear only after every
                // basic field is filled.
                if (isCommite() && isYS()) {
                    if (tag.equals("1")) {
                        commiteYS();
                    } else {
                        commite();
                    }
                }
                break;
            case R.id.ll_tjzl:
                requestCode = 3;
                bundle = new Bundle();
                // The current image lists, possibly null, are handed over so the next screen
                // receives the earlier selection.
                bundle.putSerializable("PICPATH", listpath);
                bundle.putSerializable("PIC", list);
                toClass(this, AddPictureActivity.class, bundle, requestCode);
                break;
            case R.id.ll_zlms:
                requestCode = 4;
                if (list != null && list.size() > 0) {
                    bundle = new Bundle();
                    bundle.putSerializable("PICPATH", listpath);
                    bundle.putSerializable("PIC", list);
                    toClass(this, AddPicDescribeActivity.class, bundle, requestCode);
                } else {
                    Toast.makeText(this, "没有添加图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_addPicture:
                // Permission request code 4. When granted, mPermissionGrant opens the photo
                // picker.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
        }
    }

    /**
     * 修改提交
     */
    private void commiteYS() {

        // The progress dialog opened here is closed in the callbacks below.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("PATIENT_ID", huanzheID);
        params.put("DISEASE", tv_jbmc.getText().toString());
        params.put("DEPARTMENT_ID", kehsinameID);
        params.put("REGION", tv_szdq.getText().toString());
        params.put("ADDRESS", et_xxdz.getText().toString());
        params.put("DETAIL", et_xxms.getText().toString());
        params.put("DETAIL", et_xxms.getText().toString());
        params.put("HOSPATIL_ID", hospital_id);
        // descriptionJson starts with the text "null", from concatenating onto a null String, and
        // ends with a comma. substring(4, length - 1) strips both, leaving a list like
        // {"a.jpg":"x"},{"b.jpg":"y"}.
        params.put("photoAndExplain", descriptionJson.substring(4, descriptionJson.length() - 1));
        // The id of the loaded request, so the server updates that record instead of creating a
        // new one.
        params.put("id", referralforhelp_id);

        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/referralForHelp/arrange")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyReferralForHelpActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        SuccinctProgress.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            SuccinctProgress.dismiss();
                            Log.e("获取提交信息", response);

                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // On success it opens WaitForReviewActivity with TAG "1" and
                                // closes the form. Otherwise the server's message is shown.
                                if (code.equals("200")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("TAG", "1");
                                    toClass(ApplyReferralForHelpActivity.this, WaitForReviewActivity.class, bundle);
                                    finish();
                                } else {
                                    Toast.makeText(ApplyReferralForHelpActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ApplyReferralForHelpActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                });

    }

    /**
     * Rebuilds the photo rows from scratch for the first size entries of selectedPhotos1. It then
     * fills in descriptions from stringList, so the caller must save typed text first (getInfo) or
     * it is lost.
     */
    private void addView(int size) {
        //添加View
        ll_parent.removeAllViews();
        // Empties holders so it is rebuilt in the same order as the new rows.
        holders.removeAll(holders);
        int mark = 0;
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.addpicture_layout, null, false);
            // Each row's view id starts as its index (0, 1, 2, ...). The click handlers match rows
            // by this id, not by position, because positions shift after a delete.
            view.setId(mark);
            mark++;
            ViewHolder holder = new ViewHolder();
            holder.id = view.getId();
            holder.add_img = (YuanJiaoImage) view.findViewById(R.id.add_img);
            holder.del_img = (ImageView) view.findViewById(R.id.del_img);
            holder.add_info = (EditText) view.findViewById(R.id.add_info);

            holder.add_img.setType(1);
            holder.add_img.setRoundRadius(6);
            ll_parent.addView(view);
            holders.add(holder);

            // Delete finds the row whose id matches the tapped row and removes that index from the
            // view and from all four aligned lists.
            holder.del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView imageView = (ImageView) v;
                    // The tapped control sits two levels below the row root inflated from
                    // addpicture_layout, so the grandparent is the row itself.
                    View photoItem = (View) imageView.getParent().getParent();
                    for (int i = 0; i < ll_parent.getChildCount(); i++) {
                        ViewHolder viewHolder = holders.get(i);
                        if (photoItem.getId() == viewHolder.id) {
                            ll_parent.removeViewAt(i);
                            holders.remove(i);
                            selectedPhotos1.remove(i);
                            pic.remove(i);
                            // stringList can hold fewer entries than there are rows, so its
                            // removal is bounded.
                            if (i < stringList.size()) {
                                stringList.remove(i);
                            }
                        }
                    }
                }
            });
            // Tapping a thumbnail opens Activity_PhotoView over the whole selectedPhotos1 list,
            // starting at the tapped row's index.
            holder.add_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YuanJiaoImage imageView = (YuanJiaoImage) v;
                    View photoItem = (View) imageView.getParent().getParent();
                    for (int i = 0; i < ll_parent.getChildCount(); i++) {
                        ViewHolder viewHolder = holders.get(i);
                        if (photoItem.getId() == viewHolder.id) {
                            Intent intent = new Intent(ApplyReferralForHelpActivity.this, Activity_PhotoView.class);
                            intent.putStringArrayListExtra("list", selectedPhotos1);
                            intent.putExtra("postion", i);
                            intent.putExtra("tag", "1");
                            startActivity(intent);
                        }
                    }
                }
            });
            Log.e("url===", selectedPhotos1.get(i));
            // Glide is given the application context and loads either a remote address or a local
            // path, whichever selectedPhotos1 holds for this row.
            Glide.with(getApplicationContext())
                    .load(selectedPhotos1.get(i))
                    .into(holders.get(i).add_img);
        }

        // Descriptions fill the first stringList.size() rows. After a new photo is added,
        // stringList has one fewer entry than the rows, so the new last row stays empty.
        if (stringList.size() > 0) {
            for (int i = 0; i < stringList.size(); i++) {
                ViewHolder viewHolder = holders.get(i);
                viewHolder.add_info.setText(stringList.get(i));
            }
        }
    }

    /**
     * Reads every row's description into stringList. When the counts of file names and
     * descriptions match, it rebuilds descriptionJson as one {"fileName":"text"} object per photo,
     * each followed by a comma.
     */
    private void getInfo() {
        // With no rows, both stringList and descriptionJson are left untouched.
        if (holders.size() != 0) {
            stringList.clear();
            for (int i = 0; i < ll_parent.getChildCount(); i++) {
                ViewHolder holder = holders.get(i);
                String info = holder.add_info.getText().toString();
                stringList.add(info);
            }
            // If the counts differ, descriptionJson keeps its previous value. This happens right
            // after an upload, when pic already has the new name but the rows have not yet been
            // rebuilt.
            if (pic.size() == stringList.size()) {
                ObjectMapper mapper = new ObjectMapper();
                // Reset to null so the loop rebuilds from the start. Java turns the null into the
                // text "null" on the first concatenation: two photos give
                // "null{"a.jpg":"x"},{"b.jpg":"y"},", which the callers trim with substring(4,
                // length - 1).
                descriptionJson = null;
                try {
                    for (int i = 0; i < pic.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        // A fresh single-entry map for each photo makes Jackson write exactly one
                        // key/value object per file.
                        map.put(pic.get(i), stringList.get(i));
                        descriptionJson = descriptionJson + mapper.writeValueAsString(map) + ",";
                    }
                    Log.e("photoAndExplain==", descriptionJson.substring(4, descriptionJson.length() - 1));
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Callback for PermissionUtils. Codes 4 and 7 both open PhotoPicker for a single photo, with
     * camera and GIFs allowed and preview off. Its result returns to onActivityResult under
     * PhotoPicker.REQUEST_CODE.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setShowCamera(true)
                            .setPhotoCount(1)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ApplyReferralForHelpActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    /**
     * 提交
     */

    private void commite() {
        // Posts a new request to the save endpoint with the same fields as commiteYS but without
        // an id. Address and detail are trimmed here.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        // Reads the token again from preferences instead of using the field loaded at startup.
        String token = (String) SPUtils.get(this, "TOKEN", "");
        String s = (String) SPUtils.get(this, "USER_TYPE", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("PATIENT_ID", huanzheID);
        params.put("DISEASE", tv_jbmc.getText() + "");
        params.put("DEPARTMENT_ID", kehsinameID);
        params.put("REGION", tv_szdq.getText().toString());
        params.put("DETAIL", et_xxms.getText().toString().trim());
        params.put("ADDRESS", et_xxdz.getText().toString().trim());
        params.put("HOSPATIL_ID", hospital_id);
        // The same trim of the leading "null" and trailing comma as in commiteYS.
        params.put("photoAndExplain", descriptionJson.substring(4, descriptionJson.length() - 1));

        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/referralForHelp/save")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyReferralForHelpActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        SuccinctProgress.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("提交", response);
                            ApplyHZBean applyHZBean = JsonUtil.parseJsonToBean(response, ApplyHZBean.class);
                            // On "200" it dismisses the progress dialog, opens
                            // WaitForReviewActivity with TAG "1" and closes the form. Any other
                            // code shows the server's message.
                            if (applyHZBean.getCode().equals("200")) {
                                SuccinctProgress.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("TAG", "1");
                                toClass(ApplyReferralForHelpActivity.this, WaitForReviewActivity.class, bundle);
                                finish();
                            } else {
                                Toast.makeText(ApplyReferralForHelpActivity.this, applyHZBean.getMessage(), Toast.LENGTH_SHORT).show();
                                SuccinctProgress.dismiss();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases match the request codes set in onClick. Code 4 (the description screen) has no
        // case here.
        switch (requestCode) {

            case 0://选择疾病名称
                // The disease name is shown only when non-empty. An empty result keeps the
                // previous text.
                jbmc = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc)) {
                    tv_jbmc.setText(jbmc);
                }
                break;
            case 1://选择患者
                // The family member's name is shown in tv_hz, while the patient id is always taken
                // from the result.
                family = data.getStringExtra("FAMILY");
                huanzheID = data.getStringExtra("HUANZHE_ID");//患者ID
                if (!TextUtils.isEmpty(family)) {
                    tv_hz.setText(family);
                }
                break;
            case 777://选择地区
                shenfen = data.getStringExtra("shenfen");
                shiqu = data.getStringExtra("shiqu");
                chengzhen = data.getStringExtra("zhenqu");
                // The region text changes only when province, city and district are all present.
                // Otherwise the previous region stays.
                if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                    tv_szdq.setText(shenfen + shiqu + chengzhen);
                }
                break;
            case 3://添加图片
                list = data.getStringArrayListExtra("IMAGERVIEW");
                listpath = data.getStringArrayListExtra("IMAGERVIEWPATH");
                // The summary counts the images, for example three images give "添加了3张图片".
                if (list != null && list.size() > 0) {
                    tv_tjzl.setText("添加了" + list.size() + "张图片");
                }
                break;
            case 5://选择医院
                // A result without "hospital_id" leaves the current hospital and department
                // unchanged.
                if (!data.hasExtra("hospital_id")) {
                    break;
                }
                String oldHospitalId = hospital_id;
                hospital_id = data.getStringExtra("hospital_id");
                // Picking a different hospital clears the department, since departments are chosen
                // per hospital. Picking the same hospital again keeps it.
                if (!TextUtils.equals(oldHospitalId, hospital_id)) {
                    kehsinameID = null;
                    tv_ks.setText("");
                }
                hospital_name = data.getStringExtra("hospital_name");
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                if (!TextUtils.isEmpty(hospital_name)) {
                    Log.e("ggg", hospital_id + hospital_name);
                    // The displayed text is city, then province, then hospital name, joined
                    // without separators.
                    tv_yy.setText(city + province + hospital_name);
                }
                break;
            case 6://选择科室
                // As with the hospital, a result without "kehsinameID" leaves the department as it
                // was.
                if (!data.hasExtra("kehsinameID")) {
                    break;
                }
                keshiname = data.getStringExtra("kehsiname");
                kehsinameID = data.getStringExtra("kehsinameID");
                if (!TextUtils.isEmpty(keshiname)) {
                    tv_ks.setText(keshiname);
                }
                break;


        }
        // The photo picker result is handled after the switch and only when the user confirmed a
        // choice.
        if ((requestCode == PhotoPicker.REQUEST_CODE) && (resultCode == RESULT_OK)) {
            if (data != null) {
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selection is uploaded, matching the picker's limit of one photo.
                final String photoPath = selectedPhotos.get(0);
                File file = new File(selectedPhotos.get(0));
                SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
                // The file is uploaded right away. The new row appears only after the server
                // accepts it.
                OkHttpUtils.post()
                        .url("https://api.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotos.get(0)).build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(ApplyReferralForHelpActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    Log.e("添加图片", response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        // An empty code is reported as a network error rather than
                                        // a server message.
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // The server returns the stored file name, which
                                                // goes into pic, while the local path goes into
                                                // selectedPhotos1 for display. Both lists grow by
                                                // one together.
                                                String data = jsonObject.getString("data");
                                                selectedPhotos1.add(photoPath);
                                                pic.add(data);
                                                // getInfo saves the existing rows' descriptions
                                                // before addView recreates them. For example, two
                                                // described photos plus a new upload give stringList
                                                // of 2 and three rows, with the third left empty.
                                                getInfo();
                                                addView(selectedPhotos1.size());
                                                SuccinctProgress.dismiss();
                                            }else{
                                                SuccinctProgress.dismiss();
                                                Toast.makeText(ApplyReferralForHelpActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            SuccinctProgress.dismiss();
                                            Toast.makeText(ApplyReferralForHelpActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(ApplyReferralForHelpActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            }
        }
    }


    /**
     * 判断基本信息是否全填写
     *
     * @return
     */
    public boolean isCommite() {
        // Checks run in form order, and only the first empty field gets a toast. Address and
        // detail are trimmed, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(tv_jbmc.getText())) {
            Toast.makeText(this, "您还没有选择疾病", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hz.getText())) {
            Toast.makeText(this, "您还没有选择患者", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_yy.getText())) {
            Toast.makeText(this, "您还没有选择医院", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_ks.getText())) {
            Toast.makeText(this, "您还没有选择科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxdz.getText().toString().trim())) {
            Toast.makeText(this, "您还没有填写详细地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxms.getText().toString().trim())) {
            Toast.makeText(this, "您还没有填写疾病详情", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 判断图片及图片描述是否填写完成
     *
     * @return
     */
    private boolean isYS() {
        // Requires at least one photo and a non-empty description for every row. Only an exactly
        // empty string fails, so descriptions of spaces pass. descriptionJson must also have been
        // built.
        if (holders.size() == 0) {
            Toast.makeText(this, "您还没有添加图片", Toast.LENGTH_SHORT).show();
            return false;
        } else if (stringList.size() == 0) {
            Toast.makeText(this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
            return false;
        } else if (holders.size() != stringList.size() || stringList.contains("")) {
            Toast.makeText(this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(descriptionJson)) {
            Toast.makeText(this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Holds one photo row's views plus the view id used to find the row in holders.
     */
    public class ViewHolder {
        /**
         * Stays -1 until addView assigns the row's view id.
         */
        private int id = -1;
        private YuanJiaoImage add_img;
        private EditText add_info;
        private ImageView del_img;

    }
}
