/*
 * Starts the app as the launcher would, under Robolectric. setUp binds five JSON replies read from
 * the classpath folder /start/ to the home screen's request paths, each used once. The test
 * resolves the launch intent and steps through the welcome pages, printing each one. It then taps
 * the visible welcome button and builds MainActivity from the intent that tap started. After
 * idling the network and two seconds of looper time, it prints every visible text and requires two
 * known entries among them.
 */
package com.obtavel.onhealth;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"): starts the program in its host, Robolectric, as the launcher
 * does, with the backend stand-in (MockWebServer on 127.0.0.1) answering the home screen's requests
 * with the plain JSON of src/test/resources/start/, goes from the welcome pages on to MainActivity
 * and prints what the screen shows.
 * <pre>mvn -B -o test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Before
    public void setUp() throws Exception {
        // The server must be running before replies are bound to it, since start() clears all
        // queues.
        TestSupport.start();
        serve("homeModule/getmodule", "getmodule.json");
        serve("push/getPushCount.do", "getPushCount.json");
        serve("dsInformation/getInformationList", "getInformationList.json");
        serve("referralForHelp/list", "referralForHelp-list.json");
        serve("tools/checkVersion.do", "checkVersion.json");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void start() {
        // The launch intent comes from the package manager, so the assertion checks which activity
        // the launcher entry actually names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        ViewPager pages = (ViewPager) welcome.findViewById(R.id.vp_welcome);
        int count = pages.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Jumps without animation so each page is selected at once as it is printed.
            pages.setCurrentItem(i, false);
            System.out.println("== " + WelcomeActivity.class.getSimpleName() + ": welcome page " + (i + 1) + " of " + count);
        }
        // The button is searched for among visible views only; if it is not shown, shown returns
        // null and the click fails with a NullPointerException.
        View button = shown(welcome.getWindow().getDecorView(), R.id.btn_welcome);
        System.out.println("   (the last page's button is shown; tapping it)");
        button.performClick();

        // Robolectric records the started intent without launching it, so MainActivity is built
        // from it by hand.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling first answers the initial requests; advancing two seconds runs delayed posts;
        // idling again answers any requests those posts started.
        TestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.idle();

        List<String> texts = new ArrayList<>();
        texts(main.getWindow().getDecorView(), texts);
        System.out.println("== " + MainActivity.class.getSimpleName() + ", the home tab shows:");
        for (String t : texts) {
            System.out.println("   " + t);
        }
        assertTrue(texts.contains("微医会诊"));
        assertTrue(texts.contains("冬季流感预防指南"));
    }

    private static void serve(String path, String file) {
        InputStream in = StartRun.class.getResourceAsStream("/start/" + file);
        // The \A delimiter makes the whole stream a single token, so next() returns the entire
        // file; a missing resource or an empty file makes this fail.
        String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        TestSupport.enqueue(path, json);
    }

    /** The view with this id that is shown on the screen. */
    private static View shown(View v, int id) {
        // isShown is true only when this view and all its ancestors are visible and attached, so a
        // hidden copy with the same id is passed over.
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the TextViews shown on the screen, in layout order. */
    private static void texts(View v, List<String> out) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (!v.isShown()) {
            return;
        }
        // Empty texts are skipped; buttons and text fields are TextViews too, so their texts are
        // collected.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
