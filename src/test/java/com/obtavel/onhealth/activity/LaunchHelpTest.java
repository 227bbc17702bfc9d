/*
 * Drives the four help-launch screens (HelpFQ1Activity through HelpFQ4Activity) under Robolectric
 * against canned server replies queued through TestSupport. Each test starts from a fresh
 * TestSupport session logged in as user u1. A typical test queues replies keyed by a path
 * fragment, builds an activity from an intent with extras, types into its fields and clicks. It
 * then lets background work run with TestSupport.idle and reads back the recorded request form, a
 * toast or the next started activity. Choosing a photo is simulated by taking the intent the
 * activity started for a result and answering it with a SELECTED_PHOTOS list; the pick helper
 * wraps this round trip.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

import me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Launching a call for help: step 1's checks and post, step 2's saved hospitals, and step 4's payee form (a fragment). */
@RunWith(RobolectricTestRunner.class)
public class LaunchHelpTest {

    /**
     * Runs before every test, so each one starts logged in as u1; that id comes back as user_id in
     * the request forms checked below.
     */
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
     * The cast means the id must name an EditText in the activity's layout, otherwise a
     * ClassCastException is thrown.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * This overload takes a fragment's root view and casts only to TextView, so it can also fill
     * non-editable labels such as tv_bank.
     */
    private static void type(View tab, int id, String text) {
        ((TextView) tab.findViewById(id)).setText(text);
    }

    /**
     * Each click on next shows one toast for the first check that fails. The fields are filled one
     * at a time to walk the checks in order: amount, title length, content length, then the photo.
     */
    @Test
    public void stepOneChecksItsFieldsInOrder() {
        HelpFQ1Activity activity = Robolectric.buildActivity(HelpFQ1Activity.class).setup().get();
        activity.findViewById(R.id.bt_next).performClick();
        // Nothing has been typed yet, so the amount check is the first to fire.
        assertEquals("请填写目标金额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_mbje, "50000");
        // This title is well over 20 characters, so it trips the title length limit.
        type(activity, R.id.et_ckbt, "一个超过二十个字的筹款标题一个超过二十个字的筹款标题");
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("筹款标题不能超过20个字", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_ckbt, "救救孩子");
        // Two characters is below the 10-character minimum for the help content.
        type(activity, R.id.et_qznr, "太短");
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("求助内容不能少于10个字", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_qznr, "孩子病重，家里已经花光积蓄，恳请好心人帮助");
        activity.findViewById(R.id.bt_next).performClick();
        // All text is valid now and no photo was picked, so the photo check is the last one
        // reached.
        assertEquals("没有上传图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepOneUploadsThePhotoCreatesTheProjectAndGoesToStepTwo() throws Exception {
        File photo = File.createTempFile("case", ".jpg");
        // Two upload replies are queued here; the test reads one upload request and later the
        // create_first form.
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"http://img.example/a.jpg\"}");
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"http://img.example/a.jpg\"}");
        TestSupport.enqueue("volunteer/create_first", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"zc1\"}");
        // volunteer_id travels on the starting intent and must come back unchanged in the
        // create_first form.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HelpFQ1Activity.class).putExtra("volunteer_id", "v7");
        HelpFQ1Activity activity = Robolectric.buildActivity(HelpFQ1Activity.class, start).setup().get();
        // These permissions are granted before the add-photo click, which then starts the picker
        // for a result, as the next lines read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.ll_djtj).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // This is the picker's answer: a SELECTED_PHOTOS list holding the temp file's path.
        Intent picked = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        TestSupport.idle();
        // The picked photo is uploaded as soon as the result arrives, before next is ever clicked.
        assertTrue(TestSupport.take().getPath().contains("tools/updateFile.do"));

        type(activity, R.id.et_mbje, "50000");
        type(activity, R.id.et_ckbt, "救救孩子");
        type(activity, R.id.et_qznr, "孩子病重，家里已经花光积蓄，恳请好心人帮助");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        // photos must hold the URL returned by the upload reply, not the local file path.
        Map<String, String> form = TestSupport.form(TestSupport.take("volunteer/create_first"));
        assertEquals("50000", form.get("price"));
        assertEquals("救救孩子", form.get("title"));
        assertEquals("http://img.example/a.jpg", form.get("photos"));
        assertEquals("v7", form.get("volunteer_id"));
        assertEquals("u1", form.get("user_id"));
        // The id returned by create_first (zc1) is handed to step two as zhongchou_id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpFQ2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("zc1", next.getStringExtra("zhongchou_id"));
    }

