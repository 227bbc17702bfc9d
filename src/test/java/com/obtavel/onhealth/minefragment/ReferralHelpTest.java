/*
 * Checks the two help-list tabs of ReferralForHelp2Activity against canned replies. It covers the
 * list request each tab sends, the rows they bind, the details and apply screens opened by taps,
 * the error toast and paging. Both tabs load at start from the same path, so two replies are
 * queued and two requests taken, and they are told apart only by their "type" field. A login with
 * role "1" yields types 1 and 3, and role "2" yields types 1 and 2. setUp logs in and starts the
 * server, and tearDown stops it.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.ReferralForHelp2Activity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The help list (ReferralForHelp2Activity): "started by me" and "joined by me" tabs. */
@RunWith(RobolectricTestRunner.class)
public class ReferralHelpTest {
    /**
     * Row 0 has STATE 1 and a patient object, while row 1 has STATE 7 and no patient. Row 1's
     * status label is the one asserted.
     */
    private static final String HELPS = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"REFERRALFORHELP_ID\":\"r1\",\"STATE\":1,\"DISEASE\":\"肺炎\",\"REGION\":\"北京\",\"patient\":{\"HUANZHE_NAME\":\"王五\"}},"
            + "{\"REFERRALFORHELP_ID\":\"r2\",\"STATE\":7,\"DISEASE\":\"骨折\",\"REGION\":\"上海\"}]}";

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
    public void bothTabsListTheHelpsAndAnItemOpensItsDetails() throws Exception {
        TestSupport.enqueue(HELPS);
        TestSupport.enqueue(HELPS);
        ReferralForHelp2Activity a = Robolectric.buildActivity(ReferralForHelp2Activity.class, new Intent()).setup().get();
        TestSupport.idle();
        // Each type is mapped to its pageIndex, so both tabs are seen asking for page 1 whatever
        // order their requests arrive in.
        Map<String, String> types = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            Map<String, String> sent = TestSupport.form(TestSupport.take("api/referralForHelp/list"));
            assertEquals("u1", sent.get("userId"));
            types.put(sent.get("type"), sent.get("pageIndex"));
        }
        assertEquals("1", types.get("1"));   // started by me
        assertEquals("1", types.get("3"));   // joined, as a patient
        assertEquals("求助列表", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView mine = Rows.list(Rows.fragment(a, MyHZJZFragment.class), R.id.rv);
        assertEquals("王五", TestSupport.text(mine, 0, R.id.tv_name));
        // STATE 7 is rendered as the label checked here.
        assertEquals("平台驳回求助信息", TestSupport.text(mine, 1, R.id.tv_ddsh));
        RecyclerView joined = Rows.list(Rows.fragment(a, MYJoinHZJZFragment.class), R.id.rv);
        assertEquals("骨折", TestSupport.text(joined, 1, R.id.tv_bdmc));

        // Row 1 opens the details screen with its REFERRALFORHELP_ID "r2".
        TestSupport.row(mine, 1).performClick();
        TestSupport.idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.homeotheractivity.ForHelpDetailsActivity", next.getComponent().getClassName());
        assertEquals("r2", next.getStringExtra("REFERRALFORHELP_ID"));

        // rl_wd opens the apply screen with tag "0".
        a.findViewById(R.id.rl_wd).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.homeotheractivity.ApplyReferralForHelpActivity", next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("tag"));
    }

    @Test
    public void aDoctorJoinsAsType2AndAnErrorShowsItsMessage() throws Exception {
        // A second login before the activity is built, so both list requests go out as "d1" with
        // role "2".
        TestSupport.login("d1", "2");
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"列表错误\"}");
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"列表错误\"}");
        Robolectric.buildActivity(ReferralForHelp2Activity.class, new Intent()).setup();
        TestSupport.idle();
        String t1 = TestSupport.form(TestSupport.take("api/referralForHelp/list")).get("type");
        String t2 = TestSupport.form(TestSupport.take("api/referralForHelp/list")).get("type");
        // The two types are joined in ascending order, so "1" and "2" give "12" whichever came
        // first.
        assertEquals("12", t1.compareTo(t2) < 0 ? t1 + t2 : t2 + t1);
        assertTrue(ShadowToast.showedToast("列表错误"));
    }

    @Test
    public void loadingMoreAsksForTheNextPageAndAppends() throws Exception {
        TestSupport.enqueue(HELPS);
        TestSupport.enqueue(HELPS);
        ReferralForHelp2Activity a = Robolectric.buildActivity(ReferralForHelp2Activity.class, new Intent()).setup().get();
        TestSupport.idle();
        // The two start-up requests are drained so the next take() returns the load-more request.
        TestSupport.take("api/referralForHelp/list");
        TestSupport.take("api/referralForHelp/list");
        MyHZJZFragment f = Rows.fragment(a, MyHZJZFragment.class);
        TestSupport.enqueue(HELPS);
        ((RefreshLayout) f.getView().findViewById(R.id.refresh_follow)).autoLoadmore();
        // The looper is advanced so autoLoadmore's request is sent before idle() delivers the
        // reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // Page 2 is requested, and its two rows are appended to page 1's two, making 4.
        assertEquals("2", TestSupport.form(TestSupport.take("api/referralForHelp/list")).get("pageIndex"));
        assertEquals(4, Rows.list(f, R.id.rv).getAdapter().getItemCount());
    }
}
