package com.obtavel.onhealth.thecommunitymallview.scrollableLayout.fragment;

import android.support.v4.app.Fragment;

import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.scrollablelayoutlib.ScrollableHelper;

/**
 * ScrollableLayout 里的一页，交出自己可滚动的 View
 */
public abstract class ScrollAbleFragment extends Fragment implements ScrollableHelper.ScrollableContainer {
}