    /**
     * Clicks the view that opens the picker, answers the intent it started for a result with one
     * chosen path, and idles so the triggered upload runs. Callers queue an updateFile.do reply
     * first.
     */
    private static void pick(Activity a, int id, File photo) {
        a.findViewById(id).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        Intent picked = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        TestSupport.idle();
    }

    /**
     * Two photos are picked and uploaded, getting the first and the second reply's URL in pick
     * order. The preview then hands back only the first path, so create_first must carry only the
     * first URL.
     */
    @Test
    public void stepOneLeavesOutAPhotoDeletedInThePreview() throws Exception {
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"http://img.example/a.jpg\"}");
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"http://img.example/b.jpg\"}");
        TestSupport.enqueue("volunteer/create_first", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"zc1\"}");
        HelpFQ1Activity activity = Robolectric.buildActivity(HelpFQ1Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File kept = File.createTempFile("kept", ".jpg");
        pick(activity, R.id.ll_djtj, kept);
        TestSupport.take("updateFile.do");
        pick(activity, R.id.ll_djtj, File.createTempFile("deleted", ".jpg"));
        TestSupport.take("updateFile.do");
        // The preview is opened with only the kept path. Its result's SELECTED_PHOTOS list is what
        // the activity keeps as the remaining photos.
        PhotoPreview.builder().setPhotos(new ArrayList<>(Collections.singletonList(kept.getPath()))).start(activity);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(kept.getPath()))));

        type(activity, R.id.et_mbje, "50000");
        type(activity, R.id.et_ckbt, "救救孩子");
        type(activity, R.id.et_qznr, "孩子病重，家里已经花光积蓄，恳请好心人帮助");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        // Only the first upload's URL remains, so the deleted photo's URL must not be sent.
        assertEquals("http://img.example/a.jpg", TestSupport.form(TestSupport.take("volunteer/create_first")).get("photos"));
    }

    /**
     * The birth-certificate option is tapped in one instance, a second instance is built without
     * touching it, and a third must still show the choice. The choice has to outlive the instances
     * rather than live in one.
     */
    @Test
    public void stepTwoReopenedKeepsTheBirthCertificate() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HelpFQ2Activity.class).putExtra("zhongchou_id", "zc1");
        Robolectric.buildActivity(HelpFQ2Activity.class, start).setup().get().findViewById(R.id.ll_cszm).performClick();
        Robolectric.buildActivity(HelpFQ2Activity.class, start).setup();
        HelpFQ2Activity third = Robolectric.buildActivity(HelpFQ2Activity.class, start).setup().get();
        assertEquals("出生证明", ((TextView) third.findViewById(R.id.tv_sfzh)).getText().toString());
    }

    @Test
    public void stepThreeDoesNotCountADocumentWhoseUploadOrReuploadFailed() throws Exception {
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"http://img.example/id.jpg\"}");
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"http://img.example/zd.jpg\"}");
        // This 500 reply is the third one queued, so it answers the third pick (iv_sfpj) and its
        // message becomes the toast.
        TestSupport.enqueue("updateFile.do", "{\"code\":\"500\",\"message\":\"上传失败\",\"data\":\"\"}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HelpFQ3Activity.class)
                .putExtra("zhongchou_id", "zc1").putExtra("zc_patient_info_id", "p1");
        HelpFQ3Activity activity = Robolectric.buildActivity(HelpFQ3Activity.class, start).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = File.createTempFile("doc", ".jpg");
        pick(activity, R.id.ll_xj, photo);
        // Uploads must go over https.
        assertEquals("https", TestSupport.sentUrl("tools/updateFile.do").scheme());
        pick(activity, R.id.iv_zdzm, photo);
        pick(activity, R.id.iv_sfpj, photo);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());

        // The failed iv_sfpj upload must not count toward the minimum of two medical documents, so
        // next is refused.
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("请上传医疗证明，最少两张", ShadowToast.getTextOfLatestToast());

        // In this round iv_sfpj succeeds but the re-upload of iv_zdzm fails. The earlier good
        // iv_zdzm upload must stop counting, so next is refused again.
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"http://img.example/pj.jpg\"}");
        TestSupport.enqueue("updateFile.do", "{\"code\":\"500\",\"message\":\"上传失败\",\"data\":\"\"}");
        pick(activity, R.id.iv_sfpj, photo);
        pick(activity, R.id.iv_zdzm, File.createTempFile("doc2", ".jpg"));
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("请上传医疗证明，最少两张", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepTwoReopenedAfterAHospitalPickKeepsTheHospitals() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HelpFQ2Activity.class).putExtra("zhongchou_id", "zc1");
        HelpFQ2Activity first = Robolectric.buildActivity(HelpFQ2Activity.class, start).setup().get();
        type(first, R.id.et_name, "小明");
        first.findViewById(R.id.ll_cszm).performClick();
        type(first, R.id.et_sfzh, "N2010001");
        type(first, R.id.et_shjb, "白血病");
        type(first, R.id.et_yydz, "北京市");
        // Each hospital field opens a picker for a result. Answer i carries the name plus "医院"+i
        // and HospitalId 11+i, so et_yymc gets id 11 and et_jzyy gets id 12.
        int[] fields = {R.id.et_yymc, R.id.et_jzyy};
        for (int i = 0; i < 2; i++) {
            first.findViewById(fields[i]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(first).getNextStartedActivityForResult();
            shadowOf(first).receiveResult(pick.intent, pick.requestCode, new Intent().putExtra("Hospital", "医院" + i).putExtra("HospitalId", 11 + i));
        }

        // A fresh instance built from the same intent must restore both picks. Nothing is retyped,
        // so the create_second request sent below also depends on the first instance's entries
        // being kept.
        HelpFQ2Activity again = Robolectric.buildActivity(HelpFQ2Activity.class, start).setup().get();
        assertEquals("医院1", ((TextView) again.findViewById(R.id.et_jzyy)).getText().toString());
        TestSupport.enqueue("volunteer/create_second", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"p1\"}");
        again.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("volunteer/create_second"));
        // The ids come back in field order: 11 for the named hospital and 12 for the visited one.
        assertEquals("11", form.get("hospital_name_id"));
        assertEquals("12", form.get("hospital_seeing_id"));
    }

    @Test
    public void stepFourShowsThePatientPayeeFormWithTheSavedCard() throws Exception {
        // The one-argument enqueue has no path key. It answers the request sent on open, whose
        // form the bare take below reads for user_id.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"BANK\":\"中国银行\",\"BANK_CARD\":\"6212345678901232\"},{\"BANK\":\"招商银行\",\"BANK_CARD\":\"6225880000001111\"}]}");
        // NAME and IDCARD on the intent prefill the patient payee form.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HelpFQ4Activity.class)
                .putExtra("zhongchou_id", "zc1").putExtra("NAME", "王五").putExtra("IDCARD", "110101199003077777");
        HelpFQ4Activity activity = Robolectric.buildActivity(HelpFQ4Activity.class, start).setup().get();
        TestSupport.idle();

        assertEquals("u1", TestSupport.form(TestSupport.take()).get("user_id"));
        assertEquals("王五", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());
        // The first of the two saved cards fills both the bank label and the card number.
        assertEquals("中国银行", ((TextView) activity.findViewById(R.id.tv_bank)).getText().toString());
        assertEquals("6212345678901232", ((EditText) activity.findViewById(R.id.et_bankcard)).getText().toString());

        // The name and card are filled but the phone is empty, so next stops at the missing-phone
        // check.
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("您还没有输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepFourSendsTheCharityPayeeOverHttps() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HelpFQ4Activity.class).putExtra("zhongchou_id", "zc1");
        HelpFQ4Activity activity = Robolectric.buildActivity(HelpFQ4Activity.class, start).setup().get();
        // Choosing the benefit payee type adds another fragment. After idle it is second in the
        // fragment manager's list, and its view holds the fields typed below.
        activity.findViewById(R.id.iv_benefit).performClick();
        TestSupport.idle();
        View tab = activity.getSupportFragmentManager().getFragments().get(1).getView();
        TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"up/zzzm.jpg\"}");
        // The pick goes through the activity, since picker results are delivered there;
        // activity.findViewById also finds ll_xj inside the attached fragment's view.
        pick(activity, R.id.ll_xj, File.createTempFile("zzzm", ".jpg"));
        type(tab, R.id.et_name, "爱心基金会");
        type(tab, R.id.et_cellphone, "01012345678");
        type(tab, R.id.tv_bank, "中国银行");
        type(tab, R.id.et_bankcard, "6212345678901232");
        type(tab, R.id.et_yhzh, "北京分行");
        type(tab, R.id.et_szsf, "北京");
        TestSupport.enqueue("volunteer/create_fourth", "{\"code\":\"200\",\"message\":\"ok\"}");
        tab.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        // Only the scheme of the sent URL is checked, not the form.
        assertEquals("https", TestSupport.sentUrl("volunteer/create_fourth").scheme());
    }
}
