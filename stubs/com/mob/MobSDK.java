// Stand-in for MobSDK (com.mob.MobSDK) of the Mob share/sign-in SDK, which is not served.
// It hands out the application context.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                context = (Context) app;
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }
}
