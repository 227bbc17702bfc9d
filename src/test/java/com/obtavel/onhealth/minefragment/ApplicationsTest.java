/*
 * Tests the my-applications screen, which first loads the service modules and builds tabs and
 * fragments from them. Each fragment then loads its own list. The consultation tabs send their
 * module id, and the booking tab loads when the pager reaches it. Row clicks and status buttons
 * start the details or payment screens with extras taken from the list items.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.MyApplicationActivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** "My applications" (MyApplicationActivty): one tab per service module, text/video consultations and bookings. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationsTest {
    /**
     * There are four modules but only three tabs are expected. The consultation tabs request m-tw
     * and m-sp, and bookings sit at index 2, so srys gets no tab.
     */
    private static final String MODULES = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"M_NAME_PINYIN\":\"twzx\",\"NAME\":\"图文咨询\",\"ADDITIONALMODEL_ID\":\"m-tw\"},"
            + "{\"M_NAME_PINYIN\":\"spwz\",\"NAME\":\"视频咨询\",\"ADDITIONALMODEL_ID\":\"m-sp\"},"
            + "{\"M_NAME_PINYIN\":\"srys\",\"NAME\":\"私人医生\",\"ADDITIONALMODEL_ID\":\"m-sr\"},"
            + "{\"M_NAME_PINYIN\":\"yygh\",\"NAME\":\"预约挂号\",\"ADDITIONALMODEL_ID\":\"m-yy\"}]}";
    /**
     * c1 has status 1 and c2 has status 3. The label and the extra view each status shows are
     * checked below.
     */
    private static final String CONSULTATIONS = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"CONSULTATION_ID\":\"c1\",\"USER_ID\":\"u1\",\"DOCTOR_ID\":\"d9\",\"STATUS\":\"1\",\"DISEASENAME\":\"头痛\",\"PATIENT\":{\"HUANZHE_NAME\":\"甲\",\"age\":30}},"
            + "{\"CONSULTATION_ID\":\"c2\",\"USER_ID\":\"u1\",\"DOCTOR_ID\":\"d9\",\"STATUS\":\"3\",\"DISEASENAME\":\"咳嗽\",\"PATIENT\":{\"HUANZHE_NAME\":\"乙\",\"age\":8}}]}";
    /**
     * ra1 is state 1 and unpaid at price 50, so its button opens payment with that price. ra2 is
     * state 3 and paid, and its row opens the booking details.
     */
    private static final String BOOKINGS = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"RESERVATIONAPPLY_ID\":\"ra1\",\"state\":1,\"IS_PLAY\":0,\"PRICE\":\"50\",\"JIBING\":\"胃炎\",\"HUANZHE\":{\"HUANZHE_NAME\":\"丙\"},\"DOCTOR\":{\"ZHUANJIA_NAME\":\"吴医生\"}},"
            + "{\"RESERVATIONAPPLY_ID\":\"ra2\",\"state\":3,\"IS_PLAY\":1,\"JIBING\":\"腰痛\",\"HUANZHE\":{\"HUANZHE_NAME\":\"丁\"},\"DOCTOR\":{\"ZHUANJIA_NAME\":\"郑医生\"}}]}";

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
    public void eachModuleGetsItsTabAndItsList() throws Exception {
        // Replies are tagged by path fragment. The consultation list is queued twice because both
        // consultation tabs fetch it, each with its own MODEL_ID.
        TestSupport.enqueue("api/doctorModel/getAllList", MODULES);
        TestSupport.enqueue("api/consultaion/list", CONSULTATIONS);
        TestSupport.enqueue("api/consultaion/list", CONSULTATIONS);
        MyApplicationActivty a = Robolectric.buildActivity(MyApplicationActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        // The module request is taken first so that the next two takes return the consultation
        // requests. Their order is not fixed, which is why the ids are collected in a set.
        TestSupport.take("api/doctorModel/getAllList");
        TabLayout tabs = a.findViewById(R.id.tl_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("预约挂号", tabs.getTabAt(2).getText().toString());
        Set<String> models = new HashSet<>();
        models.add(TestSupport.form(TestSupport.take("api/consultaion/list")).get("MODEL_ID"));
        models.add(TestSupport.form(TestSupport.take("api/consultaion/list")).get("MODEL_ID"));
        assertEquals(new HashSet<>(java.util.Arrays.asList("m-tw", "m-sp")), models);

        RecyclerView rv = Rows.list(Rows.fragment(a, TWZXFragment.class), R.id.rv);
        assertEquals("去支付", TestSupport.text(rv, 0, R.id.tv_ddsh));
        assertEquals("咳嗽", TestSupport.text(rv, 1, R.id.tv_bdmc));
        assertEquals("去评价", TestSupport.text(rv, 1, R.id.tv_ddsh));
        // The extra view is visible on the status 3 row. Clicking that row starts consultation
        // details with c2's id.
        assertEquals(View.VISIBLE, TestSupport.row(rv, 1).findViewById(R.id.tv_xzyy).getVisibility());
        TestSupport.row(rv, 1).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity", details.getComponent().getClassName());
        assertEquals("c2", details.getStringExtra("CONSULTATION_ID"));

        // The pay button on c1 first asks the server for an order. The reply's order_no and
        // sum_money become the DINGDANHAO and PIRCE extras, with 25.0 kept as the string 25.0.
        TestSupport.enqueue("api/consultaion/getOrder", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"order_no\":\"zx-1\",\"sum_money\":25.0}}");
        TestSupport.row(rv, 0).findViewById(R.id.tv_ddsh).performClick();
        TestSupport.idle();
        assertEquals("c1", TestSupport.form(TestSupport.take("api/consultaion/getOrder")).get("CONSULTATION_ID"));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity", pay.getComponent().getClassName());
        assertEquals("zx-1", pay.getStringExtra("DINGDANHAO"));
        assertEquals("25.0", pay.getStringExtra("PIRCE"));

        // The booking list is requested when the pager moves to index 2, so its reply is queued
        // just before.
        TestSupport.enqueue("api/reservationapply/myList", BOOKINGS);
        ((ViewPager) a.findViewById(R.id.vp_pager)).setCurrentItem(2);
        TestSupport.idle();
        assertEquals("u1", TestSupport.form(TestSupport.take("api/reservationapply/myList")).get("USER_ID"));
        RecyclerView bookings = Rows.list(Rows.fragment(a, YYGHFragment.class), R.id.rv);
        assertEquals("未支付", TestSupport.text(bookings, 0, R.id.tv_ddsh));
        assertEquals("预约成功", TestSupport.text(bookings, 1, R.id.tv_ddsh));
        assertEquals("郑医生", TestSupport.text(bookings, 1, R.id.tv_zjname));
        // For a booking, the payment screen gets the booking id itself as DINGDANHAO and PRICE as
        // PIRCE.
        TestSupport.row(bookings, 0).findViewById(R.id.tv_ddsh).performClick();
        pay = shadowOf(a).getNextStartedActivity();
        assertEquals("ra1", pay.getStringExtra("DINGDANHAO"));
        assertEquals("50", pay.getStringExtra("PIRCE"));
        TestSupport.row(bookings, 1).performClick();
        Intent booking = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.YYGHDetailsActivity", booking.getComponent().getClassName());
        assertEquals("ra2", booking.getStringExtra("RESERVATIONRECORD_ID"));
    }

    @Test
    public void anErrorReplyBuildsNoTabs() throws Exception {
        // A 500 reply to the module list shows its message and leaves the tab layout with no tabs.
        TestSupport.enqueue("api/doctorModel/getAllList", "{\"code\":\"500\",\"message\":\"服务列表错误\"}");
        MyApplicationActivty a = Robolectric.buildActivity(MyApplicationActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        assertTrue(ShadowToast.showedToast("服务列表错误"));
        assertEquals(0, ((TabLayout) a.findViewById(R.id.tl_tab)).getTabCount());
    }
}
