/*
 * Settings-and-help screen. It shows a loading spinner while the "about us" titles load, and
 * tapping a title opens SettingDetailsActivity with that entry's MESSAGE_ID. It also displays the
 * cache size and offers to clear the cache through a confirm dialog. A platform row opens
 * PlatformActivity, a logout button returns to LoginActivity, and the app's version name is
 * displayed. The spinner started in setupViewLayout is dismissed only by the title request's
 * callbacks, and gywmBeanData ties list positions to message ids.
 */
package com.obtavel.onhealth.mineactivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.activity.LoginActivity;
import com.obtavel.onhealth.adapter.mineadapter.GYWMRVAdapter;
import com.obtavel.onhealth.bean.wd.GYWMBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.view.CleanDataUtils;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.List;

import okhttp3.Call;

public class SettingHelpActivty extends BasemeActivity {

    private LinearLayout ll_gypt;
    private RecyclerView rv;
    private TextView tv_qchc;
    /**
     * Kept as a field because the button listener is created before ShowDialog returns the dialog,
     * and by click time the field holds it for closeDialog.
     */
    private Dialog dialogqckc;
    private NestedScrollView scroll_custom;
    /**
     * Same list handed to the adapter, so a clicked position indexes the matching entry's
     * MESSAGE_ID.
     */
    private List<GYWMBean.DataBean> gywmBeanData;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activit_settinghelp);
        // Stays visible until commiteGYWM's request succeeds or fails; both callbacks dismiss it.
        SuccinctProgress.showSuccinctProgress(SettingHelpActivty.this, "正在加载中...", 3, false, true);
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
        ((TextView) head.findViewById(R.id.tv_title)).setText("设置帮助");
        ll_gypt = (LinearLayout) fvbi(R.id.ll_gypt);
        scroll_custom = (NestedScrollView) fvbi(R.id.scroll_custom);
        ll_gypt.setOnClickListener(this);
        LinearLayout ll_qchc = (LinearLayout) fvbi(R.id.ll_qchc);
        tv_qchc = (TextView) fvbi(R.id.tv_qchc);
        ll_qchc.setOnClickListener(this);
        // Any failure reading the cache size is ignored and the label keeps its layout text.
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
            Log.e("缓存大小5", totalCacheSize);
            tv_qchc.setText(totalCacheSize);
        } catch (Exception e) {
        }
        rv = (RecyclerView) fvbi(R.id.rv);
        // Turned off so the RecyclerView inside the NestedScrollView scrolls with the page instead
        // of on its own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // The title list is requested here, which is why setData is empty.
        commiteGYWM();
        Button bt_tczh = (Button) fvbi(R.id.bt_tczh);
        bt_tczh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LOGIN_FIRST is set to false before the login screen opens, and finish() removes
                // this screen so Back does not return to it.
                SPUtils.put(SettingHelpActivty.this, "LOGIN_FIRST", false);
                toClass(SettingHelpActivty.this, LoginActivity.class);
                finish();
            }
        });
        TextView tv_dqbb = (TextView) fvbi(R.id.tv_dqbb);
        try {
            // Prefixes "V", e.g. versionName "1.2" shows "V1.2"; if the lookup throws, the label
            // keeps its layout text.
            tv_dqbb.setText("V" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        // Flags 0 requests only basic package info, which is enough for versionCode and
        // versionName.
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        Log.e("TAG", "版本号" + packInfo.versionCode);
        Log.e("TAG", "版本名" + packInfo.versionName);
        return packInfo.versionName;
    }

    @Override
    protected void setData() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_gypt:
                Intent intent = new Intent();
                // Opens PlatformActivity on a fixed article URL with tag "1".
                intent.putExtra("url", "http://mp.weixin.qq.com/s/jz_uTsYLUacfs89Ufo-T5A");
                intent.putExtra("tag", "1");
                intent.setClass(this, PlatformActivity.class);
                startActivity(intent);

                break;

            case R.id.ll_qchc:
                // One listener serves both dialog buttons and tells them apart by view id; the
                // cancel button only closes the dialog.
                dialogqckc = DialogUtils.ShowDialog(this, "提示", "您是否要清除缓存", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                DialogUtils.closeDialog(dialogqckc);
                                break;
                            case R.id.tv_confirm:

                                try {
                                    // The size is read again after clearing so the label shows
                                    // what remains; if clearing throws, the dialog still closes
                                    // below.
                                    CleanDataUtils.clearAllCache(SettingHelpActivty.this);
                                    String totalCacheSize = CleanDataUtils.getTotalCacheSize(SettingHelpActivty.this);
                                    Log.e("缓存大小6", totalCacheSize);
                                    tv_qchc.setText(totalCacheSize);
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                                DialogUtils.closeDialog(dialogqckc);
                                break;
                        }
                    }
                });
                dialogqckc.show();
                break;
        }
    }

    //系统设置关于我们   /api/aboutUsMessage/getTitleList.do   获取所有标题
    private void commiteGYWM() {
        OkHttpUtils.post().url("https://api.service.example/FHADMINM/api/aboutUsMessage/getTitleList.do").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(SettingHelpActivty.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed first, so the spinner clears whatever the reply contains.
                SuccinctProgress.dismiss();
                Log.e("关于我们所有标题", response);
                GYWMBean gywmBean = JsonUtil.parseJsonToBean(response, GYWMBean.class);
                // A reply that cannot be parsed into a bean shows "网络异常" instead of the server
                // message.
                if (gywmBean != null) {
                    if (gywmBean.getCode().equals("200")) {
                        gywmBeanData = gywmBean.getData();
                        // A new adapter is built on each reply, and its item listener maps the
                        // clicked position back through gywmBeanData.
                        GYWMRVAdapter adapter = new GYWMRVAdapter(SettingHelpActivty.this, gywmBeanData);
                        rv.setAdapter(adapter);
                        adapter.setOnClickListener(new GYWMRVAdapter.OnItemClickListener() {
                            @Override
                            public void ItemClickListener(View v, int position) {
                                Intent intent = new Intent(SettingHelpActivty.this, SettingDetailsActivity.class);
                                intent.putExtra("id", gywmBeanData.get(position).getMESSAGE_ID());
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(SettingHelpActivty.this, gywmBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SettingHelpActivty.this, "网络异常", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
