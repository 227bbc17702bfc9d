/*
 * Keeps the page whose list ScrollableLayout should consult during a downward drag. When no page
 * or no scrollable view is set, isTop reports true, so the layout may pull the header back.
 */
package com.obtavel.onhealth.thecommunitymallview.scrollableLayout.scrollablelayoutlib;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * 记录 ScrollableLayout 当前页里可滚动的 View，判断它是否已滚到顶部
 */
public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * 当前页的列表已在顶部（或没有列表）
     */
    public boolean isTop() {
        if (mCurrentScrollableContainer == null) {
            return true;
        }
        View scrollableView = mCurrentScrollableContainer.getScrollableView();
        // canScrollVertically with -1 asks whether the view can still move toward its top; false
        // means the list is already there.
        return scrollableView == null || !ViewCompat.canScrollVertically(scrollableView, -1);
    }
}
