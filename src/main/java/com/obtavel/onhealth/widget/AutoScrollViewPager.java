/*
 * Turns pages on a timer that runs on the main thread. startAutoScroll posts scrollTask, which
 * moves one page and reposts itself every interval ms while isAutoScroll stays true.
 * stopAutoScroll and detaching from the window remove the pending post.
 */
package com.obtavel.onhealth.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动轮播的ViewPager：startAutoScroll后每隔interval毫秒翻到下一页
 */
public class AutoScrollViewPager extends ViewPager {
    /** 到达边界时不循环 */
    private static final int SLIDE_BORDER_MODE_NONE = 0;
    /** 到达边界时回到另一端 */
    private static final int SLIDE_BORDER_MODE_CYCLE = 1;

    private long interval = 1500;
    private int slideBorderMode = SLIDE_BORDER_MODE_NONE;
    private boolean isAutoScroll = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The task reposts itself after each step; returning without reposting ends the loop.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!isAutoScroll) {
                return;
            }
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing any pending run first keeps repeated starts from running two loops at once,
        // which would double the page rate.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    /**
     * A run already posted keeps its old delay; the new interval applies from the next repost.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With no adapter or a single page, nothing moves, but the task keeps reposting.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        // With 3 pages and page 2 showing, next is 3; cycle mode jumps to page 0 without
        // animation, and any other mode stays on the last page.
        if (next >= adapter.getCount()) {
            if (slideBorderMode == SLIDE_BORDER_MODE_CYCLE) {
                setCurrentItem(0, false);
            }
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // isAutoScroll stays true here, yet nothing is pending, so scrolling resumes only after
        // another startAutoScroll.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
