package com.obtavel.onhealth.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions by request code: 0 record audio, 1 get accounts, 2 read phone state,
 * 3 call phone, 4 camera, 5 fine location, 6 coarse location, 7 read storage, 8 write storage.
 */
public class PermissionUtils {
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /** Runs {@code grant} at once when the permission of {@code requestCode} is held; else asks for it. */
    public static void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        String permission = PERMISSIONS[requestCode];
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            grant.onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
