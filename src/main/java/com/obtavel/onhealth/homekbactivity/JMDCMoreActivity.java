/*
 * Two-tab screen titled "更多": setView builds the tab titles and one fragment per tab, GFWZFragment
 * then SYSJFragment, and setData puts a FragmentPagerAdapter over them on the ViewPager and links
 * the TabLayout to it. Titles and fragments are paired by index, so the two lists must keep the
 * same order and length.
 */
package com.obtavel.onhealth.homekbactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.homekbfragment.GFWZFragment;
import com.obtavel.onhealth.homekbfragment.SYSJFragment;

import java.util.ArrayList;
import java.util.List;

public class JMDCMoreActivity extends BasemeActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Tab titles; their count is the pager's page count.
     */
    private ArrayList<String> arrayList;
    /**
     * Fragments by page index, created once in setView and handed out by getItem.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_jmdcmore);
    }

    @Override
    protected void setView() {
        View view = fvbi(R.id.head);
        view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)view.findViewById(R.id.tv_title)).setText("更多");

        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);

        arrayList  =new ArrayList<>();
        arrayList.add("官方网站");
        arrayList.add("实验数据");


        mFragment.add(new GFWZFragment());
        mFragment.add(new SYSJFragment());
    }

    /**
     * Reads arrayList and mFragment, so setView must have filled them before this runs.
     */
    @Override
    protected void setData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position ) {
                // getCount equals the list size, so position is always below it and the modulo
                // returns position unchanged, e.g. 1 % 2 = 1.
                return arrayList.get(position%arrayList.size());
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in setView rather than a new fragment.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                // A title added without a matching fragment would make getItem fail for that
                // index.
                return arrayList.size();
            }

        });
        mTabLayout.setupWithViewPager(mViewPager);

        // Selecting a tab moves the pager to the same index.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
    public void onClick(View view) {

    }
}
