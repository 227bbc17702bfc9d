/*
 * Shows one community post with its comments and lets the viewer like it, follow its board,
 * comment, reply, bookmark, report and share it. logicDispose starts two independent requests:
 * commite loads the post and fills the header views, and getShareUrl fetches the share link. Only
 * after the post loads does commite call plCommite(0), so the author's user type in u_type is
 * already set when the comment adapter is built. Pull-to-refresh and load-more then page through
 * comments via currpager. The send button's meaning depends on flag (0 comment, 1 reply to
 * huifu_id, set by HFK), and like state lives in FLAG, which changes only after the server
 * confirms.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.adapter.MYBPLRVAdapter;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.bean.sq.TZDetails;
import com.obtavel.onhealth.homegjactivity.TipOffActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallview.ChoosePhotoPopWindow;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
import com.obtavel.onhealth.view.LetterSpacingTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so listener() can route most taps through the single onClick
 * switch further down.
 */
public class CommunityDetailsActivity extends BaseActivity implements View.OnClickListener {
    private View viewHead;

    private TextView tv_tz_userName, tv_tz_time, tv_tz_read, tv_tz_dz;//发表人，时间,阅读量,点赞量
    private TextView tv_tz_title;   //主题
    private LetterSpacingTextView tv_tz_content;//内容
    private TextView tv_tz_pinglun; //评论数
    private RecyclerView rv_tz_img; //图片
    private TextView tv_tz_wypl;//点击进行评论
    private RecyclerView rv_tz_pl;//所有评论
    private TextView tz_gz, pl_or_hd;  //关注,回答
    private RelativeLayout rl_wypl, rl_dz6, rl_plk6; //我要评论,点赞内容,评论框布局
    private ImageView iv_dz6;
    private EditText et_pl6;
    private RelativeLayout iv_fspl6;
    /**
     * Send-box mode read by post(): 0 posts a top-level comment, 1 replies to huifu_id; HFK sets
     * 1, while tapping tv_tz_wypl or a successful reply sets it back to 0.
     */
    private int flag = 0;
    /**
     * True means the viewer has not liked the post, so a like tap calls DZ; false means a tap
     * calls QXDZ. It starts true, is set from LICK_STRUTS when details load, and flips only on a
     * 200 response.
     */
    private boolean FLAG = true;  //点赞标识

    /**
     * Id of the comment being replied to, set by HFK and sent as P_PARENTPINGLUN_ID by HFCommite.
     */
    private String huifu_id;
    /**
     * post_id comes from the launching intent and keys every request; user_type is the viewer's
     * type from preferences, defaulting to "" so it matches neither "1" nor "2".
     */
    private String post_id, user_type;
    private MYBPLRVAdapter adapter;
    /**
     * One-based page index of the comment list; load-more moves it forward and rolls it back when
     * a page fails or comes back empty.
     */
    private int currpager = 1;
    private RefreshLayout refresh_tz;
    /**
     * Holds the page most recently parsed from the server; list below is the adapter's backing
     * list and accumulates pages.
     */
    private List<DoctorPingLun.DataBean> data;
    private List<DoctorPingLun.DataBean> list;

    /**
     * The post author's user type from the details response; it stays 0 until commite sets it, and
     * 0 falls through to the unrestricted branch in onClick.
     */
    private int u_type;
    ChoosePhotoPopWindow PopWindow;
    private ImageView iv_tz_share;//分享
    private ImageView iv_tz_headImg;

    ImageView iv_more;
    LinearLayout ll_left;
    /**
     * Share values: title is fixed in setupViewLayout, content and photoUrl are filled by commite,
     * and shareUrl by getShareUrl, so each stays null until its response arrives.
     */
    public String shareUrl, title, content, photoUrl;

