/*
 * Lets the user compose a community post with a title, body text and up to eight photos, then
 * uploads it as one multipart request. Tapping the bottom bar asks for permission, and the grant
 * callback opens the photo picker limited to the slots still free. Picker and preview results come
 * back through onActivityResult to setAdapter, which updates allPhotos, recomputes residuenumber
 * and refreshes the grid and its hint. Tapping the right title-bar button validates the inputs
 * and, if they pass, sends the text fields, token and photo files. The button stays disabled while
 * a request is running and is re-enabled after a validation failure, a network error or a non-200
 * code.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.GridImgAdapter;
import com.obtavel.onhealth.bean.sq.QZ_FBTZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.MyGridView;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;

public class ReleaseCommunityActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout ll_bottom;
    LinearLayout ll_right;
    TextView tv_right;
    private EditText et_baoti;
    private EditText et_content;
    private TextView tv_tjtp;
    private MyGridView photo;
    /**
     * Holds only the latest picker or preview result, not the running total. It stays null until
     * the first result arrives, and isFBTZ checks it.
     */
    private ArrayList<String> selectedPhotos;//选中图片路径
    /**
     * Running list shown in the grid and uploaded. Picker results are appended to it, and a
     * preview result replaces it.
     */
    private ArrayList<String> allPhotos = new ArrayList<>();// 全部图片的路径
    private GridImgAdapter adapter;
    private String id;
    /**
     * Free slots out of eight. setAdapter keeps it at 8 minus allPhotos.size(), and the picker
     * uses it as its maximum; for example, 3 photos gives 5.
     */
    private int residuenumber = 8;//图片剩余数量

    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_release_community);
        setTitle("发布帖子");
        isVisibilityBack(true);
        // Sent as tribuneId with the post. It is null if the launching intent has no "id" extra.
        id=getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        // 自定义标题栏
        LinearLayout ll_head = findViewById(R.id.ll_head);
        LinearLayout ll_back = ll_head.findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_right = findViewById(R.id.ll_right);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("发布");
        et_baoti = findViewById(R.id.et_baoti);
        et_content = findViewById(R.id.et_content);
        tv_tjtp = findViewById(R.id.tv_tjtp);
        photo = findViewById(R.id.photo);
        adapter = new GridImgAdapter(this);
        photo.setAdapter(adapter);
    }


    @Override
    public void listener() {
        ll_right.setOnClickListener(this);
        ll_bottom.setOnClickListener(this);
    }

    @Override
    public void logicDispose() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_right: // 发布帖子
                // Disabled before validation so a second tap cannot start a duplicate upload. It
                // is re-enabled here on failure, or later in the request callback.
                ll_right.setEnabled(false);
                if (isFBTZ()) {
                    commiteFBTZ();
                } else {
                    ll_right.setEnabled(true);
                }
                break;

            case R.id.ll_bottom: // 添加图片到总图片中
                // With zero slots left the picker is not opened, so it is never started with a
                // count of 0.
                if (residuenumber>=1) {
                    // Request code 4 is delivered to mPermissionGrant, which then opens the
                    // picker.
                    PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                }
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker.REQUEST_CODE is the request code passed to the picker in mPermissionGrant, and its result is
        // appended. A PhotoPreview.REQUEST_CODE result replaces the whole list.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                    // The picker returns only the newly chosen paths under this key. setAdapter
                    // adds them to allPhotos.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                setAdapter(PhotoPicker.REQUEST_CODE);
            }
        } else if (requestCode == PhotoPreview.REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                setAdapter(PhotoPreview.REQUEST_CODE);
            }
        }
    }

    public void setAdapter(int state) {
        if (state == PhotoPreview.REQUEST_CODE) {//图片选中就绪
                // Plain assignment, so allPhotos and selectedPhotos now refer to the same list.
                // For example, removing two of five photos in preview leaves three and sets
                // residuenumber to 5.
                allPhotos = selectedPhotos;
                residuenumber = 8 - allPhotos.size();
                // The add bar is hidden only at exactly eight photos. Otherwise the hint shows 8
                // minus the count.
                if (allPhotos.size() == 8) {
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                    int sy = 8 - allPhotos.size();
                    tv_tjtp.setText("添加图片(还可以添加" + sy + ")");
                }

        } else if (state == PhotoPicker.REQUEST_CODE) {//选择图片
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                // Appends to the running list; for example, 3 existing plus 2 new gives 5 and
                // residuenumber 3. A null or empty result changes no counts but still refreshes
                // the bar and the grid.
                allPhotos.addAll(selectedPhotos);
                residuenumber = 8 - allPhotos.size();
            }
            if (allPhotos.size() == 8) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
                int sy = 8 - allPhotos.size();
                tv_tjtp.setText("添加图片(还可以添加" + sy + ")");
            }
        }
        // Runs after both kinds of result, so the grid always reflects the current allPhotos.
        adapter.setPicsBeen(allPhotos);
    }

    //发布帖子
    private void commiteFBTZ() {
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        // One File per path, in the same order as allPhotos. An empty list yields a zero-length
        // array.
        File[] imger = new File[allPhotos.size()];
        if (allPhotos.size() > 0) {
            for (int i = 0; i < allPhotos.size(); i++) {
                    imger[i] = new File(allPhotos.get(i));
            }
        }

        // Falls back to an empty string when no token is stored. TokenZM.getToken transforms it
        // before it is sent.
        String stoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("title", et_baoti.getText().toString().trim());//et_baoti
        map.put("content", et_content.getText().toString().trim());//et_content
        map.put("tribuneId", id);//社区id tribuneId
        map.put("token", TokenZM.getToken(stoken));

        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/community/post/createPost.do")
                .params(map)
                .files1("photos", imger, allPhotos)//上传对象图片
                .build().execute(new StringCallback() {
            // Dismisses the progress dialog and re-enables the button so the user can retry.
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                ll_right.setEnabled(true);
                Toast.makeText(ReleaseCommunityActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("发布帖子", response);
                    QZ_FBTZ qz_fbtz = JsonUtil.parseJsonToBean(response, QZ_FBTZ.class);
                    // Code "200" closes the screen with the server's message. Any other code keeps
                    // the screen open and re-enables the button.
                    if (qz_fbtz.getCode().equals("200")) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(ReleaseCommunityActivity.this, qz_fbtz.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        SuccinctProgress.dismiss();
                        ll_right.setEnabled(true);
                        Toast.makeText(ReleaseCommunityActivity.this, qz_fbtz.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * 权限接口回调
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Codes 4 and 7 both open the picker; this screen requests only 4.
            switch (requestCode) {
                case 4:
                case 7:
                        // The photo count is capped at residuenumber, so the total can never pass
                        // eight. Camera and GIFs are allowed, and preview inside the picker is
                        // off.
                        PhotoPicker.builder()
                                .setPhotoCount(residuenumber)
                                .setShowCamera(true)
                                .setShowGif(true)
                                .setPreviewEnabled(false)
                                .start(ReleaseCommunityActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    /**
     * 判断是否发布帖子
     */
    private boolean isFBTZ() {
        // Checks title, then content, then photos, and stops at the first failure with its own
        // toast.
        if (TextUtils.isEmpty(et_baoti.getText().toString().trim())) {
            Toast.makeText(this, "没有输入标题", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            Toast.makeText(this, "没有输入内容", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedPhotos == null) {
            Toast.makeText(this, "没有选择图片", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }
}
