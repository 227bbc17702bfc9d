/*
 * Queues an APK download with the system DownloadManager into the app's external Downloads folder,
 * then waits for the completion broadcast to open the package installer on that file. The receiver
 * compares each broadcast's id with the one enqueue returned, so other downloads are ignored. On
 * its own download's completion the receiver unregisters itself, which makes it fire at most once.
 */
package com.obtavel.onhealth.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * 用系统的DownloadManager下载新版本apk，下载完成后打开安装
 */
public class DownloadAppUtils {

    /**
     * @param url      apk的下载地址
     * @param fileName 保存的文件名
     * @param title    通知栏里显示的标题
     */
    public static void downloadForAutoInstall(Context context, String url, String fileName, String title) {
        // The application context outlives the calling screen, so the receiver registration and
        // the installer launch still work after an activity finishes.
        final Context appContext = context.getApplicationContext();
        final DownloadManager manager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, fileName);
        // Final so the anonymous receiver below can compare each broadcast against it.
        final long downloadId = manager.enqueue(request);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completions of other downloads are skipped and leave the receiver registered.
                if (id != downloadId) {
                    return;
                }
                // Unregistering first means a repeated broadcast does nothing more. A download
                // that did not succeed gets a null uri, so no installer opens.
                appContext.unregisterReceiver(this);
                Uri apk = manager.getUriForDownloadedFile(downloadId);
                if (apk != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(apk, "application/vnd.android.package-archive");
                    // NEW_TASK is required to start an activity from a non-activity context. The
                    // read grant lets the installer open the content uri.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    appContext.startActivity(install);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // On API 33 and up a runtime receiver must state whether it is exported. This one is
        // registered as exported.
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }
}
