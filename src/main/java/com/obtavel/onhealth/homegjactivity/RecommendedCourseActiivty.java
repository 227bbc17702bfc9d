/*
 * Shows four titled tabs linked to a ViewPager, each page showing one content fragment. Titles and
 * fragments are kept in two parallel lists, and position i of each belongs to the same tab.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.homegjfragment.AcademiclibraryFragment;
import com.obtavel.onhealth.homegjfragment.BaikeFragment;
import com.obtavel.onhealth.homegjfragment.ConsensusFragment;
import com.obtavel.onhealth.homegjfragment.CourseFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendedCourseActiivty extends BasemeActivity{
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private ArrayList<String> arrayList;
    /**
     * Index i must match the title at index i in arrayList.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activty_recommendedcourse);
    }

    @Override
    protected void setView() {
        mTabLayout = fvbi(R.id.tl_tab);
        mViewPager = fvbi(R.id.vp_pager);
    }

    @Override
    protected void setData() {
        //标题数据
        arrayList = new ArrayList<>();
        arrayList.add("课程");
        arrayList.add("学术文库");
        arrayList.add("专家共识");
        arrayList.add("交流社区");
        //填充碎片列表的数据
        mFragment.add(new CourseFragment());
        mFragment.add(new AcademiclibraryFragment());
        mFragment.add(new ConsensusFragment());
        mFragment.add(new BaikeFragment());
        //ViewPage加载内容
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // 顶部标题栏的方法
            @Override
            public CharSequence getPageTitle(int position) {
                // With four titles, the modulo maps positions 0 to 3 to themselves and keeps any
                // larger position in range.
                return arrayList.get(position % arrayList.size());
            }

            @Override
            public Fragment getItem(int position) {
                // getCount uses the size of the title list, so this relies on both lists having
                // the same length.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return arrayList.size() ;
            }
        });
        //将TabLayout和viewPager关联起来
        mTabLayout.setupWithViewPager(mViewPager);
        //TabLayout添加tab切换监听事件
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //根据选中的tab设置VPPage中相关的内容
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
     * This screen handles no clicks of its own.
     */
    @Override
    public void onClick(View v) {

    }
}
