/*
 * Converts spacing given in percent of the text size into the em value that TextView's letter
 * spacing expects.
 */
package com.obtavel.onhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可以设置字间距的 TextView，spacing 以字号的百分之一为单位（setSpacing(2) 即 0.02em）
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(float spacing) {
        // setLetterSpacing exists from API level 21 on.
        setLetterSpacing(spacing / 100f);
    }
}
