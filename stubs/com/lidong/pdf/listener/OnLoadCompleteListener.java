/*
 * Stand-in for com.lidong.pdf (listener.OnLoadCompleteListener), which Maven Central does not serve.
 */
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
