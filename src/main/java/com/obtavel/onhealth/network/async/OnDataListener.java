package com.obtavel.onhealth.network.async;

import com.obtavel.onhealth.network.http.HttpException;

/**
 * AsyncTaskManager 的回调：doInBackground 在后台线程里请求，onSuccess/onFailure 回到主线程
 */
public interface OnDataListener {

    Object doInBackground(int requestCode, String parameter) throws HttpException;

    void onSuccess(int requestCode, Object result);

    void onFailure(int requestCode, int state, Object result);
}
