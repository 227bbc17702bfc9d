/*
 * Shows one electronic medical record that arrives as the "BLXX" intent extra, fills the detail
 * views from it and lists its attached file paths as a tappable image grid. From this screen the
 * user can edit the record by reopening the upload screen, delete it after a confirmation dialog,
 * or post a referral request. When setData runs, it also fetches a share URL into shareUrl. Every
 * request reads BINGLI_ID from the same bingliListBean. setData relies on setupViewLayout having
 * loaded that record and on setView having bound the views, so the base class must call them in
 * that order.
 */
package com.obtavel.onhealth.homegjactivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.bean.gj.EMR;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.CancleDialog;
import com.obtavel.onhealth.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseHistoryDetailsActvity extends BasemeActivity {

    private TextView tv_bdmc;
    private TextView tv_zzms;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_age;
    private TextView tv_yymc;
    private TextView tv_ks;
    private TextView tv_time;
    private RecyclerView iv_jzzl;
    private Button bt_cancle;
    private Button bt_zzqz;
    /**
     * setData, the edit button and every server request dereference this record, so the activity
     * must be started with a "BLXX" serializable extra.
     */
    private EMR.DataBean.BingliListBean bingliListBean;
    /**
     * Filled once in setData in file order. The same list instance backs the grid adapter and is
     * sent to the photo viewer, so a grid position indexes the same path in both.
     */
    private List<String> imgList=new ArrayList<>();
    /**
     * Assigned asynchronously by getShareUrl only when the server answers code "200". It stays
     * null until then and after a failed request.
     */
    public  String shareUrl;
    public  String content;
    public  String title;
    public  String photoUrl;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dzblxq);
        bingliListBean = (EMR.DataBean.BingliListBean) getIntent().getSerializableExtra("BLXX");
    }

    @Override
    protected void setView() {
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        RelativeLayout rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        TextView tv_baoqian = (TextView) v.findViewById(R.id.tv_baoqian);
        // The header's right-hand button is made visible and relabelled "修改" so it acts as the
        // edit entry point.
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("修改");
        tv_baoqian.setTextColor(getResources().getColor(R.color.white));
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BLXX",bingliListBean);
                // The record goes back to the upload screen with flag "1". finish() then removes
                // this screen, so leaving the upload screen does not return to this copy of the
                // record.
                bundle.putString("flag","1");
                toClass(CaseHistoryDetailsActvity.this, UploadingCaseHistory1Activity.class, bundle);
                finish();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("病历详情");
        tv_bdmc = (TextView) fvbi(R.id.tv_bdmc);
        tv_zzms = (TextView) fvbi(R.id.tv_zzms);
        tv_name = (TextView) fvbi(R.id.tv_name);
        tv_sex = (TextView) fvbi(R.id.tv_sex);
        tv_age = (TextView) fvbi(R.id.tv_age);
        tv_yymc = (TextView) fvbi(R.id.tv_yymc);
        tv_ks = (TextView) fvbi(R.id.tv_ks);
        tv_time = (TextView) fvbi(R.id.tv_time);
        iv_jzzl= (RecyclerView) fvbi(R.id.iv_jzzl);
        // With nested scrolling off, the grid moves with its scrolling parent instead of consuming
        // scroll gestures itself.
        iv_jzzl.setNestedScrollingEnabled(false);

        iv_jzzl.setLayoutManager(new FullyGridLayoutManager(this, 3));
    }

    @Override
    protected void setData() {
        // Each field is written only when its value is non-empty, so missing values keep whatever
        // text the layout defines.
        if (!TextUtils.isEmpty(bingliListBean.getJIBING_NAME())){
            tv_bdmc.setText(bingliListBean.getJIBING_NAME());
        }
        if (!TextUtils.isEmpty(bingliListBean.getJIBING_MIAOSHU())){
            tv_zzms.setText(bingliListBean.getJIBING_MIAOSHU());
        }
        if (!TextUtils.isEmpty(bingliListBean.getHUANZHE_NAME())){
            tv_name.setText(bingliListBean.getHUANZHE_NAME());
        }
        if (!TextUtils.isEmpty(bingliListBean.getHUANZHE_SEX())){
            tv_sex.setText(bingliListBean.getHUANZHE_SEX());
        }
        if (!TextUtils.isEmpty(bingliListBean.getHUANZHE_BIRTHDAY() + "")){
            // The birthday getter's value is shown directly with a "岁" suffix; for example a value
            // of 35 displays as "35岁".
            tv_age.setText(bingliListBean.getHUANZHE_BIRTHDAY()+"岁");
        }
        if (!TextUtils.isEmpty(bingliListBean.getYIYUAN_NAME())){
            tv_yymc.setText(bingliListBean.getYIYUAN_NAME());
        }
        if (!TextUtils.isEmpty(bingliListBean.getKESHI_NAME())){
            tv_ks.setText(bingliListBean.getKESHI_NAME());
        }
        if (!TextUtils.isEmpty(bingliListBean.getJIUZHEN_TIME())){
            tv_time.setText(bingliListBean.getJIUZHEN_TIME());
        }
        // The adapter and click listener are attached only when the record has at least one file.
        // Paths are added in index order, so grid position j maps to file j.
        if (bingliListBean.getFile().size()>0){
            for (int j = 0; j < bingliListBean.getFile().size(); j++) {
                String imaPath = bingliListBean.getFile().get(j).getFILE_PATH();
                imgList.add(imaPath);
            }
            ImagerRVAdapter adapter=new ImagerRVAdapter(this,imgList);
            iv_jzzl.setAdapter(adapter);
            adapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                @Override
                public void ItemClickListener(View view, int position) {
                    Intent intent = new Intent(CaseHistoryDetailsActvity.this, Activity_PhotoView.class);
                    // The cast holds because imgList is created as an ArrayList where it is
                    // declared.
                    intent.putStringArrayListExtra("list", (ArrayList<String>) imgList);
                    // The tapped index goes under the key "postion", which the photo viewer reads
                    // to open at that image.
                    intent.putExtra("postion", position);
                    startActivity(intent);
                }
            });
        }

        bt_cancle = (Button) fvbi(R.id.bt_cancle);
        bt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CancleDialog cancleDialog = new CancleDialog(CaseHistoryDetailsActvity.this, R.style.dialog, "删除后不可恢复！是否继续", new CancleDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The delete request is sent only when the user confirms and the record
                        // has a non-empty id.
                        if (confirm) {
                            if (!TextUtils.isEmpty(bingliListBean.getBINGLI_ID())){
                                // The dialog is handed over so the network callback can dismiss it
                                // once the server has answered.
                                commitCancle(dialog);
                            }

                        }
                    }
                }).setTitle("删除确认");
                cancleDialog.show();

            }
        });
        // Requests the share link for type "3" and this record's id. The result lands in shareUrl
        // later, not before setData returns.
        getShareUrl(this,"3",bingliListBean.getBINGLI_ID());
        bt_zzqz = (Button) fvbi(R.id.bt_zzqz);
        bt_zzqz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ZZQZ();
            }
        });
    }
    //    删除电子病例
    private void commitCancle(final Dialog dialog) {
        // The token is read from SPUtils under "TOKEN", defaulting to "" when nothing is stored,
        // and is passed through TokenZM.getToken before it is sent.
        String token = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("BINGLI_ID",bingliListBean.getBINGLI_ID());
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/mt/bingli/deleteBingli.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.dismiss();
                Toast.makeText(CaseHistoryDetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                // A null body returns early and leaves the dialog open.
                if (response == null) {
                    return;
                }
                Log.e("删除电子病历", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when "code" or "message" is absent, which
                    // sends control to the catch block below.
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    // The code is compared as the string "200". On success the dialog closes and
                    // the activity finishes; otherwise the server's message is toasted.
                    if (code.equals("200")) {
                        dialog.dismiss();
                        finish();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(CaseHistoryDetailsActvity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A response that is not valid JSON also dismisses the dialog, so it never
                    // stays open after a parse error.
                    dialog.dismiss();
                    Toast.makeText(CaseHistoryDetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    //  获取分享地址信息
    private void getShareUrl(final Context context,String type,String id) {
        // Uses the passed context rather than this, both to read the token and to show toasts.
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("type",type);
        params.put("id",id);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/Share/getUrl.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                Log.e("获取分享地址信息", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    // optString is used so that a response without "url" does not throw, while
                    // "code" and "message" stay mandatory.
                    String url = obj.optString("url");
                    if (code.equals("200")) {
                        shareUrl = url;
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A parse failure here is only logged. No toast appears and shareUrl keeps its
                    // previous value.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    //    转诊求助
    private void ZZQZ() {
        // Posts a referral request for this record. Here the id is sent as "bingli_id", whereas
        // the delete call uses "BINGLI_ID".
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(mytoken));
        params.put("bingli_id",bingliListBean.getBINGLI_ID());
        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/mt/bingli/pushReferral").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CaseHistoryDetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                Log.e("转诊求助", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    // The server's message is toasted whether or not the code is "200"; only a
                    // JSON parse error shows the generic error text.
                    if (code.equals("200")) {
                        Toast.makeText(CaseHistoryDetailsActvity.this, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CaseHistoryDetailsActvity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(CaseHistoryDetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //    电子病历信息
    private void DZBLXX() {
        // Posts for the record's details and only logs the response, without touching any view.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(mytoken));
        params.put("bingli_id",bingliListBean.getBINGLI_ID());
        OkHttpUtils.post().url("https://www.health-service.example/FHADMINM/api/mt/bingli/getBingliDetail.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CaseHistoryDetailsActvity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                Log.e("电子病历详情", response);
            }
        });
    }
}
