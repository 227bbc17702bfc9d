/*
 * Shows a paged list of referral-for-help records for the stored user in a RecyclerView, with
 * pull-to-refresh, load-more and a LoadingLayout for the loading, empty, error and no-network
 * states. Every fetch goes through commite: view setup, refresh and the reload button call it with
 * 0, and load-more calls it with 2. Each request posts the user id, a type derived from the stored
 * user type, and the page number. The response either rebuilds arrayList and the adapter from page
 * one or appends to arrayList, and currpager is stepped back when a page request fails so the next
 * load-more asks for that page again.
 */
package com.obtavel.onhealth.minefragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.ReferralForHelpListAdapter;
import com.obtavel.onhealth.bean.ReferralBean;
import com.obtavel.onhealth.homeotheractivity.ForHelpDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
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

import okhttp3.Call;

public class MYJoinHZJZFragment extends Fragment {
    private RecyclerView mRV;
    private RefreshLayout refresh_follow;

    /**
     * Page number last requested: set to 1 for a fresh load, raised by one for load-more, and
     * lowered again if that load-more fails.
     */
    public int currpager = 1;
    /**
     * Items of the most recent successful response only; on an append they are copied into
     * arrayList, so this never holds more than one page.
     */
    private List<ReferralBean.DataBean> dataBeans;

    private LoadingLayout loading;
    /**
     * Stays null until the first successful response, and commite treats a null adapter as a
     * request to start over from page one.
     */
    private ReferralForHelpListAdapter adapter;
    /**
     * Backing list handed to the adapter; appends go into this same instance and are followed by
     * notifyDataSetChanged, and the item click handler reads from it by position.
     */
    private ArrayList<ReferralBean.DataBean> arrayList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_referralforhelp, container, false);
        // Setting up the views also starts the first request, so loading begins as soon as the
        // view is created.
        initView(v);
        return v;
    }

    private void initView(View v) {
        v.findViewById(R.id.head).setVisibility(View.GONE);
        mRV = v.findViewById(R.id.rv);
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));

        refresh_follow = v.findViewById(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // The fetch runs 1000 ms later; the activity check skips it if the fragment was
                // detached during that delay, since the request and the view updates need its
                // context.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        commite(0);
                        refresh_follow.finishRefresh();
                    }
                }, 1000);

            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;

                        // Any non-zero type means load-more to commite; 2 only serves as that
                        // marker.
                        commite(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));
        loading = v.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据");
        loading.setEmptyImage(R.mipmap.no_data);
        loading.setErrorText("");
        loading.setNoNetworkText("");
        loading.setNoNetworkImage(R.mipmap.no_net);
        loading.setErrorImage(R.mipmap.define_error);
        loading.setErrorTextSize(16);
        loading.setReloadButtonText("点我重新加载哦");
        // Reloading always restarts from page one and shows the spinner until the response
        // callback sets a new status.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commite(0);
            }
        });
        // Initial load: show the spinner first, then fetch page one.
        loading.setStatus(LoadingLayout.Loading);
        commite(0);
    }

    /**
     * type 0, or any type while there is no adapter yet, rebuilds the list from page one; any
     * other value advances currpager by one.
     */
    private void commite(final int type) {
        // Example: with currpager 3 and an adapter in place, load-more requests page 4; a refresh
        // sets it back to 1.
        if (type == 0 || adapter == null) {
            currpager = 1;
        } else {
            currpager = currpager + 1;
        }
        // Both values are read with "" as the default, so a user with nothing stored still
        // produces a request.
        String user_id = (String) SPUtils.get(getContext(),"USER_ID","");
        String user_type = (String) SPUtils.get(getContext(),"USER_TYPE","");
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",user_id);
        // A stored user type of "1" sends type 3; any other value, including the empty default,
        // sends type 2.
        if(user_type.equals("1")){
            map.put("type","3");
        }else{
            map.put("type","2");
        }
        map.put("pageIndex",currpager+"");
        OkHttpUtils.post().url("https://api.referral.example/FHADMINM/api/referralForHelp/list").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Callbacks that arrive after the fragment is detached are dropped, since
                // getContext and the views could no longer be used.
                if (getActivity() == null) return;
                // Undoes the load-more increment: if page 4 fails, currpager returns to 3, so the
                // next load-more asks for page 4 again.
                if (type != 0) {
                    currpager = currpager - 1;
                }
                // With a connection, the failure is shown as an error state plus a toast; without
                // one, the no-network state is shown.
                if(Util.isNetworkAvalible(getContext())){
                    Toast.makeText(getContext(),"获取数据错误",Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.Error);
                }else{
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                if(response!=null){
                    Log.e("转诊求助列表",response);
                    ReferralBean referralBeans = JsonUtil.parseJsonToBean(response,ReferralBean.class);
                    // Only the string code "200" counts as success; anything else takes the error
                    // branch below.
                    if(referralBeans.getCode().equals("200")){
                        // Same test as at the top of commite: a refresh, or any load before an
                        // adapter exists, replaces the list and adapter instead of appending.
                        if (type == 0 || adapter == null) {
                            dataBeans = referralBeans.getData();
                            // A new list and adapter are attached even when the page is empty, so
                            // items from an earlier load are cleared.
                            arrayList = new ArrayList<>();
                            adapter = new ReferralForHelpListAdapter(getContext(),arrayList,"1");
                            mRV.setAdapter(adapter);
                            // The click listener is attached only when page one has items; an
                            // empty first page shows the empty state and leaves the adapter
                            // without a listener.
                            if (dataBeans.size() > 0) {
                                arrayList.addAll(dataBeans);
                                adapter.notifyDataSetChanged();
                                adapter.setOnClickListener(new ReferralForHelpListAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, final int position) {
                                        // Without a token the user is sent to log in; with one,
                                        // the details screen opens only when the PublicUtils
                                        // instance calls back the listener registered after
                                        // isToken2.
                                        if (PublicUtils.isToken(getActivity())) {
                                            PublicUtils publicUtils = new PublicUtils();
                                            publicUtils.isToken2(getActivity());
                                            publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                                                @Override
                                                public void ItemClickListener() {
                                                    Intent intent = new Intent(getContext(), ForHelpDetailsActivity.class);
                                                    // position indexes arrayList at click time, so rows
                                                    // added by later pages resolve to their own record
                                                    // id.
                                                    intent.putExtra("REFERRALFORHELP_ID",arrayList.get(position).getREFERRALFORHELP_ID());
                                                    startActivity(intent);
                                                }
                                            });
                                        } else {
                                            PublicUtils.Login(getActivity());
                                        }
                                    }
                                });
                                loading.setStatus(LoadingLayout.Success);
                            } else {
                                loading.setStatus(LoadingLayout.Empty);
                            }
                        } else {
                            // A successful load-more appends the page to the existing list; an
                            // empty page adds nothing and the loading status is left as it was.
                            dataBeans = referralBeans.getData();
                            arrayList.addAll(dataBeans);
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // A non-200 code steps the page back like a network failure, shows the
                        // error state, and toasts the server message only when it is non-empty.
                        if (type != 0) {
                            currpager = currpager - 1;
                        }
                        loading.setStatus(LoadingLayout.Error);
                        if(!TextUtils.isEmpty(referralBeans.getMessage()))
                            Toast.makeText(getContext(),referralBeans.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }
}
