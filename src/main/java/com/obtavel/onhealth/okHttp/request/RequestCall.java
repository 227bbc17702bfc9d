/*
 * Wraps a built request so it can become an OkHttp Call on the shared client and be run through
 * OkHttpUtils. execute builds and stores the Call first, then hands this wrapper and the callback
 * on. getCall therefore returns null until buildCall or execute has run.
 */
package com.obtavel.onhealth.okHttp.request;

import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.Callback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A built request, ready to run with {@link #execute(Callback)}. */
public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    private Call call;
    /**
     * In milliseconds. Zero or a negative value keeps the shared client's connect timeout.
     */
    private long connTimeOut;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public Call buildCall() {
        Request request = okHttpRequest.generateRequest();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connTimeOut > 0) {
            // newBuilder makes a separate client with the override, so the shared client keeps its
            // own timeout for other requests.
            client = client.newBuilder().connectTimeout(connTimeOut, TimeUnit.MILLISECONDS).build();
        }
        call = client.newCall(request);
        return call;
    }

    public void execute(Callback callback) {
        buildCall();
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Call getCall() {
        return call;
    }

    public OkHttpRequest getOkHttpRequest() {
        return okHttpRequest;
    }
}
