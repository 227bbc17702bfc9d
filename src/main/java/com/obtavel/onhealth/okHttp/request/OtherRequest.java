/*
 * Builds an OkHttp request for a caller-chosen HTTP method, with either a ready body or plain text
 * sent as a UTF-8 text/plain body. buildRequestBody settles the body and caches it in the field,
 * and buildRequest pairs that body with the method on the inherited builder.
 */
package com.obtavel.onhealth.okHttp.request;

import android.text.TextUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

/** A request of another method (HEAD, PUT, DELETE, PATCH) with an optional body or text content. */
public class OtherRequest extends OkHttpRequest {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private RequestBody requestBody;
    private final String method;
    private final String content;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
        this.requestBody = requestBody;
        this.method = method;
        this.content = content;
    }

    @Override
    protected RequestBody buildRequestBody() {
        // Fails only when there is no body, the content is empty, and OkHttp says the method needs
        // a body (for example PUT or PATCH). A bodyless HEAD or DELETE passes through with null.
        if (requestBody == null && TextUtils.isEmpty(content) && HttpMethod.requiresRequestBody(method)) {
            throw new IllegalArgumentException("requestBody and content can not be null in method:" + method);
        }
        // An explicit body always wins. Content is used only when no body was passed, and the body
        // built from it is kept in the field, so later calls reuse it.
        if (requestBody == null && !TextUtils.isEmpty(content)) {
            requestBody = RequestBody.create(MEDIA_TYPE_PLAIN, content);
        }
        return requestBody;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.method(method, requestBody).build();
    }
}
