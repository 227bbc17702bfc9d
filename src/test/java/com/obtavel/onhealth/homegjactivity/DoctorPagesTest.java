/*
 * Covers a doctor's bookings, consultations and articles lists, paging in the consultations list,
 * and the medicare guide details page. The guide tests cover its like button, comment paging and
 * closing the page early. The rows helper runs one list screen end to end. It queues a reply,
 * opens the screen for "u7", waits, checks that "u7" went out in the named form field, and returns
 * the adapter's row count. Paging tests call autoLoadmore on the screen's refresh layout, then
 * advance the main looper by one second before idle. That lets the refresh layout's delayed
 * load-more request run and get its reply.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A doctor's bookings, consultations and articles pages, and a medicare guide's details. */
@RunWith(RobolectricTestRunner.class)
public class DoctorPagesTest {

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
     * The field argument exists because each screen sends the user id under its own form key. The
     * returned item count is compared by the caller with the number of records in json.
     */
    private static int rows(Class<? extends Activity> screen, String path, String json, String field) throws Exception {
        TestSupport.enqueue(path, json);
        Activity a = Robolectric.buildActivity(screen, new Intent().putExtra("user_id", "u7")).setup().get();
        TestSupport.idle();
        assertEquals("u7", TestSupport.form(TestSupport.take(path)).get(field));
        return ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    @Test
    public void doctorPagesListTheirItems() throws Exception {
        // One record holds DOCTOR, HUANZHE and PATIENT objects at once, so the same two-record
        // reply can be fed to all three screens.
        String item = "{\"DOCTOR\":{\"ZHUANJIA_NAME\":\"王医生\"},\"HUANZHE\":{\"HUANZHE_NAME\":\"张三\"},"
                + "\"PATIENT\":{\"HUANZHE_NAME\":\"张三\"}}";
        String two = "{\"code\":\"200\",\"message\":\"ok\",\"data\":[" + item + "," + item + "]}";
        // Bookings and consultations send the id as DOCTOR_ID, and articles send it as USER_ID.
        assertEquals(2, rows(DoctorYYInfoActivity.class, "reservationapply/list", two, "DOCTOR_ID"));
        assertEquals(2, rows(DoctorZXWZActivity.class, "consultaion/doctorList", two, "DOCTOR_ID"));
        assertEquals(2, rows(DoctorArticleActivity.class, "fabu/SelectWenZhangByUserId.do", two, "USER_ID"));
    }

    @Test
    public void consultationsLoadMoreAfterAFailedPageAsksForThatPageAgain() throws Exception {
        String item = "{\"DOCTOR\":{\"ZHUANJIA_NAME\":\"王医生\"},\"PATIENT\":{\"HUANZHE_NAME\":\"张三\"}}";
        TestSupport.enqueue("consultaion/doctorList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[" + item + "]}");
        Activity a = Robolectric.buildActivity(DoctorZXWZActivity.class, new Intent().putExtra("user_id", "u7")).setup().get();
        TestSupport.idle();
        // Taking the first-page request here keeps it from being returned by the take calls that
        // check the load-more requests.
        TestSupport.take("consultaion/doctorList");
        assertEquals("https", TestSupport.sentUrl("consultaion/doctorList").scheme());
        RefreshLayout refresh = a.findViewById(R.id.refresh_follow);

        // No reply is queued for this load-more, so page 2 is left unanswered. The request must
        // still ask for pageIndex "2".
        refresh.autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals("2", TestSupport.form(TestSupport.take("consultaion/doctorList")).get("pageIndex"));

        // The second load-more must ask for page 2 again, not page 3, so the page number only
        // moves on once a page arrives. The list then holds 2 rows: one from page 1 and one from
        // the repeated page 2.
        TestSupport.enqueue("consultaion/doctorList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[" + item + "]}");
        refresh.autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals("2", TestSupport.form(TestSupport.take("consultaion/doctorList")).get("pageIndex"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void medicareGuideDetailsShowTheGuide() throws Exception {
        TestSupport.enqueue("yibao/getYibaoDetail.do", "{\"code\":\"200\",\"message\":\"ok\",\"LICK_STRUTS\":\"1\",\"data\":"
                + "{\"TITLE\":\"异地报销\",\"USER_NAME\":\"小王\",\"CLICK_NUM\":3,\"LIKE_NUM\":1,\"CONTENT\":\"<p>先备案</p>\"}}");
        YBGLDetailsActivity a = Robolectric.buildActivity(YBGLDetailsActivity.class,
                new Intent().putExtra("yibao_id", "y2")).setup().get();
        TestSupport.idle();
        // The extra "yibao_id" goes out as yibao_id. TITLE, USER_NAME, CLICK_NUM and LIKE_NUM fill
        // tv_title, tv_name, tv_yd and tv_dz, with the numbers shown as plain text, for example 3
        // shown as "3".
        assertEquals("y2", TestSupport.form(TestSupport.take("yibao/getYibaoDetail.do")).get("yibao_id"));
        assertEquals("异地报销", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("小王", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3", ((TextView) a.findViewById(R.id.tv_yd)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_dz)).getText().toString());
    }

    @Test
    public void aMedicareGuideIsLikedAndCountsTheCommentsOfEveryPage() throws Exception {
        String comment = "{\"code\":\"200\",\"data\":[{\"P_PINGLUN_ID\":\"c1\",\"USER_NICKNAME\":\"甲\","
                + "\"P_CONTENT\":\"好\",\"replayList\":[]}]}";
        // The details reply and the first comment page are queued together, before the activity is
        // built.
        TestSupport.enqueue("yibao/getYibaoDetail.do", "{\"code\":\"200\",\"LICK_STRUTS\":\"2\",\"data\":{\"TITLE\":\"异地报销\"}}");
        TestSupport.enqueue("SelectPinglunH5.do", comment);
        YBGLDetailsActivity a = Robolectric.buildActivity(YBGLDetailsActivity.class,
                new Intent().putExtra("yibao_id", "y2")).setup().get();
        TestSupport.idle();
        TestSupport.enqueue("YiBao/addLikeNum.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        // Clicking iv_dz5 sends the like with the guide id under YIBAO_ID, over https.
        a.findViewById(R.id.iv_dz5).performClick();
        TestSupport.idle();
        assertEquals("y2", TestSupport.form(TestSupport.take("YiBao/addLikeNum.do")).get("YIBAO_ID"));
        assertEquals("https", TestSupport.sentUrl("YiBao/addLikeNum.do").scheme());

        // A second comment page with one comment is loaded. The list then holds 2 comments and
        // tv_ybgl_pls shows "(2)", so the count covers every loaded page, not just the last one.
        TestSupport.enqueue("SelectPinglunH5.do", comment);
        ((RefreshLayout) a.findViewById(R.id.refresh_ybgl)).autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_ybgl_pl)).getAdapter().getItemCount());
        assertEquals("(2)", ((TextView) a.findViewById(R.id.tv_ybgl_pls)).getText().toString());
    }

    @Test
    public void aMedicareGuideLeftBeforeItsDetailsArriveDoesNotCrash() throws Exception {
        TestSupport.enqueue("yibao/getYibaoDetail.do", "{\"code\":\"200\",\"LICK_STRUTS\":\"1\",\"data\":"
                + "{\"TITLE\":\"异地报销\",\"USER_PHOTO\":\"https://img.example/u.png\"}}");
        // The activity is created and destroyed before idle. The details reply, which includes a
        // USER_PHOTO url, is therefore handled only after the activity is gone. The test passes as
        // long as nothing throws.
        Robolectric.buildActivity(YBGLDetailsActivity.class, new Intent().putExtra("yibao_id", "y2")).create().destroy();
        TestSupport.idle();
    }
}
