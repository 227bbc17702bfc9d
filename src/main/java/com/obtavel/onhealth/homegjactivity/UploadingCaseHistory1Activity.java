/*
 * Collects the details of one medical record (disease, patient, department, hospital, visit date,
 * area, address, description) plus one or more photos, each with its own text, and posts them to
 * the server. Most rows open another screen for a result, and onActivityResult copies what comes
 * back into text views and hidden fields. Each picked photo is uploaded at once; its server path
 * goes into pic and its local path into selectedPhotos1, then addView rebuilds the photo rows. On
 * submit, getInfo reads the row texts into stringList and builds descriptionJson, isCommite and
 * isYS validate, and commite or commiteXG sends the form. A "flag" extra of "1" selects edit mode,
 * which pre-fills from the passed record and posts an update instead of a new record.
 */
package com.obtavel.onhealth.homegjactivity;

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
import com.obtavel.onhealth.bean.gj.EMR;
import com.obtavel.onhealth.homekbactivity.AddPicDescribeActivity;
import com.obtavel.onhealth.homekbactivity.AddPictureActivity;
import com.obtavel.onhealth.homekbactivity.DiQuXzActivity;
import com.obtavel.onhealth.homekbactivity.DiseaseName2Activity;
import com.obtavel.onhealth.homekbactivity.SelectFamilyActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DateTimeDialogOnlyYMD;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;
import com.obtavel.onhealth.view.YuanJiaoImage;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传病历/修改病历
 */
