/*
 * Behaves exactly as LinearLayout; only the XML-inflation constructor exists, so it is built from
 * layout files.
 */
package com.obtavel.onhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout of the screen's layout.
 */
public class InterceptLinearLayout extends LinearLayout {

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
