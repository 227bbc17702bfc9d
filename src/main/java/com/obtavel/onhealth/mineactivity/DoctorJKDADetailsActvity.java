/*
 * Shows one medical record passed in under the "BLXX" intent extra and fills the page's fields
 * from it, then posts the record ID to fetch its visit history. The history is listed in reverse
 * order with its last entry left out. A "more" button in the header opens a menu with three
 * actions: delete the record after a confirmation dialog, open the upload screen in edit mode, or
 * recommend the record. Field editors are started with request codes 0 to 3, and onActivityResult
 * writes their results back into the matching text views. Code 2000 receives photos picked after a
 * permission grant. Every request sends the stored token after it passes through TokenZM.getToken.
 */
package com.obtavel.onhealth.mineactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.adapter.ZhanZhenJJAdapter;
import com.obtavel.onhealth.bean.gj.BLZLXXBean;
import com.obtavel.onhealth.bean.gj.EMR;
import com.obtavel.onhealth.homegjactivity.BLXX_XXMCActivity;
import com.obtavel.onhealth.homegjactivity.UploadingCaseHistory1Activity;
import com.obtavel.onhealth.homekbactivity.SelectSectionAcyivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//病历详情页面
public class DoctorJKDADetailsActvity extends BasemeActivity{
    /**
     * Menu dialog from the "more" button, kept as a field so the menu item handlers and the
     * recommend callbacks can close it.
     */
    private Dialog gddialog;
    private RecyclerView iv_jzzl;
    private RecyclerView rv_zzjl;
    /**
     * Wrapper of the visit history list; commiteBLXQ shows or hides it depending on how many
     * records come back.
     */
    private LinearLayout ll_zzjl;
    private TextView tv_bdmc;
    private TextView tv_zzms;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_age;
    private TextView tv_yymc;
    private TextView tv_ks;
    private TextView tv_time;
    /**
     * Callers must put the record under "BLXX"; without it this stays null. It is read by setData
     * and by the delete, detail and recommend requests, and it is handed unchanged to the edit
     * screen.
     */
    private EMR.DataBean.BingliListBean bingliListBean;

