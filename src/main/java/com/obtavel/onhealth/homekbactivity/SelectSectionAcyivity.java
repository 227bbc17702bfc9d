/*
 * Shows a department picker: a column of tappable rows beside a ViewPager whose pages are
 * SectionContentFragment instances. setView binds the views and then calls commite, which posts
 * the list request. When the response code is "200", the response list becomes the shared data
 * field, the pager adapter is installed and one row is inflated per entry. Tapping a row moves the
 * pager to that row's index, and page changes re-highlight rows through changeTextColor. Both the
 * header back control and the back key return resultCode with an empty "KESHI" extra.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BaseFragmentActivity;
import com.obtavel.onhealth.bean.kb.YiJiKeShiList;
import com.obtavel.onhealth.childfragment.SectionContentFragment;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.List;

import okhttp3.Call;

/**
 * 选择科室页面
 */
public class SelectSectionAcyivity extends BaseFragmentActivity {
    private ScrollView scrollView;
    private LinearLayout toolsLayout;
    /**
     * Parallel arrays indexed by position in data; they stay null until a successful response
     * allocates them, so changeTextColor only works after that.
     */
    private TextView[] tvList;
    private View[] views;
    private ViewPager viewpager;
    private ShopAdapter shopAdapter;
    /**
     * Filled only by a "200" response; ShopAdapter.getCount reads its size, so the adapter must
     * not exist before this is assigned.
     */
    public List<YiJiKeShiList.DataBean> data;
    /**
     * Last selected page, starting at 0 to match the initial highlight of row 0; onPageSelected
     * compares against it so rows are recolored only when the page really changes.
     */
    private int currentItem = 0;
    /**
     * Sent through setResult on both exit paths (header back control and back key).
     */
    public int resultCode = 2;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xzks);
    }
    /**
     * 获取数据
     */
    private void commite() {
        // The request carries no parameters; onError dismisses any progress indicator and shows a
        // toast.
        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/mt/keshi/getYijiKeshiList.do")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(SelectSectionAcyivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                // A null response is ignored without feedback.
                if (response != null) {
                    Log.e("检查token", response);
                    // A non-empty code other than "200" shows the server message; an empty code
                    // shows a generic network error instead.
                    YiJiKeShiList yijikeshiList = JsonUtil.parseJsonToBean(response, YiJiKeShiList.class);
                    if (!TextUtils.isEmpty(yijikeshiList.getCode())) {
                        if (yijikeshiList.getCode().equals("200")) {
                            data = yijikeshiList.getData();
                            // data is assigned just above so that getCount has a list to size when
                            // the pager asks the new adapter for its count.
                            shopAdapter = new ShopAdapter(getSupportFragmentManager());
                            viewpager.setAdapter(shopAdapter);
                            viewpager.setOnPageChangeListener(onPageChangeListener);
                            tvList = new TextView[data.size()];
                            views = new View[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                View view = LayoutInflater. from(SelectSectionAcyivity.this). inflate(R.layout.item_list_layout, null);
                                // The row's view id is its index, which toolsItemListener passes
                                // straight to setCurrentItem; for example the third row gets id 2
                                // and opens page 2.
                                view.setId(i);
                                view.setOnClickListener(toolsItemListener);
                                TextView textView = (TextView) view.findViewById(R.id.text);
                                textView.setText(data.get(i).getKESHI_NAME());
                                toolsLayout.addView(view);
                                tvList[i] = textView;
                                views[i] = view;
                            }
                            // With zero entries tvList is empty and tvList[0] would be out of
                            // bounds, so the first row is highlighted only when one exists.
                            if (tvList.length > 0) {
                                changeTextColor(0);
                            }
                        } else {
                            Toast.makeText(SelectSectionAcyivity.this, yijikeshiList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SelectSectionAcyivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.putExtra("KESHI", "");
                // 设置结果，并进行传送
                SelectSectionAcyivity.this.setResult(resultCode, mIntent);
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("选择科室");
        scrollView = (ScrollView) fvbi(R.id.tools_scrlllview);
        toolsLayout = (LinearLayout) fvbi(R.id.tools);
        viewpager = (ViewPager) fvbi(R.id.goods_pager);
        // Called last so that viewpager and toolsLayout are already bound when the response
        // callback uses them.
        commite();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    private View.OnClickListener toolsItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewpager.setCurrentItem(v.getId());
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Skips re-selecting a page the pager is already on.
            if (viewpager.getCurrentItem() != position) {
                viewpager.setCurrentItem(position);
            }
            if (currentItem != position) {
                changeTextColor(position);
            }
            currentItem = position;
        }
    };


    /**
     * Each page is a new SectionContentFragment that gets its position under the "index" argument;
     * FragmentPagerAdapter keeps created fragments, so getItem runs only when a position is first
     * needed.
     */
    private class ShopAdapter extends FragmentPagerAdapter {
        public ShopAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            Fragment fragment = new SectionContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return data.size();
        }
    }

    /**
     * Sets every other row to white and the chosen row to light grey; for id 2 with four rows,
     * rows 0, 1 and 3 turn white and row 2 turns grey. id must lie between 0 and tvList.length
     * minus 1.
     */
    private void changeTextColor(int id) {
        for(int i=0;i<tvList.length;i++){
            if(i!=id){
                tvList[i].setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
        tvList[id].setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key sets the result and finishes; false is returned for every key either
        // way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            mIntent.putExtra("KESHI", "");
            // 设置结果，并进行传送
            SelectSectionAcyivity.this.setResult(resultCode, mIntent);
            finish();
        }
        return false;
    }
}
