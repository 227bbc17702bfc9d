/*
 * Requests the first page of live courses, fills list from the reply's data.putong entries and
 * shows them through a new LiveJXJYRVAdapter. A tap opens CourseDetailsActivity with the row's
 * KECHENG_ID when PublicUtils.isToken holds, and otherwise calls PublicUtils.CXLogin. The request
 * starts from onCreateView, so it runs again each time the view is created.
 */
package com.obtavel.onhealth.homegjfragment;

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
import com.obtavel.onhealth.adapter.LiveJXJYRVAdapter;
import com.obtavel.onhealth.bean.gj.LiveDahuizhibo;
import com.obtavel.onhealth.homegjactivity.CourseDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.HttpUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @类名 大会直播课程的Fragment: the live conference courses, one row each; a tap opens the
 * course for a logged-in user, else asks to log in.
 */
public class LiveBroadcastFragment extends Fragment {
    private RecyclerView rv;
    /**
     * Backs the adapter: the adapter and the click handler both read this same list, so the
     * position from a tap indexes straight into it.
     */
    private List<LiveDahuizhibo.DataBean.PutongBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lookkepu, container, false);
        rv = v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        commite();
        return v;
    }

    private void commite() {
        Map<String, String> params = new HashMap<>();
        // Only page 1 is requested; no further pages are loaded.
        params.put("pageIndex", "1");
        OkHttpUtils.post().url(HttpUtils.getliveHomeKechengList).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The callback can arrive after the fragment has left its activity; getActivity()
                // is then null and a toast has no context, so nothing is shown.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null || getActivity() == null) {
                    return;
                }
                Log.e("大会直播课程", response);
                LiveDahuizhibo zhibo = JsonUtil.parseJsonToBean(response, LiveDahuizhibo.class);
                // "200".equals keeps a null code from throwing; any other code shows the server's
                // message.
                if ("200".equals(zhibo.getCode())) {
                    // Clearing first keeps a repeated load from appending the same courses twice;
                    // when data or putong is null, the list just stays empty.
                    list.clear();
                    if (zhibo.getData() != null && zhibo.getData().getPutong() != null) {
                        list.addAll(zhibo.getData().getPutong());
                    }
                    // A fresh adapter is built on every successful reply and replaces the old one
                    // on the RecyclerView.
                    LiveJXJYRVAdapter adapter = new LiveJXJYRVAdapter(getActivity(), list);
                    adapter.setOnClickListener(new LiveJXJYRVAdapter.OnItemClickListener() {
                        @Override
                        public void ItemClickListener(View view, int pos) {
                            if (PublicUtils.isToken(getActivity())) {
                                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                                // pos is the adapter position, which is valid for list because the
                                // adapter was built on this same list object.
                                intent.putExtra("kecheng_id", list.get(pos).getKECHENG_ID());
                                startActivity(intent);
                            } else {
                                PublicUtils.CXLogin(getActivity());
                            }
                        }
                    });
                    rv.setAdapter(adapter);
                } else {
                    Toast.makeText(getActivity(), zhibo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
