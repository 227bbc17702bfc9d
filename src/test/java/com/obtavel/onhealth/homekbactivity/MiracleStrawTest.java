/*
 * Drives the activity list, the details page and the two-tab "more" screen under Robolectric
 * against canned server replies. Each test checks the form fields a request carries and what the
 * screen then shows. Before each test the shared support is started and a user is logged in; after
 * it the support is stopped. A test queues the reply before the step that sends the request, runs
 * pending work with TestSupport.idle, then takes the recorded request to read its form. Refresh
 * and load-more go through the RefreshLayout and need the main looper advanced first.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** The "miracle straw" pages: the activity list, an activity's details, and the "more" tabs. */
@RunWith(RobolectricTestRunner.class)
public class MiracleStrawTest {
    /**
     * Two rows: dc1 with status 1 and dc2 with status 2. Every list reply in this class reuses it,
     * so only the recorded request forms tell pages and status filters apart.
     */
    private static final String LIST = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"DAOCAO_ID\":\"dc1\",\"DAOCAO_BIAOTI\":\"免费肺癌筛查\",\"DAOCAO_KESHI\":\"呼吸科\",\"DAOCAO_STATU\":1},"
            + "{\"DAOCAO_ID\":\"dc2\",\"DAOCAO_BIAOTI\":\"罕见病援助\",\"DAOCAO_KESHI\":\"儿科\",\"DAOCAO_STATU\":2}]}";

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
    public void listsTheActivitiesAndOpensOne() throws Exception {
        // The reply has to be queued before the activity is built, because setup() runs onCreate,
        // and the assertion below expects the first list request from it.
        TestSupport.enqueue("daocaoList.do", LIST);
        MiracleStrawActivity activity = Robolectric.buildActivity(MiracleStrawActivity.class, new Intent()).setup().get();
        // Lets the list request and its reply finish before anything reads the screen or the
        // recorded requests.
        TestSupport.idle();
        // The first load asks for page 1.
        assertEquals("1", TestSupport.form(TestSupport.take("daocaoList.do")).get("pageIndex"));
        RecyclerView rv = activity.findViewById(R.id.listview);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Position 1 is the second entry, dc2. Using it rather than row 0 shows that the extra
        // below comes from the tapped row.
        View second = TestSupport.row(rv, 1);
        assertEquals("罕见病援助", ((TextView) second.findViewById(R.id.tv_baiti)).getText().toString());
        // The tap is expected to start the details screen with that row's DAOCAO_ID, checked
        // below.
        second.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiracleStrawDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("dc2", details.getStringExtra("DAOCAO_ID"));

        // The rl_wd button opens the "more" screen.
        activity.findViewById(R.id.rl_wd).performClick();
        assertEquals(JMDCMoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Choosing a status reloads the list, so its reply is queued before the status dialog is
        // opened.
        TestSupport.enqueue("daocaoList.do", LIST);
        activity.findViewById(R.id.ll_sqdc_statu).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Per the assertion below, the positive button picks status 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // The reload carries the picked status as DAOCAO_STATU "1".
        assertEquals("1", TestSupport.form(TestSupport.take("daocaoList.do")).get("DAOCAO_STATU"));
    }

    @Test
    public void loadingMoreKeepsTheChosenStatus() throws Exception {
        TestSupport.enqueue("daocaoList.do", LIST);
        MiracleStrawActivity activity = Robolectric.buildActivity(MiracleStrawActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // Takes the first load's request, so the next take returns the reload that follows the
        // dialog.
        TestSupport.take("daocaoList.do");
        TestSupport.enqueue("daocaoList.do", LIST);
        activity.findViewById(R.id.ll_sqdc_statu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        TestSupport.take("daocaoList.do");

        TestSupport.enqueue("daocaoList.do", LIST);
        ((RefreshLayout) activity.findViewById(R.id.refresh_sqdc)).autoLoadmore();
        // Advances the main looper by a second, so any delayed load-more callback of the refresh
        // layout runs before the request is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("daocaoList.do"));
        // The page moves from 1 to 2, and status 2 from the dialog is still sent, so paging keeps
        // the chosen filter rather than dropping it.
        assertEquals("2", form.get("pageIndex"));
        assertEquals("2", form.get("DAOCAO_STATU"));
    }

    @Test
    public void anErrorReplyShowsTheErrorState() throws Exception {
        // A code "500" reply with a message and no data.
        TestSupport.enqueue("daocaoList.do", "{\"code\":\"500\",\"message\":\"活动已下线\"}");
        MiracleStrawActivity activity = Robolectric.buildActivity(MiracleStrawActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // The server's own message is toasted.
        assertEquals("活动已下线", ShadowToast.getTextOfLatestToast());
        // The loading layout is switched to its error state.
        assertEquals(LoadingLayout.Error, ((LoadingLayout) activity.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void detailsShowTheActivityAndTheApplyButtonOpensTheForm() throws Exception {
        String details = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"DAOCAO_ID\":\"dc1\",\"DAOCAO_BIAOTI\":\"免费肺癌筛查\","
                + "\"DAOCAO_ADDRESS\":\"省立医院\",\"DAOCAO_KESHI\":\"呼吸科\",\"DAOCAO_JIEZHITIME\":\"2030-01-01\",\"DAOCAO_STATU\":1,"
                + "\"BAOCAO_NUMBER\":5,\"DAOCAO_TEXT\":\"<p>内容</p>\"}}";
        // Both details.do and isApply.do get two replies each, so a second request to either
        // endpoint is answered too.
        TestSupport.enqueue("details.do", details);
        TestSupport.enqueue("details.do", details);
        TestSupport.enqueue("isApply.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":false}");
        TestSupport.enqueue("isApply.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":false}");
        TestSupport.enqueue("getUrl.do", "{\"code\":\"200\",\"message\":\"ok\",\"url\":\"http://share\"}");
        MiracleStrawDetailsActivity activity = Robolectric.buildActivity(MiracleStrawDetailsActivity.class,
                new Intent().putExtra("DAOCAO_ID", "dc1")).setup().get();
        TestSupport.idle();
        // The details request carries the id taken from the DAOCAO_ID extra.
        assertEquals("dc1", TestSupport.form(TestSupport.take("details.do")).get("DAOCAO_ID"));
        // The details request is sent over https.
        assertEquals("https", TestSupport.sentUrl("api/daocao/details.do").scheme());
        assertEquals("免费肺癌筛查", ((TextView) activity.findViewById(R.id.tv1)).getText().toString());
        assertEquals("省立医院", ((TextView) activity.findViewById(R.id.tv_didian)).getText().toString());
        // BAOCAO_NUMBER 5 is shown inside the fixed text "剩余5个".
        assertEquals("剩余5个", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());

        activity.findViewById(R.id.btn_hd).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiJiaoBaomingActivity.class.getName(), form.getComponent().getClassName());
        // The apply form gets the activity id under the extra FLAGE.
        assertEquals("dc1", form.getStringExtra("FLAGE"));
    }

    @Test
    public void moreShowsTheExperimentDataThatOpensItsDetails() throws Exception {
        // One reply for each tab: institutions and experiment data.
        TestSupport.enqueue("getInstitutionsList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"TITLE\":\"协和医院\",\"SEND_OBJECT\":\"北京\"},{\"TITLE\":\"华西医院\",\"SEND_OBJECT\":\"成都\"}]}");
        TestSupport.enqueue("getExperimentdataList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"EXPERIMENTDATA_ID\":\"x1\",\"TITLE\":\"一期数据\"},{\"EXPERIMENTDATA_ID\":\"x2\",\"TITLE\":\"二期数据\"}]}");
        JMDCMoreActivity activity = Robolectric.buildActivity(JMDCMoreActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // The experiment-data tab asks for page 1 first.
        assertEquals("1", TestSupport.form(TestSupport.take("getExperimentdataList")).get("pageIndex"));

        // Both tabs use the same rv id, so each list is looked up inside its own fragment's view,
        // found by fragment type.
        RecyclerView sysj = null;
        RecyclerView gfwz = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obtavel.onhealth.homekbfragment.SYSJFragment) {
                sysj = f.getView().findViewById(R.id.rv);
            } else if (f instanceof com.obtavel.onhealth.homekbfragment.GFWZFragment) {
                gfwz = f.getView().findViewById(R.id.rv);
            }
        }
        assertEquals(2, gfwz.getAdapter().getItemCount());
        // The institutions tab shows each TITLE in tv_baoti; row 1 holds the second hospital.
        assertEquals("华西医院", ((TextView) TestSupport.row(gfwz, 1).findViewById(R.id.tv_baoti)).getText().toString());
        assertEquals(2, sysj.getAdapter().getItemCount());
        View second = TestSupport.row(sysj, 1);
        assertEquals("二期数据", ((TextView) second.findViewById(R.id.tv_baoti)).getText().toString());
        // Tapping the second experiment row opens its details screen with EXPERIMENTDATA_ID passed
        // as "ID".
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SYSJDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("x2", next.getStringExtra("ID"));

        TestSupport.enqueue("getExperimentdataDetails", "{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                + "{\"TITLE\":\"二期数据\",\"SEND_OBJECT\":\"有效率62%\"}}");
        // The details screen is built from the intent the tap produced, so it receives x2.
        SYSJDetailsActivity details = Robolectric.buildActivity(SYSJDetailsActivity.class, next).setup().get();
        TestSupport.idle();
        // The id is sent back to the server as EXPERIMENTDATA_ID.
        assertEquals("x2", TestSupport.form(TestSupport.take("getExperimentdataDetails")).get("EXPERIMENTDATA_ID"));
        // The SEND_OBJECT field fills tv_content.
        assertEquals("有效率62%", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        // After a good reply the details screen stays open.
        assertFalse(details.isFinishing());
    }

    @Test
    public void experimentDataRefreshesAfterAnEmptyFirstLoadAndKeepsItsPageOnAnEmptyOne() throws Exception {
        // Both tabs start with empty first pages.
        TestSupport.enqueue("getInstitutionsList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        TestSupport.enqueue("getExperimentdataList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        JMDCMoreActivity activity = Robolectric.buildActivity(JMDCMoreActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // Takes the first page-1 request, so the takes below see only the refresh and the
        // load-mores.
        TestSupport.take("getExperimentdataList");
        View page = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obtavel.onhealth.homekbfragment.SYSJFragment) {
                page = f.getView();
            }
        }
        // refresh_follow is looked up inside the experiment-data fragment's view.
        RefreshLayout refresh = page.findViewById(R.id.refresh_follow);

        TestSupport.enqueue("getExperimentdataList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"EXPERIMENTDATA_ID\":\"x1\",\"TITLE\":\"一期数据\"}]}");
        // A pull-to-refresh after the empty first load is expected to fill the list with the one
        // new row.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());

        // Two load-mores in a row, each answered with an empty page.
        for (int i = 0; i < 2; i++) {
            TestSupport.enqueue("getExperimentdataList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
            refresh.autoLoadmore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestSupport.idle();
        }
        // Requests in order: the refresh asks for page 1, the first load-more for page 2, and the
        // second load-more asks for page 2 again, so an empty page does not advance the page
        // counter.
        assertEquals("1", TestSupport.form(TestSupport.take("getExperimentdataList")).get("pageIndex"));
        assertEquals("2", TestSupport.form(TestSupport.take("getExperimentdataList")).get("pageIndex"));
        assertEquals("2", TestSupport.form(TestSupport.take("getExperimentdataList")).get("pageIndex"));
    }

    @Test
    public void institutionsLoadMoreAfterAnEmptyFirstPageShowsTheRows() throws Exception {
        // Both tabs again start empty; here the institutions tab is the one under test.
        TestSupport.enqueue("getInstitutionsList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        TestSupport.enqueue("getExperimentdataList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        JMDCMoreActivity activity = Robolectric.buildActivity(JMDCMoreActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        View page = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obtavel.onhealth.homekbfragment.GFWZFragment) {
                page = f.getView();
            }
        }
        // The institutions load-more returns one row after the empty first page.
        TestSupport.enqueue("getInstitutionsList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"TITLE\":\"协和医院\",\"SEND_OBJECT\":\"北京\"}]}");
        ((RefreshLayout) page.findViewById(R.id.refresh_follow)).autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // That row is shown, so a load-more after an empty first page still adds rows to the list.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
