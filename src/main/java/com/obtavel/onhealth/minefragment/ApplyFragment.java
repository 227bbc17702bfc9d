/*
 * Shows a list of course entries taken from the reply's YsqxfList, fetched once from the backend.
 * onCreateView inflates the layout and initView sets up the list, turns pull-to-refresh off and
 * configures the loading overlay. commiteApply then posts the stored token and maps the reply onto
 * the overlay states Success, Empty, Error or No_Network. The overlay's reload button is the only
 * way to fetch again: it puts the overlay back into Loading and repeats the same request. Tapping
 * a row opens the course details screen for that row's course.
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
import com.obtavel.onhealth.adapter.mineadapter.StudyingRVAdapter3;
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

public class ApplyFragment extends Fragment {
    private RecyclerView rv;
    private RefreshLayout refresh_follow;

    private StudyingRVAdapter3 adapter;
    /**
     * Rows from the last successful reply. The click listener reads this field when a row is
     * tapped, so a position always indexes whatever list was stored most recently.
     */
    private List<DoctorMyStudy.DataBean.YsqxfListBean> list;

    private LoadingLayout loading;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_tiezi, container, false);
        initView(v);
        return v;

    }

    private void initView(View v) {
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        // Pull-to-refresh is switched off, so this screen has no gesture-driven reload; a new
        // request happens only through the overlay's reload button.
        refresh_follow.setEnableRefresh(false);


        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")
                //没有数据时的空页面提示文字
                .setEmptyImage(R.mipmap.no_data)
                //没有数据时的空页面提示图片
                .setErrorText("")
                //加载出错时的提示文字
                .setNoNetworkText("")
                //没有网络时的提示文字
                .setNoNetworkImage(R.mipmap.no_net)
                //没有网络时的提示图片
                .setErrorImage(R.mipmap.define_error)
                //加载出错时的提示图片
                .setErrorTextSize(16)
                //加载出错时的额提示文字大小（sp）
                .setReloadButtonText("点我重新加载哦");
        // The reload button sets Loading first so the overlay shows progress until one of the
        // request callbacks sets a final state.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteApply();
            }
        });
        // The first request starts straight from view setup, so data begins loading as soon as the
        // view is inflated.
        loading.setStatus(LoadingLayout.Loading);
        commiteApply();
    }

    private void commiteApply() {
        // The TOKEN value is read with an empty string as the default handed to SPUtils.get, and
        // it passes through TokenZM.getToken before being sent as the token form field.
        String mytoken = (String) SPUtils.get(getActivity(),"TOKEN","");

        HashMap<String, String> map = new HashMap<>();
        map.put("token",TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://www.app-backend.example/FHADMINM/api/jj/kecheng/myStudy")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Callbacks can arrive after the fragment has been detached. With no
                        // activity, no Toast or view update is attempted.
                        if (getActivity() == null) return;
                        // The network check picks the page to show. A reachable network means the
                        // request itself failed, so the Error page appears; otherwise the
                        // No_Network page appears along with a short toast.
                        if (Util.isNetworkAvalible(getActivity())){
                            loading.setStatus(LoadingLayout.Error);
                        }else {
                            Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("我的学习-已申请学分", response);
                            DoctorMyStudy doctorMyStudy = JsonUtil.parseJsonToBean(response, DoctorMyStudy.class);
                            // Only the code string "200" counts as success. Any other code shows
                            // the Error page and toasts the server's message.
                            if (doctorMyStudy.getCode().equals("200")){
                                list = doctorMyStudy.getData().getYsqxfList();
                                // A null or empty list shows the Empty page and no adapter is
                                // built.
                                if (list!= null && list.size()>0){
                                    adapter = new StudyingRVAdapter3(getContext(),list);
                                    rv.setAdapter(adapter);
                                    // Every successful load builds a new adapter and click
                                    // listener, replacing the ones set by an earlier reload.
                                    adapter.setOnClickListener(new StudyingRVAdapter3.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            // CourseDetailsActivity receives the tapped row's
                                            // KECHENG_ID under "kecheng_id", plus a type extra
                                            // fixed at "2".
                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), CourseDetailsActivity.class);
                                            intent.putExtra("kecheng_id",list.get(position).getKECHENG_ID());
                                            intent.putExtra("type","2");
                                            startActivity(intent);

                                        }
                                    });

                                    loading.setStatus(LoadingLayout.Success);
                                }else {
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            }else {
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getContext(), doctorMyStudy.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
