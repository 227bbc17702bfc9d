/*
 * A Glide transformation that redraws a bitmap into a same-sized ARGB_8888 bitmap clipped to a
 * rounded rectangle. The corner radius is a fixed 5dp, converted to pixels once.
 */
package com.obtavel.onhealth.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide的圆角变换：把图片裁成圆角矩形
 */
public class GlideRoundImage extends BitmapTransformation {
    private final float radius;

    public GlideRoundImage(Context context) {
        super(context);
        // Converts dp to pixels: on a density-3 screen the radius is 15px.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        // The pool may have no bitmap of that size, so a new one is made.
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius is part of the cache key, so results for different screen densities,
        // such as "...GlideRoundImage15", are kept apart.
        return getClass().getName() + Math.round(radius);
    }
}
