/*
 * Shows the user's visit cards on two pages, 未使用 and 已使用, in a pager with tabs. setupViewLayout
 * reads the "TAB" extra. setView builds the titles and both fragments and forwards that extra to
 * the unused-card fragment as its arguments. setData attaches the adapter and a tab listener;
 * because it reads lists filled in setView, it depends on setView having run first.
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
import com.obtavel.onhealth.minefragment.WddjzkUnusedFragment;
import com.obtavel.onhealth.minefragment.WddjzkUsedFragment;
import com.obtavel.onhealth.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的就诊卡: the unused and used cards. With a "TAB" extra, a tap on an unused card picks it
 * and returns it to the caller.
 */
public class MyVisitCardActivty extends BasemeActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Created at declaration and filled in setView: index 0 is the unused page and index 1 the
     * used page, in the same order as arrayList.
     */
    private List<Fragment> mFragment=new ArrayList<>();
    private  ArrayList<String> arrayList;
    private String tab;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activit_myvisitcard);
        PublicUtils.jyToken(this,this);
        tab = getIntent().getStringExtra("TAB");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        View back = head.findViewById(R.id.rl_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("我的就诊卡");
        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);
      arrayList = new ArrayList<>();
        arrayList.add("未使用");
        arrayList.add("已使用");

        WddjzkUnusedFragment unusedFragment = new WddjzkUnusedFragment();
        Bundle bundle = new Bundle();
        // The extra is forwarded unchanged, null included when the caller sent none; only the
        // unused page receives it.
        bundle.putString("TAB", tab);
        unusedFragment.setArguments(bundle);
        mFragment.add(unusedFragment);
        mFragment.add(new WddjzkUsedFragment());


    }

    @Override
    protected void setData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // With two titles the modulo maps 0 to 0 and 1 to 1, so it changes nothing while
                // getCount equals the list size.
                return arrayList.get(position%arrayList.size());
            }
            @Override
            public Fragment getItem(int position) {
                // Indexes mFragment directly, so mFragment must hold at least as many entries as
                // arrayList.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return arrayList.size();
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index, which keeps tab and page in
                // step.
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

    @Override
    public void onClick(View v) {
    }
}
