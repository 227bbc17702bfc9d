/*
 * Runs MainActivity under Robolectric against TestSupport's local server. Each test queues replies
 * bound to request paths, builds the activity, and idles until every reply has reached its
 * callback. The first test logs in and then checks the badge, the field the count request sent,
 * and the update dialog's download. The second test does not log in and checks the error toast,
 * the absent dialog and the hidden badge.
 */
package com.obtavel.onhealth;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity: the unread count in the tab bar, and the update dialog of the version check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The download URL in the version reply; the download request's URI must equal it.
     */
    private static final String APK = "http://www.health-app.example/app/healthApp.apk";

    @Before
    public void setUp() throws Exception {
        // Gives each test a fresh server with all reply and request queues emptied.
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void showsTheUnreadCountAndTheUpdateDialogWhoseButtonDownloadsTheApk() throws Exception {
        // Writes the session keys, so the count request is expected to carry USER_ID "u1".
        TestSupport.login("u1", "1");
        // The nine counts add up to 5 (1+2+1+1), which is what the badge is expected to read.
        String count = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"WDSQ_WZ\":\"1\",\"WDSQ_YY\":\"2\",\"HZCL\":\"0\","
                + "\"WDHZ\":\"1\",\"WDZC\":\"0\",\"ZCCL\":\"0\",\"WDFW_WZ\":\"0\",\"WDFW_YY\":\"0\",\"ZHQZ\":\"1\"}}";
        // Two replies are bound to the count path; a further count request would fall through to
        // the empty plain queue and get a 404.
        TestSupport.enqueue("api/applyCount/getCount", count);
        TestSupport.enqueue("api/applyCount/getCount", count);
        TestSupport.enqueue("tools/checkVersion.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"A_VERSION_CODE\":\"99\","
                + "\"A_VERSION_NUMBER\":\"2.0.0\",\"A_CONTENT\":\"修复已知问题\",\"A_DOWNLOAD_URL\":\"" + APK + "\",\"A_IS_FORCED\":0}}");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assertions must wait until no call is in flight and the main looper is empty, or the
        // replies may not have been handled yet.
        TestSupport.idle();

        TextView red = (TextView) activity.findViewById(R.id.tv_red);
        assertEquals(View.VISIBLE, red.getVisibility());
        assertEquals("5", red.getText().toString());
        // Picks the count request out of those received; other requests stay queued for later
        // takes.
        RecordedRequest sent = TestSupport.take("api/applyCount/getCount");
        assertEquals("u1", TestSupport.form(sent).get("USER_ID"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The tap is expected to close the dialog, show the upgrade toast and enqueue exactly one
        // download of the APK URL.
        dialog.findViewById(R.id.bt_ljgx).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("正在后台升级中,请稍后...", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(APK, shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void noCountIsAskedWithoutLoginAndAnErrorReplyShowsItsMessage() throws Exception {
        // This is the only queued reply; the token check, if sent, is answered by TestSupport
        // itself.
        TestSupport.enqueue("tools/checkVersion.do", "{\"code\":\"500\",\"message\":\"服务器维护中\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();

        assertTrue(ShadowToast.showedToast("服务器维护中"));
        // Passes whether no dialog was ever created or the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // Without a login and a count reply, the badge is expected to stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_red).getVisibility());
    }
}
