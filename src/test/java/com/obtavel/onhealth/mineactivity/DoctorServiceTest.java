/*
 * Checks the doctor's service screens: unanswered text consultations with their price setting, the
 * bookings list, one free-clinic application, the rating form and the volunteer form. setUp logs
 * in as d1 with type 2, and the asserts expect that id in DOCTOR_ID. Screens that load data get
 * their replies queued before they are built and are read after idle. The rating tests queue a
 * reply only once the form is valid, because the first press in the opinion check sends nothing.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.minefragment.NO_TWZXFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The doctor's services: text consultations, bookings, free-clinic applications and ratings. */
@RunWith(RobolectricTestRunner.class)
public class DoctorServiceTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void unansweredTextConsultationsOpenTheirDetailsAndPricesAreSetFromTheList() throws Exception {
        // The same two-item list is queued twice so that two list requests can both be answered.
        String list = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"CONSULTATION_ID\":\"c1\",\"DISEASENAME\":\"感冒\",\"PATIENT\":{\"HUANZHE_NAME\":\"张三\",\"HUANZHE_SEX\":\"男\"}},"
                + "{\"CONSULTATION_ID\":\"c2\",\"DISEASENAME\":\"咳嗽\",\"PATIENT\":{\"HUANZHE_NAME\":\"李四\",\"HUANZHE_SEX\":\"女\"}}]}";
        TestSupport.enqueue(list);
        TestSupport.enqueue(list);
        Intent intent = new Intent().putExtra("Model_id", "m1").putExtra("type", "1");
        FragmentActivity a = Robolectric.buildActivity(TWZXListActivity.class, intent).setup().get();
        TestSupport.idle();
        // The list request carries the Model_id extra as MODEL_ID and the logged-in doctor as
        // DOCTOR_ID.
        Map<String, String> form = TestSupport.form(TestSupport.take("api/consultaion/list"));
        assertEquals("m1", form.get("MODEL_ID"));
        assertEquals("d1", form.get("DOCTOR_ID"));
        RecyclerView rv = null;
        // The unanswered list lives in the NO_TWZXFragment's view, so its RecyclerView is looked
        // up there; if no such fragment exists, rv stays null and the next line fails.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NO_TWZXFragment) {
                rv = f.getView().findViewById(R.id.rv);
            }
        }
        assertEquals("咳嗽", TestSupport.text(rv, 1, R.id.tv_bdmc));
        // Tapping row 1 must open the details for that row's own id, c2.
        TestSupport.row(rv, 1).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(ConsultationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c2", details.getStringExtra("CONSULTATION_ID"));

        // The price button passes on the Model_id this list was opened with.
        a.findViewById(R.id.tv_price_setting).performClick();
        Intent price = shadowOf(a).getNextStartedActivity();
        assertEquals(PriceSettingActivity.class.getName(), price.getComponent().getClassName());
        assertEquals("m1", price.getStringExtra("Model_id"));
    }

    @Test
    public void bookingsListOpensTheBooking() throws Exception {
        // States 1 and 3 are expected to show as the two status texts asserted in rows 0 and 1.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"RESERVATIONAPPLY_ID\":\"ra1\",\"state\":1,\"DOCTOR\":{\"ZHUANJIA_NAME\":\"王医生\"},\"HUANZHE\":{\"HUANZHE_NAME\":\"张三\",\"HUANZHE_SEX\":\"男\"}},"
                + "{\"RESERVATIONAPPLY_ID\":\"ra2\",\"state\":3,\"DOCTOR\":{\"ZHUANJIA_NAME\":\"王医生\"},\"HUANZHE\":{\"HUANZHE_NAME\":\"李四\",\"HUANZHE_SEX\":\"女\"}}]}");
        Activity a = Robolectric.buildActivity(YuYueRegistrationActivity.class, new Intent().putExtra("Model_id", "m1")).setup().get();
        TestSupport.idle();
        assertEquals("d1", TestSupport.form(TestSupport.take("api/reservationapply/list")).get("DOCTOR_ID"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("未支付", TestSupport.text(rv, 0, R.id.tv_ddsh));
        assertEquals("预约成功", TestSupport.text(rv, 1, R.id.tv_ddsh));
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YYGHDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The booking's RESERVATIONAPPLY_ID is passed as RESERVATIONRECORD_ID, the extra the
        // booking detail screen sends in BookingTest.
        assertEquals("ra2", next.getStringExtra("RESERVATIONRECORD_ID"));
    }

    @Test
    public void freeClinicApplicationShowsTheApplicantAndState() throws Exception {
        // APPLY_STATU 1 must show as the state text 申请中.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"APPLY_STATU\":\"1\","
                + "\"user\":{\"USER_NICKNAME\":\"小明\",\"USER_CELLPHONE\":\"13800000000\"},"
                + "\"yizhenDetails\":{\"YIZHEN_BIAOTI\":\"义诊活动\",\"YIZHEN_KESHINAME\":\"儿科\"}}}");
        Activity a = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("id", "ya1")).setup().get();
        TestSupport.idle();
        // The intent's id extra is sent as yizhenApplyId.
        assertEquals("ya1", TestSupport.form(TestSupport.take("api/yizhen/applyDetail.do")).get("yizhenApplyId"));
        assertEquals("小明", ((TextView) a.findViewById(R.id.tv_sqr)).getText().toString());
        assertEquals("义诊活动", ((TextView) a.findViewById(R.id.tv_biaoti)).getText().toString());
        assertEquals("申请中", ((TextView) a.findViewById(R.id.tv_qk)).getText().toString());
    }

    @Test
    public void aRatingNeedsAnOpinionAndIsPostedWithItsScores() throws Exception {
        Intent intent = new Intent().putExtra("zjID", "z1").putExtra("zjname", "王专家").putExtra("HUIZHEN_ID", "h1");
        Activity a = Robolectric.buildActivity(AppraiseActivity.class, intent).setup().get();
        // The first press, with an empty opinion, only shows a toast, which is why no reply is
        // queued before it.
        a.findViewById(R.id.tv_ok).performClick();
        assertEquals("评价意见不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_zj_yj)).setText("很专业");
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"评价成功\"}");
        a.findViewById(R.id.tv_ok).performClick();
        TestSupport.idle();
        // Without a type extra the form carries TYPE 1 and takes PJDX_ID from zjID; EVALUATETYPE
        // holds JSON that must include a 服务 category entry.
        Map<String, String> form = TestSupport.form(TestSupport.take("saveEvaluate.do"));
        assertEquals("z1", form.get("PJDX_ID"));
        assertEquals("https", TestSupport.sentUrl("doctorEvaluate/saveEvaluate.do").scheme());
        assertEquals("1", form.get("TYPE"));
        assertEquals("h1", form.get("HUIZHEN_ID"));
        assertTrue(form.get("EVALUATETYPE").contains("\"TYPE_NAME\":\"服务\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aDoctorIsRatedWithTheDoctorsScoresAndOpinion() throws Exception {
        // With type 2 the rated person comes from doctor_id, and the doctor's rating bar and
        // opinion box are the ones filled in.
        Intent intent = new Intent().putExtra("doctor_id", "d9").putExtra("type", "2").putExtra("HUIZHEN_ID", "c1");
        Activity a = Robolectric.buildActivity(AppraiseActivity.class, intent).setup().get();
        ((RatingBar) a.findViewById(R.id.doctor_ratingBar02)).setRating(3);
        ((EditText) a.findViewById(R.id.et_doctor_yj)).setText("认真负责");
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"评价成功\"}");
        a.findViewById(R.id.tv_ok).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("saveEvaluate.do"));
        assertEquals("d9", form.get("PJDX_ID"));
        assertEquals("认真负责", form.get("CONTENT"));
        // The rating of 3 is sent as the string 3 inside the EVALUATETYPE JSON, and the opinion is
        // sent as CONTENT.
        assertTrue(form.get("EVALUATETYPE").contains("\"SCORE\":\"3\""));
    }

    @Test
    public void volunteerApplicationNeedsAName() throws Exception {
        // With no name typed, the confirm button only shows a toast and the screen stays open.
        Activity a = Robolectric.buildActivity(ApplyVolunteersActivity.class).setup().get();
        a.findViewById(R.id.bt_qd).performClick();
        assertEquals("您还没有输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
