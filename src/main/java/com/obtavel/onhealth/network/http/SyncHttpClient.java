package com.obtavel.onhealth.network.http;

import android.content.Context;

import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.DefaultRoutePlanner;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * 同步的 http 请求，在后台线程里调用。设置了系统属性 onhealth.server 时，所有请求都发到那台服务器，路径和参数不变
 */
public class SyncHttpClient {

    private static SyncHttpClient instance;
    private final HttpClient httpClient;

    private SyncHttpClient() {
        // 只注册 http：SealAction 的地址都是 http
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
        httpClient = HttpClientBuilder.create().setConnectionManager(new PoolingHttpClientConnectionManager(registry)).setRoutePlanner(new DefaultRoutePlanner(null) {
            @Override
            public HttpRoute determineRoute(HttpHost host, HttpRequest request, HttpContext context) throws HttpException {
                String server = System.getProperty(com.obtavel.onhealth.okHttp.OkHttpUtils.SERVER_PROPERTY);
                if (server != null && !server.isEmpty()) {
                    host = HttpHost.create(server);
                }
                return super.determineRoute(host, request, context);
            }
        }).build();
    }

    public static synchronized SyncHttpClient getInstance() {
        if (instance == null) {
            instance = new SyncHttpClient();
        }
        return instance;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public String post(Context context, String url, HttpEntity entity, String contentType) throws com.obtavel.onhealth.network.http.HttpException {
        HttpPost httpPost = new HttpPost(url);
        if (entity != null) {
            httpPost.setEntity(entity);
        }
        httpPost.setHeader("Content-Type", contentType);
        try {
            HttpResponse response = httpClient.execute(httpPost);
            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode != 200) {
                EntityUtils.consume(response.getEntity());
                throw new com.obtavel.onhealth.network.http.HttpException("http status " + statusCode);
            }
            return EntityUtils.toString(response.getEntity(), "utf-8");
        } catch (IOException e) {
            throw new com.obtavel.onhealth.network.http.HttpException(e);
        }
    }
}
