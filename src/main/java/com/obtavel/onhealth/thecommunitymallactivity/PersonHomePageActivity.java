/*
 * Shows one user's home page. The page reads a user id from the launching intent and posts it,
 * with the stored token, to a post-list endpoint. The response fills the header (avatar, nickname,
 * intro, follow button) and a paged RecyclerView of that user's posts. commiteTZ is the single
 * loader: type 0 is the first load, type 1 is pull-to-refresh, and any other value is load-more.
 * currpager tracks the page and is rolled back when a load-more fails. Follow and unfollow post to
 * their own endpoints and then reload with commiteTZ(0), so the button always reflects the
 * server's followState. Sharing saves a screenshot to external storage and passes it to
 * OnekeyShare together with the cached nickname, intro and photo URL.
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
import com.obtavel.onhealth.bean.wd.WDFBTiZi;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymalladapter.PersonHomeAdapter;
import com.obtavel.onhealth.utils.JsonUtil;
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
 * 个人主页
 */

public class PersonHomePageActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView xrv_personHomePage;
    private String token;
    /**
     * User id taken from the intent extra "id". It is sent as USER_ID on every post-list request.
     */
    private String id;
    private String tribune_id;
    private LinearLayout ll_noJoin;
    private TextView tv_grzy_add;
    /**
     * followState from the last successful response. It is null until the first load succeeds, and
     * onClick ignores follow taps while it is null. "1" shows the unfollow label.
     */
    public String state;
    /**
     * USER_ID returned by the server. It is the value the follow and unfollow requests send as
     * user_id.
     */
    public String user_id;
    private ImageView iv_grzy_back, iv_grzy_share, iv_grzy_zk, iv_add;
    ImageView iv_headImg;
    /**
     * Data block of the latest successful response. It is passed to the adapter only when the
     * adapter is rebuilt.
     */
    private WDFBTiZi.DataBean data;
    private RelativeLayout rl_grzy_back;
    private TextView tv_title, tv_grzy_intro;
    /**
     * One-based page index sent as pageIndex. Refresh and the first load reset it to 1; load-more
     * increments it before the request.
     */
    public int currpager = 1;
    /**
     * Posts from the most recent response page only.
     */
    private List<WDFBTiZi.DataBean.TieziBean> tiezi;
    /**
     * Cached from the last successful response for showShare. They stay null if no load has
     * succeeded.
     */
    public String title, shareUrl, photoUrl, content;
    /**
     * The list the adapter holds by reference. Refresh clears and refills this same instance, and
     * load-more appends pages to it.
     */
    private List<WDFBTiZi.DataBean.TieziBean> list;
    private RefreshLayout refresh_person_home;
    private PersonHomeAdapter adapter;
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private long time = System.currentTimeMillis();

    @Override
    public void setupViewLayout() {
        // Reads the intent extras. id must be supplied, because commiteTZ sends and logs it on the
        // first load.
        setContentView(R.layout.activity_person_home_page);
        Intent intent = getIntent();
        token = intent.getStringExtra("token");
        id = intent.getStringExtra("id");
        tribune_id = intent.getStringExtra("tribune_id");
    }

    @Override
    public void initView() {
        iv_headImg = (ImageView) findViewById(R.id.iv_headImg);
        iv_grzy_back = (ImageView) findViewById(R.id.iv_grzy_back);
        iv_grzy_share = (ImageView) findViewById(R.id.iv_grzy_share);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_grzy_zk = (ImageView) findViewById(R.id.iv_grzy_zk);
        tv_grzy_add = (TextView) findViewById(R.id.tv_grzy_add);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_grzy_intro = (TextView) findViewById(R.id.tv_grzy_intro);
        rl_grzy_back = (RelativeLayout) findViewById(R.id.rl_grzy_back);
        ll_noJoin = (LinearLayout) findViewById(R.id.ll_noJoin);
        refresh_person_home = (RefreshLayout) findViewById(R.id.refresh_person_home);
        xrv_personHomePage = (RecyclerView) findViewById(R.id.xrv_personHomePage);
        xrv_personHomePage.setLayoutManager(new LinearLayoutManager(this));
        refresh_person_home.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Waits one second before requesting page 1. finishRefresh runs right after the
                // asynchronous request is queued, so the header closes before the response
                // arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteTZ(1);
                        refresh_person_home.finishRefresh();
                    }
                }, 1000);

            }
        });
        refresh_person_home.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Same one-second delay for load-more. finishLoadmore also runs before the next
                // page has loaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteTZ(2);
                        refresh_person_home.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_person_home.setRefreshHeader(new ClassicsHeader(this));
        refresh_person_home.setRefreshFooter(new ClassicsFooter(this));
    }

    @Override
    public void listener() {
        // iv_grzy_zk has no case in onClick. Taps on it do nothing until a successful load
        // installs its own expand listener.
        iv_grzy_back.setOnClickListener(this);
        iv_grzy_zk.setOnClickListener(this);
        iv_grzy_share.setOnClickListener(this);
        rl_grzy_back.setOnClickListener(this);
        // ll_noJoin is the follow/unfollow button. Its action depends on state.
        ll_noJoin.setOnClickListener(this);

    }

    @Override
    public void logicDispose() {
        // The first load uses type 0: page 1 with a freshly built adapter.
        commiteTZ(0);
    }

    /**
     * Loads one page and updates both the header and the list. Example: the first load sets page
     * 1; a load-more makes it 2; if page 2 comes back empty or fails, currpager returns to 1, so
     * the next load-more asks for page 2 again.
     */
    private void commiteTZ(final int type) {
        if (type == 0) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        // Uses the token saved in SharedPreferences under "TOKEN", passed through
        // TokenZM.getToken. The intent's token field is not used here.
        String token = (String) SPUtils.get(this, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("USER_ID", id);
        Log.e("USER_ID+++", id);
        params.put("pageIndex", currpager + "");
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/fabu/SelectTieZi.do")
                .params(params).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only load-more advanced the page, so only load-more undoes it. The next
                        // attempt then retries the same page.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        Toast.makeText(PersonHomePageActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("获取帖子列表", response);
                        if (response != null) {
                            WDFBTiZi wdfbTiZi = JsonUtil.parseJsonToBean(response, WDFBTiZi.class);
                            // Only code "200" updates the screen. Any other code shows the server
                            // message instead.
                            if (wdfbTiZi.getCode().equals("200")) {
                                // Caches the user fields that onClick, the follow calls and
                                // showShare read later.
                                state = wdfbTiZi.getData().getUser().getFollowState();
                                user_id = wdfbTiZi.getData().getUser().getUSER_ID();
                                title = wdfbTiZi.getData().getUser().getUSER_NICKNAME();
                                shareUrl = wdfbTiZi.getData().getUser().getShareUrl();
                                photoUrl = wdfbTiZi.getData().getUser().getUSER_PHOTO();
                                content = wdfbTiZi.getData().getUser().getZHUANJIA_JIESHAO();
                                if (state.equals("1")) {
                                    tv_grzy_add.setText("取消关注");
                                    iv_add.setVisibility(View.GONE);
                                } else {
                                    tv_grzy_add.setText("关注");
                                    iv_add.setVisibility(View.VISIBLE);
                                }
                                // The avatar is loaded only when a photo URL is present, and Glide
                                // crops it to a circle. With an empty URL the previous image
                                // stays.
                                if (!TextUtils.isEmpty(wdfbTiZi.getData().getUser().getUSER_PHOTO())) {
                                    Glide.with(getApplicationContext())
                                            .load(wdfbTiZi.getData().getUser().getUSER_PHOTO())
                                            .bitmapTransform(new CropCircleTransformation(PersonHomePageActivity.this))
                                            .into(iv_headImg);
                                }
                                if (!TextUtils.isEmpty(wdfbTiZi.getData().getUser().getUSER_NICKNAME())) {
                                    tv_title.setText(wdfbTiZi.getData().getUser().getUSER_NICKNAME());
                                }
                                if (!TextUtils.isEmpty(wdfbTiZi.getData().getUser().getZHUANJIA_JIESHAO())) {
                                    tv_grzy_intro.setText(wdfbTiZi.getData().getUser().getZHUANJIA_JIESHAO());
                                    // The expand arrow appears only when the intro is longer than
                                    // two lines.
                                    if (tv_grzy_intro.getLineCount() <= 2) {
                                        iv_grzy_zk.setVisibility(View.GONE);
                                    } else {
                                        iv_grzy_zk.setVisibility(View.VISIBLE);
                                        // Replaces the listener set in listener(). Each successful
                                        // load installs a new one whose flag starts true, so the
                                        // first tap always expands.
                                        iv_grzy_zk.setOnClickListener(new View.OnClickListener() {
                                            Boolean flag = true;
                                            @Override
                                            public void onClick(View v) {
                                                // First tap: no ellipsis and setSingleLine(false),
                                                // which shows the full intro. Second tap: back to
                                                // one line cut off with an ellipsis at the end.
                                                if (flag) {
                                                    flag = false;
                                                    tv_grzy_intro.setEllipsize(null);
                                                    tv_grzy_intro.setSingleLine(flag);
                                                } else {
                                                    flag = true;
                                                    tv_grzy_intro.setEllipsize(TextUtils.TruncateAt.END);
                                                    tv_grzy_intro.setSingleLine(flag);
                                                }
                                            }
                                        });
                                    }
                                }
                                data = wdfbTiZi.getData();
                                // The adapter is also rebuilt when it is still null, for example
                                // when a refresh or load-more succeeds before any first load did.
                                if (type == 0 || adapter == null) {
                                    tiezi = wdfbTiZi.getData().getTiezi();
                                    // A new list is created, so all previously appended pages are
                                    // dropped.
                                    list = new ArrayList<>();
                                    adapter = new PersonHomeAdapter(PersonHomePageActivity.this, list, data);
                                    xrv_personHomePage.setAdapter(adapter);
                                    if (tiezi.size() > 0) {
                                        list.addAll(tiezi);
                                        adapter.notifyDataSetChanged();
                                        // The item click listener is attached only when the first
                                        // page has posts. A list rebuilt from an empty page stays
                                        // without it.
                                        adapter.setOnClickListener(new PersonHomeAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {

                                                //点击查看文章
                                                Intent intent = new Intent();
                                                // Reads the post id from the adapter's list at the
                                                // clicked position. The position travels to the
                                                // detail screen and back in its result.
                                                intent.putExtra("post_id", list.get(position).getPOST_ID());
                                                intent.putExtra("position", position);
                                                intent.setClass(PersonHomePageActivity.this, CommunityDetailsActivity.class);
                                                // Request code 1 is the case handled in
                                                // onActivityResult.
                                                startActivityForResult(intent, 1);

                                            }
                                        });

                                    }
                                } else if (type == 1) {
                                    // Clears the old page and the shared list. The list is
                                    // refilled in place, so the existing adapter sees the new
                                    // content after notifyDataSetChanged.
                                    tiezi.clear();
                                    list.clear();
                                    tiezi = wdfbTiZi.getData().getTiezi();
                                    if (tiezi.size() > 0) {
                                        list.addAll(tiezi);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    tiezi = wdfbTiZi.getData().getTiezi();
                                    // An empty page means no more posts, so the page index is
                                    // stepped back. Adding the empty page to list then changes
                                    // nothing.
                                    if (tiezi.size() == 0) {
                                        currpager--;
                                    }
                                    list.addAll(tiezi);
                                    adapter.notifyDataSetChanged();

                                }

                            } else {
                                // A non-200 reply on load-more also undoes the page increment.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                Toast.makeText(PersonHomePageActivity.this, wdfbTiZi.getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_noJoin:
                // No successful load has set state yet, so the tap is ignored.
                if (state == null) {
                    break;
                }
                // "1" means the user is already followed, so a tap unfollows; any other value
                // follows.
                if (state.equals("1")) {
                    moveCommite();
                } else {
                    addCommite();
                }
                break;
            case R.id.rl_grzy_back:
                finish();
                break;
            case R.id.iv_grzy_share:
                //为了解决快速点击按钮多次跳转（打开）界面的问题，设置一个最小的按钮点击间隔
                long currentTime = System.currentTimeMillis();
                // time starts at the activity's creation. Example: a tap 500 ms after creation is
                // ignored; a tap at 1500 ms shares and resets time; the next share needs another
                // tap more than 1000 ms later.
                if (currentTime - time > 1000) {
                    showShare();
                    // 更新时间
                    time = currentTime;
                }


                break;
        }
    }

    //取消关注
    private void moveCommite() {
        // Unfollows the user cached in user_id. On success it reloads with type 0, which refreshes
        // state and the button label and rebuilds the list from page 1.
        Map<String, String> params = new HashMap<>();
        String token = (String) SPUtils.get(this, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("user_id", user_id);
        Log.e("user_id===q", user_id);
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/guanzhu/removeFollow.do")
                .params(params).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(PersonHomePageActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("取消关注==", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString throws JSONException if code or message is missing.
                                // That is caught and only printed, so no toast appears.
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(PersonHomePageActivity.this, message, Toast.LENGTH_SHORT).show();
                                    // Reloading is what flips the button text. The label is not
                                    // changed here directly.
                                    commiteTZ(0);
                                } else {
                                    Toast.makeText(PersonHomePageActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });


    }

    //关注
    private void addCommite() {
        // Follows the user. Apart from its endpoint, it behaves like moveCommite: the same
        // parameters, and on success a full reload with type 0.
        Map<String, String> params = new HashMap<>();
        String token = (String) SPUtils.get(this, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("user_id", user_id);
        Log.e("user_id===", user_id);
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/guanzhu/addFollow.do")
                .params(params).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(PersonHomePageActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // On "200", shows the server's message and reloads so the button
                                // switches to its unfollow label.
                                if (code.equals("200")) {
                                    Toast.makeText(PersonHomePageActivity.this, message, Toast.LENGTH_SHORT).show();
                                    commiteTZ(0);
                                } else {
                                    Toast.makeText(PersonHomePageActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });


    }

    private void showShare() {
        // Writes the screenshot first, so the file named in setImagePath below is fresh when the
        // share dialog opens.
        screenshot();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // Adjusts the parameters per platform at share time. Only the platform named "Wechat" gets
        // a different share type.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setShareType(4);
                }
            }
        });
        oks.setTitle(title);  //分享标题
        oks.setTitleUrl("http://share.example/FHADMINM/wap/zc/");
        // text是分享文本
        oks.setText(content);
        // Same path that screenshot writes. If the capture fails, an older file from a previous
        // share, or none, is what is attached.
        oks.setImagePath(Environment.getExternalStorageDirectory().getPath() + File.separator + "screenshott.png");//确保SDcard下面存在此张图片
        // 图片的网络路径
        oks.setImageUrl(photoUrl);
        oks.setUrl("http://share.example/FHADMINM/wap/zc/");   //网友点进链接后，可以看到分享的详情
        // 评论
        oks.setComment(title);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.dsjk));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://share.example/FHADMINM/wap/zc/");
        // 启动分享GUI
        oks.show(PersonHomePageActivity.this);

    }

    /**
     * Renders the window's decor view through its drawing cache and saves it as a PNG on external
     * storage, overwriting any earlier screenshot. Any exception while writing is swallowed, so a
     * failed capture is silent.
     */
    private void screenshot() {
        // 获取屏幕
        View dView = getWindow().getDecorView();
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
                try {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 1:
                // data is null when the detail screen finishes without a result intent. In that
                // case no row is updated.
                if(data!=null){
                    int position=data.getIntExtra("position",0);
                    String flag=data.getStringExtra("flag");
                    // Passes the returned flag string as a payload for the row at position
                    // (default 0), so the adapter can rebind just that item.
                    adapter.notifyItemChanged(position,flag);
                }

                break;

        }
    }
}
