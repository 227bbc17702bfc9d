/*
 * Shows the all-circles screen as three swipeable pages under a tab strip: ordinary, doctor and
 * expert circles. setView finds the header, tab layout and pager, and setData needs those views,
 * since it fills the title and fragment lists and attaches the adapter. Titles and fragments are
 * matched by index.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.thecommunitymallfragment.CommonQBQZFragment;
import com.obtavel.onhealth.thecommunitymallfragment.DoctorQBQZFragment;
import com.obtavel.onhealth.thecommunitymallfragment.ExpertQBQZFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部圈子：普通用户、医生、专家创建的圈子各一页
 */
public class AllCommunityActivity extends BasemeActivity {

    private TabLayout tl_qbqz_tab;
    private ViewPager vp_qbqz_pager;
    private List<String> list;
    private List<Fragment> mFragment;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_all_community);
    }

    @Override
    protected void setView() {
        // The back button and title are looked up inside the head view rather than from the
        // activity root.
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("全部圈子");
        tl_qbqz_tab = fvbi(R.id.tl_qbqz_tab);
        vp_qbqz_pager = fvbi(R.id.vp_qbqz_pager);
    }

    @Override
    protected void setData() {
        list = new ArrayList<>();
        list.add("普通圈子");
        list.add("医生圈子");
        list.add("专家圈子");
        mFragment = new ArrayList<>();
        mFragment.add(new CommonQBQZFragment());
        mFragment.add(new DoctorQBQZFragment());
        mFragment.add(new ExpertQBQZFragment());
        // getItem is asked only when the fragment manager holds no fragment for that page yet, so
        // pages reuse the instances created above.
        vp_qbqz_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                // The titles list sets the page count, so each title needs a fragment at the same
                // index in mFragment.
                return list.size();
            }
        });
        // Builds the tabs from getPageTitle and keeps tab and page selection in step, so it must
        // come after the adapter is set.
        tl_qbqz_tab.setupWithViewPager(vp_qbqz_pager);
    }

    @Override
    public void onClick(View v) {

    }
}
