package com.obtavel.onhealth.okHttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/** A request's answer: parsed on the network thread, then delivered on the main thread. */
public abstract class Callback<T> {

    /** Runs on the network thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
