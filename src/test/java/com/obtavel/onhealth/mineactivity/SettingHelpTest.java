/*
 * Checks the settings-and-help screen. It shows a fixed version label, lists "about us" titles
 * from the getTitleList reply, opens SettingDetailsActivity with the clicked title's MESSAGE_ID
 * under "id", and opens PlatformActivity with tag "1" from the ll_gypt row. OrdersTest shows that
 * tag "2" gives the registration agreement instead.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings and help: the app's version, the "about us" titles open their pages, and the platform page. */
@RunWith(RobolectricTestRunner.class)
public class SettingHelpTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void aboutUsTitlesOpenTheirPage() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"MESSAGE_ID\":\"m1\",\"TITLE\":\"平台介绍\"},{\"MESSAGE_ID\":\"m2\",\"TITLE\":\"联系我们\"}]}");
        Activity a = Robolectric.buildActivity(SettingHelpActivty.class).setup().get();
        TestSupport.idle();
        TestSupport.take("getTitleList.do");
        assertEquals("V1.0", ((TextView) a.findViewById(R.id.tv_dqbb)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("联系我们", TestSupport.text(rv, 1, R.id.tv_title));
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m2", next.getStringExtra("id"));
        a.findViewById(R.id.ll_gypt).performClick();
        Intent platform = shadowOf(a).getNextStartedActivity();
        assertEquals(PlatformActivity.class.getName(), platform.getComponent().getClassName());
        assertEquals("1", platform.getStringExtra("tag"));
    }
}
