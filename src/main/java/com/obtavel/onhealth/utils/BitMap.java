/*
 * Downloads an image over HttpURLConnection and decodes it into a Bitmap, returning null when
 * anything fails. The call blocks on the network, and Android rejects network access on the main
 * thread.
 */
package com.obtavel.onhealth.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a picture from its URL into a Bitmap (called off the main thread).
 */
public class BitMap {

    private static BitMap instance;

    /**
     * Creates the shared instance on first use; it has no fields, so calls to returnBitMap share
     * no data.
     */
    public static BitMap getInstance() {
        if (instance == null) {
            instance = new BitMap();
        }
        return instance;
    }

    public Bitmap returnBitMap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, so a 1000x1000 picture
            // takes about 2 MB instead of about 4 MB.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream and the connection are released on every path, whether or not the
            // download succeeded.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
}
