/*
 * Exercises project verification under Robolectric: the patient step ProjectVerifyActivity, the
 * materials step ProjectVerifyzlscActivity and the photo step ProjectVerify2Activity. Text is
 * typed straight into the EditTexts. Hospitals are chosen by answering the SelectHospitalActivity
 * request with a Hospital name and a HospitalId. Photos are chosen by answering the picker request
 * with a temp file path in SELECTED_PHOTOS. Validation is checked through the latest toast, and a
 * successful send through the recorded form, the upload URL's scheme and the activity started
 * next.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Verifying a project, step 1: the patient and the hospitals, chosen through the hospital screen. */
@RunWith(RobolectricTestRunner.class)
public class ProjectVerifyTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static void type(ProjectVerifyActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks the hospital field, checks that it asked SelectHospitalActivity for a result, and
     * hands back a name and a numeric id the way the hospital screen would.
     */
    private static void pickHospital(ProjectVerifyActivity a, int field, String name, int id) {
        a.findViewById(field).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectHospitalActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The result goes back with the same request code the click used, so it is delivered to
        // the request the activity made.
        shadowOf(a).receiveResult(pick.intent, pick.requestCode, new Intent().putExtra("Hospital", name).putExtra("HospitalId", id));
    }

    @Test
    public void patientFormIsCheckedThenSentAndLeadsToTheMaterials() throws Exception {
        // The reply's data p1 is the new patient record id, which must be passed on to the
        // materials step as zc_patient_info_id.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":\"p1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectVerifyActivity.class).putExtra("zhongchou_id", "zc1");
        ProjectVerifyActivity activity = Robolectric.buildActivity(ProjectVerifyActivity.class, intent).setup().get();
        // With every field empty, the first check to fail is the name, so the name prompt is the
        // expected toast.
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_name, "小明");
        // Clicking ll_cszm selects certificate type 2, which the form later sends as
        // certificate_type and under which a number like N2010001 is accepted.
        activity.findViewById(R.id.ll_cszm).performClick();
        type(activity, R.id.et_sfzh, "N2010001");
        type(activity, R.id.et_shjb, "白血病");
        type(activity, R.id.et_yydz, "北京市");
        pickHospital(activity, R.id.et_yymc, "北京儿童医院", 11);
        pickHospital(activity, R.id.et_jzyy, "协和医院", 12);
        // The chosen name is shown in the field, while the form later sends the id that came with
        // it.
        assertEquals("北京儿童医院", ((TextView) activity.findViewById(R.id.et_yymc)).getText().toString());
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        // hospital_name_id and hospital_seeing_id carry the ids 11 and 12 returned by the two
        // picks, not the names that are shown.
        Map<String, String> form = TestSupport.form(TestSupport.take());
        assertEquals("zc1", form.get("zhongchou_id"));
        assertEquals("小明", form.get("user_name"));
        assertEquals("2", form.get("certificate_type"));
        assertEquals("11", form.get("hospital_name_id"));
        assertEquals("12", form.get("hospital_seeing_id"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectVerifyzlscActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("zc_patient_info_id"));
        // After a successful send the activity finishes, so the materials step takes its place.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hospitalsMustBePickedBeforeTheFormIsSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectVerifyActivity.class).putExtra("zhongchou_id", "zc1");
        ProjectVerifyActivity activity = Robolectric.buildActivity(ProjectVerifyActivity.class, intent).setup().get();
        type(activity, R.id.et_name, "小明");
        activity.findViewById(R.id.ll_cszm).performClick();
        type(activity, R.id.et_sfzh, "N2010001");
        type(activity, R.id.et_shjb, "白血病");
        type(activity, R.id.et_yydz, "北京市");
        // All text is filled but no hospital is picked, so the first hospital check fails. After
        // only et_yymc is picked, the treating-hospital check fails next, which shows the two are
        // checked in that order.
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入医院名称", ShadowToast.getTextOfLatestToast());

        pickHospital(activity, R.id.et_yymc, "北京儿童医院", 11);
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入目前治疗医院", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongIdCardIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectVerifyActivity.class).putExtra("zhongchou_id", "zc1");
        ProjectVerifyActivity activity = Robolectric.buildActivity(ProjectVerifyActivity.class, intent).setup().get();
        type(activity, R.id.et_name, "小明");
        // ll_sfz selects the ID-card type, under which 12345 fails the number check even though
        // every other field is valid.
        activity.findViewById(R.id.ll_sfz).performClick();
        type(activity, R.id.et_sfzh, "12345");
        type(activity, R.id.et_shjb, "白血病");
        type(activity, R.id.et_yydz, "北京市");
        pickHospital(activity, R.id.et_yymc, "北京儿童医院", 11);
        pickHospital(activity, R.id.et_jzyy, "协和医院", 12);
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("身份证号码不正确,请重新输入", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Creates an empty temp jpg and queues reply for the next updateFile.do request. It then
     * clicks slot to open the picker, returns the file's path as the picked photo and idles so the
     * upload's reply is handled.
     */
    private static void pickPhoto(Activity a, int slot, String reply) throws Exception {
        File photo = File.createTempFile("proof", ".jpg");
        // The reply is queued before the click because the upload can start as soon as the picker
        // result arrives.
        TestSupport.enqueue("updateFile.do", reply);
        a.findViewById(slot).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        TestSupport.idle();
    }

    @Test
    public void aProofWhoseUploadFailedDoesNotCountTowardsTheTwo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectVerifyzlscActivity.class)
                .putExtra("zhongchou_id", "zc1").putExtra("zc_patient_info_id", "p1");
        ProjectVerifyzlscActivity activity = Robolectric.buildActivity(ProjectVerifyzlscActivity.class, intent).setup().get();
        pickPhoto(activity, R.id.ll_xj, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"up/id.jpg\"}");
        // The upload URL's scheme must be https.
        assertEquals("https", TestSupport.sentUrl("tools/updateFile.do").scheme());
        pickPhoto(activity, R.id.iv_zdzm, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"up/zdzm.jpg\"}");
        // The iv_sfpj upload is refused with code 500, so that picture must not count; with only
        // iv_zdzm accepted, Next is refused for having fewer than two medical proofs.
        pickPhoto(activity, R.id.iv_sfpj, "{\"code\":\"500\",\"message\":\"上传失败\"}");

        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("请上传医疗证明，最少两张", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardPhotoUploadGoesOverHttps() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectVerify2Activity.class)
                .putExtra("zhongchou_id", "zc1").putExtra("zc_patient_info_id", "p1");
        ProjectVerify2Activity activity = Robolectric.buildActivity(ProjectVerify2Activity.class, intent).setup().get();
        pickPhoto(activity, R.id.ll_xj, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"up/id.jpg\"}");
        // The ID-card photo upload on this step must also use an https URL.
        assertEquals("https", TestSupport.sentUrl("tools/updateFile.do").scheme());
    }

    @Test
    public void theMaterialsStepOffersNoPreviewBeforeAPictureIsPicked() {
        // The activity is built without zhongchou_id; before any picture is picked, the preview
        // and cancel controls for iv_zdzm must stay GONE.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectVerifyzlscActivity.class).putExtra("zc_patient_info_id", "p1");
        ProjectVerifyzlscActivity activity = Robolectric.buildActivity(ProjectVerifyzlscActivity.class, intent).setup().get();
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.iv_zdzm_yl).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.iv_zdzm_cancle).getVisibility());
    }
}
