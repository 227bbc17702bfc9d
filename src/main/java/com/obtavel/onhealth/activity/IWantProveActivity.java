/*
 * Collects a supporter's statement for the record named by the zhongchouId extra and posts it to
 * the confirmed.do endpoint. onCreate reads the relation and zhongchouId extras, then initView
 * wires the views and shows the extra section only when relation equals "医生". The verify button
 * runs isZS; for "医生" it then runs isZSYY and commite, which sends the photos as files, and for
 * any other relation it runs commiteQT, which sends the same keys with the extra fields left
 * empty. Photos arrive through a chain: the add tile asks PermissionUtils for request code 4,
 * mPermissionGrant opens PhotoPicker, and onActivityResult hands the returned paths to setAdapter.
 * setAdapter keeps allPhotos, residuenumber and the grid in step, with residuenumber always equal
 * to 8 minus the number of chosen photos.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.GridImgAdapter;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.MyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks in onClick for the relation row, the verify button and the add-photo
 * tile.
 */
public class IWantProveActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Chosen relation from the Intent extra; the value "医生" switches on the extra section, the
     * extra checks in isZSYY and the photo upload in commite.
     */
    private String relation;
    private String zhongchouId;
    private LinearLayout ll_tjtp;
    private EditText et_content;
    private LinearLayout ll_yyzm;
    private EditText et_yy_name;
    private EditText et_yy_szyy;
    private EditText et_yy_sjh;
    private EditText et_yy_ks;
    private EditText et_yy_sczd;
    private  String token;
    private MyGridView photo;
    private GridImgAdapter adapter;
    /**
     * Local paths of the photos chosen so far, in the order they were picked; setAdapter appends
     * to it or replaces it and then hands it to the grid adapter.
     */
    private ArrayList<String> allPhotos=new ArrayList<>();
    private ArrayList<String> selectedPhotos;
    /**
     * How many more photos may still be picked: it starts at 8 and is recomputed as 8 minus
     * allPhotos' size, and the add tile only asks for permission while it is at least 1.
     */
    private int residuenumber=8;
    /**
     * File array for the upload, rebuilt from allPhotos on every call to commite.
     */
    private File[] imger;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iwantprove);
        // The extras are read before initView runs, because initView needs relation to set the
        // label text and the extra section's visibility.
        Intent intent = getIntent();
        relation = intent.getStringExtra("relation");
        zhongchouId = intent.getStringExtra("zhongchouId");
        initView();
    }


    private void initView() {
        View head=findViewById(R.id.head);
        RelativeLayout rl_back=(RelativeLayout)head.findViewById(R.id.rl_back);
        TextView tv_title=(TextView)head.findViewById(R.id.tv_title);
        tv_title.setText("我要证明");


        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        RelativeLayout rl_relation = (RelativeLayout) findViewById(R.id.rl_relation);
        rl_relation.setOnClickListener(this);

        TextView tv_relation = (TextView) findViewById(R.id.tv_relation);
        et_content = (EditText) findViewById(R.id.et_content);
        Button bt_verify = (Button) findViewById(R.id.bt_verify);
        bt_verify.setOnClickListener(this);
        ll_yyzm = (LinearLayout) findViewById(R.id.ll_yyzm);
        et_yy_name = (EditText) findViewById(R.id.et_yy_name);
        et_yy_szyy = (EditText) findViewById(R.id.et_yy_szyy);
        et_yy_sjh = (EditText) findViewById(R.id.et_yy_sjh);
        et_yy_ks = (EditText) findViewById(R.id.et_yy_ks);
        et_yy_sczd = (EditText) findViewById(R.id.et_yy_sczd);
        ll_tjtp=(LinearLayout)findViewById(R.id.ll_djtj);
        photo=(MyGridView)findViewById(R.id.photo);
        ll_tjtp.setOnClickListener(this);
        // With no relation extra, the label keeps its layout text and the extra section keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(relation)) {
            tv_relation.setText(relation);
            if (relation.equals("医生")) {
                ll_yyzm.setVisibility(View.VISIBLE);

            } else {
                ll_yyzm.setVisibility(View.GONE);
            }
        }
        // The grid starts empty; setAdapter fills it from allPhotos after each picker or preview
        // result.
        adapter=new GridImgAdapter(this);
        photo.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The relation is chosen in another screen. This one passes zhongchouId along and
            // finishes instead of waiting for a result, so nothing typed here survives the switch.
            case R.id.rl_relation:
                Intent intent = new Intent(IWantProveActivity.this, RelationProveActivity.class);
                intent.putExtra("zhongchouId", zhongchouId);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_verify:
                // isZS runs first, so relation is known to be non-empty before equals is called on
                // it; only the "医生" path adds isZSYY's field and photo checks.
                if (isZS()){
                    if (relation.equals("医生")){
                        if (isZSYY()){
                            commite();
                        }
                    }else{
                        commiteQT();
                    }
                }

                break;
            case R.id.ll_djtj:
                // Request code 4 goes to PermissionUtils; mPermissionGrant opens the picker once
                // that code is reported as granted, and a full list of 8 photos skips the request
                // entirely.
                if (residuenumber >= 1) {
                    PermissionUtils.requestPermission(IWantProveActivity.this, 4, mPermissionGrant);
                }
                break;
        }
    }


    /**
     * 提交证实资料，如果是医生则附带图片
     */
    private void commite() {
        // The stored token defaults to an empty string and is passed through TokenZM.getToken
        // before it goes into the request.
        token =(String) SPUtils.get(this, "TOKEN", "");

//        非明文转换
        String encode = TokenZM.getToken(token);

        Map<String, String> params = new HashMap<>();
        params.put("token", encode);
        params.put("zhongchou_id", zhongchouId);
        params.put("relationship", relation);
        params.put("content", et_content.getText().toString().trim());
//        当是医生的时候
        if (relation.equals("医生")) {
            params.put("DOCTOR_NAME", et_yy_name.getText().toString().trim());
            params.put("DOCTOR_HOSPITAL", et_yy_szyy.getText().toString().trim());
            params.put("DOCTOR_CELLPHONE", et_yy_sjh.getText().toString().trim());
            params.put("DOCTOR_DEPT", et_yy_ks.getText().toString().trim());
            params.put("DOCTOR_GOOD", et_yy_sczd.getText().toString().trim());

//            图片
            imger = new File[allPhotos.size()];
            if (allPhotos.size() > 0) {
                for (int i = 0; i < allPhotos.size(); i++) {
                    File file=new File(allPhotos.get(i));
                    imger[i] = file;

                }
            }
            Log.e("imger",""+imger.length);

        }else {
            imger=new File[0];
            Log.e("imger",""+imger.length);
            Log.e("imger",""+allPhotos.size());

        }



            // files1 gets both the File array and the path list under the single field name
            // DOCTOR_WORK_PHOTO, with the text fields sent alongside them in the same multipart
            // post.
            OkHttpUtils
                    .post()
                    .url("https://www.service.example/FHADMINM/api/zhongchou/confirmed.do")
                    .params(params)
                    .files1("DOCTOR_WORK_PHOTO",imger,allPhotos)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(IWantProveActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A "200" code closes the screen. Any other non-empty code shows the
                            // server's own message, and an empty code or a null body shows a
                            // generic error. A body that is not JSON, or that lacks code or
                            // message, throws JSONException; the trace is printed and no toast
                            // appears.
                            if (response != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        if (code.equals("200")) {
                                            finish();
                                        } else {
                                            Toast.makeText(IWantProveActivity.this, message, Toast.LENGTH_SHORT).show();

                                        }
                                    } else {
                                        Toast.makeText(IWantProveActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(IWantProveActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }



    /**
     * 提交其他信息
     */
    private void commiteQT() {
        // The token is read fresh on each submit, the same way commite reads it.
        token =(String) SPUtils.get(this, "TOKEN", "");

//        非明文转换
        String encode = TokenZM.getToken(token);
        String url="https://www.service.example/FHADMINM/api/zhongchou/confirmed.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", encode);
        params.put("zhongchou_id", zhongchouId);
        params.put("relationship", relation);
        params.put("content", et_content.getText().toString().trim());
//      只填写关系
        params.put("DOCTOR_NAME", "");
        params.put("DOCTOR_HOSPITAL", "");
        params.put("DOCTOR_CELLPHONE", "");
        params.put("DOCTOR_DEPT", "");
        params.put("DOCTOR_GOOD", "");



        String filepath="http://files.example/uploads/e045d4a710804e45b1ad526ebac86c3c.png";
        File file=new File(filepath);
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .Fager("DOCTOR_WORK_PHOTO")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(IWantProveActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Responses are handled exactly as in commite: "200" finishes the screen,
                        // and other codes or a null body show a toast.
                        if (response != null) {
                            Log.e("adfdf", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        finish();
                                    } else {
                                        Toast.makeText(IWantProveActivity.this, message, Toast.LENGTH_SHORT).show();

                                    }
                                } else {
                                    Toast.makeText(IWantProveActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(IWantProveActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 判断是否符合支持提交
     *
     */
    private boolean isZS() {
        // The checks run in a fixed order, and only the first one that fails shows its toast. The
        // method returns true only when relation, the trimmed content and zhongchouId are all
        // non-empty.
        boolean iszs=false;

        if (TextUtils.isEmpty(relation)){
            Toast.makeText(this, "没有选择与受助人的关系", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(et_content.getText().toString().trim())){
            Toast.makeText(this, "没有填写证实内容", Toast.LENGTH_SHORT).show();

        }else if (TextUtils.isEmpty(zhongchouId)){
            Toast.makeText(this, "没有众筹Id", Toast.LENGTH_SHORT).show();

        }else{
            iszs=true;

        }
        return iszs;

    }

    /**
     * 判断如果是医生的话证实信息是否完全
     *
     */
    private boolean isZSYY() {
        // All five extra fields must be non-empty after trimming, and allPhotos must hold at least
        // one path. The first gap found shows its toast and the method returns false.
        boolean iszs=false;

        if (TextUtils.isEmpty(et_yy_name.getText().toString().trim())){
            Toast.makeText(this, "没有输入您的姓名", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(et_yy_szyy.getText().toString().trim())){
            Toast.makeText(this, "没有填写您所在的医院", Toast.LENGTH_SHORT).show();

        }else if(TextUtils.isEmpty(et_yy_sjh.getText().toString().trim())){
            Toast.makeText(this, "没有填写您的手机号", Toast.LENGTH_SHORT).show();

        }else if(TextUtils.isEmpty(et_yy_ks.getText().toString().trim())){
            Toast.makeText(this, "没有填写您所在的科室", Toast.LENGTH_SHORT).show();

        }else if(TextUtils.isEmpty(et_yy_sczd.getText().toString().trim())){
            Toast.makeText(this, "没有填写您的擅长诊断", Toast.LENGTH_SHORT).show();

        }else if (allPhotos.size()==0){
            Toast.makeText(this, "您没有上传图片", Toast.LENGTH_SHORT).show();

        }else{
            iszs=true;
        }
        return iszs;
    }



    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                // Request codes 4 and 7 both fall through to open the picker. Its result comes
                // back in onActivityResult with code PhotoPicker.REQUEST_CODE.
                case 4:

                case 7:

                    // setPhotoCount caps one picking session at residuenumber. For example, with 5
                    // photos already chosen, residuenumber is 3, so at most 3 more can be picked.
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(IWantProveActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //图片选择返回
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            // The picker returns paths under the "SELECTED_PHOTOS" extra. A cancelled pick or null
            // data leaves allPhotos and residuenumber unchanged.
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                setAdapter(PhotoPicker.REQUEST_CODE);
            }
        }
        //预览模式
        else if (requestCode == PhotoPreview.REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                setAdapter(PhotoPreview.REQUEST_CODE);
            }
        }

    }

    /**
     * PhotoPreview.REQUEST_CODE replaces allPhotos with the returned list, while PhotoPicker.REQUEST_CODE appends to it. For example, 3
     * photos plus 2 picked give 5, leaving residuenumber at 3.
     */
    public void setAdapter(int state){
        //预览模式
        if (state==PhotoPreview.REQUEST_CODE){
            // Preview returns the whole list the user kept, so it replaces allPhotos outright;
            // after this line both fields refer to the same list object.
            allPhotos=selectedPhotos;
            residuenumber=8-allPhotos.size();
            // At 8 photos the add tile is hidden, because residuenumber is then 0 and no further
            // pick is allowed.
            if (allPhotos.size()==8){
                ll_tjtp.setVisibility(View.GONE);
            }else
                ll_tjtp.setVisibility(View.VISIBLE);

        }else if(state==PhotoPicker.REQUEST_CODE){
            // An empty or null pick leaves the count unchanged, but the tile visibility below is
            // still recomputed.
            if (selectedPhotos!=null && selectedPhotos.size()>0) {
                allPhotos.addAll(selectedPhotos);
                residuenumber = 8 - allPhotos.size();
            }
            //照片
            if (allPhotos.size()==8){
                ll_tjtp.setVisibility(View.GONE);
            }else
                ll_tjtp.setVisibility(View.VISIBLE);

        }
        // The grid is refreshed from allPhotos on every call, whichever branch ran.
        adapter.setPicsBeen(allPhotos);
    }
}
