/*
 * Loads the user's course list from the backend once and shows it in a RecyclerView inside a
 * LoadingLayout, which switches between the loading, success, empty, error and no-network states.
 * initView builds the views and sends the first request. commiteDKS posts the stored token, and
 * its callback either fills a new StudyingRVAdapter or sets the matching LoadingLayout state. The
 * reload button reruns the same request, and pull-to-refresh is turned off, so this screen never
 * pages or merges lists.
 */
package com.obtavel.onhealth.minefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.mineadapter.StudyingRVAdapter;
import com.obtavel.onhealth.bean.wd.DoctorMyStudy;
import com.obtavel.onhealth.homegjactivity.CourseDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ToTestFragment extends Fragment {
    private RefreshLayout refresh_shouhuo;
    private RecyclerView rv;
    private LoadingLayout loading;
    private StudyingRVAdapter adapter;
    /**
     * Holds the list from the last successful response. The item click listener reads it when an
     * item is clicked to find the course id at the tapped position.
     */
    private List<DoctorMyStudy.DataBean.DksListBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_wddd, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        refresh_shouhuo = (RefreshLayout) v.findViewById(R.id.refresh_shouhuo);
        // Pull-to-refresh is disabled, so only the first load and the LoadingLayout reload button
        // can fetch the list again.
        refresh_shouhuo.setEnableRefresh(false);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data).setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net).setErrorImage(R.mipmap.define_error).setErrorTextSize(16).setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteDKS();
            }
        });
        // The Loading state is set before the request, so the placeholder stays visible until a
        // callback replaces it.
        loading.setStatus(LoadingLayout.Loading);
        commiteDKS();
    }


    /**
     * Posts the saved token and turns the reply into a LoadingLayout state. A "200" code with at
     * least one entry shows the list, and a "200" code with a null or empty list shows Empty. Any
     * other code shows Error and toasts the server message. A failed call shows Error or
     * No_Network, depending on connectivity.
     */
    private void commiteDKS() {
        // If no token is saved, the default empty string is read and still passed through
        // TokenZM.getToken.
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post()
                .url("https://www.app-backend.example/FHADMINM/api/jj/kecheng/myStudy").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The callback can arrive after the fragment has left its activity. Returning
                // early stops it from touching views or showing a Toast with a null context.
                if (getActivity() == null) return;
                // Connectivity decides which failure screen appears: with a network it is the
                // generic error screen, without one it is a toast plus the no-network screen.
                if (Util.isNetworkAvalible(getActivity())) {
                    loading.setStatus(LoadingLayout.Error);
                } else {
                    Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    loading.setStatus(LoadingLayout.No_Network);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                if (response != null) {
                    Log.e("我的学习-待考试", response);
                    DoctorMyStudy doctorMyStudy = JsonUtil.parseJsonToBean(response, DoctorMyStudy.class);
                    // Only the exact string "200" counts as success. Every other code, including
                    // one that differs only in form, goes to the error branch.
                    if (doctorMyStudy.getCode().equals("200")) {
                        list = doctorMyStudy.getData().getDksList();
                        if (list != null && list.size() > 0) {
                            // Each successful load builds a new adapter and replaces the previous
                            // one instead of updating it.
                            adapter = new StudyingRVAdapter(getContext(), list);
                            rv.setAdapter(adapter);
                            adapter.setOnClickListener(new StudyingRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), CourseDetailsActivity.class);
                                    intent.putExtra("kecheng_id", list.get(position).getKECHENG_ID());
                                    // Opens the course details screen with the tapped course's id
                                    // and the fixed type value "2".
                                    intent.putExtra("type", "2");
                                    startActivity(intent);
                                }
                            });
                            loading.setStatus(LoadingLayout.Success);
                        } else {
                            loading.setStatus(LoadingLayout.Empty);
                        }
                    } else {
                        loading.setStatus(LoadingLayout.Error);
                        Toast.makeText(getContext(), doctorMyStudy.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }
}
