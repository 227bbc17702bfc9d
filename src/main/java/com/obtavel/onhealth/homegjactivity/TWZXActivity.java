/*
 * Collects a paid consultation or appointment request and submits it. Picker screens started for a
 * result fill in the disease, patient, department and region. Photos are picked one at a time,
 * uploaded immediately and shown as rows with caption boxes. On submit the stored token is checked
 * with the server, the captions are read into a JSON map keyed by each uploaded file's server
 * reference, the form is validated, and one of two POST endpoints is called before moving to the
 * payment screen. selectedPhotos1, pic, holders and the rows in ll_parent must stay index-aligned
 * throughout.
 */
package com.obtavel.onhealth.homegjactivity;

import android.app.Dialog;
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
import com.obtavel.onhealth.bean.gj.WZZX;
import com.obtavel.onhealth.bean.gj.YYGHDoctorBean;
import com.obtavel.onhealth.homekbactivity.AddPicDescribeActivity;
import com.obtavel.onhealth.homekbactivity.AddPictureActivity;
import com.obtavel.onhealth.homekbactivity.DiQuXzActivity;
import com.obtavel.onhealth.homekbactivity.DiseaseName2Activity;
import com.obtavel.onhealth.homekbactivity.SelectFamilyActivity;
import com.obtavel.onhealth.homekbactivity.SelectSectionAcyivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.PublicUtils;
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

//提交信息
public class TWZXActivity extends BasemeActivity {
    private LinearLayout ll_jbmc;//疾病名称
    private TextView tv_jbmc;//疾病名称
    private LinearLayout ll_hz;//就诊患者
    private TextView tv_hz;//就诊患者
    private LinearLayout ll_ks;//科室
    private TextView tv_ks;//科室
    private Button bt_tj;//提交
    private TextView tv_fysm;//费用说明
    private TextView tv_hzlc;//患者流程
    private EditText et_xxms;//详细描述
    private TextView tv_zlms;//资料描述
    private TextView tv_tjzl;
    private LinearLayout ll_szdq;//所在地区
    private TextView tv_szdq;//所在地区
    private EditText et_xxdz;//详细地址
    private TextView tv_mzsm;//免责声明

    /**
     * Read once in setupViewLayout and used by commite and commiteYYGH; both token-check methods
     * read a fresh copy from SPUtils instead of using this field.
     */
    private String token;//令牌
    private String flag;
    private String model_id;
    private String reservationseeting_id;
    private String price;
    /**
     * Only decides the title in setView; the submit path is chosen by reservationseeting_id
     * instead.
     */
    private String type;//区分从预约挂号还是咨询过来的

    //区域
    private String shenfen;//省
    private String shiqu;//市
    private String chengzhen;//区

    private Dialog fysmDialog;
    private Dialog hzlcDialog;
    private Dialog mzsmDialog;

    //选择图片
    private LinearLayout ll_addPicture;
    private LinearLayout ll_parent;

    /**
     * Local path of each successfully uploaded photo, in upload order; index i matches pic,
     * holders and child i of ll_parent.
     */
    private ArrayList<String> selectedPhotos1 = new ArrayList<>();//添加过的所有图片
    /**
     * Only the first element is read, because the picker is limited to one photo per pick.
     */
    private ArrayList<String> selectedPhotos;//选择图片返回的集合
    /**
     * Rebuilt from scratch by every addView call.
     */
    private List<ViewHolder> holders;//动态加载的条目
    /**
     * Caption snapshot taken by getInfo; addView reads it back to refill the caption boxes after
     * rebuilding the rows.
     */
    private List<String> stringList;//描述的存储集合

    /**
     * Stays null unless every row has a non-empty caption and the caption count equals the upload
     * count; isYS treats null or empty as no description.
     */
    private String descriptionJson;//描述和图片的map集合

    /**
     * Server reference string returned for each upload, used as the keys of descriptionJson.
     */
    private List<String> pic;//图片