    /**
     * Row index passed in by the launcher and echoed back in the result intent built by DZ and
     * QXDZ.
     */
    private int position;
    /**
     * Launch tag; "2" makes like results use result code 2, any other value (including null) uses
     * 1.
     */
    private String tag;

    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_community_details);
        post_id = getIntent().getStringExtra("post_id");
        position = getIntent().getIntExtra("position", 0);
        tag = getIntent().getStringExtra("tag");
        PublicUtils.jyToken(this, this);
        user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        title = "我在示例应用发现一篇不错的帖子";

    }

    @Override
    public void initView() {
        rv_tz_pl = (RecyclerView) findViewById(R.id.rv_tz_pl);
        rl_plk6 = (RelativeLayout) findViewById(R.id.rl_plk6);
        et_pl6 = (EditText) findViewById(R.id.et_pl6);
        iv_fspl6 = (RelativeLayout) findViewById(R.id.iv_fspl6);
        iv_dz6 = (ImageView) findViewById(R.id.iv_dz6);
        // With nested scrolling off, the comment list does not consume scroll events itself and
        // moves with its parent container.
        rv_tz_pl.setNestedScrollingEnabled(false);
        rv_tz_pl.setLayoutManager(new LinearLayoutManager(this));


        tv_tz_userName = (TextView) findViewById(R.id.tv_tz_userName);
        tv_tz_time = (TextView) findViewById(R.id.tv_tz_time);
        tv_tz_read = (TextView) findViewById(R.id.tv_tz_read);
        tv_tz_dz = (TextView) findViewById(R.id.tv_tz_dz);
        tv_tz_title = (TextView) findViewById(R.id.tv_tz_title);
        tv_tz_content = (LetterSpacingTextView) findViewById(R.id.tv_tz_content);
        tv_tz_pinglun = (TextView) findViewById(R.id.tv_tz_pinglun);
        rv_tz_img = (RecyclerView) findViewById(R.id.rv_tz_img);
        tv_tz_wypl = (TextView) findViewById(R.id.tv_tz_wypl);
        rl_dz6 = (RelativeLayout) findViewById(R.id.rl_dz6);
        rl_wypl = (RelativeLayout) findViewById(R.id.rl_wypl);
        tz_gz = (TextView) findViewById(R.id.tz_gz);
        pl_or_hd = (TextView) findViewById(R.id.pl_or_hd);
        ll_left = (LinearLayout) findViewById(R.id.ll_left);
        iv_tz_share = (ImageView) findViewById(R.id.iv_tz_share);
        iv_tz_headImg = (ImageView) findViewById(R.id.iv_tz_headImg);
        refresh_tz = (RefreshLayout) findViewById(R.id.refresh_tz);
        // Pull-to-refresh waits one second, then reloads page 1 with type 1. finishRefresh is
        // called right after the request is sent, not when its response arrives.
        refresh_tz.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        plCommite(1);
                        refresh_tz.finishRefresh();
                    }
                }, 1000);

            }
        });

        // Load-more waits one second, then asks for the next page with type 2; as with refresh,
        // the footer is closed before the response returns.
        refresh_tz.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       plCommite(2);
                        refresh_tz.finishLoadmore();
                    }
                }, 1000);


            }
        });
        refresh_tz.setRefreshHeader(new ClassicsHeader(this));
        refresh_tz.setRefreshFooter(new ClassicsFooter(this));

        iv_more = (ImageView) findViewById(R.id.iv_more);
        tv_tz_content.setSpacing(2);
    }

    @Override
    public void listener() {
        // onClick has no case for tz_gz, so its tap does nothing until commite replaces its
        // listener with the follow toggle.
        tv_tz_wypl.setOnClickListener(this);
        iv_fspl6.setOnClickListener(this);
        iv_dz6.setOnClickListener(this);
        rl_dz6.setOnClickListener(this);
        tz_gz.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        ll_left.setOnClickListener(this);
        iv_tz_share.setOnClickListener(this);

    }

    @Override
    public void logicDispose() {
        // The two requests do not depend on each other; the share link may arrive before or after
        // the post details.
        commite();
        getShareUrl(this, "10", post_id);
    }

    /**
     * type is 0 for the first load or a reload after posting, 1 for pull-to-refresh, and 2 for
     * load-more. If no adapter exists yet, any type is treated like 0. Example: currpager is 3 and
     * type is 2, so page 4 is requested; if that page is empty or the call fails, currpager
     * returns to 3.
     */
    private void plCommite(final int type) {
        if (type == 0 || adapter == null) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }

        Map<String, String> params = new HashMap<>();
        params.put("wenzhangid", post_id);
        Log.e("post_id",post_id);
        // Asks for 10 comments per page, each carrying at most the first 50 of its replies.
        params.put("type", "6");
        params.put("postPageIndex", "" + currpager);
        params.put("postPageSizeTemp", "10");
        params.put("replyPageIndex", "1");
        params.put("replyPageSizeTemp", "50");
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/mt/bdys/SelectPinglunH5.do").params(params).build().execute(new StringCallback() {
            private DoctorPingLun doctorPingLun;

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only load-more advanced the page, so only it is rolled back; types 0 and 1 are
                // already on page 1.
                if (type != 0 && type != 1) {
                    currpager--;
                }
                Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取帖子评论列表", response);
                if (null != response) {
                    doctorPingLun = JsonUtil.parseJsonToBean(response, DoctorPingLun.class);
                    if (doctorPingLun.getCode().equals("200")) {
                        // Builds a fresh adapter over a new, empty list and then copies the page
                        // in. A type-1 refresh that arrives before any adapter exists also lands
                        // here. The adapter receives u_type as it is at this moment.
                        if (type == 0 || adapter == null) {
                            data = doctorPingLun.getData();
                            list = new ArrayList<>();
                            adapter = new MYBPLRVAdapter(CommunityDetailsActivity.this, list, false, CommunityDetailsActivity.this, u_type);
                            rv_tz_pl.setAdapter(adapter);
                            if (data.size() > 0) {
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (type == 1) {
                            // Refresh keeps the same adapter and list instance and replaces their
                            // contents with page 1.
                            data.clear();
                            list.clear();
                            data = doctorPingLun.getData();
                            if (data.size() > 0) {
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            // Load-more appends the page. An empty page undoes the increment, so
                            // the next load-more asks for the same page again.
                            data = doctorPingLun.getData();
                            if (data.size() == 0) {
                                currpager--;
                            }
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                        // Shows how many comments are loaded so far, not a server total; for
                        // example, two full pages show (20).
                        tv_tz_pinglun.setText("(" + list.size() + ")");
                    } else {
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        Toast.makeText(CommunityDetailsActivity.this, doctorPingLun.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }

    /**
     * Loads the post itself (page 1, size 5) using the stored token passed through
     * TokenZM.getToken, then fills the header and triggers the first comment load.
     */
    private void commite() {
        Map<String, String> params = new HashMap<>();
        params.put("postId", post_id);
        params.put("pageIndex", "1");
        params.put("pageSize", "5");
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/community/post/postDetail.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("获取帖子详情", response);
                    // Declared final so the click listeners created below can read it and change
                    // its follow state later.
                    final TZDetails tzDetails = JsonUtil.parseJsonToBean(response, TZDetails.class);
                    if (tzDetails.getCode().equals("200")) {
                        if (!TextUtils.isEmpty(tzDetails.getData().getUser().getUSER_PHOTO())) {
                            Glide.with(getApplicationContext())
                                    .load(tzDetails.getData().getUser().getUSER_PHOTO())
                                    .bitmapTransform(new CropCircleTransformation(CommunityDetailsActivity.this))
                                    .into(iv_tz_headImg);
                            photoUrl = tzDetails.getData().getUser().getUSER_PHOTO();
                        }
                        // Follow state "1" shows the followed label; any other non-empty value
                        // shows the follow label; an empty value leaves the text untouched.
                        if (!TextUtils.isEmpty(tzDetails.getData().getFollowState())) {
                            if (tzDetails.getData().getFollowState().equals("1")) {
                                tz_gz.setText("已关注");
                            } else {
                                tz_gz.setText("关注");
                            }
                        }
                        // For the board whose title equals the fixed Q&A name, the comment label
                        // switches to the answer wording.
                        if (!TextUtils.isEmpty(tzDetails.getData().getTRIBUNE_TITLE()) && tzDetails.getData().getTRIBUNE_TITLE().equals("得上问答")) {
                            pl_or_hd.setText("回答");
                        }
                        // The toggle flips the local follow state ("1" followed, "2" not) and the
                        // label immediately after sending the request. If the server refuses, only
                        // the toast from addInterest or deleteInterest reports it.
                        tz_gz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("1".equals(tzDetails.getData().getFollowState())) {
                                    deleteInterest(tzDetails.getData().getTRIBUNE_ID());
                                    tzDetails.getData().setFollowState("2");
                                    tz_gz.setText("关注");
                                } else {
                                    addInterest(tzDetails.getData().getTRIBUNE_ID());
                                    tzDetails.getData().setFollowState("1");
                                    tz_gz.setText("已关注");
                                }
                            }
                        });
                        // Concatenating with "" always gives a non-empty string, so this block
                        // runs on every successful load.
                        if (!TextUtils.isEmpty(tzDetails.getData().getUser().getUSER_TYPE() + "")) {
                            u_type = tzDetails.getData().getUser().getUSER_TYPE();
                            // Comment rules: when the author's type is 2, only viewers of type "2"
                            // may comment; when it is 3, viewers of type "1" may not. For example,
                            // author 3 with viewer "2" is allowed. Blocking focus keeps the
                            // keyboard from opening, and the click listener below shows the
                            // refusal.
                            if (u_type == 2) {
                                if (!user_type.equals("2")) {
                                    et_pl6.setFocusable(false);
                                }
                            } else if (u_type == 3) {
                                if (user_type.equals("1")) {
                                    et_pl6.setFocusable(false);
                                }
                            }
                            et_pl6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (u_type == 2) {
                                        if (!user_type.equals("2")) {
                                            et_pl6.setFocusable(false);
                                            Toast.makeText(CommunityDetailsActivity.this, "对不起,您目前没有权限对该帖子进行评论", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (u_type == 3) {
                                        if (user_type.equals("1")) {
                                            et_pl6.setFocusable(false);
                                            Toast.makeText(CommunityDetailsActivity.this, "对不起,您目前没有权限对该帖子进行评论", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                        }
                        // Opens the author's home page, passing the author's id and token from the
                        // response.
                        iv_tz_headImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(CommunityDetailsActivity.this, PersonHomePageActivity.class);
                                intent.putExtra("id", tzDetails.getData().getUser().getUSER_ID());
                                intent.putExtra("token", tzDetails.getData().getUser().getTOKEN());
                                startActivity(intent);
                            }
                        });

                        if (!TextUtils.isEmpty(tzDetails.getData().getUser().getUSER_NICKNAME())) {
                            tv_tz_userName.setText(tzDetails.getData().getUser().getUSER_NICKNAME());
                        }
                        if (!TextUtils.isEmpty(tzDetails.getData().getCREATE_TIME())) {
                            tv_tz_time.setText(tzDetails.getData().getCREATE_TIME());
                        }
                        if (!TextUtils.isEmpty(tzDetails.getData().getPOST_TITLE())) {
                            tv_tz_title.setText(tzDetails.getData().getPOST_TITLE());
                        }
                        if (!TextUtils.isEmpty(tzDetails.getData().getPOST_CONTENT())) {
                            tv_tz_content.setText(tzDetails.getData().getPOST_CONTENT());
                            content = tzDetails.getData().getPOST_CONTENT();
                        }
                        // Like state is read from the top level of the response, not from data;
                        // "1" means already liked, so the next tap cancels the like.
                        if (!TextUtils.isEmpty(tzDetails.getLICK_STRUTS())) {
                            if (tzDetails.getLICK_STRUTS().equals("1")) {
                                FLAG = false;
                                iv_dz6.setBackgroundResource(R.drawable.pl_dz);
                            } else {
                                FLAG = true;
                                iv_dz6.setBackgroundResource(R.drawable.pl_dz_no);
                            }
                        }

                        // Converts the photos string through TokenZM.fun and shows the images in a
                        // four-column grid. The grid is hidden when the field is empty or the
                        // conversion yields null or no entries.
                        if (!TextUtils.isEmpty(tzDetails.getData().getPOST_PHOTOS())) {
                            if (TokenZM.fun(tzDetails.getData().getPOST_PHOTOS()) != null) {
                                String[] photos = TokenZM.fun(tzDetails.getData().getPOST_PHOTOS());
                                if (null != photos && photos.length > 0) {
                                    rv_tz_img.setVisibility(View.VISIBLE);
                                    rv_tz_img.setLayoutManager(new FullyGridLayoutManager(CommunityDetailsActivity.this, 4));
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    for (String str : photos) {
                                        arrayList.add(str);
                                    }
                                    ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(CommunityDetailsActivity.this, arrayList);
                                    rv_tz_img.setAdapter(imagerRVAdapter);
                                    imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Intent intent = new Intent(CommunityDetailsActivity.this, Activity_PhotoView.class);
                                            intent.putStringArrayListExtra("list", arrayList);
                                            intent.putExtra("postion", position);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    rv_tz_img.setVisibility(View.GONE);
                                }
                            } else {
                                rv_tz_img.setVisibility(View.GONE);
                            }
                        } else {
                            rv_tz_img.setVisibility(View.GONE);
                        }
                        // View and like counts are shown as loaded; DZ and QXDZ change only the
                        // icon, not tv_tz_dz.
                        tv_tz_read.setText("" + tzDetails.getData().getVIEW_COUNT());
                        tv_tz_dz.setText("" + tzDetails.getData().getLIKE_COUNT());
                        // Comments load only after the details succeed, so a failed details
                        // request leaves the comment list empty until the user refreshes.
                        plCommite(0);
                    } else {
                        Toast.makeText(CommunityDetailsActivity.this, tzDetails.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Unfollows the board with the stored token. Whatever the code, the server's message is shown,
     * because the caller has already updated the label.
     */
    private void deleteInterest(String tribuneId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        params.put("tribuneId", tribuneId);
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/community/tribune/revokeInterest.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Follows the board with the stored token; like deleteInterest, it only reports the server's
     * message, because the label was already changed by the caller.
     */
    private void addInterest(String tribuneId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        params.put("tribuneId", tribuneId);
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/community/tribune/interestTribune.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * The popup's first two buttons are labelled for bookmark and report; itemsOnClick maps their
     * ids (btn_takephoto, btn_pickphoto) to those actions.
     */
    public void showPhotoPop() {
        PopWindow = new ChoosePhotoPopWindow(this, "收藏", "举报", itemsOnClick);
        PopWindow.showAtLocation(findViewById(R.id.refresh_tz),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Bookmarks the post for the stored user with type "1". The popup closes only on a 200
     * response, so after a failure it stays open for another try.
     */
    private void commiteCC() {
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("post_id", post_id);
        map.put("type", "1");
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/shoucang/ShouCang.do")
                .params(map).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("收藏帖子", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            PopWindow.dismiss();
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * Bookmarking is skipped when post_id is empty. Reporting opens TipOffActivity with the post
     * id and type "6" and closes the popup at once, without waiting for the report.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_takephoto:
                    if (!TextUtils.isEmpty(post_id)) {
                        commiteCC();
                    }
                    break;
                case R.id.btn_pickphoto:
                    Intent intent = new Intent();
                    intent.setClass(CommunityDetailsActivity.this, TipOffActivity.class);
                    intent.putExtra("id", post_id);
                    intent.putExtra("type", "6");//帖子
                    startActivity(intent);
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
    /**
     * Last share time, initialised when the activity is created, so share taps in the first second
     * after creation are also ignored.
     */
    private long time = System.currentTimeMillis();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_tz_share://分享
                long currentTime = System.currentTimeMillis();
                // Ignores repeat share taps within one second. For example, with the last share at
                // 5000 ms, a tap at 5800 does nothing, while a tap at 6200 shares and stores 6200.
                if (currentTime - time > 1000) {
                    Util.showShare(this, this, title, content, photoUrl, shareUrl);
                    time = currentTime;
                }
                break;
            case R.id.iv_more:
                showPhotoPop();
                break;
            case R.id.tv_tz_wypl://评论
                // Switches the send box back to top-level comment mode; the hint set by HFK is not
                // reset here.
                flag = 0;
                rl_plk6.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_fspl6:
                Log.d("flag==", flag + "");
                // Applies the same author and viewer type rules as the comment box; any other
                // u_type, including 0 before details load, is allowed to post.
                PublicUtils.jyToken(this, this);
                if (u_type == 2) {
                    if (user_type.equals("2")) {
                        post();
                    } else {
                        Toast.makeText(this, "对不起,您目前没有权限对该帖子进行评论", Toast.LENGTH_SHORT).show();
                    }
                } else if (u_type == 3) {
                    if (user_type.equals("1")) {
                        Toast.makeText(this, "对不起,您目前没有权限对该帖子进行评论", Toast.LENGTH_SHORT).show();
                    } else {
                        post();
                    }
                } else {
                    post();
                }
                break;
            case R.id.rl_dz6://点赞
                // The choice depends only on FLAG, which changes when a response succeeds, so taps
                // before that response repeat the same request.
                if (FLAG) {
                    DZ();
                } else {
                    QXDZ();   //取消点赞
                }
                break;
        }
    }

    /**
     * Routes the send tap by flag: 0 sends a new comment on the post, anything else replies to
     * huifu_id.
     */
    private void post() {
        if (flag == 0) {
            postCommite();
        } else {
            HFCommite();
        }
    }

    /**
     * Cancels the like using the stored user id with link type "6"; unlike DZ it sends no token.
     * The result intent carries flag "1" and the launcher's position.
     */
    private void QXDZ() {
        final Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("flag", "1");
        Map<String, String> params = new HashMap<>();
        params.put("object_id", post_id);
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        params.put("user_id", user_id);
        params.put("link_type", "6");
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/userlick/cancleLick.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("获取取消点赞信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            FLAG = true;
                            // setResult only records what the launcher receives when this activity
                            // finishes, so the last successful like or unlike before finishing
                            // decides the result.
                            if ("2".equals(tag)) {
                                setResult(2, intent);
                            } else {
                                setResult(1, intent);
                            }
                            iv_dz6.setBackgroundResource(R.drawable.pl_dz_no);
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Likes the post with the stored token; the result intent carries flag "2" and the launcher's
     * position.
     */
    private void DZ() {
        final Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("flag", "2");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
        params.put("postId", post_id);
        Log.e("postId", post_id);
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/community/post/addLickPost.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("获取点赞信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            // The next like tap will now call QXDZ.
                            FLAG = false;
                            if ("2".equals(tag)) {
                                setResult(2, intent);
                            } else {
                                setResult(1, intent);
                            }
                            iv_dz6.setBackgroundResource(R.drawable.pl_dz);
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends the box text as a comment of type "6" on this post; empty text shows a toast and sends
     * nothing. On success it clears the box and reloads with type 0, which rebuilds the adapter
     * from page 1, so later pages loaded before are dropped.
     */
    private void postCommite() {
        if (!TextUtils.isEmpty(et_pl6.getText().toString())) {
            Map<String, String> params = new HashMap<>();
            String user_id = (String) SPUtils.get(this, "USER_ID", "");
            params.put("P_USER_ID", user_id);
            params.put("P_PLDX_ID", post_id);
            params.put("P_CONTENT", et_pl6.getText().toString());
            params.put("P_TYPE", "6");
            params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
            OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/pinglun/submitPingLun.do").params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (null != response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String code = obj.getString("code");
                            String message = obj.getString("message");
                            if (code.equals("200")) {
                                Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                et_pl6.setText("");
                                plCommite(0);
                            } else {
                                Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            Toast.makeText(CommunityDetailsActivity.this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the box text as a reply to huifu_id; empty text only shows a toast. On success it
     * restores the default hint, returns to comment mode and reloads the comments from page 1.
     */
    public void HFCommite() {
        if (!TextUtils.isEmpty(et_pl6.getText().toString())) {
            Map<String, String> params = new HashMap<>();
            String user_id = (String) SPUtils.get(this, "USER_ID", "");
            params.put("P_USER_ID", user_id);
            params.put("P_PARENTPINGLUN_ID", huifu_id);
            params.put("P_CONTENT", et_pl6.getText().toString());
            params.put("P_TYPE", "6");
            params.put("token", TokenZM.getToken((String) SPUtils.get(this, "TOKEN", "")));
            OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/pinglun/huiFuPingLUn.do").params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(CommunityDetailsActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (null != response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String code = obj.getString("code");
                            String message = obj.getString("message");
                            if (code.equals("200")) {
                                Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                et_pl6.setHint("写评论");
                                et_pl6.setText("");
                                flag = 0;
                                InputMethodManager imm = (InputMethodManager) getSystemService
                                        (Context.INPUT_METHOD_SERVICE);
                                // toggleSoftInput switches the keyboard's current state, so this
                                // hides it only if it is showing at this point.
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                plCommite(0);
                            } else {
                                Toast.makeText(CommunityDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            Toast.makeText(CommunityDetailsActivity.this, "回复不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public entry into reply mode: it shows the input row, names the target in the hint and
     * stores the parent comment id, so the next send goes to HFCommite.
     */
    public void HFK(String P_PARENTPINGLUN_ID, String nickname) {
        rl_plk6.setVisibility(View.VISIBLE);
        et_pl6.setHint("回复" + nickname);
        flag = 1;
        huifu_id = P_PARENTPINGLUN_ID;
        Log.d("P_PARENTPINGLUN_ID", P_PARENTPINGLUN_ID);
    }

    /**
     * Fetches the share link for the given type and id ("10" and post_id from logicDispose).
     * optString gives "" when "url" is absent, and shareUrl stays null if the request fails or
     * returns a non-200 code.
     */
    private void getShareUrl(final Context context, String type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/Share/getUrl.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("获取分享地址信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        String url = obj.optString("url");
                        if (code.equals("200")) {
                            shareUrl = url;
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
