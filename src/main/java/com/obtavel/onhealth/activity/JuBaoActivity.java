/*
 * Collects a report against the record named by the ZCID extra, made of a reason text and at least
 * one photo. On submit, a Handler drives a chain. Each message 1 uploads the photo at index
 * filecount through commiteSCTP to updateFile.do; a success stores the returned data string in
 * arrayList, advances filecount and posts message 1 again. Once filecount reaches the size of
 * allPhotos, commiteJb posts the comma-joined paths with the reason to jubao.do. Photo picking
 * follows the same path as elsewhere: permission, PhotoPicker, onActivityResult, then setAdapter,
 * with residuenumber kept at 8 minus the number of photos.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JuBaoActivity extends BasemeActivity {
    private EditText et_zsxm;
    private EditText et_sfzh;
    private EditText et_jbly;
    private LinearLayout ll_tjtp;
    /**
     * Token read once in setView and passed through TokenZM.getToken when the report is sent.
     */
    private String mytoken;
    private String user_id;
    private Button bt_next;
    private GridImgAdapter adapter;
    /**
     * Local paths of the chosen photos; each upload step indexes into this list with filecount.
     */
    private ArrayList<String> allPhotos = new ArrayList<>();
    private MyGridView photo;
    private ArrayList<String> selectedPhotos;
    private int residuenumber = 8;
    private String zcid;
    private LinearLayout ll_rz;
    private String renzheng;
    /**
     * It also serves as the index of the next photo to upload. The Handler compares it with the
     * size of allPhotos to choose between another upload and the final report.
     */
    private int filecount=0;//单张图片上传成功的次数
    private int filecount1=0;
    /**
     * Each upload success posts back through this Handler, so the next step starts from the
     * Handler's looper rather than inside the previous request's callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://逐张上传图片，全部上传后提交举报

                    // Example: with 3 photos, messages with filecount 0, 1 and 2 each upload one
                    // photo, and the fourth message, at filecount 3, submits the report.
                    if (filecount < allPhotos.size()) {
                        commiteSCTP(allPhotos.get(filecount));
                    } else {
                        commiteJb();
                    }
                    break;
            }
        }
    };

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        // ZCID becomes zhongchou_id in commiteJb.
        setContentView(R.layout.activity_jubao);
        Intent intent = getIntent();
        zcid = intent.getStringExtra("ZCID");
        renzheng = intent.getStringExtra("RENZHRNG");
    }

    @Override
    protected void setView() {
        // The token and user id are read once here, so a token stored later during this screen's
        // life is not picked up.
        mytoken = (String) SPUtils.get(this, "TOKEN", "");
        user_id = (String) SPUtils.get(this, "USER_ID", "");
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("我的举报");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        ll_rz = (LinearLayout) fvbi(R.id.ll_rz);
        et_zsxm = (EditText) fvbi(R.id.et_zsxm);
        et_sfzh = (EditText) fvbi(R.id.et_sfzh);
        et_jbly = (EditText) fvbi(R.id.et_jbly);
        ll_tjtp = (LinearLayout) findViewById(R.id.ll_djtj);
        photo = (MyGridView) findViewById(R.id.photo);
        bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        ll_tjtp.setOnClickListener(this);
        adapter = new GridImgAdapter(this);
        photo.setAdapter(adapter);

    }

    @Override
    protected void setData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                if (isJB()) {
                    // The 20-character minimum applies to the trimmed reason. It comes on top of
                    // isJB's check, which only rejects empty text and looks at it untrimmed.
                    String trim = et_jbly.getText().toString().trim();
                    if (trim.length() < 20) {
                        Toast.makeText(this, "您的举报理由少于20个字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The progress dialog stays up through the whole chain. It is dismissed in
                    // commiteJb's callbacks, or where an upload fails and the chain stops.
                    SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
                    // Message 1 starts the chain at whatever index filecount currently holds.
                    handler.sendEmptyMessage(1);
                }
                break;
            case R.id.ll_djtj:
                // Request code 4 goes to PermissionUtils; mPermissionGrant opens the picker once
                // that code is granted, capped at residuenumber photos.
                if (residuenumber >= 1) {
                    PermissionUtils.requestPermission(JuBaoActivity.this, 4, mPermissionGrant);
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //图片选择返回
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            // A cancelled pick or null data leaves the photo list and the count unchanged.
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

    //    权限获取后打开图片选择
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                // Request codes 4 and 7 both fall through to open the picker with result code PhotoPicker.REQUEST_CODE.
                case 4:

                case 7:

                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(JuBaoActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    /**
     * Same rules as the picker flow: PhotoPreview.REQUEST_CODE replaces the list, PhotoPicker.REQUEST_CODE appends, and the add tile hides at
     * 8.
     */
    public void setAdapter(int state) {
        //预览模式
        if (state == PhotoPreview.REQUEST_CODE) {
            // Preview replaces the whole list, so the upload index and the collected server paths
            // are reset as well. The append branch below leaves both as they are.
            allPhotos = selectedPhotos;
            filecount = 0;
            arrayList.clear();
            residuenumber = 8 - allPhotos.size();
            if (allPhotos.size() == 8) {
                ll_tjtp.setVisibility(View.GONE);
            } else
                ll_tjtp.setVisibility(View.VISIBLE);

        } else if (state == PhotoPicker.REQUEST_CODE) {
            // The tile at 8 photos is hidden because residuenumber is then 0.
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                allPhotos.addAll(selectedPhotos);
                residuenumber = 8 - allPhotos.size();
            }
            //照片
            if (allPhotos.size() == 8) {
                ll_tjtp.setVisibility(View.GONE);
            } else
                ll_tjtp.setVisibility(View.VISIBLE);

        }
        adapter.setPicsBeen(allPhotos);
    }

    private void commiteJb() {
        final File[] imger = new File[allPhotos.size()];

        for (int i = 0; i < allPhotos.size(); i++) {
                File file = new File(allPhotos.get(i));
                imger[i] = file;
        }
        // The report carries the server paths gathered by commiteSCTP, joined into the files
        // parameter, rather than the local files.
        String traverse = traverse(arrayList);
        Log.e("路径", traverse);
        Map<String, String> params = new HashMap<>();
        params.put("zhongchou_id", zcid);
        params.put("token", TokenZM.getToken(mytoken));
        params.put("content", et_jbly.getText().toString().trim());
        params.put("files", traverse);
        OkHttpUtils.post()
                .url("https://www.service.example/FHADMINM/api/zhongchou/jubao.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(JuBaoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed before the body is inspected, so it closes
                        // whatever the response holds; a null body then does nothing else.
                        SuccinctProgress.dismiss();
                        if (response != null) {
                            Log.e("举报", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    // "200" closes the screen; any other non-empty code shows the
                                    // server's message, and an empty code shows a generic error.
                                    if (code.equals("200")) {
                                        finish();
                                    } else {
                                        Toast.makeText(JuBaoActivity.this, message, Toast.LENGTH_SHORT).show();

                                    }
                                } else {
                                    Toast.makeText(JuBaoActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(JuBaoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //     判断是否符合支持提交
    private boolean isJB() {
        // Requires some reason text and at least one photo; the first check that fails shows its
        // toast and the method returns false.
        boolean isjb = false;
        if (TextUtils.isEmpty(et_jbly.getText())) {
            Toast.makeText(this, "没有填写举报内容", Toast.LENGTH_SHORT).show();
        } else if (allPhotos.size() == 0) {
            Toast.makeText(this, "没有上传举报图片", Toast.LENGTH_SHORT).show();
        } else {
            isjb = true;
        }
        return isjb;
    }

    /**
     * Server-side paths, one per successfully uploaded photo, in upload order; commiteSCTP appends
     * to it and commiteJb joins it.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Uploads one file under the field "file". A 200 response keeps the returned data string and
     * continues the chain.
     */
    private void commiteSCTP(String path) {
        File file = new File(path);
        OkHttpUtils
                .post()
                .url("https://www.service.example/FHADMINM/tools/updateFile.do")
                .file("file", file, path)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(JuBaoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    // Any other code, an empty code or an unparsable body
                                    // dismisses the dialog and stops the chain, leaving filecount
                                    // at the failed photo. Tapping submit again resumes from that
                                    // photo and keeps the paths already uploaded.
                                    if (code.equals("200")) {
                                        String data = jsonObject.getString("data");
                                        arrayList.add(data);
                                        filecount++;
                                        handler.sendEmptyMessage(1);
                                    } else {
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(JuBaoActivity.this, message, Toast.LENGTH_SHORT).show();

                                    }
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(JuBaoActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(JuBaoActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }

    /**
     * 将集合中的路径用逗号拼接
     *
     * @param arr
     */
    private String traverse(ArrayList<String> arr) {
        // Every entry is followed by a comma. For example, the paths p1 and p2 give "p1,p2,", and
        // an empty list gives an empty string.
        String str = "";
        for (int i = 0; i < arr.size(); i++) {
            str += arr.get(i) + ",";
        }
        return str;
    }
}
