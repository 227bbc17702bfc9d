/*
 * Tests ZCDetailsActivity for project zc1, built from a queued detail reply. detail builds that
 * reply from a chosen owner and raised amount. open queues it under getZhongchouDetail.do, builds
 * the screen with the zhongchouId extra and idles so the reply is handled before any assertion.
 * The tests cover the confirmation check request and its button text, the percentage label, the
 * owner ending the project early, and destroying the screen before its reply arrives.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The plain crowdfunding project page, ZCDetailsActivity. No screen opens it today, so the tests
 * start it as its manifest entry allows, with the project id a list would pass.
 */
@RunWith(RobolectricTestRunner.class)
public class CrowdfundingPageTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Builds a detail reply with TARGET_AMOUNT 10000, STATUS 5 and IS_STOP 2. raised sets
     * RAISED_AMOUNT, and owner sets USER_ID, so passing "u1" makes the logged-in user the owner.
     */
    private static String detail(String owner, int raised) {
        return "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc1\",\"USER_ID\":\"" + owner + "\","
                + "\"TITLE\":\"救救小明\",\"TYPE\":1,\"TARGET_AMOUNT\":10000,\"RAISED_AMOUNT\":" + raised + ",\"STATUS\":5,\"IS_STOP\":2,"
                + "\"user\":{\"USER_NICKNAME\":\"小明妈妈\"},\"zhongchouFileList\":[]}}";
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ZCDetailsActivity.class).putExtra("zhongchouId", "zc1");
    }

    private static ZCDetailsActivity open(String detail) {
        TestSupport.enqueue("zhongchou/getZhongchouDetail.do", detail);
        ZCDetailsActivity activity = Robolectric.buildActivity(ZCDetailsActivity.class, intent()).setup().get();
        TestSupport.idle();
        return activity;
    }

    @Test
    public void asksWhetherTheUserHasConfirmedTheProject() throws Exception {
        // The confirmation reply is queued before open because the screen sends this check without
        // any tap; data true turns bt_btzs into the share text.
        TestSupport.enqueue("zhongchou/checkConfirmed.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":true}");
        ZCDetailsActivity activity = open(detail("owner", 2500));

        assertEquals("zc1", TestSupport.form(TestSupport.take("zhongchou/checkConfirmed.do")).get("zhongchou_id"));
        // sentUrl gives the full URL of the request, so the check is also pinned to https.
        assertEquals("https", TestSupport.sentUrl("api/zhongchou/checkConfirmed.do").scheme());
        assertEquals("分享让更多人帮他证实", ((TextView) activity.findViewById(R.id.bt_btzs)).getText().toString());
    }

    @Test
    public void leavingBeforeTheDetailsArriveDoesNotCrash() throws Exception {
        TestSupport.enqueue("zhongchou/getZhongchouDetail.do", detail("owner", 2500));
        // Calling create and then destroy, with no resume, leaves the detail request unanswered
        // until the idle below delivers it to a destroyed screen; the test passes simply by not
        // throwing.
        Robolectric.buildActivity(ZCDetailsActivity.class, intent()).create().destroy();
        TestSupport.idle();
    }

    @Test
    public void showsTheRaisedShareInWholePercents() throws Exception {
        ZCDetailsActivity activity = open(detail("owner", 5300));

        // 5300 raised of 10000 is 53 percent, shown as 53% with no decimals.
        assertEquals("53%", ((TextView) activity.findViewById(R.id.tv_bfb)).getText().toString());
    }

    @Test
    public void theOwnerEndsARunningApprovedProjectEarly() throws Exception {
        ZCDetailsActivity activity = open(detail("u1", 2500));
        // rl_shard opens a dialog that holds the early-end entry ll_tqjs; its reply is queued only
        // after the dialog is open and just before the tap that sends the request.
        activity.findViewById(R.id.rl_shard).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        TestSupport.enqueue("zhongchou/finishZhongchou.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        more.findViewById(R.id.ll_tqjs).performClick();
        TestSupport.idle();

        assertEquals("zc1", TestSupport.form(TestSupport.take("zhongchou/finishZhongchou.do")).get("zhongchou_id"));
        // After the finish reply is handled, ProjectEndActivity starts with FAGER "1".
        Intent end = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("1", end.getStringExtra("FAGER"));
    }
}
