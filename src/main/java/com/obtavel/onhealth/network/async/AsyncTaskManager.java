package com.obtavel.onhealth.network.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程里执行 OnDataListener.doInBackground，结果回到主线程
 */
public class AsyncTaskManager {

    /** 请求出错 */
    public static final int HTTP_ERROR_CODE = -200;

    private static AsyncTaskManager instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AsyncTaskManager(Context context) {
    }

    public static synchronized AsyncTaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncTaskManager(context);
        }
        return instance;
    }

    public void request(final int requestCode, final OnDataListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Object result = listener.doInBackground(requestCode, null);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(requestCode, result);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(requestCode, HTTP_ERROR_CODE, e);
                        }
                    });
                }
            }
        });
    }
}
