/*
 * Stand-in for com.lidong.pdf (listener.OnDrawListener), which Maven Central does not serve.
 */
package com.lidong.pdf.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
