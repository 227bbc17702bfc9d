/*
 * Collapsing-header layout: the first child is the header, and the layout itself scrolls by up to
 * the header's height. onInterceptTouchEvent takes over a vertical drag past the touch slop when
 * the header can still scroll out. It also takes over a downward drag when the header is partly
 * hidden and ScrollableHelper says the current list is at its top. onTouchEvent then scrolls by
 * each finger movement, and scrollTo clamps every position to 0 through the header height. Once
 * the header is fully hidden, upward drags are no longer intercepted and reach the list.
 */
package com.obtavel.onhealth.thecommunitymallview.scrollableLayout.scrollablelayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 竖直的 LinearLayout：第一个子 View 是头部。上滑时先把头部滚出去，再交给当前页的列表；
 * 下滑时列表到顶后再把头部滚回来
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final int mTouchSlop;
    private float mLastY;
    private boolean mDragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    /**
     * The scroll range is the header's measured height; with no children it is 0 and nothing
     * moves.
     */
    private int getMaxY() {
        View head = getChildAt(0);
        return head == null ? 0 : head.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 头部滚出去后，下面的内容占满整个高度
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Remeasuring at the given height plus the header height, e.g. 800 + 200 = 1000,
            // leaves 800 for the content below the header, which then fills the view once the
            // header is scrolled away.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getMaxY(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // Each new touch starts un-intercepted, so taps and child scrolling reach the
                // children.
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved up.
                float dy = mLastY - ev.getY();
                if (Math.abs(dy) > mTouchSlop) {
                    boolean up = dy > 0;
                    // With a 200-pixel header: at scrollY 0 an upward drag is taken, and at
                    // scrollY 200 it is left to the list; a downward drag at scrollY 120 is taken
                    // only when the list is at its top.
                    if ((up && getScrollY() < getMaxY()) || (!up && getScrollY() > 0 && mHelper.isTop())) {
                        mDragging = true;
                        // Resetting mLastY here makes onTouchEvent measure from the point of
                        // capture, so the slop distance isn't applied as a jump.
                        mLastY = ev.getY();
                    }
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // Returning true on down keeps the rest of this gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - ev.getY();
                mLastY = ev.getY();
                // scrollBy goes through the clamped scrollTo below, so an overshoot past either
                // end is cut off.
                scrollBy(0, (int) dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag, so the next gesture has to pass the interception test again.
                mDragging = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamps every scroll to 0 through getMaxY; with a 200-pixel header, 250 becomes 200 and
        // -30 becomes 0.
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxY())));
    }
}
