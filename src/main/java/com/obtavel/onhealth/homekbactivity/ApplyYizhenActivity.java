/*
 * Collects and submits an application form. The user picks a patient and a region, types detail
 * and address text, and adds images with descriptions, and the form is then posted to the server.
 * Intent extras read at start choose the mode: a HUIZHEN_ID fetches an existing record and fills
 * the form from it, and a non-empty FAGER switches to inline photo rows that are uploaded one at a
 * time. Other screens are opened with request codes 300, 301, 302 and 777, and onActivityResult
 * writes their results into fields that commite later sends. In inline mode, holders,
 * selectedPhotos1 and pic are kept in the same index order as the child rows of ll_parent.
 */
package com.obtavel.onhealth.homekbactivity;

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
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.WDHZ_HZXQ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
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
 * 申请义诊界面
 */

public class ApplyYizhenActivity extends BasemeActivity {

    private LinearLayout ll_hz,ll_tjzl,ll_tjms,ll_yssq,ll_szdq;
    private TextView tv_hz,tv_tjzl,tv_tjms;
    private EditText et_xxms,et_xxdz;
    private Button bt_tj,bt_mzsm;
    private Dialog mzsmDialog;

    /**
     * Set just before each toClass launch. Results are routed by the code the platform passes to
     * onActivityResult, whose parameter has the same name and shadows this field.
     */
    private int requestCode;
    /**
     * huanzheID is sent as HUANZHE_ID, and shenfen, shiqu and chengzhen are sent as PROVINCE, CITY
     * and COUNTY. They are filled either from returned screens or from the prefetched record.
     */
    private String family,huanzheID,shenfen,shiqu,chengzhen;
    /**
     * Image names and image paths. They come back from the picture screen (code 301) or from the
     * prefetched record, and both are handed back to the picture and description screens.
     */
    private ArrayList list,listpath;
    /**
     * A JSON object that maps each image key to its description. It is set by the description
     * screen, by getInfo or by the prefetch, and is sent as photoAndExplain only in type 1
     * submissions.
     */
    private String descriptionJson;
    /**
     * yizhenId, huizhen_id and baoji come from the YZID, HUIZHEN_ID and FAGER extras. A non-empty
     * baoji selects inline photo mode.
     */
    private String yizhenId,user_type,z_user_id,huizhen_id,baoji;

    private LinearLayout ll_parent,ll_addPicture;
    /**
     * One holder per inflated row in ll_parent, in the same order, so index i of this list
     * describes child i.
     */
    private List<ViewHolder> holders;

