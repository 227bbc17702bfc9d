/*
 * Prepares a picked image for upload. It turns a gallery Uri into a file path and reads from the
 * EXIF orientation tag how far the photo has to be turned.
 */
package com.obtavel.onhealth.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * 上传图片用到的工具：相册 Uri 转文件路径，读取照片的旋转角度
 */
public class ImageUploadUtils {

    /**
     * 相册返回的 Uri 对应的文件路径；file:// 的 Uri 直接取路径
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        // A file Uri already holds the path, so no content query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            try {
                // An empty cursor leaves the path null, as does a null cursor; the cursor is
                // closed in finally either way.
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 照片 exif 里记录的旋转角度：0、90、180 或 270
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Any other orientation, including the mirrored ones, gives 0, and so does a file that
            // can't be read.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }
}
