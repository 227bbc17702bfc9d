package com.obtavel.onhealth.network.http;

/**
 * 网络请求失败（连不上服务器或服务器返回的不是 200）
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
