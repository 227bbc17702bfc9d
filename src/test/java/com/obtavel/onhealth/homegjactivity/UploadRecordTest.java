/*
 * Robolectric tests for UploadingCaseHistory1Activity, the case-upload form. They feed photos to
 * the form by calling onActivityResult directly with a temporary file, and pickers by replaying
 * their started intents through receiveResult. The tests check that each photo row appears only
 * after a successful upload, that checks on submit run field by field, and that no upload request
 * is sent while the form is incomplete.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import me.iwf.photopicker.PhotoPicker;

/** Uploading a case record: the form's checks and the pickers it fills from. */
@RunWith(RobolectricTestRunner.class)
public class UploadRecordTest {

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
     * Clicks the view and returns the intent it started, or null if it started nothing.
     */
    private static Intent picked(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Queues the upload reply, then hands the screen a new empty .jpg file as if the photo picker
     * had returned it, and idles so the reply is handled before returning.
     */
    private static void addPhoto(UploadingCaseHistory1Activity a, String reply) throws Exception {
        TestSupport.enqueue("tools/updateFile.do", reply);
        String path = File.createTempFile("photo", ".jpg").getPath();
        a.onActivityResult(PhotoPicker.REQUEST_CODE, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(path))));
        TestSupport.idle();
    }

    /**
     * Reads the description typed into the row at index i.
     */
    private static String description(LinearLayout rows, int i) {
        return ((EditText) rows.getChildAt(i).findViewById(R.id.add_info)).getText().toString();
    }

    @Test
    public void aFailedUploadAddsNoPhotoAndDescriptionsStayWithTheirPhotos() throws Exception {
        UploadingCaseHistory1Activity a = Robolectric.buildActivity(UploadingCaseHistory1Activity.class).setup().get();
        LinearLayout rows = a.findViewById(R.id.ll_parent);
        // The failed upload adds no row, so the later successful one becomes the only row.
        addPhoto(a, "{\"code\":\"500\",\"message\":\"失败\"}");
        addPhoto(a, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"s1.jpg\"}");
        assertEquals(1, rows.getChildCount());

        addPhoto(a, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"s2.jpg\"}");
        ((EditText) rows.getChildAt(1).findViewById(R.id.add_info)).setText("第二张");
        addPhoto(a, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"s3.jpg\"}");
        assertEquals(3, rows.getChildCount());
        // Adding the third photo keeps each description on its own row: row 0 stays empty and row
        // 1 keeps "第二张".
        assertEquals("", description(rows, 0));
        assertEquals("第二张", description(rows, 1));
    }

    @Test
    public void formChecksEachFieldInTurnAndPickersFillIt() throws Exception {
        UploadingCaseHistory1Activity a = Robolectric.buildActivity(UploadingCaseHistory1Activity.class).setup().get();
        a.findViewById(R.id.bt_tj).performClick();
        // Submitting an empty form reports the disease first.
        assertEquals("您还没有选择疾病", ShadowToast.getTextOfLatestToast());

        // The disease picker's "JBMC" reply fills tv_jbmc, after which submitting moves on to the
        // patient check.
        shadowOf(a).receiveResult(picked(a, R.id.ll_jbmc), Activity.RESULT_OK, new Intent().putExtra("JBMC", "感冒"));
        assertEquals("感冒", ((TextView) a.findViewById(R.id.tv_jbmc)).getText().toString());
        a.findViewById(R.id.bt_tj).performClick();
        assertEquals("您还没有选择患者", ShadowToast.getTextOfLatestToast());

        // The department row refuses to open a picker before a hospital is chosen.
        a.findViewById(R.id.ll_ks).performClick();
        assertEquals("您还没选择医院", ShadowToast.getTextOfLatestToast());
        Intent hospital = picked(a, R.id.ll_yy);
        assertEquals(HospitalChooseActivity.class.getName(), hospital.getComponent().getClassName());
        shadowOf(a).receiveResult(hospital, Activity.RESULT_OK, new Intent().putExtra("hospital_id", "h1")
                .putExtra("hospital_name", "第一医院").putExtra("province", "太原市").putExtra("city", "山西省"));
        // The label is built from the extras in the order city, then province, then hospital_name.
        assertEquals("山西省太原市第一医院", ((TextView) a.findViewById(R.id.tv_yy)).getText().toString());
        Intent keshi = picked(a, R.id.ll_ks);
        assertEquals(KeShiActivity.class.getName(), keshi.getComponent().getClassName());
        // The chosen hospital_id is passed on to the department picker.
        assertEquals("h1", keshi.getStringExtra("hospital_id"));

        TestSupport.idle();
        // After idling, no upload request may have been sent, because the form never passed its
        // checks.
        assertNull(TestSupport.take("bingli/uploadBingliH5.do"));
    }
}
