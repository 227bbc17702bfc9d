/*
 * Drives the expert consultation form. Each test opens the form with intent extras and fills its
 * rows by clicking them, feeding each picker's result straight back. It then presses submit and
 * checks the add_huizhen.do request, the toast and where the screen goes next. The login's second
 * value changes the checks: the tests log in with "1" as a patient and "2" as a doctor, and only
 * the doctor run stops at the picture check. open and pick are the shared steps, and fill builds
 * one complete form from them, so each test only varies the extras, the login and the queued
 * reply.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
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

import java.util.Map;

/** The consultation form for a chosen expert: its pickers, its post, and the checks before it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForConsultationPTActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        // @After runs even when an assertion fails, so stop is reached after every test.
        TestSupport.stop();
    }

    private static ApplyForConsultationPTActivity open(Intent intent) {
        // setup() runs create, start and resume, so the form has read its extras and built its
        // views before the test clicks anything.
        return Robolectric.buildActivity(ApplyForConsultationPTActivity.class, intent).setup().get();
    }

    /**
     * Clicks a form row, checks that it launched the expected picker, and hands the picker's
     * result back through onActivityResult. The result codes the callers pass (0 disease, 1
     * family, 2 section, 777 region, 5 expert) are what the form receives for each picker.
     */
    private static void pick(ApplyForConsultationPTActivity activity, int rowId, Class<?> picker, int resultCode, Intent data) {
        activity.findViewById(rowId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        // receiveResult pairs the data with the intent that started the picker, as a real return
        // from that picker would.
        shadowOf(activity).receiveResult(started, resultCode, data);
    }

    /**
     * Fills every field the patient path checks: disease, patient (name shown, id posted),
     * section, the three-level region and the three text boxes. It adds no pictures, which the
     * doctor test relies on.
     */
    private static void fill(ApplyForConsultationPTActivity activity) {
        pick(activity, R.id.ll_jbmc, DiseaseName2Activity.class, 0, new Intent().putExtra("JBMC", "肺炎"));
        pick(activity, R.id.ll_hz, SelectFamilyActivity.class, 1, new Intent().putExtra("FAMILY", "李四").putExtra("HUANZHE_ID", "h2"));
        pick(activity, R.id.ll_ks, SelectSectionAcyivity.class, 2, new Intent().putExtra("KESHI", "呼吸科"));
        // Only the city part of the region reaches the post: the first test expects CITY to be
        // 石家庄市, the shiqu extra.
        pick(activity, R.id.ll_szdq, DiQuXzActivity.class, 777, new Intent()
                .putExtra("shenfen", "河北省").putExtra("shiqu", "石家庄市").putExtra("zhenqu", "长安区"));
        ((EditText) activity.findViewById(R.id.et_xxdz)).setText("中山路2号");
        ((EditText) activity.findViewById(R.id.et_xxms)).setText("咳嗽一周");
        ((EditText) activity.findViewById(R.id.et_problem)).setText("需要住院吗");
    }

    @Test
    public void aPatientPostsTheConsultationForTheExpertAndWaitsForReview() throws Exception {
        TestSupport.login("u1", "1");
        // Passing ZJ_Id and ZJ_NAME with tag "1" presets the expert: its name shows and its row is
        // disabled.
        ApplyForConsultationPTActivity activity = open(new Intent()
                .putExtra("flag", "1").putExtra("tag", "1").putExtra("ZJ_Id", "e7").putExtra("ZJ_NAME", "王医生"));
        assertEquals("王医生", ((TextView) activity.findViewById(R.id.tv_zjxz)).getText().toString());
        assertFalse(activity.findViewById(R.id.ll_zjxz).isEnabled());
        fill(activity);
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_hz)).getText().toString());
        // A code 200 reply is the success path that leads to the review screen.
        TestSupport.enqueue("add_huizhen.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"Z_ID\":\"hz1\"}}");

        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();

        // The post carries ids, not the names shown on screen: Z_PATIENT_ID is h2 from the family
        // result, ZHUANJIA_ID is e7 from the extras, and Z_USER_ID is the logged-in u1.
        Map<String, String> form = TestSupport.form(TestSupport.take("add_huizhen.do"));
        assertEquals("肺炎", form.get("Z_DISEASENAME"));
        assertEquals("h2", form.get("Z_PATIENT_ID"));
        assertEquals("呼吸科", form.get("Z_KESHI"));
        assertEquals("石家庄市", form.get("CITY"));
        assertEquals("e7", form.get("ZHUANJIA_ID"));
        assertEquals("1", form.get("type"));
        assertEquals("0", form.get("IS_OFFLINE"));
        assertEquals("u1", form.get("Z_USER_ID"));
        // After success the form opens WaitForReviewActivity and finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitForReviewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExpertComesFromExpertChoiceAndMissingFieldsStopTheForm() throws Exception {
        TestSupport.login("u1", "1");
        // With only flag set, no expert is preset and the expert row stays open for picking.
        ApplyForConsultationPTActivity activity = open(new Intent().putExtra("flag", "1"));
        // An empty form fails on the disease first; once fill has run, the next missing field is
        // the expert.
        activity.findViewById(R.id.bt_tj).performClick();
        assertEquals("您还没有选择疾病", ShadowToast.getTextOfLatestToast());
        fill(activity);
        activity.findViewById(R.id.bt_tj).performClick();
        assertEquals("您还没有选择专家", ShadowToast.getTextOfLatestToast());

        // ExpertChoiceActivity returns its pick as zj_name and zj_id under result code 5.
        pick(activity, R.id.ll_zjxz, ExpertChoiceActivity.class, 5, new Intent().putExtra("zj_name", "赵专家").putExtra("zj_id", "e9"));
        assertEquals("赵专家", ((TextView) activity.findViewById(R.id.tv_zjxz)).getText().toString());
        // A non-200 reply shows the server's message and keeps the form open, while the request
        // still carried the picked expert e9.
        TestSupport.enqueue("add_huizhen.do", "{\"code\":\"500\",\"message\":\"专家休假中\"}");
        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        assertEquals("e9", TestSupport.form(TestSupport.take("add_huizhen.do")).get("ZHUANJIA_ID"));
        assertEquals("专家休假中", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDoctorMustAddPicturesFirst() throws Exception {
        // Role "2" is the doctor path, whose form also requires pictures, and fill adds none.
        TestSupport.login("d1", "2");
        ApplyForConsultationPTActivity activity = open(new Intent()
                .putExtra("flag", "1").putExtra("tag", "1").putExtra("ZJ_Id", "e7").putExtra("ZJ_NAME", "王医生"));
        fill(activity);
        activity.findViewById(R.id.bt_tj).performClick();
        assertEquals("您还没有添加图片", ShadowToast.getTextOfLatestToast());
        // Idling after the toast and finding no request shows that the picture check runs before
        // anything is posted.
        TestSupport.idle();
        assertNull(TestSupport.take("add_huizhen.do"));
    }
}
