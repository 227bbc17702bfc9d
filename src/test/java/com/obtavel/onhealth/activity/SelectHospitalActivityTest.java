/*
 * Robolectric tests walk through the hospital picker: provinces load when it opens, tapping a
 * province loads its cities, tapping a city loads hospitals, and tapping a hospital hands it back
 * to the caller. Each step queues the next server reply before the click and then checks the form
 * that the click posted, so the order of enqueue, click and idle matters. The caller's resultCode
 * extra becomes the activity's result code. Another test covers a municipality whose follow-up
 * lookup fails, leaving the previous province's cities on screen, and checks that tapping one of
 * them still posts that province.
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

/** Choosing a hospital by province and city, as the launch forms open it for a result. */
@RunWith(RobolectricTestRunner.class)
public class SelectHospitalActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void provinceThenCityThenHospitalIsHandedBack() throws Exception {
        // This reply answers the select_city.do request made on open.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":1,\"city_name_zh\":\"河北省\"},{\"id\":2,\"city_name_zh\":\"山东省\"}]}");
        // The resultCode extra of 5 is the value the activity is expected to set as its own result
        // code when a hospital is chosen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectHospitalActivity.class).putExtra("resultCode", 5);
        SelectHospitalActivity activity = Robolectric.buildActivity(SelectHospitalActivity.class, intent).setup().get();
        TestSupport.idle();
        assertTrue(TestSupport.take().getPath().contains("api/gonggong/select_city.do"));

        // Row 1 is the second province, id 2, and the city request sends that id as parent_id.
        View shandong = TestSupport.row((RecyclerView) activity.findViewById(R.id.rv_sheng), 1);
        assertEquals("山东省", ((TextView) shandong.findViewById(R.id.tv_zz_name)).getText().toString());
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":21,\"city_name_zh\":\"济南市\"},{\"id\":22,\"city_name_zh\":\"青岛市\"}]}");
        shandong.performClick();
        TestSupport.idle();
        assertEquals("2", TestSupport.form(TestSupport.take()).get("parent_id"));

        // Queued before the city tap; row 1 of the city list is the second city, whose hospitals
        // this reply lists.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":301,\"hospital\":\"青岛市立医院\"},{\"id\":302,\"hospital\":\"青岛大学附属医院\"}]}");
        TestSupport.row((RecyclerView) activity.findViewById(R.id.rv_shi), 1).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take());
        // The hospital lookup is posted with the province and city names, not their ids.
        assertEquals("山东省", form.get("province"));
        assertEquals("青岛市", form.get("city"));

        View hospital = TestSupport.row((RecyclerView) activity.findViewById(R.id.rv_hospital), 1);
        assertEquals("青岛大学附属医院", ((TextView) hospital.findViewById(R.id.tv_yy_name)).getText().toString());
        // The result carries the hospital name under Hospital and its id under HospitalId; 302 is
        // row 1's id.
        hospital.performClick();
        assertEquals(5, shadowOf(activity).getResultCode());
        assertEquals("青岛大学附属医院", shadowOf(activity).getResultIntent().getStringExtra("Hospital"));
        assertEquals(302, shadowOf(activity).getResultIntent().getIntExtra("HospitalId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCityListLeftShownAfterAFailedMunicipalityStillLoadsItsOwnCity() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":1,\"city_name_zh\":\"河北省\"},{\"id\":2,\"city_name_zh\":\"北京市\"}]}");
        // Built with no extras, because only the request form matters here.
        SelectHospitalActivity activity = Robolectric.buildActivity(SelectHospitalActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView sheng = (RecyclerView) activity.findViewById(R.id.rv_sheng);
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":11,\"city_name_zh\":\"石家庄市\"},{\"id\":12,\"city_name_zh\":\"唐山市\"},{\"id\":13,\"city_name_zh\":\"保定市\"}]}");
        // Row 0 loads three cities for the first province.
        TestSupport.row(sheng, 0).performClick();
        TestSupport.idle();
        // Beijing's city comes back, but its districts fail: Hebei's cities stay on screen.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":21,\"city_name_zh\":\"北京市\"}]}");
        TestSupport.row(sheng, 1).performClick();
        TestSupport.idle();

        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"id\":301,\"hospital\":\"保定市第一医院\"}]}");
        // Row 2 is still the first province's third city; the hospital request must name that
        // province and city, not the failed municipality.
        TestSupport.row((RecyclerView) activity.findViewById(R.id.rv_shi), 2).performClick();
        TestSupport.idle();
        // Taken by path fragment, so the earlier province and city requests are passed over.
        Map<String, String> form = TestSupport.form(TestSupport.take("getHospitalByCity"));
        assertEquals("河北省", form.get("province"));
        assertEquals("保定市", form.get("city"));
    }

    @Test
    public void provinceErrorShowsTheMessage() {
        // A code "500" reply makes its message appear as the toast.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"查询失败\",\"data\":[]}");
        Robolectric.buildActivity(SelectHospitalActivity.class).setup();
        TestSupport.idle();
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
    }
}
