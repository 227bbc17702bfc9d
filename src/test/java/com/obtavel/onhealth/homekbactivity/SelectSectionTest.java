/*
 * Tests for SelectSectionAcyivity under Robolectric. Each test queues its server replies by
 * request path before building the activity, then idles so the replies reach the screen. The first
 * test serves two first-level sections and an empty second-level reply for each. It then checks
 * the side rows, the parent ids that the second-level requests sent, and the header text. The
 * second test serves an error code and checks that the message is shown and that going back
 * returns result code 2 with an empty KESHI extra.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SelectSectionAcyivity: first-level sections down the side, second-level ones as tags. */
@RunWith(RobolectricTestRunner.class)
public class SelectSectionTest {

    @Before
    public void setUp() throws Exception {
        // The activity sends its first request during setup(), so the test server has to be
        // running before any activity is built.
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void listsSectionsAndAsksForTheSubsectionsOfEach() throws Exception {
        TestSupport.enqueue("getYijiKeshiList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"KESHI_ID\":\"k1\",\"KESHI_NAME\":\"内科\"},{\"KESHI_ID\":\"k2\",\"KESHI_NAME\":\"外科\"}]}");
        // The subsection tags use fund's xzks_tv layout, not yet a TextView; the replies stay empty.
        String erji = "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}";
        // One reply is queued per first-level section (k1 and k2), because the activity asks for
        // the subsections of each one; with only one reply queued, the second request would have
        // nothing to receive.
        TestSupport.enqueue("getErjiKeshiList.do", erji);
        TestSupport.enqueue("getErjiKeshiList.do", erji);
        SelectSectionAcyivity activity = Robolectric.buildActivity(SelectSectionAcyivity.class, new Intent()).setup().get();
        // Lets the network callbacks finish and post their results to the main thread before
        // anything is checked.
        TestSupport.idle();

        LinearLayout tools = activity.findViewById(R.id.tools);
        // The side list gets one row per entry in the first-level reply, in reply order, so row 1
        // is the second entry.
        assertEquals(2, tools.getChildCount());
        assertEquals("外科", ((TextView) tools.getChildAt(1).findViewById(R.id.text)).getText().toString());
        // the two subsection requests run side by side, so either may arrive first
        java.util.Set<String> parents = new java.util.HashSet<>();
        parents.add(TestSupport.form(TestSupport.take("getErjiKeshiList.do")).get("parent_id"));
        parents.add(TestSupport.form(TestSupport.take("getErjiKeshiList.do")).get("parent_id"));
        // The two takes are compared as a set, so the test passes whichever parent id was sent
        // first; a duplicate id would shrink the set and fail.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("k1", "k2")), parents);
        // The header is built from the first section's name, which shows that the first section
        // starts selected.
        assertEquals("全部内科", ((TextView) activity.findViewById(R.id.toptype)).getText().toString());
    }

    @Test
    public void anErrorReplyIsShownAndBackReturnsNoSection() throws Exception {
        TestSupport.enqueue("getYijiKeshiList.do", "{\"code\":\"500\",\"message\":\"科室维护中\",\"data\":[]}");
        SelectSectionAcyivity activity = Robolectric.buildActivity(SelectSectionAcyivity.class, new Intent()).setup().get();
        TestSupport.idle();
        assertEquals("科室维护中", ShadowToast.getTextOfLatestToast());
        // The back button sits inside the included head layout, so the lookup goes through
        // R.id.head first.
        activity.findViewById(R.id.head).findViewById(R.id.rl_back).performClick();
        // An error reply followed by back still sets a result: code 2 together with an empty KESHI
        // string, which is what a caller receives when no section was picked.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("KESHI"));
    }
}
