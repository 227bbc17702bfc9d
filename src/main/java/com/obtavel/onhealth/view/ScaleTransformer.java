/*
 * Scales each ViewPager page by its distance from the centre, so the current page is full size and
 * its neighbours shrink.
 */
package com.obtavel.onhealth.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager切换动画：当前页正常大小，两侧的页缩小
 */
public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // Position 0 gives 1, position ±0.5 gives 0.925, and ±1 or beyond gives 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
