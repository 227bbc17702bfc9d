/*
 * Lets a user create a medical record entry, or edit one handed in by the caller, by filling in
 * patient, visit date, hospital, department, disease name, description and photos, then posting
 * them as a multipart form. Each row click starts a chooser activity or the date dialog, and
 * onActivityResult writes the returned names into the TextViews and the returned ids into fields
 * such as hospital_id, kehsinameID and huanzheID. Saving runs isCommite over those views, then
 * commite or commiteXG reads the same views and fields to build the request. The "flag" extra
 * equal to "1" switches the title, the prefilled values and the endpoint; anything else means a
 * new upload.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.adapter.mineadapter.BLImageAdapter;
import com.obtavel.onhealth.bean.gj.EMR;
import com.obtavel.onhealth.homegjactivity.HospitalChooseActivity;
import com.obtavel.onhealth.homegjactivity.KeShiActivity;
import com.obtavel.onhealth.homekbactivity.DiseaseName2Activity;
import com.obtavel.onhealth.homekbactivity.SelectFamilyActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DateTimeDialogOnlyYMD;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because setView passes this activity to setOnClickListener while only the date listener is
 * declared here, the base class must supply the click-listener type, and onClick below routes each
 * row by its view id.
 */
public class UploadingCaseHistoryActivity extends BasemeActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {
    private LinearLayout ll_scpb;
    private TextView tv_scbl;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD;
    /**
     * Paths returned by the photo picker. The field is null until a pick succeeds, and isCommite
     * refuses to save while it is null. Each new pick replaces the whole list.
     */
    private ArrayList<String> selectedPhotos;
    private TextView tv_hz;
    /**
     * Patient name from the chooser result 1000; it is only used to fill tv_hz.
     */
    private String family;
    private TextView tv_jztime;
    /**
     * Uses the device's default locale; single-digit months and days are zero-padded, so the text
     * always has a four-digit year followed by two-digit month and day.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private TextView tv_ks;
    private EditText et_xxms;
    private Button bt_bc;
    private LinearLayout ll_scbl;
    private RecyclerView iv_tupian;
    /**
     * Patient id from result 1000, sent as jiuzhenrenId on upload. It stays null in edit mode
     * because the patient row is locked there.
     */
    private String huanzheID;
    private TextView tv_yy;
    /**
     * Set only by result 5. The department row will not open while this is empty, so in edit mode,
     * where setView does not prefill it, a hospital must be picked again before a department.
     */
    private String hospital_id;
    private TextView tv_jbmc;
    /**
     * Department id from result 6. It is cleared when a different hospital is chosen, so it never
     * refers to a department of an earlier hospital.
     */
    private String kehsinameID;
    /**
     * Mode extra: exactly "1" means edit, any other value or none means new upload.
     */
    private String flag;
    /**
     * Record being edited, from the "BLXX" extra. setView reads it for prefill and commiteXG for
     * its id, so it must be present whenever flag is "1".
     */
    private EMR.DataBean.BingliListBean bingliListBean;
    /**
     * File array for the edit request, rebuilt from selectedPhotos on each call of commiteXG;
     * commite builds its own local array instead.
     */
    private File[] imger;
    /**
     * Request code of the last chooser started from onClick. The parameter of onActivityResult
     * shadows it, and dispatch there uses the code passed back by the system.
     */
    private int requestCode;


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scbl);
        Intent intent = getIntent();
        // setView branches on flag and reads this bean, so both extras must be read before setView
        // runs.
        bingliListBean = (EMR.DataBean.BingliListBean) intent.getSerializableExtra("BLXX");
        flag = intent.getStringExtra("flag");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = ((TextView) head.findViewById(R.id.tv_title));
        if (!TextUtils.isEmpty(flag) && flag.equals("1")) {
            tv_title.setText("修改病历");
        } else {
            tv_title.setText("上传病历");
        }
//初始化日历
        dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(this,this, true, true, true, true);
