/*
 * Shows the user's follows and fans as two tabbed pages, FollowFragment and FansFragment, in a
 * ViewPager linked to a TabLayout. setView builds the title and fragment lists that setData's
 * pager adapter reads, so setView must run first. The back area closes the screen.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.minefragment.FansFragment;
import com.obtavel.onhealth.minefragment.FollowFragment;
import com.obtavel.onhealth.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BasemeActivity {
    /**
     * This list runs parallel to arrayList: the fragment at each index belongs to the title at the
     * same index.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private ArrayList<String> arrayList;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myfollow);
        PublicUtils.jyToken(this, this);
    }

    @Override
    protected void setView() {
        fvbi(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);
        arrayList = new ArrayList<>();
        arrayList.add("关注");
        arrayList.add("粉丝");
        mFragment.add(new FollowFragment());
        mFragment.add(new FansFragment());
    }

    @Override
    protected void setData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // With two titles, the modulo leaves positions 0 and 1 unchanged; it only folds
                // indexes that go past the list.
                return arrayList.get(position % arrayList.size());
            }

            @Override
            public android.support.v4.app.Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                // The title count sets the page count, so adding a title without a matching
                // fragment makes getItem throw.
                return arrayList.size();
            }
        });
        // The tabs are built from the adapter's titles, so this call must come after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab switches the page directly, in addition to the link made by
                // setupWithViewPager.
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
