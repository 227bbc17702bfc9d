/*
 * Shows a paged list of records fetched from a server endpoint, topped by a header with the user's
 * avatar, display name, a record count, a derived storage figure and a proportional storage bar.
 * setView wires the views and refresh controls and then calls commite(0). commite posts the token
 * and the page index and, depending on its mode, either rebuilds the header and adapter, replaces
 * the list, or appends a page. The mutable list handed to the adapter and the currpager counter
 * are the state shared between the initial load, pull-to-refresh, load-more and the item click
 * handler.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.DZBLListRVAdapter;
import com.obtavel.onhealth.bean.gj.EMR;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

/**
 * Screen layout and views come from setupViewLayout and setView; all data loading goes through
 * commite.
 */
public class EMRActiivty extends BasemeActivity {


    private RecyclerView rv;
    private RefreshLayout refresh_kankepu;
    private DZBLListRVAdapter adapter;
    /**
     * Holds the items from the most recent response only; the list on screen is arrayList.
     */
    private List<EMR.DataBean.BingliListBean> bingliList;
    /**
     * The exact list instance given to the adapter, so changing it and calling
     * notifyDataSetChanged updates the RecyclerView. It is replaced only when commite(0) creates a
     * new adapter.
     */
    private ArrayList<EMR.DataBean.BingliListBean> arrayList;
    private ImageView iv_touxiang;
    private ImageView iv_cunchulaing;
    private TextView tv_nicname;
    private TextView tv_dangan;
    private TextView tv_cunchu;
    private EMR.DataBean data;
    /**
     * One-based page index sent as pageIndex; modes 0 and 1 reset it to 1, and mode 2 moves it
     * forward and steps it back when that page brings nothing.
     */
    private int currpager = 1;
    private LoadingLayout loading;
    private RelativeLayout rl_wd;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_emr);
    }

    @Override
    protected void setView() {

        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        TextView tv_baoqian = (TextView) v.findViewById(R.id.tv_baoqian);
        // The upload button in the header is shown here and hidden again by commite(0) once the
        // record count reaches 30.
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("上传");
        tv_baoqian.setTextColor(getResources().getColor(R.color.white));
        // Navigation to the upload screen happens only inside the LoginListener callback
        // registered on the PublicUtils instance, after isToken2 has been called.
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicUtils p=new PublicUtils();
                p.isToken2(EMRActiivty.this);
                p.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        toClass(EMRActiivty.this, UploadingCaseHistory1Activity.class);
                    }
                });
            }
        });

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("电子病历");

        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        iv_touxiang = (ImageView) fvbi(R.id.iv_touxiang);
        iv_cunchulaing = (ImageView) fvbi(R.id.iv_cunchulaing);
        tv_nicname = (TextView) fvbi(R.id.tv_nicname);
        tv_dangan = (TextView) fvbi(R.id.tv_dangan);
        tv_cunchu = (TextView) fvbi(R.id.tv_cunchu);
        refresh_kankepu = (RefreshLayout) findViewById(R.id.refresh_kankepu);
        refresh_kankepu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Waits one second, then reloads. If no adapter exists yet because the first load
                // produced none, it falls back to a full load (mode 0), since mode 1 uses
                // arrayList and adapter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commite(adapter == null ? 0 : 1);
                        // finishRefresh runs right after the request is started, not when its
                        // response arrives.
                        refresh_kankepu.finishRefresh();
                    }
                }, 1000);
            }
        });
        refresh_kankepu.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same fallback as refresh: without an adapter a load-more becomes a full
                        // first load instead of appending.
                        commite(adapter == null ? 0 : 2);
                        refresh_kankepu.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_kankepu.setRefreshHeader(new ClassicsHeader(this));
        refresh_kankepu.setRefreshFooter(new ClassicsFooter(this));

        loading = (LoadingLayout) findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // The loading state stays up until the first response or error switches it to Success,
        // Empty, Error or No_Network.
        loading.setStatus(LoadingLayout.Loading);

        commite(0);
    }

    /**
     * type selects the mode: 0 is a full load that rebuilds the header and adapter, 1 replaces the
     * list with page 1, and any other value appends the next page.
     */
    private void commite(final int type) {

        if (type == 0) {
            currpager = 1;

        } else if (type == 1) {
            currpager = 1;

        } else {
            // Advanced before the request so the new index is sent; the response and error paths
            // undo this when the page cannot be used.
            currpager++;
        }

        // Reads the stored token, defaulting to an empty string, and passes it through
        // TokenZM.getToken before it is sent.
        String token = (String) SPUtils.get(EMRActiivty.this, "TOKEN", "");

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenZM.getToken(token));
        params.put("type", "1");
        params.put("pageIndex", currpager + "");
        OkHttpUtils.post().url("https://www.app.example/FHADMINM/api/mt/bingli/getBingli.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (type != 0 && type != 1) {
                            // Rolls back the page bump from load-more so the next attempt asks for
                            // the same page again.
                            currpager--;
                        }
                        // Util.isNetworkAvalible chooses between the generic error state with a
                        // toast and the no-network state.
                        if (Util.isNetworkAvalible(EMRActiivty.this)) {
                            Toast.makeText(EMRActiivty.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("电子病历", response);
                            EMR emr = JsonUtil.parseJsonToBean(response, EMR.class);
                            // Only code "200" is treated as success; any other code shows the
                            // server message and sets the error state.
                            if (emr.getCode().equals("200")) {

                                if (type == 0) {
                                    //设置头部
                                    data = emr.getData();
                                    tv_dangan.setText("" + data.getDangan_count());
                                    // The storage figure is the record count times 10, so 12
                                    // records show 120.
                                    tv_cunchu.setText("" + data.getDangan_count() * 10);
                                    if (data.getDangan_count() == 30) {
                                        rl_wd.setVisibility(View.GONE);
                                    }
                                    // The cast to float comes before dividing by 30; integer
                                    // division would give 0 for any count below 30. For 15
                                    // records: 15 / 30 = 0.5, and 0.5 * 420 = 210 pixels of bar
                                    // width.
                                    float cclbfb = (float) data.getDangan_count() / 30;
                                    int barWidth = (int) (cclbfb * 420);
                                    Log.e("宽", barWidth + "");
                                    FrameLayout.LayoutParams para;
                                    para = (FrameLayout.LayoutParams) iv_cunchulaing.getLayoutParams();
                                    para.width = barWidth;
                                    iv_cunchulaing.setLayoutParams(para);
                                    // Display name fallback order: nickname, then cellphone, then
                                    // the fixed placeholder text.
                                    if (!TextUtils.isEmpty(data.getUser().getUSER_NICKNAME())) {
                                        tv_nicname.setText(data.getUser().getUSER_NICKNAME());
                                    } else {
                                        if (!TextUtils.isEmpty(data.getUser().getUSER_CELLPHONE())) {
                                            tv_nicname.setText(data.getUser().getUSER_CELLPHONE());
                                        } else {
                                            tv_nicname.setText("用户未设置");
                                        }
                                    }

                                    if (!TextUtils.isEmpty(data.getUser().getUSER_PHOTO())) {

                                        Glide.with(getApplicationContext())
                                                .load(data.getUser().getUSER_PHOTO())
                                                .bitmapTransform(new CropCircleTransformation(EMRActiivty.this))
                                                .crossFade(1000)
                                                .into(iv_touxiang);
                                    }
                                    if (!TextUtils.isEmpty(data.getUser().getUSER_PHOTO())) {
                                        Glide.with(getApplicationContext())
                                                .load(data.getUser().getUSER_PHOTO())
                                                .bitmapTransform(new CropCircleTransformation(EMRActiivty.this))
                                                .crossFade(1000)
                                                .into(iv_touxiang);
                                    }
                                    //设置适配器
                                    bingliList = emr.getData().getBingliList();
                                    // A fresh list and adapter are built on every full load, so
                                    // commite(0) from onRestart also discards pages added earlier
                                    // by load-more.
                                    arrayList = new ArrayList<>();
                                    adapter = new DZBLListRVAdapter(EMRActiivty.this, arrayList);
                                    rv.setAdapter(adapter);
                                    // An empty or missing list leaves the new adapter bound with
                                    // no rows and shows the empty state instead of Success.
                                    if (bingliList != null && bingliList.size() > 0) {
                                        arrayList.addAll(bingliList);
                                        adapter.notifyDataSetChanged();
                                        // The click handler reads arrayList at click time, so rows
                                        // appended later by refresh or load-more open the correct
                                        // item too.
                                        adapter.setOnClickListener(new DZBLListRVAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Bundle bundle = new Bundle();


                                                // The tapped item is passed as a Serializable under
                                                // key "BLXX" to the detail screen.
                                                bundle.putSerializable("BLXX", arrayList.get(position));
                                                toClass(EMRActiivty.this,CaseHistoryDetailsActvity.class,bundle);

                                            }
                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }

                                } else if (type == 1) {
                                    // The displayed list is cleared first, so a refresh that
                                    // returns nothing leaves the list empty. The old bingliList
                                    // can be cleared safely because addAll copied its elements
                                    // into arrayList.
                                    arrayList.clear();
                                    if (bingliList != null) {
                                        bingliList.clear();
                                    }
                                    bingliList = emr.getData().getBingliList();
                                    if (bingliList != null && bingliList.size() > 0) {
                                        arrayList.addAll(bingliList);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    //加载更多
                                    bingliList = emr.getData().getBingliList();
                                    if (bingliList != null && bingliList.size() > 0) {
                                        arrayList.addAll(bingliList);
                                    } else {
                                        // An empty page means there is nothing more to load, so
                                        // the index steps back and a later load-more requests the
                                        // same page again.
                                        currpager--;
                                    }
                                    adapter.notifyDataSetChanged();

                                }
                            } else {
                                // A non-200 code on load-more also undoes the page bump; modes 0
                                // and 1 already reset to page 1.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(EMRActiivty.this, emr.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }


    @Override
    protected void setData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example from the upload or detail screen, triggers a full
        // reload of the header and the first page.
        commite(0);
    }
}
