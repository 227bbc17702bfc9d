/*
 * Exercises the volunteer's launch form for a saved project. A queued getZhongchouDetail reply
 * fills the fields. Photo picks go through a faked picker result followed by an upload reply. The
 * confirm button's rejectModifyTemporary form is then read back to see what is sent. The payee
 * form is a ZYZCoupleFragment, which exists only after the iv_directline tab is tapped. The last
 * test queues delayed replies and destroys the screen before they arrive, so the late handling
 * must not crash.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.childfragment.ZYZCoupleFragment;
import com.obtavel.onhealth.utils.TokenZM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** A volunteer's launch form for a project, filled from the project's saved details. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerLaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * The ids read here must be EditText fields in the activity's content.
     */
    private static String text(VolunteerLaunchDetailsActivity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theSavedProjectFillsTheForm() throws Exception {
        // TARGET_AMOUNT is a JSON number, and the form shows it as "80000", with no decimal part.
        TestSupport.enqueue("volunteer/getZhongchouDetail", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc1\","
                + "\"TITLE\":\"救救小明\",\"CONTENT\":\"小明患白血病，急需治疗\",\"TARGET_AMOUNT\":80000,\"PATIENT_NAME\":\"小明\","
                + "\"CERTIFICATE_TYPE\":\"1\",\"CERTIFICATE_NUMBER\":\"110101201001017777\",\"DISEASE_NAME\":\"白血病\","
                + "\"zhongchouFileList\":[{\"FILE_PATH\":\"http://img.example/1.jpg\"},{\"FILE_PATH\":\"http://img.example/2.jpg\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolunteerLaunchDetailsActivity.class).putExtra("zhongchouId", "zc1");
        VolunteerLaunchDetailsActivity activity = Robolectric.buildActivity(VolunteerLaunchDetailsActivity.class, intent).setup().get();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("volunteer/getZhongchouDetail"));
        assertEquals("zc1", form.get("zhongchouId"));
        // The token sent is TokenZM.getToken applied to the stored TestSupport.TOKEN, not the raw
        // token.
        assertEquals(TokenZM.getToken(TestSupport.TOKEN), form.get("token"));
        assertEquals("80000", text(activity, R.id.et_mbje));
        assertEquals("救救小明", text(activity, R.id.et_ckbt));
        assertEquals("小明患白血病，急需治疗", text(activity, R.id.et_qznr));
        assertEquals("小明", text(activity, R.id.et_name));
        assertEquals("白血病", text(activity, R.id.et_shjb));
    }

    @Test
    public void sharingBeforeTheProjectHasLoadedDoesNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolunteerLaunchDetailsActivity.class).putExtra("zhongchouId", "zc1");
        VolunteerLaunchDetailsActivity activity = Robolectric.buildActivity(VolunteerLaunchDetailsActivity.class, intent).setup().get();
        // No reply was queued, so the project never loads and bt_next has no data to work with.
        TestSupport.idle();
        activity.findViewById(R.id.bt_next).performClick();
        // The toast is the only visible effect of the tap.
        assertEquals("获取数据错误", ShadowToast.getTextOfLatestToast());
    }

    /** A project paid to the patient (PAYEE_TYPE 1, no payee saved yet), with its photos and proofs. */
    private static final String PROJECT = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc1\","
            + "\"TITLE\":\"救救小明\",\"CONTENT\":\"小明患白血病，急需治疗\",\"TARGET_AMOUNT\":80000,\"PATIENT_NAME\":\"小明\","
            + "\"CERTIFICATE_TYPE\":\"2\",\"CERTIFICATE_NUMBER\":\"N2010001\",\"DISEASE_NAME\":\"白血病\",\"HOSPITAL_ADDRESS\":\"北京市\","
            + "\"HOSPITAL_NAME\":\"北京儿童医院\",\"HOSPITAL_SEEING\":\"协和医院\",\"PAYEE_TYPE\":1,"
            + "\"patientInfoFile\":{\"patientInfoFile_1\":\"up/id.jpg\",\"patientInfoFile_2\":\"up/zdzm.jpg\",\"patientInfoFile_3\":\"up/sfpj.jpg\"},"
            + "\"zhongchouFileList\":[{\"FILE_PATH\":\"http://img.example/1.jpg\"},{\"FILE_PATH\":\"http://img.example/2.jpg\"}]}}";

    /** Opens project zc1 with the camera allowed; its details come from whatever reply is queued. */
    private static ActivityController<VolunteerLaunchDetailsActivity> open() {
        // Camera permission is granted before the activity is built, so any permission check
        // during setup or a photo tap already sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolunteerLaunchDetailsActivity.class).putExtra("zhongchouId", "zc1");
        // setup() runs create, start, postCreate, resume and visible. The controller is returned
        // so a test can later pause, stop and destroy the same screen.
        return Robolectric.buildActivity(VolunteerLaunchDetailsActivity.class, intent).setup();
    }

    /** Taps the button and picks one new photo in the picker it opens. */
    private static void pick(VolunteerLaunchDetailsActivity a, View button) throws Exception {
        // A real temporary file is created so the picked path exists on disk; only its path is
        // handed to the screen.
        File photo = File.createTempFile("case", ".jpg");
        button.performClick();
        // The tap must start the picker for a result; otherwise getNextStartedActivityForResult
        // returns null and this line fails.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers the picker with RESULT_OK and a one-element SELECTED_PHOTOS list holding the
        // temp file's path.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    private static void addPhoto(VolunteerLaunchDetailsActivity a, View button, String uploaded) throws Exception {
        // The upload reply's data is the stored path the screen keeps for the picked photo; for
        // example, "up/a.jpg" reappears later in the photos field.
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"" + uploaded + "\"}");
        pick(a, button);
        // idle() lets the upload call finish and its reply reach the screen before the caller's
        // next step.
        TestSupport.idle();
    }

    /** The view of the couple's payee form (夫妻), once its tab has been tapped. */
    private static View couple(VolunteerLaunchDetailsActivity a) {
        // Returns null when the couple tab hasn't been tapped yet. Callers use the result at once,
        // so they must tap iv_directline and let the main looper run first.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZYZCoupleFragment) return f.getView();
        }
        return null;
    }

    @Test
    public void photosAddedInTwoBatchesAreAllSent() throws Exception {
        TestSupport.enqueue("volunteer/getZhongchouDetail", PROJECT);
        VolunteerLaunchDetailsActivity activity = open().get();
        TestSupport.idle();
        // Both calls use the same ll_djtj button, and each one adds one uploaded photo.
        addPhoto(activity, activity.findViewById(R.id.ll_djtj), "up/a.jpg");
        addPhoto(activity, activity.findViewById(R.id.ll_djtj), "up/b.jpg");

        TestSupport.enqueue("rejectModifyTemporary", "{\"code\":\"200\",\"message\":\"ok\"}");
        activity.findViewById(R.id.bt_qrxg).performClick();
        Map<String, String> form = TestSupport.form(TestSupport.take("rejectModifyTemporary"));
        TestSupport.idle();
        // The two saved file paths come first, then the two uploads in pick order, all joined by
        // commas: 2 + 2 = 4 entries. A second batch must add to the first, not replace it.
        assertEquals("http://img.example/1.jpg,http://img.example/2.jpg,up/a.jpg,up/b.jpg", form.get("photos"));
        assertEquals("https", TestSupport.sentUrl("volunteer/rejectModifyTemporary").scheme());
    }

    @Test
    public void aPayeeSwitchedToTheCoupleIsSentAsTheCouple() throws Exception {
        TestSupport.enqueue("volunteer/getZhongchouDetail", PROJECT);
        VolunteerLaunchDetailsActivity activity = open().get();
        TestSupport.idle();
        // PROJECT saves PAYEE_TYPE 1, and this tab switches the payee to the couple form.
        activity.findViewById(R.id.iv_directline).performClick();
        TestSupport.idle();
        // ll_xj inside the couple form picks the payee's photo, and its upload path "up/fq.jpg" is
        // expected back as skrscsfzzp.
        addPhoto(activity, couple(activity).findViewById(R.id.ll_xj), "up/fq.jpg");
        ((EditText) couple(activity).findViewById(R.id.et_name)).setText("王芳");

        TestSupport.enqueue("rejectModifyTemporary", "{\"code\":\"200\",\"message\":\"ok\"}");
        activity.findViewById(R.id.bt_qrxg).performClick();
        Map<String, String> form = TestSupport.form(TestSupport.take("rejectModifyTemporary"));
        TestSupport.idle();
        // After the tab switch, payee_type is sent as "3" instead of the saved 1.
        assertEquals("3", form.get("payee_type"));
        assertEquals("王芳", form.get("skr_name"));
        assertEquals("up/fq.jpg", form.get("skrscsfzzp"));
        // The upload itself must go out over https to tools/updateFile.do.
        assertEquals("https", TestSupport.sentUrl("tools/updateFile.do").scheme());
    }

    @Test
    public void leavingBeforeTheProjectTheBankCardsAndAnIdPhotoArriveDoesNotCrash() throws Exception {
        // Each reply is held back by the given delay, so it can arrive only after the screen is
        // destroyed below.
        TestSupport.enqueueLate("volunteer/getZhongchouDetail", PROJECT, 3000);
        // The bank-card reply is a failure with code "500", so its error handling also runs after
        // destruction.
        TestSupport.enqueueLate("getUserBankList", "{\"code\":\"500\",\"message\":\"查询失败\"}", 3000);
        TestSupport.enqueueLate("updateFile.do", "{\"code\":\"500\",\"message\":\"上传失败\"}", 3000);
        ActivityController<VolunteerLaunchDetailsActivity> screen = open();
        screen.get().findViewById(R.id.iv_directline).performClick();
        // Runs the main looper so the couple fragment's transaction is committed and couple() can
        // find its view.
        shadowOf(Looper.getMainLooper()).idle();
        pick(screen.get(), couple(screen.get()).findViewById(R.id.ll_xj));
        // Tears the screen down while all three replies are still pending.
        screen.pause().stop().destroy();
        // idle() then delivers the late replies to the destroyed screen; the test passes only if
        // none of them throws.
        TestSupport.idle();
        // The takes confirm each request was sent before leaving: the detail with id "zc1", the
        // bank list for user "u1", and the upload.
        assertEquals("zc1", TestSupport.form(TestSupport.take("volunteer/getZhongchouDetail")).get("zhongchouId"));
        assertEquals("u1", TestSupport.form(TestSupport.take("getUserBankList")).get("user_id"));
        assertNotNull(TestSupport.take("updateFile.do"));
    }
}
