package com.obtavel.onhealth.network.action;

import android.content.Context;

import com.obtavel.onhealth.network.http.SyncHttpClient;

/**
 * 请求的基类：持有 Context 和同步的 http 客户端
 */
public class BaseAction {

    protected Context mContext;
    protected SyncHttpClient httpManager;

    public BaseAction(Context context) {
        this.mContext = context;
        this.httpManager = SyncHttpClient.getInstance();
    }
}
