/*
 * Shows consultation patients in two tabs, ongoing and finished, each page backed by its own
 * fragment in a ViewPager. setupViewLayout sets the layout and calls PublicUtils.jyToken with this
 * activity. setView fills the tab titles and fragments as parallel lists, and setData builds the
 * pager adapter from them and links the TabLayout to the pager.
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
import com.obtavel.onhealth.minefragment.ConsultationingFragment;
import com.obtavel.onhealth.minefragment.HuizhenWanChengFragment;
import com.obtavel.onhealth.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class HuiZhenHuanZheActivty extends BasemeActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Index i here must match title i in arrayList; getCount is taken from the titles, so this
     * list needs at least as many entries.
     */
    private List<Fragment> mFragment=new ArrayList<>();
    private  ArrayList<String> arrayList;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activit_myvisitcard);
        PublicUtils.jyToken(this,this);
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
        tv_title.setText("会诊患者");
        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);
      arrayList = new ArrayList<>();
        arrayList.add("会诊中");
        arrayList.add("已完成");

      mFragment.add(new ConsultationingFragment());
        mFragment.add(new HuizhenWanChengFragment());


    }

    @Override
    protected void setData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index in range; since getCount equals the title count, it
                // returns the title at position unchanged.
                return arrayList.get(position%arrayList.size());
            }
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return arrayList.size();
            }
        });
        // setupWithViewPager creates the tabs from getPageTitle; the listener set next moves the
        // pager to whichever tab is tapped.
        mTabLayout.setupWithViewPager(mViewPager);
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

    /**
     * No view in this screen is registered with this handler.
     */
    @Override
    public void onClick(View v) {
    }
}
