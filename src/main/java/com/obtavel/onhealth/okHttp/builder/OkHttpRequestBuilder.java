package com.obtavel.onhealth.okHttp.builder;

import com.obtavel.onhealth.okHttp.request.RequestCall;

import java.util.Map;

/** The common part of a request builder: url, tag, headers, params and id. */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public abstract RequestCall build();
}
