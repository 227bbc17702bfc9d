/*
 * Checks the page of a volunteer-launched project. One queued reply fills the details and a second
 * fills the list of helpers, which is read back row by row after a manual layout. Another case
 * runs only create() and destroys the screen before the reply is delivered. The last case checks
 * the raised amount shown as a percentage of the target.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;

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

/** A volunteer-launched project's page: its details and the list of those who helped, with their words. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerProjectTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProjectAndItsHelpers() throws Exception {
        // The details come from getZhongchouDetail, and the helpers come from a separate
        // getHelpList call that needs its own queued reply.
        TestSupport.enqueue("volunteer/getZhongchouDetail", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc5\","
                + "\"USER_ID\":\"owner\",\"TITLE\":\"帮帮阿婆\",\"CONTENT\":\"阿婆需要手术\",\"TYPE\":1,\"TARGET_AMOUNT\":20000,"
                + "\"RAISED_AMOUNT\":5000,\"STATUS\":4,\"user\":{\"USER_NICKNAME\":\"志愿者甲\"},\"zhongchouFileList\":[{\"FILE_PATH\":\"http://img.example/1.jpg\"}]}}");
        TestSupport.enqueue("zhongchou/getHelpList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"helpList\":["
                + "{\"user_name\":\"张三\",\"HELP_FEE\":100,\"ENCOURAGING_WORDS\":\"加油\",\"CREATE_TIME\":\"2018-05-01\",\"commentList\":[]},"
                + "{\"user_name\":\"李四\",\"HELP_FEE\":50,\"ENCOURAGING_WORDS\":\"早日康复\",\"CREATE_TIME\":\"2018-05-02\",\"commentList\":[]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYZZCDetailsActivity.class).putExtra("zhongchouId", "zc5");
        ZYZZCDetailsActivity activity = Robolectric.buildActivity(ZYZZCDetailsActivity.class, intent).setup().get();
        TestSupport.idle();

        // The helpers request carries the same zhongchouId that the Intent passed in.
        assertEquals("zc5", TestSupport.form(TestSupport.take("zhongchou/getHelpList")).get("zhongchouId"));
        assertEquals("https", TestSupport.sentUrl("api/volunteer/getZhongchouDetail").scheme());
        View root = activity.getWindow().getDecorView();
        assertEquals("帮帮阿婆", text(root, R.id.tv_biaoti));
        assertEquals("阿婆需要手术", text(root, R.id.tv_content));
        RecyclerView rv = activity.findViewById(R.id.bzr_rv);
        // Each entry of helpList becomes a row: two here.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        // The second row ("李四") is read, so the check can't pass on the first row alone.
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李四", text(second, R.id.tv_name));
        // HELP_FEE 50 is shown as "50", with no decimal part or currency.
        assertEquals("50", text(second, R.id.tv_money));
        assertEquals("早日康复", text(second, R.id.tv_content));
    }

    @Test
    public void leavingBeforeTheProjectArrivesDoesNotCrash() throws Exception {
        TestSupport.enqueue("volunteer/getZhongchouDetail", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc5\","
                + "\"USER_ID\":\"owner\",\"TITLE\":\"帮帮阿婆\",\"STATUS\":4,\"user\":{\"USER_NICKNAME\":\"志愿者甲\"},\"zhongchouFileList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYZZCDetailsActivity.class).putExtra("zhongchouId", "zc5");
        // Only create() runs before destroy(), so the screen is never started or resumed when the
        // reply lands.
        Robolectric.buildActivity(ZYZZCDetailsActivity.class, intent).create().destroy();
        // idle() delivers the reply to the destroyed activity; the test passes if nothing throws.
        TestSupport.idle();
    }

    @Test
    public void showsTheRaisedShareToTheNearestPercent() throws Exception {
        // 2900 of 10000 is exactly 29%. In double arithmetic, though, 2900 / 10000.0 * 100 gives
        // 28.999999999999996, and truncating that to an int would show "28%"; the expected "29%"
        // rules truncation out.
        TestSupport.enqueue("volunteer/getZhongchouDetail", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc5\","
                + "\"USER_ID\":\"owner\",\"TITLE\":\"帮帮阿婆\",\"TARGET_AMOUNT\":10000,\"RAISED_AMOUNT\":2900,\"STATUS\":4,"
                + "\"user\":{\"USER_NICKNAME\":\"志愿者甲\"},\"zhongchouFileList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYZZCDetailsActivity.class).putExtra("zhongchouId", "zc5");
        ZYZZCDetailsActivity activity = Robolectric.buildActivity(ZYZZCDetailsActivity.class, intent).setup().get();
        TestSupport.idle();

        assertEquals("29%", text(activity.getWindow().getDecorView(), R.id.tv_bfb));
    }
}
