/*
 * Horizontal strip of text tabs kept in step with a ViewPager. setViewPager builds one equal-width
 * TextView per adapter page from its page title, and clicking a tab selects that page. It also
 * registers a page listener that recolours the tabs and then forwards onPageSelected to the
 * delegate. The delegate field is read at each page change, so setOnPageChangeListener works
 * before or after setViewPager.
 */
package com.obtavel.onhealth.thecommunitymallview.scrollableLayout.PagerSlidingTabStrip;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签条：每页一个标题，点标题翻到那页，当前页的标题变色
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab container to the scroll view's width, so the weighted
        // tabs share that width.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabStyles();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }
        });
        // Clearing first lets a later setViewPager call rebuild the tabs for a new adapter.
        tabsContainer.removeAllViews();
        // The pager must already have its adapter, or this call throws.
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // A final copy of i for the click listener to capture.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            // A width of 0 with weight 1 splits the strip evenly; with two pages, each tab takes
            // half.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        // Colours the tabs once for the current page, because no page-change event fires for the
        // starting page.
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Blue marks the pager's current page and grey marks the others.
            tab.setTextColor(i == pager.getCurrentItem() ? Color.parseColor("#2196F3") : Color.parseColor("#666666"));
        }
    }
}