//选择图片
        ll_scpb = (LinearLayout) fvbi(R.id.ll_scpb);
//上传病历布局
        ll_scbl = (LinearLayout) fvbi(R.id.ll_scbl);
//上传病历说明
        tv_scbl = (TextView) fvbi(R.id.tv_scbl);
        // Each clickable row registers this activity, and onClick tells them apart by view id.
        ll_scpb.setOnClickListener(this);
//就诊人
        LinearLayout ll_jzr = (LinearLayout) fvbi(R.id.ll_jzr);
        ll_jzr.setOnClickListener(this);
//上传图片
        iv_tupian = (RecyclerView) fvbi(R.id.iv_tupian);
//就诊时间
        LinearLayout ll_jzsj = (LinearLayout) fvbi(R.id.ll_jzsj);
        ll_jzsj.setOnClickListener(this);
//就诊科室
        LinearLayout ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        ll_ks.setOnClickListener(this);
//就诊人
        tv_hz = (TextView) fvbi(R.id.tv_hz);
//就诊科室
        tv_ks = (TextView) fvbi(R.id.tv_ks);
        tv_jztime = (TextView) fvbi(R.id.tv_jztime);
        et_xxms = (EditText) fvbi(R.id.et_xxms);
//保存
        bt_bc = (Button) fvbi(R.id.bt_bc);
        bt_bc.setOnClickListener(this);
//医院名称
        LinearLayout ll_yy = (LinearLayout) fvbi(R.id.ll_yy);
        tv_yy = (TextView) fvbi(R.id.tv_yy);
        ll_yy.setOnClickListener(this);
//疾病名称
        LinearLayout ll_jbmc = (LinearLayout) fvbi(R.id.ll_jbmc);
        tv_jbmc = (TextView) fvbi(R.id.tv_jbmc);
        ll_jbmc.setOnClickListener(this);
        // Edit mode copies the stored record into the form and makes the patient and date rows
        // unclickable, so those two values cannot change. Hospital and department ids are not
        // copied, so the hospital text shown here does not by itself unlock the department row.
        if (!TextUtils.isEmpty(flag) && flag.equals("1")) {
            tv_hz.setText(bingliListBean.getHUANZHE_NAME());
            ll_jzr.setClickable(false);
            tv_jztime.setText(bingliListBean.getJIUZHEN_TIME());
            ll_jzsj.setClickable(false);
            tv_ks.setText(bingliListBean.getKESHI_NAME());
            tv_jbmc.setText(bingliListBean.getJIBING_NAME());
            et_xxms.setText(bingliListBean.getJIBING_MIAOSHU());
            tv_yy.setText(bingliListBean.getJIBING_NAME());
            bt_bc.setText("修改并保存");
        }
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
//上传病历
            case R.id.ll_scpb:
                // Photo picking goes through a permission request with code 4. mPermissionGrant
                // opens the picker for that code, and the picker's result comes back under 2000.
                PermissionUtils.requestPermission(this,4,mPermissionGrant);
                break;
//就诊人
            case R.id.ll_jzr:
                // The chooser answers with FAMILY and HUANZHE_ID, handled as case 1000 in
                // onActivityResult.
                requestCode = 1000;
                toClass(this, SelectFamilyActivity.class,requestCode);
                break;
//就诊时间
            case R.id.ll_jzsj:
                // The same row both opens and closes the date dialog.
                dateTimeDialogOnlyYMD.hideOrShow();
                break;
            //疾病名称
            case R.id.ll_jbmc:
                // Started with the literal code 0 rather than through the requestCode field; the
                // result carries the disease name as JBMC.
                toClass(this,DiseaseName2Activity.class,0);
                break;
