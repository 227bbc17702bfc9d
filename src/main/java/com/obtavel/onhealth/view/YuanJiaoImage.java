package com.obtavel.onhealth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView with rounded corners. */
public class YuanJiaoImage extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public YuanJiaoImage(Context context) {
        this(context, null);
    }

    public YuanJiaoImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanJiaoImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
