/*
 * Tests the notice lists NotificationActivity and TongZhiActivity, logged in as u1 with role "2".
 * Both lists are fed the shared NOTICES reply, which holds two TYPE "3" notices that differ in
 * IS_READ. In NotificationActivity, a tap opens the order screen for p1 and sends a mark-read
 * request for p2. Its edit mode ticks rows and deletes through a confirm dialog; a failed delete
 * must leave both rows in place. In TongZhiActivity, a tap opens the order screen, and in edit
 * mode taps toggle ticks while a second tap on edit deletes the ticked rows.
 */
package com.obtavel.onhealth.homeotheractivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.MyOrderActivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The notice lists: NotificationActivity (home) and the older TongZhiActivity. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    /**
     * Two notices of the same TYPE. p1 has IS_READ "2" and p2 has IS_READ "1"; the tests below
     * show p1 opening the order screen and p2 sending a mark-read request.
     */
    private static final String NOTICES = "{\"code\":\"200\",\"data\":["
            + "{\"PUSH_USER_ID\":\"p1\",\"TYPE\":\"3\",\"OBJECT_ID\":\"o1\",\"IS_READ\":\"2\",\"TITLE\":\"订单已发货\",\"CONTENT\":\"您的订单已发货\",\"CREATE_TIME\":\"2024-06-01\"},"
            + "{\"PUSH_USER_ID\":\"p2\",\"TYPE\":\"3\",\"OBJECT_ID\":\"o2\",\"IS_READ\":\"1\",\"TITLE\":\"新的订单\",\"CONTENT\":\"请查收\",\"CREATE_TIME\":\"2024-06-02\"}]}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void notificationsShowAndATapReadsOrOpensThem() throws Exception {
        TestSupport.enqueue("api/push/selectPushUserList.do", NOTICES);
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestSupport.idle();

        // The list request sends the logged-in user's id.
        assertEquals("u1", TestSupport.form(TestSupport.take("api/push/selectPushUserList.do")).get("user_id"));
        RecyclerView rv = a.findViewById(R.id.rv_xtxx);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("订单已发货", ((TextView) TestSupport.row(rv, 0).findViewById(R.id.item_text)).getText().toString());

        TestSupport.row(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Tapping p1 opens the order list directly; no request is queued for it.
        assertEquals(MyOrderActivty.class.getName(), next.getComponent().getClassName());

        // The mark-read reply is queued before the tap because the tap sends the request at once.
        TestSupport.enqueue("api/push/updateIsRead.do", "{\"code\":\"200\",\"message\":\"已读\"}");
        TestSupport.row(rv, 1).performClick();
        TestSupport.idle();
        // The mark-read request carries the tapped notice's PUSH_USER_ID.
        assertEquals("p2", TestSupport.form(TestSupport.take("api/push/updateIsRead.do")).get("PUSH_USER_ID"));
        assertEquals("已读", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorCodeShowsTheMessage() throws Exception {
        TestSupport.enqueue("api/push/selectPushUserList.do", "{\"code\":\"500\",\"message\":\"系统错误\"}");
        Robolectric.buildActivity(NotificationActivity.class).setup();
        TestSupport.idle();

        assertEquals("系统错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tongZhiListsTheNoticesAndOpensAReadOrder() throws Exception {
        TestSupport.enqueue("api/push/selectPushUserList.do", NOTICES);
        TongZhiActivity a = Robolectric.buildActivity(TongZhiActivity.class).setup().get();
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("api/push/selectPushUserList.do").scheme());

        ListView lv = a.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());
        // Asks the adapter for row 0's view directly, which works without a layout pass.
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("订单已发货", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // The first row (p1) opens the order screen here as well.
        shadowOf(lv).performItemClick(0);
        assertEquals(MyOrderActivty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedDeleteKeepsTheNotifications() throws Exception {
        TestSupport.enqueue("api/push/selectPushUserList.do", NOTICES);
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView rv = a.findViewById(R.id.rv_xtxx);
        // rl_wd in the head switches the list into edit mode; the following row tap then ticks p1
        // instead of opening it.
        a.findViewById(R.id.head).findViewById(R.id.rl_wd).performClick();
        TestSupport.row(rv, 0).performClick();
        // Delete first shows a confirm dialog, so the reply is queued only before btn_sure is
        // clicked.
        a.findViewById(R.id.btn_delete).performClick();

        TestSupport.enqueue("api/push/deleteAll.do", "{\"code\":\"500\",\"message\":\"删除失败\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        TestSupport.idle();
        // The ticked ids are sent as one comma-terminated string; a single ticked row gives "p1,".
        assertEquals("p1,", TestSupport.form(TestSupport.take("api/push/deleteAll.do")).get("ids"));
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        // A failed delete leaves both rows in the list.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void tongZhiDeletesTheRowsLeftTicked() throws Exception {
        TestSupport.enqueue("api/push/selectPushUserList.do", NOTICES);
        TongZhiActivity a = Robolectric.buildActivity(TongZhiActivity.class).setup().get();
        TestSupport.idle();
        ListView lv = a.findViewById(R.id.lv);
        View edit = a.findViewById(R.id.head).findViewById(R.id.rl_wd);
        edit.performClick();
        // Two taps on row 1 tick and untick p2, and one tap on row 0 ticks p1, so only p1 is left
        // ticked.
        shadowOf(lv).performItemClick(1);
        shadowOf(lv).performItemClick(1);
        shadowOf(lv).performItemClick(0);

        TestSupport.enqueue("api/push/deleteAll.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        // In this list a second tap on edit sends the delete straight away, with no confirm
        // dialog.
        edit.performClick();
        TestSupport.idle();
        assertEquals("p1,", TestSupport.form(TestSupport.take("api/push/deleteAll.do")).get("ids"));
        // After a successful delete only the unticked row remains.
        assertEquals(1, lv.getAdapter().getCount());
    }
}