//就诊科室
            case R.id.ll_ks: {
                // Departments are listed per hospital, so both the shown hospital name and its id
                // must be present. The id travels to KeShiActivity in the bundle, and the answer
                // comes back as case 6.
                if (!TextUtils.isEmpty(tv_yy.getText().toString().trim()) && !TextUtils.isEmpty(hospital_id)) {
                    requestCode = 6;
                    Bundle bundle = new Bundle();
                    bundle.putString("hospital_id", hospital_id);
                    toClass(this, KeShiActivity.class, bundle, requestCode);
                }else{
                    Toast.makeText(UploadingCaseHistoryActivity.this,"您还没选择医院",Toast.LENGTH_SHORT).show();
                }
                break;
            }
//医院名称
            case R.id.ll_yy:
                requestCode = 5;
                toClass(this, HospitalChooseActivity.class,requestCode);
                break;
//保存
            case R.id.bt_bc: {
                // The token is read before validation and passed to commite; commiteXG reads it
                // again on its own.
                String token = (String) SPUtils.get(UploadingCaseHistoryActivity.this, "TOKEN", "");
                // A failed check has already shown its own toast, so nothing else happens on
                // false.
                if (isCommite()) {
                    if (!TextUtils.isEmpty(flag) && flag.equals("1")) {
                        commiteXG();
                    } else {
                        commite(token);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sends a new record as form fields plus the picked photo files. Text values are read from the
     * views at send time, and the ids come from the chooser results stored in fields.
     */
    private void commite(String token) {
        // The progress dialog is dismissed by the callback on a network error, on every parsed
        // response and on a parse failure.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...",3, false, true);
        Map<String,String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("jiuzhenrenId", huanzheID);
        params.put("jiuzhenTime", tv_jztime.getText()+"");
        params.put("jibingName",tv_jbmc.getText().toString().trim());
        params.put("jibingMiaoshu",et_xxms.getText().toString().trim());
        params.put("yiyuanName",tv_yy.getText().toString().trim());
        params.put("keshiName",tv_ks.getText()+"");
        params.put("KESHI_ID",kehsinameID);
        params.put("YIYUAN_ID",hospital_id);
        // Each path becomes a File at the same index. For example, three paths fill indices 0 to 2
        // in the order of selectedPhotos.
        File[] imger = new File[selectedPhotos.size()];
        // The request is built and sent only when at least one photo path exists.
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                File file = new File(selectedPhotos.get(i));
                imger[i] = file;
            }

            PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.records.example/FHADMINM/api/mt/bingli/uploadBingli.do");
            // files1 receives both the File array and the original path list under the "photos"
            // key.
            postFormBuilder.params(params).files1("photos", imger,selectedPhotos)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    SuccinctProgress.dismiss();
                    Toast.makeText(UploadingCaseHistoryActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        Log.e("zhongchoudiyibu", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when "code" or "message" is missing,
                            // so such a response ends in the catch block with the generic error
                            // toast.
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            if (!TextUtils.isEmpty(code)) {
                                // Only the exact string "200" counts as success; any other
                                // non-empty code shows the upload-failed toast.
                                if (code.equals("200")) {
                                    SuccinctProgress.dismiss();
                                    // The button is disabled and greyed before finishing, so
                                    // another tap cannot resend the record while the activity
                                    // closes.
                                    bt_bc.setClickable(false);
                                    bt_bc.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                    finish();
                                    Toast.makeText(UploadingCaseHistoryActivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(UploadingCaseHistoryActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                    SuccinctProgress.dismiss();
                                }
                            } else {
                                // Reached when the server sends an empty code string.
                                SuccinctProgress.dismiss();
                                Toast.makeText(UploadingCaseHistoryActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            SuccinctProgress.dismiss();
                            Toast.makeText(UploadingCaseHistoryActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

    }


    //日历
    @Override
    public void onDateSet(Date date) {
        // The formatted text, for example year, month and day joined by hyphens, is what commite
        // later sends as jiuzhenTime.
        tv_jztime.setText("" + mFormatter.format(date));
    }
    //修改病历
    private void commiteXG() {
//----------------------先获取字符串修改的病历信息
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...",3, false, true);
        String token = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        // The update identifies the record by BINGLI_ID from the passed-in bean. No patient id or
        // visit time is sent, which matches the rows locked in edit mode.
        map.put("bingli_id",bingliListBean.getBINGLI_ID());
        map.put("jibingName", tv_jbmc.getText().toString().trim());
        map.put("jibingMiaoshu", et_xxms.getText().toString().trim());
        map.put("yiyuanName", tv_yy.getText().toString().trim());
        map.put("keshiName", tv_ks.getText().toString().trim());
        map.put("token",TokenZM.getToken(token));
        // Both ids are null unless a hospital and department were chosen on this screen, since
        // setView does not prefill them.
        map.put("YIYUAN_ID", hospital_id);
        map.put("KESHI_ID", kehsinameID);
//-------------------------判断是否有图片
        if(null!= selectedPhotos){
            imger = new File[selectedPhotos.size()];
            // An empty list leaves a zero-length array, and unlike commite this path still sends
            // the request.
            if (selectedPhotos.size() > 0) {
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    imger[i] = new File(selectedPhotos.get(i));
                }
            }
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.records.example/FHADMINM/api/mt/bingli/updateBingli.do");
            postFormBuilder.params(map).files1("photos", imger,selectedPhotos).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    SuccinctProgress.dismiss();
                    Toast.makeText(UploadingCaseHistoryActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        Log.e("修改病历",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            if (!TextUtils.isEmpty(code)) {
                                // Success is handled as in commite. A non-200 code shows a fixed
                                // toast rather than the server's message.
                                if (code.equals("200")) {
                                    SuccinctProgress.dismiss();
                                    bt_bc.setClickable(false);
                                    bt_bc.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                    finish();
                                    Toast.makeText(UploadingCaseHistoryActivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(UploadingCaseHistoryActivity.this, "修改病历", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                SuccinctProgress.dismiss();
                                Toast.makeText(UploadingCaseHistoryActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            SuccinctProgress.dismiss();
                            Toast.makeText(UploadingCaseHistoryActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }else {
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.records.example/FHADMINM/api/mt/bingli/updateBingli.do");
            // Same response handling as the photo branch, but the form carries no files.
            postFormBuilder.params(map).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    SuccinctProgress.dismiss();
                    Toast.makeText(UploadingCaseHistoryActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        Log.e("修改病历",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            if (!TextUtils.isEmpty(code)) {
                                if (code.equals("200")) {
                                    SuccinctProgress.dismiss();
                                    bt_bc.setClickable(false);
                                    bt_bc.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                    finish();
                                    Toast.makeText(UploadingCaseHistoryActivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(UploadingCaseHistoryActivity.this, "修改病历", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                SuccinctProgress.dismiss();
                                Toast.makeText(UploadingCaseHistoryActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            SuccinctProgress.dismiss();
                            Toast.makeText(UploadingCaseHistoryActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回时未带数据（如直接按返回键）则不处理
        if (data == null) {
            return;
        }
        // Dispatches on the code the chooser was started with; codes not listed here are ignored.
        switch (requestCode){
            case 0:
                String jbmc = data.getStringExtra("JBMC");
                // An empty disease name keeps the previous text.
                if(!TextUtils.isEmpty(jbmc)){
                    tv_jbmc.setText(jbmc);
                }
                break;
            case 5:
                // A result without an id (the chooser's back) leaves the earlier choice. The id is
                // overwritten even when the name is empty; a different hospital clears the
                // department.
                if (!data.hasExtra("hospital_id")) {
                    break;
                }
                String oldHospitalId = hospital_id;
                hospital_id = data.getStringExtra("hospital_id");
                if (!TextUtils.equals(oldHospitalId, hospital_id)) {
                    kehsinameID = null;
                    tv_ks.setText("");
                }
                String hospital_name = data.getStringExtra("hospital_name");
                if(!TextUtils.isEmpty(hospital_name)){
                    Log.e("ggg",hospital_id + hospital_name);
                    tv_yy.setText(hospital_name);
                }
                break;
            //科室名称
            case 6:
                // As with hospitals, a result without kehsinameID keeps the earlier department.
                // Otherwise the id is replaced even when the name is empty.
                if (!data.hasExtra("kehsinameID")) {
                    break;
                }
                String keshiname = data.getStringExtra("kehsiname");
                kehsinameID = data.getStringExtra("kehsinameID");
                if(!TextUtils.isEmpty(keshiname)){
                    tv_ks.setText(keshiname);
                }
                break;
            case 1000:
                // Both fields are overwritten from the extras, but tv_hz changes only when the
                // name is non-empty.
                family = data.getStringExtra("FAMILY");
                huanzheID = data.getStringExtra("HUANZHE_ID");
                if(!TextUtils.isEmpty(family)) {
                tv_hz.setText(family);
                }
                break;
            case 1001:
                // Sets only the department text and leaves kehsinameID as it was.
                String keshi = data.getStringExtra("KESHI");
                if(!TextUtils.isEmpty(keshi)){
                    tv_ks.setText(keshi);
                }
                break;
            case 2000:
                // Only a RESULT_OK pick changes anything. The new list replaces the old one rather
                // than adding to it, and a fresh horizontal adapter is attached each time.
                if (resultCode == RESULT_OK && null != data) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    iv_tupian.setVisibility(View.VISIBLE);
                    iv_tupian.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
                    BLImageAdapter adapter = new BLImageAdapter(this, selectedPhotos);
                    iv_tupian.setAdapter(adapter);
                    adapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                        @Override
                        public void ItemClickListener(View view, int position) {
                            // Tapping any thumbnail reruns the same permission and picker flow, so
                            // choosing again is how the photo set is changed.
                            PermissionUtils.requestPermission(UploadingCaseHistoryActivity.this,4,mPermissionGrant);
                        }
                    });
                }
                break;
        }

    }
    /**
     * Checks the form in a fixed order and shows the toast for the first missing item only; it
     * returns true just when every check passes. For example, with photos and patient set but no
     * visit time, only the visit-time toast appears. Patient, time and department are tested
     * untrimmed, the others after trim, so a description of only spaces fails. The photo check
     * needs only a non-null list, not a non-empty one. The hospital check looks at the shown name,
     * not hospital_id.
     */
    public boolean isCommite() {
        boolean isCommite = false;
        if (selectedPhotos==null) {
            Toast.makeText(UploadingCaseHistoryActivity.this, "您还没有添加图片", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hz.getText()) ) {
            Toast.makeText(UploadingCaseHistoryActivity.this, "您还没有选择患者", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_jztime.getText()) ) {
            Toast.makeText(UploadingCaseHistoryActivity.this, "您还没有就诊时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_jbmc.getText().toString().trim()) ) {
            Toast.makeText(UploadingCaseHistoryActivity.this, "您还没有填写疾病名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxms.getText().toString().trim()) ) {
            Toast.makeText(UploadingCaseHistoryActivity.this, "您还没有填写疾病详情", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_yy.getText().toString().trim()) ) {
            Toast.makeText(UploadingCaseHistoryActivity.this, "您还没有填写医院名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_ks.getText()) ) {
            Toast.makeText(UploadingCaseHistoryActivity.this, "您还没有选择科室", Toast.LENGTH_SHORT).show();
        }else {
            isCommite = true;
        }
        return isCommite;
    }
    /**
     * Handles a granted permission by its request code: codes 4 and 7 both open the photo picker,
     * and any other code does nothing.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant =new PermissionUtils.PermissionGrant(){

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode){
                case 7:
                case 4:
                    // Allows up to nine photos, shows a camera tile and gifs, and skips the
                    // preview. The chosen paths return to onActivityResult under code 2000.
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(UploadingCaseHistoryActivity.this,2000);
                    break;
                default:
                    break;
            }

        }
    };
}
