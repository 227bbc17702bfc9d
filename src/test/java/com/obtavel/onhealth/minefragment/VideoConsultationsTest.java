/*
 * Starts TWZXListActivity with a Model_id and a type extra and checks its two tabs of
 * consultations: the list request each tab sends, the texts and taps of their rows, the toast an
 * error reply gives, load-more over a reply without data, and destroying the screens while pulls
 * are pending. Both tabs request api/consultaion/list when the screen is set up, so each test
 * queues two replies before start(). The type "2" screen holds NO_SPZXFragment and
 * YES_SPZXFragment; the last test also opens a type "1" screen with the TWZX pair.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.TWZXListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

/** The doctor's video consultations (TWZXListActivity, type "2"; one case also its text ones, type "1"): the unanswered and answered tabs. */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultationsTest {
    /**
     * Two consultations for doctor d1 with STATUS "1" (c1) and "2" (c2); the same reply is served
     * to both tabs, so each tab shows the same two rows and the tests differ only in which tab
     * they read.
     */
    private static final String ASKED = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"CONSULTATION_ID\":\"c1\",\"USER_ID\":\"p1\",\"DOCTOR_ID\":\"d1\",\"STATUS\":\"1\",\"DISEASENAME\":\"失眠\",\"PATIENT\":{\"HUANZHE_NAME\":\"甲\"}},"
            + "{\"CONSULTATION_ID\":\"c2\",\"USER_ID\":\"p2\",\"DOCTOR_ID\":\"d1\",\"STATUS\":\"2\",\"DISEASENAME\":\"皮疹\",\"PATIENT\":{\"HUANZHE_NAME\":\"乙\"}}]}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // "d1" is the DOCTOR_ID both list requests must carry, and it matches DOCTOR_ID in ASKED.
        TestSupport.login("d1", "2", "doc1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private TWZXListActivity start() {
        // The Model_id extra is sent on as MODEL_ID, and type "2" selects the video tabs that the
        // tests look up.
        Intent intent = new Intent().putExtra("Model_id", "m-sp").putExtra("type", "2");
        return Robolectric.buildActivity(TWZXListActivity.class, intent).setup().get();
    }

    @Test
    public void bothTabsAskForTheirStateAndTheDoctorWritesTheReport() throws Exception {
        TestSupport.enqueue(ASKED);
        TestSupport.enqueue(ASKED);
        TWZXListActivity a = start();
        TestSupport.idle();
        // A TreeMap keyed by is_huifu accepts the two requests in either order and prints sorted,
        // so "{0=d1, 1=d1}" means one tab asked with 0, the other with 1, and both with d1.
        Map<String, String> huifu = new TreeMap<>();
        for (int i = 0; i < 2; i++) {
            Map<String, String> sent = TestSupport.form(TestSupport.take("api/consultaion/list"));
            assertEquals("m-sp", sent.get("MODEL_ID"));
            huifu.put(sent.get("is_huifu"), sent.get("DOCTOR_ID"));
        }
        assertEquals("{0=d1, 1=d1}", huifu.toString());

        RecyclerView open = Rows.list(Rows.fragment(a, NO_SPZXFragment.class), R.id.rv);
        // Row 0 is c1 with STATUS "1"; the unanswered tab shows that status as the label checked
        // in tv_ddsh.
        assertEquals("未支付", TestSupport.text(open, 0, R.id.tv_ddsh));
        RecyclerView answered = Rows.list(Rows.fragment(a, YES_SPZXFragment.class), R.id.rv);
        assertEquals("皮疹", TestSupport.text(answered, 1, R.id.tv_bdmc));
        // In the answered tab, row 1 is c2 with STATUS "2", and its tv_xzyy carries the
        // write-report label that is clicked below.
        View write = TestSupport.row(answered, 1).findViewById(R.id.tv_xzyy);
        assertEquals("填写报告", TestSupport.text(answered, 1, R.id.tv_xzyy));
        write.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The class is compared by name string, so this test does not import WriteReportActivity.
        assertEquals("com.obtavel.onhealth.mineactivity.WriteReportActivity", next.getComponent().getClassName());
        // The child view's click passes the consultation id under "CONID"; the whole-row click
        // below uses "CONSULTATION_ID" instead.
        assertEquals("c2", next.getStringExtra("CONID"));
        // A click on the row itself, not on tv_xzyy, opens the details screen for c1.
        TestSupport.row(answered, 0).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity", next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("CONSULTATION_ID"));
    }

    @Test
    public void anErrorReplyShowsItsMessage() throws Exception {
        // One error reply per tab; showedToast passes if either tab shows the reply's message.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"咨询列表错误\"}");
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"咨询列表错误\"}");
        start();
        TestSupport.idle();
        assertTrue(ShadowToast.showedToast("咨询列表错误"));
    }

    @Test
    public void loadingMoreAPageWithNoDataKeepsTheRows() throws Exception {
        TestSupport.enqueue(ASKED);
        TestSupport.enqueue(ASKED);
        TWZXListActivity a = start();
        TestSupport.idle();
        NO_SPZXFragment f = Rows.fragment(a, NO_SPZXFragment.class);
        // No data field at all in this reply; the two rows from the first load must stay.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        f.refresh_follow.autoLoadmore();
        // The load-more starts after a delay, so the looper is advanced before idle() delivers the
        // reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(2, Rows.list(f, R.id.rv).getAdapter().getItemCount());
    }

    @Test
    public void leavingRightAfterPullingEitherTabDoesNotCrash() throws Exception {
        // A text screen (type "1", m-tw) and a video screen (type "2", m-sp) are open at once, so
        // the pulls below cover all four tab classes.
        ActivityController<TWZXListActivity> text = Robolectric.buildActivity(TWZXListActivity.class,
                new Intent().putExtra("Model_id", "m-tw").putExtra("type", "1")).setup();
        ActivityController<TWZXListActivity> video = Robolectric.buildActivity(TWZXListActivity.class,
                new Intent().putExtra("Model_id", "m-sp").putExtra("type", "2")).setup();
        TestSupport.idle();
        // Each tab gets a different pull, two refreshes and two load-mores, and no reply is queued
        // for any of them.
        Rows.fragment(text.get(), YES_TWZXFragment.class).refresh_follow.autoRefresh();
        Rows.fragment(video.get(), YES_SPZXFragment.class).refresh_follow.autoLoadmore();
        Rows.fragment(text.get(), NO_TWZXFragment.class).refresh_follow.autoLoadmore();
        Rows.fragment(video.get(), NO_SPZXFragment.class).refresh_follow.autoRefresh();
        // Both screens are destroyed before the looper advances, so the pulls' delayed callbacks
        // run after the tabs are gone; the test passes if nothing throws.
        text.pause().stop().destroy();
        video.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
