/*
 * Shows one tab of community posts in a RecyclerView, with pull-to-refresh, load-more and a
 * LoadingLayout for the loading, empty, error and offline states. The "id" argument read in
 * onCreateView picks the source: "推荐" goes to getTuiJian, "关注" goes to getGuanZhu, and any other
 * value is sent as a tribuneId to commite. Each of these three methods keeps its own page counter
 * and item list. Each posts a request through OkHttpUtils, and its callback either rebuilds the
 * adapter, replaces the items or appends a page. Tapping a post opens CommunityDetailsActivity for
 * a result, and onActivityResult uses the returned position and flag to redraw that one row.
 */
package com.obtavel.onhealth.thecommunitymallfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.QZ_HomePage;
import com.obtavel.onhealth.bean.sq.TuiJian;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityDetailsActivity;
import com.obtavel.onhealth.thecommunitymalladapter.ChildCommunityAdapter;
import com.obtavel.onhealth.thecommunitymalladapter.ChildCommunityAdapter2;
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
import java.util.Map;

import okhttp3.Call;

/**
 * Must be created with an arguments Bundle holding an "id" string, because onCreateView reads it
 * without a null check and every dispatch calls id.equals on it.
 */
public class ChildCommunityFragment extends Fragment {


    private RefreshLayout refresh_child;
    private LoadingLayout loading;
    private RecyclerView rv_child_community;
    /**
     * Tab key taken from the arguments. It is compared against the two fixed tab names and
     * otherwise sent as the tribuneId.
     */
    private String id;
    /**
     * Page index last requested by getTuiJian, starting at 1.
     */
    private int currpager = 1;
    /**
     * Shared by the recommended and follow paths. Since id is only assigned in onCreateView, only
     * one of those paths fills this adapter in a given fragment.
     */
    private ChildCommunityAdapter adapter;

    /**
     * The list backs adapter on the recommended path. data holds only the latest page parsed from
     * the server, and addAll copies it into the list.
     */
    private List<TuiJian.DataBean> list;
    private List<TuiJian.DataBean> data;
    /**
     * Same roles as list and data, but for the follow path.
     */
    private List<TuiJian.DataBean> list2;
    private List<TuiJian.DataBean> data2;

