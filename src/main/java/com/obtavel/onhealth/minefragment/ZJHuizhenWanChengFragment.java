/*
 * Loads and shows a paged list of completed consultation requests for the user whose id and token
 * are kept in SPUtils, posting to one fixed endpoint. initView wires pull-to-refresh, load-more
 * and the loading layout's reload button to commiteHZ, whose type argument picks the mode: 0
 * starts a fresh list, 1 refetches page 1 into the existing list, and any other value appends the
 * next page. currpager is shared between the request and its callback. The loading layout shows
 * the loading, success, empty, error or no-network state.
 */
package com.obtavel.onhealth.minefragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.obtavel.onhealth.adapter.mineadapter.ZJHuizhenWangchengRVAdapter;
import com.obtavel.onhealth.bean.wd.WDHZ_HZZ1;
import com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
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

public class ZJHuizhenWanChengFragment extends Fragment {
    private WDHZ_HZZ1.DataBean.SelectUserBean selectUser;
    private List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> selectHuiZhen;
    /**
     * Page number sent as pageIndex. It starts at 1, is reset to 1 by reload and refresh, is
     * advanced by load-more, and is stepped back when that load fails.
     */
    private int currpager=1;
    private ZJHuizhenWangchengRVAdapter adapter;
    private RefreshLayout refresh_follow;
    private RecyclerView rv;
    /**
     * Backing list shared with the adapter and read by the item click handler. Refresh and append
     * change it in place and then notify the adapter.
     */
    private ArrayList<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> arrayList;
    private LoadingLayout loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragemnt_tiezi,container,false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        refresh_follow = (RefreshLayout) v.findViewById(R.id.refresh_follow);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // The fetch starts after a 1000 ms delay. finishRefresh is called as soon as
                // commiteHZ returns, without waiting for the response callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable can fire after the fragment is detached. Without an
                        // activity there is no context for SPUtils or toasts, so it stops here.
                        if (getActivity() == null) return;
                        commiteHZ(1);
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
                        // Type 2 means load-more, so commiteHZ advances currpager before posting.
                        commiteHZ(2);
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_follow.setRefreshFooter(new ClassicsFooter(getContext()));
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");

        // Retrying from the error or no-network view does the same full reload as the first
        // display.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteHZ(0);
            }
        });
        loading.setStatus(LoadingLayout.Loading);

        commiteHZ(0);
    }

    private void commiteHZ(final int type) {
        // A missing adapter forces a full reload even for refresh or load-more, because those
        // paths call notifyDataSetChanged on it. For example, with currpager at 3 and an adapter
        // present, load-more sends page 4.
        if(type==0 || adapter==null){
            currpager=1;
        }else if(type==1){
            currpager=1;
        }else  {
            currpager++;
        }


        // Credentials come from SPUtils with empty-string defaults. The stored token is passed
        // through TokenZM.getToken before it is sent.
        String mytoken = (String) SPUtils.get(getActivity(), "TOKEN", "");
        String user_id= (String) SPUtils.get(getActivity(),"USER_ID","");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID",user_id);
        map.put("statu","3"); //获取已完成的会诊申请
        map.put("token", TokenZM.getToken(mytoken));
        map.put("pageIndex",currpager+"");
        map.put("type","3");
        OkHttpUtils.post()
                .url("https://api.example/FHADMINM/api/huizhen/SelectHuiZhen.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // Only load-more advanced currpager, so only load-more steps it back. For
                        // example, a failed request for page 4 leaves currpager at 3, and the next
                        // load-more asks for page 4 again.
                        if(type!=0&&type!=1){
                            currpager--;
                        }
                        // Network availability picks the view: Error plus a toast when the device
                        // is online, No_Network otherwise.
                        if(Util.isNetworkAvalible(getActivity())){
                            Toast.makeText(getActivity(),"获取数据错误",Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        }else{
                            loading.setStatus(LoadingLayout.No_Network);
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("我的会诊-已完成",response);
                            WDHZ_HZZ1 wdhz_hzz = JsonUtil.parseJsonToBean(response, WDHZ_HZZ1.class);
                            // Only the code "200" counts as success. Any other code shows the
                            // Error view and toasts the server's message.
                            if(wdhz_hzz.getCode().equals("200")){
                              // On a full load a new list replaces the old one. The adapter and
                              // click handler are created only when rows came back; otherwise the
                              // Empty view is shown and the adapter field is left as it was.
                              if(type==0 || adapter==null){
                                  selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                                  selectUser = wdhz_hzz.getData().getSelectUser();
                                  arrayList = new ArrayList<>();
                                  if(selectHuiZhen!=null&&selectHuiZhen.size()>0){
                                      //赋值更新数据
                                      arrayList.addAll(selectHuiZhen);
                                      adapter = new ZJHuizhenWangchengRVAdapter(getActivity(), arrayList,selectUser);
                                      rv.setAdapter(adapter);
                                      adapter.setOnClickListener(new ZJHuizhenWangchengRVAdapter.OnItemClickListener() {
                                          @Override
                                          public void ItemClickListener(View view, int position) {
                                              // The click handler reads the row from arrayList at
                                              // click time and passes its HUIZHEN_ID, STATUE and
                                              // STEMFROM values as extras to
                                              // ConsultationDetailsActivity.
                                              Intent intent=new Intent(getActivity(),ConsultationDetailsActivity.class);
                                              intent.putExtra("HUIZHEN_ID",arrayList.get(position).getHUIZHEN_ID());
                                              intent.putExtra("STATUE",arrayList.get(position).getState());
                                              intent.putExtra("STEMFROM",arrayList.get(position).getSTEMFROM());
                                              startActivity(intent);
                                          }
                                      });
                                      loading.setStatus(LoadingLayout.Success);
                                  }else{
                                      loading.setStatus(LoadingLayout.Empty);
                                  }

                              }else if(type==1){
                                    // Refresh reuses the adapter: the list is emptied and refilled
                                    // with page 1. An empty result leaves an empty list shown
                                    // through the same adapter, and the loading status is not
                                    // changed.
                                    arrayList.clear();
                                    if (selectHuiZhen != null) {
                                        selectHuiZhen.clear();
                                    }
                                    selectUser = wdhz_hzz.getData().getSelectUser();
                                    selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                                    if(selectHuiZhen!=null&&selectHuiZhen.size()>0){
                                        //赋值更新数据
                                        arrayList.addAll(selectHuiZhen);
                                    }
                                    adapter.notifyDataSetChanged();
                               }else{
                                   // On append, new rows go to the end of arrayList. An empty page
                                   // adds nothing and does not step currpager back.
                                   selectUser = wdhz_hzz.getData().getSelectUser();
                                   selectHuiZhen = wdhz_hzz.getData().getSelectHuiZhen();
                                    if(selectHuiZhen!=null&&selectHuiZhen.size()>0){
                                        //赋值更新数据
                                        arrayList.addAll(selectHuiZhen);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }else{
                                // A rejected load-more returns currpager to the previous page, the
                                // same as in onError.
                                if(type!=0&&type!=1){
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(),wdhz_hzz.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume. On first display it comes after the load already started in
        // initView, and each later return to the fragment refetches page 1.
        loading.setStatus(LoadingLayout.Loading);
        commiteHZ(0);
    }
}
