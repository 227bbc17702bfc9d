/*
 * Drives the smaller project screens under Robolectric, with TestSupport started and user u1
 * logged in before each test and stopped after it. The helper ranking tests queue a JSON reply and
 * build AXGXBActivity with a zcid extra. They then check both the form the screen posted and the
 * rows its RecyclerView binds. The end, success and report list tests queue no reply and check
 * only which activity each click starts and which extras it carries.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import android.os.Looper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.time.Duration;

/** The smaller pages around a project: its helpers' ranking, the end and success pages, its reports. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPagesTest {

    /**
     * Each test starts TestSupport and logs in as u1 first, and tearDown stops TestSupport, so
     * every test begins from the same state.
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

    /**
     * Builds an explicit intent for activity class c on the Robolectric application context; each
     * test adds the extras its screen reads.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Reads the text of the view with the given id under parent; a missing id gives a
     * NullPointerException and a non-TextView gives a ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void helperRankingListsTheHelpersWithTheirAmounts() throws Exception {
        // The reply lists two helpers in order, so adapter position 1 is the second helper, with
        // amount 200.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"user_name\":\"甲\",\"HELP_FEE\":500},{\"user_name\":\"乙\",\"HELP_FEE\":200}]}");
        AXGXBActivity activity = Robolectric.buildActivity(AXGXBActivity.class, intent(AXGXBActivity.class).putExtra("zcid", "zc1")).setup().get();
        TestSupport.idle();

        // The first recorded request must carry the zcid extra as zhongchou_id and must ask for
        // page 1.
        Map<String, String> form = TestSupport.form(TestSupport.take());
        assertEquals("zc1", form.get("zhongchou_id"));
        assertEquals("1", form.get("pageIndex"));
        RecyclerView rv = activity.findViewById(R.id.rv_axgxb);
        // Measuring and laying out the list at 480 by 1600 makes the RecyclerView create its view
        // holders; without this, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        // The rank column shows the position plus one, so position 1 reads 2, and the amount 200
        // is shown with the 元 suffix.
        assertEquals("2", text(second, R.id.tv_pm));
        assertEquals("乙", text(second, R.id.tv_nc));
        assertEquals("200元", text(second, R.id.tv_ax));
    }

    @Test
    public void helperRankingErrorShowsTheMessage() {
        // A non-200 code makes the screen show the reply's message as a toast.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"暂无贡献\"}");
        Robolectric.buildActivity(AXGXBActivity.class, intent(AXGXBActivity.class).putExtra("zcid", "zc1")).setup();
        TestSupport.idle();
        assertEquals("暂无贡献", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endedProjectLeadsToTheBalanceAndSuccessLeadsToTheProject() {
        // FAGER set to 1 selects the early-end title, and clicking tv_jieguo must then open
        // YuEActivity.
        ProjectEndActivity end = Robolectric.buildActivity(ProjectEndActivity.class, intent(ProjectEndActivity.class).putExtra("FAGER", "1")).setup().get();
        assertEquals("提前结束成功", text(end.getWindow().getDecorView(), R.id.tv_baoti));
        end.findViewById(R.id.tv_jieguo).performClick();
        assertEquals(YuEActivity.class.getName(), shadowOf(end).getNextStartedActivity().getComponent().getClassName());

        ProjectSuccessActivity ok = Robolectric.buildActivity(ProjectSuccessActivity.class,
                intent(ProjectSuccessActivity.class).putExtra("zhongchouId", "zc1")).setup().get();
        // The success page passes its zhongchouId on to DetailsActivity and finishes itself, so
        // Back does not return to it.
        ok.findViewById(R.id.ll_ckxm).performClick();
        Intent details = shadowOf(ok).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("zc1", details.getStringExtra("zhongchouId"));
        assertTrue(ok.isFinishing());
    }

    @Test
    public void reportListHasOneRowPerExpert() {
        // EXPERT_ID is a comma-separated list, so e1,e2 must yield two rows, one per id.
        ZCCheckreportListActivity activity = Robolectric.buildActivity(ZCCheckreportListActivity.class,
                intent(ZCCheckreportListActivity.class).putExtra("HUIZHEN_ID", "hz1").putExtra("EXPERT_ID", "e1,e2")).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        // Clicking row 1 must start the report screen with the shared HUIZHEN_ID and that row's
        // own expert id, e2.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals("hz1", report.getStringExtra("HUIZHEN_ID"));
        assertEquals("e2", report.getStringExtra("EXPERT_ID"));
    }

    @Test
    public void helperRankingRefreshShowsHelpersAfterAnEmptyFirstPage() {
        // The first page comes back empty; the second reply is queued before the refresh so that
        // it answers the refresh request.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        AXGXBActivity activity = Robolectric.buildActivity(AXGXBActivity.class, intent(AXGXBActivity.class).putExtra("zcid", "zc1")).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"user_name\":\"甲\",\"HELP_FEE\":500}]}");
        ((RefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        // Advancing the main looper clock by one second lets the work that autoRefresh posts with
        // a delay run, so the reload is sent before TestSupport.idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();

        RecyclerView rv = activity.findViewById(R.id.rv_axgxb);
        // Row 0 must now show the helper from the second reply, so a refresh fills a list whose
        // first page was empty.
        assertEquals("甲", TestSupport.text(rv, 0, R.id.tv_nc));
    }
}
