/*
 * Draws a divider drawable after every visible child of a RecyclerView, including the last one,
 * and reserves matching space for it. getItemOffsets gives each item room at its bottom (vertical)
 * or right (horizontal) equal to the drawable's intrinsic size, and onDraw paints the drawable
 * into that room. Until setDividerDrawable supplies a drawable, both do nothing and items get no
 * offset.
 */
package com.obtavel.onhealth.adapter.otheradapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：orientation 为 1（纵向）时画在每行下方，为 0（横向）时画在每列右侧
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Same value as LinearLayoutManager.VERTICAL; any other orientation value takes the horizontal
     * path.
     */
    private static final int VERTICAL = 1;

    private Drawable mDivider;
    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
    }

    public void setDividerDrawable(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == VERTICAL) {
                int top = child.getBottom();
                // Example: a child whose bottom is 200 with a 2 px tall drawable gives bounds from
                // 200 to 202, spanning the width inside the list's left and right padding.
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