    /**
     * Page index last requested by commite.
     */
    private int currpager01 = 1;
    /**
     * Latest page from the tribune response. post is the list that childCommunityAdapter2
     * displays, and pages are copied into it.
     */
    private List<QZ_HomePage.DataBean.PostListBean> postList;
    private ChildCommunityAdapter2 childCommunityAdapter2;
    private List<QZ_HomePage.DataBean.PostListBean> post;
    /**
     * Page index last requested by getGuanZhu.
     */
    private int currpager02 = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_community, container, false);
        Bundle arguments = getArguments();
        id = arguments.getString("id");
        // initView must run before getData, because getData sets the status of the loading view
        // that initView looks up.
        initView(view);
        getData();
        return view;
    }

    private void initView(final View view) {
        refresh_child = (RefreshLayout) view.findViewById(R.id.refresh);
        loading = (LoadingLayout) view.findViewById(R.id.loading);
        rv_child_community = (RecyclerView) view.findViewById(R.id.rv_child_community);
        rv_child_community.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Refresh waits one second on the main thread, then asks the active source for page 1
        // again. finishRefresh is called right after the request is queued, so the header closes
        // before the response arrives.
        refresh_child.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the fragment has been detached, so it
                        // stops when there is no activity.
                        if (getActivity() == null) return;
                        if (id.equals("推荐")) {
                            getTuiJian(1);
                        } else if (id.equals("关注")) {
                            getGuanZhu(1);
                        } else {
                            commite(1);
                        }
                        refresh_child.finishRefresh();

                    }
                }, 1000);
            }
        });
        // Uses the same one-second delay as refresh, but passes type 2 so the active method
        // advances its page counter. finishLoadmore is likewise called before the response comes
        // back.
        refresh_child.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        if (id.equals("推荐")) {
                            getTuiJian(2);
                        } else if (id.equals("关注")) {
                            getGuanZhu(2);
                        } else {
                            commite(2);
                        }
                        refresh_child.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_child.setRefreshHeader(new ClassicsHeader(getContext()));
        refresh_child.setRefreshFooter(new ClassicsFooter(getContext()));
        loading.setEmptyText("暂无数据").setEmptyImage(R.mipmap.no_data)
                .setErrorText("").setNoNetworkText("").setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error).setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Reload shows the spinner again and restarts the active source from a first load (type
        // 0), which discards the old list and adapter.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                if (id.equals("推荐")) {
                    getTuiJian(0);
                } else if (id.equals("关注")) {
                    getGuanZhu(0);
                } else {
                    commite(0);
                }
            }
        });
    }

    /**
     * Initial load: shows the spinner and dispatches type 0 to the method chosen by id. The
     * network callbacks later switch the status to Success, Empty, Error or No_Network.
     */
    private void getData() {
        loading.setStatus(LoadingLayout.Loading);
        if (id.equals("推荐")) {
            getTuiJian(0);
        } else if (id.equals("关注")) {
            getGuanZhu(0);
        } else {
            commite(0);
        }

    }

    // type: 0 = first load, 1 = refresh, 2 = load next page
    private void getTuiJian(final int type) {
        // The counter resets to 1 for types 0 and 1, and also whenever nothing is shown yet, so a
        // load-more on an empty list fetches page 1. Example: with page 1 shown, type 2 raises
        // currpager from 1 to 2; with an empty list it stays at 1.
        if (type == 0 || list == null || list.isEmpty()) {
            currpager = 1;
        } else if (type == 1) {
            currpager = 1;
        } else {
            currpager++;
        }
        Map<String, String> params = new HashMap<>();
        // The saved token defaults to an empty string when none is stored, and it passes through
        // TokenZM.getToken before being sent.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("pageIndex", "" + currpager);
        OkHttpUtils
                .post()
                .url("https://www.health.example/FHADMINM/api/community/tribune/getRecommendedList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback can arrive after the fragment is detached, and then there
                        // is no activity for toasts or network checks.
                        if (getActivity() == null) return;
                        // Only a load-more increments the counter, so only a load-more is rolled
                        // back. After a failed request for page 3, the counter returns to 2, and
                        // the next load-more asks for page 3 again.
                        if (type != 0 && type != 1) {
                            currpager--;
                        }
                        // A failure while the network is reachable shows the Error state.
                        // Otherwise the user gets a toast and the No_Network state.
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
                            Log.e("获取推荐帖子信息", response);

                            TuiJian tuiJian = JsonUtil.parseJsonToBean(response, TuiJian.class);
                            String code = tuiJian.getCode();
                            if (code.equals("200")) {
                                // The branch is chosen from the list state when the response
                                // arrives, not when the request was sent. A load-more response
                                // that lands on an empty list is therefore handled as a first load
                                // and builds a fresh adapter.
                                if (type == 0 || list == null || list.isEmpty()) {
                                    list = new ArrayList<>();
                                    // The cast requires the host activity to be MainActivity,
                                    // which the adapter receives along with the new list.
                                    MainActivity activity = (MainActivity) getActivity();
                                    adapter = new ChildCommunityAdapter(getContext(), list, activity);
                                    rv_child_community.setAdapter(adapter);
                                    data = tuiJian.getData();
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                        // The listener is attached only when the first page has
                                        // items. It reads list at click time, so rows added by
                                        // later pages or refreshes still open the right post. An
                                        // empty first page gets the Empty state and no listener.
                                        adapter.setOnClickListener(new ChildCommunityAdapter.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent(getContext(), CommunityDetailsActivity.class);
                                                intent.putExtra("post_id", list.get(position).getPOST_ID());
                                                intent.putExtra("position", position);
                                                intent.putExtra("tag", "1");
                                                // Request code 1 routes the result to the adapter
                                                // case in onActivityResult. The position is sent so
                                                // the details screen can hand it back.
                                                startActivityForResult(intent, 1);
                                            }

                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    // Refresh empties the shown list and the previous page before
                                    // copying in the new page 1. If the new page is empty, the
                                    // list stays empty and the loading status is not changed.
                                    list.clear();
                                    if (data != null) data.clear();
                                    data = tuiJian.getData();
                                    if (data != null && data.size() > 0) {
                                        list.addAll(data);
                                    }
                                    adapter.notifyDataSetChanged();

                                } else if (type == 2) {
                                    // Load-more appends the new page after the existing rows. A
                                    // null page adds nothing.
                                    data = tuiJian.getData();
                                    if (data != null) list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }


                            } else {
                                // A non-200 code undoes a load-more increment in the same way as
                                // onError, then shows Error together with the server's message.
                                if (type != 0 && type != 1) {
                                    currpager--;
                                }
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), tuiJian.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    /**
     * Follow-list counterpart of getTuiJian, using list2, data2 and currpager02 with the same
     * handling of type. Its error paths leave currpager02 unchanged, and it ignores a response
     * that parses to null.
     */
    private void getGuanZhu(final int type) {
        if (type == 0 || list2 == null || list2.isEmpty()) {
            currpager02 = 1;
        } else if (type == 1) {
            currpager02 = 1;
        } else {
            currpager02++;
        }
        Map<String, String> params = new HashMap<>();
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("pageIndex", "" + currpager02);
        OkHttpUtils
                .post()
                .url("https://www.health.example/FHADMINM/api/community/tribune/getFollowList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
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
                            Log.e("获取关注帖子列表", response);
                            TuiJian tuiJian = JsonUtil.parseJsonToBean(response, TuiJian.class);
                            if (tuiJian != null) {
                                String code = tuiJian.getCode();
                                if (code.equals("200")) {
                                    // Picks the branch from the state of list2 at response time,
                                    // exactly as getTuiJian does with list.
                                    if (type == 0 || list2 == null || list2.isEmpty()) {
                                        list2 = new ArrayList<>();
                                        MainActivity activity = (MainActivity) getActivity();
                                        // Reuses the shared adapter field, so onActivityResult
                                        // request code 1 reaches whichever list this fragment
                                        // displays.
                                        adapter = new ChildCommunityAdapter(getContext(), list2, activity);
                                        rv_child_community.setAdapter(adapter);
                                        data2 = tuiJian.getData();
                                        if (data2 != null && data2.size() > 0) {
                                            list2.addAll(data2);
                                            adapter.notifyDataSetChanged();
                                            adapter.setOnClickListener(new ChildCommunityAdapter.OnItemClickListener() {
                                                @Override
                                                public void ItemClickListener(View view, int position) {
                                                    Intent intent = new Intent(getContext(), CommunityDetailsActivity.class);
                                                    intent.putExtra("post_id", list2.get(position).getPOST_ID());
                                                    intent.putExtra("position", position);
                                                    intent.putExtra("tag", "1");
                                                    // Uses the same request code 1 as the recommended
                                                    // path, because both paths show their rows through
                                                    // ChildCommunityAdapter.
                                                    startActivityForResult(intent, 1);
                                                }

                                            });
                                            loading.setStatus(LoadingLayout.Success);
                                        } else {
                                            loading.setStatus(LoadingLayout.Empty);
                                        }
                                    } else if (type == 1) {
                                        // Refresh replaces the rows with page 1 and leaves the
                                        // loading status as it was.
                                        list2.clear();
                                        if (data2 != null) data2.clear();
                                        data2 = tuiJian.getData();
                                        if (data2 != null && data2.size() > 0) {
                                            list2.addAll(data2);
                                        }
                                        adapter.notifyDataSetChanged();

                                    } else if (type == 2) {
                                        // Load-more appends the new page to list2. A null page
                                        // adds nothing.
                                        data2 = tuiJian.getData();
                                        if (data2 != null) list2.addAll(data2);
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // A non-200 code shows Error with the server's message and
                                    // does not roll back currpager02.
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(getActivity(), tuiJian.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }
                });
    }


    /**
     * Loads posts of the tribune named by id, in pages of 10, into post and displays them through
     * ChildCommunityAdapter2. Its counter is currpager01, and failures leave that counter
     * unchanged.
     */
    private void commite(final int type) {
        if (type == 0 || post == null || post.isEmpty()) {
            currpager01 = 1;
        } else if (type == 1) {
            currpager01 = 1;
        } else {
            currpager01++;
        }
        Map<String, String> params = new HashMap<>();
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        // The fragment's id argument is sent as the tribune identifier. This is the only request
        // that also sends pageSize.
        params.put("tribuneId", id);
        params.put("pageIndex", "" + currpager01);
        params.put("pageSize", "10");
        Log.e("tribuneId", id);
        OkHttpUtils
                .post()
                .url("https://www.health.example/FHADMINM/api/community/tribune/homePage.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) return;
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
                            Log.e("获取其他类型的帖子信息", response);
                            // The posts sit under data.postList in this response, unlike the flat
                            // data list used by the other two sources.
                            QZ_HomePage qz_homePage = JsonUtil.parseJsonToBean(response, QZ_HomePage.class);
                            String code = qz_homePage.getCode();
                            if (code.equals("200")) {
                                // Same first-load test as the other sources, here based on post at
                                // response time.
                                if (type == 0 || post == null || post.isEmpty()) {
                                    postList = qz_homePage.getData().getPostList();
                                    post = new ArrayList<>();
                                    childCommunityAdapter2 = new ChildCommunityAdapter2(getContext(), post);
                                    rv_child_community.setAdapter(childCommunityAdapter2);
                                    if (postList != null && postList.size() > 0) {
                                        post.addAll(postList);
                                        childCommunityAdapter2.notifyDataSetChanged();
                                        childCommunityAdapter2.setOnClickListener(new ChildCommunityAdapter2.OnItemClickListener() {
                                            @Override
                                            public void ItemClickListener(View view, int position) {
                                                Intent intent = new Intent(getContext(), CommunityDetailsActivity.class);
                                                intent.putExtra("post_id", post.get(position).getPOST_ID());
                                                intent.putExtra("position", position);
                                                intent.putExtra("tag", "2");
                                                // Request code 2 sends the result to the
                                                // childCommunityAdapter2 case in onActivityResult.
                                                // Tag "2" marks this source for the details screen.
                                                startActivityForResult(intent, 2);
                                            }

                                        });
                                        loading.setStatus(LoadingLayout.Success);
                                    } else {
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else if (type == 1) {
                                    // Refresh clears both post and the previous page, then copies
                                    // in page 1. An empty page 1 leaves the list empty without
                                    // changing the status.
                                    post.clear();
                                    if (postList != null) postList.clear();
                                    postList = qz_homePage.getData().getPostList();
                                    if (postList != null && postList.size() > 0) {
                                        post.addAll(postList);
                                    }
                                    childCommunityAdapter2.notifyDataSetChanged();

                                } else if (type == 2) {
                                    // Load-more appends the returned page to post. A null page
                                    // adds nothing.
                                    postList = qz_homePage.getData().getPostList();
                                    if (postList != null) post.addAll(postList);
                                    childCommunityAdapter2.notifyDataSetChanged();
                                }
                            } else {
                                // A non-200 code shows Error with the server's message.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(getActivity(), qz_homePage.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    int position = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    adapter.notifyItemChanged(position, flag);
                }
                break;
            case 2:
                if (data != null) {
                    int position = data.getIntExtra("position", 0);
                    String flag = data.getStringExtra("flag");
                    childCommunityAdapter2.notifyItemChanged(position, flag);
                }
                break;
        }
    }

}
