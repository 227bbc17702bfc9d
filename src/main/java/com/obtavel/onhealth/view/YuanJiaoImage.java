/*
 * Clips the image to a path rebuilt on every draw: a circle for TYPE_CIRCLE, or a rounded
 * rectangle for any other type value.
 */
package com.obtavel.onhealth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView clipped to a circle ({@link #TYPE_CIRCLE}) or to rounded corners ({@link #TYPE_ROUND}). */
public class YuanJiaoImage extends ImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int type = TYPE_ROUND;
    /**
     * Corner radius in pixels; only TYPE_ROUND drawing uses it.
     */
    private float radius;

    public YuanJiaoImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanJiaoImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default corner radius is 5 dp in pixels; at density 3 that is 15 px.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            invalidate();
        }
    }

    /** The corner radius in dp. */
    public void setRoundRadius(int roundRadius) {
        float r = roundRadius * getResources().getDisplayMetrics().density;
        // Redraws only when the pixel radius actually changes.
        if (radius != r) {
            radius = r;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (type == TYPE_CIRCLE) {
            // The circle's radius is half the shorter side, so a 200×100 view gets a circle of
            // radius 50 centred at (100, 50).
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Save and restore keep the clip from reaching anything drawn on the canvas after this
        // view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
