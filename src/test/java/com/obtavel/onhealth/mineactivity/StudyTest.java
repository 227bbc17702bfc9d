/*
 * Tests the doctor's study screens. These are the course tabs, the credits page and the
 * certificate list with its pull-to-refresh. Each test queues the replies it needs, builds the
 * screen, idles, checks the request, then follows a click into the next activity or a toast. The
 * refresh test binds replies to a path and advances the main looper's clock so the refresh's
 * delayed work runs. Every test logs in as d1 with second value "2".
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homegjactivity.CourseDetailsActivity;
import com.obtavel.onhealth.homegjactivity.JiaZaiPDFActivity;
import com.obtavel.onhealth.minefragment.ToTestFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The doctor's studies: courses, credits and certificates. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void coursesToTestOpenTheCourse() throws Exception {
        // One reply carries three lists. dksList fills ToTestFragment, whose row 1 is c2, and
        // ysqxfList is empty.
        String study = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"dksList\":[{\"KECHENG_ID\":\"c1\",\"KECHENG_NAME\":\"心电图\"},{\"KECHENG_ID\":\"c2\",\"KECHENG_NAME\":\"影像学\"}],"
                + "\"kstgList\":[{\"KECHENG_ID\":\"c3\",\"KECHENG_NAME\":\"急救\"}],\"ysqxfList\":[]}}";
        // Two copies are queued so that a second myStudy request also gets a reply. Only the first
        // is taken.
        TestSupport.enqueue(study);
        TestSupport.enqueue(study);
        FragmentActivity a = Robolectric.buildActivity(MyStudyActivty.class).setup().get();
        TestSupport.idle();
        TestSupport.take("api/jj/kecheng/myStudy");
        // Searches the attached fragments for the ToTestFragment. If none is attached, toTest
        // stays null and the next lookup throws.
        Fragment toTest = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToTestFragment) {
                toTest = f;
            }
        }
        RecyclerView rv = toTest.getView().findViewById(R.id.rv);
        assertEquals("影像学", TestSupport.text(rv, 1, R.id.tv_name));
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A course row passes its KECHENG_ID under kecheng_id.
        assertEquals("c2", next.getStringExtra("kecheng_id"));
    }

    @Test
    public void creditsAreShownAndTooFewGiveNoCertificate() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"xuefen\":\"30\",\"jifen\":\"5\"}}");
        Activity a = Robolectric.buildActivity(MyCreditsActivity.class).setup().get();
        TestSupport.idle();
        TestSupport.take("api/jj/kecheng/myXuefen");
        assertEquals("https", TestSupport.sentUrl("api/jj/kecheng/myXuefen").scheme());
        assertEquals("30", ((TextView) a.findViewById(R.id.tv_doctor_xf)).getText().toString());
        a.findViewById(R.id.tv_doctor_apply).performClick();
        // With 30 credits, applying gives the too-few-credits toast. The threshold is not shown
        // here.
        assertEquals("学分不足,无法获取证书", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_doctor_zs).performClick();
        assertEquals(DoctorMyZSActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyingBeforeTheCreditsCameSaysTheyAreTooFew() throws Exception {
        // No reply is queued, so applying before any credits arrive must still give the same toast
        // and not fail.
        Activity a = Robolectric.buildActivity(MyCreditsActivity.class).setup().get();
        TestSupport.idle();
        a.findViewById(R.id.tv_doctor_apply).performClick();
        assertEquals("学分不足,无法获取证书", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certificatesOpenTheirPdf() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZHENGSHU_NAME\":\"继续教育证书\",\"ZHENGSHU_PATH\":\"http://files.example/a.pdf\",\"FILENAME\":\"a.pdf\"},"
                + "{\"ZHENGSHU_NAME\":\"结业证书\",\"ZHENGSHU_PATH\":\"http://files.example/b.pdf\",\"FILENAME\":\"b.pdf\"}]}");
        Activity a = Robolectric.buildActivity(DoctorMyZSActivity.class).setup().get();
        TestSupport.idle();
        // The first page is requested with pageIndex 1. take matches on the fragment
        // getZhengshuList, while sentUrl is given the full path.
        assertEquals("1", TestSupport.form(TestSupport.take("getZhengshuList")).get("pageIndex"));
        assertEquals("https", TestSupport.sentUrl("api/jj/zhibo/getZhengshuList").scheme());
        RecyclerView rv = a.findViewById(R.id.rv_zs);
        assertEquals("结业证书", TestSupport.text(rv, 1, R.id.tv_name));
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(JiaZaiPDFActivity.class.getName(), next.getComponent().getClassName());
        // A certificate row opens JiaZaiPDFActivity with its FILENAME under fileName.
        assertEquals("b.pdf", next.getStringExtra("fileName"));
    }

    @Test
    public void certificatesRefreshAfterAFailedFirstLoad() throws Exception {
        // This enqueue form ties each reply to a path fragment, so the failed and the good reply
        // each go to their own getZhengshuList request.
        TestSupport.enqueue("getZhengshuList", "{\"code\":\"500\",\"message\":\"失败\"}");
        Activity a = Robolectric.buildActivity(DoctorMyZSActivity.class).setup().get();
        TestSupport.idle();
        TestSupport.enqueue("getZhengshuList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZHENGSHU_NAME\":\"结业证书\",\"ZHENGSHU_PATH\":\"http://files.example/b.pdf\",\"FILENAME\":\"b.pdf\"}]}");
        ((RefreshLayout) a.findViewById(R.id.refresh_zs)).autoRefresh();
        // autoRefresh schedules its work with a delay, so the main looper is advanced a second
        // before idling to deliver the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // Row 0 holds the only certificate from the refreshed reply, after the failed first load.
        assertEquals("结业证书", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_zs), 0, R.id.tv_name));
    }
}
