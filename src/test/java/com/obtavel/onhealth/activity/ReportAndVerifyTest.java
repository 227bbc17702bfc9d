/*
 * Robolectric tests drive the real-name check screen (SMRZActivity) and the report screen
 * (JuBaoActivity) against canned server replies. They check the validation toasts in the order
 * they appear and inspect the form fields each screen posts. Every test starts TestSupport and
 * signs in as "u1" before building an activity, and stops it afterwards, so requests made during a
 * test can be taken back and read. The report test walks through a failed photo upload, the
 * removal of a photo in the preview, and a resend, and shows that only the remaining photo reaches
 * the report request.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Reporting a project and the real-name check a reporter passes first. */
@RunWith(RobolectricTestRunner.class)
public class ReportAndVerifyTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // The user id set here is the value the verify form is expected to carry as VERIFY_USERID.
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Builds the intent that every activity in this class is launched with: project id "zc1" under
     * ZCID, which the report form sends back as zhongchou_id, and RENZHRNG set to "0".
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("ZCID", "zc1").putExtra("RENZHRNG", "0");
    }

    @Test
    public void realNameCheckNeedsBothFieldsAndIsSent() throws Exception {
        // Only one reply is queued because the click with empty fields is rejected on the device
        // without a request; the reply is used by the later click with both fields filled.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        SMRZActivity activity = Robolectric.buildActivity(SMRZActivity.class, intent(SMRZActivity.class)).setup().get();
        // With both fields empty the name toast appears, so the name is checked before the ID
        // number.
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("没有填写真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_zsxm)).setText("王五");
        ((EditText) activity.findViewById(R.id.et_sfzh)).setText("110101199003077777");
        activity.findViewById(R.id.bt_next).performClick();
        // Lets the background request and its callback finish before the request is taken and the
        // toast is read.
        TestSupport.idle();
        RecordedRequest request = TestSupport.take();
        assertTrue(request.getPath().contains("api/verify/addVerify.do"));
        // The name goes under VERIFY_USERNAME, the ID number under VERIFY_IDCARD, and the
        // signed-in user under VERIFY_USERID.
        Map<String, String> form = TestSupport.form(request);
        assertEquals("王五", form.get("VERIFY_USERNAME"));
        assertEquals("110101199003077777", form.get("VERIFY_IDCARD"));
        assertEquals("u1", form.get("VERIFY_USERID"));
        // A code "200" reply ends in the screen's own pending-review toast, not the server's "ok"
        // message.
        assertEquals("正在审核，请等待。。。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameErrorShowsTheMessage() {
        // With a code other than "200", the server's message text is expected as the toast instead
        // of the pending-review one.
        TestSupport.enqueue("{\"code\":\"300\",\"message\":\"身份证号已认证\"}");
        SMRZActivity activity = Robolectric.buildActivity(SMRZActivity.class, intent(SMRZActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_zsxm)).setText("王五");
        ((EditText) activity.findViewById(R.id.et_sfzh)).setText("110101199003077777");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        assertEquals("身份证号已认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportNeedsAReasonAndPictures() {
        JuBaoActivity activity = Robolectric.buildActivity(JuBaoActivity.class, intent(JuBaoActivity.class)).setup().get();
        // Nothing is queued because both checks fail on the device: first the empty reason, then
        // the missing pictures once a reason is typed.
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("没有填写举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_jbly)).setText("该项目信息与实际情况不符，请核实");
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("没有上传举报图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedUploadClosesTheDialogAndAResentReportCarriesOnlyThePhotosLeft() throws Exception {
        // Two empty temp files give the photo picker result real paths to return.
        String first = File.createTempFile("jb1", ".jpg").getPath();
        String second = File.createTempFile("jb2", ".jpg").getPath();
        // The first upload replies with path /up/1.jpg and the next request gets a 500, so the
        // second photo's upload fails.
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"/up/1.jpg\"}");
        TestSupport.enqueue(500, "");
        JuBaoActivity activity = Robolectric.buildActivity(JuBaoActivity.class, intent(JuBaoActivity.class)).setup().get();
        // Camera permission is granted before the add-photo tap so that the tap goes on to start
        // the picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.ll_djtj).performClick();
        // The picker's reply is fed back with both paths under SELECTED_PHOTOS.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(first, second))));
        ((EditText) activity.findViewById(R.id.et_jbly)).setText("该项目信息与实际情况不符，所筹款项并未用于治疗，请核实");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        // After the failed upload, the progress dialog must be closed and not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the first photo is removed in the preview, then the report is sent again
        GridView grid = activity.findViewById(R.id.photo);
        // Tapping the first tile's image opens the preview for a result; its reply lists only the
        // second path, which drops the first photo.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_single).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(second))));
        // Replies for the resend: one upload for the single photo left, then the report itself.
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"/up/2.jpg\"}");
        TestSupport.enqueue("jubao.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("jubao.do"));
        // The files field holds each uploaded path followed by a comma; one photo gives
        // "/up/2.jpg,", so "/up/1.jpg" from the failed attempt is not carried over.
        assertEquals("/up/2.jpg,", form.get("files"));
        assertEquals("zc1", form.get("zhongchou_id"));
        // A successful report closes the screen.
        assertTrue(activity.isFinishing());
    }
}
