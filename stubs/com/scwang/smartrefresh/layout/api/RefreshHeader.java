// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh.layout, not served):
// the view shown at the top while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
