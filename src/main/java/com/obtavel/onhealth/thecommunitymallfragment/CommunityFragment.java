/*
 * Builds a community screen with a horizontal "my community" RecyclerView and two header controls,
 * above a ViewPager with a tab strip inside a ScrollableLayout. initView finds the views and
 * initListener wires the header clicks. initFragmentPager from BasePagerFragment then sets up the
 * pager with the tab strip and scroll layout. rl_myAll opens MyCommunityActivity and iv_all opens
 * AllCommunityActivity.
 */
package com.obtavel.onhealth.thecommunitymallfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.thecommunitymallactivity.AllCommunityActivity;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityHomepageActivity;
import com.obtavel.onhealth.thecommunitymallactivity.MyCommunityActivity;
import com.obtavel.onhealth.thecommunitymalladapter.MyCommunityAdapter;
import com.obtavel.onhealth.thecommunitymalladapter.OnItemClickListener;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.PagerSlidingTabStrip.PagerSlidingTabStrip;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.fragment.BasePagerFragment;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.scrollablelayoutlib.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BasePagerFragment {

    private ScrollableLayout mScrollLayout;
    ViewPager viewPager;
    PagerSlidingTabStrip pagerSlidingTabStrip;
    RecyclerView rv_myCommunity;
    /**
     * Filled in initView with five copies of "item".
     */
    List<String> myList;
    MyCommunityAdapter adapter;
    RelativeLayout rl_myAll;
    ImageView iv_all;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout attributes are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.fragment_community, null);
        initView(view);
        initListener();
        // Must run after initView, since it receives the pager, tab strip and scroll layout found
        // there.
        initFragmentPager(viewPager, pagerSlidingTabStrip, mScrollLayout);
        return view;
    }

    private void initView(View layout) {
        viewPager = (ViewPager) layout.findViewById(R.id.viewpager);
        mScrollLayout = (ScrollableLayout) layout.findViewById(R.id.scrollableLayout);
        pagerSlidingTabStrip = (PagerSlidingTabStrip) layout.findViewById(R.id.pagerStrip);
        rv_myCommunity = (RecyclerView) layout.findViewById(R.id.rv_myCommunity);
        // Horizontal, non-reversed layout, so the row scrolls sideways.
        rv_myCommunity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        myList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            myList.add("item");
        }
        rl_myAll = (RelativeLayout) layout.findViewById(R.id.rl_myAll);
        iv_all = (ImageView) layout.findViewById(R.id.iv_all);
    }

    /**
     * Needs initView to have run first, because rl_myAll and iv_all are dereferenced without
     * checks.
     */
    private void initListener() {
        // the adapter is never created in initView
        if (adapter != null) {
            // A click opens the homepage with only a "source" extra and no id or position.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void setOnItemClickListener(View view, int position) {
                    Intent intent = new Intent(getActivity(), CommunityHomepageActivity.class);
                    intent.putExtra("source", "CommunityFragment");
                    startActivity(intent);


                }
            });
        }
        // The "my" header row leads to the user's own community list.
        rl_myAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyCommunityActivity.class));
            }
        });
        // The icon leads to the full community list.
        iv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AllCommunityActivity.class));
            }
        });
    }
}
