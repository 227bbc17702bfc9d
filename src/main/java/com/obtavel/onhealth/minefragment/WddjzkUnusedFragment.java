/*
 * Shows the signed-in user's visit cards with status 1 in a pull-to-refresh list. Depending on the
 * TAB argument, a tap either hands the picked card back to the host activity or opens its details.
 * onCreateView reads the argument, then initView wires the refresh header, the LoadingLayout
 * states and the first request through commiteWDJZK. Each successful non-empty reply replaces list
 * and the adapter. The click listener reads list and tab, so both fields are shared between the
 * request path and item clicks.
 */
package com.obtavel.onhealth.minefragment;

import android.app.Activity;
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
import com.obtavel.onhealth.adapter.mineadapter.WdjzkUnusedRVAdapter;
import com.obtavel.onhealth.bean.wd.JiuZhenKa;
import com.obtavel.onhealth.mineactivity.VisitCardDetailsActivty;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class WddjzkUnusedFragment extends Fragment {

    /**
     * Set once from the "TAB" argument. Null or empty means a tap opens the details screen; any
     * other value means a tap returns the card to the host activity.
     */
    private String tab;
    private RefreshLayout refresh_shouhuo;
    private RecyclerView rv;
    private LoadingLayout loading;
    /**
     * Replaced by every successful reply; the click listener reads items from it by adapter
     * position.
     */
    private List<JiuZhenKa.DataBean> list;
    private WdjzkUnusedRVAdapter adapter;
    private int currpager = 1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragemnt_wddd,container,false);
        Bundle bundle = getArguments();
        if(bundle != null){
             // Without arguments tab stays null, which TextUtils.isEmpty in the click handler
             // treats the same as an empty string.
             tab = bundle.getString("TAB");
        }
        initView(v);
        return v;
    }

    /**
     * Whole-unit amount of the tapped card, filled just before it is put into the result Intent.
     */
    private String money;

    private void initView(View v) {
        refresh_shouhuo = (RefreshLayout) v.findViewById(R.id.refresh_shouhuo);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh_shouhuo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The request starts one second after the pull, and finishRefresh runs right after
                // the request is started, so the header closes without waiting for the reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the fragment has left its activity;
                        // stopping here avoids reading preferences with a null context.
                        if (getActivity() == null) return;
                        commiteWDJZK();
                        refresh_shouhuo.finishRefresh();
                    }
                },1000);
            }
        });
        refresh_shouhuo.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_shouhuo.finishLoadmore();
                    }
                },1000);
            }
        });
        refresh_shouhuo.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_shouhuo.setRefreshFooter(new ClassicsFooter(getContext()));
        loading = (LoadingLayout) v.findViewById(R.id.loading);
        // The Error and No_Network texts are set blank, so those states rely on their images.
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteWDJZK();
            }
        });
        // Loading is set before every request, both on the first load and from the reload button.
        loading.setStatus(LoadingLayout.Loading);
        commiteWDJZK();
    }

    /**
     * Fetches the stored user's status "1" cards and sets both the LoadingLayout state and the
     * list from the callback. It is called on first load, on reload and on refresh.
     */
    private void commiteWDJZK() {
        // Both preferences default to an empty string, so a missing login still sends a request,
        // with empty values.
        String mytoken = (String) SPUtils.get(getActivity(),"TOKEN","");
        String user_id = (String) SPUtils.get(getActivity(),"USER_ID","");
        HashMap<String, String> map = new HashMap<>();
        map.put("KA_USER_ID",user_id);
        map.put("KA_STATUS","1");
        // The stored token is not sent as is; TokenZM.getToken turns it into the value the server
        // receives.
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post()
                .url("https://www.clinic-app.example/FHADMINM/api/JiuZhenKa/list.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
                        // No_Network is used only when no network is reachable. Any other failure
                        // shows a toast and Error.
                        if(Util.isNetworkAvalible(getActivity())){
                            Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        }else{
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same guard as in onError: a reply that arrives after detaching is
                        // dropped, leaving the view as it was.
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("就诊卡-未使用",response);
                            JiuZhenKa jiuZhenKa = JsonUtil.parseJsonToBean(response, JiuZhenKa.class);
                            // The code is compared as a string. Any other value shows the server's
                            // message with Error.
                            if (jiuZhenKa.getCode().equals("200")) {
                                list = jiuZhenKa.getData();
                                if(list.size() > 0){
                                    // A new adapter is built on every successful non-empty reply,
                                    // so a refresh replaces the rows rather than appending to
                                    // them.
                                    adapter = new WdjzkUnusedRVAdapter(getContext(),list);
                                    rv.setAdapter(adapter);
                                    // The listener is set on each new adapter, so clicks on
                                    // refreshed rows read the list assigned just above.
                                    adapter.setOnClickListener(new WdjzkUnusedRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            // With a tab, a tap picks the card for the caller;
                                            // without one, it opens the card's detail screen.
                                            if(!TextUtils.isEmpty(tab)){
                                                String buying_patterns = list.get(position).getBUYINGPATTERNS();
                                                // Cards whose BUYINGPATTERNS is "2" cannot be picked
                                                // when tab is "hz"; the toast is shown and the
                                                // activity stays open.
                                                if(buying_patterns.equals("2") && tab.equals("hz")){
                                                    Toast.makeText(getContext(), "此卡为健康筹专用卡", Toast.LENGTH_SHORT).show();
                                                }else{
                                                    //进行长短截取 例如：1.00 变成 1   10.00 变成10
                                                    boolean fager = PhoneNumber.isNumeric(list.get(position).getKA_MONEY());
                                                    // When isNumeric rejects the amount, only the part
                                                    // before the first dot is kept: "10.00" gives "10".
                                                    if(fager){
                                                        money = list.get(position).getKA_MONEY();
                                                    }else{
                                                        money = list.get(position).getKA_MONEY().substring(0,list.get(position).getKA_MONEY().indexOf("."));
                                                    }
                                                   final Intent mIntent = new Intent();
                                                    // The caller reads the amount under "JZK" and the
                                                    // card id under "JZKID".
                                                    mIntent.putExtra("JZK",money);
                                                    mIntent.putExtra("JZKID",list.get(position).getJIUZHENKA_ID());
                                                // 设置结果，并进行传送
                                                    getActivity().setResult(Activity.RESULT_CANCELED, mIntent);
                                                    getActivity().finish();
                                                }
                                            }else{
                                                // The detail view is opened with flag "1", the same
                                                // value the used-card list sends.
                                                Intent intent = new Intent();
                                                intent.setClass(getContext(),VisitCardDetailsActivty.class);
                                                intent.putExtra("id",list.get(position).getJIUZHENKA_ID());
                                                intent.putExtra("flag","1");
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    // Success is set only after the adapter and its listener are
                                    // in place.
                                    loading.setStatus(LoadingLayout.Success);
                                }else{
                                    // An empty list sets Empty but leaves any previously
                                    // attached adapter in place.
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            } else {
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getContext(), jiuZhenKa.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
