/*
 * Static helpers that check whether a network connection is up and hand a title, text and link to
 * the system chooser.
 */
package com.obtavel.onhealth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/** Network state and sharing. */
public class Util {

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvalible(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, the device is treated as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shares a page: title, text and link go to the system's share sheet. */
    public static void showShare(Context context, Activity activity, String title, String content, String photoUrl, String shareUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content)) text.append(content);
        // A newline separates the link only when content came before it, so "Tips" plus a link
        // gives "Tips\nlink".
        if (!TextUtils.isEmpty(shareUrl)) text.append(text.length() > 0 ? "\n" : "").append(shareUrl);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser is started from the activity and carries the same title as the subject.
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
