package com.obtavel.onhealth;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend stand-in for tests: a MockWebServer on 127.0.0.1 that the app reaches through the
 * {@code onhealth.server} setting, plus the session keys as login puts them.
 * <pre>
 *   &#64;Before public void setUp() { TestSupport.start(); TestSupport.login("u1", "1"); }
 *   &#64;After  public void tearDown() { TestSupport.stop(); }
 *   TestSupport.enqueue("{\"code\":\"200\",\"data\":[...]}");   // plain replies: served in arrival order
 *   TestSupport.enqueue("api/xxx/list", "{...}");               // or bound to a path
 *   ... start the screen ...; TestSupport.idle();
 *   RecordedRequest r = TestSupport.take("api/xxx/list");      // the request the screen sent
 *   assertEquals("u1", TestSupport.form(r).get("USER_ID"));
 * </pre>
 * The login check {@code api/Users/selectTokenisLogin.do} (PublicUtils.isToken2/jyToken) is answered
 * with code "200" by itself while {@link #tokenOk} is true; it takes no queued reply.
 * A request with no queued reply gets a 404, which reaches the screen's onError.
 */
public final class TestSupport {
    public static final String TOKEN = "test-token";
    /** When true, the token check is answered {"code":"200"} without using the queue. */
    public static volatile boolean tokenOk = true;

    private static MockWebServer server;
    private static final ConcurrentLinkedQueue<MockResponse> replies = new ConcurrentLinkedQueue<>();
    private static final Map<String, ConcurrentLinkedQueue<MockResponse>> byPath = new ConcurrentHashMap<>();
    private static final ConcurrentLinkedQueue<RecordedRequest> seen = new ConcurrentLinkedQueue<>();
    private static final ConcurrentLinkedQueue<HttpUrl> sent = new ConcurrentLinkedQueue<>();
    /** Notes each request's URL as the app wrote it, before the server setting sends it here. */
    private static final Interceptor RECORDER = chain -> {
        sent.add(chain.request().url());
        return chain.proceed(chain.request());
    };

    private TestSupport() {
    }

    /** Starts a fresh server on 127.0.0.1 and points the app's requests at it. */
    public static MockWebServer start() throws IOException {
        stop();
        tokenOk = true;
        replies.clear();
        seen.clear();
        sent.clear();
        byPath.clear();
        recordSentUrls();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (tokenOk && request.getPath() != null && request.getPath().contains("selectTokenisLogin")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"message\":\"ok\"}");
                }
                for (Map.Entry<String, ConcurrentLinkedQueue<MockResponse>> e : byPath.entrySet()) {
                    if (request.getPath() != null && request.getPath().contains(e.getKey())) {
                        MockResponse reply = e.getValue().poll();
                        if (reply != null) {
                            return reply;
                        }
                    }
                }
                MockResponse reply = replies.poll();
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Puts {@link #RECORDER} first in the app's client, once. */
    private static void recordSentUrls() {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (client.interceptors().contains(RECORDER)) {
            return;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        builder.interceptors().add(0, RECORDER);
        try {
            Field instance = OkHttpUtils.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, new OkHttpUtils(builder.build()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The URL, as the app wrote it, of the first request sent whose path contains {@code pathPart}; null if none. */
    public static HttpUrl sentUrl(String pathPart) {
        for (HttpUrl url : sent) {
            if (url.encodedPath().contains(pathPart)) {
                return url;
            }
        }
        return null;
    }

    /** Stops the server and clears the server setting. */
    public static void stop() throws IOException {
        System.clearProperty(OkHttpUtils.SERVER_PROPERTY);
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    /** Queues a 200 reply with this JSON body for the next request. */
    public static void enqueue(String json) {
        replies.add(new MockResponse().setBody(json));
    }

    /**
     * Queues a 200 reply for the next request whose path contains {@code pathPart}; such replies go
     * before the plain queue. Use it when a screen sends several requests at once.
     */
    public static void enqueue(String pathPart, String json) {
        byPath.computeIfAbsent(pathPart, k -> new ConcurrentLinkedQueue<>()).add(new MockResponse().setBody(json));
    }

    /** Like {@link #enqueue(String, String)}, but the reply is sent only after {@code millis} ms. */
    public static void enqueueLate(String pathPart, String json, long millis) {
        byPath.computeIfAbsent(pathPart, k -> new ConcurrentLinkedQueue<>())
                .add(new MockResponse().setBody(json).setHeadersDelay(millis, TimeUnit.MILLISECONDS));
    }

    /** Queues a reply with this HTTP status and body. */
    public static void enqueue(int status, String body) {
        replies.add(new MockResponse().setResponseCode(status).setBody(body));
    }

    /** The next request the server got (waits up to 5 s), or null. */
    public static RecordedRequest take() throws InterruptedException {
        RecordedRequest r = seen.poll();
        return r != null ? r : server.takeRequest(5, TimeUnit.SECONDS);
    }

    /** The first request whose path contains {@code pathPart} (others stay for later takes); null if none comes. */
    public static RecordedRequest take(String pathPart) throws InterruptedException {
        for (RecordedRequest r : seen) {
            if (r.getPath().contains(pathPart)) {
                seen.remove(r);
                return r;
            }
        }
        RecordedRequest r;
        while ((r = server.takeRequest(2, TimeUnit.SECONDS)) != null) {
            if (r.getPath().contains(pathPart)) {
                return r;
            }
            seen.add(r);
        }
        return null;
    }

    /**
     * The fields a POST carried: url-encoded fields, or the parts of a multipart body (a file
     * part gives its file name).
     */
    public static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        String body = request.getBody().clone().readUtf8();
        try {
            if (type != null && type.startsWith("multipart/")) {
                String boundary = type.substring(type.indexOf("boundary=") + 9);
                Pattern name = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
                for (String part : body.split("--" + Pattern.quote(boundary))) {
                    int sep = part.indexOf("\r\n\r\n");
                    Matcher m = name.matcher(part);
                    if (sep < 0 || !m.find() || m.start() > sep) continue;
                    String value = m.group(2) != null ? m.group(2) : part.substring(sep + 4).replaceAll("\r\n$", "");
                    fields.put(m.group(1), value);
                }
            } else {
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                }
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return fields;
    }

    /**
     * Runs the main looper until no request is in flight and nothing is left to run, so replies
     * have reached their callbacks (and requests those started have been answered too).
     */
    public static void idle() {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount()
                    + OkHttpUtils.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            if (busy || quiet < 3) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Puts the session keys as login does: TOKEN, USER_ID, USER_TYPE, USER_VERIFY "1", LOGIN_FIRST true. */
    public static void login(String userId, String userType) {
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.put(c, "TOKEN", TOKEN);
        SPUtils.put(c, "USER_ID", userId);
        SPUtils.put(c, "USER_TYPE", userType);
        SPUtils.put(c, "USER_VERIFY", "1");
        SPUtils.put(c, "LOGIN_FIRST", true);
    }

    /** As {@link #login(String, String)}, for a doctor: also DOCTOR_ID and DOC_ISVERIFY "1", as RegisterUtils.login puts them. */
    public static void login(String userId, String userType, String doctorId) {
        login(userId, userType);
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.put(c, "DOCTOR_ID", doctorId);
        SPUtils.put(c, "DOC_ISVERIFY", "1");
    }

    /** Lays a list out on a tall screen and returns the row at {@code position}, to read or tap. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** The text of view {@code id} in the row at {@code position}. */
    public static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }
}
