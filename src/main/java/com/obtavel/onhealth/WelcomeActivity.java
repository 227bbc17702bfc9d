/*
 * Acts as the launch gate and first-run guide. It reads the "isFirstIn" flag from the "data"
 * preferences. On the first launch it clears the flag and builds a four-page ViewPager with a row
 * of dot indicators; the last page's button opens MainActivity. On any later launch it goes
 * straight to MainActivity and finishes. The dot row shares currentIndex with the page listener so
 * that only one dot is highlighted.
 */
package com.obtavel.onhealth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obtavel.onhealth.adapter.WelcomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener{
    private ViewPager vp_welcome;
    /**
     * Holds the four inflated pages; the adapter displays them and initDots creates one dot per
     * entry.
     */
    private List<View> list=new ArrayList<>();
    private ImageView[] dots;
    /**
     * Tracks which dot is highlighted, so the page listener knows which dot to reset when a new
     * page is selected.
     */
    private int currentIndex;
    private LinearLayout ll_dots;
    private String togo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Intent intent = getIntent();
        togo = intent.getStringExtra("togo");
        // TextUtils.isEmpty also covers a missing extra (null), so a toast appears only when a
        // non-empty "togo" value was passed.
        if (!TextUtils.isEmpty(togo)){
            Toast.makeText(this, togo, Toast.LENGTH_SHORT).show();
        }
        isFirst();
    }

    /**
     * 判断是否是第一次进入app，欢迎页面只在第一次进入时有
     */
    private void isFirst() {
        SharedPreferences sf = getSharedPreferences("data", MODE_PRIVATE);
        // The default of true makes a missing key, as on a fresh install or after cleared data,
        // count as a first launch.
        boolean isFirstIn=sf.getBoolean("isFirstIn",true);
        SharedPreferences.Editor editor=sf.edit();
        if(isFirstIn){
            // The flag is cleared before the guide is shown, so a user who leaves before tapping
            // the button will still skip the guide next time.
            editor.putBoolean("isFirstIn",false);
            initView();
        }else{
            Intent intent =new Intent(this,MainActivity.class);
            startActivity(intent);
            // Finishing removes this activity from the back stack, so Back from MainActivity does
            // not return here.
            finish();
        }
        // commit() writes the preferences synchronously and runs on both branches; on later
        // launches it has no changed values to write.
        editor.commit();
    }

    private void initView() {
        vp_welcome=(ViewPager) findViewById(R.id.vp_welcome);
        View view1 = LayoutInflater.from(this).inflate(R.layout.welcome_item_layout, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.welcome_item_layout, null);
        View view3 = LayoutInflater.from(this).inflate(R.layout.welcome_item_layout, null);
        View view4 = LayoutInflater.from(this).inflate(R.layout.welcome_item_layout, null);
        ImageView iv_welcome1 = (ImageView) view1.findViewById(R.id.iv_welocme);
        ImageView iv_welcome2 = (ImageView) view2.findViewById(R.id.iv_welocme);
        ImageView iv_welcome3 = (ImageView) view3.findViewById(R.id.iv_welocme);
        ImageView iv_welcome4 = (ImageView) view4.findViewById(R.id.iv_welocme);
        // Only the fourth page's button is made visible and given a click listener, so the guide
        // can only be left from the last page.
        Button btn_welcome = (Button) view4.findViewById(R.id.btn_welcome);
        btn_welcome.setVisibility(View.VISIBLE);
        btn_welcome.setOnClickListener(this);
        iv_welcome1.setBackgroundResource(R.mipmap.welcome01);
        iv_welcome2.setBackgroundResource(R.mipmap.welcome02);
        iv_welcome3.setBackgroundResource(R.mipmap.welcome03);
        iv_welcome4.setBackgroundResource(R.mipmap.welcome04);
        list.add(view1);
        list.add(view2);
        list.add(view3);
        list.add(view4);
        WelcomeAdapter adapter=new WelcomeAdapter(this,list);
        vp_welcome.setAdapter(adapter);

        //初始化小圆点
        initDots();

    }

    /**
     * 初始化小圆点指示
     */
    private void initDots() {
        ll_dots = (LinearLayout) findViewById(R.id.ll_dots);
        for (int i = 0; i < list.size(); i++) {
            View dotView = new View(this);
            // The 15x15 size and the 20 margin are raw pixels, not dp.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(15, 15);
            ll.leftMargin = 20;
            dotView.setLayoutParams(ll);
            dotView.setBackgroundResource(R.drawable.feature_point);
            dotView.setSelected(false);
            ll_dots.addView(dotView);
        }
        currentIndex = 0;
        // The first dot is highlighted to match the ViewPager's starting page, index 0.
        ll_dots.getChildAt(currentIndex).setBackgroundResource(R.drawable.feature_point_cur);
            //设置vp滑动事件
            vp_welcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    ll_dots.setVisibility(View.VISIBLE);
                    //position表示vp所在第几个页面
                    if (position==3){
                        ll_dots.setVisibility(View.GONE);
                    }
                    ll_dots.getChildAt(position).setBackgroundResource(R.drawable.feature_point_cur);
                    // For a move from page 1 to 2, dot 2 gets feature_point_cur, dot 1 goes back
                    // to feature_point, and currentIndex becomes 2.
                    ll_dots.getChildAt(currentIndex).setBackgroundResource(R.drawable.feature_point);
                    currentIndex=position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
    }

    @Override
    public void onClick(View v) {
        Intent intent =new Intent();
        switch (v.getId()) {
            // Only the welcome button is handled; a click from any other view builds the Intent
            // but does nothing.
            case R.id.btn_welcome:
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
