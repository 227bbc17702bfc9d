/*
 * A ViewPager with only the two standard constructors, adding no behaviour or state of its own.
 */
package com.zenvalio.cardslideview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 卡片式滑动的ViewPager，卡片由CardHandler创建
 */
public class CardViewPager extends ViewPager {

    public CardViewPager(Context context) {
        super(context);
    }

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
