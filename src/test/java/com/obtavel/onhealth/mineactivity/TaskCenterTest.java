/*
 * Drives the task-centre screen against queued server replies. Each test logs in a user, queues
 * the task list and builds the activity. It then checks the list request that was sent, the label
 * each task shows, what clicking each task does, and the points request sent when a ready task is
 * collected.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The task centre: each task's state, collecting its points, and going to do it. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    /**
     * Start and login run before each test builds an activity. The stop in tearDown pairs with
     * this start.
     */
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
    public void tasksShowTheirStateAndReadyPointsAreCollected() throws Exception {
        // The task types line up with the checks below. The type 2 publish task shows the collect
        // label, the type 3 post task shows as done, and the two type 1 tasks open other screens
        // when clicked.
        String tasks = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"title\":\"发布文章\",\"type\":\"2\"},{\"title\":\"就诊卡消费\",\"type\":\"1\"},"
                + "{\"title\":\"评论\",\"type\":\"1\"},{\"title\":\"发帖\",\"type\":\"3\"}]}";
        // Two copies of the list are queued, so a repeated fetch while the screen is built also
        // gets the list.
        TestSupport.enqueue("SelectRenWu", tasks);
        TestSupport.enqueue("SelectRenWu", tasks);
        Activity a = Robolectric.buildActivity(TaskCenterActivty.class).setup().get();
        TestSupport.idle();
        // take pulls the recorded list request so its form can be read. The user id must be the
        // logged-in u1, and sentUrl shows the request went over https.
        assertEquals("u1", TestSupport.form(TestSupport.take("SelectRenWu")).get("USER_ID"));
        assertEquals("https", TestSupport.sentUrl("api/renwu/SelectRenWu.do").scheme());
        assertEquals("领取", ((TextView) a.findViewById(R.id.tv_fbwz)).getText().toString());
        assertEquals("已完成", ((TextView) a.findViewById(R.id.tv_ft)).getText().toString());

        // A done task only shows a toast. The two type 1 tasks each start a screen, the
        // card-buying one and the main one, and these are read in click order from the shadow's
        // started-activity queue.
        a.findViewById(R.id.tv_ft).performClick();
        assertEquals("此任务已完成", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_jzkxf).performClick();
        assertEquals(BuyVisitCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tv_pl).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Collecting reloads the list, so an empty list is queued after the points reply. The
        // points form must carry jifen 10 and type 1.
        TestSupport.enqueue("AddJiFen", "{\"code\":\"200\",\"message\":\"领取成功\"}");
        TestSupport.enqueue("SelectRenWu", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        a.findViewById(R.id.tv_fbwz).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("AddJiFen.do"));
        assertEquals("10", form.get("jifen"));
        assertEquals("1", form.get("type"));
    }
}
