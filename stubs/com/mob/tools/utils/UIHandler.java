// Stand-in for com.mob.tools.utils.UIHandler of the Mob SDK, which is not served.
// It hands a message to a callback on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {

    private static Handler handler;

    public static boolean sendMessage(final Message msg, final Handler.Callback callback) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler.post(new Runnable() {
            @Override
            public void run() {
                callback.handleMessage(msg);
            }
        });
    }
}
