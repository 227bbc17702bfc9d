/*
 * Lets the user add pictures to a list received from the launching screen, uploading each picked
 * image and returning the results. The caller passes two parallel lists, local paths under
 * "PICPATH" and server values under "PIC"; these seed the displayed list and the lists that grow
 * with each upload. The add button requests permission, the grant callback opens a one-photo
 * picker, and onActivityResult uploads the pick and, on a "200" reply, appends to both lists and
 * refreshes the adapter. The confirm button returns the grown lists; the back button and back key
 * return the lists as they arrived.
 */
package com.obtavel.onhealth.homekbactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.ListViewImgAdapter;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.seek.MyListView;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPictureActivity extends BasemeActivity {


    private ListViewImgAdapter adapter;
    private MyListView photo;
    private ArrayList<String> selectedPhotos;
    /**
     * Local paths received under "PICPATH", kept as launched and returned unchanged when the user
     * backs out.
     */
    private ArrayList<String> list;
    /**
     * Server values received under "PIC", the counterpart of list, likewise returned unchanged on
     * back.
     */
    private ArrayList<String> list1;
    /**
     * Local paths of every picture kept so far, launch paths first, then each successfully
     * uploaded path; returned on confirm.
     */
    private ArrayList<String> selectedPhotos1=new ArrayList<>();
    /**
     * List handed to the adapter; seeded from the launch paths and replaced by a copy of
     * selectedPhotos1 after each successful upload.
     */
    private ArrayList<String> allPhotos=new ArrayList<>();
    /**
     * Result code passed to setResult on every exit; inside onActivityResult the parameter of the
     * same name hides it.
     */
    public int resultCode=3;
    /**
     * Server values matching selectedPhotos1 index by index, launch values first, then one per
     * successful upload.
     */
    private ArrayList<String> pic=new ArrayList<>();

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_addpicture);
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        list= (ArrayList<String>) bundle.getSerializable("PICPATH");
        list1= (ArrayList<String>) bundle.getSerializable("PIC");
        // The received lists are only taken when both arrived, so one list is never seeded without
        // the other; if either is missing the screen starts empty.
        if (list!=null&&list1!=null){
            selectedPhotos1.addAll(list);
            allPhotos.addAll(list);
            pic.addAll(list1);
        }
    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent();
                // Both fields are initialised at declaration, so this check always passes and the
                // extras are always attached; list1 and list themselves are null if the caller
                // sent none.
                if (pic!=null&&selectedPhotos1!=null){
                    mIntent.putStringArrayListExtra("IMAGERVIEW",list1);
                    mIntent.putStringArrayListExtra("IMAGERVIEWPATH",list);
                }
                setResult(resultCode,mIntent);
                finish();
            }
        });
        TextView tv_title= (TextView) head.findViewById(R.id.tv_title);
        RelativeLayout rl_wd= (RelativeLayout) head.findViewById(R.id.rl_wd);
        rl_wd.setVisibility(View.VISIBLE);
        TextView tv_bqian=head.findViewById(R.id.tv_baoqian);
        tv_bqian.setText("确定");
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent();
                // Confirm returns the accumulated lists, including uploads from this visit; for
                // example, launched with 2 paths and one successful upload, both extras carry 3
                // entries.
                mIntent.putStringArrayListExtra("IMAGERVIEW",pic);
                mIntent.putStringArrayListExtra("IMAGERVIEWPATH",selectedPhotos1);
                Log.e("pic",pic.toString());
                Log.e("pic",""+pic.size());
                Log.e("selectedPhotos1",selectedPhotos1.toString());
                Log.e("selectedPhotos1",""+selectedPhotos1.size());
                setResult(resultCode,mIntent);
                finish();
            }
        });
        tv_title.setText("添加资料");
        //添加图片按钮的点击操作
        Button bt_tjtp= (Button) fvbi(R.id.bt_tjtp);
        bt_tjtp.setOnClickListener(this);

        photo= (MyListView) fvbi(R.id.photo);

    }

    @Override
    protected void setData() {
        // The adapter is given allPhotos here, so it shows the launch paths before any upload.
        adapter=new ListViewImgAdapter(this);
        photo.setAdapter(adapter);
        adapter.setPicsBeen(allPhotos);

    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //添加图片
            case R.id.bt_tjtp:

                // Request code 4 is matched in mPermissionGrant, which opens the picker only once
                // permission is granted.
                PermissionUtils.requestPermission(this,4, mPermissionGrant);

                break;
            default:
                break;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理拍照的结果
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            //判断结果是否相等
            if (Activity.RESULT_OK == resultCode&&data!=null) {
                //获取照片路径
                selectedPhotos=data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The picker is limited to one photo per pick, so only the last returned path is
                // used. The path is recorded together with its server result once the upload succeeds.
                final String path=selectedPhotos.get(selectedPhotos.size()-1);
                //上传到服务器
                File file = new File(path);
                SuccinctProgress.showSuccinctProgress(this,"正在加载中...",3,false, true );
                // Uploads the picked file and passes its local path as the file name. Every
                // response branch dismisses the progress dialog shown above.
                OkHttpUtils.post()
                        .url("https://api.example/FHADMINM/tools/updateFile.do")
                        .file("file",file,selectedPhotos.get(selectedPhotos.size()-1))
                        .build()
                        .execute(new StringCallback() {
                            // A failed request leaves pic and selectedPhotos1 unchanged.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(AddPictureActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onResponse(String result, int id) {
                                if (result!=null){

                                    Log.e("添加图片",result);
                                    try {
                                        JSONObject jsonObject=new JSONObject(result);
                                        // getString throws JSONException if code, message or, on
                                        // success, data is missing; the catch below then dismisses
                                        // the progress and shows an error toast, leaving both
                                        // lists unchanged.
                                        String code=jsonObject.getString("code");
                                        String message=jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)){
                                            if (code.equals("200")){
                                                String data=jsonObject.getString("data");
                                                // pic grows only when the server answers with code
                                                // "200". The returned data value is added together
                                                // with its local path, so both lists stay in step.
                                                pic.add(data);
                                                selectedPhotos1.add(path);
                                                //显示添加的图片
                                                setAdapter(PhotoPicker.REQUEST_CODE);
                                                SuccinctProgress.dismiss();
                                            }else {
                                                SuccinctProgress.dismiss();
                                                Toast.makeText(AddPictureActivity.this,message, Toast.LENGTH_SHORT).show();
                                            }
                                        }else {
                                            SuccinctProgress.dismiss();
                                            Toast.makeText(AddPictureActivity.this,"网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(AddPictureActivity.this,"网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        }
                    });
            }
        }

    }

    /**
     * 权限成功后的监听处理
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                //图片
                case 4:
                // Codes 4 and 7 both open the picker; other grant codes do nothing.
                // setPhotoCount(1) limits each pick to one picture, and the result comes back to
                // onActivityResult under PhotoPicker.REQUEST_CODE.
                case 7:
                    PhotoPicker.builder()
                            .setShowCamera(true)
                            .setPhotoCount(1)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(AddPictureActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    /**
     * 向适配器中添加数据显示添加好的图片
     */
    public void setAdapter(int requestCode) {
        // The display list is only rebuilt when the call comes from the picker flow and a pick was
        // returned; otherwise the adapter is refreshed with the current allPhotos as it stands.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                // Clearing before copying keeps allPhotos an exact copy of selectedPhotos1 rather
                // than appending duplicates; for example, 2 launch paths plus one upload gives 3
                // entries, not 5.
                allPhotos.clear();
                allPhotos.addAll(selectedPhotos1);
            }
        }
        adapter.setPicsBeen(allPhotos);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the header back button: it returns the launch lists
        // and discards this visit's uploads.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            Intent mIntent=new Intent();
            if (pic!=null&&selectedPhotos1!=null){
                mIntent.putStringArrayListExtra("IMAGERVIEW",list1);
                mIntent.putStringArrayListExtra("IMAGERVIEWPATH",list);
            }
            setResult(resultCode,mIntent);
            finish();
        }
        // false is returned for every key, including back after finish() has been called.
        return false;
    }


}
