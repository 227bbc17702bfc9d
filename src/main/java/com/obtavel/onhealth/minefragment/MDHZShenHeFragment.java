/*
 * Shows a paged, pull-to-refresh list of consultation records requested with statu 1, and opens
 * ConsultationDetailsActivity for a tapped row. onCreateView inflates the layout and initView
 * binds the refresh container, the list and the loading overlay. onActivityCreated wires
 * pull-down, pull-up and reload to commiteHZ and starts a first load, and onResume starts another
 * first load every time the fragment resumes. commiteHZ sets currpager, posts the stored user id,
 * user type and converted token, and its callback rebuilds, replaces or extends arrayList. The
 * adapter is only created once a first load returns at least one row, so until then every request
 * is handled as a first load.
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

/**
 * @Description: 会诊审核fragment
 **/
public class MDHZShenHeFragment extends Fragment {


    /**
     * Page number sent as pageIndex. It is reset to 1 by first load and refresh, raised by each
     * load-more, and lowered again when that load-more fails.
     */
    private int currpager = 1;
    /*获取列表信息*/
    private static final String S_DOCTORSELECT = "https://api.clinic.example/FHADMINM/api/huizhen/SelectHuiZhen.do";
    /**
     * View references bound by initView; they are null until onCreateView has run.
     */
    private LoadingLayout loading;
    private RecyclerView rv;
    private RefreshLayout refresh_follow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the refresh_follow, rv and loading ids that initView looks up.
        View inflate = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        refresh_follow =   inflate.findViewById(R.id.refresh_follow);
        rv =   inflate.findViewById(R.id.rv);
        loading = inflate.findViewById(R.id.loading);
    }
    private WDHZ_HZZ1.DataBean.SelectUserBean selectUser;
    /**
     * Page most recently returned by the server; it can be null when the last response carried no
     * array.
     */
    private List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> selectHuiZhen;
    /**
     * Backing list shown by the adapter; refresh and load-more change it in place, and a first
     * load replaces it.
     */
    private ArrayList<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> arrayList;
    /**
     * Stays null while every first load comes back empty, which makes commiteHZ treat every type
     * as a first load.
     */
    private HuiZhenShenHeRVAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Waits one second, then asks for page 1; finishRefresh runs right after the
                // request is sent, not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task may fire after the fragment has left its activity;
                        // returning keeps commiteHZ from running without a context.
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
                        // Type 2 is the next-page case, so e.g. currpager goes from 1 to 2 on the
                        // first pull-up once an adapter exists.
                        commiteHZ(2);
                        refresh_follow.finishLoadmore();
                    }
                },1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));
        // The error and no-network texts are blank, so only the image and the reload button are
        // shown in those states.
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
                // Reload is a first load: page 1 and a new list.
                commiteHZ(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commiteHZ(0);
    }

    /**
     * 获取会诊列表信息
     */

    private void commiteHZ(final int type) {
        // type 0 means first load and type 1 means refresh; both use page 1, as does any type
        // while there is no adapter yet. Any other value means next page: the third load-more
        // sends pageIndex 4.
        if (type == 0)currpager=1;
        else if (type == 1 || adapter == null)currpager=1;
        else currpager++;

        // Missing preference keys fall back to empty strings, which are still posted.
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        String user_type = (String) SPUtils.get(getActivity(),"USER_TYPE","");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        // statu is fixed at 1 here; HuizhenWanChengFragment posts the same form to the same
        // endpoint with statu 3.
        map.put("statu","1");
        // The stored token is converted by TokenZM.getToken before sending.
        map.put("token", TokenZM.getToken(mytoken));
        map.put("pageIndex",currpager+"");
        map.put("type",user_type);
        PostFormBuilder post = OkHttpUtils.post().url(S_DOCTORSELECT);
        post.params(map);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Nothing is touched once the fragment is detached.
                if (getActivity() == null) return;
                // Gives back the load-more increment, e.g. a failed request for page 3 sets
                // currpager back to 2, so the next pull-up retries page 3.
                if (type != 0 && type != 1)currpager--;
                // Network present: error toast and the error overlay; network absent: only the
                // no-network overlay.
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
                    Log.e("我的会诊-审核中", response);
                    // Only code, message and data.selectHuiZhen of the parsed body are used below.
                    WDHZ_HZZ1 wdhz_hzz = JsonUtil.parseJsonToBean(response, WDHZ_HZZ1.class);

                    // Any code other than "200" goes to the error branch.
                    if (wdhz_hzz.getCode().equals("200")) {
                        // First load, reload, onResume, or any request made before an adapter
                        // exists.
                        if (type == 0 || adapter == null){

                            selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                            arrayList = new ArrayList<>();
                            // A null or empty page shows Empty and creates no adapter, so the next
                            // pull-down or pull-up is again handled as a first load of page 1.
                            if (selectHuiZhen != null && selectHuiZhen.size()>0){
                                arrayList.addAll(selectHuiZhen);
                                // A new adapter is built on the new arrayList for every non-empty
                                // first load, which also drops the pages loaded by scrolling.
                                adapter = new HuiZhenShenHeRVAdapter(getActivity(), arrayList);
                                rv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // The handler reads the arrayList field at tap time, so it follows
                                // later refreshes and appends; position indexes that list.
                                adapter.setOnClickListener(new HuiZhenShenHeRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        Intent intent = new Intent(getActivity(), ConsultationDetailsActivity.class);
                                        // The row's getHUIZHEN_ID, getState and getSTEMFROM values
                                        // go out as the extras HUIZHEN_ID, STATUE and STEMFROM.
                                        intent.putExtra("HUIZHEN_ID", arrayList.get(position).getHUIZHEN_ID());
                                        intent.putExtra("STATUE",arrayList.get(position).getState());
                                        intent.putExtra("STEMFROM",arrayList.get(position).getSTEMFROM());
                                        startActivity(intent);
                                    }
                                });
                                loading.setStatus(LoadingLayout.Success);
                            }else {
                                loading.setStatus(LoadingLayout.Empty);
                            }
                        } else if (type == 1) {
                            // The null check is needed because the previous response may have
                            // carried no array.
                            if (selectHuiZhen != null) selectHuiZhen.clear();
                            arrayList.clear();
                            selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                            if (selectHuiZhen!=null&&selectHuiZhen.size()>0)
                            {
                                arrayList.addAll(selectHuiZhen);
                            }
                            // Refresh keeps the adapter and the overlay state and replaces
                            // arrayList's contents with page 1; an empty page leaves the list
                            // empty.
                            adapter.notifyDataSetChanged();
                        }else {
                            selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                            // An empty or missing page neither appends nor notifies, and currpager
                            // keeps its raised value, so the next pull-up asks for the page after
                            // it.
                            if (selectHuiZhen!=null&&selectHuiZhen.size()>0){
                                arrayList.addAll(selectHuiZhen);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A rejected load-more gives back its page number; the server's message,
                        // if any, is shown as a toast.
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

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onActivityCreated on first display, so opening the fragment
        // sends two page-1 requests. Each later resume reloads page 1, and a non-empty result
        // replaces any pages loaded by scrolling.
        commiteHZ(0);
    }
}
