/*
 * Shows a short list of hot posts inside a scrollable container, loaded once and never paged.
 * initUI turns pull-to-refresh off and starts one request through getDate, whose callback builds a
 * fresh adapter on success and drives the LoadingLayout states. getScrollableView hands the
 * RecyclerView to ScrollableHelper, and onActivityResult repaints a row after the post-details
 * screen returns.
 */
package com.obtavel.onhealth.thecommunitymallfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.shequadapter.SQQZRMRVAdapter;
import com.obtavel.onhealth.bean.sq.QZRM;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityDetailsActivity;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.fragment.ScrollAbleFragment;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.scrollablelayoutlib.ScrollableHelper;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 热门圈子
 */

public class HotCommunityFragment extends ScrollAbleFragment implements ScrollableHelper.ScrollableContainer {
    private LinearLayoutManager linearLayoutManager;
    /**
     * The last parsed response; the click listener reads its rows at click time.
     */
    public QZRM qzrm;
    public RecyclerView xrv_hot;
    private RefreshLayout refresh_collection;
    public List<QZRM.DataBean> data;
    public List<QZRM.DataBean> list;
    /**
     * Replaced on every successful non-empty response; an empty response leaves the previous
     * adapter in place and only shows the empty view.
     */
    SQQZRMRVAdapter adapter;
    public int currpager = 1;
    private LoadingLayout loading;

    /**
     * Takes no arguments, so every instance starts with the same default state.
     */
    public static HotCommunityFragment newInstance() {

        return new HotCommunityFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention_community, container, false);
        // PublicUtils.jyToken runs before any view is set up, so whatever it does happens before
        // the first request.
        PublicUtils.jyToken(getContext(), getActivity());
        initUI(view);
        return view;
    }

    public void initUI(View view) {
        xrv_hot = (RecyclerView) view.findViewById(R.id.xrv_attention);
        refresh_collection = (RefreshLayout) view.findViewById(R.id.refresh_collection);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        xrv_hot.setLayoutManager(linearLayoutManager);
        // Refresh is off and no refresh or load-more listeners are set, so new data comes only
        // from the first load and the reload button.
        refresh_collection.setEnableRefresh(false);


        loading = (LoadingLayout) view.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")//显示文字
                .setEmptyImage(R.mipmap.no_data)//显示图片
                .setErrorText("")//显示文字
                .setNoNetworkText("")//显示文字
                .setNoNetworkImage(R.mipmap.no_net)//显示图片
                .setErrorImage(R.mipmap.define_error)//显示图片
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");//显示重试按钮文字
        // The reload button shows the loading view again and repeats the same request.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                getDate(getContext(), 0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        getDate(getContext(), 0);

    }

    //获取数据
    public void getDate(final Context context, int position) {
        Map<String, String> params = new HashMap<String, String>();
        // Reads the stored token from shared preferences with "" as the default, then passes it
        // through TokenZM.getToken.
        String token = (String) SPUtils.get(context, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("postNum", "5");
        OkHttpUtils
                .post()
                .url("https://www.community-app.example/FHADMINM/api/community/post/getHotPost.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Skips the UI updates when the fragment is no longer attached to an
                        // activity.
                        if (getActivity() == null) return;
                        // Shows the error view when the network is up, otherwise a toast and the
                        // no-network view.
                        if (Util.isNetworkAvalible(getActivity())) {
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取圈子热门", response);
                            // Stored in a field so the click listener below works on this
                            // response's rows.
                            qzrm = JsonUtil.parseJsonToBean(response, QZRM.class);
                            Log.e("qzrm.getCode()", qzrm.getCode().toString());
                            if (qzrm.getCode().equals("200")) {

                                if (qzrm.getData().size() > 0) {
                                    // The adapter is built straight on the response list, so no
                                    // separate copy is kept.
                                    adapter = new SQQZRMRVAdapter(context, qzrm.getData());
                                    xrv_hot.setAdapter(adapter);
                                    adapter.setOnClickListener(new SQQZRMRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            // The tapped row's POST_ID and position go to
                                            // CommunityDetailsActivity; request code 1 links the
                                            // result back to onActivityResult.
                                            String post_id = qzrm.getData().get(position).getPOST_ID();
                                            Intent intent = new Intent();
                                            intent.putExtra("post_id", post_id);
                                            intent.putExtra("position", position);
                                            Log.e("position===1", position + "");
                                            Log.d("post_id", post_id);
                                            intent.setClass(context, CommunityDetailsActivity.class);
                                            startActivityForResult(intent, 1);
                                        }
                                    });
                                    loading.setStatus(LoadingLayout.Success);
                                } else {
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            } else {
                                // A non-200 code shows the error view and toasts the server's
                                // message.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(context, qzrm.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    /**
     * Gives ScrollableHelper the RecyclerView as this fragment's scrolling view.
     */
    @Override
    public View getScrollableView() {
        return xrv_hot;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 from a row tap is handled; case 1 runs on into default, which only
        // breaks.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    int position = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    // Repaints the returned position with "flag" as the payload; a missing
                    // position falls back to row 0.
                    adapter.notifyItemChanged(position,flag);

                }

            default:
                break;
        }

    }

}