    /**
     * Set before each picker is launched; for the patient picker it is read later, inside
     * judgeToken's asynchronous callback, so it must already be 1 when judgeToken runs.
     */
    private int requestCode;
    private String jbmc;//疾病名称
    private String jbmc_id;//疾病id
    private String user_id;
    private String family;//患者名称
    private String huanzheID;//患者id
    private String keshi;//科室
    private String keshi_id;//科室id
    private String region_id;//区域id
    /**
     * list and listpath are filled from result 3 and passed on under the PIC and PICPATH keys.
     */
    private ArrayList list;
    private ArrayList listpath;
    /**
     * Loaded from SPUtils under DOCTOR_ID in setupViewLayout; the submit methods send user_id as
     * DOCTOR_ID.
     */
    private String doctor_id;//医生ID

    /**
     * Runs once a permission request succeeds; codes 4 and 7 both open the photo picker, whose
     * result returns to onActivityResult with PhotoPicker.REQUEST_CODE.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // setPhotoCount(1) means each pick adds exactly one photo, which is why the
                    // result handler reads only element 0.
                    PhotoPicker.builder().setShowCamera(true).setPhotoCount(1).setShowGif(true).setPreviewEnabled(false).start((TWZXActivity.this), PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_twzx);
        // SPUtils is given "" as the default, so a missing token comes back as an empty string
        // rather than null.
        token = (String) SPUtils.get(TWZXActivity.this, "TOKEN", "");
        doctor_id = (String) SPUtils.get(TWZXActivity.this, "DOCTOR_ID", "");
        model_id = getIntent().getStringExtra("Model_id");
        reservationseeting_id = getIntent().getStringExtra("RESERVATIONSEETING_ID");
        price = getIntent().getStringExtra("PRICE");
        type = getIntent().getStringExtra("type");
        // This extra, not doctor_id, is what both submit methods send as DOCTOR_ID.
        user_id = getIntent().getStringExtra("user_id");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        // A null or empty type gives the appointment title; any other value gives the consultation
        // title.
        if (TextUtils.isEmpty(type)) {
            tv_title.setText("预约挂号");
        } else {
            tv_title.setText("提交图文咨询");
        }

        ll_jbmc = (LinearLayout) fvbi(R.id.ll_jbmc);
        tv_jbmc = (TextView) fvbi(R.id.tv_jbmc);

        ll_hz = (LinearLayout) fvbi(R.id.ll_hz);
        tv_hz = (TextView) fvbi(R.id.tv_hz);

        ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        tv_ks = (TextView) fvbi(R.id.tv_ks);

        bt_tj = (Button) fvbi(R.id.bt_tj);

        tv_fysm = (TextView) fvbi(R.id.tv_fysm);

        tv_hzlc = (TextView) fvbi(R.id.tv_hzlc);


        et_xxms = (EditText) fvbi(R.id.et_xxms);
        tv_zlms = (TextView) fvbi(R.id.tv_zlms);

        ll_szdq = (LinearLayout) fvbi(R.id.ll_szdq);
        tv_szdq = (TextView) fvbi(R.id.tv_szdq);

        et_xxdz = (EditText) fvbi(R.id.et_xxdz);

        tv_mzsm = (TextView) fvbi(R.id.tv_mzsm);

        ll_addPicture = (LinearLayout) fvbi(R.id.ll_addPicture);
        ll_parent = (LinearLayout) fvbi(R.id.ll_parent);

        // Only the add-picture row is registered here; the other click targets are registered in
        // setData.
        ll_addPicture.setOnClickListener(this);

        // These lists are created here, so addView and getInfo must not run before setView;
        // selectedPhotos1 is created at its declaration.
        holders = new ArrayList<>();
        stringList = new ArrayList<>();
        pic = new ArrayList<>();
    }

    @Override
    protected void setData() {
        // Registers this activity as the click handler for the pickers, the submit button, the
        // region row and the three info links.
        ll_jbmc.setOnClickListener(this);
        ll_hz.setOnClickListener(this);
        ll_ks.setOnClickListener(this);
        bt_tj.setOnClickListener(this);
        tv_fysm.setOnClickListener(this);
        tv_hzlc.setOnClickListener(this);
        tv_mzsm.setOnClickListener(this);
        ll_szdq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_tj:
                // Submitting needs a stored user id and a locally valid token; failing either
                // opens the re-login flow, and otherwise the server-side token check in
                // judgeToken1 runs the actual submission.
                if (PublicUtils.isUserId(PublicUtils.getUserId(this), this)) {
                    if (PublicUtils.isToken(this)) {
                        judgeToken1();
                    } else {
                        PublicUtils.CXLogin(this);
                    }
                } else {
                    PublicUtils.CXLogin(this);
                }
                break;
            case R.id.ll_addPicture:
                // Request code 4 matches a case in mPermissionGrant, so a granted permission leads
                // straight to the photo picker.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.ll_ks:
                requestCode = 2;
                toClass(TWZXActivity.this, SelectSectionAcyivity.class, requestCode);
                break;
            case R.id.ll_hz:
                requestCode = 1;
                // The patient picker opens only after the server confirms the token, because
                // judgeToken launches it from its success callback.
                if (PublicUtils.isToken(this)) {
                    judgeToken();
                } else {
                    PublicUtils.CXLogin(this);
                }
                break;
            case R.id.ll_jbmc:
                requestCode = 0;
                toClass(TWZXActivity.this, DiseaseName2Activity.class, requestCode);
                break;
            case R.id.ll_zlms:
                requestCode = 4;
                // The describe screen is opened only when pictures came back from request 3;
                // otherwise a toast is shown.
                if (null != list && list.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("PICPATH", listpath);
                    bundle1.putSerializable("PIC", list);
                    toClass(TWZXActivity.this, AddPicDescribeActivity.class, bundle1, requestCode);
                } else {
                    Toast.makeText(TWZXActivity.this, "没有添加图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_tjzl:
                requestCode = 3;
                Bundle bundle = new Bundle();
                bundle.putSerializable("PICPATH", listpath);
                bundle.putSerializable("PIC", list);
                toClass(TWZXActivity.this, AddPictureActivity.class, bundle, requestCode);
                break;
            case R.id.ll_szdq:
                requestCode = 777;
                toClass(TWZXActivity.this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.tv_fysm:
                // Each info dialog comes from DialogUtils.showDialog12 with its own key string and
                // closes on bt_ok; the Dialog is kept in a field so the inner listener can close
                // that same instance.
                fysmDialog = DialogUtils.showDialog12(this, "2", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(fysmDialog);
                                break;
                        }
                    }
                });
                fysmDialog.show();
                break;
            case R.id.tv_hzlc:
                hzlcDialog = DialogUtils.showDialog12(this, "1", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(hzlcDialog);
                                break;
                        }
                    }
                });
                hzlcDialog.show();
                break;
            case R.id.tv_mzsm:
                mzsmDialog = DialogUtils.showDialog12(this, "3", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(mzsmDialog);
                                break;
                        }
                    }
                });
                mzsmDialog.show();
                break;
        }
    }

    //动态加载View
    private void addView(int size) {
        // Rebuilds every row from selectedPhotos1, discarding the old views and holders; typed
        // captions survive only if getInfo copied them into stringList first, which is why the
        // upload success path calls getInfo before addView.
        ll_parent.removeAllViews();
        holders.removeAll(holders);
        int mark = 0;
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.addpicture_layout, null, false);
            // The row id equals its index at build time (0 to size-1); the delete and image click
            // handlers find their row by comparing against this id.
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
            //删除
            holder.del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete icon sits two levels below the inflated row root, so two
                    // getParent calls return the row whose id was set above.
                    View v2 = (View) v.getParent().getParent();
                    // Removes the row's view, holder, local path and server reference at the same
                    // index so the four sequences stay aligned. Example: rows with ids 0, 1 and 2,
                    // deleting id 1 removes index 1 everywhere; the remaining rows keep ids 0 and
                    // 2 until the next addView renumbers them.
                    for (int i = 0; i < ll_parent.getChildCount(); i++) {
                        ViewHolder holder2 = holders.get(i);
                        if (v2.getId() == holder2.id) {
                            ll_parent.removeViewAt(i);
                            holders.remove(i);
                            // stringList is not changed here; the next getInfo re-reads the
                            // captions from the rows that remain.
                            selectedPhotos1.remove(i);
                            pic.remove(i);
                        }
                    }
                }
            });
            //  点击图片
            holder.add_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the photo viewer with every local path and the tapped row's index
                    // under the "postion" key.
                    View v2 = (View) v.getParent().getParent();
                    for (int i = 0; i < ll_parent.getChildCount(); i++) {
                        ViewHolder holder2 = holders.get(i);
                        if (v2.getId() == holder2.id) {
                            Intent intent = new Intent(TWZXActivity.this, Activity_PhotoView.class);
                            intent.putStringArrayListExtra("list", selectedPhotos1);
                            intent.putExtra("postion", i);
                            intent.putExtra("tag", "1");
                            startActivity(intent);
                        }
                    }
                }
            });
            // Loads the local file at index i into this row's image; the holder was added just
            // above, so holders.get(i) is this row's holder.
            Glide.with(this).load(selectedPhotos1.get(i)).into(holders.get(i).add_img);
        }
        //如果描述的集合大于0，就设置描述
        if (stringList.size() > 0) {
            for (int i = 0; i < stringList.size(); i++) {
                ViewHolder holder = holders.get(i);
                holder.add_info.setText(stringList.get(i));
            }
        }
    }


    //给描述添加图片并且转换成map集合存入
    private void getInfo() {
        // Re-reads the caption of every current row into stringList, then builds descriptionJson
        // from pic and those captions.
        stringList.clear();
        if (holders.size() != 0) {
            for (int i = 0; i < ll_parent.getChildCount(); i++) {
                ViewHolder holder = holders.get(i);
                stringList.add(holder.add_info.getText().toString());
            }
            Map<String, String> stringMap = new HashMap<>();
            // Reset first so an earlier JSON is never reused; if the check below fails, isYS sees
            // null and asks for descriptions.
            descriptionJson = null;
            // JSON is built only when counts match and no caption is exactly empty; the text is
            // not trimmed, so a caption of spaces passes. Example: pic [a, b] with captions ["x",
            // ""] leaves descriptionJson null.
            if (pic.size() == stringList.size() && !stringList.contains("")) {
                for (int i = 0; i < pic.size(); i++) {
                    // Keyed by server reference in a HashMap, so two identical references would
                    // collapse into one entry, and the written order may differ from row order.
                    stringMap.put(pic.get(i), stringList.get(i));
                }
                ObjectMapper mapper = new ObjectMapper();
                try {
                    // Jackson writes a flat JSON object of reference to caption; on a
                    // serialization error descriptionJson stays null.
                    descriptionJson = mapper.writeValueAsString(stringMap);
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //判断Token是否失效
    private void judgeToken() {
        // Sends the stored token, transformed by TokenZM.getToken, to the token check. Code "200"
        // opens the patient picker with the current requestCode; another code opens re-login; an
        // empty code or a network error shows a toast. A missing code or message key raises
        // JSONException, which is only printed.
        String token = (String) SPUtils.get(TWZXActivity.this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/Users/selectTokenisLogin.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(TWZXActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("检查token", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                toClass(TWZXActivity.this, SelectFamilyActivity.class, requestCode);
                            } else {
                                PublicUtils.CXLogin(TWZXActivity.this);
                            }
                        } else {
                            Toast.makeText(TWZXActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //判断Token是否失效
    private void judgeToken1() {
        // Same token check as judgeToken, but success runs the submit sequence instead of opening
        // a picker.
        String token = (String) SPUtils.get(TWZXActivity.this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/Users/selectTokenisLogin.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(TWZXActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("检查token", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                // getInfo must run before isYS, because isYS judges the
                                // descriptionJson that getInfo has just rebuilt.
                                getInfo();
                                // The && short-circuits, so only the first failing check shows its
                                // toast.
                                if (isCommite() && isYS()) {
                                    // With no reservation setting id in the intent the request is
                                    // a consultation; otherwise it is an appointment.
                                    if (TextUtils.isEmpty(reservationseeting_id)) {
                                        commite();
                                    } else {
                                        commiteYYGH();
                                    }
                                }
                            } else {
                                PublicUtils.CXLogin(TWZXActivity.this);
                            }
                        } else {
                            Toast.makeText(TWZXActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    //图文咨询提交
    private void commite() {
        // Sends the disease and department as the names shown in their TextViews, the patient as
        // an id, the three region names, the typed detail and address, and the caption JSON under
        // "files".
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("DOCTOR_ID", user_id);
        params.put("DISEASENAME", tv_jbmc.getText().toString());
        params.put("MODEL_ID", model_id);
        params.put("PATIENT", huanzheID);
        params.put("KESHI", tv_ks.getText().toString());
        params.put("DETAILS", et_xxms.getText().toString());
        params.put("PROVINCE", shenfen);
        params.put("CITY", shiqu);
        params.put("COUNTY", chengzhen);
        params.put("ADDRESS", et_xxdz.getText().toString());
        params.put("files", descriptionJson);

        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/consultaion/add").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(TWZXActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    WZZX wzzx = null;
                    Log.e("获取提交咨询信息", response);
                    // A response code of "200" shows the server message and opens the payment
                    // screen with the order number and amount; concatenating with "" turns the
                    // amount into a String extra. finish() removes the form from the back stack.
                    wzzx = JsonUtil.parseJsonToBean(response, WZZX.class);
                    if (wzzx.getCode().equals("200")) {
                        Toast.makeText(TWZXActivity.this, wzzx.getMessage(), Toast.LENGTH_SHORT).show();
                        //接下来跳入支付
                        Intent intent = new Intent(TWZXActivity.this, PayTypeActivity.class);
                        intent.putExtra("DINGDANHAO", wzzx.getOrder().getOrder_no());
                        intent.putExtra("PIRCE", "" + wzzx.getOrder().getSum_money());
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(TWZXActivity.this, wzzx.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //预约挂号提交
    private void commiteYYGH() {
        // Sends ids rather than display names for disease, department and region, plus the caption
        // JSON under PHOTOS.
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("DOCTOR_ID", user_id);
        params.put("ADDRESS", et_xxdz.getText().toString());
        params.put("RESERVATION_SEETING_ID", reservationseeting_id);
        params.put("HUANZHE_ID", huanzheID);
        params.put("JIBING_ID", jbmc_id);
        params.put("KESHI_ID", keshi_id);
        params.put("REGION_ID", region_id);
        params.put("DETAIL", et_xxms.getText().toString());
        params.put("PHOTOS", descriptionJson);
        params.put("MODEL_ID", model_id);

        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/reservationapply/add").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(TWZXActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    YYGHDoctorBean yyghDoctorBean = null;
                    Log.e("获取预约医生详情", response);
                    yyghDoctorBean = JsonUtil.parseJsonToBean(response, YYGHDoctorBean.class);
                    if (yyghDoctorBean.getCode().equals("200")) {
                        Toast.makeText(TWZXActivity.this, yyghDoctorBean.getMessage(), Toast.LENGTH_SHORT).show();
                        //接下来跳入支付
                        Intent intent = new Intent(TWZXActivity.this, PayTypeActivity.class);
                        // Uses the same two extra keys as commite, so the payment screen reads
                        // both flows the same way.
                        intent.putExtra("PIRCE", yyghDoctorBean.getData().getPRICE());
                        intent.putExtra("DINGDANHAO", yyghDoctorBean.getData().getOrder());
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(TWZXActivity.this, yyghDoctorBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回时未带数据（例如直接返回）则不处理
        if (data != null) {
            switch (requestCode) {
                case 0:
                    // Both fields are assigned even when empty, but the label changes only when
                    // the name and id are both present.
                    jbmc = data.getStringExtra("JBMC");
                    jbmc_id = data.getStringExtra("JIBING_ID");
                    if (!TextUtils.isEmpty(jbmc) && !TextUtils.isEmpty(jbmc_id)) {
                        tv_jbmc.setText(jbmc);
                    }
                    break;
                case 1:
                    family = data.getStringExtra("FAMILY");
                    huanzheID = data.getStringExtra("HUANZHE_ID");
                    // Only the patient name is checked before the label is updated; huanzheID is
                    // stored as returned.
                    if (!TextUtils.isEmpty(family)) {
                        tv_hz.setText(family);
                    }
                    break;
                case 2:
                    keshi = data.getStringExtra("KESHI");
                    keshi_id = data.getStringExtra("KESHIId");
                    if (!TextUtils.isEmpty(keshi) && !TextUtils.isEmpty(keshi_id)) {
                        tv_ks.setText(keshi);
                    }
                    break;
                case 3:
                    // Updates tv_tjzl with the number of returned pictures.
                    list = data.getStringArrayListExtra("IMAGERVIEW");
                    listpath = data.getStringArrayListExtra("IMAGERVIEWPATH");
                    if (null != list && list.size() > 0) {
                        tv_tjzl.setText("添加了" + list.size() + "张图片");
                    }
                    break;
                case 777:
                    shenfen = data.getStringExtra("shenfen");
                    shiqu = data.getStringExtra("shiqu");
                    // The district comes back under the "zhenqu" key.
                    chengzhen = data.getStringExtra("zhenqu");
                    region_id = data.getStringExtra("REGION_ID");
                    // The label changes only when all three parts are present; isCommite checks
                    // this label, so an incomplete region blocks submission.
                    if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                        tv_szdq.setText(shenfen + shiqu + chengzhen);
                    }
                    break;
            }
        }
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // 上传选中的图片到服务器
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Kept final so the upload callback can add this local path to selectedPhotos1
                // once the server accepts the file.
                final String photo = selectedPhotos.get(0);
                File file = new File(selectedPhotos.get(0));
                // Each branch that handles a non-null response, and the error callback, dismisses
                // this progress indicator.
                SuccinctProgress.showSuccinctProgress(TWZXActivity.this, "正在加载中...", 3, false, true);
                // Multipart upload of the one picked file under the form field "file", with the
                // full local path as the file name.
                OkHttpUtils.post()
                        .url("https://www.health-service.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotos.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(TWZXActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (null != response) {
                                    Log.e("添加图片", response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // The "data" string is the server reference; it is
                                                // appended to pic together with the local path so
                                                // the indexes stay aligned, and getInfo runs before
                                                // addView so existing captions survive the rebuild.
                                                String data = jsonObject.getString("data");
                                                selectedPhotos1.add(photo);
                                                pic.add(data);
                                                getInfo();
                                                addView(selectedPhotos1.size());
                                                SuccinctProgress.dismiss();
                                            } else {
                                                SuccinctProgress.dismiss();
                                                Toast.makeText(TWZXActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            SuccinctProgress.dismiss();
                                            Toast.makeText(TWZXActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(TWZXActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            }
        }
    }

    //判断是否都填写了
    public boolean isCommite() {
        // Checks the fields in form order and toasts the first one missing; picker fields are
        // checked through their labels, and the two typed fields are trimmed, so text of only
        // spaces counts as empty.
        boolean valid = false;
        if (TextUtils.isEmpty(tv_jbmc.getText())) {
            Toast.makeText(TWZXActivity.this, "您还没有选择疾病", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hz.getText())) {
            Toast.makeText(TWZXActivity.this, "您还没有选择患者", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_ks.getText())) {
            Toast.makeText(TWZXActivity.this, "您还没有选择科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_szdq.getText())) {
            Toast.makeText(TWZXActivity.this, "您还没有选择地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxdz.getText().toString().trim())) {
            Toast.makeText(TWZXActivity.this, "您还没有填写详细地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxms.getText().toString().trim())) {
            Toast.makeText(TWZXActivity.this, "您还没有填写疾病详情", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    //判断是否添加了图片并且添加了描述
    private boolean isYS() {
        // Requires at least one photo row and a descriptionJson produced by getInfo; it does not
        // rebuild the JSON itself.
        boolean valid = false;
        if (holders.size() == 0) {
            Toast.makeText(TWZXActivity.this, "您还没有添加图片", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(descriptionJson)) {
            Toast.makeText(TWZXActivity.this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Holds one photo row's views; id stays -1 until addView sets it to the row index.
     */
    public class ViewHolder {
        private int id = -1;
        private YuanJiaoImage add_img;
        private ImageView del_img;
        private EditText add_info;
    }
}
