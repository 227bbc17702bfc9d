/*
 * Runs fragments of the mine area under Robolectric, most added by host() to a bare
 * FragmentActivity, and checks what each sends on start: the form fields and the https scheme of
 * the URL for its path. Where replies are queued, it also checks the row text built from them and
 * the activity and extra that a tap on the second row starts. Replies go in with
 * TestSupport.enqueue before a fragment is hosted, because the fragment requests its list as soon
 * as it is attached. The last two tests drive RefreshLayout pulls and advance the main looper a
 * second, one of them after destroying every host.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.activity.DetailsActivity;
import com.obtavel.onhealth.mineactivity.DoctorJKDAActivity;
import com.obtavel.onhealth.mineactivity.MDddOrderDetailsActivity;
import com.obtavel.onhealth.mineactivity.MyApplicationActivty;
import com.obtavel.onhealth.mineactivity.MyVisitCardActivty;
import com.obtavel.onhealth.mineactivity.OrderDetailSQDCsActivity;
import com.obtavel.onhealth.mineactivity.OrderDetailsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Fragments of this area, each tried alone in a plain host activity: those that no screen of the
 * code hosts (applications, crowdfunding reports), and tabs whose sibling tabs send the same request
 * (MyOrderActivty's order tabs, MyStudyActivty's applied-credits tab, ConsultationProcessActivty's
 * pending tab). Also, leaving within a second of a pull, the lists of this area: each in a plain
 * host or, where it takes arguments, in the screen that hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnhostedFragmentsTest {

    @Before
    public void setUp() throws Exception {
        // Calling start() resets what take() and sentUrl() can see, so each test sees only the
        // requests it caused; the loop at the list test relies on the same reset.
        TestSupport.start();
        // The id "u1" given here is the value later asserted in DINDAN_USER_ID and zhuanjia_id, so
        // the fragments read it from the login rather than from the test.
        TestSupport.login("u1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Builds and resumes a plain FragmentActivity, puts f into its content view, then idles so the
     * fragment's start-up request is sent and any queued reply reaches its views before the caller
     * asserts.
     */
    private static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so f.getView() is non-null when host() returns;
        // a plain commit would leave the fragment unattached until the looper ran.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Only after this idle can take() and sentUrl() find the start-up request, and only after
        // it are rows built from a queued reply.
        TestSupport.idle();
        return a;
    }

    /**
     * Reads the text of view id in row 1 (the second JSON entry), clicks that row and returns the
     * Intent the host recorded, or null if none was started. Using index 1 means a tap that always
     * opened the first entry would produce the wrong id extra.
     */
    private static Intent tapSecond(FragmentActivity a, Fragment f, int id, String shown) {
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        // Checking the text first ties the click to the row built from the second entry, not just
        // to any row at that position.
        assertEquals(shown, TestSupport.text(rv, 1, id));
        TestSupport.row(rv, 1).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void ordersAwaitingDeliveryOpenTheOrder() throws Exception {
        // Two orders; the second's SHANGPIN_JIFEN "300" is what tapSecond expects to read as "300
        // 积分" in tv_order_price, so the price text is the points value plus a suffix.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"DINDAN_ID\":\"o1\",\"SHANGPIN_BIAOTI\":\"体温计\",\"SHANGPIN_JIFEN\":\"50\"},"
                + "{\"DINDAN_ID\":\"o2\",\"SHANGPIN_BIAOTI\":\"血压计\",\"SHANGPIN_JIFEN\":\"300\"}]}");
        Fragment f = new WdddDaishouhuoFragment();
        FragmentActivity a = host(f);
        // take() picks the recorded request whose path matches, and form() parses its body into
        // field names and values.
        Map<String, String> form = TestSupport.form(TestSupport.take("selectmydingdan.do"));
        // "3" is the DINDAN_STATE this tab sends; the completed-orders tab sends the same path, so
        // this field is what tells the two requests apart.
        assertEquals("3", form.get("DINDAN_STATE"));
        assertEquals("u1", form.get("DINDAN_USER_ID"));
        assertEquals("https", TestSupport.sentUrl("api/dindan/selectmydingdan.do").scheme());
        Intent next = tapSecond(a, f, R.id.tv_order_price, "300 积分");
        assertEquals(MDddOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // "o2" is the DINDAN_ID of the second entry, passed on under the extra name "id".
        assertEquals("o2", next.getStringExtra("id"));
    }

    @Test
    public void completedOrdersRequestGoesOverHttps() throws Exception {
        // Nothing is queued, so only the outgoing URL is checked and the fragment's handling of an
        // unanswered request does not matter here.
        host(new WdddYiwanchengFragment());
        assertEquals("https", TestSupport.sentUrl("api/dindan/selectmydingdan.do").scheme());
    }

    @Test
    public void appliedCreditsRequestGoesOverHttps() throws Exception {
        host(new ApplyFragment());
        assertEquals("https", TestSupport.sentUrl("api/jj/kecheng/myStudy").scheme());
    }

    /** Tabs whose screens load a sibling with the same request at once, each hosted alone on a fresh stand-in. */
    @Test
    public void listsSharingTheirRequestWithASiblingTabGoOverHttps() throws Exception {
        // Each row pairs a fragment with the path fragment of the request it sends on start; the
        // pairs share paths two by two, which is why each needs its own reset below.
        Object[][] lists = {
                {new HZCLDCLFragment(), "api/huizhen/SelectHuiZhen.do"},
                {new ZJHuizhenWanChengFragment(), "api/huizhen/SelectHuiZhen.do"},
                {new TieZiFragment(), "api/shoucang/SelectMyShouCang.do"},
                {new WenZhangFragment(), "api/shoucang/SelectMyShouCang.do"},
                {TWZXFragment.getInstance("m-tw"), "api/consultaion/list"},
                {SPZXFragment.getInstance("m-sp"), "api/consultaion/list"}};
        for (Object[] list : lists) {
            // Without this reset, the first fragment of a pair would already have sent the shared
            // path, and its request could satisfy the second fragment's check.
            TestSupport.start();
            host((Fragment) list[0]);
            // The class name is the assertion message, so a failure names the fragment whose URL
            // was not https.
            assertEquals(list[0].getClass().getSimpleName(), "https", TestSupport.sentUrl((String) list[1]).scheme());
        }
    }

    @Test
    public void freeClinicApplicationsOpenTheApplication() throws Exception {
        // The applications sit under data.YiZhenApply, and each title is nested under
        // YiZhen.YIZHEN_BIAOTI, which row 1 must show in tv_baoti.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"YiZhenApply\":["
                + "{\"YIZHENAPPLY_ID\":\"ya1\",\"YiZhen\":{\"YIZHEN_BIAOTI\":\"义诊一\"}},"
                + "{\"YIZHENAPPLY_ID\":\"ya2\",\"YiZhen\":{\"YIZHEN_BIAOTI\":\"义诊二\"}}]}}");
        Fragment f = new YizhenActivitiesFragment();
        FragmentActivity a = host(f);
        // Free-clinic and straw applications share SelectShenQing.do and differ only in this type
        // field, "1" here and "2" in the next test.
        assertEquals("1", TestSupport.form(TestSupport.take("SelectShenQing.do")).get("type"));
        assertEquals("https", TestSupport.sentUrl("api/shenqing/SelectShenQing.do").scheme());
        Intent next = tapSecond(a, f, R.id.tv_baoti, "义诊二");
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries YIZHENAPPLY_ID of the tapped application, not an id of the nested
        // YiZhen object.
        assertEquals("ya2", next.getStringExtra("id"));
    }

    @Test
    public void strawApplicationsOpenTheApplication() throws Exception {
        // Same shape as the free-clinic reply, with the list under data.DaoCaoApply and the title
        // under daocao.DAOCAO_BIAOTI.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"DaoCaoApply\":["
                + "{\"DAOCAOAPPLY_ID\":\"d1\",\"daocao\":{\"DAOCAO_BIAOTI\":\"稻草一\"}},"
                + "{\"DAOCAOAPPLY_ID\":\"d2\",\"daocao\":{\"DAOCAO_BIAOTI\":\"稻草二\"}}]}}");
        Fragment f = new TheMagicofStrawFragment();
        FragmentActivity a = host(f);
        assertEquals("2", TestSupport.form(TestSupport.take("SelectShenQing.do")).get("type"));
        Intent next = tapSecond(a, f, R.id.tv_baoti, "稻草二");
        assertEquals(OrderDetailSQDCsActivity.class.getName(), next.getComponent().getClassName());
        // "d2" is DAOCAOAPPLY_ID of the second entry, and OrderDetailSQDCsActivity rather than
        // OrderDetailsActivity opens it.
        assertEquals("d2", next.getStringExtra("id"));
    }

    @Test
    public void pendingCrowdfundingReportsOpenTheProject() throws Exception {
        // Two reports, each with TITLE, USER_NAME, EXPERT_EVALUATION "2" and an empty user object.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZHONGCHOU_ID\":\"z1\",\"TITLE\":\"筹款一\",\"USER_NAME\":\"甲\",\"EXPERT_EVALUATION\":\"2\",\"user\":{}},"
                + "{\"ZHONGCHOU_ID\":\"z2\",\"TITLE\":\"筹款二\",\"USER_NAME\":\"乙\",\"EXPERT_EVALUATION\":\"2\",\"user\":{}}]}");
        Fragment f = new ZCCLDCLFragment();
        FragmentActivity a = host(f);
        // The report list is sent with type "2" and the logged-in id as zhuanjia_id.
        Map<String, String> form = TestSupport.form(TestSupport.take("zhongchou/getReportList"));
        assertEquals("2", form.get("type"));
        assertEquals("u1", form.get("zhuanjia_id"));
        Intent next = tapSecond(a, f, R.id.tv_zcbt, "筹款二");
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        // The project id is passed under "zhongchouId", not "id" as in the other tests.
        assertEquals("z2", next.getStringExtra("zhongchouId"));
    }

    @Test
    public void leavingRightAfterPullingAnyListDoesNotCrash() throws Exception {
        // Pass false ends every list with autoRefresh, pass true with autoLoadmore; each pass
        // builds all hosts anew.
        for (boolean more : new boolean[] {false, true}) {
            // Every controller is kept here so each host, plain or not, is paused, stopped and
            // destroyed at the end of the pass.
            List<ActivityController<? extends FragmentActivity>> hosts = new ArrayList<>();
            // These fragments take no arguments and are each added to their own bare
            // FragmentActivity.
            List<Fragment> pulled = new ArrayList<>(Arrays.asList(new ConsultationingFragment(),
                    new CurrentRecommendationFragment(), new FansFragment(), new HZCLDCLFragment(),
                    new HuizhenWanChengFragment(), new MDHZShenHeFragment(), new MYJoinHZJZFragment(),
                    new MyHZJZFragment(), new TheMagicofStrawFragment(), new TieZiFragment(),
                    new WdddDaishouhuoFragment(), new WdddYiwanchengFragment(), new WenZhangFragment(),
                    new YYGHFragment(), new YizhenActivitiesFragment(), new ZCCLDCLFragment(),
                    new ZCCLWanChengFragment(), new ZJHuizhenWanChengFragment()));
            for (Fragment f : pulled) {
                ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
                // No idle between these adds, so their start-up requests are all sent by the idle
                // further down.
                c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
                hosts.add(c);
            }
            // Queued before the three screens are set up, so the model list is answered when they
            // ask. Its two entries carry the ids m-tw and m-sp, the same ids TWZXFragment and
            // SPZXFragment are given elsewhere in these tests.
            TestSupport.enqueue("api/doctorModel/getAllList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                    + "{\"M_NAME_PINYIN\":\"twzx\",\"NAME\":\"图文咨询\",\"ADDITIONALMODEL_ID\":\"m-tw\"},"
                    + "{\"M_NAME_PINYIN\":\"spwz\",\"NAME\":\"视频咨询\",\"ADDITIONALMODEL_ID\":\"m-sp\"}]}");
            ActivityController<MyApplicationActivty> apps = Robolectric.buildActivity(MyApplicationActivty.class);
            ActivityController<MyVisitCardActivty> cards = Robolectric.buildActivity(MyVisitCardActivty.class);
            ActivityController<DoctorJKDAActivity> records = Robolectric.buildActivity(DoctorJKDAActivity.class);
            hosts.addAll(Arrays.asList(apps.setup(), cards.setup(), records.setup()));
            TestSupport.idle();
            // Fragments that need arguments are taken from the screens that host them, and added
            // to the same list so the pull loop covers them as well.
            pulled.addAll(Arrays.asList(Rows.fragment(apps.get(), TWZXFragment.class),
                    Rows.fragment(apps.get(), SPZXFragment.class),
                    Rows.fragment(cards.get(), WddjzkUnusedFragment.class),
                    Rows.fragment(cards.get(), WddjzkUsedFragment.class),
                    Rows.fragment(records.get(), DoctorJKDAFragment.class)));
            for (Fragment f : pulled) {
                // Each list keeps its RefreshLayout under one of three ids, tried in this order; a
                // fragment with none of them yields null and fails at the pull below.
                View v = f.getView().findViewById(R.id.refresh_follow);
                v = v != null ? v : f.getView().findViewById(R.id.refresh_shouhuo);
                RefreshLayout r = (RefreshLayout) (v != null ? v : f.getView().findViewById(R.id.refresh_kankepu));
                // autoRefresh and autoLoadmore return false when the layout does not start the
                // pull, so each list must actually begin one; the message names the fragment.
                assertTrue(f.getClass().getSimpleName(), more ? r.autoLoadmore() : r.autoRefresh());
            }
            // Hosts are destroyed right after the pulls, while the pulls' delayed work and any
            // requests are still pending.
            for (ActivityController<? extends FragmentActivity> c : hosts) {
                c.pause().stop().destroy();
            }
            // Advancing the main looper a second runs the pulls' delayed callbacks against
            // destroyed hosts, and idle() then delivers any replies; the test passes if none of
            // this throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestSupport.idle();
        }
    }

    @Test
    public void handledConsultationsRefreshAfterLoadingMoreFoundNoneListsTheNewPage() throws Exception {
        // %s becomes the HUIZHEN_ID of the single consultation in the page.
        String page = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"selectUser\":{\"ZHUANJIA_NAME\":\"陈专家\"},"
                + "\"selectHuiZhen\":[{\"HUIZHEN_ID\":\"%s\",\"HUANZHE_NAME\":\"甲\",\"STEMFROM\":\"1\",\"state\":\"6\"}]}}";
        for (int i = 0; i < 2; i++) {   // loads on start and again on resume
            TestSupport.enqueue("api/huizhen/SelectHuiZhen.do", String.format(page, "h1"));
        }
        ZJHuizhenWanChengFragment f = new ZJHuizhenWanChengFragment();
        FragmentActivity a = host(f);
        RefreshLayout r = f.getView().findViewById(R.id.refresh_follow);
        // A reply whose data is empty makes the load-more find no further page; the list stays at
        // the one row h1.
        TestSupport.enqueue("api/huizhen/SelectHuiZhen.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{}}");
        r.autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // The refresh is answered with h9. After it the list must be [h9] and not [h1, h9], so an
        // earlier load-more that found nothing must not make the refresh append.
        TestSupport.enqueue("api/huizhen/SelectHuiZhen.do", String.format(page, "h9"));
        r.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        // One row here means the refresh replaced the list instead of adding to it.
        assertEquals(1, rv.getAdapter().getItemCount());
        TestSupport.row(rv, 0).performClick();
        // The row's click passes HUIZHEN_ID, so "h9" proves row 0 holds the refreshed entry and
        // not the old h1.
        assertEquals("h9", shadowOf(a).getNextStartedActivity().getStringExtra("HUIZHEN_ID"));
    }
}
