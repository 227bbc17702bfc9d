package com.obtavel.onhealth.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Process;

/** Location checks: the system's location switch and the app-ops state of location. */
public class PermissionHelper {

    /** Whether GPS or network location is switched on. */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The app-ops mode of {@code opString} for this app: 0 allowed, 1 ignored (forbidden), -1
     * when it cannot be read. {@code op} is the caller's numeric op code.
     */
    public static int checkOp(Context context, int op, String opString) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (manager == null) {
                return -1;
            }
            return manager.checkOpNoThrow(opString, Process.myUid(), context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }
}
