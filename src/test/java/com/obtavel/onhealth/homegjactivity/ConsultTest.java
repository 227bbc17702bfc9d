/*
 * Robolectric tests for the visit-booking and text-consultation screens, each built with the
 * doctor's user_id, Model_id and PRICE extras. The booking test queues two visit slots, then
 * checks the doctor id sent and the row count. The text test submits without choosing a disease
 * and checks the toast, and that no request reached the consult endpoint.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Booking a doctor's visit times and asking a doctor by text. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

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
    public void bookingListsTheDoctorsVisitTimes() throws Exception {
        TestSupport.enqueue("reservationSetting/list.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"RESERVATIONSEETING_ID\":\"r1\",\"DATE\":\"2020-01-02\"},{\"RESERVATIONSEETING_ID\":\"r2\",\"DATE\":\"2020-01-03\"}]}");
        YYGHActivity a = Robolectric.buildActivity(YYGHActivity.class, new Intent()
                .putExtra("user_id", "u7").putExtra("Model_id", "m1").putExtra("PRICE", "20")).setup().get();
        TestSupport.idle();
        // USER_ID is the doctor from the user_id extra, u7, not the logged-in user u1.
        assertEquals("u7", TestSupport.form(TestSupport.take("reservationSetting/list.do")).get("USER_ID"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_yylb)).getAdapter().getItemCount());
    }

    @Test
    public void askingByTextNeedsTheDiseaseFirst() throws Exception {
        TWZXActivity a = Robolectric.buildActivity(TWZXActivity.class, new Intent()
                .putExtra("user_id", "u7").putExtra("Model_id", "m1").putExtra("PRICE", "20").putExtra("type", "1")).setup().get();
        // No disease has been chosen and no reply is queued, because submitting should fail before
        // any request.
        a.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        assertEquals("您还没有选择疾病", ShadowToast.getTextOfLatestToast());
        // A null take means the submit never reached consultaion/add.
        assertNull(TestSupport.take("consultaion/add"));
    }
}
