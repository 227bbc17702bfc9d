/*
 * Shows two order pages in a swipeable pager with matching tabs. setData builds a title list and a
 * fragment list in the same order, hands both to a FragmentPagerAdapter, then links the TabLayout
 * so that each tab takes its page's title. The header back area just closes the screen.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.minefragment.WdddDaishouhuoFragment;
import com.obtavel.onhealth.minefragment.WdddYiwanchengFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：待收货和已完成两页
 */
public class MyOrderActivty extends BasemeActivity {

    private TabLayout tl_wddd_tab;
    private ViewPager vp_wddd_pager;
    private List<String> list;
    private List<Fragment> mFragment;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("我的订单");
        tl_wddd_tab = fvbi(R.id.tl_wddd_tab);
        vp_wddd_pager = fvbi(R.id.vp_wddd_pager);
    }

    @Override
    protected void setData() {
        // Titles and fragments are parallel lists: index 0 is 待收货 with WdddDaishouhuoFragment,
        // index 1 is 已完成 with WdddYiwanchengFragment. getCount reads the title list, so a title
        // added without a fragment would make getItem fail with an out-of-range index.
        list = new ArrayList<>();
        list.add("待收货");
        list.add("已完成");
        mFragment = new ArrayList<>();
        mFragment.add(new WdddDaishouhuoFragment());
        mFragment.add(new WdddYiwanchengFragment());
        vp_wddd_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // Linked after setAdapter so that the tabs are built from the adapter's page titles.
        tl_wddd_tab.setupWithViewPager(vp_wddd_pager);
    }

    @Override
    public void onClick(View v) {

    }
}
