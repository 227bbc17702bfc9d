/*
 * Robolectric tests cover the continuing-education screens: the video and live tabs of the course
 * home, the recommended-course list and a course's details. The course helper fills the COURSE
 * template to build list items, and the fragment helper finds a tab's fragment by class among
 * those the activity holds. Three tests build the home screen without queueing its list reply, so
 * the first load fails. They then drive a pull-to-refresh, a department result or a department
 * pick, and check that the list fills and the chosen department is kept.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homegjfragment.LiveBroadcastFragment;
import com.obtavel.onhealth.homegjfragment.OrdinaryVideoClassFragment;
import com.obtavel.onhealth.homekbactivity.SelectSectionAcyivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Continuing education: the video and live course tabs, recommended courses and a course's details. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    /**
     * The template takes an id and a name. XUEFEN_COUNT is the string 2, which the recommended
     * list shows as 2学分, and STUDY_USER_COUNT is a number.
     */
    private static final String COURSE = "{\"KECHENG_ID\":\"%s\",\"KECHENG_NAME\":\"%s\",\"XUEFEN_COUNT\":\"2\",\"STUDY_USER_COUNT\":5}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static String course(String id, String name) {
        // For example, course("t1", "推荐一") yields an object with KECHENG_ID t1 and KECHENG_NAME
        // 推荐一.
        return String.format(COURSE, id, name);
    }

    /**
     * Returns the first fragment that is an instance of c. It throws an AssertionError naming the
     * class when none is found, so a missing tab fails with a clear message.
     */
    private static <T extends Fragment> T fragment(CareTheTeachActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError(c.getSimpleName() + " is not shown");
    }

    @Test
    public void videoTabListsRecommendedAndOrdinaryCoursesAndLiveTabItsCourses() throws Exception {
        // Two recommended and two ordinary courses, with an empty carousel list.
        TestSupport.enqueue("kecheng/getHomeKechengList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"tuijian\":[" + course("t1", "推荐一") + "," + course("t2", "推荐二") + "],\"lunbo\":[],"
                + "\"putong\":[" + course("p1", "普通一") + "," + course("p2", "普通二") + "]}}");
        // The live tab's reply is queued up front, although its request is only checked after the
        // pager moves to that tab.
        TestSupport.enqueue("zhibo/getHomeKechengList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"lunbo\":[],"
                + "\"putong\":[" + course("z1", "直播一") + "," + course("z2", "直播二") + "]}}");
        CareTheTeachActivity a = Robolectric.buildActivity(CareTheTeachActivity.class).setup().get();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("kecheng/getHomeKechengList.do"));
        // The home list asks for page 1 first.
        assertEquals("1", form.get("pageIndex"));
        View video = fragment(a, OrdinaryVideoClassFragment.class).getView();
        RecyclerView tuijian = video.findViewById(R.id.rv_horizontal);
        RecyclerView putong = video.findViewById(R.id.rv_vertical);
        assertEquals(2, tuijian.getAdapter().getItemCount());
        assertEquals("推荐二", TestSupport.text(tuijian, 1, R.id.tv_biaoti));
        assertEquals("普通二", TestSupport.text(putong, 1, R.id.tv_biaoti));

        // Tapping an ordinary course first sends a login-token check, whose URL scheme must be
        // https. Only then does the course details screen open.
        putong.getChildAt(1).performClick();
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("Users/selectTokenisLogin.do").scheme());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The course id, not the row position, is passed as kecheng_id.
        assertEquals("p2", next.getStringExtra("kecheng_id"));

        ((ViewPager) a.findViewById(R.id.vp_pager)).setCurrentItem(1);
        TestSupport.idle();
        assertNotNull(TestSupport.take("zhibo/getHomeKechengList"));
        RecyclerView live = fragment(a, LiveBroadcastFragment.class).getView().findViewById(R.id.rv);
        assertEquals(2, live.getAdapter().getItemCount());
        assertEquals("直播二", TestSupport.text(live, 1, R.id.tv_biaoti));
        live.getChildAt(0).performClick();
        // The first live row opens its course with id z1.
        assertEquals("z1", shadowOf(a).getNextStartedActivity().getStringExtra("kecheng_id"));
    }

    @Test
    public void recommendedCoursesList() throws Exception {
        TestSupport.enqueue("getTuijianKechengList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[" + course("t1", "推荐一") + "," + course("t2", "推荐二") + "]}");
        TuiJianCourseActivity a = Robolectric.buildActivity(TuiJianCourseActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("推荐二", TestSupport.text(rv, 1, R.id.tv_biaoti));
        // The credit count from XUEFEN_COUNT is shown with the 学分 suffix.
        assertEquals("2学分", TestSupport.text(rv, 1, R.id.tv_xuefen));
    }

    @Test
    public void courseDetailsShowTheCourseAndJoinIt() throws Exception {
        TestSupport.enqueue("kecheng/getKecheng.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"kecheng\":"
                + "{\"KECHENG_ID\":\"p2\",\"KECHENG_NAME\":\"普通二\",\"KECHENG_COUNT\":3,\"XUEFEN_COUNT\":\"2\",\"JIANJIE\":\"简介\"},"
                + "\"dagangList\":[{\"DAGANG_ID\":\"d1\",\"DAGANG_NAME\":\"第一节\"},{\"DAGANG_ID\":\"d2\",\"DAGANG_NAME\":\"第二节\"}]}}");
        CourseDetailsActivity a = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("kecheng_id", "p2")).setup().get();
        TestSupport.idle();
        assertEquals("p2", TestSupport.form(TestSupport.take("kecheng/getKecheng.do")).get("kecheng_id"));
        assertEquals("普通二", ((TextView) a.findViewById(R.id.tv_baoti)).getText().toString());
        // KECHENG_COUNT 3 is shown with the 节 suffix.
        assertEquals("3节", ((TextView) a.findViewById(R.id.tv_kecheng)).getText().toString());
        assertEquals("简介", ((TextView) a.findViewById(R.id.tv_kcjj)).getText().toString());

        TestSupport.enqueue("kecheng/joinKecheng.do", "{\"code\":\"200\",\"message\":\"加入成功\"}");
        // Joining sends the same course id the screen was opened with.
        a.findViewById(R.id.tv_cyakc).performClick();
        TestSupport.idle();
        assertEquals("p2", TestSupport.form(TestSupport.take("kecheng/joinKecheng.do")).get("kecheng_id"));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshAfterAFailedFirstLoadListsTheCoursesAndKeepsTheChosenDepartment() throws Exception {
        String page = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"tuijian\":[" + course("t1", "推荐一") + "],"
                + "\"lunbo\":[],\"putong\":[" + course("p1", "普通一") + "]}}";
        // Nothing is queued before building, so the screen's first list load gets no canned reply.
        CareTheTeachActivity a = Robolectric.buildActivity(CareTheTeachActivity.class).setup().get();
        TestSupport.idle();
        OrdinaryVideoClassFragment f = fragment(a, OrdinaryVideoClassFragment.class);
        RefreshLayout refresh = f.getView().findViewById(R.id.refresh);

        TestSupport.enqueue("kecheng/getHomeKechengList.do", page);
        // autoRefresh starts the refresh after a delay. idleFor moves the main looper clock
        // forward one second so the load starts, and the idle then lets the reply be applied.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // One ordinary course gives one row after the refresh.
        assertEquals(1, ((RecyclerView) f.getView().findViewById(R.id.rv_vertical)).getAdapter().getItemCount());

        TestSupport.enqueue("kecheng/getHomeKechengList.do", page);
        // Request code 5000 with RESULT_OK and a KESHI extra stands for a department chosen on the
        // picker. The reply queued just before serves the reload that follows.
        f.onActivityResult(5000, Activity.RESULT_OK, new Intent().putExtra("KESHI", "内科"));
        TestSupport.idle();
        TestSupport.enqueue("kecheng/getHomeKechengList.do", page);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // This discards the three earlier requests: the first load, the first refresh and the
        // reload after the choice. The fourth, from the second refresh, must still carry the
        // department as keshi_name.
        for (int i = 0; i < 3; i++) {
            TestSupport.take("kecheng/getHomeKechengList.do");
        }
        assertEquals("内科", TestSupport.form(TestSupport.take("kecheng/getHomeKechengList.do")).get("keshi_name"));
    }

    @Test
    public void choosingADepartmentAfterAFailedFirstLoadListsItsCourses() throws Exception {
        CareTheTeachActivity a = Robolectric.buildActivity(CareTheTeachActivity.class).setup().get();
        TestSupport.idle();
        View video = fragment(a, OrdinaryVideoClassFragment.class).getView();
        // Tapping ll_ks opens the department picker.
        video.findViewById(R.id.ll_ks).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectSectionAcyivity.class.getName(), pick.getComponent().getClassName());

        TestSupport.enqueue("kecheng/getHomeKechengList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"tuijian\":[],"
                + "\"lunbo\":[],\"putong\":[" + course("p1", "普通一") + "]}}");
        // receiveResult hands the picker's result, code 2 with KESHI, back through the activity.
        // The reply queued just before fills the list.
        shadowOf(a).receiveResult(pick, 2, new Intent().putExtra("KESHI", "内科"));
        TestSupport.idle();
        assertEquals(1, ((RecyclerView) video.findViewById(R.id.rv_vertical)).getAdapter().getItemCount());
    }

    @Test
    public void tappingAStudiedOutlinePdfOpensItOverHttps() throws Exception {
        // A single PDF outline item already marked as studied.
        TestSupport.enqueue("kecheng/getKecheng.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"kecheng\":"
                + "{\"KECHENG_ID\":\"p2\",\"KECHENG_NAME\":\"普通二\"},"
                + "\"dagangList\":[{\"DAGANG_ID\":\"d1\",\"DAGANG_NAME\":\"第一节\",\"DAGANG_TYPE\":\"PDF\",\"type\":\"已学习\"}]}}");
        CourseDetailsActivity a = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("kecheng_id", "p2")).setup().get();
        TestSupport.idle();
        // The study request goes to an api/jj path, unlike the course lookup above.
        TestSupport.enqueue("api/jj/kecheng/study.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"FILE_PATH\":\"d1.pdf\"}}");
        // Tapping the first outline row sends its DAGANG_ID as dagang_id over https.
        TestSupport.row((RecyclerView) a.findViewById(R.id.rv_kcdk), 0).performClick();
        TestSupport.idle();
        assertEquals("d1", TestSupport.form(TestSupport.take("api/jj/kecheng/study.do")).get("dagang_id"));
        assertEquals("https", TestSupport.sentUrl("api/jj/kecheng/study.do").scheme());
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(JiaZaiPDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The FILE_PATH from the study reply is passed to the PDF screen as the wangzhi extra.
        assertEquals("d1.pdf", pdf.getStringExtra("wangzhi"));
    }
}
