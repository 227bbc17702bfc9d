/*
 * Checks two detail screens fed by queued replies. The free-clinic page loads its details and
 * apply state, lists its doctors, and opens either a doctor or the apply form. The expert page
 * loads a profile and its reviews and opens the consultation form. Each test queues every reply
 * the screen will ask for before building it, runs the pending work with TestSupport.idle, and
 * then reads the recorded request forms, the views and the next started activity. The user is
 * logged in as u1 with role "1" for all tests.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A free clinic's details (YiZhenDetailsActivity) and an expert's page (DoctorExpertActivity). */
@RunWith(RobolectricTestRunner.class)
public class DetailsPagesTest {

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
    public void freeClinicDetailsShowTheClinicAndItsDoctorsAndOpenTheForm() throws Exception {
        for (int i = 0; i < 2; i++) {   // asked in setData and again in onResume
            TestSupport.enqueue("yizhenDetails.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"YIZHEN_ID\":\"yz1\","
                + "\"YIZHEN_BIAOTI\":\"社区义诊\",\"YIZHEN_CITY\":\"济南\",\"YIZHEN_KESHINAME\":\"全科\",\"YIZHEN_STATU\":1,"
                + "\"YIZHEN_NUMBER\":4,\"YIZHEN_YIYUAN\":\"省立医院\",\"YISHENG\":["
                + "{\"YIZHEN_YISHENG\":{\"DOCTOR_ID\":\"d1\",\"ZHUANJIA_NAME\":\"冯医生\"}},"
                + "{\"YIZHEN_YISHENG\":{\"DOCTOR_ID\":\"d2\",\"ZHUANJIA_NAME\":\"陈医生\"}}]}}");
            TestSupport.enqueue("isApply.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":false}");
        }
        // getUrl.do is answered here too; the third test queues no such reply and the page still
        // opens.
        TestSupport.enqueue("getUrl.do", "{\"code\":\"200\",\"message\":\"ok\",\"url\":\"http://share\"}");
        YiZhenDetailsActivity activity = Robolectric.buildActivity(YiZhenDetailsActivity.class,
                new Intent().putExtra("YIZHEN_ID", "yz1")).setup().get();
        TestSupport.idle();
        // The details request carries the id from the YIZHEN_ID extra.
        assertEquals("yz1", TestSupport.form(TestSupport.take("yizhenDetails.do")).get("YIZHEN_ID"));
        assertEquals("社区义诊", ((TextView) activity.findViewById(R.id.tv_baoti)).getText().toString());
        // tv_me is built from YIZHEN_NUMBER: 4 becomes 剩余4个.
        assertEquals("剩余4个", ((TextView) activity.findViewById(R.id.tv_me)).getText().toString());
        RecyclerView doctors = activity.findViewById(R.id.rv_teachlist);
        // There is one row per YISHENG entry, so two doctors.
        assertEquals(2, doctors.getAdapter().getItemCount());
        // Running the main looper and then measuring and laying out the list creates the row
        // views; before that, findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        doctors.measure(0, 0);
        doctors.layout(0, 0, 480, 1600);
        // Clicking row 1 opens that doctor, with its DOCTOR_ID d2 passed as doctor_id.
        doctors.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent doctor = shadowOf(activity).getNextStartedActivity();
        assertEquals("d2", doctor.getStringExtra("doctor_id"));

        // Apply passes the loaded clinic's id on as YZID.
        activity.findViewById(R.id.bt_sqyz).performClick();
        TestSupport.idle();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyYizhenActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("yz1", form.getStringExtra("YZID"));
    }

    @Test
    public void anAppliedClinicDisablesTheButtonAndAnErrorReplyIsShown() throws Exception {
        for (int i = 0; i < 2; i++) {   // asked in setData and again in onResume
            // Details fail with 404 while isApply answers true, so the applied state is shown even
            // though the details never loaded.
            TestSupport.enqueue("yizhenDetails.do", "{\"code\":\"404\",\"message\":\"活动不存在\"}");
            TestSupport.enqueue("isApply.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":true}");
        }
        TestSupport.enqueue("getUrl.do", "{\"code\":\"200\",\"message\":\"ok\",\"url\":\"http://share\"}");
        YiZhenDetailsActivity activity = Robolectric.buildActivity(YiZhenDetailsActivity.class,
                new Intent().putExtra("YIZHEN_ID", "yz9")).setup().get();
        TestSupport.idle();
        // 已申请 replaces the button text when isApply's data is true.
        assertEquals("已申请", ((Button) activity.findViewById(R.id.bt_sqyz)).getText().toString());
        // The isApply request is expected to go out over https.
        assertEquals("https", TestSupport.sentUrl("api/yizhen/isApply.do").scheme());
        // The failed details reply shows its own message as a toast.
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyingBeforeTheClinicLoadedOpensNothing() throws Exception {
        // Both details replies fail and isApply is false, so the button is not marked applied, but
        // no clinic has loaded.
        for (int i = 0; i < 2; i++) {   // asked in setData and again in onResume
            TestSupport.enqueue("yizhenDetails.do", "{\"code\":\"404\",\"message\":\"活动不存在\"}");
            TestSupport.enqueue("isApply.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":false}");
        }
        YiZhenDetailsActivity activity = Robolectric.buildActivity(YiZhenDetailsActivity.class,
                new Intent().putExtra("YIZHEN_ID", "yz9")).setup().get();
        TestSupport.idle();
        activity.findViewById(R.id.bt_sqyz).performClick();
        TestSupport.idle();
        // With no clinic loaded, pressing apply starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void expertPageShowsTheExpertAndItsReviewsAndOpensTheConsultation() throws Exception {
        // Details and reviews are separate requests, both keyed by the ZHUANJIA_ID extra e3.
        TestSupport.enqueue("zhuanjia_details.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHUANJIA_NAME\":\"褚专家\","
                + "\"ZHUANJIA_ZHIWEI\":\"主任医师\",\"ZHUANJIA_KESHI\":\"肿瘤科\",\"ZHUANJIA_SHANCHANG\":\"肺癌\",\"SCORE\":\"4.5\"}}");
        TestSupport.enqueue("evaluateList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER\":{\"USER_NICKNAME\":\"患者甲\"}},{\"USER\":{\"USER_NICKNAME\":\"患者乙\"}}]}");
        TestSupport.enqueue("getUrl.do", "{\"code\":\"200\",\"message\":\"ok\",\"url\":\"http://share\"}");
        DoctorExpertActivity activity = Robolectric.buildActivity(DoctorExpertActivity.class,
                new Intent().putExtra("ZHUANJIA_ID", "e3")).setup().get();
        TestSupport.idle();
        assertEquals("e3", TestSupport.form(TestSupport.take("zhuanjia_details.do")).get("ZHUANJIA_ID"));
        // The reviews request sends the same id, under PJDX_ID.
        assertEquals("e3", TestSupport.form(TestSupport.take("evaluateList.do")).get("PJDX_ID"));
        assertEquals("褚专家", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("肿瘤科", ((TextView) activity.findViewById(R.id.tv_keshi)).getText().toString());
        // There is one review row per data entry.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_pl)).getAdapter().getItemCount());

        // The consultation button passes the expert id on as ZHUJIA_Id.
        activity.findViewById(R.id.ll_sqhz).performClick();
        TestSupport.idle();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyForConsultationActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("e3", form.getStringExtra("ZHUJIA_Id"));
    }
}
