package com.obtavel.onhealth.network.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class NToast {

    public static void longToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
