/*
 * Hosts two tabbed pages of consultation requests for one model id, titled unprocessed and
 * processed. It picks the image-text consultation fragments when the type extra is "1" and the
 * video consultation fragments otherwise. setView builds the tab titles and the fragment list in
 * matching order. setData hands both to a FragmentPagerAdapter and binds the TabLayout to the
 * pager, so it relies on setView having filled both lists. A price-setting button opens
 * PriceSettingActivity with the same model id.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.minefragment.NO_SPZXFragment;
import com.obtavel.onhealth.minefragment.NO_TWZXFragment;
import com.obtavel.onhealth.minefragment.YES_SPZXFragment;
import com.obtavel.onhealth.minefragment.YES_TWZXFragment;

import java.util.ArrayList;
import java.util.List;

public class TWZXListActivity extends BasemeActivity {

    public String model_id;
    private String type;
    private ArrayList<String> arrayList;
    /**
     * Fragments in the same order as the titles in arrayList; index i in one list matches index i
     * in the other.
     */
    private List<Fragment> mFragment = new ArrayList<>();

    TabLayout mTabLayout;
    ViewPager mViewPager;
    private TextView tv_price_setting;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_twzxlist);
        model_id = getIntent().getStringExtra("Model_id");
        type = getIntent().getStringExtra("type");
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
        TextView tv_title = head.findViewById(R.id.tv_title);
        // type must be present, because equals is called on it; any value other than "1" selects
        // the video titles and fragments.
        if (type.equals("1")){
            tv_title.setText("图文咨询列表");
        }else {
            tv_title.setText("视频咨询列表");
        }
        tv_price_setting = (TextView) fvbi(R.id.tv_price_setting);
        tv_price_setting.setOnClickListener(this);
        mTabLayout = (TabLayout) fvbi(R.id.tl_tab);
        mViewPager = (ViewPager) fvbi(R.id.vp_pager);

        arrayList = new ArrayList<>();
        arrayList.add("未处理");
        arrayList.add("已处理");
        if (type.equals("1")) {
            mFragment.add(NO_TWZXFragment.getInstance(model_id));
            mFragment.add(YES_TWZXFragment.getInstance(model_id));
        } else {
            mFragment.add(NO_SPZXFragment.getInstance(model_id));
            mFragment.add(YES_SPZXFragment.getInstance(model_id));
        }
    }

    @Override
    protected void setData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside arrayList; with two titles and a count of 2,
                // it maps 0 and 1 to themselves.
                return arrayList.get(position % arrayList.size());
            }

            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                // The page count follows the title list, so mFragment must hold at least as many
                // entries as arrayList.
                return arrayList.size();
            }
        });

        mTabLayout.setupWithViewPager(mViewPager);
        // Tab selection also drives the pager directly, moving it to the tapped tab's position.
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
        switch (v.getId()) {
            case R.id.tv_price_setting:
                // Price settings receive the same model id this list was opened with.
                Intent intent = new Intent(this,PriceSettingActivity.class);
                intent.putExtra("Model_id",model_id);
                startActivity(intent);
                break;
        }
    }
}
