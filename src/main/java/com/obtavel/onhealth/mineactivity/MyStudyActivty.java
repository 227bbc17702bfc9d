/*
 * Shows a screen with a header and three tabs, each backed by its own fragment in a ViewPager.
 * setView fills parallel lists of titles and fragments, and setData builds a FragmentPagerAdapter
 * from them and links the TabLayout to the pager. setView must therefore run before setData, which
 * uses the views and lists it creates. The page count comes from the title list, so the two lists
 * must match in length and order.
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
import com.obtavel.onhealth.minefragment.ApplyFragment;
import com.obtavel.onhealth.minefragment.PassAnExamFragment;
import com.obtavel.onhealth.minefragment.ToTestFragment;
import com.obtavel.onhealth.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

//    我的学习
public class MyStudyActivty extends BasemeActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private List<Fragment> mFragment;
    /**
     * Tab titles. Index i labels the fragment at index i of mFragment.
     */
    private ArrayList<String> arrayList;

    public MyStudyActivty() {
        mFragment = new ArrayList<>();
    }

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        // Reuses the same layout as the posts screen, so it shares the head, tl_tab and vp_pager
        // ids looked up in setView.
        setContentView(R.layout.activit_myissue);
        PublicUtils.jyToken(this,this);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStudyActivty.this.finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("我的学习");
        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);
        arrayList = new ArrayList<>();
        arrayList.add("待考试");
        arrayList.add("考试通过");
        arrayList.add("已申请学分");
        // Added in the same order as the three titles above, so each tab shows its matching
        // fragment.
        mFragment.add(new ToTestFragment());
        mFragment.add(new PassAnExamFragment());
        mFragment.add(new ApplyFragment());
    }

    @Override
    protected void setData() {

        //设置适配器
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {

                // Positions run from 0 to getCount()-1, so the modulo changes nothing. For
                // example, with 3 titles, position 2 gives 2 % 3 = 2.
                return arrayList.get(position % arrayList.size());
            }

            @Override
            public Fragment getItem(int position) {
                // Needs mFragment to have at least as many entries as arrayList, or this lookup
                // goes out of range.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the titles, three here.
                return arrayList.size();
            }
        });

        //TabLayout加载viewpager
        mTabLayout.setupWithViewPager(mViewPager);

        //设置tab点击事件
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab选中的时候切换页面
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

    /**
     * No view here is wired to the activity as its click listener, so this method receives no
     * clicks.
     */
    @Override
    public void onClick(View view) {

    }
}
