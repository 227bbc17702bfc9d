/*
 * Drives the volunteer case screens under Robolectric against canned server replies. Each test
 * queues a JSON reply for an API path, builds the activity, and lets pending work finish with
 * TestSupport.idle(). It then checks three things: the request that was sent, the bound views, and
 * the Intent the next tap starts. The list screen picks each row's destination from its STATUS,
 * and the details screen passes its ids on to the launch form. Every test signs in as "u1" before
 * it runs and stops TestSupport after.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import android.os.Looper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.time.Duration;

/** A volunteer's cases: the list, a case's details, and helping to launch it. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerBusinessTest {

    @Before
    public void setUp() throws Exception {
        // start() brings up the MockWebServer that replies are queued on (AdapterRulesTest keeps
        // its return value), so it runs before login() and any enqueue.
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Casts to TextView, so the id must name a TextView or subclass inside parent; a missing id
     * fails with a NullPointerException, not an assertion message.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void casesAreListedAndOpenByTheirStatus() throws Exception {
        // The two rows carry different id keys: the STATUS 1 row has only ZC_COLLECTION_INFO_ID
        // and the STATUS 5 row only ZHONGCHOU_ID. Each click below finds its id only if the
        // adapter reads the key that matches the row's status.
        TestSupport.enqueue("volunteer/myBusinessList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZC_COLLECTION_INFO_ID\":\"c1\",\"PATIENT_NAME\":\"赵六\",\"YHFJE\":\"3000\",\"STATUS\":1},"
                + "{\"ZHONGCHOU_ID\":\"zc2\",\"PATIENT_NAME\":\"钱七\",\"YHFJE\":\"9000\",\"STATUS\":5}]}");
        MyBusinessActivity activity = Robolectric.buildActivity(MyBusinessActivity.class).setup().get();
        TestSupport.idle();

        // The first page is requested with pageIndex "1".
        assertEquals("1", TestSupport.form(TestSupport.take("volunteer/myBusinessList")).get("pageIndex"));
        assertEquals("https", TestSupport.sentUrl("api/volunteer/myBusinessList").scheme());
        RecyclerView rv = activity.findViewById(R.id.rv_wdyw);
        // measure(0, 0) passes UNSPECIFIED specs; the explicit 480x1600 layout then binds both
        // rows, so findViewHolderForAdapterPosition returns a holder instead of null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        // tv_name shows the patient name after the "姓名：" prefix.
        assertEquals("姓名：赵六", text(first, R.id.tv_name));
        assertEquals("未处理", text(first, R.id.tv_state));
        assertEquals("已完成", text(second, R.id.tv_state));

        // The STATUS 5 row is clicked first. getNextStartedActivity removes each Intent it
        // returns, so reading it right after each click keeps every Intent paired with its row.
        second.performClick();
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYZZCDetailsActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("zc2", done.getStringExtra("zhongchouId"));
        first.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZCApplicationDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("c1", open.getStringExtra("zc_collection_info_id"));
    }

    @Test
    public void aCaseShowsItsDetailsAndStartsTheLaunch() throws Exception {
        // PATIENT_FAMILY is a JSON array stored as a string inside the JSON, so its quotes are
        // escaped twice.
        TestSupport.enqueue("volunteer/myBusinessDetail", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZC_COLLECTION_INFO_ID\":\"c1\","
                + "\"VOLUNTEER_ID\":\"v7\",\"ZHONGCHOU_STATUS\":0,\"INITIATOR_USER_NAME\":\"赵大\",\"PATIENT_NAME\":\"赵六\","
                + "\"YHFJE\":\"3000\",\"YJCYJE\":\"50000\",\"HELP_REASON\":\"手术费用\",\"PATIENT_FAMILY\":\"[{\\\"xingming\\\":\\\"赵大\\\",\\\"guanxi\\\":\\\"父子\\\"},{\\\"xingming\\\":\\\"孙八\\\",\\\"guanxi\\\":\\\"母子\\\"}]\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZCApplicationDetailsActivity.class).putExtra("zc_collection_info_id", "c1");
        ZCApplicationDetailsActivity activity = Robolectric.buildActivity(ZCApplicationDetailsActivity.class, intent).setup().get();
        TestSupport.idle();

        assertEquals("c1", TestSupport.form(TestSupport.take("volunteer/myBusinessDetail")).get("zc_collection_info_id"));
        assertEquals("https", TestSupport.sentUrl("api/volunteer/myBusinessDetail").scheme());
        View root = activity.getWindow().getDecorView();
        // tv_name is filled from INITIATOR_USER_NAME ("赵大"), not PATIENT_NAME ("赵六").
        assertEquals("赵大", text(root, R.id.tv_name));
        // YHFJE "3000" is shown with a "元" suffix.
        assertEquals("3000元", text(root, R.id.tv_yhfje));
        assertEquals("手术费用", text(root, R.id.tv_qzyy));

        // The launch button forwards VOLUNTEER_ID "v7" and the case id "c1" from the loaded
        // detail.
        activity.findViewById(R.id.bt_bzfq).performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpFQ1Activity.class.getName(), launch.getComponent().getClassName());
        assertEquals("v7", launch.getStringExtra("volunteer_id"));
        assertEquals("c1", launch.getStringExtra("zc_collection_info_id"));
    }

    @Test
    public void refreshingAfterAFailedFirstLoadListsTheCases() throws Exception {
        // No reply is queued yet, so this first list load fails.
        MyBusinessActivity activity = Robolectric.buildActivity(MyBusinessActivity.class).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("volunteer/myBusinessList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZHONGCHOU_ID\":\"zc2\",\"PATIENT_NAME\":\"钱七\",\"YHFJE\":\"9000\",\"STATUS\":5}]}");
        ((RefreshLayout) activity.findViewById(R.id.refresh_follow)).autoRefresh();
        // autoRefresh starts the refresh through the layout's own delayed animation. Advancing the
        // main looper's clock by one second lets the refresh callback run and send the list
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();

        RecyclerView rv = activity.findViewById(R.id.rv_wdyw);
        // Clicking the only row proves the list now holds the refreshed data.
        TestSupport.row(rv, 0).performClick();
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYZZCDetailsActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("zc2", done.getStringExtra("zhongchouId"));
    }
}
