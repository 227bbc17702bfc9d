/*
 * Shows a paged, pull-to-refresh list of consultation records requested with statu 3, and opens
 * ConsultationDetailsActivity for a tapped row. onCreateView inflates the layout and initView
 * binds the refresh container, the list and the loading overlay. onActivityCreated then wires
 * pull-down, pull-up and reload to commiteHZ and starts the first load. commiteHZ sets the page
 * counter and posts the stored user id, user type and converted token. Its callback rebuilds,
 * replaces or extends arrayList, the list the adapter draws from, so currpager, arrayList,
 * selectHuiZhen and adapter are state shared by every request.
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
import com.obtavel.onhealth.adapter.mineadapter.HuiZhenShenHeRVAdapter;
import com.obtavel.onhealth.bean.wd.WDHZ_HZZ1;
import com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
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

import okhttp3.Call;

public class HuizhenWanChengFragment extends Fragment{


    /**
     * Page number sent as pageIndex. First load and refresh set it back to 1, each load-more
     * raises it by one, and a failed load-more lowers it again so that the same page is asked for
     * next time.
     */
    private int currpager = 1;
    /*获取列表信息*/
    private static final String S_DOCTORSELECT = "https://api.clinic.example/FHADMINM/api/huizhen/SelectHuiZhen.do";
    /**
     * View references bound by initView; they stay null until onCreateView has run, and
     * onActivityCreated uses them straight away.
     */
    private LoadingLayout loading;
    private RecyclerView rv;
    private RefreshLayout refresh_follow;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain the refresh_follow, rv and loading ids that initView
        // looks up.
        View inflate = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        refresh_follow =   inflate.findViewById(R.id.refresh_follow);
        rv =   inflate.findViewById(R.id.rv);
        loading = inflate.findViewById(R.id.loading);
    }

    /**
     * Page most recently returned by the server; a refresh empties this list before pointing the
     * field at the new page.
     */
    private List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> selectHuiZhen;
    /**
     * Backing list handed to the adapter. Refresh and load-more clear or extend it in place, so
     * the adapter keeps the same object. Only a first load swaps in a new list, together with a
     * new adapter.
     */
    private ArrayList<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> arrayList;
    /**
     * Null until the first successful response; commiteHZ treats a null adapter as a first load
     * whatever type it is given.
     */
    private HuiZhenShenHeRVAdapter adapter;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Waits one second before asking for page 1. finishRefresh runs as soon as the
                // request has been sent, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the fragment has left its activity;
                        // returning here keeps commiteHZ from reading preferences with a null
                        // context.
                        if (getActivity() == null) return;
                        commiteHZ(1);
                        refresh_follow.finishRefresh();
                    }
                },1000);

            }
        });
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        // Type 2 falls into commiteHZ's next-page case, so currpager goes up by
                        // one, e.g. from 1 to 2 on the first pull-up.
                        commiteHZ(2);
                        refresh_follow.finishLoadmore();
                    }
                },1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));
        // The error and no-network texts are blank, so in those states only the image and the
        // reload button are shown.
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //点击重新加载的操作,这里通过status的值进行对应操作
                loading.setStatus(LoadingLayout.Loading);
                // Reload repeats a first load: page 1, a new list and a new adapter.
                commiteHZ(0);
            }
        });
        // First load uses type 0, which creates arrayList and the adapter the other types reuse
        // (any type creates them while the adapter is still null).
        loading.setStatus(LoadingLayout.Loading);
        commiteHZ(0);
    }


    /**
     * 获取会诊列表信息
     */

    private void commiteHZ(final int type) {

        // type 0 is the first load and type 1 is refresh; both use page 1, as does any type while
        // there is no adapter yet. Any other value asks for the next page: after two load-mores
        // currpager is 3.
        if (type == 0)currpager=1;
        else if (type == 1 || adapter == null)currpager=1;
        else currpager++;
        // Credentials come from shared preferences; a missing key yields the empty-string default,
        // which is still sent.
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        String user_type = (String) SPUtils.get(getActivity(),"USER_TYPE","");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        // statu is fixed at 3 for this list; MDHZShenHeFragment posts the same form to the same
        // endpoint with statu 1.
        map.put("statu","3");
        // The stored token is passed through TokenZM.getToken instead of being sent as stored.
        map.put("token", TokenZM.getToken(mytoken));
        map.put("pageIndex",currpager+"");
        map.put("type",user_type);
        PostFormBuilder post = OkHttpUtils.post().url(S_DOCTORSELECT);
        post.params(map);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Callbacks can arrive after the fragment is detached; nothing is touched then.
                if (getActivity() == null) return;
                // Gives back the load-more increment: a failed pull-up that asked for page 4 sets
                // currpager back to 3, so the next pull-up asks for 4 again. First load and
                // refresh already use 1, so they have nothing to undo.
                if (type != 0 && type != 1)currpager--;
                // With a network the failure shows an error toast and the error overlay; without
                // one only the no-network overlay appears.
                if (Util.isNetworkAvalible(getActivity())) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                if (response != null) {
                    Log.e("我的会诊-已完成", response);
                    // The body is mapped onto WDHZ_HZZ1; only code, message and data.selectHuiZhen
                    // are read below.
                    WDHZ_HZZ1 wdhz_hzz = JsonUtil.parseJsonToBean(response, WDHZ_HZZ1.class);
                    // Only code "200" counts as success; any other code goes to the error branch.
                    if (wdhz_hzz.getCode().equals("200")) {
                        // Rebuilds everything for a first load, a reload, or any response that
                        // arrives before an adapter exists.
                        if (type == 0 || adapter == null){
                            selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                            // A missing array is treated as an empty page, which leads to the
                            // Empty overlay below.
                            if (selectHuiZhen == null) selectHuiZhen = new ArrayList<>();

                            arrayList = new ArrayList<>();

                            adapter = new HuiZhenShenHeRVAdapter(getActivity(), arrayList);
                            rv.setAdapter(adapter);
                            // The handler reads the arrayList field at tap time, so it sees later
                            // refreshes and appended pages; position indexes that list.
                            adapter.setOnClickListener(new HuiZhenShenHeRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    Intent intent = new Intent(getActivity(), ConsultationDetailsActivity.class);
                                    // The row's getHUIZHEN_ID, getState and getSTEMFROM values go
                                    // out as the extras HUIZHEN_ID, STATUE and STEMFROM.
                                    intent.putExtra("HUIZHEN_ID", arrayList.get(position).getHUIZHEN_ID());
                                    intent.putExtra("STATUE",arrayList.get(position).getState());
                                    intent.putExtra("STEMFROM",arrayList.get(position).getSTEMFROM());
                                    startActivity(intent);
                                }
                            });
                            // An empty first page shows Empty, but the adapter is already
                            // attached, so later pages can still be appended to it.
                            if (selectHuiZhen.size()>0){
                                arrayList.addAll(selectHuiZhen);
                                adapter.notifyDataSetChanged();
                                loading.setStatus(LoadingLayout.Success);

                            }else {
                                loading.setStatus(LoadingLayout.Empty);
                            }
                        } else if (type == 1) {
                            arrayList.clear();
                            selectHuiZhen.clear();
                            selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                            if (selectHuiZhen == null) selectHuiZhen = new ArrayList<>();
                            if (selectHuiZhen.size()>0) {
                                arrayList.addAll(selectHuiZhen);
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            // Load-more appends the page to the end of arrayList; an empty page
                            // adds nothing but the adapter is still notified.
                            selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                            if (selectHuiZhen == null) selectHuiZhen = new ArrayList<>();
                                arrayList.addAll(selectHuiZhen);
                                adapter.notifyDataSetChanged();

                        }

                    } else {
                        // A rejected load-more gives back its page number, as in onError; the
                        // server's message, if any, is shown as a toast.
                        if (type != 0 && type != 1)currpager--;
                        loading.setStatus(LoadingLayout.Error);
                        if (!TextUtils.isEmpty(wdhz_hzz.getMessage())) {
                            Toast.makeText(getActivity(), wdhz_hzz.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
        });
    }
}
