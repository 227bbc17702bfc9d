/*
 * Checks the search flow under Robolectric. It covers the search box on SouSuoActivity, the
 * results screen SousuoDetailsActivity fed by api/search/search, the hospital results
 * SousuoYiyuanActivity fed by api/search/searchHospital, and the drug search SousuoYaopinActivity
 * fed by dzzy/drugSearch.do. Each test queues the JSON reply before building the screen, because
 * the load starts during setup. It then checks the form fields sent, the rows shown and the intent
 * a tap starts. No login is done in these tests. Two tests show that a failed first load with code
 * 500 does not stop a later search or refresh from filling the list.
 */
package com.obtavel.onhealth.homeotheractivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homegjactivity.DZZYDetailsActivity;
import com.obtavel.onhealth.homegjactivity.HospitalDetailsActivit;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The search HomeFragment2 opens (SouSuoActivity), its results and the hospital results. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void searchNeedsTextAndThenOpensTheResults() {
        // SouSuoActivity makes no request, so no reply is queued for it.
        SouSuoActivity a = Robolectric.buildActivity(SouSuoActivity.class).setup().get();
        a.findViewById(R.id.tv_sousuo).performClick();
        // An empty box only shows a toast and starts nothing.
        assertEquals("你还没有搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.et_search)).setText(" 心内科 ");
        // The text is trimmed before it is passed on, so " 心内科 " arrives as the SEEK extra 心内科.
        a.findViewById(R.id.tv_sousuo).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SousuoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("心内科", next.getStringExtra("SEEK"));
    }

    @Test
    public void resultsListTheDoctorsFound() throws Exception {
        TestSupport.enqueue("api/search/search", "{\"code\":\"200\",\"data\":{\"doctors\":["
                + "{\"id\":11,\"name\":\"王医生\",\"title\":\"主任医师\",\"hospital\":\"省立医院\"},"
                + "{\"id\":12,\"name\":\"赵医生\",\"title\":\"副主任医师\",\"hospital\":\"市中心医院\"}]}}");
        SousuoDetailsActivity a = Robolectric.buildActivity(SousuoDetailsActivity.class,
                new Intent().putExtra("SEEK", "心内科")).setup().get();
        TestSupport.idle();

        // The SEEK extra is sent as the form field searchContent.
        assertEquals("心内科", TestSupport.form(TestSupport.take("api/search/search")).get("searchContent"));
        // With doctors in the reply, the related-doctors block ll_xgzj is visible and holds one
        // row per doctor, two here.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_xgzj).getVisibility());
        RecyclerView rv = a.findViewById(R.id.rv_xgzj);
        assertEquals(2, rv.getAdapter().getItemCount());
        View second = TestSupport.row(rv, 1);
        assertEquals("赵医生", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        // A row tap passes the doctor's numeric id as the string extra doctor_id, so id 12 becomes
        // "12".
        second.performClick();
        Intent doctor = shadowOf(a).getNextStartedActivity();
        assertEquals(LocalDocyorDetailsActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("12", doctor.getStringExtra("doctor_id"));

        // The see-all link opens the hospital results with the same search text under the extra
        // yaopin.
        a.findViewById(R.id.tv_xgyy_ckqb).performClick();
        Intent all = shadowOf(a).getNextStartedActivity();
        assertEquals(SousuoYiyuanActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("心内科", all.getStringExtra("yaopin"));
    }

    @Test
    public void resultsWithNoDoctorsShowTheNoDataPanel() throws Exception {
        // An empty doctors array is a successful reply with no data. A toast and the rl_noData
        // panel are shown instead of rows.
        TestSupport.enqueue("api/search/search", "{\"code\":\"200\",\"data\":{\"doctors\":[]}}");
        SousuoDetailsActivity a = Robolectric.buildActivity(SousuoDetailsActivity.class,
                new Intent().putExtra("SEEK", "无此病")).setup().get();
        TestSupport.idle();

        assertEquals("您搜索的内容没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_noData).getVisibility());
    }

    @Test
    public void hospitalResultsOpenTheTappedHospital() throws Exception {
        TestSupport.enqueue("api/search/searchHospital", "{\"code\":\"200\",\"data\":["
                + "{\"id\":5,\"hospital\":\"省立医院\",\"address\":\"经五路\"},"
                + "{\"id\":6,\"hospital\":\"齐鲁医院\",\"address\":\"文化西路\"}]}");
        SousuoYiyuanActivity a = Robolectric.buildActivity(SousuoYiyuanActivity.class,
                new Intent().putExtra("yaopin", "心内科")).setup().get();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("api/search/searchHospital"));
        // The hospital search sends the yaopin extra as content and starts at pageIndex 1.
        assertEquals("心内科", form.get("content"));
        assertEquals("1", form.get("pageIndex"));
        RecyclerView rv = a.findViewById(R.id.rv_ss);
        View second = TestSupport.row(rv, 1);
        assertEquals("齐鲁医院", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        // Tapping row 1 passes that hospital's id 6 as the string extra id.
        second.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HospitalDetailsActivit.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("id"));
    }

    @Test
    public void drugSearchAfterAFailedFirstLoadListsAndOpensTheDrugs() throws Exception {
        // The first drug load fails with code 500, and the screen must still accept a new search
        // afterwards.
        TestSupport.enqueue("dzzy/drugSearch.do", "{\"code\":\"500\",\"message\":\"服务繁忙\"}");
        SousuoYaopinActivity a = Robolectric.buildActivity(SousuoYaopinActivity.class,
                new Intent().putExtra("yaopin", "感冒")).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("dzzy/drugSearch.do", "{\"code\":\"200\",\"data\":[{\"id\":\"7\",\"tym\":\"感冒灵\",\"syz\":\"感冒\"}]}");
        ((EditText) a.findViewById(R.id.et_sousuo)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle();
        RecyclerView rv = a.findViewById(R.id.rv_dzzy);
        assertEquals(1, rv.getAdapter().getItemCount());
        TestSupport.row(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DZZYDetailsActivity.class.getName(), next.getComponent().getClassName());
        // DRUG_ID carries the drug's id field as it came in the reply.
        assertEquals("7", next.getStringExtra("DRUG_ID"));
    }

    @Test
    public void hospitalResultsRefreshAfterAFailedFirstLoad() throws Exception {
        TestSupport.enqueue("api/search/searchHospital", "{\"code\":\"500\",\"message\":\"服务繁忙\"}");
        SousuoYiyuanActivity a = Robolectric.buildActivity(SousuoYiyuanActivity.class,
                new Intent().putExtra("yaopin", "心内科")).setup().get();
        TestSupport.idle();
        TestSupport.enqueue("api/search/searchHospital", "{\"code\":\"200\",\"data\":[{\"id\":5,\"hospital\":\"省立医院\",\"address\":\"经五路\"}]}");
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) a.findViewById(R.id.refresh_ss)).autoRefresh();
        // autoRefresh runs through the main looper, so its clock is moved on one second before
        // idle delivers the second reply. The refresh replaces the failed load with one row.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_ss)).getAdapter().getItemCount());
    }
}
