/*
 * Holds one request's url, tag, headers, params and id and turns them into an okhttp3 Request. The
 * constructor fills a Request.Builder with url, tag and headers. Subclasses supply the body and
 * method, which generateRequest() combines each time it is called, while build() only wraps this
 * object in a RequestCall.
 */
package com.obtavel.onhealth.okHttp.request;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/** One request's parts, turned into an okhttp3 {@link Request}. */
public abstract class OkHttpRequest {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected int id;

    protected Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
        // A null url is rejected here, before Request.Builder sees it.
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        builder.url(url).tag(tag);
        appendHeaders();
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    public RequestCall build() {
        return new RequestCall(this);
    }

    public Request generateRequest() {
        return buildRequest(buildRequestBody());
    }

    protected void appendHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        if (headers == null || headers.isEmpty()) {
            return;
        }
        for (String key : headers.keySet()) {
            headerBuilder.add(key, headers.get(key));
        }
        // headers() replaces any headers already on the builder rather than adding to them.
        builder.headers(headerBuilder.build());
    }

    public int getId() {
        return id;
    }
}
