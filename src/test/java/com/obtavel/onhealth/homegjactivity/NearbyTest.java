/*
 * Robolectric tests for the nearby drugstore and hospital lists and the partner-hospital map
 * screen, driven by replies queued through TestSupport and read back as recorded mock-server
 * requests. Each test queues a JSON reply, builds the activity with setup(), idles so the reply is
 * handled, and then checks both the form that was sent and the rows shown. The list tests expect
 * rows from "selfList" and "gaodeList" to be merged into one RecyclerView, with the self rows
 * first. The map test builds a Marker by hand so that WindowAdapter can be exercised without a
 * map.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.adapter.WindowAdapter;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Nearby drugstores and hospitals (home screen), and the partner hospitals on the map, whose window opens the hospital. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    /**
     * Each source has its own shape: the "selfList" row uses upper-case keys and separate
     * LONGITUDE/LATITUDE strings, while the "gaodeList" row uses lower-case keys, an empty "tel"
     * array and a combined "lng,lat" location string.
     */
    private static final String SHOPS = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
            + "\"selfList\":[{\"distance\":\"120\",\"YAODIAN_NAME\":\"仁心药店\",\"YAODIAN_ADDRESS\":\"东路1号\","
            + "\"YAODIAN_TEL\":\"010-1\",\"LONGITUDE\":\"116.40\",\"LATITUDE\":\"39.90\"}],"
            + "\"gaodeList\":[{\"distance\":\"300\",\"name\":\"高德药房\",\"address\":\"西路2号\",\"tel\":[],"
            + "\"location\":\"116.50,39.95\"}]}}";

    /**
     * TestSupport is started before every test and stopped after it, so replies and recorded
     * requests never carry over between tests.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void drugstoresListBothSourcesAndOpenNavigation() throws Exception {
        // The reply must be queued before setup(), because the list is requested while the screen
        // comes up and no later action triggers it.
        TestSupport.enqueue("yaodian/getYaodianList.do", SHOPS);
        FujindrugstoreActivity a = Robolectric.buildActivity(FujindrugstoreActivity.class).setup().get();
        TestSupport.idle();

        // The first request's form must carry longitude 116.46, latitude 39.92 and pageIndex 1.
        Map<String, String> form = TestSupport.form(TestSupport.take("api/mt/yaodian/getYaodianList.do"));
        assertEquals("116.46", form.get("longitude"));
        assertEquals("39.92", form.get("latitude"));
        assertEquals("1", form.get("pageIndex"));

        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("仁心药店", TestSupport.text(rv, 0, R.id.tv_name));
        assertEquals("高德药房", TestSupport.text(rv, 1, R.id.tv_name));
        // The "gaodeList" row's "tel" is an empty array, so its phone text must come out as an
        // empty string rather than something like "[]".
        assertEquals("", TestSupport.text(rv, 1, R.id.tv_tel));
        assertEquals(LoadingLayout.Success, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());

        // Clicking row 1 uses that row's location "116.50,39.95": the part before the comma
        // becomes endtLng 116.50 and the part after it becomes endtLat 39.95.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AMapNaviActivity.class.getName(), next.getComponent().getClassName());
        // The 1e-9 tolerance only absorbs rounding from parsing the location string as doubles.
        assertEquals(116.50, next.getDoubleExtra("endtLng", 0), 1e-9);
        assertEquals(39.95, next.getDoubleExtra("endtLat", 0), 1e-9);
    }

    @Test
    public void drugstoreSearchSendsTheWordAndAnErrorCodeShowsTheErrorView() throws Exception {
        TestSupport.enqueue("yaodian/getYaodianList.do", SHOPS);
        FujindrugstoreActivity a = Robolectric.buildActivity(FujindrugstoreActivity.class).setup().get();
        TestSupport.idle();
        // The first request is taken off so that the next take returns the search request.
        TestSupport.take("yaodian/getYaodianList.do");

        // The error reply is queued before typing, because setting the search text alone sends a
        // new request, with no button click.
        TestSupport.enqueue("yaodian/getYaodianList.do", "{\"code\":\"500\",\"message\":\"服务器忙\"}");
        ((TextView) a.findViewById(R.id.et_sousuo)).setText("感冒");
        TestSupport.idle();
        // The typed word travels in the "content" field.
        assertEquals("感冒", TestSupport.form(TestSupport.take("yaodian/getYaodianList.do")).get("content"));
        assertEquals(LoadingLayout.Error, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void drugstoresReloadedWhenTheScreenComesBackAreNotListedTwice() throws Exception {
        // Two identical replies are queued, one for the first load and one for the reload after
        // pause/resume.
        TestSupport.enqueue("yaodian/getYaodianList.do", SHOPS);
        ActivityController<FujindrugstoreActivity> c = Robolectric.buildActivity(FujindrugstoreActivity.class).setup();
        TestSupport.idle();

        TestSupport.enqueue("yaodian/getYaodianList.do", SHOPS);
        c.pause().resume();
        TestSupport.idle();
        // After the reload the count must still be 2 rather than 4, so a reload replaces the rows
        // instead of appending to them.
        assertEquals(2, ((RecyclerView) c.get().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void hospitalsOfAnOlderSearchArrivingLateDoNotReplaceTheNewerOnes() throws Exception {
        // No reply is queued for the first load, and its request is simply taken off.
        FujinhospitalActivity a = Robolectric.buildActivity(FujinhospitalActivity.class).setup().get();
        TestSupport.idle();
        TestSupport.take("hospital/getHospitalList.do");

        // The reply to the search "北" is queued with a delay of 500, so it can arrive after the
        // reply to the newer search.
        TestSupport.enqueueLate("hospital/getHospitalList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"selfList\":[],\"gaodeList\":[{\"distance\":\"2km\",\"name\":\"北郊医院\",\"address\":\"南街\","
                + "\"tel\":\"010-3\",\"location\":\"116.42,39.93\"}]}}", 500);
        ((TextView) a.findViewById(R.id.et_sousuo)).setText("北");
        // The request is taken without idling, which shows it was sent as soon as the text
        // changed.
        assertEquals("北", TestSupport.form(TestSupport.take("hospital/getHospitalList.do")).get("content"));
        TestSupport.enqueue("hospital/getHospitalList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"selfList\":[],\"gaodeList\":[{\"distance\":\"1km\",\"name\":\"北京医院\",\"address\":\"东街\","
                + "\"tel\":\"010-4\",\"location\":\"116.41,39.92\"}]}}");
        ((TextView) a.findViewById(R.id.et_sousuo)).setText("北京");
        // Idling lets both replies land; only the reply for "北京" may be shown, so the late "北郊医院"
        // row must not replace it.
        TestSupport.idle();

        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("北京医院", TestSupport.text(rv, 0, R.id.tv_name));
    }

    @Test
    public void hospitalsListBothSources() throws Exception {
        // Hospital rows use HOSPITAL_* keys in "selfList", and "tel" is a plain string in
        // "gaodeList".
        TestSupport.enqueue("hospital/getHospitalList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"selfList\":[{\"distance\":\"1.2km\",\"HOSPITAL_NAME\":\"第一医院\",\"HOSPITAL_ADDRESS\":\"北街\","
                + "\"HOSPITAL_TEL\":\"010-2\",\"LONGITUDE\":\"116.41\",\"LATITUDE\":\"39.91\"}],"
                + "\"gaodeList\":[{\"distance\":\"2km\",\"name\":\"第二医院\",\"address\":\"南街\",\"tel\":\"010-3\","
                + "\"location\":\"116.42,39.93\"}]}}");
        FujinhospitalActivity a = Robolectric.buildActivity(FujinhospitalActivity.class).setup().get();
        TestSupport.idle();

        // With an empty search box, "content" is still sent, as an empty string.
        assertEquals("", TestSupport.form(TestSupport.take("api/mt/hospital/getHospitalList.do")).get("content"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("第一医院", TestSupport.text(rv, 0, R.id.tv_name));
        assertEquals("010-3", TestSupport.text(rv, 1, R.id.tv_tel));
    }

    @Test
    public void partnerHospitalsCountInTheTitleAndAWindowOpensItsHospital() throws Exception {
        // This endpoint returns "data" as a plain array, with GD_LAT/GD_LONG as numbers rather
        // than strings.
        TestSupport.enqueue("hospitalInfo/list.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"Hospital\":\"甲医院\",\"HOSPITAL_ID\":\"h1\",\"GD_LAT\":39.9,\"GD_LONG\":116.4},"
                + "{\"Hospital\":\"乙医院\",\"HOSPITAL_ID\":\"h2\",\"GD_LAT\":31.2,\"GD_LONG\":121.5}]}");
        CooperationHospitalActivity a = Robolectric.buildActivity(CooperationHospitalActivity.class).setup().get();
        TestSupport.idle();

        assertNotNull(TestSupport.take("api/hospitalInfo/list.do"));
        TextView title = a.findViewById(R.id.head).findViewById(R.id.tv_title);
        // The title embeds the number of entries in "data": two hospitals give "合作医院(2家)".
        assertEquals("合作医院(2家)", title.getText().toString());

        // The map cannot draw markers on the JVM, so the window gets a marker as the screen makes it:
        // the hospital's name as title, its HOSPITAL_ID as snippet.
        Marker marker = new Marker((IMarker) Proxy.newProxyInstance(IMarker.class.getClassLoader(), new Class<?>[]{IMarker.class},
                (proxy, method, args) -> "getTitle".equals(method.getName()) ? "甲医院" : "getSnippet".equals(method.getName()) ? "h1" : null));
        // WindowAdapter is built straight from the activity, because no map markers exist on the
        // JVM.
        WindowAdapter window = new WindowAdapter(a);
        View shown = window.getInfoWindow(marker);
        assertEquals("甲医院", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        // Clicking the window passes the marker's snippet "h1" to HospitalDetailsActivit as the
        // "id" extra.
        window.onInfoWindowClick(marker);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HospitalDetailsActivit.class.getName(), next.getComponent().getClassName());
        assertEquals("h1", next.getStringExtra("id"));
    }
}
