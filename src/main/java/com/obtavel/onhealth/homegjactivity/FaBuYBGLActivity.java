/*
 * Lets the user publish a medical-insurance guide made of a city, a title, rich-text body content
 * and one cover image. A picked photo is uploaded first by FZTP. The name the server returns is
 * kept in tupianName and inserted into the RichTextEditor as an image URL. The publish button runs
 * isFB, and commiteFB runs only if it passes, posting the title, city, processed rich-text content
 * and that image name. A layout listener watches the root height to guess keyboard visibility and
 * shows or hides the add-image bar only after the editor body has been tapped.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.InterceptLinearLayout;
import com.obtavel.onhealth.view.RichTextEditor;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:发布医保攻略
 */

public class FaBuYBGLActivity extends BasemeActivity {
    /**
     * City passed in by the caller; it only seeds tv_city, and the value actually submitted is
     * whatever tv_city shows at publish time.
     */
    private String city;
    private LinearLayout ll_xzcity;
    private TextView tv_city;
    private EditText et_baiti;
    private EditText et_zwnr;
    private ImageView iv_tupian;
    private RichTextEditor richText;
    private LinearLayout line_addImg;
    private InterceptLinearLayout line_intercept;
    private LinearLayout line_rootView;
    private LinearLayout ll_bottom;
    /**
     * True once the layout listener has seen a keyboard-sized height drop, so the next height
     * restore can be treated as the keyboard closing.
     */
    private boolean isKeyBoardUp;
    private ImageView img_addPicture;
    /**
     * Set when the rich-text body is tapped and cleared when the title gains focus; keyboard
     * tracking and the add-image bar react only while it is true.
     */
    private boolean isEditTouch;
    /**
     * Request code for the city picker; onActivityResult matches it as the literal 111.
     */
    private int requestCode;
    /**
     * Paths returned by the photo picker; only index 0 is used, because the picker is limited to
     * one photo.
     */
    private ArrayList<String> selectedPhotos;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which is what makes the height
        // comparison in setData work.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_fbybgl);
        city = getIntent().getStringExtra("city");
    }

    @Override
    protected void setView() {
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = v.findViewById(R.id.rl_back);
        RelativeLayout rl_wd = v.findViewById(R.id.rl_wd);
        TextView tv_baoqian = v.findViewById(R.id.tv_baoqian);
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("发布");
        tv_baoqian.setTextColor(getResources().getColor(R.color.white));
        // The publish action sits on the header's right-hand button, relabelled in white.
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("FaBuYBGLActivity", "---richtext-data:" + richText.getRichEditData());
                Log.e("FaBuYBGLActivity", "---richtext-data1:" + richText.buildEditData());
                Log.e("FaBuYBGLActivity", "---richtext-data2:" + richText.dealEditData(richText.buildEditData()));
                // Validation must pass first, so nothing is posted without a title, body text and
                // an uploaded image.
                if (isFB()) {
                    commiteFB();
                }
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText("发布医保攻略");
        ll_xzcity = (LinearLayout) fvbi(R.id.ll_xzcity);
        ll_xzcity.setOnClickListener(this);
        tv_city = (TextView) fvbi(R.id.tv_city);
        if (!TextUtils.isEmpty(city)) {
            tv_city.setText(city);
        }
        et_baiti = (EditText) fvbi(R.id.et_baiti);
        line_rootView = (LinearLayout) fvbi(R.id.line_rootView);
        line_intercept = (InterceptLinearLayout) fvbi(R.id.line_intercept);
        richText = (RichTextEditor) fvbi(R.id.richText);
        line_addImg = (LinearLayout) fvbi(R.id.line_addImg);
        img_addPicture = (ImageView) fvbi(R.id.img_addPicture);
        img_addPicture.setOnClickListener(this);
    }

    /**
     * Posts the guide with a progress dialog shown; the dialog is dismissed and a toast shown in
     * each callback branch that parses a reply, and the screen closes only on code "200".
     */
    private void commiteFB() {
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...",
                3, false, true);
        // Same processing of the editor data that isFB checked, so the submitted body matches what
        // was validated.
        String cometn = richText.dealEditData(richText.buildEditData());
        Log.e("文章内容",cometn);
        // Reads the saved token, defaulting to an empty string, and passes it through
        // TokenZM.getToken like the content below.
        String stoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(stoken));
        map.put("city", tv_city.getText().toString().trim());
        map.put("title", et_baiti.getText().toString().trim());
        map.put("content", TokenZM.getToken(cometn));
        // Server-side name of the last uploaded image, not a local path; isFB has already ensured
        // it is non-empty.
        map.put("title_page_pic_path", tupianName);
        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/api/mt/yibao/submitYibao.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(FaBuYBGLActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A missing "code" or "message" key makes getString throw JSONException,
                        // which lands in the catch and shows the generic error toast.
                        if (response != null) {
                            Log.e("发表医保攻略", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (code.equals("200")) {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(FaBuYBGLActivity.this, message, Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(FaBuYBGLActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(FaBuYBGLActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    @Override
    protected void setData() {
        // Focusing the title hides the add-image bar and stops keyboard tracking, so the bar
        // belongs only to the body editor.
        et_baiti.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isEditTouch = false;
                    line_addImg.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the editor body enables keyboard tracking and shows the add-image bar right
        // away.
        richText.setLayoutClickListener(new RichTextEditor.LayoutClickListener() {
            @Override
            public void layoutClick() {
                isEditTouch = true;
                line_addImg.setVisibility(View.VISIBLE);
            }
        });
        line_rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // With ADJUST_RESIZE, the root view keeps full height while this layout
                        // shrinks; for example, a 1920 px root and a 1100 px layout give 820, over
                        // 500, so the keyboard counts as up.
                        int heightDiff = line_rootView.getRootView().getHeight()
                                - line_rootView.getHeight();
                        // Only after the first drop above 500 does a later smaller difference hide
                        // the bar and reset both flags; without isKeyBoardUp the bar would hide
                        // before the keyboard ever opened.
                        if (isEditTouch) {
                            if (heightDiff > 500) { // if more than 500 pixels, its
                                // probably a keyboard...
                                isKeyBoardUp = true;
                                line_addImg.setVisibility(View.VISIBLE);
                            } else if (isKeyBoardUp) {
                                isKeyBoardUp = false;
                                isEditTouch = false;
                                line_addImg.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xzcity:
                requestCode = 111;
                toClass(this, CityActivity.class, requestCode);
                break;
            case R.id.img_addPicture:
                // Asks PermissionUtils for permission code 4; the photo picker opens only from the
                // grant callback below.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
        }
    }

    /**
     * Request codes 4 and 7 both open a single-photo picker with camera and GIFs allowed, whose
     * result arrives in onActivityResult under PhotoPicker.REQUEST_CODE.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {

                case 4:
                case 7: {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(FaBuYBGLActivity.this, PhotoPicker.REQUEST_CODE);
                }
                break;

            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code, ignoring resultCode for the city picker but requiring
        // RESULT_OK for photos.
        switch (requestCode) {
            case 111:
                if (data == null) {
                    break;
                }
                String shenfen = data.getStringExtra("SHENFEN");
                if (!TextUtils.isEmpty(shenfen)) {
                    // Strips administrative suffixes everywhere in the name: "北京市" becomes "北京",
                    // "香港特别行政区" becomes "香港", and "广西壮族自治区" loses "自治区" then "壮族", leaving "广西".
                    String cityName = shenfen.replace("市", "").replace("省", "").replace("自治区", "")
                            .replace("壮族", "").replace("回族", "").replace("维吾尔族", "").replace("特别行政区", "");
                    tv_city.setText(cityName);
                }
                break;
            case PhotoPicker.REQUEST_CODE:
                // 获取返回的图片列表
                if (resultCode == RESULT_OK && data != null) {
                    // A new selection replaces the old list and starts an upload at once;
                    // tupianName changes only if that upload succeeds.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    FZTP();
                }
                break;
        }
    }

    /**
     * Checks in order the title, the processed body and the uploaded image, showing a toast only
     * for the first empty field.
     */
    private boolean isFB() {
        boolean ok = false;
        if (TextUtils.isEmpty(et_baiti.getText().toString().trim())) {
            Toast.makeText(FaBuYBGLActivity.this, "没有输入标题", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(richText.dealEditData(richText.buildEditData()))) {
            Toast.makeText(FaBuYBGLActivity.this, "没有输入正文内容", Toast.LENGTH_SHORT).show();
        } else if (selectedPhotos == null || TextUtils.isEmpty(tupianName)) {
            Toast.makeText(FaBuYBGLActivity.this, "没有添加图片", Toast.LENGTH_SHORT).show();
        } else {
            ok = true;
        }
        return ok;
    }

    /**
     * Server name of the most recently uploaded image, reused as the cover image in commiteFB;
     * each successful upload overwrites it.
     */
    private String tupianName;

    /**
     * Uploads selectedPhotos index 0 as a multipart "file" part, using the path as its file name,
     * behind a progress dialog.
     */
    private void FZTP() {
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...",
                3, false, true);
        File file1 = new File(selectedPhotos.get(0));
        OkHttpUtils.post().url("https://www.app-server.example/FHADMINM/tools/updateFile.do")
                .file("file", file1, selectedPhotos.get(0))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(FaBuYBGLActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                        SuccinctProgress.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("hahahah", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // An empty code counts as a network error, separate from a non-200
                                // code, whose server message is shown instead.
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        // The "data" field holds the stored file name; it is saved
                                        // for submission and appended to the media base URL for
                                        // display.
                                        tupianName = jsonObject.getString("data");
                                        Log.e("hahahah", "http://media-bucket.example/ds17070301/" + tupianName);
                                        // Inserting the image puts it in the editor content, so it
                                        // becomes part of the body that isFB checks and commiteFB
                                        // sends.
                                        richText.insertImageByURL("http://media-bucket.example/ds17070301/" + tupianName);
                                        SuccinctProgress.dismiss();
                                    } else {
                                        Toast.makeText(FaBuYBGLActivity.this, message, Toast.LENGTH_SHORT).show();
                                        SuccinctProgress.dismiss();
                                    }
                                } else {
                                    Toast.makeText(FaBuYBGLActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    SuccinctProgress.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(FaBuYBGLActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
