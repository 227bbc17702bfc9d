/*
 * Checks the passed and credits-applied tabs of MyStudyActivty and the handled tab of
 * ConsultationProcessActivty against canned replies, logged in as "d1" with role "3". Replies are
 * queued bare and taken in order, so each test queues one copy per load it expects. Each list is
 * read from its hosted fragment, and a tap is checked through the next started activity's class
 * and extras. Error tests only look for the reply's message among the toasts.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.ConsultationProcessActivty;
import com.obtavel.onhealth.mineactivity.MyStudyActivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The later tabs of MyStudyActivty (passed, credits applied) and of ConsultationProcessActivty (handled). */
@RunWith(RobolectricTestRunner.class)
public class StudyAndReviewTabsTest {
    /**
     * One body serves every study tab. The kstgList values (k1, k2) are asserted on the passed
     * tab, and the ysqxfList values (k3, k4) on the applied tab.
     */
    private static final String STUDY = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
            + "\"dksList\":[{\"KECHENG_ID\":\"k0\",\"KECHENG_NAME\":\"待考\",\"XUEFEN_COUNT\":\"1\"}],"
            + "\"kstgList\":[{\"KECHENG_ID\":\"k1\",\"KECHENG_NAME\":\"心电图\",\"XUEFEN_COUNT\":\"2\"},{\"KECHENG_ID\":\"k2\",\"KECHENG_NAME\":\"急救\",\"XUEFEN_COUNT\":\"3\"}],"
            + "\"ysqxfList\":[{\"KECHENG_ID\":\"k3\",\"KECHENG_NAME\":\"影像\",\"XUEFEN_COUNT\":\"4\"},{\"KECHENG_ID\":\"k4\",\"KECHENG_NAME\":\"康复\",\"XUEFEN_COUNT\":\"5\"}]}}";
    /**
     * Both records have state "6" and share the single selectUser. Its USER_ID becomes the
     * ZHUANJIA_ID extra, and its name appears on every row.
     */
    private static final String HANDLED = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
            + "\"selectUser\":{\"USER_ID\":\"z1\",\"ZHUANJIA_NAME\":\"陈专家\",\"USER_TIME\":\"2026-05-01\"},\"selectHuiZhen\":["
            + "{\"HUIZHEN_ID\":\"h1\",\"HUANZHE_NAME\":\"甲\",\"HUANZHE_SEX\":\"男\",\"age\":61,\"STEMFROM\":\"1\",\"state\":\"6\"},"
            + "{\"HUIZHEN_ID\":\"h2\",\"HUANZHE_NAME\":\"乙\",\"HUANZHE_SEX\":\"女\",\"age\":35,\"STEMFROM\":\"2\",\"state\":\"6\"}]}}";
    private static final String COURSE = "com.obtavel.onhealth.homegjactivity.CourseDetailsActivity";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "3", "doc1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void passedCoursesAndAppliedCreditsAreListed() throws Exception {
        // Three identical copies, so each study load gets the same body whichever asks first.
        for (int i = 0; i < 3; i++) {
            TestSupport.enqueue(STUDY);
        }
        MyStudyActivty a = Robolectric.buildActivity(MyStudyActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView passed = Rows.list(Rows.fragment(a, PassAnExamFragment.class), R.id.rv);
        assertEquals("急救", TestSupport.text(passed, 1, R.id.tv_name));
        // XUEFEN_COUNT "3" of the second passed course.
        assertEquals("3", TestSupport.text(passed, 1, R.id.tv_xf));
        TestSupport.row(passed, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(COURSE, next.getComponent().getClassName());
        assertEquals("k1", next.getStringExtra("kecheng_id"));

        ((ViewPager) a.findViewById(R.id.vp_pager)).setCurrentItem(2);
        // Idles after the pager moves to page 2 and before the applied tab's list is read.
        TestSupport.idle();
        RecyclerView applied = Rows.list(Rows.fragment(a, ApplyFragment.class), R.id.rv);
        assertEquals("康复", TestSupport.text(applied, 1, R.id.tv_name));
        TestSupport.row(applied, 1).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(COURSE, next.getComponent().getClassName());
        assertEquals("k4", next.getStringExtra("kecheng_id"));
        // An applied course opens the course screen with type "2" as well as its kecheng_id.
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void handledConsultationsShowTheExpertAndOpenTheReport() throws Exception {
        for (int i = 0; i < 4; i++) {   // both tabs load on start and again on resume
            TestSupport.enqueue(HANDLED);
        }
        ConsultationProcessActivty a = Robolectric.buildActivity(ConsultationProcessActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        Set<String> status = new HashSet<>();
        // All four requests are drained, and their statu values go into a set in which "3" must
        // appear.
        for (int i = 0; i < 4; i++) {
            status.add(TestSupport.form(TestSupport.take("api/huizhen/SelectHuiZhen.do")).get("statu"));
        }
        assertTrue(status.contains("3"));
        RecyclerView rv = Rows.list(Rows.fragment(a, ZJHuizhenWanChengFragment.class), R.id.rv);
        // tv_xb joins HUANZHE_SEX and age with "、", giving "女、35" for the second record.
        assertEquals("女、35", TestSupport.text(rv, 1, R.id.tv_xb));
        assertEquals("陈专家", TestSupport.text(rv, 0, R.id.tv_zjname));
        assertEquals("查看义诊报告", TestSupport.text(rv, 1, R.id.tv_ckbg));
        // The report button on row 1 passes HUIZHEN_ID "h2" and the shared selectUser's USER_ID
        // "z1".
        TestSupport.row(rv, 1).findViewById(R.id.tv_ckbg).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.ConsultationReportActivity", report.getComponent().getClassName());
        assertEquals("h2", report.getStringExtra("HUIZHEN_ID"));
        assertEquals("z1", report.getStringExtra("ZHUANJIA_ID"));
        // Tapping row 0 itself, rather than its button, opens consultation details for "h1".
        TestSupport.row(rv, 0).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity", details.getComponent().getClassName());
        assertEquals("h1", details.getStringExtra("HUIZHEN_ID"));
    }

    @Test
    public void aStudyErrorReplyShowsItsMessage() throws Exception {
        // Two error replies, because two study loads run at start.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"学习记录错误\"}");
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"学习记录错误\"}");
        Robolectric.buildActivity(MyStudyActivty.class, new Intent()).setup();
        TestSupport.idle();
        assertTrue(ShadowToast.showedToast("学习记录错误"));
    }
}
