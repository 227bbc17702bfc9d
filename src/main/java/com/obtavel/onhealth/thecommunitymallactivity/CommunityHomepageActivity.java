/*
 * Shows one community circle's homepage: a header with title, avatar, fan and post counts and an
 * intro, above a paged list of posts fetched from the server. The circle is chosen by the "id"
 * extra, sent as tribuneId with every request. commite(type) is the single loader: 0 on entry, 1
 * on pull-to-refresh and 2 on load-more, and it keeps currpager in step. Join and leave call
 * addInterest or deleteInterest, which set a result for the caller and then reload with type 0.
 * Tapping a post opens its details with request code 1, and the reply refreshes that one row.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.QZ_HomePage;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymalladapter.QZHomeAdapter;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *圈子首页
 */
public class CommunityHomepageActivity extends BaseActivity implements View.OnClickListener {

    private RefreshLayout refresh_homepage;
    RecyclerView xrv_homePage;
    ImageView iv_release;
    ImageView iv_headImg;
    private ImageView iv_qzsy_back;
    private ImageView iv_qzsy_share;
    private ImageView iv_qzsy_add;
    private ImageView iv_qzsy_zk;
    private TextView tv_qzsy_tittle;
    private TextView tv_qzsy_fans;
    private TextView tv_qzsy_tzs;
    private TextView tv_qzsy_intro;
    private TextView tv_qzsy_add;
    private RelativeLayout rl_qzsy_back;
    /**
     * 1-based page index. It is advanced before a load-more request and stepped back when that
     * request fails or returns an empty page, so the next load-more asks for the same page again.
     */
    private int currpager=1;//当前页
    private QZHomeAdapter adapter;
    /**
     * Holds the page most recently returned by the server; the adapter never sees this list
     * directly.
     */
    private List<QZ_HomePage.DataBean.PostListBean> data;
    private LinearLayout ll_noJoin;
    /**
     * The adapter's backing list. It is changed in place and then notified; it is replaced by a
     * new ArrayList only when the adapter itself is rebuilt.
     */
    private List<QZ_HomePage.DataBean.PostListBean> list;
    TextView tv_join;
    private String state;
    private String id;
    /**
     * Position handed in by the launching screen, echoed back unchanged in the result intents of
     * addInterest and deleteInterest.
     */
    private int position;
    /**
     * Time of the last accepted share click, used for a one-second debounce. Because it starts at
     * construction time, a share click within the first second is ignored.
     */
    private long time=System.currentTimeMillis();
    /**
     * title, photoUrl and content are filled only from a successful homepage response and are read
     * by showShare, so they stay null until then.
     */
    public String title;
    public String photoUrl;
    public String content;
    public String shareUrl;

    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_community_homepage);
        // id becomes tribuneId in every request; position defaults to 0 when the extra is missing.
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        position = getIntent().getIntExtra("position", 0);

        //校验token
        PublicUtils.jyToken(this, this);


    }

    @Override
    public void initView() {
        refresh_homepage = (RefreshLayout) findViewById(R.id.refresh_homepage);
        xrv_homePage = (RecyclerView) findViewById(R.id.xrv_homePage);
        iv_release = (ImageView) findViewById(R.id.iv_release);
        xrv_homePage.setLayoutManager(new LinearLayoutManager(this));
        iv_headImg=findViewById(R.id.iv_headImg);
        iv_qzsy_back=findViewById(R.id.iv_qzsy_back);
        rl_qzsy_back=findViewById(R.id.rl_qzsy_back);
        iv_qzsy_share=findViewById(R.id.iv_qzsy_share);
        iv_qzsy_add=findViewById(R.id.iv_qzsy_add);
        iv_qzsy_zk=findViewById(R.id.iv_qzsy_zk);
        tv_qzsy_tittle=findViewById(R.id.tv_qzsy_tittle);
        tv_qzsy_fans=findViewById(R.id.tv_qzsy_fans);
        tv_qzsy_tzs=findViewById(R.id.tv_qzsy_tzs);
        tv_qzsy_intro=findViewById(R.id.tv_qzsy_intro);
        tv_qzsy_add=findViewById(R.id.tv_qzsy_add);
        ll_noJoin=findViewById(R.id.ll_noJoin);
        tv_join=findViewById(R.id.tv_join);
        ll_noJoin=findViewById(R.id.ll_noJoin);

        //下拉刷新
        refresh_homepage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // After a one-second delay this reloads page 1. finishRefresh runs right after
                // commite starts the request, so the header closes without waiting for the
                // response callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(1);
                        refresh_homepage.finishRefresh();
                    }
                },1000);

            }
        });
        //上拉加载
        refresh_homepage.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 advances currpager inside commite; the footer is closed just as
                        // the refresh header is, without waiting for the reply.
                        commite(2);
                        refresh_homepage.finishLoadmore();
                    }
                },1000);


            }
        });
        refresh_homepage.setRefreshHeader(new ClassicsHeader(this));
        refresh_homepage.setRefreshFooter(new ClassicsFooter(this));

    }

    @Override
    public void listener() {

        // This listener is replaced inside commite after each successful load, so this one only
        // acts until the first response arrives.
        iv_release.setOnClickListener(this);
        rl_qzsy_back.setOnClickListener(this);
        iv_qzsy_share.setVisibility(View.GONE);
        iv_qzsy_share.setOnClickListener(this);
        tv_qzsy_add.setOnClickListener(this);

    }

    @Override
    public void logicDispose() {

            // Initial load: type 0 resets to page 1 and rebuilds the adapter on success.
            commite(0);



    }
    //网络请求
    private void commite(final int type){
        //0：初始进入；1.刷新 ；2.加载更多
        if(type==0) {
            currpager = 1;
        }else if(type==1){
            currpager=1;
        }else{
            currpager++;
        }

        Map<String,String> params=new HashMap<>();
        // The stored TOKEN (default empty string) passes through TokenZM before it is sent; the
        // page size is fixed at 10.
        String token=(String) SPUtils.get(this,"TOKEN","");
        params.put("token", TokenZM.getToken(token));
        params.put("tribuneId", id);
        params.put("pageIndex", "" + currpager);
        params.put("pageSize", "10");
        Log.e("tribuneId", id);
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/community/tribune/homePage.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a load-more failure is rolled back. For example, a failed request for page
                // 3 leaves currpager at 2.
                if(type!=0&&type!=1){
                    currpager--;
                }
                Toast.makeText(CommunityHomepageActivity.this,"没有网络",Toast.LENGTH_SHORT).show();

            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("获取圈子首页信息",response);
                // A null body or a failed parse is dropped with no message, and currpager is not
                // rolled back in that case.
                if(response!=null){
                    final QZ_HomePage qz_homePage = JsonUtil.parseJsonToBean(response, QZ_HomePage.class);
                    if (qz_homePage != null) {
                        if (qz_homePage.getCode().equals("200")) {
                            //发布帖子
                            iv_release.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(CommunityHomepageActivity.this, ReleaseCommunityActivity.class);
                                    intent.putExtra("id", qz_homePage.getData().getTRIBUNE_ID());
                                    startActivity(intent);
                                }
                            });
                            //name
                            if (!TextUtils.isEmpty(qz_homePage.getData().getTRIBUNE_TITLE())) {
                                tv_qzsy_tittle.setText(qz_homePage.getData().getTRIBUNE_TITLE());
                                title = qz_homePage.getData().getTRIBUNE_TITLE();
                            }
                            //头像
                            if (!TextUtils.isEmpty(qz_homePage.getData().getTRIBUNE_AVATAR_URL())) {
                                Glide.with(getApplicationContext()).load(qz_homePage.getData().getTRIBUNE_AVATAR_URL())
                                        .bitmapTransform(new CropCircleTransformation(CommunityHomepageActivity.this)).into(iv_headImg);
                                photoUrl = qz_homePage.getData().getTRIBUNE_AVATAR_URL();
                            }
                            //粉丝
                            if (!TextUtils.isEmpty(qz_homePage.getData().getFANS_COUNT() + "")) {
                                tv_qzsy_fans.setText("" + qz_homePage.getData().getFANS_COUNT());
                            }
                            //帖子
                            if (!TextUtils.isEmpty(qz_homePage.getData().getPOST_COUNT() + "")) {
                                tv_qzsy_tzs.setText("" + qz_homePage.getData().getPOST_COUNT());
                            }
                            //判断是否是本人
                            String USER_ID = (String) SPUtils.get(CommunityHomepageActivity.this, "USER_ID", "");
                            if (USER_ID.equals(qz_homePage.getData().getCREATE_USERID())) {
                                iv_release.setVisibility(View.VISIBLE);
                                ll_noJoin.setVisibility(View.GONE);
                            }
                            //关注状态
                            if(!TextUtils.isEmpty(qz_homePage.getData().getFollowState())) {
                                // "1" is treated as joined: the text shows the joined label and
                                // the release button is visible.
                                if (qz_homePage.getData().getFollowState().equals("1")) {
                                    iv_release.setVisibility(View.VISIBLE);
                                    iv_qzsy_add.setVisibility(View.GONE);
                                    tv_qzsy_add.setText("已加入");
                                } else {
                                    tv_qzsy_add.setText("加入");
                                    iv_qzsy_add.setVisibility(View.VISIBLE);
                                    iv_release.setVisibility(View.GONE);

                                }

                                // The listener captures this response's object, so it acts on the
                                // follow state from the last load. That is why both branches
                                // reload afterwards.
                                tv_qzsy_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (qz_homePage.getData().getFollowState().equals("1")) {
                                            //取消关注
                                            deleteInterest();
                                        } else {
                                            //关注
                                            addInterest();
                                        }
                                    }
                                });
                            }
                            //说明
                            if (!TextUtils.isEmpty(qz_homePage.getData().getTRIBUNE_INTRODUCE())) {
                                tv_qzsy_intro.setText(qz_homePage.getData().getTRIBUNE_INTRODUCE());
                                content = qz_homePage.getData().getTRIBUNE_INTRODUCE();
                                // getLineCount returns 0 when the text view has not been laid out
                                // yet, and then the expand icon stays hidden.
                                int lineCount = tv_qzsy_intro.getLineCount();
                                if (lineCount <= 2) {
                                    iv_qzsy_zk.setVisibility(View.GONE);
                                } else {
                                    iv_qzsy_zk.setVisibility(View.VISIBLE);
                                    //展开收起
                                    iv_qzsy_zk.setOnClickListener(new View.OnClickListener() {
                                        // Each response creates a new listener, so flag starts at
                                        // true again after every reload.
                                        Boolean flag = true;

                                        @Override
                                        public void onClick(View v) {
                                            // The first click clears the ellipsis and turns off
                                            // single-line mode, which expands the text. The next
                                            // click restores one line with an end ellipsis.
                                            if (flag) {
                                                flag = false;
                                                tv_qzsy_intro.setEllipsize(null);
                                                tv_qzsy_intro.setSingleLine(flag);
                                            } else {
                                                flag = true;
                                                tv_qzsy_intro.setEllipsize(TextUtils.TruncateAt.END);
                                                tv_qzsy_intro.setSingleLine(flag);
                                            }
                                        }
                                    });
                                }
                            }
                            // The adapter is rebuilt on entry, when no adapter exists yet (for
                            // example, a refresh before the first success), or on a refresh while
                            // the list is empty. Short-circuit evaluation means list is read only
                            // when an adapter exists, and list is created together with the
                            // adapter.
                            if(type==0 || adapter == null || (type==1 && list.isEmpty())) {
                                data = qz_homePage.getData().getPostList();
                                list = new ArrayList<>();
                                adapter = new QZHomeAdapter(CommunityHomepageActivity.this, list);
                                xrv_homePage.setAdapter(adapter);

                                // The item-click listener is attached only when this first page
                                // has posts.
                                if (data.size() > 0) {
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();

                                    adapter.setOnClickListener(new QZHomeAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Intent intent = new Intent();
                                            intent.putExtra("post_id", list.get(position).getPOST_ID());
                                            intent.putExtra("position", position);
                                            intent.setClass(CommunityHomepageActivity.this, CommunityDetailsActivity.class);
                                            startActivityForResult(intent, 1);

                                        }
                                    });
                                }
                            }else if(type==1){
                                // The previous page object is cleared before its reference is
                                // replaced. The adapter is notified even when the new page is
                                // empty.
                                data.clear();
                                list.clear();
                                data = qz_homePage.getData().getPostList();
                                if (data.size() > 0) {
                                    list.addAll(data);

                                }
                                adapter.notifyDataSetChanged();
                            }else{
                                data = qz_homePage.getData().getPostList();
                                // Example: a request for page 3 that returns no posts sets
                                // currpager back to 2 and leaves the list as it was.
                                if (data.size() == 0) {
                                    currpager--;
                                }
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // For a non-200 code, load-more gets the same rollback and the
                            // server's message is shown.
                            if(type!=0&&type!=1){
                                currpager--;
                            }
                            Toast.makeText(CommunityHomepageActivity.this, qz_homePage.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            }
        });
    }

    //取消关注
    private void deleteInterest() {
        // Flag "1" tells the caller this was a leave, together with the position it supplied. The
        // result is set only when the server returns code 200.
        final Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("flag", "1");

        Map<String,String> params=new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        params.put("tribuneId", id);
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/community/tribune/revokeInterest.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CommunityHomepageActivity.this,"没有网络",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // If the code or message key is missing, the JSONException is only
                        // printed, and no reload or result follows.
                        JSONObject obj = null;
                        try {
                            if(response!=null) {
                                obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    setResult(1, intent);
                                    Toast.makeText(CommunityHomepageActivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(CommunityHomepageActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                                // The page is reloaded whatever the code, so the join button and
                                // its listener reflect the server state.
                                commite(0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //关注
    private void addInterest() {

        // Flag "2" marks a join; otherwise the flow matches deleteInterest.
        final Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("flag", "2");

        Map<String,String> params=new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        params.put("tribuneId", id);
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/community/tribune/interestTribune.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(CommunityHomepageActivity.this,"没有网络",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject obj = null;
                        try {
                            if(response!=null) {
                                obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    setResult(1, intent);
                                    Toast.makeText(CommunityHomepageActivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(CommunityHomepageActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                                // The reload rebuilds the list from page 1, so any pages already
                                // loaded by scrolling are dropped.
                                commite(0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_qzsy_back://页面返回点击事件
                finish();
                break;
            case R.id.iv_qzsy_share:
                long currentTime = System.currentTimeMillis();
                // One-second debounce. Example: with time at 10000, a click at 10600 is ignored,
                // while a click at 11200 opens the share dialog and sets time to 11200.
                if (currentTime - time > 1000) {
                    showShare();
                    time = currentTime;
                }

                break;
            case R.id.iv_release://发布帖子
                // Started without a tribune id; after the first successful load the listener set
                // in commite replaces this branch.
                startActivity(new Intent(this, ReleaseCommunityActivity.class));
                break;
        }
    }
    /**
     * The screenshot is written first so a file exists at the local image path passed below. The
     * same file name is used in both places, and a previous capture is overwritten.
     */
    private void showShare() {
        //1、先截屏
        screenshot();
        //2、弹框分享
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                //微信分享时设置分享类型
                if("Wechat".equals(platform.getName())){
                    paramsToShare.setShareType(4);
                }
            }
        });
        // title标题
        oks.setTitle(title);
        // titleUrl跳转链接
        oks.setTitleUrl("http://share.healthapp.example/FHADMINM/wap/zc/");
        // text是分享文本
        oks.setText(content);
        //文件路径（本地路径）
        oks.setImagePath(Environment.getExternalStorageDirectory().getPath() + File.separator + "screenshott.png");
        //图片url
        oks.setImageUrl(photoUrl);
        // url链接
        oks.setUrl("http://share.healthapp.example/FHADMINM/wap/zc/");
        // comment评论
        oks.setComment(title);
        // setSite是分享此内容的网站名称
        oks.setSite(getString(R.string.dsjk));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://share.healthapp.example/FHADMINM/wap/zc/");
        // 启动分享GUI
        oks.show(this);
    }

    /***
     * 截图
     */
    private void screenshot() {
        // Captures the whole window through the decor view's drawing cache; if no bitmap is
        // produced, nothing is written.
        View dView = getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        if (bmp != null) {
            try {
                //获取内置SD卡路径
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                //图片文件路径
                String filePath = sdCardPath + File.separator + "screenshott.png";
                File file = new File(filePath);
                // Any exception from creating or writing the file is swallowed, so sharing goes on
                // with whatever file is already at that path.
                FileOutputStream os = new FileOutputStream(file);
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    // The stream is closed even if compress or flush throws.
                    os.close();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        switch(requestCode){
            case 1 :
                // data is null when the detail screen sets no result intent, and then nothing is
                // refreshed.
                if(data!=null) {
                    int position1 = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    // Only the returned row is refreshed, with the flag string as the change
                    // payload. A missing position extra defaults to row 0.
                    adapter.notifyItemChanged(position1, flag);
                }
                break;

        }
    }
}
