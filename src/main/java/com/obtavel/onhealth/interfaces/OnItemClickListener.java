package com.obtavel.onhealth.interfaces;

import android.view.View;

/** A click on a list item, by its position. */
public interface OnItemClickListener {
    void ItemClickListener(View view, int position);
}