    /**
     * The latest picker result. Only its first entry is used, because the picker is limited to one
     * photo.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Local paths of photos whose upload succeeded. Each entry feeds Glide for the row at the same
     * index.
     */
    private ArrayList<String> selectedPhotos1 = new ArrayList<String>();
    private TextView tv_size;
    private TextView tv_szdq;
    /**
     * A snapshot of each row's description text taken by getInfo. addView uses it to refill rows
     * after rebuilding them, and isTP checks it.
     */
    private List<String> stringList;
    /**
     * Server values returned by the upload, at the same index as their rows. They become the keys
     * of descriptionJson in getInfo.
     */
    private List<String> pic;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_applyyizhen);
        // Extras are read here, before setView runs, because setView uses baoji and huizhen_id to
        // decide visibility and whether to prefetch.
        yizhenId = getIntent().getStringExtra("YZID");
        user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        huizhen_id = getIntent().getStringExtra("HUIZHEN_ID");
        baoji = getIntent().getStringExtra("FAGER");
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

        ((TextView)head.findViewById(R.id.tv_title)).setText("申请义诊");

        ll_hz=fvbi(R.id.ll_hz);
        ll_tjzl=fvbi(R.id.ll_tjzl);
        ll_tjms=fvbi(R.id.ll_tjms);
        tv_hz=fvbi(R.id.tv_hz);
        tv_szdq=fvbi(R.id.tv_szdq);
        tv_tjzl=fvbi(R.id.tv_tjzl);
        tv_size=fvbi(R.id.tv_size);
        tv_tjms = fvbi(R.id.tv_tjms);
        et_xxms = fvbi(R.id.et_xxms);
        bt_tj=fvbi(R.id.bt_tj);
        bt_mzsm=fvbi(R.id.bt_mzsm);
        ll_yssq=fvbi(R.id.ll_yssq);
        ll_szdq=fvbi(R.id.ll_szdq);
        // tv_szdq is looked up a second time here, which gives the same view as before.
        tv_szdq=fvbi(R.id.tv_szdq);
        et_xxdz =fvbi(R.id.et_xxdz);
        ll_parent=fvbi(R.id.ll_parent);
        ll_addPicture=fvbi(R.id.ll_addPicture);
        ll_addPicture.setOnClickListener(this);
        // These lists start empty on every creation, so rows and descriptions are not restored
        // after the activity is recreated.
        holders = new ArrayList<ViewHolder>();
        stringList=new ArrayList<String>();
        pic = new ArrayList<String>();

        // The add-photo row is shown only when FAGER was passed with a non-empty value; otherwise
        // images go through the separate picture screens.
        if (TextUtils.isEmpty(baoji)) {
            ll_addPicture.setVisibility(View.GONE);
        }else{
            ll_addPicture.setVisibility(View.VISIBLE);
        }

        // A non-empty consultation id triggers an asynchronous fetch that overwrites the form
        // fields when it returns.
        if (!TextUtils.isEmpty(huizhen_id)) {
            commiteHZXX();
        }
    }

    @Override
    protected void setData() {
        bt_tj.setOnClickListener(this);
        bt_mzsm.setOnClickListener(this);
        ll_hz.setOnClickListener(this);
        ll_tjzl.setOnClickListener(this);
        ll_tjms.setOnClickListener(this);
        ll_szdq.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_szdq: //所在地区选择
                // 777 opens region selection. The result fills shenfen, shiqu, chengzhen and the
                // region label.
                requestCode = 777;
                toClass(this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.bt_mzsm: //免责声明
                // The dialog is kept in a field so that the inner button listener can close the
                // same instance it was created from.
                mzsmDialog = DialogUtils.showDialog12(this, "5", new View.OnClickListener() {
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
            case R.id.ll_hz: //加载我的家庭成员
                // 300 opens family member selection. The result sets the patient label and
                // huanzheID.
                requestCode = 300;
                toClass(this, SelectFamilyActivity.class, requestCode);
                break;
            case R.id.ll_tjzl: //添加图片资料
                requestCode = 301;
                // The current lists are passed so that the picture screen can show earlier picks.
                // Both are null before the first pick or prefetch.
                Bundle bundle = new Bundle();
                bundle.putSerializable("PICPATH", listpath);
                bundle.putSerializable("PIC", list);
                toClass(this, AddPictureActivity.class, bundle, requestCode);
                break;
            case R.id.ll_tjms:
                requestCode = 302;
                // The description screen opens only when at least one image exists; an empty or
                // null list shows a toast instead.
                if (list != null && list.size()>0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("PICPATH", listpath);
                    bundle1.putSerializable("PIC", list);
                    toClass(this, AddPicDescribeActivity.class, bundle1, requestCode);
                }else{
                    Toast.makeText(this,"没有添加图片",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_tj:
                // Without FAGER only the basic fields are checked and a type 0 request is sent.
                // With FAGER the photo rows must also pass and a type 1 request carries the
                // descriptions.
                if (TextUtils.isEmpty(baoji)) {
                    if(isCommite()){
                        commite(0);
                    }
                }else{
                    // getInfo runs first so that stringList and descriptionJson reflect text typed
                    // into the rows since the last upload. isTP reads both.
                    getInfo();
                    if(isCommite() && isTP()){
                        commite(1);
                    }
                }

                break;
            case R.id.ll_addPicture:
                //权限判断,申请权限
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
        }
    }

    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            // Codes 4 and 7 both open the picker. Other granted codes do nothing here.
            switch (requestCode) {
                case 4:
                case 7:

                    // The photo count is set to one, so each pick uploads a single file and adds
                    // one row.
                    PhotoPicker.builder()
                            .setShowCamera(true)
                            .setPhotoCount(1)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ApplyYizhenActivity.this, PhotoPicker.REQUEST_CODE);

                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when a screen returns without setting a result, skips all four cases.
        // resultCode is not checked in this switch.
        if (data != null) {
            switch (requestCode) {
                case 300:
                    family = data.getStringExtra("FAMILY");
                    if (!TextUtils.isEmpty(family)) {
                        tv_hz.setText(family);
                        // The patient id is read only when a name came back, so an empty return
                        // keeps the previous patient.
                        huanzheID = data.getStringExtra("HUANZHE_ID");
                    }
                    break;
                case 301:
                    list = data.getStringArrayListExtra("IMAGERVIEW");
                    listpath = data.getStringArrayListExtra("IMAGERVIEWPATH");
                    // The label changes only for a non-empty list, but list and listpath are
                    // replaced even when empty or null.
                    if (list!= null && list.size()>0) {
                        tv_tjzl.setText("添加了" + list.size() + "张图片");
                        tv_size.setVisibility(View.GONE);
                    }
                    break;
                case 302:
                    descriptionJson = data.getStringExtra("MAPJSON");
                    // An empty or null JSON leaves the label as it was, while descriptionJson is
                    // still overwritten with that value.
                    if (!TextUtils.isEmpty(descriptionJson)) {
                        tv_tjms.setText("已添加描述");
                    }
                    break;
                case 777:
                    if (TextUtils.isEmpty(data.getStringExtra("zhenqu"))) {
                        break;//返回时没有选择地区,保留已选的地区
                    }
                    shenfen = data.getStringExtra("shenfen");
                    shiqu = data.getStringExtra("shiqu");
                    chengzhen = data.getStringExtra("zhenqu");
                    // The label is set only when all three parts are non-empty. The three fields
                    // themselves are assigned either way once a county came back.
                    if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                        tv_szdq.setText(shenfen+shiqu+chengzhen);
                    }
                    break;
            }
        }
        // The picker result is handled apart from the switch above because its request code is
        // defined by PhotoPicker and it also requires RESULT_OK.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // The path is captured as final so the asynchronous callback can add the same path
                // after the upload finishes.
                final String photoPath = selectedPhotos.get(0);
                File file = new File(selectedPhotos.get(0));
                // The progress indicator shown here is dismissed on every response branch and on
                // error, so it does not stay on screen.
                SuccinctProgress.showSuccinctProgress(ApplyYizhenActivity.this, "正在加载中...", 3, false, true);
                OkHttpUtils.post()
                        .url("https://www.clinic-service.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotos.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(ApplyYizhenActivity.this,"没有网络",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // A null response body does nothing, so the progress indicator
                                // stays until its own settings close it.
                                if (response != null) {
                                    Log.e("添加图片",response);
                                    try {
                                        JSONObject jsonObject=new JSONObject(response);
                                        String code=jsonObject.getString("code");
                                        String message=jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            // Only the exact string 200 counts as success. The
                                            // message field is still required, because getString
                                            // throws when it is absent and the catch shows a
                                            // generic error.
                                            if (code.equals("200")) {
                                                String data=jsonObject.getString("data");
                                                // The local path and the returned server value are
                                                // appended together, keeping selectedPhotos1 and pic
                                                // in step.
                                                selectedPhotos1.add(photoPath);
                                                pic.add(data);
                                                // Text typed into the existing rows is saved before
                                                // addView rebuilds them. Otherwise the rebuild would
                                                // lose it.
                                                getInfo();
                                                addView(selectedPhotos1.size());
                                                SuccinctProgress.dismiss();
                                            }else{
                                                SuccinctProgress.dismiss();
                                                Toast.makeText(ApplyYizhenActivity.this,message,Toast.LENGTH_SHORT).show();
                                            }
                                        }else{
                                            SuccinctProgress.dismiss();
                                            Toast.makeText(ApplyYizhenActivity.this,"网络错误",Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(ApplyYizhenActivity.this,"网络错误",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            }
        }

    }

    /**
     * Rebuilds every photo row from scratch for size entries. Each row is bound to selectedPhotos1
     * at the same index, and descriptions saved in stringList are written back. Callers pass
     * selectedPhotos1.size(), so the loop's get(i) stays in range.
     */
    private void addView(int size) {
        ll_parent.removeAllViews();
        // removeAll with the list itself empties it, so holders is rebuilt in step with ll_parent.
        holders.removeAll(holders);
        int mark=0;
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.addpicture_layout,null,false);
            // Each row root gets its index as view id. The delete listener compares this id
            // against holder.id to find the row.
            view.setId(mark);
            mark++;
            ViewHolder holder = new ViewHolder();
            holder.id = view.getId();
            holder.add_img = (YuanJiaoImage) view.findViewById(R.id.add_img);
            holder.del_img = (ImageView) view.findViewById(R.id.del_img);
            holder.add_info=(EditText) view.findViewById(R.id.add_info);
            holder.add_img.setType(1);
            holder.add_img.setRoundRadius(6);
            ll_parent.addView(view);
            holders.add(holder);

            holder.del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete icon's grandparent is taken as the inflated row root, which
                    // carries the id assigned above.
                    View view = (View) v.getParent().getParent();
                    for (int i = 0; i < ll_parent.getChildCount(); i++) {
                        ViewHolder viewHolder = holders.get(i);
                        if (view.getId() == viewHolder.id) {
                            // The matching index is removed from the view and from all three lists
                            // together, so the remaining rows stay aligned with their paths and
                            // server values.
                            ll_parent.removeViewAt(i);
                            holders.remove(i);
                            selectedPhotos1.remove(i);
                            pic.remove(i);
                        }
                    }
                }
            });

            // The row image is loaded from the local file path, not from the uploaded copy.
            Glide.with(getApplicationContext()).load(selectedPhotos1.get(i)).into(holders.get(i).add_img);
        }
        // After an upload, stringList holds one entry fewer than the number of rows, so the new
        // last row starts blank. For example, two described rows plus a new photo restore rows 0
        // and 1 and leave row 2 empty.
        if (stringList.size()>0) {
            for (int j = 0; j < stringList.size(); j++) {
                ViewHolder viewHolder=holders.get(j);
                viewHolder.add_info.setText(stringList.get(j));
            }
        }
    }
    /**
     * Holds the views of one inflated row together with the id of its root view.
     */
    public class ViewHolder {
        private YuanJiaoImage add_img;
        private ImageView del_img;
        private EditText add_info;
        /**
         * Stays -1 until addView assigns the row's index.
         */
        private int id= -1;
    }




    /**
     * Copies each row's EditText into stringList and pairs it with pic at the same index to
     * rebuild descriptionJson. It does nothing while there are no rows.
     */
    private void getInfo() {
        if (holders.size()!=0) {
            stringList.clear();
            for (int i = 0; i < ll_parent.getChildCount(); i++) {
                ViewHolder holder = (ViewHolder) holders.get(i);
                String info = holder.add_info.getText().toString();
                stringList.add(info);
            }
            Map<String, String> map = new HashMap<String, String>();
            // The JSON is rebuilt only when the counts agree. Otherwise descriptionJson keeps its
            // previous value.
            if (pic.size()==stringList.size()) {
                for (int i = 0; i < pic.size(); i++) {
                    // A HashMap keeps one entry per key, so two rows with the same server value
                    // would give a single JSON entry.
                    map.put(pic.get(i),stringList.get(i));
                }
                ObjectMapper mapper = new ObjectMapper();
                // The value is cleared first so that a serialization failure leaves null, which
                // isTP rejects.
                descriptionJson=null;
                try {
                    descriptionJson = mapper.writeValueAsString(map);
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the form as form parameters. type 1 adds descriptions and consultation fields. On code
     * 200 it moves to the waiting screen and closes this one; any other outcome shows a toast and
     * keeps the form.
     */
    private void commite(int type) {
        SuccinctProgress.showSuccinctProgress(ApplyYizhenActivity.this, "正在加载中...", 3, false, true);
        // The stored token is passed through TokenZM.getToken before it is sent. An empty string
        // is used when none is stored.
        String token = (String) SPUtils.get(this,"TOKEN","");
        String user_id = (String) SPUtils.get(this,"USER_ID","");
        Map<String, String> params = new HashMap<String, String>();
        params.put("USER_ID", user_id);
        params.put("HUANZHE_ID", huanzheID);
        params.put("APPLY_XIANGQING", et_xxms.getText().toString().trim());
        // YIZHEN_ID is always present in the request, as an empty string when no YZID extra was
        // given.
        if (TextUtils.isEmpty(yizhenId)) {
            params.put("YIZHEN_ID", "");
        }else{
            params.put("YIZHEN_ID", yizhenId);
        }
        params.put("token", TokenZM.getToken(token));
        // A consultation id turns the request into type 3; otherwise it is type 1. This
        // server-side type is separate from the method's own type argument.
        if (!TextUtils.isEmpty(huizhen_id)) {
            params.put("type","3");
        }else{
            params.put("type","1");
        }
        params.put("PROVINCE",shenfen);
        params.put("CITY",shiqu);
        params.put("COUNTY",chengzhen);
        params.put("ADDRESS", et_xxdz.getText().toString().trim());
        // Only inline photo mode sends the description JSON, the current user id as
        // APPLY_YISHENGID, and the consultation id.
        if (type == 1) {
            params.put("photoAndExplain", descriptionJson);
            params.put("APPLY_YISHENGID", user_id);
            params.put("YIZHENAPPLY_ID", huizhen_id);
        }

        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/yizhen/applyYizhen.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(ApplyYizhenActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("提交",response);
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                String code=jsonObject.getString("code");
                                String message=jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        SuccinctProgress.dismiss();
                                        // The button is greyed out and made non-focusable just
                                        // before the screen is left.
                                        bt_tj.setFocusable(false);
                                        bt_tj.setBackgroundResource(R.drawable.rectangle_huise);
                                        toClass(ApplyYizhenActivity.this,WaitForReviewActivity.class);
                                        finish();
                                    }else{
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(ApplyYizhenActivity.this,message,Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ApplyYizhenActivity.this,"网络错误",Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(ApplyYizhenActivity.this,"网络错误",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Checks patient, details, region and address in that order. Only the first empty one gets a
     * toast, and true is returned only when all four are filled. For example, an empty region with
     * a filled address reports the missing region.
     */
    public boolean isCommite () {
        if (TextUtils.isEmpty(tv_hz.getText())) {
            Toast.makeText(this,"您还没有选择患者",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(et_xxms.getText().toString().trim())) {
            Toast.makeText(this,"您还没有填写疾病详情",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(tv_szdq.getText().toString().trim())) {
            Toast.makeText(this,"您还没有选择地区",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(et_xxdz.getText().toString().trim())) {
            Toast.makeText(this,"您还没有填写详细地址",Toast.LENGTH_SHORT).show();
        }else{
            return true;
        }
        return false;
    }

    /**
     * Validates inline photo rows after getInfo has run. It needs at least one row, one
     * description per row with none blank, and a non-empty descriptionJson. For example, 3 rows
     * with 2 saved texts fail the count check.
     */
    public boolean isTP () {
        if (holders.size() == 0) {
            Toast.makeText(this,"您还没有添加图片",Toast.LENGTH_SHORT).show();
        }else if (stringList.size() == 0) {
            Toast.makeText(this,"您还没有添加图片描述",Toast.LENGTH_SHORT).show();
        }else if (holders.size() != stringList.size() || stringList.contains("")) {
            Toast.makeText(this,"您还没有添加图片描述",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(descriptionJson)) {
            Toast.makeText(this,"您还没有添加图片描述",Toast.LENGTH_SHORT).show();
        }else{
            return true;
        }
        return false;
    }

    /**
     * Fetches an existing consultation by id and copies patient, details, region, address and
     * photos into the form. Photo names and descriptions are rebuilt into list, listpath and
     * descriptionJson so the picture screens see them.
     */
    private void commiteHZXX(){
        String mytoken = (String) SPUtils.get(this,"TOKEN","");
        HashMap<String,String> map = new HashMap<>();
        map.put("HUIZHEN_ID",huizhen_id);
        map.put("token", TokenZM.getToken(mytoken));

        OkHttpUtils.post()
                .url("https://www.clinic-service.example/FHADMINM/api/huizhen/SelectHuiZhenXiangQing.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyYizhenActivity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("会诊详情",response);
                            // The whole response is mapped onto WDHZ_HZXQ, and its code and data
                            // fields decide what is filled.
                            WDHZ_HZXQ wdhz_hzxq = JsonUtil.parseJsonToBean(response,WDHZ_HZXQ.class);
                            if (wdhz_hzxq.getCode().equals("200")) {
                                if (wdhz_hzxq.getData() != null) {
                                    if (!TextUtils.isEmpty(wdhz_hzxq.getData().getHUANZHE_NAME())) {
                                        tv_hz.setText(wdhz_hzxq.getData().getHUANZHE_NAME());
                                    }
                                    huanzheID=wdhz_hzxq.getData().getZ_PATIENT_ID();
                                    et_xxms.setText(wdhz_hzxq.getData().getZ_DETAILS());
                                    // The three region parts are joined without a separator for
                                    // the label, matching how the region screen result is shown.
                                    tv_szdq.setText(wdhz_hzxq.getData().getPROVINCE()+wdhz_hzxq.getData().getCITY()+wdhz_hzxq.getData().getCOUNTY());
                                    et_xxdz.setText(wdhz_hzxq.getData().getADDRESS());
                                    z_user_id = wdhz_hzxq.getData().getZ_USER_ID();
                                    // The region parts are also stored separately because commite
                                    // sends them as PROVINCE, CITY and COUNTY.
                                    shenfen=wdhz_hzxq.getData().getPROVINCE();
                                    shiqu=wdhz_hzxq.getData().getCITY();
                                    chengzhen=wdhz_hzxq.getData().getCOUNTY();
                                    List<WDHZ_HZXQ.DataBean.PHOTOSBean> photos = wdhz_hzxq.getData().getPHOTOS();
                                    Map<String,String> map = new HashMap<String,String>();
                                    ArrayList<String> tupianmiaoshu = new ArrayList<>();
                                    if (photos != null && photos.size()>0) {
                                        // The lists are created only when both are still null;
                                        // otherwise the photos are appended to the existing lists.
                                        if (listpath==null&&list==null) {
                                            listpath=new ArrayList<>();
                                            list=new ArrayList<>();
                                        }
                                        for (int i = 0; i < photos.size(); i++) {
                                            listpath.add(photos.get(i).getZ_HUIZHEN_PHOTO());
                                            String imgUrl = photos.get(i).getZ_HUIZHEN_PHOTO();
                                            // The image key is the text after the last slash, so a
                                            // path ending in /img/p1.jpg gives p1.jpg. A path
                                            // without a slash gives the whole string, since
                                            // lastIndexOf returns -1.
                                            String image = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
                                            list.add(image);
                                            Log.e("image",image);
                                            tupianmiaoshu.add(photos.get(i).getZ_HUIZHEN_SHUOMING());
                                            // Descriptions are keyed by the same file name used in
                                            // list, which gives the JSON the same shape the
                                            // description screen works with.
                                            map.put(image, photos.get(i).getZ_HUIZHEN_SHUOMING());
                                        }
                                        if (list!= null && list.size()>0) {
                                            tv_tjzl.setText("添加了" + list.size() + "张图片");
                                            tv_size.setVisibility(View.GONE);
                                        }
                                        // The map is never null here. A serialization failure
                                        // leaves descriptionJson at its earlier value.
                                        if (map != null) {
                                            ObjectMapper mapper = new ObjectMapper();
                                            try {
                                                descriptionJson = mapper.writeValueAsString(map);
                                            } catch (JsonProcessingException e) {
                                                e.printStackTrace();
                                            }
                                            Log.e("gameMap",descriptionJson);
                                        }
                                        // The description label is set only after a non-empty JSON
                                        // was produced from the photos.
                                        if (!TextUtils.isEmpty(descriptionJson)) {
                                            tv_tjms.setText("已添加描述");
                                        }
                                    }
                                }
                            }else{
                                Toast.makeText(ApplyYizhenActivity.this,wdhz_hzxq.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
