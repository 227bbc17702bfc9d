// Stand-in for Bugly's com.tencent.bugly.crashreport.inner.InnerAPI (the served crashreport AARs
// do not have it): only its static context, the application context that Bugly keeps once the
// crash reporter is started. The tree has no Application class and no Bugly start, so the one
// screen that reads it (DiQuXzActivity) sets it when it opens.
package com.tencent.bugly.crashreport.inner;

import android.content.Context;

public class InnerAPI {
    public static Context context;
}
