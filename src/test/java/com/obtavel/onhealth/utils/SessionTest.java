/*
 * Robolectric tests for the token checks in PublicUtils, run against a bare Activity with
 * TestSupport started around each test. isToken2 sends the stored token to
 * api/Users/selectTokenisLogin.do and runs its listener only when the server accepts the token.
 * When the server refuses, the session is cleared and LoginActivity is started. jyToken finishes
 * the given activity when the token is refused or missing. With no token at all, both checks open
 * LoginActivity without sending any request.
 */
package com.obtavel.onhealth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/** The session keys and the login checks that screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * The application context used to read the session and to pop started activities.
     */
    private Application app;
    /**
     * A plain Activity handed to the checks; the tests read whether it is finishing.
     */
    private Activity activity;
    /**
     * Counts how many times the listener set on PublicUtils has run.
     */
    private int passed;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Pops the next started activity and returns its class name, or null when none is left; each
     * call consumes one start.
     */
    private String loginScreenStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void isToken2RunsTheListenerOnlyWhenTheServerAcceptsTheToken() throws Exception {
        TestSupport.login("u7", "1");
        PublicUtils utils = new PublicUtils();
        utils.isToken2(activity);
        utils.setOnClickListener(() -> passed++);   // set after the call, as the screens do
        // The listener only runs once idle() lets the answer be handled, which is why setting it
        // after the call still counts and passed becomes 1.
        TestSupport.idle();
        assertEquals(1, passed);
        RecordedRequest r = TestSupport.take("api/Users/selectTokenisLogin.do");
        assertEquals(TestSupport.TOKEN, TestSupport.form(r).get("token"));
        assertNull(loginScreenStarted());

        // From here the server refuses: tokenOk is false and a 401 answer is queued, so passed
        // must stay at 1.
        TestSupport.tokenOk = false;
        TestSupport.enqueue("{\"code\":\"401\",\"message\":\"token失效\"}");
        utils.isToken2(activity);
        TestSupport.idle();
        assertEquals(1, passed);
        assertFalse(PublicUtils.isToken(app));
        assertEquals("", PublicUtils.getUserId(app));
        // The default passed to get is true, so reading false proves that the refusal wrote
        // LOGIN_FIRST.
        assertEquals(false, SPUtils.get(app, "LOGIN_FIRST", true));
        assertEquals("com.obtavel.onhealth.activity.LoginActivity", loginScreenStarted());
    }

    @Test
    public void withoutATokenTheChecksOpenLoginAndSendNothing() throws Exception {
        PublicUtils utils = new PublicUtils();
        utils.setOnClickListener(() -> passed++);
        // No login was done, so isToken2 opens LoginActivity at once, before any idle().
        utils.isToken2(activity);
        assertEquals("com.obtavel.onhealth.activity.LoginActivity", loginScreenStarted());

        // The same Activity serves as both arguments; without a token, jyToken finishes it and
        // also opens LoginActivity.
        PublicUtils.jyToken(activity, activity);
        assertTrue(activity.isFinishing());
        assertEquals("com.obtavel.onhealth.activity.LoginActivity", loginScreenStarted());
        // idle() then shows that nothing was pending: the listener never ran and take finds no
        // selectTokenisLogin request.
        TestSupport.idle();
        assertEquals(0, passed);
        assertNull(TestSupport.take("selectTokenisLogin"));
    }

    @Test
    public void jyTokenClosesTheScreenWhenTheServerRefusesTheToken() {
        TestSupport.login("u7", "1");
        PublicUtils.jyToken(activity, activity);
        TestSupport.idle();
        // An accepted token leaves the activity open.
        assertFalse(activity.isFinishing());

        TestSupport.tokenOk = false;
        // A 500 answer counts as a refusal as well, not only a 401.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"\"}");
        PublicUtils.jyToken(activity, activity);
        TestSupport.idle();
        assertTrue(activity.isFinishing());
        assertFalse(PublicUtils.isToken(app));
    }
}
