/*
 * Lets the user create a new community by picking a cover image from the camera or gallery,
 * entering a title and an introduction, and uploading them as one multipart request. Tapping the
 * image opens ChoosePhotoPopWindow, whose buttons start either TakePhoto or PickedPhoto. Both
 * results come back through onActivityResult, which stores the image path in photoName and shows a
 * downsampled preview via setImageView. The submit button checks the three inputs, disables itself
 * and calls commite; commite re-enables it on failure and closes the screen on a 200 code.
 * TakePhoto must save the camera path in picFileFullName before the camera starts, because
 * onActivityResult reads the path from that field and not from the result intent.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallview.ChoosePhotoPopWindow;
import com.obtavel.onhealth.utils.ImageUploadUtils;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateCommunityActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout ll_back;
    ImageView iv_headImg;
    ChoosePhotoPopWindow PopWindow;
    /**
     * Request codes that let onActivityResult tell a camera capture apart from a gallery pick.
     */
    private final static int REQUEST_PHOTO = 100;
    private final static int REQUETO_PICK_PHOTO = 200;
    /**
     * Output path chosen by TakePhoto. It is static, so one value is shared by every instance of
     * this activity.
     */
    private static String picFileFullName;
    /**
     * File path of the chosen image; submit refuses to proceed while it is null or empty.
     */
    private String photoName;
    private File file;
    private EditText et_qz_title;
    private EditText et_qz_intro;
    private TextView tv_commit;

    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_create_community);
        PublicUtils.jyToken(this, this);
    }

    @Override
    public void initView() {
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        iv_headImg = (ImageView) findViewById(R.id.iv_headImg);
        et_qz_title = (EditText) findViewById(R.id.et_qz_title);
        et_qz_intro = (EditText) findViewById(R.id.et_qz_intro);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
    }

    @Override
    public void listener() {
        ll_back.setOnClickListener(this);
        iv_headImg.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void logicDispose() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_headImg: // 头像
                showPhotoPop();
                break;
            case R.id.ll_back:  // 返回键
                finish();
                break;
            case R.id.tv_commit:  // 提交
                // Checks run in the order image, name, introduction, and only the first missing
                // one is reported.
                if (TextUtils.isEmpty(photoName)) {
                    Toast.makeText(CreateCommunityActivity.this, "圈子头像不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_qz_title.getText())) {
                    Toast.makeText(CreateCommunityActivity.this, "圈子名称不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_qz_intro.getText())) {
                    Toast.makeText(CreateCommunityActivity.this, "圈子简介不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Disabling the button blocks repeat submissions while the upload runs; the
                    // error and exception paths in commite turn it back on.
                    tv_commit.setEnabled(false);
                    commite();
                }
                break;
        }
    }

    private void commite() {
        SuccinctProgress.showSuccinctProgress(CreateCommunityActivity.this, "正在加载中...",
                3, false, true);
        Map<String, String> params = new HashMap<>();
        params.put("title", et_qz_title.getText().toString());
        params.put("content", et_qz_intro.getText().toString());
        params.put("token", TokenZM.getToken((String) SPUtils.get(CreateCommunityActivity.this, "TOKEN", "")));
        // The original file at photoName is uploaded under the field "photos", with the full path
        // as the file name. The rotation and downsampling done for the preview therefore do not
        // affect what is sent.
        file = new File(photoName);
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/community/tribune/createTribune").params(params).file("photos", file, photoName).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                tv_commit.setEnabled(true);
                Toast.makeText(CreateCommunityActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Only a non-null body is parsed. The success branch finishes the activity, so it
                // leaves the button disabled.
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            SuccinctProgress.dismiss();
                            Toast.makeText(CreateCommunityActivity.this, message, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            SuccinctProgress.dismiss();
                            tv_commit.setEnabled(true);
                            Toast.makeText(CreateCommunityActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SuccinctProgress.dismiss();
                        tv_commit.setEnabled(true);
                        Toast.makeText(CreateCommunityActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PHOTO:
                // The camera wrote the photo to picFileFullName, so the path is taken from that
                // field. A cancel is ignored silently, and any other result code shows a toast.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        photoName = picFileFullName;
                        setImageView(photoName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (resultCode != Activity.RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(), "获取图片失败，请重新选取", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUETO_PICK_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns a content Uri, which ImageUploadUtils.getRealPathFromURI
                    // turns into a file path used for both the preview and the upload.
                    Uri uri = data.getData();
                    if (uri != null) {
                        photoName = ImageUploadUtils.getRealPathFromURI(CreateCommunityActivity.this, uri);
                        try {
                            setImageView(photoName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Each popup button starts its flow and then dismisses the popup; cancel only dismisses it.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_takephoto:
                    TakePhoto();
                    PopWindow.dismiss();
                    break;
                case R.id.btn_pickphoto:
                    PickedPhoto();
                    PopWindow.dismiss();
                    break;
                case R.id.btn_cancle:
                    PopWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    public void showPhotoPop() {
        // A new popup is built on every tap and shown at the bottom centre of rl_parent.
        PopWindow = new ChoosePhotoPopWindow(CreateCommunityActivity.this, "拍照", "从相册选", itemsOnClick);
        PopWindow.showAtLocation(CreateCommunityActivity.this.findViewById(R.id.rl_parent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void TakePhoto() {
        String status = Environment.getExternalStorageState();
        // When external storage is not mounted, nothing is launched and no message is shown.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File outDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            // The file is named with the current time in milliseconds plus .jpg, inside the public
            // Pictures folder, which is created if missing.
            File outFile = new File(outDir, System.currentTimeMillis() + ".jpg");
            picFileFullName = outFile.getAbsolutePath();
            // EXTRA_OUTPUT makes the camera write the full-size image to that file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, REQUEST_PHOTO);
        }
    }

    private void PickedPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUETO_PICK_PHOTO);
    }

    /**
     * Decodes a preview only. BitmapFactory rounds inSampleSize 3 down to 2, so a 4000 x 3000
     * photo loads as 2000 x 1500, and RGB_565 stores it at 2 bytes per pixel, about 6 MB. When
     * ImageUploadUtils.readPictureDegree reports a positive angle, the bitmap is copied through a
     * rotation Matrix before display; otherwise it is shown as decoded. Exceptions propagate to
     * onActivityResult, which prints them.
     */
    private void setImageView(String realPath) throws Exception {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        newOpts.inSampleSize = 3;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bmp = BitmapFactory.decodeFile(realPath, newOpts);
        int degree = ImageUploadUtils.readPictureDegree(realPath);
        if (degree <= 0) {
            iv_headImg.setImageBitmap(bmp);
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree); /*旋转degree度*/
            Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                    bmp.getHeight(), matrix, true);
            iv_headImg.setImageBitmap(resizedBitmap);
        }
    }
}
