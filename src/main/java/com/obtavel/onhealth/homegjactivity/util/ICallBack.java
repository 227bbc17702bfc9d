/*
 * Callback that receives a single int result when an operation completes.
 */
package com.obtavel.onhealth.homegjactivity.util;

public interface ICallBack {
    void onCompleted(int result);
}
