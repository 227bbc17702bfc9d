/*
 * Callback the circle adapters use to report a tapped row's view and its position.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

import android.view.View;

/**
 * 列表项的点击回调
 */
public interface OnItemClickListener {

    void setOnItemClickListener(View view, int position);

}
