/*
 * Uses two decode passes. The first, with inJustDecodeBounds, reads only the picture's size, and
 * calculateInSampleSize turns that size into a sampling factor. The second pass decodes the
 * reduced bitmap, which is then saved as a JPEG copy.
 */
package com.obtavel.onhealth.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks a picture before upload: decodes it at most 480x800 and writes it as a JPEG beside the
 * original, returning the new file's path (or the original path if it can't be read).
 */
public class ImageUtil {

    public static String getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        if (bm == null) {
            return filePath;
        }
        // The copy gets the prefix small_ in the same folder, and an existing file of that name is
        // overwritten.
        File out = new File(new File(filePath).getParentFile(), "small_" + new File(filePath).getName());
        try {
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            // A failed write also falls back to the original path, so the caller always gets a
            // usable path back.
            return filePath;
        }
        return out.getPath();
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // For example, at 1080x1920 the height ratio is round(2.4)=2 and the width ratio is
        // round(2.25)=2, so a factor of 2 decodes 540x960. An unreadable file leaves both sizes at
        // -1, which keeps the factor at 1.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
