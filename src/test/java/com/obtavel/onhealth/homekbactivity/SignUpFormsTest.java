/*
 * Tests for two sign-up forms: the free-clinic application (ApplyYizhenActivity) and the
 * straw-activity application (TiJiaoBaomingActivity). Each test logs in as u1 before building a
 * form. It drives the form through the pick helper, which clicks a row, checks which picker was
 * started and hands a result back. It then checks what the queued request received. family() and
 * region() build the picker results. uploadPhoto() sends one temporary file through the photo
 * picker and lets the upload reply arrive. The cases cover validation toasts, successful submits
 * that open WaitForReviewActivity, error replies, backing out of pickers and photo rows that keep
 * their descriptions.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import java.util.ArrayList;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

/** Signing up for a free clinic (ApplyYizhenActivity) and for a straw activity (TiJiaoBaomingActivity). */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // Login happens before any form is built, so every form in this class starts with user u1
        // already signed in.
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Asserts that clicking rowId started exactly the given picker class. It then delivers
     * resultCode and data back to the activity as that picker's result.
     */
    private static void pick(Activity activity, int rowId, Class<?> picker, int resultCode, Intent data) {
        activity.findViewById(rowId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        // The result is delivered against the intent that was actually started, so the activity's
        // onActivityResult sees the request code it used itself.
        shadowOf(activity).receiveResult(started, resultCode, data);
    }

    private static Intent family() {
        // The family picker's reply: a patient display name and the id that later goes out as
        // HUANZHE_ID.
        return new Intent().putExtra("FAMILY", "张三").putExtra("HUANZHE_ID", "h1");
    }

    private static Intent region() {
        // The region picker's reply: province, city and county; the form later sends these as
        // PROVINCE and COUNTY, among other fields.
        return new Intent().putExtra("shenfen", "山东省").putExtra("shiqu", "济南市").putExtra("zhenqu", "历下区");
    }

    @Test
    public void signsUpForAFreeClinic() throws Exception {
        ApplyYizhenActivity activity = Robolectric.buildActivity(ApplyYizhenActivity.class,
                new Intent().putExtra("YZID", "yz5")).setup().get();
        // Without the FAGER extra the add-picture row stays hidden; the photo test below passes
        // FAGER "1" to get the row.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_addPicture).getVisibility());
        // The family picker answers with result code 1 and the region picker with 777; these are
        // the codes that the form accepts for each picker.
        pick(activity, R.id.ll_hz, SelectFamilyActivity.class, 1, family());
        activity.findViewById(R.id.bt_tj).performClick();
        // Submitting with no illness details is refused with a toast before any request is sent,
        // so no reply needs to be queued yet.
        assertEquals("您还没有填写疾病详情", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_xxms)).setText("腰痛");
        pick(activity, R.id.ll_szdq, DiQuXzActivity.class, 777, region());
        ((EditText) activity.findViewById(R.id.et_xxdz)).setText("泉城路3号");
        TestSupport.enqueue("applyYizhen.do", "{\"code\":\"200\",\"message\":\"ok\"}");

        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("applyYizhen.do"));
        assertEquals("yz5", form.get("YIZHEN_ID"));
        // Checks that the application request went over https to the yizhen path, not only that it
        // arrived.
        assertEquals("https", TestSupport.sentUrl("yizhen/applyYizhen.do").scheme());
        assertEquals("h1", form.get("HUANZHE_ID"));
        assertEquals("腰痛", form.get("APPLY_XIANGQING"));
        assertEquals("1", form.get("type"));
        assertEquals("历下区", form.get("COUNTY"));
        // A successful reply opens the wait-for-review screen and closes the form.
        assertEquals(WaitForReviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFreeClinicErrorReplyIsShown() throws Exception {
        ApplyYizhenActivity activity = Robolectric.buildActivity(ApplyYizhenActivity.class,
                new Intent().putExtra("YZID", "yz5")).setup().get();
        pick(activity, R.id.ll_hz, SelectFamilyActivity.class, 1, family());
        ((EditText) activity.findViewById(R.id.et_xxms)).setText("腰痛");
        pick(activity, R.id.ll_szdq, DiQuXzActivity.class, 777, region());
        ((EditText) activity.findViewById(R.id.et_xxdz)).setText("泉城路3号");
        // With an error code the reply's message is shown and the form stays open, so the user can
        // try again.
        TestSupport.enqueue("applyYizhen.do", "{\"code\":\"400\",\"message\":\"名额已满\"}");
        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        assertEquals("名额已满", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backingOutOfAPickerKeepsThePatientAndRegionChosenBefore() throws Exception {
        ApplyYizhenActivity activity = Robolectric.buildActivity(ApplyYizhenActivity.class,
                new Intent().putExtra("YZID", "yz5")).setup().get();
        pick(activity, R.id.ll_hz, SelectFamilyActivity.class, 1, family());
        pick(activity, R.id.ll_szdq, DiQuXzActivity.class, 777, region());
        // An empty intent with the usual result code stands for backing out of the picker; the
        // values chosen earlier must survive, so h1 and the region are still sent below.
        pick(activity, R.id.ll_hz, SelectFamilyActivity.class, 1, new Intent());       // back: nothing chosen
        pick(activity, R.id.ll_szdq, DiQuXzActivity.class, 777, new Intent());
        ((EditText) activity.findViewById(R.id.et_xxms)).setText("腰痛");
        ((EditText) activity.findViewById(R.id.et_xxdz)).setText("泉城路3号");
        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("applyYizhen.do"));
        assertEquals("h1", form.get("HUANZHE_ID"));
        assertEquals("山东省", form.get("PROVINCE"));
        assertEquals("历下区", form.get("COUNTY"));
    }

    private static void uploadPhoto(Activity activity, String reply) throws Exception {
        // A real temporary file gives the picker result a path that exists; the file's content is
        // empty.
        File photo = File.createTempFile("photo", ".jpg");
        TestSupport.enqueue("updateFile.do", reply);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // The picker returns RESULT_OK and one path under PhotoPicker.KEY_SELECTED_PHOTOS, which
        // is how the form receives the chosen photos.
        pick(activity, R.id.ll_addPicture, PhotoPickerActivity.class, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        // Lets the upload reply arrive before the next photo is added, so the rows build up in
        // upload order.
        TestSupport.idle();
    }

    @Test
    public void freeClinicPhotosAndTheirDescriptionsStayInStep() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ApplyYizhenActivity activity = Robolectric.buildActivity(ApplyYizhenActivity.class,
                new Intent().putExtra("YZID", "yz5").putExtra("FAGER", "1")).setup().get();
        LinearLayout photos = activity.findViewById(R.id.ll_parent);
        // The first upload gets an error reply, so it adds no row; only the successful second
        // upload adds one, which is why the count is 1.
        uploadPhoto(activity, "{\"code\":\"500\",\"message\":\"文件过大\",\"data\":\"\"}");
        uploadPhoto(activity, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"p2.jpg\"}");
        assertEquals(1, photos.getChildCount());
        uploadPhoto(activity, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"p3.jpg\"}");
        ((EditText) photos.getChildAt(1).findViewById(R.id.add_info)).setText("侧面");

        // After the fourth upload there are three rows. Row 0 still has an empty description and
        // row 1 still reads the same text, so adding a row must not shift or drop the descriptions
        // already entered.
        uploadPhoto(activity, "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"p4.jpg\"}");
        assertEquals(3, photos.getChildCount());
        assertEquals("", ((EditText) photos.getChildAt(0).findViewById(R.id.add_info)).getText().toString());
        assertEquals("侧面", ((EditText) photos.getChildAt(1).findViewById(R.id.add_info)).getText().toString());
    }

    @Test
    public void signsUpForAStrawActivity() throws Exception {
        TiJiaoBaomingActivity activity = Robolectric.buildActivity(TiJiaoBaomingActivity.class,
                new Intent().putExtra("FLAGE", "dc1")).setup().get();
        // With no patient chosen, submit shows a toast; idling and then finding no request proves
        // that nothing was sent.
        activity.findViewById(R.id.bt_tj).performClick();
        assertEquals("您还没有选择患者", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertNull(TestSupport.take("applyDaocao.do"));

        pick(activity, R.id.ll_hz, SelectFamilyActivity.class, 1, family());
        ((EditText) activity.findViewById(R.id.et_xxms)).setText("肺结节");
        TestSupport.enqueue("applyDaocao.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("applyDaocao.do"));
        assertEquals("dc1", form.get("DAOCAO_ID"));
        assertEquals("h1", form.get("HUANZHE_ID"));
        assertEquals("肺结节", form.get("APPLY_XIANGQING"));
        assertEquals(WaitForReviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void strawFormAddSlotHasNoDeleteIcon() throws Exception {
        TiJiaoBaomingActivity activity = Robolectric.buildActivity(TiJiaoBaomingActivity.class,
                new Intent().putExtra("FLAGE", "dc1")).setup().get();
        RecyclerView pictures = activity.findViewById(R.id.rv_addPicture);
        // With nothing picked, the adapter holds exactly one item, the add slot.
        assertEquals(1, pictures.getAdapter().getItemCount());
        // The only row is the add slot: nothing is picked, so there is nothing to delete.
        assertEquals(View.GONE, TestSupport.row(pictures, 0).findViewById(R.id.del_img).getVisibility());
    }
}
