/*
 * Shows the details of one course. setupViewLayout reads a course id and a type from the intent.
 * setView binds the views and sends the detail request; its response fills the cover image, title
 * and counts, and builds a three-page pager whose fragments receive the parsed course. The request
 * runs again in onResume, so each resume refetches the data and rebuilds the pager. setData fades
 * the header background in as the scroll view moves over the cover image, and a join button posts
 * a join request. A share button, hidden at start, saves a screenshot and then opens a share panel
 * filled with course fields.
 */
package com.obtavel.onhealth.homegjactivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.gj.KeChengXiangQing;
import com.obtavel.onhealth.homegjfragment.CourseExpertFragment;
import com.obtavel.onhealth.homegjfragment.CourseIntroduceFragment;
import com.obtavel.onhealth.homegjfragment.CourseOutlineFragment;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.ObservableScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailsActivity extends BasemeActivity {

    private Fragment fragment;
    private List<Fragment> mFragment = new ArrayList<Fragment>();
    private ObservableScrollView scrollView;
    private RelativeLayout layoutHead;
    private ImageView imageView;
    /**
     * Cover image height in pixels, measured after the first layout. Scroll offsets are divided by
     * it to get the header alpha.
     */
    private int height;

    private String kechengId;
    /**
     * Last parsed detail response. It is passed whole to each page fragment and replaced by every
     * refetch.
     */
    private KeChengXiangQing kcxq;
    private CourseIntroduceFragment courseIntroduceFragment;
    private CourseOutlineFragment courseOutlineFragment;
    private CourseExpertFragment courseExpertFragment;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    private TextView tv_kecheng;
    private TextView tv_xuefen;
    private TextView tv_ren;
    private TextView tv_xhjf;
    private TextView tv_cyakc;
    private TextView tv_baoti;
    private List<KeChengXiangQing.DataBean.DagangListBean> dagangList;
    /**
     * Course record from the last successful response. showShare reads its name, summary and cover
     * URL from it, and it stays null until that response arrives.
     */
    public KeChengXiangQing.DataBean.KechengBean kechengBean;
    /**
     * Intent extra that is forwarded unchanged to every page fragment.
     */
    private String type;
    private ArrayList<String> arrayList;
    /**
     * Time of the last share in milliseconds. Because it starts at construction time, taps in the
     * first second are ignored too.
     */
    private long time = System.currentTimeMillis();
    private ImageView iv_shard;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coursedetails);
        // The id must be set here, before commite runs from setView, because every request sends
        // it.
        kechengId = getIntent().getStringExtra("kecheng_id");
        type = getIntent().getStringExtra("type");
    }


    @Override
    protected void setView() {
        scrollView = this.<ObservableScrollView>fvbi(R.id.scrollview);
        layoutHead = this.<RelativeLayout>fvbi(R.id.view_head);
        imageView = this.<ImageView>fvbi(R.id.imageView);
        ImageView iv_fanhui = this.<ImageView>fvbi(R.id.iv_fanhui);
        iv_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTabLayout = this.<TabLayout>fvbi(R.id.tl_tab);
        mViewPager = this.<ViewPager>fvbi(R.id.vp_pager);

        tv_baoti = this.<TextView>fvbi(R.id.tv_baoti);
        tv_kecheng = this.<TextView>fvbi(R.id.tv_kecheng);
        tv_xuefen = this.<TextView>fvbi(R.id.tv_xuefen);
        tv_ren = this.<TextView>fvbi(R.id.tv_ren);
        tv_xhjf = this.<TextView>fvbi(R.id.tv_xhjf);
        tv_cyakc = this.<TextView>fvbi(R.id.tv_cyakc);
        // One title per pager page. getCount uses this size, so it has to match the cases handled
        // in getItem.
        arrayList = new ArrayList<>();
        arrayList.add("课程介绍");
        arrayList.add("课程大纲");
        arrayList.add("课程专家");
        // Requests course details as soon as the views are bound; the pager is filled only when
        // the response arrives.
        commite();
        tv_cyakc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commiteCYKC();
            }
        });
        iv_shard = this.<ImageView>fvbi(R.id.iv_shard);
        iv_shard.setVisibility(View.GONE);
        iv_shard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ml = System.currentTimeMillis();
                // Debounce: a share runs only if more than 1000 ms have passed since the last one.
                // After a share at 5000, a tap at 5800 is ignored (800 ms) and a tap at 6100 runs
                // (1100 ms); time is updated only when a share runs.
                if (ml - time > 1000) {
                    showShare();
                    time = ml;
                }
            }
        });

    }

    /**
     * Sends a join-course request with the course id, the user type stored in preferences (an
     * empty string if unset) and a token derived from the stored one by TokenZM.getToken. The
     * server message is toasted whether the code is 200 or not, and JSON that fails to parse is
     * only printed.
     */
    private void commiteCYKC() {
        String user_type= (String) SPUtils.get(this,"USER_TYPE","");
        String TOKEN = (String) SPUtils.get(this,"TOKEN","");
        Map<String,String> m=new HashMap<>();
        m.put("kecheng_id",kechengId);
        m.put("user_type",user_type);
        m.put("token", TokenZM.getToken(TOKEN));
        OkHttpUtils.post().url("https://www.health.example/FHADMINM/api/jj/kecheng/joinKecheng.do")
                .params(m)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any transport failure shows the same no-network toast, whatever the
                        // exception.
                        Toast.makeText(CourseDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response!=null){
                            Log.e("加入课程",response);
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (code.equals("200")){
                                    Toast.makeText(CourseDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(CourseDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

    //课程详情数据请求
    private void commite() {
        // Unlike the join request, this request sends user_type as the fixed value 1.
        String TOKEN = (String) SPUtils.get(this,"TOKEN","");
        Map<String,String> m=new HashMap<>();
        m.put("kecheng_id",kechengId);
        m.put("user_type","1");
        m.put("token", TokenZM.getToken(TOKEN));
        OkHttpUtils.post().url("https://www.health.example/FHADMINM/api/jj/kecheng/getKecheng.do")
                .params(m)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CourseDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获得课程详情", response);
                            // The whole body is parsed into KeChengXiangQing. The header fields
                            // and the pager are updated only when its code is 200; otherwise the
                            // server message is toasted.
                            kcxq = JsonUtil.parseJsonToBean(response, KeChengXiangQing.class);
                            if (kcxq.getCode().equals("200")) {
                                kechengBean = kcxq.getData().getKecheng();
                                dagangList = kcxq.getData().getDagangList();
                                // Glide is given the application context, so the image load is
                                // tied to the application and not to this activity's lifecycle.
                                Glide.with(getApplicationContext()).load(kechengBean.getCOVER_PHOTO()).into(imageView);
                                tv_baoti.setText(kechengBean.getKECHENG_NAME());
                                tv_kecheng.setText(kechengBean.getKECHENG_COUNT() + "节");
                                tv_xuefen.setText("" + kechengBean.getXUEFEN_COUNT());
                                tv_ren.setText("" + kechengBean.getSTUDY_USER_COUNT());
                                // XUEFEN_COUNT feeds both the credit count and the points-cost
                                // text.
                                tv_xhjf.setText("需要消耗" + kechengBean.getXUEFEN_COUNT() + "积分");

                                // A new adapter is built on every successful response, including
                                // each refetch from onResume.
                                mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                                    @Override
                                    public CharSequence getPageTitle(int position) {
                                        return arrayList.get(position % arrayList.size());
                                    }

                                    @Override
                                    public Fragment getItem(int position) {
                                        // Each fragment is created once and cached in a field, but
                                        // every call gives it fresh arguments holding the current
                                        // kcxq and type.
                                        Fragment fragment;
                                        switch (position) {
                                            case 0:
                                                if (courseIntroduceFragment == null) {
                                                    courseIntroduceFragment = new CourseIntroduceFragment();
                                                }
                                                Bundle b = new Bundle();
                                                b.putSerializable("KCXQ",kcxq);
                                                b.putString("type",type);
                                                courseIntroduceFragment.setArguments(b);
                                                fragment = courseIntroduceFragment;
                                                break;
                                            case 1:
                                                if (courseOutlineFragment == null) {
                                                    courseOutlineFragment = new CourseOutlineFragment();
                                                }
                                                Bundle b1 = new Bundle();
                                                b1.putSerializable("KCXQ",kcxq);
                                                b1.putString("type",type);
                                                courseOutlineFragment.setArguments(b1);
                                                fragment = courseOutlineFragment;
                                                break;
                                            case 2:
                                                if (courseExpertFragment == null) {
                                                    courseExpertFragment = new CourseExpertFragment();
                                                }
                                                Bundle b2 = new Bundle();
                                                b2.putString("type",type);
                                                b2.putSerializable("KCXQ",kcxq);
                                                courseExpertFragment.setArguments(b2);
                                                fragment = courseExpertFragment;
                                                break;
                                            // Positions above 2 return null. getCount keeps
                                            // positions between 0 and 2 as long as the title list
                                            // has three entries.
                                            default:
                                                fragment = null;
                                                break;
                                        }
                                        return fragment;
                                    }

                                    @Override
                                    public int getCount() {
                                        return arrayList.size();
                                    }
                                });
                                // Recreates the tabs from getPageTitle, then selects the second
                                // tab (index 1), so the screen opens on the CourseOutlineFragment
                                // page.
                                mTabLayout.setupWithViewPager(mViewPager);
                                mTabLayout.getTabAt(1).select();
                                // Keeps the pager in step with the selected tab; reselecting a tab
                                // does nothing.
                                mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                                        @Override
                                                                        public void onTabSelected(TabLayout.Tab tab) {
                                                                            mViewPager.setCurrentItem(tab.getPosition());
                                                                        }

                                                                        @Override
                                                                        public void onTabUnselected(TabLayout.Tab tab) {

                                                                        }

                                                                        @Override
                                                                        public void onTabReselected(TabLayout.Tab tab) {
                                                                        }
                                                                    }
                                );
                            } else {
                                Toast.makeText(CourseDetailsActivity.this, kcxq.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                });
    }


    @Override
    protected void setData() {
        // The header starts fully transparent (alpha 0), using the same light grey it later fades
        // to.
        layoutHead.setBackgroundColor(Color.argb((int) 0, 247, 247, 247));
        final ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the image height is read, and the scroll
                // listener attached, only once. This happens on the first layout pass, because
                // before layout the view reports a height of 0.
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = imageView.getHeight();//获取上层view的高度
                imageView.getWidth();//获取上层view的宽度
                scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // Alpha grows linearly with scroll. With a height of 400, y = 100 gives
                        // scale 0.25 and alpha 63 (63.75 truncated), and y = 400 gives 255. Past
                        // the image height no update happens, so the last colour set stays.
                        if (y <= height) {
                            float scale = (float) y / height;
                            float alpha = (255 * scale);
                            layoutHead.setBackgroundColor(Color.argb((int) alpha, 247, 247, 247));
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The screenshot is written first because the share panel is given that same file path as its
     * image. Title, text, comment and image URL come from kechengBean, and all the links use one
     * fixed page.
     */
    private void showShare() {
        screenshot();
        OnekeyShare oks=new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // Only the platform named Wechat gets a changed share type; every other platform keeps the
        // defaults.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // 编辑回调，判断平台名称，自定义点击分享后的样式
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setShareType(4);
                }
            }
        });
        oks.setTitle(kechengBean.getKECHENG_NAME());
        String path="http://wap.health.example/FHADMINM/wap/zc/";
        oks.setTitleUrl(path);
        oks.setText(kechengBean.getJIANJIE());
        // This path must equal the one screenshot writes to.
        final String filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "screenshott.png";  //图片文件路径
        oks.setImagePath(filePath);
        // imageUrl是图片的网络路径
        oks.setImageUrl(kechengBean.getCOVER_PHOTO());
        oks.setUrl(path);
        oks.setComment(kechengBean.getKECHENG_NAME());  //我对此分享内容的评论
        oks.setSite(getString(R.string.dsjk));
        oks.setSiteUrl(path);
        // 启动分享GUI
        oks.show(this);
    }
    /**
     * Draws the window's decor view through its drawing cache and saves it as a full-quality PNG
     * at the external storage root, replacing any earlier file of that name. If the cache bitmap
     * is null nothing is written, and any exception while writing is swallowed, so sharing still
     * goes ahead.
     */
    private void screenshot() {
        View dView= getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        if (bmp != null) {
            try {
                // 获取内置SD卡路径
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                // 图片文件路径
                String filePath = sdCardPath + File.separator + "screenshott.png";
                File file = new File(filePath);
                FileOutputStream os = new FileOutputStream(file);
                // The inner finally closes the stream even if compress or flush throws.
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }
            } catch (Exception e) {
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches details on every resume, so the header and pager show the latest server data.
        commite();
    }
}
