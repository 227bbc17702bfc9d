/*
 * Stand-in for com.lidong.pdf (listener.OnPageChangeListener), which Maven Central does not serve.
 */
package com.lidong.pdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
