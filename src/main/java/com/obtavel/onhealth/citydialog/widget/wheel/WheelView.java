package com.obtavel.onhealth.citydialog.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel of the city dialog, as its listeners (OnWheelChangedListener, OnWheelClickedListener,
 * OnWheelScrollListener) name it.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
