/*
 * Hosts three DoctorJKDAFragment pages in a ViewPager under a row of three tab labels, plus a
 * header button that opens UploadingCaseHistoryActivity. Each page is built with an "index"
 * argument of "1", "2" or "3" by position. Tapping a tab and scrolling the pager both apply the
 * same highlight: the chosen label turns #0096f2, the other two turn #333333, and type records the
 * page as "1" to "3". Tab clicks move the pager, and the pager's scroll callback moves the
 * highlight, so the two stay in step.
 */
package com.obtavel.onhealth.mineactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.activity.UploadingCaseHistoryActivity;
import com.obtavel.onhealth.minefragment.DoctorJKDAFragment;

public class DoctorJKDAActivity extends BasemeActivity {

    private RelativeLayout rl_wd;
    private TextView tv_qb;
    private TextView tv_zgbrd;
    private TextView tv_brzgwd;
    private ViewPager viewpager;
    /**
     * Holds the current page number plus one as a string, starting at "1" for the first page.
     */
    private String type="1";
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_doctorjkda);
    }

    @Override
    protected void setView() {
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        TextView tv_baoqian = (TextView) v.findViewById(R.id.tv_baoqian);
        // The header's right-hand slot is made visible and labelled in white, and tapping it opens
        // the upload screen.
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("添加");
        tv_baoqian.setTextColor(getResources().getColor(R.color.white));
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(DoctorJKDAActivity.this, UploadingCaseHistoryActivity.class);
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("健康资料管理");

        tv_qb = (TextView) fvbi(R.id.tv_qb);
        tv_brzgwd = (TextView) fvbi(R.id.tv_brzgwd);
        tv_zgbrd = (TextView) fvbi(R.id.tv_zgbrd);
        viewpager = (ViewPager) fvbi(R.id.viewpager);

        // The activity itself is the listener, so all three tab taps arrive in onClick below.
        tv_qb.setOnClickListener(this);
        tv_brzgwd.setOnClickListener(this);
        tv_zgbrd.setOnClickListener(this);
    }

    @Override
    protected void setData() {

        // FragmentPagerAdapter calls getItem only when a page has no fragment yet. Each call
        // builds a new fragment whose "index" is position plus one; position 1, for example, gets
        // "2". getCount is 3, so positions above 2 never reach getItem.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                DoctorJKDAFragment fragment = new DoctorJKDAFragment();
                Bundle bundle = new Bundle();
                if (position == 0){
                    bundle.putString("index", "1");
                }else if (position == 1){
                    bundle.putString("index", "2");
                }else if (position == 2){
                    bundle.putString("index", "3");
                }
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });

        // onPageScrolled reports the leftmost visible page throughout a drag, so the highlight
        // follows it. Swiping from page 0 to page 1 keeps the first label highlighted until page 1
        // fully settles, while swiping back from page 1 switches to the first label as soon as the
        // drag starts.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0){
                    type = "1";
                    tv_qb.setTextColor(Color.parseColor("#0096f2"));
                    tv_zgbrd.setTextColor(Color.parseColor("#333333"));
                    tv_brzgwd.setTextColor(Color.parseColor("#333333"));
                }else if (position == 1){
                    type = "2";
                    tv_zgbrd.setTextColor(Color.parseColor("#0096f2"));
                    tv_brzgwd.setTextColor(Color.parseColor("#333333"));
                    tv_qb.setTextColor(Color.parseColor("#333333"));
                }else        if (position == 2){
                    type = "3";
                    tv_brzgwd.setTextColor(Color.parseColor("#0096f2"));
                    tv_zgbrd.setTextColor(Color.parseColor("#333333"));
                    tv_qb.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case sets type and the colours for its page and then calls setCurrentItem; the
        // scroll callbacks that follow apply the same colours again, so both paths end in the same
        // state.
        switch (v.getId()){
            case R.id.tv_qb:
                type = "1";
                tv_qb.setTextColor(Color.parseColor("#0096f2"));
                tv_zgbrd.setTextColor(Color.parseColor("#333333"));
                tv_brzgwd.setTextColor(Color.parseColor("#333333"));
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_zgbrd:
                type = "2";
                tv_zgbrd.setTextColor(Color.parseColor("#0096f2"));
                tv_brzgwd.setTextColor(Color.parseColor("#333333"));
                tv_qb.setTextColor(Color.parseColor("#333333"));
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_brzgwd:
                type = "3";
                tv_brzgwd.setTextColor(Color.parseColor("#0096f2"));
                tv_zgbrd.setTextColor(Color.parseColor("#333333"));
                tv_qb.setTextColor(Color.parseColor("#333333"));
                viewpager.setCurrentItem(2);
                break;
        }
    }
}
