// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh.layout, not served):
// the view shown at the bottom while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
