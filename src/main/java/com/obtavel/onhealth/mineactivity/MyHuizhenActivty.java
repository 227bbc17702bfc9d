/*
 * Shows a consultation screen with three fixed tabs: under review, in progress and completed, each
 * backed by its own fragment. The "wyhz" extra switches the header. When it is absent or empty,
 * the title is 我的会诊 and the right-hand button is hidden. Otherwise the title is 我要会诊 and a 费用设置
 * button opens PriceSettingActivity, passing on the Model_id extra. setView fills the title and
 * fragment lists, and setData attaches them to the pager, so setData relies on setView having run
 * first.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.minefragment.ConsultationingFragment;
import com.obtavel.onhealth.minefragment.HuizhenWanChengFragment;
import com.obtavel.onhealth.minefragment.MDHZShenHeFragment;

import java.util.ArrayList;
import java.util.List;

public class MyHuizhenActivty extends BasemeActivity {

    /**
     * Read from the launching intent in setupViewLayout, before setView uses them to configure the
     * header.
     */
    private String wyhz;
    private String model_id;

    TabLayout mTabLayout;
    ViewPager mViewPager;
    private List<Fragment> mFragment = new ArrayList<>();
    private ArrayList<String> arrayList;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activit_myvisitcard);
        wyhz = getIntent().getStringExtra("wyhz");
        model_id = getIntent().getStringExtra("Model_id");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        TextView tv_baoqian = (TextView) head.findViewById(R.id.tv_baoqian);
        if (TextUtils.isEmpty(wyhz)) {
            tv_title.setText("我的会诊");
            rl_wd.setVisibility(View.GONE);
        } else {
            tv_title.setText("我要会诊");
            rl_wd.setVisibility(View.VISIBLE);
            tv_baoqian.setText("费用设置");
            rl_wd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MyHuizhenActivty.this, PriceSettingActivity.class);
                    // Forwarded under the same "Model_id" key it was received with; it is null if
                    // the caller did not supply it.
                    intent.putExtra("Model_id", model_id);
                    startActivity(intent);

                }
            });
        }


        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);

        arrayList = new ArrayList<>();
        // Title order must match the fragment order below, because the adapter looks both up by
        // the same index.
        arrayList.add("审核中");
        arrayList.add("会诊中");
        arrayList.add("已完成");


        mFragment.add(new MDHZShenHeFragment());
        mFragment.add(new ConsultationingFragment());
        mFragment.add(new HuizhenWanChengFragment());

    }

    @Override
    protected void setData() {
        // The adapter reads titles and fragments by position; getCount uses the title list, which
        // has three entries, the same as mFragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return arrayList.get(position % arrayList.size());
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
        // Builds the three tabs from getPageTitle.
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
    public void onClick(View v) {

    }
}