    //动态权限相关
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Request codes 4 and 7 both open the picker for a single photo, with camera and GIFs
            // allowed and preview off; any other code does nothing. The picked photos come back to
            // onActivityResult under code 2000.
            switch (requestCode) {
                case 4:
                case 7:
                    //处理权限获取之后想要完成的操作
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(DoctorJKDADetailsActvity.this, 2000);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Holds the code last used by onClick to start an editor; onActivityResult reads its own
     * parameter of the same name, not this field.
     */
    private int requestCode;
    private Dialog deleteDialog;
    /**
     * Set only by the 2000 result in onActivityResult.
     */
    private ArrayList<String> selectedPhotos;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_jkdaxx);
        // The edit screen is later given the record under this same "BLXX" key.
        bingliListBean = (EMR.DataBean.BingliListBean) getIntent().getSerializableExtra("BLXX");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        RelativeLayout rl_wd = head.findViewById(R.id.rl_wd);
        TextView tv_baoqian = head.findViewById(R.id.tv_baoqian);
        // The header's right slot is made visible and relabelled as the "more" entry.
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("更多");
        tv_baoqian.setTextColor(getResources().getColor(R.color.white));
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new menu dialog is built on each tap and stored in gddialog before it is
                // shown, so the item handler below can close it.
                gddialog = DialogUtils.showDialog17(DoctorJKDADetailsActvity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            //删除
                            case R.id.ll_shanchu:
                                DialogUtils.closeDialog(gddialog);
                                showDeleteDialog();
                                break;
                            //编辑
                            case R.id.ll_bianji:
                                DialogUtils.closeDialog(gddialog);
                                Bundle bundle = new Bundle();
                                // The record is passed on under the same key it arrived with,
                                // together with flag "1".
                                bundle.putSerializable("BLXX", bingliListBean);
                                bundle.putString("flag","1");//编辑
                                toClass(DoctorJKDADetailsActvity.this, UploadingCaseHistory1Activity.class,bundle);
                                break;
                            //推荐病例
                            case R.id.ll_tuijian:
                                // Only a STATUS of 1 sends the recommend request; any other value
                                // shows the already-recommended toast and leaves the menu open.
                                if (bingliListBean.getRecord().getSTATUS() == 1){
                                    commiteTJBL(bingliListBean.getBINGLI_ID());//推荐医生
                                }else {
                                    Toast.makeText(DoctorJKDADetailsActvity.this, "您已经推荐过了",Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    }
                });
                gddialog.show();
            }
        });

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//返回
            }
        });
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("病历详情");//设置标题

        tv_bdmc = fvbi(R.id.tv_bdmc);
        tv_zzms = fvbi(R.id.tv_zzms);
        tv_name = fvbi(R.id.tv_name);
        tv_sex = fvbi(R.id.tv_sex);
        tv_age = fvbi(R.id.tv_age);
        tv_yymc = fvbi(R.id.tv_yymc);
        tv_ks = fvbi(R.id.tv_ks);
        tv_time = fvbi(R.id.tv_time);
        iv_jzzl = fvbi(R.id.iv_jzzl);
        // With nested scrolling off, the three-column image grid does not scroll on its own.
        iv_jzzl.setNestedScrollingEnabled(false);
        iv_jzzl.setLayoutManager(new FullyGridLayoutManager(DoctorJKDADetailsActvity.this, 3));//就诊资料
        rv_zzjl = (RecyclerView) fvbi(R.id.rv_zzjl);//诊治经历
        rv_zzjl.setLayoutManager(new LinearLayoutManager(DoctorJKDADetailsActvity.this));
        ll_zzjl = (LinearLayout) fvbi(R.id.ll_zzjl);//诊治经历展示标识


        // Runs after the list views are bound, because the response callback writes into rv_zzjl
        // and ll_zzjl.
        commiteBLXQ();//请求数据
    }

    private void showDeleteDialog() {
        // Cancel only closes the dialog. Confirm hands the still-open dialog to commitDelete,
        // which closes it once the request ends.
        deleteDialog = DialogUtils.ShowDialog(DoctorJKDADetailsActvity.this, "删除确认"
                , "删除后不可恢复！是否继续？", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                DialogUtils.closeDialog(deleteDialog);
                                break;
                            case R.id.tv_confirm:
                                commitDelete(deleteDialog);
                                break;
                        }
                    }
                });
        deleteDialog.show();
    }

    /**
     * 显示病历信息
     */
    @Override
    protected void setData() {
        //病灶名称
        if (!TextUtils.isEmpty(bingliListBean.getJIBING_NAME())) {
            // Here and below, a field is set only when the record's value is non-empty, so an
            // empty value leaves whatever the layout shows.
            tv_bdmc.setText(bingliListBean.getJIBING_NAME());
        }
        //症状描述
        if (!TextUtils.isEmpty(bingliListBean.getJIBING_MIAOSHU())) {
            tv_zzms.setText(bingliListBean.getJIBING_MIAOSHU());
        }
        //姓名
        if (!TextUtils.isEmpty(bingliListBean.getHUANZHE_NAME())) {
            tv_name.setText(bingliListBean.getHUANZHE_NAME());
        }
        //性别
        if (!TextUtils.isEmpty(bingliListBean.getHUANZHE_SEX())) {
            tv_sex.setText(bingliListBean.getHUANZHE_SEX());
        }
        //年龄
        if (!TextUtils.isEmpty("" + bingliListBean.getHUANZHE_BIRTHDAY())) {
            // The value of getHUANZHE_BIRTHDAY is shown directly as the age, followed by 岁.
            tv_age.setText(bingliListBean.getHUANZHE_BIRTHDAY()+"岁");
        }
        //医院名称
        if (!TextUtils.isEmpty(bingliListBean.getYIYUAN_NAME())) {
            tv_yymc.setText(bingliListBean.getYIYUAN_NAME());
        }

        //科室
        if (!TextUtils.isEmpty(bingliListBean.getKESHI_NAME())) {
            tv_ks.setText(bingliListBean.getKESHI_NAME());
        }
        //就诊时间
        if (!TextUtils.isEmpty(bingliListBean.getJIUZHEN_TIME())) {
            tv_time.setText(bingliListBean.getJIUZHEN_TIME());
        }

        //图片赋值
        if (bingliListBean.getFile().size() > 0) {
            // Each attachment's path is appended to imgList, the field declared further down. With
            // no attachments no adapter is set and the grid stays empty.
            for (int i = 0; i < bingliListBean.getFile().size(); i++) {
                imgList.add(bingliListBean.getFile().get(i).getFILE_PATH());
            }
            ImagerRVAdapter adapter = new ImagerRVAdapter(DoctorJKDADetailsActvity.this, imgList);
            iv_jzzl.setAdapter(adapter);//显示图片
            adapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                @Override
                public void ItemClickListener(View view, int position) {
                    // A tap opens the viewer with the full path list and the tapped index, under
                    // the keys "list" and "postion" exactly as written.
                    Intent intent = new Intent(DoctorJKDADetailsActvity.this, Activity_PhotoView.class);
                    // The cast holds because imgList is created as an ArrayList.
                    intent.putStringArrayListExtra("list", (ArrayList<String>) imgList);
                    intent.putExtra("postion", position);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 提交删除病历接口
     * */
    private void commitDelete(final Dialog dialog) {
        // The stored token, or "" when none is stored, goes through TokenZM.getToken before it is
        // sent.
        String TOKEN = (String) SPUtils.get(DoctorJKDADetailsActvity.this, "TOKEN", "");//token
        Map<String, String> map = new HashMap<>();
        map.put("BINGLI_ID",bingliListBean.getBINGLI_ID());
        map.put("token", TokenZM.getToken(TOKEN));
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://www.medrecords.example/FHADMINM/api/mt/bingli/deleteBingli.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure closes the confirmation dialog and shows a generic error.
                DialogUtils.closeDialog(dialog);
                Toast.makeText(DoctorJKDADetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null response changes nothing, so the confirmation dialog stays open.
                if (response != null) {
                    Log.e("删除电子病历", response);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        // code is compared as the string "200". A body missing code or message
                        // falls into the catch, which closes the dialog and shows an error.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            DialogUtils.closeDialog(dialog);
                            // After a successful delete the screen closes, since its record no
                            // longer exists.
                            finish();
                        } else {
                            // On any other code the dialog is closed, the server's message is
                            // shown, and the screen stays.
                            DialogUtils.closeDialog(dialog);
                            Toast.makeText(DoctorJKDADetailsActvity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogUtils.closeDialog(dialog);
                        Toast.makeText(DoctorJKDADetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }




    @Override
    public void onClick(View v) {
        // Each field starts an editor with its own request code. Codes 0 (name), 1 (description)
        // and 3 (hospital) go to BLXX_XXMCActivity with the code also in the bundle as
        // "requestcode". Code 2 (department) goes to SelectSectionAcyivity without a bundle.
        // onActivityResult routes results by these same numbers.
        switch (v.getId()) {
            //病灶名称
            case R.id.tv_bdmc:
                requestCode = 0;
                Bundle bundle = new Bundle();
                bundle.putInt("requestcode", requestCode);
                toClass(DoctorJKDADetailsActvity.this, BLXX_XXMCActivity.class, bundle, requestCode);
                break;
            //症状描述
            case R.id.tv_zzms:
                requestCode = 1;
                Bundle bundle1 = new Bundle();
                bundle1.putInt("requestcode", requestCode);
                toClass(DoctorJKDADetailsActvity.this, BLXX_XXMCActivity.class, bundle1, requestCode);

                break;
            //医院名称
            case R.id.tv_yymc:
                requestCode = 3;
                Bundle bundle3= new Bundle();
                bundle3.putInt("requestcode", requestCode);
                toClass(DoctorJKDADetailsActvity.this, BLXX_XXMCActivity.class, bundle3, requestCode);
                break;
            //科室
            case R.id.tv_ks:
                requestCode = 2;
                toClass(DoctorJKDADetailsActvity.this, SelectSectionAcyivity.class, requestCode);
                break;
        }
    }


    public String content;
    public String photoUrl;
    public String title;
    public String shareUrl;
    private List<String> imgList = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 0, 1 and 3 read the "JBMC" extra, and code 2 reads "KESHI". An empty value leaves
        // the field unchanged. These cases read data without looking at resultCode, so the started
        // screen has to return an intent.
        switch (requestCode) {
            //病灶名称
            case 0:
                String jbmc = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc)) {
                    tv_bdmc.setText(jbmc);
                }
                break;
            //症状描述
            case 1:
                String jbmc1 = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc1)) {
                    tv_zzms.setText(jbmc1);
                }
                break;
            //科室
            case 2:
                String keshi = data.getStringExtra("KESHI");
                if (!TextUtils.isEmpty(keshi)) {
                    tv_ks.setText(keshi);
                }
                break;
            //医院名称
            case 3:
                String jbmc2 = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc2)) {
                    tv_yymc.setText(jbmc2);
                }
                break;
            //申请访问相册成功触发
            case 2000:
                // A cancelled pick or a missing intent is ignored; otherwise the chosen paths
                // replace selectedPhotos.
                if (resultCode != RESULT_OK || data == null) {
                    return;
                } else {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");//选中的图片
                }
                break;
        }
    }


    /**
     * 请求病历详情
     * */
    private void commiteBLXQ() {
        String TOKEN = (String) SPUtils.get(DoctorJKDADetailsActvity.this, "TOKEN", "");//token
        Map<String, String> params = new HashMap<>();
        params.put("token",TokenZM.getToken(TOKEN));
        params.put("bingli_id", bingliListBean.getBINGLI_ID());
        OkHttpUtils.post().url("https://www.medrecords.example/FHADMINM/api/mt/bingli/getBingliDetail.do").params(params).build().execute(new StringCallback() {
            // Holds the record list of the latest response, scoped to this callback.
            private List<BLZLXXBean.DataBean.RecordListBean> recordList;

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DoctorJKDADetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("病例详情", response);
                    BLZLXXBean blzlxxBean = JsonUtil.parseJsonToBean(response, BLZLXXBean.class);
                    // Only code "200" updates the page; any other code shows nothing.
                    if (blzlxxBean.getCode().equals("200")) {
                        //显示就诊记录
                        recordList = blzlxxBean.getData().getRecordList();
                        // A single record hides the history section, and two or more show it. An
                        // empty list matches neither branch, so the visibility stays as it was.
                        if (recordList.size() == 1) {
                            ll_zzjl.setVisibility(View.GONE);
                        } else if (recordList.size() > 1) {
                            ll_zzjl.setVisibility(View.VISIBLE);
                            //就诊经历集合(留一条不显示)
                            ArrayList<BLZLXXBean.DataBean.RecordListBean> zZJLList = new ArrayList<BLZLXXBean.DataBean.RecordListBean>();
                            // The loop runs from the second-to-last index down to 0. With 4
                            // records it adds indices 2, 1 and 0, leaving out the last record and
                            // reversing the rest.
                            int index = recordList.size()-2;//记录一的角标
                            for (int i = index; i >= 0; i--){
                                zZJLList.add(recordList.get(i));
                            }
                            ZhanZhenJJAdapter adapter = new ZhanZhenJJAdapter(DoctorJKDADetailsActvity.this, zZJLList);//就诊记录
                            rv_zzjl.setAdapter(adapter);
                        }
                    }
                }
            }
        });
    }


    /**
     * 推荐给医生
     * */
    private void commiteTJBL(String bingli_id) {
        String TOKEN = (String)SPUtils.get(this,"TOKEN","");//token
        Map<String,String> params = new HashMap<>();
        params.put("token",TokenZM.getToken(TOKEN));
        params.put("bingli_id",bingli_id);
        // recommended_user_id is sent as an empty string.
        params.put("recommended_user_id","");
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://www.medrecords.example/FHADMINM/api/mt/bingli/recommend.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure closes the menu and shows a generic error.
                DialogUtils.closeDialog(gddialog);
                Toast.makeText(DoctorJKDADetailsActvity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                if (response != null){
                    Log.e("推荐医生",response);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");

                        // On success the menu is closed and the screen finishes.
                        if (code.equals("200")){
                            DialogUtils.closeDialog(gddialog);
                            finish();
                        }else {
                            // On any other code the menu stays open and the server's message is
                            // shown.
                            Toast.makeText(DoctorJKDADetailsActvity.this,message,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body without code or message lands here; the menu stays open.
                        Toast.makeText(DoctorJKDADetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
