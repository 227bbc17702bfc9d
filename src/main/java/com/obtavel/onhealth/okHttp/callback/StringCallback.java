package com.obtavel.onhealth.okHttp.callback;

import okhttp3.Response;

/** Delivers the reply body as a string. */
public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
