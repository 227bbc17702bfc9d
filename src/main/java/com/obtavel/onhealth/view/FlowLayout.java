package com.obtavel.onhealth.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's flowing layout: children in rows, left to right, a new row when the next child does
 * not fit, laid out as com.zhy.view.flowlayout.FlowLayout does.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
