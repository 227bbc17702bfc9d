/*
 * Covers the doctor sign-up chain and the crowdfunding list page without logging in.
 * DoctorRegisterActivity takes a head picture and a phone number, sends a code, refuses a phone
 * changed after sending, and opens DataAuthentication_frist_Activity once the code is checked for
 * the original phone. DataAuthentication_second_Activity needs the certificate picture, then
 * registers the doctor with extras from earlier screens and opens
 * DataAuthentication_third_Activity, whose finish button passes the phone and password to
 * LoginActivity. AllCrowdfundingActivity loads page 1 during setup, shows projects after a
 * refresh, and links to launching and to the user's own projects.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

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
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** A doctor's sign-up with the certificate, and the crowdfunding list page's own buttons. */
@RunWith(RobolectricTestRunner.class)
public class DoctorSignUpTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void certificateIsNeededThenTheDoctorIsRegisteredAndSentToLogin() throws Exception {
        // Temporary files give the head and certificate pictures paths that exist on disk.
        File head = File.createTempFile("head", ".jpg");
        File cert = File.createTempFile("cert", ".jpg");
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"注册成功\"}");
        // The DH value comes back as USER_CELLPHONE and as the login extra sjh, MM comes back as
        // mm, XM as ZHUANJIA_NAME and YY_ID as ZHUANJIA_YIYUAN_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataAuthentication_second_Activity.class)
                .putExtra("TX", head.getPath()).putExtra("DH", "13600000000").putExtra("MM", "pw1").putExtra("XM", "孙医生")
                .putExtra("KSID", "k3").putExtra("ZC", "主任医师").putExtra("YY_ID", "h9").putExtra("SC", "心内科");
        DataAuthentication_second_Activity activity = Robolectric.buildActivity(DataAuthentication_second_Activity.class, intent).setup().get();
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("请上传医生职业资格证", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the camera permission granted, imageView6 starts the picker for a result, and the
        // single path in the reply becomes the certificate.
        activity.findViewById(R.id.imageView6).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(cert.getPath()))));
        activity.findViewById(R.id.bt_next).performClick();
        // The register reply is handled here, which is what starts the third screen.
        TestSupport.idle();

        // With one reply queued and no earlier request, take returns the registration post; it
        // carries USER_TYPE "3", and YISHENG_ZIGEZHENG must be one of its fields.
        Map<String, String> form = TestSupport.form(TestSupport.take());
        assertEquals("13600000000", form.get("USER_CELLPHONE"));
        assertEquals("3", form.get("USER_TYPE"));
        assertEquals("孙医生", form.get("ZHUANJIA_NAME"));
        assertEquals("h9", form.get("ZHUANJIA_YIYUAN_ID"));
        assertTrue(form.containsKey("YISHENG_ZIGEZHENG"));
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataAuthentication_third_Activity.class.getName(), done.getComponent().getClassName());

        // The third screen is built from the intent the second one started, so the phone and
        // password it forwards to LoginActivity come from those extras.
        DataAuthentication_third_Activity third = Robolectric.buildActivity(DataAuthentication_third_Activity.class, done).setup().get();
        third.findViewById(R.id.bt_wc).performClick();
        Intent login = shadowOf(third).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13600000000", login.getStringExtra("sjh"));
        assertEquals("pw1", login.getStringExtra("mm"));
    }

    @Test
    public void crowdfundingListAsksForTheFirstPageAndOffersLaunchAndMine() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZHONGCHOU_ID\":\"z1\",\"TITLE\":\"救救孩子\",\"TYPE\":1,\"USER_NAME\":\"张三\",\"user_name\":\"张三\",\"TARGET_AMOUNT\":1000,\"RAISED_AMOUNT\":350,\"CONFIRMED_COUNT\":3,\"fileList\":[]},"
                + "{\"ZHONGCHOU_ID\":\"z2\",\"TITLE\":\"术后康复\",\"TYPE\":1,\"USER_NAME\":\"李四\",\"user_name\":\"李四\",\"TARGET_AMOUNT\":2000,\"RAISED_AMOUNT\":500,\"CONFIRMED_COUNT\":5,\"fileList\":[]}]}");
        // The list request is sent during setup and asks for pageIndex 1.
        AllCrowdfundingActivity activity = Robolectric.buildActivity(AllCrowdfundingActivity.class).setup().get();
        TestSupport.idle();
        assertEquals("1", TestSupport.form(TestSupport.take()).get("pageIndex"));
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        assertEquals(2, list.getAdapter().getItemCount());
        // TestSupport.text reads tv_content in row 1, so the second project's title shows there.
        assertEquals("术后康复", TestSupport.text(list, 1, R.id.tv_content));

        activity.findViewById(R.id.tv_fqzc).performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(DSJKCActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(launch.getBooleanExtra("FQZC", false));
        activity.findViewById(R.id.tv_wd).performClick();
        assertEquals(MyCrowdfundingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void crowdfundingListRefreshAfterAFailedFirstLoadShowsTheProjects() {
        // The first load runs with no reply queued; only the refresh below has projects to return.
        AllCrowdfundingActivity activity = Robolectric.buildActivity(AllCrowdfundingActivity.class).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZHONGCHOU_ID\":\"z1\",\"TITLE\":\"救救孩子\",\"TYPE\":1,\"USER_NAME\":\"张三\",\"TARGET_AMOUNT\":1000,\"RAISED_AMOUNT\":350,\"fileList\":[]}]}");
        ((SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        TestSupport.idle();

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        assertEquals("救救孩子", TestSupport.text(list, 0, R.id.tv_content));
    }

    @Test
    public void signUpGoesOnOnlyWithThePhoneTheCodeWasSentTo() throws Exception {
        File head = File.createTempFile("head", ".jpg");
        // Each reply is queued under its own path: the registration check, the code sending, whose
        // SessionId s1 is kept, and the code check.
        TestSupport.enqueue("selectUserReister.do", "{\"code\":\"200\",\"message\":\"可以注册\"}");
        TestSupport.enqueue("send_code.do", "{\"code\":\"200\",\"message\":\"验证码已发送\",\"data\":{\"SessionId\":\"s1\"}}");
        TestSupport.enqueue("verify_code.do", "{\"code\":\"200\",\"message\":\"验证成功\"}");
        DoctorRegisterActivity activity = Robolectric.buildActivity(DoctorRegisterActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // imageView2 opens the picker for the head picture, answered with the temporary file's
        // path.
        activity.findViewById(R.id.imageView2).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(head.getPath()))));
        ((EditText) activity.findViewById(R.id.et_cellphone)).setText("13900000000");
        // bt_code sends the code to the phone typed at that moment, and the screen keeps that
        // number to compare against at registration.
        activity.findViewById(R.id.bt_code).performClick();
        TestSupport.idle();
        assertEquals("13900000000", TestSupport.form(TestSupport.take("send_code.do")).get("USER_CELLPHONE"));

        // the number is changed after the code was sent to the first one
        ((EditText) activity.findViewById(R.id.et_cellphone)).setText("13911111111");
        ((EditText) activity.findViewById(R.id.editText)).setText("1234");
        ((EditText) activity.findViewById(R.id.editText2)).setText("pw1");
        activity.findViewById(R.id.rl_agree).performClick();
        // rl_agree ticks the agreement first; registering with the changed number then stops with
        // the mismatch toast.
        activity.findViewById(R.id.bt_register).performClick();
        TestSupport.idle();
        assertEquals("手机号与验证码不匹配", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_cellphone)).setText("13900000000");
        // The second attempt, made with the original phone, goes on to check the code using the
        // SessionId s1 from the sending reply.
        activity.findViewById(R.id.bt_register).performClick();
        TestSupport.idle();
        assertEquals("s1", TestSupport.form(TestSupport.take("verify_code.do")).get("SessionId"));
        Intent next;
        // Several activities may have started by now, so the loop skips intents until it reaches
        // DataAuthentication_frist_Activity, which gets the phone and password as Cellphone and
        // Password.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !DataAuthentication_frist_Activity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("13900000000", next.getStringExtra("Cellphone"));
        assertEquals("pw1", next.getStringExtra("Password"));
    }
}
