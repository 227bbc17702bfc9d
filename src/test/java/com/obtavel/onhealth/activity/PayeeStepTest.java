/*
 * Exercises the payee step of project verification: PatientFragment inside ProjectVerify4Activity
 * plus its hospital and relative tabs. Every test opens the activity through open, which queues
 * the saved-card reply first and idles, so the first saved card is already filled in. Each test
 * then fills the remaining fields, clicks next and checks the create_fourth.do request form, its
 * https scheme, the toast or the next screen. Two tests remove the fragment right after next to
 * check that late replies are ignored.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Verifying a project, last step: the payee (PatientFragment inside ProjectVerify4Activity, and its hospital and relative tabs). */
@RunWith(RobolectricTestRunner.class)
public class PayeeStepTest {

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
     * Sets a field on the activity itself; the cast requires the id to name an EditText.
     */
    private static void type(ProjectVerify4Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Works on a tab fragment's root view and casts only to TextView, so labels such as tv_bank
     * can be filled too.
     */
    private static void type(View tab, int id, String text) {
        ((TextView) tab.findViewById(id)).setText(text);
    }

    /**
     * The default opens with two saved cards, the first of which fills the form.
     */
    private ProjectVerify4Activity open() {
        return open("[{\"BANK\":\"中国银行\",\"BANK_CARD\":\"6212345678901232\"},{\"BANK\":\"招商银行\",\"BANK_CARD\":\"6225880000001111\"}]");
    }

    /**
     * The card-list reply has to be queued before the build, because the activity asks for it
     * while being set up. The idle lets it arrive before the test types.
     */
    private ProjectVerify4Activity open(String savedCards) {
        TestSupport.enqueue("getUserBankList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":" + savedCards + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectVerify4Activity.class)
                .putExtra("zhongchou_id", "zc1").putExtra("NAME", "王五").putExtra("IDCARD", "110101199003077774");
        ProjectVerify4Activity activity = Robolectric.buildActivity(ProjectVerify4Activity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    @Test
    public void thePatientPayeeIsSentAndTheProjectIsSubmitted() throws Exception {
        TestSupport.enqueue("create_fourth.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        ProjectVerify4Activity activity = open();
        type(activity, R.id.et_cellphone, "13800000000");
        type(activity, R.id.et_yhzh, "北京分行");
        type(activity, R.id.et_szsf, "北京");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("create_fourth.do"));
        assertEquals("https", TestSupport.sentUrl("create_fourth.do").scheme());
        assertEquals("zc1", form.get("zhongchou_id"));
        // The patient payee is sent as payee_type 1.
        assertEquals("1", form.get("payee_type"));
        assertEquals("王五", form.get("user_name"));
        assertEquals("中国银行", form.get("bank_name"));
        assertEquals("6212345678901232", form.get("bank_card_number"));
        // khzh joins the branch and the province with a hyphen: 北京分行 and 北京 give 北京分行-北京.
        assertEquals("北京分行-北京", form.get("khzh"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zc1", next.getStringExtra("zhongchouId"));
        // On success the step starts the success screen with zhongchouId and finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPhoneIsRefusedAndAnErrorKeepsTheStep() {
        TestSupport.enqueue("create_fourth.do", "{\"code\":\"500\",\"message\":\"失败\"}");
        ProjectVerify4Activity activity = open();
        // Five digits fail the phone check before any request is sent; 13800000000 passes it
        // below.
        type(activity, R.id.et_cellphone, "12345");
        type(activity, R.id.et_yhzh, "北京分行");
        type(activity, R.id.et_szsf, "北京");
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("您输入的手机号不合法", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_cellphone, "13800000000");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        // The 500 reply shows the generic upload-failure toast rather than the reply's own
        // message, and the step stays open.
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    /** Fills the patient payee with a new card, taps next and takes the step away before the replies come. */
    private void submitThenLeaveTheStep() {
        // An empty saved-card list leaves the card fields blank, so the bank and number typed here
        // count as a new card.
        ProjectVerify4Activity activity = open("[]");
        type(activity, R.id.et_cellphone, "13800000000");
        ((TextView) activity.findViewById(R.id.tv_bank)).setText("中国银行");
        type(activity, R.id.et_bankcard, "6212345678901232");
        type(activity, R.id.et_yhzh, "北京分行");
        type(activity, R.id.et_szsf, "北京");
        activity.findViewById(R.id.bt_next).performClick();
        // The payee fragment is removed right after next and before idle, so every reply is
        // handled with the fragment gone.
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().getFragments().get(0)).commitNow();
        TestSupport.idle();
    }

    @Test
    public void repliesThatArriveAfterTheStepIsGoneAreIgnored() throws Exception {
        TestSupport.enqueue("create_fourth.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        TestSupport.enqueue("saveOrUpdateUserBank", "{\"code\":\"200\",\"message\":\"ok\"}");
        submitThenLeaveTheStep();

        // A new card goes out through saveOrUpdateUserBank alongside create_fourth, and both
        // requests are still sent.
        assertEquals("6212345678901232", TestSupport.form(TestSupport.take("saveOrUpdateUserBank")).get("bankCard"));
        assertEquals("北京分行-北京", TestSupport.form(TestSupport.take("create_fourth.do")).get("khzh"));
    }

    @Test
    public void aFailureThatArrivesAfterTheStepIsGoneIsIgnored() throws Exception {
        // Nothing is queued, so create_fourth gets no success reply. The test only needs the
        // request to be sent and the late handling not to throw.
        submitThenLeaveTheStep();

        assertNotNull(TestSupport.take("create_fourth.do"));
    }

    @Test
    public void theHospitalPayeeSendsItsNumberAndAccountNameOverHttps() throws Exception {
        TestSupport.enqueue("create_fourth.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        ProjectVerify4Activity activity = open();
        // Switches to the hospital payee tab. After idle it is the second fragment, whose view is
        // read next.
        activity.findViewById(R.id.iv_hospital).performClick();
        TestSupport.idle();
        View tab = activity.getSupportFragmentManager().getFragments().get(1).getView();
        type(tab, R.id.et_name, "住院8号");
        // The hospital tab holds two et_name fields. tab.findViewById returns the one that the
        // assertions show is sent as zyh, and the one under layout_hospital is sent as khmc.
        type(tab.findViewById(R.id.layout_hospital), R.id.et_name, "北京某医院");
        // These ids are shared with the other tabs, so here they carry the department and the bed.
        type(tab, R.id.et_id_number, "血液科");
        type(tab, R.id.et_cellphone, "12床");
        type(tab, R.id.tv_bank, "中国银行");
        type(tab, R.id.et_bankcard, "6212345678901232");
        type(tab, R.id.et_khzh, "北京分行");
        tab.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        assertEquals("https", TestSupport.sentUrl("create_fourth.do").scheme());
        Map<String, String> form = TestSupport.form(TestSupport.take("create_fourth.do"));
        assertEquals("住院8号", form.get("zyh"));
        assertEquals("北京某医院", form.get("khmc"));
    }

    @Test
    public void theRelativePayeeIsSentOverHttps() throws Exception {
        // The camera permission lets the relative tab's upload views start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProjectVerify4Activity activity = open();
        activity.findViewById(R.id.iv_couple).performClick();
        TestSupport.idle();
        View tab = activity.getSupportFragmentManager().getFragments().get(1).getView();
        File photo = File.createTempFile("doc", ".jpg");
        // Four upload views, each with its own queued reply and picker round trip. The results are
        // delivered to the activity, not the fragment.
        for (int upload : new int[] {R.id.ll_xj, R.id.ll_sctp1, R.id.ll_sczp2, R.id.ll_sczp3}) {
            TestSupport.enqueue("updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"up/doc.jpg\"}");
            tab.findViewById(upload).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
            TestSupport.idle();
        }
        type(tab, R.id.et_name, "王小五");
        type(tab, R.id.et_id_number, "110101199003077774");
        type(tab, R.id.et_cellphone, "13800000000");
        type(tab, R.id.tv_bank, "中国银行");
        type(tab, R.id.et_bankcard, "6212345678901232");
        type(tab, R.id.et_yhzh, "北京分行");
        type(tab, R.id.et_szsf, "北京");
        TestSupport.enqueue("create_fourth.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        tab.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();

        assertEquals("https", TestSupport.sentUrl("create_fourth.do").scheme());
    }
}
