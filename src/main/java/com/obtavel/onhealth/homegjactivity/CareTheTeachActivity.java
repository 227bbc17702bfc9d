/*
 * Shows a screen with two tabs over a pager. setView binds the shared header: its back area closes
 * the activity, its right-hand area is hidden, and it gets a fixed title and icon. setView also
 * finds the tab strip and the pager. setData then builds the tab titles and the two fragments, and
 * links the tabs to the pager. setData uses the views that setView stored, so setView has to run
 * first.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.homegjfragment.LiveBroadcastFragment;
import com.obtavel.onhealth.homegjfragment.OrdinaryVideoClassFragment;

import java.util.ArrayList;

public class CareTheTeachActivity extends BasemeActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private ArrayList<String> arrayList;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_jxjy);
    }

    @Override
    protected void setView() {
        // The header is an included layout, so its children are looked up inside that view and not
        // in the whole window.
        View viewById = fvbi(R.id.head);
        RelativeLayout rl_back = viewById.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = viewById.findViewById(R.id.tv_title);
        tv_title.setText("继续教育");
        RelativeLayout rl_wd = viewById.findViewById(R.id.rl_wd);
        rl_wd.setVisibility(View.GONE);
        ImageView iv_icon = viewById.findViewById(R.id.iv_icon);
        iv_icon.setBackgroundResource(R.drawable.yhjj_qb);


        mTabLayout = this.<TabLayout>fvbi(R.id.tl_tab);
        mViewPager = this.<ViewPager>fvbi(R.id.vp_pager);
    }

    @Override
    protected void setData() {
        // Titles and fragments are parallel lists: index 0 of each belongs to the same tab. Adding
        // a tab means adding to both lists in the same order.
        arrayList = new ArrayList<>();
        arrayList.add("普通视频课程");
        arrayList.add("大会直播课程");
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new OrdinaryVideoClassFragment());
        fragmentArrayList.add(new LiveBroadcastFragment());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // Position is always below the count, which is the title list size, so the modulo
                // leaves it unchanged; position 1 gives the second title.
                return arrayList.get(position % arrayList.size());
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from the title list, but getItem indexes the fragment list. A
                // title without a matching fragment would throw IndexOutOfBoundsException.
                return arrayList.size();
            }
        });
        // setupWithViewPager creates one tab per page from getPageTitle, so the adapter must
        // already be set.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index; unselect and reselect do
                // nothing.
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
