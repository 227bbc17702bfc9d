/*
 * Exercises the screen that adds pictures and the screen that describes them. Each starts from an
 * intent with parallel lists of local paths and server names. Adding a picture goes from the add
 * button to the photo picker; its simulated result sends the file to updateFile.do, and only a
 * good reply adds the server name. Both screens return their lists, or a JSON map of descriptions,
 * through the activity result. Tests check that the name and path lists stay the same length and
 * in the same order.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

/** Adding pictures (AddPictureActivity, through the photo picker and the upload) and describing them (AddPicDescribeActivity). */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
        // The camera permission is granted before each test; pickPhoto expects the add tap to
        // start the picker at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Builds the two parallel extras in matching order: PIC holds the server names, and PICPATH
     * the local paths "/sdcard/" plus the name, so "a.jpg" pairs with "/sdcard/a.jpg".
     */
    private static Intent withPictures(String... serverNames) {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>(Arrays.asList(serverNames));
        for (String n : serverNames) {
            paths.add("/sdcard/" + n);
        }
        return new Intent().putExtra("PICPATH", paths).putExtra("PIC", names);
    }

    /**
     * Writes a three-byte temp file, taps the add button and checks that the picker was started,
     * then feeds back RESULT_OK with that file as the only selected photo. It returns the file's
     * path. The upload reply must already be queued, because the result is expected to start the
     * upload.
     */
    private static String pickPhoto(AddPictureActivity activity) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        activity.findViewById(R.id.bt_tjtp).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("me.iwf.photopicker.PhotoPickerActivity", picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        return photo.getAbsolutePath();
    }

    @Test
    public void addsAPickedPictureAfterItsUploadAndReturnsAll() throws Exception {
        AddPictureActivity activity = Robolectric.buildActivity(AddPictureActivity.class, withPictures("a.jpg", "b.jpg")).setup().get();
        ListView photos = activity.findViewById(R.id.photo);
        // The list starts with the two pictures from the intent.
        assertEquals(2, photos.getAdapter().getCount());

        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"c.jpg\"}");
        String path = pickPhoto(activity);
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("updateFile.do"));
        // Only the file names are compared, so the form value may hold a different directory than
        // the temp path.
        assertEquals(new File(path).getName(), new File(form.get("file")).getName());
        // After a good upload the list grows from 2 to 3.
        assertEquals(3, photos.getAdapter().getCount());

        activity.findViewById(R.id.rl_wd).performClick();
        // Confirming returns result code 3, with the server names under IMAGERVIEW and the local
        // paths under IMAGERVIEWPATH. The picked file sits at index 2, after a and b.
        assertEquals(3, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), shadowOf(activity).getResultIntent().getStringArrayListExtra("IMAGERVIEW"));
        assertEquals(path, shadowOf(activity).getResultIntent().getStringArrayListExtra("IMAGERVIEWPATH").get(2));
    }

    @Test
    public void aFailedUploadIsShownAndBackKeepsTheStartingPictures() throws Exception {
        AddPictureActivity activity = Robolectric.buildActivity(AddPictureActivity.class, withPictures("a.jpg")).setup().get();
        TestSupport.enqueue("updateFile.do", "{\"code\":\"500\",\"message\":\"文件过大\",\"data\":\"\"}");
        pickPhoto(activity);
        TestSupport.idle();
        // A failed upload toasts the server's message.
        assertEquals("文件过大", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rl_back).performClick();
        // Going back returns only the starting name, so the failed pick added nothing.
        assertEquals(Arrays.asList("a.jpg"), shadowOf(activity).getResultIntent().getStringArrayListExtra("IMAGERVIEW"));
    }

    @Test
    public void aFailedUploadLeavesThePathsInStepWithTheUploads() throws Exception {
        AddPictureActivity activity = Robolectric.buildActivity(AddPictureActivity.class, withPictures("a.jpg")).setup().get();
        TestSupport.enqueue("updateFile.do", "{\"code\":\"500\",\"message\":\"文件过大\",\"data\":\"\"}");
        pickPhoto(activity);
        TestSupport.idle();
        // A second pick, whose upload succeeds.
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"c.jpg\"}");
        String path = pickPhoto(activity);
        TestSupport.idle();
        // One starting picture plus one good upload gives two rows.
        assertEquals(2, ((ListView) activity.findViewById(R.id.photo)).getAdapter().getCount());

        activity.findViewById(R.id.rl_wd).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        // The name list is a and c, and the path list is "/sdcard/a.jpg" and the second pick's
        // path. The failed pick left no path behind, so index i in one list still matches index i
        // in the other.
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), result.getStringArrayListExtra("IMAGERVIEW"));
        assertEquals(Arrays.asList("/sdcard/a.jpg", path), result.getStringArrayListExtra("IMAGERVIEWPATH"));
    }

    @Test
    public void describesThePicturesAndReturnsTheDescriptions() throws Exception {
        Intent intent = withPictures("a.jpg", "b.jpg");
        // TPMS gives one starting description for each picture, in the same order as the names.
        intent.putExtra("TPMS", new ArrayList<>(Arrays.asList("正面", "侧面")));
        AddPicDescribeActivity activity = Robolectric.buildActivity(AddPicDescribeActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Runs pending main-looper work, then measures and lays out the list so it builds view
        // holders that findViewHolderForAdapterPosition can return.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        assertEquals(2, rv.getAdapter().getItemCount());
        EditText second = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_ms);
        assertEquals("侧面", second.getText().toString());
        // Edits the second picture's description before confirming.
        second.setText("左侧面");

        activity.findViewById(R.id.rl_wd).performClick();
        // Confirming returns result code 4. MAPJSON maps each server name to its text, so "b.jpg"
        // carries the edited value.
        assertEquals(4, shadowOf(activity).getResultCode());
        String json = shadowOf(activity).getResultIntent().getStringExtra("MAPJSON");
        assertEquals("左侧面", new org.json.JSONObject(json).getString("b.jpg"));
    }
}