public class UploadingCaseHistory1Activity extends BasemeActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    private LinearLayout ll_jbmc;//疾病名称
    private TextView tv_jbmc;
    private String jbmc;

    private LinearLayout ll_hz;//选择患者
    private TextView tv_hz;
    private String family;
    private String huanzheID;//患者ID

    private LinearLayout ll_ks;//科室
    private TextView tv_ks;
    private String keshi;
    private String keshiname;//科室名称
    private String kehsinameID;//科室ID
    private String hospital_id;


    private Button bt_tj;
    private LinearLayout ll_yy;//选择医院
    private TextView tv_yy;
    private String hospital_name;


    private EditText et_xxms;//信息描述

    private TextView tv_tjzl;//添加资料
    /**
     * Raw lists returned by the add-material screen (request 3) and handed back to that screen and
     * to the description screen; they are separate from pic and selectedPhotos1, which the submit
     * uses.
     */
    private ArrayList list;
    private ArrayList listpath;

    private TextView tv_zlms;//资料描述

    private TextView tv_jzsj;//就诊时间

    private LinearLayout ll_szdq;//所在地区
    private TextView tv_szdq;
    private String province;
    private String city;
    private String chengzhen;
    private String shenfen;
    private String shiqu;
    private EditText et_xxdz;//详细地址

    private EditText et_wenti;

    private LinearLayout ll_addPicture;//添加照片

    private LinearLayout ll_ystj;
    /**
     * Built by getInfo as one-entry JSON objects, each followed by a comma, after a leading "null"
     * that Java string concatenation produces from the null start value. Two photos give
     * null{"p1":"a"},{"p2":"b"}, and substring(4, length - 1) leaves {"p1":"a"},{"p2":"b"}.
     */
    private String descriptionJson;
    private LinearLayout ll_parent;
    private LinearLayout problemLayout;
    private View problemView;

    /**
     * One holder per child of ll_parent, in the same order, so index j here matches child j,
     * selectedPhotos1 entry j and pic entry j.
     */
    private List<ViewHolder> holders;
    /**
     * Row texts read by getInfo, index-matched to pic; addView writes them back into rebuilt rows
     * so typed text survives a rebuild.
     */
    private List<String> stringList;

    /**
     * Code of the last screen started from onClick; onActivityResult switches on its own parameter
     * of the same name, not on this field.
     */
    private int requestCode;
    /**
     * "1" means edit an existing record; any other value or no extra means upload a new one.
     */
    private String flag;


    /**
     * Sent only by commiteXG. It comes from the record in edit mode, or is set to city + province
     * when a hospital is chosen.
     */
    private String region;//地区
    private List<String> pic;//上传后的图片地址


    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYMD;
    /**
     * Formats the chosen visit date as a four-digit year, two-digit month and two-digit day joined
     * by hyphens.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * PermissionUtils calls this once permission is granted. Codes 4 and 7 both open the picker
     * with the camera enabled and a limit of one photo, and the picker answers in onActivityResult
     * under PhotoPicker.REQUEST_CODE.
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
                            .start(UploadingCaseHistory1Activity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    private ArrayList<String> selectedPhotos;//图片路径
    /**
     * Grows by one local path per successful upload and shrinks when a row is deleted; addView
     * builds one row per entry.
     */
    private ArrayList<String> selectedPhotos1 = new ArrayList<String>();//已选图片的本地路径

    private String zhuanjia_id;//专家ID
    private String zj_id;
    private String zj_name;
    private String user_type;
    private String token;
    /**
     * Record passed under "BLXX" and used to pre-fill in edit mode; commiteXG reads its id, so the
     * update path relies on it being present.
     */
    private EMR.DataBean.BingliListBean bingliListBean;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_applyreferralforhelp);
        token = (String) SPUtils.get(this, "TOKEN", "");
        flag = getIntent().getStringExtra("flag");
        bingliListBean = (EMR.DataBean.BingliListBean) getIntent().getSerializableExtra("BLXX");
        dateTimeDialogOnlyYMD = new DateTimeDialogOnlyYMD(this, this, true, true, true, false);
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
        // The title depends only on the flag; pre-filling below also needs the record to be
        // non-null.
        if(!TextUtils.isEmpty(flag) && flag.equals("1")) {
            tv_title.setText("修改病历");
        }else{
            tv_title.setText("上传病历");
        }
        ll_jbmc = (LinearLayout) fvbi(R.id.ll_jbmc);
        tv_jbmc = (TextView) fvbi(R.id.tv_jbmc);

        ll_hz = (LinearLayout) fvbi(R.id.ll_hz);
        tv_hz = (TextView) fvbi(R.id.tv_hz);

        ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        tv_ks = (TextView) fvbi(R.id.tv_ks);


        bt_tj = (Button) fvbi(R.id.bt_tj);
        ll_yy = (LinearLayout) fvbi(R.id.ll_yy);
        tv_yy = (TextView) fvbi(R.id.tv_yy);

        et_xxms = (EditText) fvbi(R.id.et_xxms);

        LinearLayout ll_tjzl = (LinearLayout) fvbi(R.id.ll_tjzl);
        LinearLayout ll_zlms = (LinearLayout) fvbi(R.id.ll_zlms);
        ll_tjzl.setOnClickListener(this);
        ll_zlms.setOnClickListener(this);
        tv_tjzl = (TextView) fvbi(R.id.tv_tjzl);
        tv_zlms = (TextView) fvbi(R.id.tv_zlms);

        LinearLayout ll_jzsj = (LinearLayout) fvbi(R.id.ll_jzsj);
        tv_jzsj = (TextView) fvbi(R.id.tv_jzsj);
        // The visit-date row is forced visible and clickable here; edit mode turns the click off
        // again below.
        ll_jzsj.setVisibility(View.VISIBLE);
        ll_jzsj.setOnClickListener(this);

        ll_szdq = (LinearLayout) fvbi(R.id.ll_szdq);
        tv_szdq = (TextView) fvbi(R.id.tv_szdq);

        et_xxdz = (EditText) fvbi(R.id.et_xxdz);

        ll_ystj = (LinearLayout) fvbi(R.id.ll_ystj);

        ll_addPicture = (LinearLayout) fvbi(R.id.ll_addPicture);

        ll_parent = (LinearLayout) fvbi(R.id.ll_parent);

        ll_addPicture.setOnClickListener(this);
        holders = new ArrayList<>();
        stringList = new ArrayList<>();
        //添加信息
        pic = new ArrayList<>();
        //给初始值
        if(!TextUtils.isEmpty(flag) && flag.equals("1") && bingliListBean != null){
            tv_hz.setText(bingliListBean.getHUANZHE_NAME());
            tv_jzsj.setText(bingliListBean.getJIUZHEN_TIME());
            // Clicks on a view that is not clickable are not delivered, so the visit date cannot
            // be changed in edit mode.
            ll_jzsj.setClickable(false);
            tv_ks.setText(bingliListBean.getKESHI_NAME());
            tv_jbmc.setText(bingliListBean.getJIBING_NAME());
            et_xxms.setText(bingliListBean.getJIBING_MIAOSHU());
            tv_yy.setText(bingliListBean.getYIYUAN_NAME());

            hospital_name = bingliListBean.getYIYUAN_NAME();
            keshiname = bingliListBean.getKESHI_NAME();
            hospital_id = bingliListBean.getYIYUAN_ID();
            huanzheID = bingliListBean.getHUANZHE_ID();

            // The region is taken from the record only when it is non-empty; otherwise it stays
            // unset until a hospital is chosen.
            if(!TextUtils.isEmpty(bingliListBean.getREGION())) {
                region = bingliListBean.getREGION();
            }
            bt_tj.setText("修改并保存");
        }

    }

    @Override
    protected void setData() {
        ll_jbmc.setOnClickListener(this);
        ll_hz.setOnClickListener(this);
        ll_ks.setOnClickListener(this);
        bt_tj.setOnClickListener(this);
        ll_szdq.setOnClickListener(this);
        ll_yy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.bt_tj://提交
                getInfo();
                // getInfo must run first because it refreshes stringList and descriptionJson, and isYS
                // checks both.
                if (isCommite() && isYS()) {
                    // The same flag test as the title decides between updating the existing record
                    // and creating a new one.
                    if(!TextUtils.isEmpty(flag) && flag.equals("1")) {
                        commiteXG();
                    }else{
                        commite();
                    }
                }
                break;
            case R.id.ll_jbmc://疾病名称
                requestCode = 0;
                toClass(this, DiseaseName2Activity.class, requestCode);
                break;
            case R.id.ll_hz://选择患者
                requestCode = 1;
                toClass(this, SelectFamilyActivity.class, requestCode);
                break;
            case R.id.ll_ks://科室
                // The department screen needs hospital_id, so this row works only after a hospital
                // is chosen or, in edit mode, after the record supplied it.
                if (!TextUtils.isEmpty(tv_yy.getText().toString().trim()) && !TextUtils.isEmpty(hospital_id)) {
                    requestCode = 6;
                    Bundle bundle = new Bundle();
                    bundle.putString("hospital_id", hospital_id);
                    toClass(this, KeShiActivity.class, bundle,requestCode);

                } else {
                    Toast.makeText(this, "您还没选择医院", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_szdq://所在地区
                // 777 is the code onActivityResult uses for the area result.
                requestCode = 777;
                toClass(this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.ll_tjzl://添加资料
                // The lists from the previous visit to the add-material screen are sent back so it
                // can show them again; both are null before the first result.
                requestCode = 3;
                Bundle bundle = new Bundle();
                bundle.putSerializable("PICPATH", listpath);
                bundle.putSerializable("PIC", list);
                toClass(this, AddPictureActivity.class, bundle, requestCode);
                break;
            case R.id.ll_zlms://资料描述
                requestCode = 4;
                // The description screen only opens when the add-material screen has returned at
                // least one picture.
                if (list != null && list.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("PICPATH", listpath);
                    bundle1.putSerializable("PIC", list);
                    toClass(this, AddPicDescribeActivity.class, bundle1, requestCode);
                } else
                    Toast.makeText(this, "没有添加图片", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_yy://医院
                requestCode = 5;
                toClass(this, HospitalChooseActivity.class, requestCode);
                break;
            case R.id.ll_jzsj://就诊时间
                // The same row click both opens and closes the date dialog.
                dateTimeDialogOnlyYMD.hideOrShow();
                break;
            case R.id.ll_addPicture://添加照片
                // Code 4 is one of the two codes the grant callback answers by opening the photo
                // picker.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);

                break;
        }
    }

    /**
     * 修改并保存
     */
    private void commiteXG() {

        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        String token = (String) SPUtils.get(this, "TOKEN", "");
        String user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("bingli_id",bingliListBean.getBINGLI_ID());
        params.put("jiuzhenrenId", huanzheID);
        params.put("jiuzhenTime", tv_jzsj.getText().toString().trim());
        // Appending an empty string turns the CharSequence into a String.
        params.put("jibingName", tv_jbmc.getText() + "");
        params.put("keshiName", keshiname);
        params.put("jibingMiaoshu", et_xxms.getText().toString().trim());
        params.put("ADDRESS", et_xxdz.getText().toString().trim());
        params.put("yiyuanName", hospital_name);
        // Either the record's region or city + province from a later hospital choice.
        params.put("REGION", region);
        // Strips the leading "null" and the trailing comma added in getInfo. isYS has already
        // rejected an empty descriptionJson, so it is not null here.
        params.put("photoAndExplain", descriptionJson.substring(4,descriptionJson.length()-1));
        OkHttpUtils
                .post()
                .url("https://www.casehub.example/FHADMINM/api/mt/bingli//updateBingliH5.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // A request failure only hides the progress dialog and shows a toast; the form
                    // stays as it was.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(UploadingCaseHistory1Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        SuccinctProgress.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("修改病历", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // Code "200" is success; any other non-empty code shows the upload
                                // failure; an empty code shows the network error. A response
                                // without "code" or "message" makes getString throw and lands in
                                // the catch below.
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        SuccinctProgress.dismiss();
                                        //改变提交按钮的属性
                                        bt_tj.setClickable(false);
                                        bt_tj.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                        finish();
                                        Toast.makeText(UploadingCaseHistory1Activity.this, message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(UploadingCaseHistory1Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                        SuccinctProgress.dismiss();
                                    }
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(UploadingCaseHistory1Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(UploadingCaseHistory1Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }


    /**
     * Views of one photo row. id holds the row's view id, which addView sets to the row's position
     * at build time.
     */
    public class ViewHolder {
        private int id = -1;
        private YuanJiaoImage add_img;
        private ImageView del_img;
        private EditText add_info;


    }

    /**
     * Rebuilds every photo row from scratch, one for each of the first size entries of
     * selectedPhotos1, so size must not exceed that list's length. Texts saved in stringList are
     * then put back into the first rows.
     */
    private void addView(int size) {
        ll_parent.removeAllViews();
        // Removing a list's own contents from itself empties it, so holders is rebuilt in step
        // with ll_parent.
        holders.removeAll(holders);
        int mark = 0;
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.addpicture_layout, null, false);
            // Row ids run 0, 1, 2 in build order; the click handlers find a row by comparing these
            // ids, not by its current position.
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

            // Goes two parents up from the delete icon to reach the row root, then removes the
            // matching row and the same index from holders, selectedPhotos1 and pic so all four
            // stay aligned. The other rows keep their old ids until the next addView.
            holder.del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = (View) v.getParent().getParent();
                    for (int j = 0; j < ll_parent.getChildCount(); j++) {
                        ViewHolder viewHolder = holders.get(j);
                        if (view.getId() == viewHolder.id) {
                            ll_parent.removeViewAt(j);
                            holders.remove(j);
                            selectedPhotos1.remove(j);
                            pic.remove(j);
                        }
                    }
                }
            });
            // Opens the viewer with every local path and the tapped row's index, sent under the
            // key "postion" with tag "1".
            holder.add_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = (View) v.getParent().getParent();
                    for (int j = 0; j < ll_parent.getChildCount(); j++) {

                        ViewHolder viewHolder = holders.get(j);
                        if (view.getId() == viewHolder.id) {

                            Intent intent = new Intent(UploadingCaseHistory1Activity.this, Activity_PhotoView.class);
                            intent.putStringArrayListExtra("list", selectedPhotos1);
                            intent.putExtra("postion", j);
                            intent.putExtra("tag", "1");
                            startActivity(intent);
                        }
                    }
                }
            });
            Log.e("url===", selectedPhotos1.get(i));
            // Shows the local file, not the server path, in the row's rounded image.
            Glide.with(this).load(selectedPhotos1.get(i)).into(holders.get(i).add_img);
        }
        // After an upload, getInfo ran before this call, so stringList holds one text per old row.
        // With two rows typed and a third photo added, rows 0 and 1 get their texts back and row 2
        // stays blank.
        if (stringList.size() > 0) {
            for (int k = 0; k < stringList.size(); k++) {
                ViewHolder viewHolder = holders.get(k);
                viewHolder.add_info.setText(stringList.get(k));
            }
        }
    }

    private void getInfo() {
        // Always cleared, so with no rows stringList ends empty and isYS stops on its first check.
        stringList.clear();
        if (holders.size() != 0) {
            // Blank descriptions are kept as empty entries, so text k stays paired with photo k
            // by position. isYS rejects the submit while any entry is empty.
            for (int i = 0; i < ll_parent.getChildCount(); i++) {
                ViewHolder holder = holders.get(i);
                String info = holder.add_info.getText().toString();
                stringList.add(info);
            }

            // descriptionJson is rebuilt only when every uploaded photo has a non-blank description.
            // Otherwise it keeps its previous value, which is null if it was never built.
            if (pic.size() == stringList.size() && !stringList.contains("")) {
                ObjectMapper mapper = new ObjectMapper();
                // Starting from null is what produces the leading "null" that both senders and the
                // log below cut off with substring(4, …).
                descriptionJson = null;
                try {
                    for (int i = 0; i < pic.size(); i++) {
                        // One map per photo, keyed by the server path with the row text as value,
                        // so each photo serializes to its own {"path":"text"} object.
                        Map<String, String> map = new HashMap<>();
                        map.put(pic.get(i), stringList.get(i));
                        descriptionJson += mapper.writeValueAsString(map) + ",";

                    }
                    // The same trimming the senders use is applied for the log, so it shows
                    // exactly what will be posted.
                    Log.e("photoAndExplain==", descriptionJson.substring(4,descriptionJson.length()-1));
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 提交
     */

    private void commite() {

        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        String token = (String) SPUtils.get(this, "TOKEN", "");
        String user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("jiuzhenrenId", huanzheID);
        params.put("jiuzhenTime", tv_jzsj.getText().toString().trim());
        params.put("jibingName", tv_jbmc.getText() + "");
        params.put("keshiName", keshiname);
        // Concatenates the two hospital-result strings with no separator.
        params.put("REGION", province + city);
        params.put("jibingMiaoshu", et_xxms.getText().toString().trim());
        params.put("ADDRESS", et_xxdz.getText().toString().trim());
        params.put("yiyuanName", hospital_name);
        // Same stripping as in commiteXG. isYS has already rejected an empty descriptionJson.
        params.put("photoAndExplain", descriptionJson.substring(4,descriptionJson.length()-1));
        OkHttpUtils
                .post()
                .url("https://www.casehub.example/FHADMINM/api/mt/bingli/uploadBingliH5.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(UploadingCaseHistory1Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        SuccinctProgress.dismiss();
                    }

                    // Same handling as the update: on "200" the button is disabled and the screen
                    // closes, otherwise the form stays for another try.
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("上传电子病历", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        SuccinctProgress.dismiss();
                                        //改变提交按钮的属性
                                        bt_tj.setClickable(false);
                                        bt_tj.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                        finish();
                                        Toast.makeText(UploadingCaseHistory1Activity.this, message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(UploadingCaseHistory1Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                        SuccinctProgress.dismiss();
                                    }
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(UploadingCaseHistory1Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(UploadingCaseHistory1Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回时没有带回数据（例如按了返回键）
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0://疾病名称
                jbmc = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc)) {
                    tv_jbmc.setText(jbmc);
                }
                break;
            // The patient id is stored even when the returned name is empty; only the text view
            // waits for a non-empty name.
            case 1://选择患者
                family = data.getStringExtra("FAMILY");
                huanzheID = data.getStringExtra("HUANZHE_ID");
                if (!TextUtils.isEmpty(family)) {
                    tv_hz.setText(family);
                }
                break;
            // The department screen's extras are read under these exact keys; keshiname is what
            // both submits send.
            case 6:
                //科室
                keshiname = data.getStringExtra("kehsiname");
                kehsinameID = data.getStringExtra("kehsinameID");
                if (!TextUtils.isEmpty(keshiname)) {
                    tv_ks.setText(keshiname);
                }
                break;

            // The count text is updated only for a non-empty result, but the two lists are
            // replaced even when the result is empty.
            case 3://添加资料
                list = data.getStringArrayListExtra("IMAGERVIEW");
                listpath = data.getStringArrayListExtra("IMAGERVIEWPATH");
                if (list != null && list.size() > 0) {
                    tv_tjzl.setText("添加了" + list.size() + "张图片");
                }
                break;
            // hospital_id, province and city are stored whatever comes back, but the row text and
            // region change only when a hospital name is returned. The text reads city, province,
            // name; region keeps just city + province.
            case 5://医院
                hospital_id = data.getStringExtra("hospital_id");
                hospital_name = data.getStringExtra("hospital_name");
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                if (!TextUtils.isEmpty(hospital_name)) {
                    Log.e("ggg", hospital_id + hospital_name);
                    tv_yy.setText(city + province + hospital_name);
                    region = city + province;
                }
                break;
            // The area text is shown only when province, city and town are all non-empty.
            case 777://所在地区
                shenfen = data.getStringExtra("shenfen");
                shiqu = data.getStringExtra("shiqu");
                chengzhen = data.getStringExtra("zhenqu");
                if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                    tv_szdq.setText(shenfen + shiqu + chengzhen);
                }
                break;
        }
        // Only a successful pick starts an upload; a cancelled picker does nothing further.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // The picker allows one photo, so only the first path is used. The local path and
                // the server path are stored only when the upload answers 200.
                final String photo = selectedPhotos.get(0);
                File file = new File(selectedPhotos.get(0));


                // The progress dialog stays up until the upload callback dismisses it on any
                // outcome.
                SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
                OkHttpUtils//
                        .post()//
                        .url("https://www.casehub.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotos.get(0))//
                        .build()//
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(UploadingCaseHistory1Activity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    Log.e("添加图片", response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // The server path of the uploaded file, later the
                                                // key in descriptionJson.
                                                String data = jsonObject.getString("data");

                                                selectedPhotos1.add(photo);
                                                pic.add(data);
                                                // Reads the current row texts before the rows are
                                                // rebuilt; without it addView would restore stale or
                                                // empty texts.
                                                getInfo();
                                                // Builds one row per local path, including the photo
                                                // just added.
                                                addView(selectedPhotos1.size());
                                                SuccinctProgress.dismiss();
                                            } else {
                                                SuccinctProgress.dismiss();
                                                Toast.makeText(UploadingCaseHistory1Activity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            SuccinctProgress.dismiss();
                                            Toast.makeText(UploadingCaseHistory1Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(UploadingCaseHistory1Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            }
        }
    }


    /**
     * Checks the visible fields in a fixed order and shows a toast only for the first empty one.
     * In edit mode the pre-filled texts count as filled.
     */
    public boolean isCommite() {
        boolean valid = false;
        if (TextUtils.isEmpty(tv_jbmc.getText())) {
            Toast.makeText(this, "您还没有选择疾病", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hz.getText())) {
            Toast.makeText(this, "您还没有选择患者", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_jzsj.getText())) {
            Toast.makeText(this, "您还没有选择就诊时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_yy.getText())) {
            Toast.makeText(this, "您还没有选择医院", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_ks.getText())) {
            Toast.makeText(this, "您还没有选择科室", Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(et_xxdz.getText().toString().trim())) {
            Toast.makeText(this, "您还没有填写详细地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxms.getText().toString().trim())) {
            Toast.makeText(this, "您还没有填写疾病详情", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }


    /**
     * Depends on getInfo having just run. The last two failures both show the same message.
     */
    private boolean isYS() {
        boolean valid = false;
        // No rows means no photo was uploaded on this screen, including in edit mode, where the
        // record's photos are not listed.
        if (holders.size() == 0) {
            Toast.makeText(UploadingCaseHistory1Activity.this, "您还没有添加图片", Toast.LENGTH_SHORT).show();
        } else if (stringList.contains("")) {
            Toast.makeText(UploadingCaseHistory1Activity.this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(descriptionJson)) {
            Toast.makeText(UploadingCaseHistory1Activity.this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else valid = true;
        return valid;
    }

    @Override
    public void onDateSet(Date date) {
        // The formatted date is written only into the text view; both submits read it back from
        // there.
        tv_jzsj.setText("" + mFormatter.format(date));
    }

}
