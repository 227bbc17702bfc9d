/*
 * Sends requests through the OkHttpUtils builders the way screens do and checks, on the requests
 * the server recorded, the method, the path and query, and the form or multipart body. It also
 * checks that the StringCallback's onResponse or onError runs, and runs on the main looper. The
 * callback writes into got, error and onMainThread, which each test reads only after
 * TestSupport.idle() has run the main looper. The last test calls serverUrl directly: with
 * SERVER_PROPERTY cleared the URL comes back unchanged, and with it set the scheme, host and port
 * come from the property while path and query are kept.
 */
package com.obtavel.onhealth.okHttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.okHttp.callback.StringCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.mockwebserver.RecordedRequest;

/** The request rules, through OkHttpUtils as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {
    /**
     * Collects every body passed to onResponse; still empty means onResponse was never called.
     */
    private final StringBuilder got = new StringBuilder();
    private Exception error;
    /**
     * Set by whichever callback ran last, so it says nothing when neither ran.
     */
    private boolean onMainThread;

    private final StringCallback callback = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            error = e;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onResponse(String response, int id) {
            got.append(response);
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    };

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void formPostCarriesParamsAndReplyReachesOnResponseOnMainLooper() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\"}");
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", "u 1");
        params.put("token", "a+b");
        // The params map and addParams are combined into one form body, and the query page=2 stays
        // on the URL rather than going into the form.
        OkHttpUtils.post().url("http://www.crowdfund.example/FHADMINM/api/zhongchou/getHelpList?page=2")
                .params(params).addParams("PAGE", "1").build().execute(callback);

        assertEquals("", got.toString()); // not before the main looper runs
        TestSupport.idle();

        assertEquals("{\"code\":\"200\"}", got.toString());
        assertTrue(onMainThread);
        RecordedRequest r = TestSupport.take();
        assertEquals("POST", r.getMethod());
        // another host in the URL: the server setting sends it here, keeping path and query
        assertEquals("/FHADMINM/api/zhongchou/getHelpList?page=2", r.getPath());
        Map<String, String> form = TestSupport.form(r);
        // A space and a plus sign in values come back unchanged after form encoding and decoding.
        assertEquals("u 1", form.get("USER_ID"));
        assertEquals("a+b", form.get("token"));
        assertEquals("1", form.get("PAGE"));
    }

    @Test
    public void failedCallsReachOnError() throws Exception {
        // A status 500 reply must go to onError, not to onResponse with the body "oops".
        TestSupport.enqueue(500, "oops");
        OkHttpUtils.post().url("https://api.service.example/FHADMINM/x.do").build().execute(callback);
        TestSupport.idle();
        assertNotNull(error);
        assertTrue(onMainThread);
        assertEquals("", got.toString());

        // Cleared so the assertion below can only pass on the second call's failure.
        error = null;
        TestSupport.stop(); // nothing listens: the connection fails
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, "http://127.0.0.1:1");
        OkHttpUtils.get().url("http://api.service.example/FHADMINM/y.do").build().execute(callback);
        TestSupport.idle();
        assertNotNull(error);
    }

    @Test
    public void getPutsParamsInQueryAndFilesGoMultipart() throws Exception {
        // Replies are queued per path, so each of the two calls below gets its own reply whichever
        // reaches the server first.
        TestSupport.enqueue("list.do", "a");
        TestSupport.enqueue("updateFile", "b");
        OkHttpUtils.get().url("http://x.example/FHADMINM/list.do").addParams("k", "v w").build().execute(callback);
        File f = File.createTempFile("pic", ".png");
        try (FileWriter w = new FileWriter(f)) {
            w.write("png");
        }
        // files1 takes the files and a list of their paths, and the photos field becomes a file
        // part; connTimeOut changes the call's timeout and still has to send the request.
        OkHttpUtils.post().url("http://y.example/FHADMINM/tools/updateFile.do").addParams("USER_ID", "7")
                .files1("photos", new File[]{f}, new ArrayList<>(Arrays.asList(f.getPath())))
                .build().connTimeOut(30_000).execute(callback);
        TestSupport.idle();

        RecordedRequest get = TestSupport.take("list.do");
        assertEquals("GET", get.getMethod());
        // For GET the params go into the query, and the space is encoded as %20.
        assertEquals("/FHADMINM/list.do?k=v%20w", get.getPath());
        RecordedRequest post = TestSupport.take("updateFile.do");
        assertTrue(post.getHeader("Content-Type").startsWith("multipart/form-data"));
        Map<String, String> form = TestSupport.form(post);
        assertEquals("7", form.get("USER_ID"));
        // The photos part is read back as the uploaded file's name, which shows it was sent as a
        // file and not as a text field.
        assertEquals(f.getName(), form.get("photos"));
        assertNull(error);
    }

    @Test
    public void withoutTheSettingRequestsGoWhereTheCodeSays() {
        // With the property cleared, serverUrl must return the URL it was given, scheme and host
        // included.
        System.clearProperty(OkHttpUtils.SERVER_PROPERTY);
        okhttp3.HttpUrl url = okhttp3.HttpUrl.parse("https://www.app.example/FHADMINM/a.do?x=1");
        assertEquals(url, OkHttpUtils.serverUrl(url));
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, "http://127.0.0.1:8123");
        // Only scheme, host and port change: "/FHADMINM/a.do?x=1" is kept. So a request built for
        // https reaches an http server when the property is set.
        assertEquals("http://127.0.0.1:8123/FHADMINM/a.do?x=1", OkHttpUtils.serverUrl(url).toString());
        assertFalse(OkHttpUtils.serverUrl(url).isHttps());
    }
}
