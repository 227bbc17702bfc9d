/*
 * Hosts two consultation-handling tabs, pending and handled, in a ViewPager linked to a TabLayout.
 * setView sets the title and fills the title list and fragment list in matching order. setData
 * builds a FragmentPagerAdapter over those lists, so it needs setView to have run first. setData
 * then ties the tabs to the pager in both directions.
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
import com.obtavel.onhealth.minefragment.HZCLDCLFragment;
import com.obtavel.onhealth.minefragment.ZJHuizhenWanChengFragment;
import com.obtavel.onhealth.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationProcessActivty extends BasemeActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private ArrayList<String> arrayList;
    /**
     * Kept in the same order as arrayList: index 0 is HZCLDCLFragment for the first title and
     * index 1 is ZJHuizhenWanChengFragment for the second.
     */
    private List<Fragment> mFragment = new ArrayList<Fragment>();

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activit_myvisitcard);
        PublicUtils.jyToken(this,this);
    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("会诊处理");
        mTabLayout=fvbi(R.id.tl_tab);
        mViewPager=fvbi(R.id.vp_pager);


        arrayList = new ArrayList<String>();
        arrayList.add("待处理");
        arrayList.add("已处理");
        //创建fragment对象
        mFragment.add(new HZCLDCLFragment());
        mFragment.add(new ZJHuizhenWanChengFragment());
    }

    @Override
    protected void setData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // With two titles, position p gives p % 2, so positions 0 and 1 return their own
                // titles; since getCount is the title count, p never exceeds the list.
                return arrayList.get(position % arrayList.size());
            }
            @Override
            public Fragment getItem(int position) {
                // Returns fragments that already exist instead of creating them here, so the
                // adapter must not be asked for a position beyond mFragment.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the titles, not the fragments, so both lists must stay
                // the same length or getItem will go out of range.
                return arrayList.size();
            }


        });
        //setupWithViewPager实现TabLayout和ViewPager联动
        mTabLayout.setupWithViewPager(mViewPager);

        //TabLayout滑动到某一项时，ViewPager也跟着滑动到那一页
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switches the pager to the tapped tab's index, which equals its position in both
                // lists.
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
