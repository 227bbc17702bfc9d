/*
 * Checks the doctor list and the free-clinic list, which each load a first page on start and
 * reload when a filter changes. pickRegion walks the shared three-level region drop-down:
 * provinces come from select_city.do, then cities and districts from select_city_city.do, and the
 * popup closes at the end. The picked district's id becomes the region filter. The doctor list
 * also takes a section from SelectSectionAcyivity, and later loads keep both filters together.
 * Error replies show the server message and put the LoadingLayout in its Error state. On the
 * clinic list, typing in the search box loads again and replaces the error.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The two lists the home screen opens: the doctors (DoctorListActiivty) and the free clinics (YizhenActivitiesActivity). */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Two provinces, with ids 1 and 2; picking index 1 should send parent_id "2".
     */
    private static final String PROVINCES = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"id\":1,\"city_name_zh\":\"北京市\"},{\"id\":2,\"city_name_zh\":\"山东省\"}]}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /** Picks a region in the drop-down: province, city, then district. */
    private static void pickRegion(View anchor) throws Exception {
        // A province reply is queued for the request the drop-down sends when the anchor is
        // tapped.
        TestSupport.enqueue("select_city.do", PROVINCES);
        anchor.performClick();
        TestSupport.idle();
        // The drop-down is a PopupWindow, and the application shadow returns the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View menu = popup.getContentView();
        ListView provinces = menu.findViewById(R.id.listView);
        assertEquals(2, provinces.getAdapter().getCount());
        TestSupport.enqueue("select_city_city.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":370100,\"city_name_zh\":\"济南市\"}]}");
        // Clicking the view the adapter builds relies on a click listener set in getView, not on
        // the ListView's item click.
        provinces.getAdapter().getView(1, null, provinces).performClick();
        TestSupport.idle();
        // Index 1 is 山东省 with id 2, which is sent as parent_id to fetch its cities.
        assertEquals("2", TestSupport.form(TestSupport.take("select_city_city.do")).get("parent_id"));
        ListView cities = menu.findViewById(R.id.listView2);
        // The same endpoint answers the district step, and its reply is queued before the city is
        // tapped.
        TestSupport.enqueue("select_city_city.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":370102,\"city_name_zh\":\"历下区\"},{\"id\":370103,\"city_name_zh\":\"市中区\"}]}");
        cities.getAdapter().getView(0, null, cities).performClick();
        TestSupport.idle();
        ListView districts = menu.findViewById(R.id.listView3);
        assertEquals(2, districts.getAdapter().getCount());
        // Picking 市中区 (370103) closes the popup; that id is what the lists then filter by.
        districts.getAdapter().getView(1, null, districts).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void doctorListShowsTheDoctorsAndFiltersByRegionAndSection() throws Exception {
        String doctors = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"d1\",\"name\":\"吴医生\",\"title\":\"主任医师\",\"hospital\":\"省立医院\",\"department\":\"心内科\"},"
                + "{\"id\":\"d2\",\"name\":\"郑医生\",\"title\":\"副主任医师\",\"hospital\":\"齐鲁医院\",\"department\":\"神经科\"}]}";
        // The doctor list asks for provinces and for the first page while opening, so both replies
        // come first.
        TestSupport.enqueue("select_city.do", PROVINCES);
        TestSupport.enqueue("zhuanjia_list.do", doctors);
        DoctorListActiivty activity = Robolectric.buildActivity(DoctorListActiivty.class, new Intent()).setup().get();
        TestSupport.idle();
        // The first load asks for page 1.
        assertEquals("1", TestSupport.form(TestSupport.take("zhuanjia_list.do")).get("pageIndex"));
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        View second = TestSupport.row(rv, 1);
        assertEquals("郑医生", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        // Doctor rows open LocalDocyorDetailsActivity, which lives in another package and is named
        // here by string, with the row's id.
        assertEquals("com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity", details.getComponent().getClassName());
        assertEquals("d2", details.getStringExtra("doctor_id"));

        // Replies for both searchZhuanJiaList.do and zhuanjia_list.do are queued for the region
        // pick.
        TestSupport.enqueue("searchZhuanJiaList.do", doctors);
        TestSupport.enqueue("zhuanjia_list.do", doctors);
        pickRegion(activity.findViewById(R.id.ll_qbdq));
        TestSupport.idle();
        // The search box shows the province, city and district names joined with no separator.
        assertEquals("山东省济南市市中区", ((TextView) activity.findViewById(R.id.et_sousuo)).getText().toString());
        // The reload filters by the district id, not by the city's 370100.
        assertEquals("370103", TestSupport.form(TestSupport.take("zhuanjia_list.do")).get("city_id"));

        activity.findViewById(R.id.ll_ks).performClick();
        Intent section = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectSectionAcyivity.class.getName(), section.getComponent().getClassName());
        TestSupport.enqueue("searchZhuanJiaList.do", doctors);
        TestSupport.enqueue("zhuanjia_list.do", doctors);
        // SelectSectionAcyivity returns KESHI and KESHIId under result code 2.
        shadowOf(activity).receiveResult(section, 2, new Intent().putExtra("KESHI", "心内科").putExtra("KESHIId", "k11"));
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("zhuanjia_list.do"));
        assertEquals("心内科", form.get("keshi"));
        // The section reload keeps the earlier region: keshi is the section name and city_id is
        // still 370103.
        assertEquals("370103", form.get("city_id"));
    }

    @Test
    public void aPickedSectionLoadsTheListWithoutSearchingItsName() throws Exception {
        String doctors = "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":\"d1\",\"name\":\"吴医生\"}]}";
        TestSupport.enqueue("select_city.do", PROVINCES);
        TestSupport.enqueue("zhuanjia_list.do", doctors);
        DoctorListActiivty activity = Robolectric.buildActivity(DoctorListActiivty.class, new Intent()).setup().get();
        TestSupport.idle();
        activity.findViewById(R.id.ll_ks).performClick();
        // Only a list reply is queued, since the test checks that no name search follows a section
        // pick.
        TestSupport.enqueue("zhuanjia_list.do", doctors);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 2,
                new Intent().putExtra("KESHI", "心内科").putExtra("KESHIId", "k11"));
        TestSupport.idle();
        // The section name is put in the search box without sending searchZhuanJiaList.do.
        assertEquals("心内科", ((TextView) activity.findViewById(R.id.et_sousuo)).getText().toString());
        assertNull(TestSupport.take("searchZhuanJiaList.do"));
    }

    @Test
    public void doctorListShowsAnErrorReply() throws Exception {
        TestSupport.enqueue("select_city.do", PROVINCES);
        TestSupport.enqueue("zhuanjia_list.do", "{\"code\":\"500\",\"message\":\"服务繁忙\"}");
        DoctorListActiivty activity = Robolectric.buildActivity(DoctorListActiivty.class, new Intent()).setup().get();
        TestSupport.idle();
        // A failed first page shows the server message and switches the LoadingLayout to Error.
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(LoadingLayout.Error, ((LoadingLayout) activity.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void freeClinicListShowsTheClinicsAndFiltersByRegion() throws Exception {
        String clinics = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"YIZHEN_ID\":\"yz1\",\"YIZHEN_BIAOTI\":\"社区义诊\",\"YIZHEN_CITY\":\"济南\",\"YIZHEN_STATU\":1,\"YIZHEN_NUMBER\":3},"
                + "{\"YIZHEN_ID\":\"yz2\",\"YIZHEN_BIAOTI\":\"乡村义诊\",\"YIZHEN_CITY\":\"青岛\",\"YIZHEN_STATU\":1,\"YIZHEN_NUMBER\":0}]}";
        // Two replies are queued for the list requests made while the screen opens.
        TestSupport.enqueue("yizhenList.do", clinics);
        TestSupport.enqueue("yizhenList.do", clinics);
        YizhenActivitiesActivity activity = Robolectric.buildActivity(YizhenActivitiesActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        View second = TestSupport.row(rv, 1);
        assertEquals("乡村义诊", ((TextView) second.findViewById(R.id.tv_baoti)).getText().toString());
        // Row 1 opens the clinic details with its YIZHEN_ID yz2.
        second.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(YiZhenDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("yz2", details.getStringExtra("YIZHEN_ID"));

        // Discards the two opening requests, so the take after the region pick reads the filtered
        // one.
        TestSupport.take("yizhenList.do");
        TestSupport.take("yizhenList.do");
        TestSupport.enqueue("yizhenList.do", clinics);
        // Unlike on the doctor list, the province reply queued inside pickRegion is the only one
        // here.
        pickRegion(activity.findViewById(R.id.ll_dq));
        TestSupport.idle();
        // The clinic list sends the district id as CITY_ID.
        assertEquals("370103", TestSupport.form(TestSupport.take("yizhenList.do")).get("CITY_ID"));
    }

    @Test
    public void freeClinicListShowsAnErrorReply() throws Exception {
        // Both opening requests fail, which leaves the list in the Error state.
        TestSupport.enqueue("yizhenList.do", "{\"code\":\"500\",\"message\":\"暂停服务\"}");
        TestSupport.enqueue("yizhenList.do", "{\"code\":\"500\",\"message\":\"暂停服务\"}");
        YizhenActivitiesActivity activity = Robolectric.buildActivity(YizhenActivitiesActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        assertEquals("暂停服务", ShadowToast.getTextOfLatestToast());
        assertEquals(LoadingLayout.Error, ((LoadingLayout) activity.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void freeClinicSearchAfterAFailedFirstLoadShowsTheResults() throws Exception {
        TestSupport.enqueue("yizhenList.do", "{\"code\":\"500\",\"message\":\"暂停服务\"}");
        TestSupport.enqueue("yizhenList.do", "{\"code\":\"500\",\"message\":\"暂停服务\"}");
        YizhenActivitiesActivity activity = Robolectric.buildActivity(YizhenActivitiesActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // Setting the search text alone sends a new yizhenList.do request, and its one result
        // replaces the failed load.
        TestSupport.enqueue("yizhenList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"YIZHEN_ID\":\"yz1\",\"YIZHEN_BIAOTI\":\"社区义诊\",\"YIZHEN_CITY\":\"济南\",\"YIZHEN_STATU\":1,\"YIZHEN_NUMBER\":3}]}");
        ((TextView) activity.findViewById(R.id.et_sousuo)).setText("社区");
        TestSupport.idle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
