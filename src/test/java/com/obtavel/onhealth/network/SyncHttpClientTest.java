/*
 * Calls SyncHttpClient.post three times against status 500 replies, each of which must throw an
 * HttpException with the message "http status 500", then a fourth time against a 200 reply, whose
 * body must come back as the result. The 10-second timeout fails the test if a call blocks, as it
 * would if the error replies kept connections from being used again.
 */
package com.obtavel.onhealth.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.network.http.HttpException;
import com.obtavel.onhealth.network.http.SyncHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SyncHttpClient, the blocking client under SealAction. */
public class SyncHttpClientTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test(timeout = 10000)
    public void errorRepliesDoNotHoldTheConnections() throws Exception {
        // Three 500 replies are queued first and the 200 reply last, and the calls below consume
        // them in that order.
        for (int i = 0; i < 3; i++) {
            TestSupport.enqueue(500, "{\"code\":\"500\"}");
        }
        TestSupport.enqueue("{\"code\":\"200\"}");
        for (int i = 0; i < 3; i++) {
            try {
                SyncHttpClient.getInstance().post(null, "http://api.service.example/FHADMINM/api/shangpin/getJifen.do", null, "application/x-www-form-urlencoded");
                // Reached only if post returns normally on a 500 reply.
                fail("no error for a 500 reply");
            } catch (HttpException e) {
                assertEquals("http status 500", e.getMessage());
            }
        }
        // The fourth call must still get a connection and return the body unchanged.
        assertEquals("{\"code\":\"200\"}", SyncHttpClient.getInstance().post(null,
                "http://api.service.example/FHADMINM/api/shangpin/getJifen.do", null, "application/x-www-form-urlencoded"));
    }
}
