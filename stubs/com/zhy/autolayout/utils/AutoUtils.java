// Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout, not served by Maven Central). The real
// one rescales a view's pixel sizes from the design screen to the device; this app's layouts are
// written in dp, which Android already scales, so the view keeps the sizes it has.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
        // sizes in dp are already scaled for the device
    }
}
