// Stand-in for SmartRefreshLayout's SpinnerStyle (com.scwang.smartrefresh.layout, not served): how a
// header or footer moves; here only recorded.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}
