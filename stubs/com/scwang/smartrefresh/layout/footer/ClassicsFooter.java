// Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh.layout, not served):
// a text line shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        // The text stays fixed; the library's ClassicsFooter changes its text with the pull state.
        setText("正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }
}
