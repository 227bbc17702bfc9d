package com.obtavel.onhealth;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.obtavel.onhealth.activity.DSJKCActivity;
import com.obtavel.onhealth.bean.CountBean;
import com.obtavel.onhealth.bean.VersionBean;
import com.obtavel.onhealth.fragment.HomeFragment2;
import com.obtavel.onhealth.fragment.Mine1Fragment;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.service.DownloadAppUtils;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class MainActivity extends FragmentActivity {

    public FragmentManager fm;
    private HomeFragment2 homeFragment;
    private Mine1Fragment mineFragment;
    private RadioGroup myTabRg;
    private String FLAGE;
    private String baoji;
    private String togo;
    private TextView tv_red;
    private String user_id;
    private String user_type;
    Dialog dialog;
    private int tag;
    private long time;
    Dialog dialog1;
    Dialog dialog2;
    Dialog dialog3;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTagAndAlias();//注册标签
        user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        user_id = (String) SPUtils.get(this, "USER_ID", "");
        fm = getSupportFragmentManager();
        // intent
        Intent intent = getIntent();
        baoji = intent.getStringExtra("Baoji");
        togo = intent.getStringExtra("togo");

        tv_red = (TextView) findViewById(R.id.tv_red);//消息条数提示圆圈
        //获取最新的版本名和版本号，判断是否需要更新
        getVERSION();
        initView();

        if (!TextUtils.isEmpty(user_id) && user_id != null) {
            commite();
        }
    }

    /**
     * 获取未处理的总数量，使条数
     */
    private void commite() {
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", user_id);
        OkHttpUtils.post().url("https://www.health-app.example/FHADMINM/api/applyCount/getCount").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MainActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取未处理数量", response);
                    CountBean countBean = JsonUtil.parseJsonToBean(response, CountBean.class);
                    if (countBean.getCode().equals("200")) {
                        CountBean.DataBean data = countBean.getData();
                        int wdsqWz = Integer.parseInt(data.getWDSQ_WZ());
                        int wdsqYy = Integer.parseInt(data.getWDSQ_YY());
                        int hzcl = Integer.parseInt(data.getHZCL());
                        int wdhz = Integer.parseInt(data.getWDHZ());
                        int wdzc = Integer.parseInt(data.getWDZC());
                        int zccl = Integer.parseInt(data.getZCCL());
                        int wdfwWz = Integer.parseInt(data.getWDFW_WZ());
                        int wdfwYy = Integer.parseInt(data.getWDFW_YY());
                        int zhqz = Integer.parseInt(data.getZHQZ());
                        int count = wdsqWz + wdsqYy + hzcl + wdhz + wdzc + zccl + wdfwWz + wdfwYy + zhqz;
                        if (count > 0) {
                            tv_red.setVisibility(View.VISIBLE);
                            tv_red.setText(count + "");
                        } else {
                            tv_red.setVisibility(View.GONE);

                        }
                    } else {
                        Toast.makeText(MainActivity.this, countBean.getMessage(), Toast.LENGTH_SHORT).show();//code!=200时
                    }

                }

            }
        });
    }

    private void initView() {
        if (!TextUtils.isEmpty(togo)) {
            Toast.makeText(this, togo, Toast.LENGTH_SHORT).show();
        }
        FLAGE = "1";
        //发起咨询
        LinearLayout ll_fqzc = (LinearLayout) findViewById(R.id.ll_fqzc);
        ll_fqzc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //登录拦截
                PublicUtils publicUtils = new PublicUtils();
                publicUtils.isToken2(MainActivity.this);
                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        Intent intent = new Intent(MainActivity.this, DSJKCActivity.class);
                        intent.putExtra("flage", FLAGE);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });

        //底部我的
        findViewById(R.id.rb_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(user_type) && user_type.equals("1")) {
                }
            }
        });
        myTabRg = (RadioGroup) findViewById(R.id.tab_menu);
        myTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction = fm.beginTransaction();
                switch (checkedId) {
                    case R.id.rb_home:
                        FLAGE = "1";
                        cleanFrag();
                        if (homeFragment == null) {
                            homeFragment = new HomeFragment2();
                            transaction.add(R.id.auto_fl, homeFragment);
                        } else {
                            transaction.show(homeFragment);

                        }
                        break;

                    case R.id.rb_mine:
                        FLAGE = "4";
                        cleanFrag();
                        if (!TextUtils.isEmpty(user_type)) {

                            if (mineFragment == null) {
                                mineFragment = new Mine1Fragment();
                                transaction.add(R.id.auto_fl, mineFragment);
                            } else {
                                transaction.show(mineFragment);
                            }
                            break;
                        } else {
                            if (mineFragment == null) {
                                mineFragment = new Mine1Fragment();
                                transaction.add(R.id.auto_fl, mineFragment);
                            } else {
                                transaction.show(mineFragment);

                            }
                            break;
                        }
                }
                transaction.commit();
            }
        });
        myTabRg.check(R.id.rb_home);
        if (!TextUtils.isEmpty(baoji)) {
            if (baoji.equals("1")) {
                myTabRg.check(R.id.rb_home);
            } else if (baoji.equals("4")) {
                myTabRg.check(R.id.rb_mine);
            }
        }

        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 4) {
            if (!TextUtils.isEmpty(user_type)) {
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                if (mineFragment == null) {
                    mineFragment = new Mine1Fragment();
                    fragmentTransaction.add(R.id.auto_fl, mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                fragmentTransaction.commit();
                myTabRg.check(R.id.rb_mine);
            }
        }
    }

    public void cleanFrag() {
        FragmentTransaction transaction = fm.beginTransaction();
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (!TextUtils.isEmpty(user_type)) {
            if (mineFragment != null) {
                transaction.hide(mineFragment);
            }
        }

        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(user_id) && user_id != null) {
            commite();
        }

    }

    /**
     * 设置标签和别名
     */
    private void setTagAndAlias() {
        final String user_ID = (String) SPUtils.get(this, "USER_ID", "");
        Set<String> tags = new HashSet<>();
        if (!TextUtils.isEmpty(user_ID)) {
            tags.add(user_ID);
            JPushInterface.setAliasAndTags(this, user_ID, tags, new TagAliasCallback() {
                @Override
                public void gotResult(int code, String s, Set set) {
                    String logs;
                    switch (code) {
                        case 0:
                            logs = "Set tag and alias success极光推送别名设置成功";
                            Log.e("TAG", logs);
                            break;
                        case 6002:
                            logs = "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试";
                            Log.e("TAG", logs);
                            break;
                        default:
                            logs = "极光推送设置失败，Failed with errorCode = " + code;
                            Log.e("TAG", logs);

                    }
                }
            });
        }

    }

    // 重写监听系统按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (tag != 2 && tag != 4 && keyCode == KeyEvent.KEYCODE_BACK) {
            //判断两次按下的时间间隔是否大于2秒
            if (System.currentTimeMillis() - time > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                time = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    /**
     * 获取最新的版本信息
     */
    public void getVERSION() {
        OkHttpUtils.post().url("https://www.health-app.example/FHADMINM/tools/checkVersion.do").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MainActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            private VersionBean.DataBean data;

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("版本更新", response);
                    VersionBean versionbean = JsonUtil.parseJsonToBean(response, VersionBean.class);
                    if (versionbean != null) {

                        if (versionbean.getCode().equals("200")) {
                            data = versionbean.getData();
                            try {
                                //版本号：当前的版本号
                                String versionName = getVersionName();
                                int versionCode = getVersionCode();
                                //服务器获取到的版本号
                                String a_version_code = data.getA_VERSION_CODE();
                                Log.e("版本号3", versionName);
                                String banben = data.getA_VERSION_NUMBER();
                                Log.e("版本号4", banben);
                                //是否强制升级——1强制升级
                                int is_forced = data.getA_IS_FORCED();
                                final String version_number = data.getA_VERSION_NUMBER();
                                String content = data.getA_CONTENT();
                                final String download_url = data.getA_DOWNLOAD_URL();
                                if (versionCode < Integer.parseInt(a_version_code)) {
                                    //弹出提示更新对话框
                                    showDialogUpdate(version_number, content, download_url);
                                }
                                if (is_forced == 1) {
                                    DownloadAppUtils.downloadForAutoInstall(MainActivity.this, download_url, "healthApp.apk", "正在下载中,请稍后...");
                                }

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            if (!TextUtils.isEmpty(versionbean.getMessage())) {
                                Toast.makeText(MainActivity.this, versionbean.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MainActivity.this, "版本更新失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(MainActivity.this, "网络参数异常", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        });
    }


    private void showDialogUpdate(String bbh, String content, final String url) {
        dialog = DialogUtils.showDialog7(this, bbh, "", content,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // 立即升级
                            case R.id.bt_ljgx:
                                DialogUtils.closeDialog(dialog);
                                Toast.makeText(MainActivity.this, "正在后台升级中,请稍后...", Toast.LENGTH_SHORT).show();
                                DownloadAppUtils.downloadForAutoInstall(MainActivity.this, url, "healthApp.apk", "正在下载中,请稍后...");
                                break;
                            case R.id.iv_cancle:
                                DialogUtils.closeDialog(dialog);
                                break;
                        }
                    }
                });
        dialog.show();
    }

    private String getVersionName() throws Exception {

        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);

        Log.e("TAG", "版本号" + packInfo.versionCode);
        Log.e("TAG", "版本名" + packInfo.versionName);
        return packInfo.versionName;
    }

    /**
     * 返回当前程序版本代码
     */
    private int getVersionCode() {
        int versionCode;
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);

            Log.e("TAG", "版本号" + packInfo.versionCode);
            Log.e("TAG", "版本名" + packInfo.versionName);
            versionCode = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            versionCode = 1;
        }
        return versionCode;
    }

    /**
     * 第一次弹出在此申请发布问答
     */
    private void TKWDFB() {
        boolean isDYC = (boolean) SPUtils.get(this, "isFirstWDTSDialog", true);
        if (isDYC) {
            SPUtils.put(this, "isFirstWDTSDialog", false);
            dialog1 = DialogUtils.showDialog14(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.rl_wd://下一页
                            DialogUtils.closeDialog(dialog1);
                            TKWDPL();
                            break;
                    }

                }
            });
            dialog1.show();
        }

    }

    /**
     * 点击下一页弹出
     */
    private void TKWDPL() {
        dialog2 = DialogUtils.showDialog15(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_wd://下一页
                        DialogUtils.closeDialog(dialog2);
                        TKWDZC();
                        break;
                }

            }
        });
        dialog2.show();
    }

    /**
     * 点击下一页弹出
     */
    private void TKWDZC() {
        dialog3 = DialogUtils.showDialog16(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_wd://下一页
                        DialogUtils.closeDialog(dialog3);
                        break;
                }

            }
        });
        dialog3.show();
    }
}
