/*
 * Tests three doctor-side forms with user d1 logged in: asking for a consultation, publishing a
 * free clinic, and listing the people one has recommended. The consultation test walks the form's
 * checks in order, showing each toast and feeding a picked disease back with receiveResult. The
 * other two tests queue one JSON reply, check that it was requested over https, and then check the
 * fields shown and where a tap leads. The text helper reads a TextView's text by id.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.homekbactivity.DiseaseNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Asking for a consultation, publishing a free clinic, and the people one has recommended. */
@RunWith(RobolectricTestRunner.class)
public class ApplyFormsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aConsultationNeedsTheDiseaseThenThePatient() throws Exception {
        Activity a = Robolectric.buildActivity(SubmitConsultationActivity.class).setup().get();
        // The checks run in order, so with nothing picked the disease is asked for first.
        a.findViewById(R.id.bt_tj).performClick();
        assertEquals("请选择疾病名称", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_jbmc).performClick();
        // Tapping ll_jbmc starts DiseaseNameActivity for a result. receiveResult hands back JBMC
        // for that same request intent, which fills tv_jbmc.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(DiseaseNameActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(pick.intent, 0, new Intent().putExtra("JBMC", "肺炎"));
        assertEquals("肺炎", text(a, R.id.tv_jbmc));
        // With the disease set, the next check asks for the patient.
        a.findViewById(R.id.bt_tj).performClick();
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFreeClinicFormIsFilledFromTheDoctorAndNeedsAPicture() throws Exception {
        // The doctor profile reply prefills the hospital, department and name. It is queued
        // without a path, for the selectUser request made during setup.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHUANJIA_YIYUAN\":\"人民医院\",\"ZHUANJIA_KESHI\":\"儿科\","
                + "\"KESHI_ID\":\"k1\",\"ZHUANJIA_NAME\":\"王医生\"}}");
        Activity a = Robolectric.buildActivity(FBYiZhenActivity.class).setup().get();
        TestSupport.idle();
        // take is called here only to confirm that the profile request was sent.
        TestSupport.take("api/Users/selectUser.do");
        assertEquals("https", TestSupport.sentUrl("api/Users/selectUser.do").scheme());
        assertEquals("人民医院", text(a, R.id.tv_yz_hospital));
        assertEquals("王医生", text(a, R.id.tv_yz_doctor));
        // Submitting without a picture is refused with a toast.
        a.findViewById(R.id.tv_yz_tj).performClick();
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendedPeopleOpenTheDoctorsPage() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"tjUser\":{\"ZHUANJIA_NAME\":\"甲\",\"USER_NICKNAME\":\"甲医生\",\"DOCTOR_ID\":\"doc1\"}},{\"tjUser\":{\"ZHUANJIA_NAME\":\"乙\",\"USER_NICKNAME\":\"乙医生\",\"DOCTOR_ID\":\"doc2\"}}]}");
        // User_id is sent as userId, and with type 1 the request carries level 1.
        Intent intent = new Intent().putExtra("User_id", "d1").putExtra("type", "1").putExtra("NAME", "我");
        Activity a = Robolectric.buildActivity(TATuiJianActivity.class, intent).setup().get();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/Users/tjlist.do"));
        assertEquals("d1", form.get("userId"));
        assertEquals("https", TestSupport.sentUrl("api/Users/tjlist.do").scheme());
        assertEquals("1", form.get("level"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("乙医生", TestSupport.text(rv, 1, R.id.tv_name));
        // A row tap opens the doctor page with the row's tjUser DOCTOR_ID, which is doc2 for row
        // 1.
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LocalDocyorDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("doc2", next.getStringExtra("doctor_id"));
    }
}
