/*
 * Builds a screen with two pages, 热门 and 收藏, shown in a ViewPager tied to a TabLayout, plus a
 * horizontal list filled from a server request. onCreateView inflates the layout first. initView
 * then binds views and fills the title and fragment lists. setDate wires the pager and registers
 * the reload callback, and initListener attaches the navigation clicks. This order matters because
 * the later steps use fields set in initView. commit() posts the request and rebuilds the list
 * adapter each time it runs, on every onResume and whenever PublicUtils fires its listener.
 */
package com.obtavel.onhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.MyJoinQZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.AllCommunityActivity;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityHomepageActivity;
import com.obtavel.onhealth.thecommunitymallactivity.MyCommunityActivity;
import com.obtavel.onhealth.thecommunitymallactivity.QZSearchActivity;
import com.obtavel.onhealth.thecommunitymalladapter.MyCommunityAdapter;
import com.obtavel.onhealth.thecommunitymalladapter.OnItemClickListener;
import com.obtavel.onhealth.thecommunitymallfragment.AttentionCommunityFragment;
import com.obtavel.onhealth.thecommunitymallfragment.HotCommunityFragment;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class CommunityFragment2 extends Fragment implements View.OnClickListener{

    /**
     * mFragment and arrayList are parallel lists: index i of each gives a page's fragment and its
     * tab title. Both must be filled in the same order and stay the same length.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private ArrayList<String> arrayList;
    private RelativeLayout rl_all;
    private TextView tv_qz_ckqb;
    RelativeLayout rl_qz_search;
    ViewPager mViewPager;
    TabLayout mTabLayout;
    ImageView iv_all;
    MyCommunityAdapter adapter;
    private RelativeLayout rl_myjoin_qz;
    RecyclerView rv_mygzqz;
    RelativeLayout rl_myAll;
    List<String> myList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_community2, null);
        initView(view);
        setDate();
        initListener();
        return view;
    }

    private void initView(View layout) {
        rl_myjoin_qz = (RelativeLayout) layout.findViewById(R.id.rl_myjoin_qz);
        rv_mygzqz = (RecyclerView) layout.findViewById(R.id.rv_mygzqz);
        // The RecyclerView gets its horizontal LinearLayoutManager here, before commit() sets any
        // adapter on it.
        rv_mygzqz.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rl_qz_search = (RelativeLayout) layout.findViewById(R.id.rl_qz_search);
        rl_all = (RelativeLayout) layout.findViewById(R.id.rl_all);
        tv_qz_ckqb = (TextView) layout.findViewById(R.id.tv_qz_ckqb);
        iv_all = (ImageView) layout.findViewById(R.id.iv_all);
        mTabLayout = (TabLayout) layout.findViewById(R.id.tl_qz_tab);
        mViewPager = (ViewPager) layout.findViewById(R.id.vp_qz_pager);
        arrayList = new ArrayList<>();
        arrayList.add("热门");
        arrayList.add("收藏");
        // 新建一个Fragment，并让此Tab页item关联这个Fragment
        mFragment.add(new HotCommunityFragment());
        mFragment.add(new AttentionCommunityFragment());
    }
    private void setDate(){
        PublicUtils publicUtils  = new PublicUtils();
        // isToken2 is called before the listener below is registered. commit() runs only from that
        // listener and from onResume.
        publicUtils.isToken2(getActivity());
        publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
            @Override
            public void ItemClickListener() {
                commit();

            }
        });
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside arrayList: with two titles, position 1 gives 1
                // % 2 = 1, the 收藏 title. getCount already limits positions to 0 and 1.
                return arrayList.get(position % arrayList.size());
            }

            @Override
            public Fragment getItem(int position) {
                // getItem indexes mFragment by the same position, so a page count larger than
                // mFragment.size() would throw IndexOutOfBoundsException.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return arrayList.size();
            }
        });
        /**
         * 把Tablayout和viewpage一起使用。需要viewpage适配器的支持，重写getPageTitle(int position)
         */
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the matching page, while unselect and
                // reselect do nothing.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }
    private void commit(){
        HashMap<String, String> map = new HashMap<>();
        // The stored TOKEN, or an empty string if none is saved, goes through TokenZM.getToken
        // before it is sent.
        map.put("token", TokenZM.getToken((String) SPUtils.get(getActivity(),"TOKEN","")));
        // The request asks for page 1 with page size 6, so only the first page is ever requested
        // here.
        map.put("pageIndex", "1");
        map.put("pageSize", "6");
        OkHttpUtils.post()
                .url("https://www.server.example/FHADMINM/api/community/tribune/getMyInterestTribune.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback can arrive after the fragment is detached, when
                        // getActivity() is null. Returning early avoids passing a null Context to
                        // the Toast.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "没有网咯", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        // The body is parsed into MyJoinQZ. Only code "200" counts as success, and
                        // any other code shows the server's message as a Toast.
                        if (response!=null){
                            final MyJoinQZ myJoinQZ = JsonUtil.parseJsonToBean(response, MyJoinQZ.class);
                            Log.e("获取我加入的圈子",response);
                            if (myJoinQZ.getCode().equals("200")){
                                // A non-empty list shows the row and installs a new adapter each
                                // time, replacing the previous one. An empty list hides the row
                                // with GONE, so it takes no space.
                                if (myJoinQZ.getData().size()>0){
                                    rl_myjoin_qz.setVisibility(View.VISIBLE);
                                    adapter = new MyCommunityAdapter(myJoinQZ.getData(),getActivity());
                                    rv_mygzqz.setAdapter(adapter);
                                    adapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void setOnItemClickListener(View view, int position) {
                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), CommunityHomepageActivity.class);
                                            // The click reads from the same final myJoinQZ, so
                                            // position maps to the entry the adapter was built
                                            // with. That entry's TRIBUNE_ID is passed as the "id"
                                            // extra.
                                            intent.putExtra("id",myJoinQZ.getData().get(position).getTRIBUNE_ID());
                                            startActivity(intent);
                                        }
                                    });
                                }else {rl_myjoin_qz.setVisibility(View.GONE);

                                }
                                }else {
                                Toast.makeText(getActivity(), myJoinQZ.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }
    private void initListener() {
        // Each of the three views opens its own activity through an anonymous listener rather than
        // the fragment's own onClick.
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AllCommunityActivity.class));
            }
        });
        tv_qz_ckqb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyCommunityActivity.class));
            }
        });
        rl_qz_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), QZSearchActivity.class));
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling commit() here refreshes the list each time the fragment returns to the
        // foreground, for example after coming back from an activity opened above.
        commit();
    }
}
