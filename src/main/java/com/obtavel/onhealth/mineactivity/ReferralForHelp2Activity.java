/*
 * Shows a two-tab list of help requests, one tab for requests the user started and one for
 * requests the user joined, and a header button that opens the screen for publishing a new
 * request. setView fills two parallel lists, tab titles and fragments, and setData wires them into
 * a ViewPager whose tabs come from those titles. The two lists must stay index-aligned: position i
 * shows fragment i under title i.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.homeotheractivity.ApplyReferralForHelpActivity;
import com.obtavel.onhealth.minefragment.MYJoinHZJZFragment;
import com.obtavel.onhealth.minefragment.MyHZJZFragment;

import java.util.ArrayList;
import java.util.List;

public class ReferralForHelp2Activity extends BasemeActivity {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Tab titles; getCount is taken from this list, so its size sets the number of pages.
     */
    private ArrayList<String> arrayList;
    /**
     * Fragments in the same order as the titles; it needs at least as many entries as arrayList or
     * getItem throws.
     */
    private List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_referral_for_help2);
    }

    @Override
    protected void setView() {
        View head = findViewById(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("求助列表");
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        rl_wd.setVisibility(View.VISIBLE);
       TextView tv_baoqian = (TextView) head.findViewById(R.id.tv_baoqian);
       tv_baoqian.setText("发布");
        rl_wd.setOnClickListener(this);
        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);
        arrayList = new ArrayList<>();
        arrayList.add("我发起的");
        arrayList.add("我参与的");

        // Order matters: index 0 pairs with "我发起的" and index 1 with "我参与的".
        mFragment.add(new MyHZJZFragment());
        mFragment.add(new MYJoinHZJZFragment());
    }

    @Override
    protected void setData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public CharSequence getPageTitle(int position) {
                // Because getCount equals the title count, position is always below size and the
                // modulo returns it unchanged, e.g. 1 % 2 = 1.
                return arrayList.get(position % arrayList.size());
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the fragment manager has no fragment
                // yet for that position, so each list entry is attached at most once per pager.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return arrayList.size();
            }
        });
        // Must follow setAdapter, because the tabs are created from the adapter's page count and
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the same index as the tab the user taps.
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
        switch (v.getId()) {
            case R.id.rl_wd:
                Intent intent = new Intent(this, ApplyReferralForHelpActivity.class);
                // Passes "0" under the extra key "tag"; what that value selects is decided by
                // ApplyReferralForHelpActivity.
                intent.putExtra("tag", "0");
                startActivity(intent);
                break;
        }
    }
}
