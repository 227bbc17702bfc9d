/*
 * Walks a rejected project back through editing. BoHui1Activity, BoHui2Activity and BoHui3Activity
 * load the saved project from getZhongchouDetail.do and resend each stage to
 * rejectModifyTemporary.do, and Bohui4Activity fills its payee fragment from the same detail.
 * DETAIL is the shared reply, and tests build variants of it with String.replace to drop a field,
 * switch PAYEE_TYPE or add branch, province and document paths, so each replaced piece must match
 * DETAIL's text exactly. Several payee tests destroy the screen while a submission and delayed
 * replies are still pending, then check the recorded submission.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** A rejected project is edited again: steps 1 and 2 and the payee step (a fragment) start from what was saved. */
@RunWith(RobolectricTestRunner.class)
public class RejectedProjectTest {

    /**
     * A 200 detail reply for project zc6 with certificate type 2, payee type 1, a payee block and
     * two file paths; step 1 must resend those two FILE_PATH values joined by a comma.
     */
    private static final String DETAIL = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc6\",\"TITLE\":\"救救小红\","
            + "\"CONTENT\":\"小红需要手术，请大家帮帮忙\",\"TARGET_AMOUNT\":60000,\"PATIENT_NAME\":\"小红\",\"CERTIFICATE_NUMBER\":\"110101201001017777\",\"CERTIFICATE_TYPE\":\"2\","
            + "\"DISEASE_NAME\":\"白血病\",\"HOSPITAL_ADDRESS\":\"北京市西城区\",\"HOSPITAL_NAME\":\"北京儿童医院\",\"HOSPITAL_SEEING\":\"北京儿童医院\","
            + "\"PAYEE_TYPE\":1,\"payee\":{\"USER_PHONE\":\"13700000000\",\"BANK_NAME\":\"招商银行\",\"BANK_CARD_NUMBER\":\"6225880000001111\"},"
            + "\"zhongchouFileList\":[{\"FILE_PATH\":\"http://img.example/1.jpg\"},{\"FILE_PATH\":\"http://img.example/2.jpg\"}]}}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the payee step of project zc6; its details come from whatever reply is queued. */
    private static ActivityController<Bohui4Activity> payeeStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Bohui4Activity.class).putExtra("zhongchou_id", "zc6");
        return Robolectric.buildActivity(Bohui4Activity.class, intent).setup();
    }

    @Test
    public void stepOneStartsFromTheSavedProject() throws Exception {
        // Step 1 reads its extra as zhongchouId, while the later steps read zhongchou_id; its
        // detail request sends the id as zhongchouId.
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoHui1Activity.class).putExtra("zhongchouId", "zc6");
        BoHui1Activity activity = Robolectric.buildActivity(BoHui1Activity.class, intent).setup().get();
        TestSupport.idle();

        assertEquals("zc6", TestSupport.form(TestSupport.take("getZhongchouDetail.do")).get("zhongchouId"));
        // TARGET_AMOUNT 60000 must show as the plain integer 60000.
        assertEquals("60000", text(activity, R.id.et_mbje));
        assertEquals("救救小红", text(activity, R.id.et_ckbt));
        ((EditText) activity.findViewById(R.id.et_qznr)).setText("太短");
        activity.findViewById(R.id.bt_next).performClick();
        // Replacing the content with a two-character text falls short of the ten-character
        // minimum.
        assertEquals("求助内容不能少于10个字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepOneSentAgainAfterARefusalSendsEachPhotoOnce() throws Exception {
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL);
        // Two replies for the same endpoint answer the two sends in order: first the refusal, then
        // success.
        TestSupport.enqueue("rejectModifyTemporary.do", "{\"code\":\"500\",\"message\":\"请稍后再试\"}");
        TestSupport.enqueue("rejectModifyTemporary.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoHui1Activity.class).putExtra("zhongchouId", "zc6");
        BoHui1Activity activity = Robolectric.buildActivity(BoHui1Activity.class, intent).setup().get();
        TestSupport.idle();
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        // The refused request is removed so that the next take returns the retry.
        TestSupport.take("rejectModifyTemporary.do");

        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        // The retry must send exactly the two saved paths joined by a comma, with neither one
        // repeated from the refused first try.
        assertEquals("http://img.example/1.jpg,http://img.example/2.jpg",
                TestSupport.form(TestSupport.take("rejectModifyTemporary.do")).get("photos"));
        assertEquals("https", TestSupport.sentUrl("rejectModifyTemporary.do").scheme());
    }

    @Test
    public void stepTwoRefusesAnEmptyHospitalName() throws Exception {
        // Removing HOSPITAL_NAME together with its trailing comma leaves valid JSON with no
        // hospital name, so step 2 must refuse to go on.
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL.replace("\"HOSPITAL_NAME\":\"北京儿童医院\",", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoHui2Activity.class).putExtra("zhongchou_id", "zc6");
        BoHui2Activity two = Robolectric.buildActivity(BoHui2Activity.class, intent).setup().get();
        TestSupport.idle();
        two.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入医院名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepThreeShowsTheServersRefusal() throws Exception {
        // A 500 detail reply is shown as a toast of its message.
        TestSupport.enqueue("getZhongchouDetail.do", "{\"code\":\"500\",\"message\":\"项目不存在\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoHui3Activity.class).putExtra("zhongchou_id", "zc6");
        Robolectric.buildActivity(BoHui3Activity.class, intent).setup();
        TestSupport.idle();
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepTwoShowsTheSavedPatientAndSendsStageTwo() throws Exception {
        // Step 2 is built from the intent step 1 actually started, so this checks the extra passed
        // between the steps as well as step 2's own load.
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL);
        TestSupport.enqueue("rejectModifyTemporary.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoHui1Activity.class).putExtra("zhongchouId", "zc6");
        BoHui1Activity one = Robolectric.buildActivity(BoHui1Activity.class, intent).setup().get();
        TestSupport.idle();
        one.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        TestSupport.take("rejectModifyTemporary.do");

        TestSupport.enqueue("getZhongchouDetail.do", DETAIL);
        TestSupport.enqueue("rejectModifyTemporary.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        BoHui2Activity two = Robolectric.buildActivity(BoHui2Activity.class, shadowOf(one).getNextStartedActivity()).setup().get();
        TestSupport.idle();
        assertEquals("小红", text(two, R.id.et_name));
        // CERTIFICATE_TYPE 2 is shown as the 出生证明 label.
        assertEquals("出生证明", text(two, R.id.tv_sfzh));
        two.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        // The stage-2 send carries the saved certificate number and hospital name unchanged.
        Map<String, String> sent = TestSupport.form(TestSupport.take("rejectModifyTemporary.do"));
        assertEquals("2", sent.get("stage"));
        assertEquals("zc6", sent.get("zhongchou_id"));
        assertEquals("110101201001017777", sent.get("certificate_number"));
        assertEquals("北京儿童医院", sent.get("hospital_name"));
        Intent next = shadowOf(two).getNextStartedActivity();
        assertEquals(BoHui3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("zc6", next.getStringExtra("zhongchou_id"));
    }

    @Test
    public void payeeStepShowsTheSavedPayeeInItsFragment() throws Exception {
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL);
        // An empty bank list is queued so that the fragment's bank request is answered without
        // adding any choices.
        TestSupport.enqueue("getUserBankList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        Bohui4Activity activity = payeeStep().get();
        TestSupport.idle();

        assertEquals("小红", text(activity, R.id.et_name));
        assertEquals("13700000000", text(activity, R.id.et_cellphone));
        assertEquals("招商银行", text(activity, R.id.tv_bank));
        assertEquals("6225880000001111", text(activity, R.id.et_bankcard));
    }

    @Test
    public void payeeStepPutsTheSavedBranchAndProvinceInTheirOwnFields() throws Exception {
        // KHSF and KHZH are put inside the payee object by replacing its last field; KHZH must
        // appear in et_yhzh and KHSF in et_szsf.
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL.replace("\"BANK_CARD_NUMBER\":\"6225880000001111\"}",
                "\"BANK_CARD_NUMBER\":\"6225880000001111\",\"KHSF\":\"北京\",\"KHZH\":\"西单支行\"}"));
        TestSupport.enqueue("getUserBankList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        Bohui4Activity activity = payeeStep().get();
        TestSupport.idle();

        assertEquals("西单支行", text(activity, R.id.et_yhzh));
        assertEquals("北京", text(activity, R.id.et_szsf));
    }

    @Test
    public void payeeStepSendsTheEditedPayeeOverHttps() throws Exception {
        // The certificate and card numbers are replaced before loading; the branch and province
        // are then typed and the payee is submitted.
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL.replace("110101201001017777", "110101199003077774")
                .replace("6225880000001111", "6212345678901232"));
        TestSupport.enqueue("rejectModifyTemporary.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        Bohui4Activity activity = payeeStep().get();
        TestSupport.idle();
        ((EditText) activity.findViewById(R.id.et_yhzh)).setText("西单支行");
        ((EditText) activity.findViewById(R.id.et_szsf)).setText("北京");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        assertEquals("https", TestSupport.sentUrl("rejectModifyTemporary.do").scheme());
    }

    @Test
    public void charityPayeeLeftBeforeItsSubmissionAndPhotoFailDoesNotCrash() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // PAYEE_TYPE 4 with a PAYEE_NAME selects the charity payee, and ZZJGZZZM_PATH supplies its
        // saved document path.
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL.replace("\"PAYEE_TYPE\":1", "\"PAYEE_NAME\":\"红十字会\",\"PAYEE_TYPE\":4")
                .replace("\"BANK_CARD_NUMBER\":\"6225880000001111\"}",
                        "\"BANK_CARD_NUMBER\":\"6212345678901232\",\"KHSF\":\"北京\",\"KHZH\":\"西单支行\",\"ZZJGZZZM_PATH\":\"up/zz.jpg\"}"));
        ActivityController<Bohui4Activity> screen = payeeStep();
        TestSupport.idle();
        Bohui4Activity activity = screen.get();
        // Next is clicked first, then a photo is picked for ll_xj with no upload reply queued, and
        // the screen is destroyed before TestSupport.idle.
        activity.findViewById(R.id.bt_next).performClick();
        activity.findViewById(R.id.ll_xj).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(File.createTempFile("zzzm", ".jpg").getPath()))));
        screen.pause().stop().destroy();
        TestSupport.idle();

        assertEquals("https", TestSupport.sentUrl("rejectModifyTemporary.do").scheme());
        // Leaving early must not stop the saved path up/zz.jpg from being sent as zzjgzzzm.
        assertEquals("up/zz.jpg", TestSupport.form(TestSupport.take("rejectModifyTemporary.do")).get("zzjgzzzm"));
    }

    @Test
    public void immediateFamilyPayeeLeftBeforeItsSubmissionAndPhotosFailDoesNotCrash() throws Exception {
        // PAYEE_TYPE 2 brings four saved document paths, and each of the five listed slots is
        // given a new photo.
        Map<String, String> sent = leftWhileSentAndUploading(DETAIL.replace("\"PAYEE_TYPE\":1", "\"PAYEE_NAME\":\"王芳\",\"PAYEE_TYPE\":2")
                .replace("110101201001017777", "110101199003077774")
                .replace("\"BANK_CARD_NUMBER\":\"6225880000001111\"}", "\"BANK_CARD_NUMBER\":\"6212345678901232\",\"KHSF\":\"北京\","
                        + "\"KHZH\":\"西单支行\",\"SKRSCSFZZP_PATH\":\"up/1.jpg\",\"HZHKBSY_PATH\":\"up/2.jpg\",\"HZHKBGRY_PATH\":\"up/3.jpg\",\"SKRHKBGRY_PATH\":\"up/4.jpg\"}"),
                R.id.ll_xj, R.id.ll_sctp1, R.id.ll_sczp2, R.id.ll_sczp3, R.id.ll_sczp4);
        assertEquals("https", TestSupport.sentUrl("rejectModifyTemporary.do").scheme());
        // The submission keeps payee type 2 and the saved hzhkbsy path even though the new uploads
        // fail.
        assertEquals("2", sent.get("payee_type"));
        assertEquals("up/2.jpg", sent.get("hzhkbsy"));
    }

    @Test
    public void couplePayeeLeftBeforeItsSubmissionAndPhotosFailDoesNotCrash() throws Exception {
        // PAYEE_TYPE 3 brings two saved paths, and each of the three listed slots is given a
        // photo.
        Map<String, String> sent = leftWhileSentAndUploading(DETAIL.replace("\"PAYEE_TYPE\":1", "\"PAYEE_NAME\":\"王强\",\"PAYEE_TYPE\":3")
                .replace("110101201001017777", "110101199003077774")
                .replace("\"BANK_CARD_NUMBER\":\"6225880000001111\"}", "\"BANK_CARD_NUMBER\":\"6212345678901232\",\"KHSF\":\"北京\","
                        + "\"KHZH\":\"西单支行\",\"SKRSCSFZZP_PATH\":\"up/1.jpg\",\"JHZZP_PATH\":\"up/2.jpg\"}"),
                R.id.ll_xj, R.id.ll_sctp_jhz, R.id.ll_xj2);
        assertEquals("3", sent.get("payee_type"));
        // The saved jhzzp path must survive the refused upload.
        assertEquals("up/2.jpg", sent.get("jhzzp"));
    }

    /** Submits the saved payee of {@code detail}, picks a photo in each slot, then leaves before the replies: one photo is refused, the rest fail. */
    private Map<String, String> leftWhileSentAndUploading(String detail, int... slots) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestSupport.enqueue("getZhongchouDetail.do", detail);
        // Only this one updateFile.do reply is queued, with a delay of 500, so it is still pending
        // when the screen goes away below.
        TestSupport.enqueueLate("updateFile.do", "{\"code\":\"500\",\"message\":\"请稍后再试\"}", 500);
        ActivityController<Bohui4Activity> screen = payeeStep();
        TestSupport.idle();
        Bohui4Activity activity = screen.get();
        // Next is clicked before any photo is picked, so the submission goes out with the saved
        // paths.
        activity.findViewById(R.id.bt_next).performClick();
        // Each slot opens a picker for a result and gets back one new temp file.
        for (int slot : slots) {
            activity.findViewById(slot).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(File.createTempFile("zxqs", ".jpg").getPath()))));
        }
        // The screen is torn down before idling, so replies that are handled afterwards meet a
        // destroyed activity and its fragment.
        screen.pause().stop().destroy();
        TestSupport.idle();
        // Returns the form of the submission so callers can check which saved values it carried.
        return TestSupport.form(TestSupport.take("rejectModifyTemporary.do"));
    }

    @Test
    public void payeeTabsLeftBeforeTheirBankListIsRefusedDoNotCrash() throws Exception {
        for (int tab : new int[] {R.id.iv_couple, R.id.iv_directline, R.id.iv_benefit}) {   // immediate family, spouse, charity
            // A fresh delayed refusal is queued on each pass because each new screen makes its own
            // bank list request.
            TestSupport.enqueueLate("getUserBankList", "{\"code\":\"500\",\"message\":\"请稍后再试\"}", 500);
            ActivityController<Bohui4Activity> screen = payeeStep();
            screen.get().findViewById(tab).performClick();
            // Only the main looper is idled here, so the tab click's work runs before the screen
            // is destroyed.
            shadowOf(Looper.getMainLooper()).idle();
            screen.pause().stop().destroy();
            TestSupport.idle();

            // Each tab's bank list request must be sent for u1, the user logged in by setUp.
            assertEquals("u1", TestSupport.form(TestSupport.take("getUserBankList")).get("user_id"));
        }
    }
}
