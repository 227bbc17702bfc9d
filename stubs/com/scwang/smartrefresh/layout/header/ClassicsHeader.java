// Stand-in for SmartRefreshLayout's ClassicsHeader (com.scwang.smartrefresh.layout, not served):
// a text line shown while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        // The text stays fixed; the library's ClassicsHeader changes its text with the pull state.
        setText("正在刷新...");
    }

    @Override
    public View getView() {
        return this;
    }
}
