/*
 * Checks UploadingCaseHistoryActivity's save button and picture row for the logged-in user u1.
 * Saving with no pictures is refused with a toast. After the picker returns two paths, the row
 * lists them, and tapping one reopens the picker with the same request code, 2000. Saving then
 * stops at the missing-patient check, which shows that pictures are checked before the patient.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Uploading a case history: pictures are needed, and the picked ones are shown in a row. */
@RunWith(RobolectricTestRunner.class)
public class CaseHistoryUploadTest {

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
    public void picturesAreNeededAndThePickedOnesAreShown() {
        UploadingCaseHistoryActivity activity = Robolectric.buildActivity(UploadingCaseHistoryActivity.class).setup().get();
        activity.findViewById(R.id.bt_bc).performClick();
        assertEquals("您还没有添加图片", ShadowToast.getTextOfLatestToast());

        // The camera permission is granted first so that tapping ll_scpb opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.ll_scpb).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2000, picker.requestCode);
        // The picker reply carries the chosen paths as the SELECTED_PHOTOS string list, and the
        // row's item count follows its size.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"))));

        RecyclerView row = activity.findViewById(R.id.iv_tupian);
        assertEquals(2, row.getAdapter().getItemCount());
        // Measure and layout give the row real children, so a view holder exists at position 1.
        row.measure(0, 0);
        row.layout(0, 0, 480, 400);
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a picked picture starts the picker again under the same request code 2000.
        assertEquals(2000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        activity.findViewById(R.id.bt_bc).performClick();
        assertEquals("您还没有选择患者", ShadowToast.getTextOfLatestToast());
    }
}
