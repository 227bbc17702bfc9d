/*
 * Colors every non-overlapping keyword match in a text and returns the text as a SpannableString.
 */
package com.obtavel.onhealth.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 文字中的关键字高亮
 */
public class TextHighLight {

    /**
     * 把 text 中每一处 keyword 用 color 着色
     */
    public static SpannableString getHighLightKeyWord(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        // An empty keyword would match at every index without moving forward, so the loop below
        // would never end.
        if (TextUtils.isEmpty(keyword)) {
            return s;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search goes on from after the match, so overlaps are skipped: "aaa" with "aa"
            // colors only 0 to 2.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return s;
    }
}
