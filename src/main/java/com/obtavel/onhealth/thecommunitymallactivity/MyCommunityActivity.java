/*
 * Shows the user's communities in two swipeable tabs, one for joined and one for created, plus a
 * button that opens CreateCommunityActivity. logicDispose fills two parallel lists, tab titles and
 * fragments, whose indices must match because the pager adapter reads a title and a fragment at
 * the same position. setupWithViewPager then builds the tabs from those titles.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.thecommunitymallfragment.MyCreateFragment;
import com.obtavel.onhealth.thecommunitymallfragment.MyJoinFragment;
import com.obtavel.onhealth.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tl_myqz_tab;
    private ViewPager vp_myqz_pager;
    private List<String> list;
    private List<Fragment> mFragment;
    private ImageView iv_creat;

    @Override
    public void setupViewLayout() {
        setContentView(R.layout.activity_my_community);
        setTitle("我的圈子");
        isVisibilityBack(true);
        PublicUtils.jyToken(MyCommunityActivity.this, this);
    }

    @Override
    public void initView() {
        tl_myqz_tab = (TabLayout) findViewById(R.id.tl_myqz_tab);
        vp_myqz_pager = (ViewPager) findViewById(R.id.vp_myqz_pager);
        iv_creat = (ImageView) findViewById(R.id.iv_creat);
    }

    @Override
    public void listener() {
        iv_creat.setOnClickListener(this);
    }

    @Override
    public void logicDispose() {
        list = new ArrayList<>();
        list.add("我加入的");
        list.add("我创建的");
        mFragment = new ArrayList<>();
        mFragment.add(new MyJoinFragment());
        mFragment.add(new MyCreateFragment());
        // getItem returns the pre-built fragment instances and getCount follows the title list, so
        // both lists must keep the same length. With two titles, the modulo in getPageTitle leaves
        // positions 0 and 1 unchanged.
        vp_myqz_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position % list.size());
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
        tl_myqz_tab.setupWithViewPager(vp_myqz_pager);
        // Tapping a tab moves the pager to the matching page; reselecting or leaving a tab does
        // nothing.
        tl_myqz_tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_myqz_pager.setCurrentItem(tab.getPosition());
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
        switch (v.getId()) {
            case R.id.iv_creat:
                // Opens the creation screen without expecting a result, so this screen does not
                // refresh its tab lists afterwards.
                startActivity(new Intent(MyCommunityActivity.this,CreateCommunityActivity.class));
                break;
        }
    }
}
