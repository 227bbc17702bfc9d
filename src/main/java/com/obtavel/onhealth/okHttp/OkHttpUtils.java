/*
 * Holds one shared OkHttp client and runs requests on it asynchronously, handing each outcome to a
 * Callback on the Android main thread. Builders from post() and get() produce a RequestCall, which
 * execute() enqueues. The callback parses the reply on OkHttp's thread, then success or error is
 * posted to the main looper together with the request's id. The singleton's client has an
 * interceptor that rewrites each request's scheme, host and port through serverUrl, so the server
 * property is read for every request, not once.
 */
package com.obtavel.onhealth.okHttp;

import android.os.Handler;
import android.os.Looper;

import com.obtavel.onhealth.okHttp.builder.GetBuilder;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.Callback;
import com.obtavel.onhealth.okHttp.request.RequestCall;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's one HTTP client. Requests are built with {@link #post()} or {@link #get()} and their
 * callbacks run on the main thread.
 * <p>
 * When the system property {@code onhealth.server} (e.g. {@code http://127.0.0.1:8080}) is set,
 * every request goes to that scheme, host and port, keeping its path and query.
 */
public class OkHttpUtils {
    public static final String SERVER_PROPERTY = "onhealth.server";
    public static final long DEFAULT_MILLISECONDS = 10_000L;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;

    /**
     * A client passed in here gets no server interceptor unless the caller added one; only
     * getInstance installs it.
     */
    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    // Built once under the class lock. The second null check stops two threads
                    // that both passed the first check from building two clients. Connect, read
                    // and write each time out after 10 seconds.
                    mInstance = new OkHttpUtils(new OkHttpClient.Builder()
                            .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                            .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                            .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                            .addInterceptor(new ServerInterceptor())
                            .build());
                }
            }
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** The URL a request really goes to: the server setting's scheme/host/port, or the URL as given. */
    public static HttpUrl serverUrl(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // A missing or blank property returns the very same URL object, which the interceptor
        // relies on to skip rebuilding the request.
        if (server == null || server.trim().isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(server.trim());
        // A property that does not parse as a URL is ignored rather than failing the request.
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public void execute(final RequestCall requestCall, final Callback finalCallback) {
        // Read before enqueuing, so every callback reports the id the request was built with.
        final int id = requestCall.getOkHttpRequest().getId();
        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResultCallback(call, e, finalCallback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A reply with a code outside 200-299 goes to onError with that code and is
                    // never parsed.
                    if (!response.isSuccessful()) {
                        sendFailResultCallback(call, new IOException("request failed, response's code is : " + response.code()), finalCallback, id);
                        return;
                    }
                    // Parsing runs on OkHttp's thread. An exception thrown by it is caught below
                    // and reported as an error instead of a success.
                    Object o = finalCallback.parseNetworkResponse(response, id);
                    sendSuccessResultCallback(o, finalCallback, id);
                } catch (Exception e) {
                    sendFailResultCallback(call, e, finalCallback, id);
                } finally {
                    // The body is closed whichever branch ran, so the connection is released even
                    // after a failed parse.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void sendSuccessResultCallback(final Object object, final Callback callback, final int id) {
        // Posting to the main looper lets callbacks touch views; onResponse runs only after
        // execute's caller has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(object, id);
            }
        });
    }

    private void sendFailResultCallback(final Call call, final Exception e, final Callback callback, final int id) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    /** Applies the server setting to every request of the client. */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = serverUrl(request.url());
            // Identity check: serverUrl returns the same HttpUrl when nothing changes, so the
            // request is rebuilt only when the server setting applied.
            if (url != request.url()) {
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
