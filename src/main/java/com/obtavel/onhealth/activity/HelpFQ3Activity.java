/*
 * Collects one photo for each of six document slots on a project-verification screen, uploads each
 * photo as soon as it is picked, and then submits the server's returned values in one form post. A
 * tap on a slot asks PermissionUtils for permission; its grant callback opens PhotoPicker with
 * that slot's request code, and onActivityResult uploads the chosen file. The server's "data"
 * value for each slot goes into data1 to data6. Slots 2 to 6 also record their key in listsize
 * once an upload succeeds. The Next button runs isInput and then commit, which opens
 * HelpFQ4Activity on a "200" code.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.Crowdfunding3;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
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

/**
 * Acts as the click listener for every slot view and the Next button, so all taps pass through the
 * single onClick switch below.
 */
public class HelpFQ3Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Thumbnail for slot 1; Glide loads the picked photo into it in the request-code 1 branch of
     * onActivityResult.
     */
    private ImageView iv_hzsfz;
    /**
     * Label under slot 1, given new text after the first pick.
     */
    private TextView tv_sfz;
    private ImageView iv_blzp;
    private ImageView iv_sfpj;
    private ImageView iv_jcbg;
    private ImageView iv_zdzm;
    private ImageView iv_cryzm;

    /**
     * Picker result for slot 1; null until the first pick, and only index 0 is ever read.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Read from the launching intent and sent with the final form; isInput rejects an empty value.
     */
    private String zhongchou_id;
    /**
     * Read from the launching intent and passed through to the final form unchanged.
     */
    private String zc_patient_info_id;
    /**
     * Raw token read from SPUtils with "" as the default; commit passes it through
     * TokenZM.getToken before sending.
     */
    private String token;
    /**
     * data1 to data6 hold the "data" string the upload endpoint returned for each slot; each is
     * null from the moment a new photo is picked until its upload returns code "200".
     */
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String data6;

    /**
     * Photo limit handed to every picker launch; at 1, each slot holds exactly one photo, which is
     * why the code reads only get(0).
     */
    private int residuenumber = 1;
    private ImageView iv_zdzm_yl;
    private ImageView iv_zdzm_cancle;
    /**
     * Picker result for slot 2 (the iv_zdzm views); null until picked, emptied by iv_zdzm_cancle.
     */
    private ArrayList<String> selectedPhotos2;
    /**
     * Request codes 1 to 6 for the six pickers; onActivityResult switches on the literals 1 to 6,
     * so each value here must stay equal to its case there.
     */
    private int IDCARD = 1;
    private int ZHENDUAN = 2;
    private int SHOUFEI = 3;
    private int BINGLI = 4;
    private int JIANCHA = 5;
    private int CHURU = 6;
    private ImageView iv_sfpj_yl;
    private ImageView iv_sfpj_cancle;
    /**
     * Picker result for slot 3 (the iv_sfpj views).
     */
    private ArrayList<String> selectedPhotos3;
    /**
     * Picker result for slot 4 (the iv_bl views).
     */
    private ArrayList<String> selectedPhotos4;
    private ImageView iv_bl_yl;
    private ImageView iv_bl_cancle;
    /**
     * Picker result for slot 6 (the iv_cryzm views), although it is declared before the slot-5
     * list.
     */
    private ArrayList<String> selectedPhotos6;
    private ImageView iv_cryzm_yl;
    private ImageView iv_cryzm_cancle;
    /**
     * Picker result for slot 5 (the iv_jcbg views).
     */
    private ArrayList<String> selectedPhotos5;
    private ImageView iv_jcbg_yl;
    private ImageView iv_jcbg_cancle;
    /**
     * Preview container for slot 1; it is hidden until a photo is picked because its click reads
     * selectedPhotos.get(0).
     */
    private LinearLayout ll_sfzyltp;
    /**
     * Tapping this container starts the permission-then-pick flow for slot 1.
     */
    private LinearLayout ll_sfzyxj;

    /**
     * Keys "2" to "6" of the slots whose latest upload returned "200"; the contains checks keep
     * each key present at most once, so size() counts slots and isInput needs at least two.
     */
    private ArrayList<String> listsize = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify_sccl);
        // Token and both ids are loaded before any click can reach commit, which is the only place
        // they are used.
        token = (String) SPUtils.get(this,"TOKEN","");
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
        zc_patient_info_id = getIntent().getStringExtra("zc_patient_info_id");
        initView();

    }

    private void initView() {
        // The back button and title live inside the included head view, so they are looked up
        // through it.
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("项目验证");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_hzsfz = (ImageView) findViewById(R.id.iv_hzsfz);
        ImageView iv_hzsfz_tmd = (ImageView) findViewById(R.id.iv_hzsfz_tmd);
        tv_sfz = (TextView) findViewById(R.id.tv_sfz_sctp);
        // Alpha 180 of 255 gives a grey overlay about 70% opaque over the slot 1 image.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp = (LinearLayout) findViewById(R.id.ll_yltp);
        // Starts hidden so that no preview tap can reach selectedPhotos.get(0) before a photo has
        // been picked.
        ll_sfzyltp.setVisibility(View.GONE);
        ll_sfzyltp.setOnClickListener(this);
        ll_sfzyxj = (LinearLayout) findViewById(R.id.ll_xj);
        ll_sfzyxj.setOnClickListener(this);
        // Slots 2 to 6 each have three views: the image (tap to pick), a _yl view (tap to preview)
        // and a _cancle view (tap to clear), all routed to onClick.
        iv_zdzm = (ImageView) findViewById(R.id.iv_zdzm);
        iv_zdzm_yl = (ImageView) findViewById(R.id.iv_zdzm_yl);
        iv_zdzm_cancle = (ImageView) findViewById(R.id.iv_zdzm_cancle);
        iv_zdzm.setOnClickListener(this);
        iv_zdzm_yl.setOnClickListener(this);
        iv_zdzm_cancle.setOnClickListener(this);

        iv_sfpj = (ImageView) findViewById(R.id.iv_sfpj);
        iv_sfpj_yl = (ImageView) findViewById(R.id.iv_sfpj_yl);
        iv_sfpj_cancle = (ImageView) findViewById(R.id.iv_sfpj_cancle);
        iv_sfpj.setOnClickListener(this);
        iv_sfpj_yl.setOnClickListener(this);
        iv_sfpj_cancle.setOnClickListener(this);

        iv_blzp = (ImageView) findViewById(R.id.iv_bl);
        iv_bl_yl = (ImageView) findViewById(R.id.iv_bl_yl);
        iv_bl_cancle = (ImageView) findViewById(R.id.iv_bl_cancle);
        iv_blzp.setOnClickListener(this);
        iv_bl_yl.setOnClickListener(this);
        iv_bl_cancle.setOnClickListener(this);

        iv_jcbg = (ImageView) findViewById(R.id.iv_jcbg);
        iv_jcbg_yl = (ImageView) findViewById(R.id.iv_jcbg_yl);
        iv_jcbg_cancle = (ImageView) findViewById(R.id.iv_jcbg_cancle);
        iv_jcbg.setOnClickListener(this);
        iv_jcbg_yl.setOnClickListener(this);
        iv_jcbg_cancle.setOnClickListener(this);

        iv_cryzm = (ImageView) findViewById(R.id.iv_cryzm);
        iv_cryzm_yl = (ImageView) findViewById(R.id.iv_cryzm_yl);
        iv_cryzm_cancle = (ImageView) findViewById(R.id.iv_cryzm_cancle);
        iv_cryzm.setOnClickListener(this);
        iv_cryzm_yl.setOnClickListener(this);
        iv_cryzm_cancle.setOnClickListener(this);

        // Next button; its click validates through isInput before commit runs.
        Button bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: pick taps request permission, _yl taps open a preview, _cancle
        // taps clear a slot, and bt_next submits.
        switch (v.getId()) {
            case R.id.ll_xj:
                // Every slot asks with permission code 4, so each grant callback accepts 4 and
                // differs only in the picker request code it starts.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.iv_zdzm:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant2);
                break;
            case R.id.iv_sfpj:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant3);
                break;
            case R.id.iv_bl:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant4);
                break;
            case R.id.iv_jcbg:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant5);
                break;
            case R.id.iv_cryzm:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant6);
                break;
            case R.id.ll_yltp:
                // Opens PhotoViewD on the first picked path; this view becomes visible only after
                // a pick, so the list is set by then.
                Intent intent1 = new Intent(this, PhotoViewD.class);
                intent1.putExtra("photo", selectedPhotos.get(0));
                startActivity(intent1);
                break;
            case R.id.iv_zdzm_yl:
                Intent intent2 = new Intent(this, PhotoViewD.class);
                intent2.putExtra("photo", selectedPhotos2.get(0));
                startActivity(intent2);
                break;
            case R.id.iv_sfpj_yl:
                Intent intent3 = new Intent(this, PhotoViewD.class);
                intent3.putExtra("photo", selectedPhotos3.get(0));
                startActivity(intent3);
                break;
            case R.id.iv_bl_yl:
                Intent intent4 = new Intent(this, PhotoViewD.class);
                intent4.putExtra("photo", selectedPhotos4.get(0));
                startActivity(intent4);
                break;
            case R.id.iv_jcbg_yl:
                Intent intent5 = new Intent(this, PhotoViewD.class);
                intent5.putExtra("photo", selectedPhotos5.get(0));
                startActivity(intent5);
                break;
            case R.id.iv_cryzm_yl:
                Intent intent6 = new Intent(this, PhotoViewD.class);
                intent6.putExtra("photo", selectedPhotos6.get(0));
                startActivity(intent6);
                break;
            case R.id.iv_zdzm_cancle:
                // Clearing empties the path list and drops the slot key from listsize, so isInput
                // stops counting it; data2 keeps its old value here, and commit turns it into ""
                // because the list is now empty.
                selectedPhotos2.clear();
                listsize.remove("2");
                // Debug log of the list size after clearing, which is 0.
                Log.e("sfsf",""+selectedPhotos2.size());
                // Restores the slot's placeholder image and hides its preview and clear views
                // until the next pick.
                Glide.with(this).load(R.mipmap.zc_zdzm).into(iv_zdzm);
                iv_zdzm_yl.setVisibility(View.GONE);
                iv_zdzm_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_bl_cancle:
                selectedPhotos4.clear();
                listsize.remove("4");
                Glide.with(this).load(R.mipmap.zc_bl).into(iv_blzp);
                iv_bl_yl.setVisibility(View.GONE);
                iv_bl_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_sfpj_cancle:
                selectedPhotos3.clear();
                listsize.remove("3");
                Glide.with(this).load(R.mipmap.zc_sfpj).into(iv_sfpj);
                iv_sfpj_yl.setVisibility(View.GONE);
                iv_sfpj_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_jcbg_cancle:
                selectedPhotos5.clear();
                listsize.remove("5");
                Glide.with(this).load(R.mipmap.zc_jcbg).into(iv_jcbg);
                iv_jcbg_yl.setVisibility(View.GONE);
                iv_jcbg_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_cryzm_cancle:
                selectedPhotos6.clear();
                listsize.remove("6");
                Glide.with(this).load(R.mipmap.zc_cryzm).into(iv_cryzm);
                iv_cryzm_yl.setVisibility(View.GONE);
                iv_cryzm_cancle.setVisibility(View.GONE);
                break;
            case R.id.bt_next:
                // Submits only when isInput finds slot 1 uploaded, at least two of slots 2 to 6
                // uploaded, and a non-empty zhongchou_id.
                if (isInput()) {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        // Shows a progress dialog; the callback branches below dismiss it on error, on an unparsed
        // body and on every code outcome.
        SuccinctProgress.showSuccinctProgress(HelpFQ3Activity.this, "正在加载中...", 3,
                false, true);
        // The stored token is transformed by TokenZM before it is placed in the form.
        String encode = TokenZM.getToken(token);

        // A cleared photo slot is sent as empty
        if (data2 == null || selectedPhotos2 == null || selectedPhotos2.isEmpty()) {
            data2 = "";
        }
        if (data3 == null || selectedPhotos3 == null || selectedPhotos3.isEmpty()) {
            data3 = "";
        }
        if (data4 == null || selectedPhotos4 == null || selectedPhotos4.isEmpty()) {
            data4 = "";
        }
        if (data5 == null || selectedPhotos5 == null || selectedPhotos5.isEmpty()) {
            data5 = "";
        }
        if (data6 == null || selectedPhotos6 == null || selectedPhotos6.isEmpty()) {
            data6 = "";
        }

        // data1 needs no blanking here because isInput has already required it to be non-null.
        Map<String, String> params = new HashMap<>();
        params.put("token", encode);
        params.put("zhongchou_id", zhongchou_id);
        params.put("zc_patient_info_id", zc_patient_info_id);
        params.put("sfzzp", data1); // 身份证照片
        params.put("zdzm", data2); // 诊断证明
        params.put("sfpj", data3); // 收费凭据
        params.put("blzp", data4); // 病历照片
        params.put("jcbg", data5); // 检查报告
        params.put("cryzm", data6); // 出入院证明

        String url = "https://www.app-server.example/FHADMINM/api/volunteer/create_third";
        // Sends the map as a form post; the result arrives in the StringCallback below.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(HelpFQ3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body is ignored, so no toast is shown and no screen change happens.
                if (response != null) {
                    Log.e("发起帮助3", response);
                    // Maps the body onto Crowdfunding3; a null result is treated like a network
                    // error.
                    Crowdfunding3 crowdfunding3 = JsonUtil.parseJsonToBean(response, Crowdfunding3.class);
                    if (crowdfunding3 == null) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(HelpFQ3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Log.e("code", "" + crowdfunding3.getCode());
                    Log.e("message", "" + crowdfunding3.getMessage());
                    // An empty code shows the network-error toast; a non-empty code other than
                    // "200" shows the upload-failed toast.
                    if (!TextUtils.isEmpty(crowdfunding3.getCode())) {
                        if (crowdfunding3.getCode().equals("200")) {
                            SuccinctProgress.dismiss();
                            // Saves the id under the fixed key "zhongchou_id", then saves the
                            // hospital name under a key equal to the id itself; for example, an id
                            // of "17" stores the hospital name under key "17".
                            SPUtils.put(HelpFQ3Activity.this,"zhongchou_id",zhongchou_id);
                            SPUtils.put(HelpFQ3Activity.this,zhongchou_id,crowdfunding3.getData().getHospital_name());
                            // Passes the id and the user name, id-card and hospital values from
                            // the response to the next step; finish() then drops this screen from
                            // the back stack.
                            Intent intent = new Intent(HelpFQ3Activity.this, HelpFQ4Activity.class);
                            intent.putExtra("zhongchou_id", zhongchou_id);
                            intent.putExtra("NAME",crowdfunding3.getData().getUser_name());
                            intent.putExtra("IDCARD",crowdfunding3.getData().getUser_idcard());
                            intent.putExtra("Hospital",crowdfunding3.getData().getHospital_name());
                            startActivity(intent);
                            finish();
                        } else {
                            SuccinctProgress.dismiss();
                            Toast.makeText(HelpFQ3Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        SuccinctProgress.dismiss();
                        Toast.makeText(HelpFQ3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 to 6 come from the PhotoPicker launches in the PermissionGrant
        // callbacks; each case runs only on RESULT_OK with a non-null intent.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    // The picker returns its choice under "SELECTED_PHOTOS"; with residuenumber at
                    // 1 the list holds one path, read as get(0).
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl",""+selectedPhotos.size());
                    Glide.with(this).load(selectedPhotos.get(0)).into(iv_hzsfz);
                    ll_sfzyltp.setVisibility(View.VISIBLE);
                    // Changes the slot 1 label after the first successful pick.
                    tv_sfz.setText("重新上传");
                    // Cleared before the upload so that isInput rejects Next until this upload
                    // returns "200"; a failed upload leaves slot 1 unset even if an earlier photo
                    // had uploaded.
                    data1 = null;
                    File file = new File(selectedPhotos.get(0));
                    SuccinctProgress.showSuccinctProgress(HelpFQ3Activity.this, "图片正在上传服务器,请稍后...", 3,
                            false, true);
                    // Multipart post with the form field "file", using the local path as the file
                    // name; the shared progress dialog blocks the screen while it runs.
                    OkHttpUtils.post()
                            .url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(HelpFQ3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // Dismissed first so the dialog closes on every response,
                                    // including one that throws during JSON parsing.
                                    SuccinctProgress.dismiss();
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // getString throws JSONException when "code" or
                                            // "message" is missing; the catch below only prints
                                            // it, so no toast appears in that case.
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // This returned "data" string is what commit later
                                                    // sends as the slot's form value.
                                                    data1 = jsonObject.getString("data");
                                                } else {
                                                    // A non-"200" code shows the server's own message
                                                    // and leaves data1 null.
                                                    Toast.makeText(HelpFQ3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(HelpFQ3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    // Same flow as slot 1 for slot 2, plus bookkeeping in listsize.
                    selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl",""+selectedPhotos2.size());
                    Glide.with(this).load(selectedPhotos2.get(0)).into(iv_zdzm);
                    iv_zdzm_yl.setVisibility(View.VISIBLE);
                    iv_zdzm_cancle.setVisibility(View.VISIBLE);
                    data2 = null;
                    // The key is removed before the new upload starts, so a replaced photo counts
                    // again only once its own upload succeeds; for example, with slots 2 and 3
                    // done (size 2), picking slot 2 again drops the size to 1 and blocks Next
                    // until that upload returns "200".
                    listsize.remove("2");
                    File file = new File(selectedPhotos2.get(0));
                    SuccinctProgress.showSuccinctProgress(HelpFQ3Activity.this, "图片正在上传服务器,请稍后...", 3,
                            false, true);
                    OkHttpUtils.post()
                            .url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos2.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(HelpFQ3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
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
                                                    data2 = jsonObject.getString("data");
                                                    // The contains check keeps the key unique, so a
                                                    // repeated upload cannot push the count above the
                                                    // number of distinct slots.
                                                    if (!listsize.contains("2")) {
                                                        listsize.add("2");
                                                    }
                                                } else {
                                                    Toast.makeText(HelpFQ3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(HelpFQ3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
            case 3:
                if (resultCode == RESULT_OK && data != null) {
                    // Slot 3: same pick, upload and listsize handling as slot 2, keyed "3".
                    selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl",""+selectedPhotos3.size());
                    Glide.with(this).load(selectedPhotos3.get(0)).into(iv_sfpj);
                    iv_sfpj_yl.setVisibility(View.VISIBLE);
                    iv_sfpj_cancle.setVisibility(View.VISIBLE);
                    data3 = null;
                    listsize.remove("3");
                    File file = new File(selectedPhotos3.get(0));
                    SuccinctProgress.showSuccinctProgress(HelpFQ3Activity.this, "图片正在上传服务器,请稍后...", 3,
                            false, true);
                    OkHttpUtils.post()
                            .url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos3.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(HelpFQ3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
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
                                                    data3 = jsonObject.getString("data");
                                                    if (!listsize.contains("3")) {
                                                        listsize.add("3");
                                                    }
                                                } else {
                                                    Toast.makeText(HelpFQ3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(HelpFQ3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
            case 4:
                if (resultCode == RESULT_OK && data != null) {
                    // Slot 4: same handling as slot 2, keyed "4", shown in iv_blzp.
                    selectedPhotos4 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl",""+selectedPhotos4.size());
                    Glide.with(this).load(selectedPhotos4.get(0)).into(iv_blzp);
                    iv_bl_yl.setVisibility(View.VISIBLE);
                    iv_bl_cancle.setVisibility(View.VISIBLE);
                    data4 = null;
                    listsize.remove("4");
                    File file = new File(selectedPhotos4.get(0));
                    SuccinctProgress.showSuccinctProgress(HelpFQ3Activity.this, "图片正在上传服务器,请稍后...", 3,
                            false, true);
                    OkHttpUtils.post()
                            .url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos4.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(HelpFQ3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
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
                                                    data4 = jsonObject.getString("data");
                                                    if (!listsize.contains("4")) {
                                                        listsize.add("4");
                                                    }
                                                } else {
                                                    Toast.makeText(HelpFQ3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(HelpFQ3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
            case 5:
                if (resultCode == RESULT_OK && data != null) {
                    // Slot 5: same handling as slot 2, keyed "5", shown in iv_jcbg.
                    selectedPhotos5 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl",""+selectedPhotos5.size());
                    Glide.with(this).load(selectedPhotos5.get(0)).into(iv_jcbg);
                    iv_jcbg_yl.setVisibility(View.VISIBLE);
                    iv_jcbg_cancle.setVisibility(View.VISIBLE);
                    data5 = null;
                    listsize.remove("5");
                    File file = new File(selectedPhotos5.get(0));
                    SuccinctProgress.showSuccinctProgress(HelpFQ3Activity.this, "图片正在上传服务器,请稍后...", 3,
                            false, true);
                    OkHttpUtils.post()
                            .url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos5.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(HelpFQ3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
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
                                                    data5 = jsonObject.getString("data");
                                                    if (!listsize.contains("5")) {
                                                        listsize.add("5");
                                                    }
                                                } else {
                                                    Toast.makeText(HelpFQ3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(HelpFQ3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
            case 6:
                if (resultCode == RESULT_OK && data != null) {
                    // Slot 6: same handling as slot 2, keyed "6", shown in iv_cryzm.
                    selectedPhotos6 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl",""+selectedPhotos6.size());
                    Glide.with(this).load(selectedPhotos6.get(0)).into(iv_cryzm);
                    iv_cryzm_yl.setVisibility(View.VISIBLE);
                    iv_cryzm_cancle.setVisibility(View.VISIBLE);
                    data6 = null;
                    listsize.remove("6");
                    File file = new File(selectedPhotos6.get(0));
                    SuccinctProgress.showSuccinctProgress(HelpFQ3Activity.this, "图片正在上传服务器,请稍后...", 3,
                            false, true);
                    OkHttpUtils.post()
                            .url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos6.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(HelpFQ3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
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
                                                    data6 = jsonObject.getString("data");
                                                    if (!listsize.contains("6")) {
                                                        listsize.add("6");
                                                    }
                                                } else {
                                                    Toast.makeText(HelpFQ3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(HelpFQ3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Called by PermissionUtils once permission is granted; it accepts codes 4 and 7 (onClick
     * always passes 4) and opens the picker with request code IDCARD so the result lands in case
     * 1.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // Picker settings shared by all six callbacks: up to residuenumber photos,
                    // camera entry shown, GIFs listed, in-picker preview off.
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(HelpFQ3Activity.this, IDCARD);
                    break;
            }
        }
    };

    /**
     * Same as the slot 1 grant, but starts the picker with ZHENDUAN (2).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant2 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(HelpFQ3Activity.this, ZHENDUAN);
                    break;
            }
        }
    };

    /**
     * Same as the slot 1 grant, but starts the picker with SHOUFEI (3).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant3 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(HelpFQ3Activity.this, SHOUFEI);
                    break;
            }
        }
    };

    /**
     * Same as the slot 1 grant, but starts the picker with BINGLI (4).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant4 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(HelpFQ3Activity.this, BINGLI);
                    break;
            }
        }
    };

    /**
     * Same as the slot 1 grant, but starts the picker with JIANCHA (5).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant5 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(HelpFQ3Activity.this, JIANCHA);
                    break;
            }
        }
    };

    /**
     * Same as the slot 1 grant, but starts the picker with CHURU (6).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant6 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(HelpFQ3Activity.this, CHURU);
                    break;
            }
        }
    };

    /**
     * Checks conditions in order and shows a toast for only the first that fails; for example,
     * slot 1 uploaded with just slot 4 done gives listsize size 1, fails the second check, and
     * returns false.
     */
    private boolean isInput() {
        boolean isOk = false;
        // data1 is null before any pick and during or after a failed upload of the slot 1 photo.
        if (data1 == null) {
            Toast.makeText(this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
        } else if(listsize.size()<2){
            Toast.makeText(this, "请上传医疗证明，最少两张", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(zhongchou_id)) {
            Toast.makeText(this, "众筹id", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }

}
