/*
 * Covers the doctor's booking screens: the per-day slot settings, the list of booked patients
 * grouped by date, and the details of one booking. Each test queues its canned JSON replies
 * through TestSupport before building the activity. It calls idle after building and after each
 * action, and only then reads the recorded request fields, the filled views or the started
 * activity. setUp logs in as d1 with type 2, and several asserts expect that id to appear in the
 * requests.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homegjactivity.AMapNaviActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The doctor's bookings: the settings of each day, the booked patients and one booking's details. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Reads a view's current text as a String; the cast fails if the id belongs to a view that is
     * not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheFirstDaysSlotsAndTheServiceIntroduction() throws Exception {
        // Two dates are queued, so the first date drives the slot request and the second date
        // shows up as row 1 of the date list.
        TestSupport.enqueue("listDate", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"DATE\":\"2026-12-20\",\"WEEK\":\"周日\"},{\"DATE\":\"2026-12-21\",\"WEEK\":\"周一\"}]}");
        // Slot type 1 is open with count 8 and slot type 2 is closed with count 0; the asserts
        // below expect each toggle label to offer the opposite of its slot's state, 关闭 for the
        // open one and 开启 for the closed one.
        TestSupport.enqueue("reservationSetting/list.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"RESERVATIONSETTING_ID\":\"r1\",\"TIME_TYPE\":1,\"IS_OPEN\":1,\"NUMBER_COUNT\":8},"
                + "{\"RESERVATIONSETTING_ID\":\"r2\",\"TIME_TYPE\":2,\"IS_OPEN\":0,\"NUMBER_COUNT\":0}]}");
        TestSupport.enqueue("servicePriceSetting/get", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        TestSupport.enqueue("getFuWuJianJie", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"title\":\"预约须知\",\"content\":\"请提前到达\"}}");
        Activity a = Robolectric.buildActivity(YuYueSettingctivity.class, new Intent().putExtra("Model_id", "m1")).setup().get();
        TestSupport.idle();
        // The date list is requested for the logged-in doctor, d1 from setUp.
        assertEquals("d1", TestSupport.form(TestSupport.take("listDate")).get("USER_ID"));
        // The slot request carries the first date from the date reply, the same date that
        // tv_current_date must show.
        Map<String, String> day = TestSupport.form(TestSupport.take("reservationSetting/list.do"));
        assertEquals("2026-12-20", day.get("DATE"));
        assertEquals("2026-12-20", text(a, R.id.tv_current_date));
        assertEquals("8", ((EditText) a.findViewById(R.id.et_num_sw)).getText().toString());
        assertEquals("关闭", text(a, R.id.tv_kq_sw));
        assertEquals("开启", text(a, R.id.tv_kq_xw));
        assertEquals("请提前到达", text(a, R.id.tv_fwjj));
        // Row 1 of the date list must show the second date's weekday, so both dates were bound in
        // order.
        assertEquals("周一", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_yy), 1, R.id.tv_week));
        // Pressing the first slot's save button must send an edit request, and the scheme assert
        // requires it to go over https.
        a.findViewById(R.id.tv_kq_xg1).performClick();
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("reservationSetting/edit.do").scheme());
    }

    @Test
    public void aSlotOpenedHereStaysOpenWhenItsCountIsChanged() throws Exception {
        // The same one-slot list is queued twice so that a second slot request also gets an
        // answer; both replies say the slot is closed.
        String slots = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"RESERVATIONSETTING_ID\":\"r2\",\"TIME_TYPE\":2,\"IS_OPEN\":0,\"NUMBER_COUNT\":0}]}";
        TestSupport.enqueue("listDate", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"DATE\":\"2026-12-20\",\"WEEK\":\"周日\"}]}");
        TestSupport.enqueue("reservationSetting/list.do", slots);
        TestSupport.enqueue("reservationSetting/list.do", slots);
        Activity a = Robolectric.buildActivity(YuYueSettingctivity.class, new Intent().putExtra("Model_id", "m1")).setup().get();
        TestSupport.idle();
        // Opening the closed type 2 slot must send IS_OPEN 1 in its edit.
        a.findViewById(R.id.tv_kq_xw).performClick();
        TestSupport.idle();
        assertEquals("1", TestSupport.form(TestSupport.take("reservationSetting/edit.do")).get("IS_OPEN"));
        ((EditText) a.findViewById(R.id.et_num_xw)).setText("4");
        // Saving the new count of 4 must still send IS_OPEN 1, even though the slot replies say 0,
        // so the screen has to keep the opened state it set itself.
        a.findViewById(R.id.tv_kq_xg2).performClick();
        TestSupport.idle();
        Map<String, String> edit = TestSupport.form(TestSupport.take("reservationSetting/edit.do"));
        assertEquals("4", edit.get("NUMBER_COUNT"));
        assertEquals("1", edit.get("IS_OPEN"));
    }

    @Test
    public void bookedPatientsAreGroupedByDate() throws Exception {
        // The two patients carry different dates, so the list holds a header row for each date
        // plus one row for each patient, which gives at least four rows.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"CREATE_DATE\":\"2026-12-20\",\"JIBING\":\"高血压\",\"HUANZHE\":{\"HUANZHE_NAME\":\"张三\",\"HUANZHE_SEX\":\"男\"}},"
                + "{\"CREATE_DATE\":\"2026-12-21\",\"JIBING\":\"糖尿病\",\"HUANZHE\":{\"HUANZHE_NAME\":\"李四\",\"HUANZHE_SEX\":\"女\"}}]}");
        Activity a = Robolectric.buildActivity(YuYueRegistration1Activity.class, new Intent().putExtra("Model_id", "m1")).setup().get();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/reservationapply/list"));
        assertEquals("d1", form.get("DOCTOR_ID"));
        // The first page is requested, with pageIndex sent as the string 1.
        assertEquals("1", form.get("pageIndex"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertTrue(rv.getAdapter().getItemCount() >= 4);
        // Row 0 is the first date's header and row 1 is its patient.
        assertEquals("张三", TestSupport.text(rv, 1, R.id.tv_name));
        // The settings button must pass on the Model_id this list was opened with.
        a.findViewById(R.id.tv_setting).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YuYueSettingctivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("Model_id"));
    }

    @Test
    public void aBookingShowsThePatientAndNavigatesToThePlace() throws Exception {
        // The province, city and county names must be joined with no separator in tv_dz, and
        // BD_LONG 116.4, a string here, becomes the navigation's end longitude.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"CREATE_DATE\":\"2026-12-20\",\"ADDRESS\":\"人民医院\","
                + "\"JIBING\":\"高血压\",\"DETAIL\":\"头晕\",\"BD_LONG\":\"116.4\",\"BD_LAT\":\"39.9\","
                + "\"HUANZHE\":{\"HUANZHE_NAME\":\"张三\",\"HUANZHE_SEX\":\"男\",\"age\":50,\"HUANZHE_CELLPHONE\":\"13800000000\"},"
                + "\"KESHI\":{\"KESHI_NAME\":\"心内科\"},\"PROVINCE\":{\"city_name_zh\":\"北京\"},\"CITY\":{\"city_name_zh\":\"北京市\"},"
                + "\"COUNTY\":{\"city_name_zh\":\"东城区\"}}}");
        Intent intent = new Intent().putExtra("RESERVATIONRECORD_ID", "rr1").putExtra("fager", "1");
        Activity a = Robolectric.buildActivity(YYGHDetailsActivity.class, intent).setup().get();
        TestSupport.idle();
        // The record id from the launch intent is sent as RESERVATIONRECORD_ID, and the detail
        // call must go over https.
        assertEquals("rr1", TestSupport.form(TestSupport.take("api/reservationapply/detail")).get("RESERVATIONRECORD_ID"));
        assertEquals("https", TestSupport.sentUrl("api/reservationapply/detail").scheme());
        assertEquals("张三", text(a, R.id.tv_jzr));
        assertEquals("心内科", text(a, R.id.tv_ks));
        assertEquals("北京北京市东城区", text(a, R.id.tv_dz));
        // Tapping the address row starts map navigation, and endtLng must be 116.4 parsed from the
        // string BD_LONG.
        a.findViewById(R.id.ll_yyaddress).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AMapNaviActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(116.4, next.getDoubleExtra("endtLng", 0), 0.001);
    }

    @Test
    public void eachDateGroupHoldsOnlyItsOwnPatients() throws Exception {
        // Each date group must hold only its own patient: row 1 is the first patient, row 2 is the
        // second date's header and row 3 is the second patient, so a patient placed in the wrong
        // group would shift these rows.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"CREATE_DATE\":\"2026-12-20\",\"HUANZHE\":{\"HUANZHE_NAME\":\"张三\"}},"
                + "{\"CREATE_DATE\":\"2026-12-21\",\"HUANZHE\":{\"HUANZHE_NAME\":\"李四\"}}]}");
        Activity a = Robolectric.buildActivity(YuYueRegistration1Activity.class, new Intent().putExtra("Model_id", "m1")).setup().get();
        TestSupport.idle();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("张三", TestSupport.text(rv, 1, R.id.tv_name));
        assertEquals("2026-12-21", TestSupport.text(rv, 2, R.id.tv_info));
        assertEquals("李四", TestSupport.text(rv, 3, R.id.tv_name));
    }
}
