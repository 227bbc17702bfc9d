/*
 * Robolectric tests cover LoginActivity, the path into sign-up, CommonRegisterActivity,
 * FindPassWordActivity and ThirdRegisterActivity. Each test queues server replies, taps through a
 * screen, lets background work finish with idle, and then checks the posted form, the toast, the
 * values saved through SPUtils, and the activity started next. On-device field checks run before
 * any request, in the order the assertions show, so a test reaches each toast by filling one more
 * field per click. Tests that send several requests queue each reply under a path fragment and
 * take that endpoint's request back by the same fragment.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Signing in with phone and password or WeChat, signing up, and finding a lost password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Sets the text of the EditText with the given id; the cast fails if that id belongs to
     * another view type.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void loginChecksTheFieldsThenSignsInAndOpensHome() throws Exception {
        // The numeric USER_TYPE 2 in this reply is expected to be stored as the string "2".
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"TOKEN\":\"t9\",\"USER_ID\":\"u9\",\"USER_TYPE\":2,"
                + "\"USER_VERIFY\":1,\"DOCTOR_ID\":\"d9\"}}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone number is checked before the password, and neither check sends a request.
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("没有输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_cellphone, "13800000000");
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("没有输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_password, "secret");
        activity.findViewById(R.id.bt_login).performClick();
        TestSupport.idle();

        // A successful sign-in posts to LoginPassword.do, saves the token and user type, opens
        // MainActivity, and finishes the login screen.
        RecordedRequest request = TestSupport.take();
        assertTrue(request.getPath().contains("api/Users/LoginPassword.do"));
        Map<String, String> form = TestSupport.form(request);
        assertEquals("13800000000", form.get("USER_CELLPHONE"));
        assertEquals("secret", form.get("USER_PASSWORD"));
        assertEquals("t9", SPUtils.get(activity, "TOKEN", ""));
        assertEquals("2", SPUtils.get(activity, "USER_TYPE", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginErrorShowsTheMessageAndWeChatIsNotThere() {
        TestSupport.enqueue("{\"code\":\"400\",\"message\":\"密码错误\"}");
        // The sjh and mm extras fill in the phone number and password, so the first click sends
        // the request straight away.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("sjh", "13800000000").putExtra("mm", "bad"))
                .setup().get();
        activity.findViewById(R.id.bt_login).performClick();
        TestSupport.idle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After a failed sign-in no token is stored, so the empty default comes back.
        assertEquals("", SPUtils.get(activity, "TOKEN", ""));

        // In this test environment the WeChat tap ends with the authorization-failed toast.
        activity.findViewById(R.id.iv_wx).performClick();
        TestSupport.idle();
        assertEquals("授权登陆失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpAndForgottenPasswordOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        // The forgotten-password link opens FindPassWordActivity; the register link opens the type
        // chooser, which is then built from that captured intent.
        assertEquals(FindPassWordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.tv_register).performClick();
        Intent type = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationTypeActivity.class.getName(), type.getComponent().getClassName());

        RegistrationTypeActivity choose = Robolectric.buildActivity(RegistrationTypeActivity.class, type).setup().get();
        choose.findViewById(R.id.rl_doctor).performClick();
        assertEquals(DoctorRegisterActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpSendsTheCodeAfterCheckingThePhoneAndNeedsAHeadPicture() throws Exception {
        // The phone-availability check gets its reply first; the code is sent only after that
        // check passes.
        TestSupport.enqueue("selectUserReister.do", "{\"code\":\"200\",\"message\":\"可以注册\"}");
        TestSupport.enqueue("send_code.do", "{\"code\":\"200\",\"message\":\"验证码已发送\",\"data\":{\"SessionId\":\"s1\"}}");
        CommonRegisterActivity activity = Robolectric.buildActivity(CommonRegisterActivity.class).setup().get();
        activity.findViewById(R.id.bt_code).performClick();
        assertEquals("没有输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_cellphone, "13900000000");
        activity.findViewById(R.id.bt_code).performClick();
        TestSupport.idle();

        assertEquals("13900000000", TestSupport.form(TestSupport.take("send_code.do")).get("USER_CELLPHONE"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Once the code is sent, the button shows a countdown whose text ends with the resend
        // notice.
        assertTrue(((Button) activity.findViewById(R.id.bt_code)).getText().toString().endsWith("秒后可重新发送"));

        activity.findViewById(R.id.bt_register).performClick();
        // Registering without a head picture is refused on the device.
        assertEquals("没有上传头像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordChecksTheCodeThenSetsTheNewPassword() throws Exception {
        // Replies are queued for each step of the flow: sending the code, verifying it, and
        // updating the password.
        TestSupport.enqueue("send_code.do", "{\"code\":\"200\",\"message\":\"验证码已发送\",\"data\":{\"SessionId\":\"s1\"}}");
        TestSupport.enqueue("verify_code.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        TestSupport.enqueue("updatePassword.do", "{\"code\":\"200\",\"message\":\"修改成功\"}");
        FindPassWordActivity activity = Robolectric.buildActivity(FindPassWordActivity.class).setup().get();
        type(activity, R.id.et_cellphone, "13900000000");
        activity.findViewById(R.id.bt_code).performClick();
        TestSupport.idle();
        // Submitting before a code is typed shows the no-code toast, and no verify request is
        // sent.
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("没有输入验证码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_code, "1234");
        type(activity, R.id.et_password, "newpass");
        activity.findViewById(R.id.bt_submit).performClick();
        TestSupport.idle();

        // The code is checked through verify_code.do first; the phone number and new password then
        // go to updatePassword.do.
        assertEquals("1234", TestSupport.form(TestSupport.take("verify_code.do")).get("code"));
        Map<String, String> form = TestSupport.form(TestSupport.take("updatePassword.do"));
        assertEquals("13900000000", form.get("USER_CELLPHONE"));
        assertEquals("newpass", form.get("USER_PASSWORD"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatAccountWithoutPhoneBindsOneAndSignsIn() throws Exception {
        TestSupport.enqueue("send_code.do", "{\"code\":\"200\",\"message\":\"验证码已发送\",\"data\":{\"SessionId\":\"s2\"}}");
        TestSupport.enqueue("SF_Register.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"TOKEN\":\"t7\",\"USER_ID\":\"u7\","
                + "\"USER_TYPE\":\"1\",\"USER_VERIFY\":\"0\"}}");
        // The WeChat profile arrives as extras; the id under USRE_ID is the value the form sends
        // as USER_SFID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdRegisterActivity.class)
                .putExtra("NICKNAME", "微信用户").putExtra("USRE_ID", "wx1").putExtra("SEX", "男");
        ThirdRegisterActivity activity = Robolectric.buildActivity(ThirdRegisterActivity.class, intent).setup().get();
        type(activity, R.id.et_cellphone, "13500000000");
        activity.findViewById(R.id.bt_code).performClick();
        TestSupport.idle();
        type(activity, R.id.et_code, "5678");
        activity.findViewById(R.id.bt_submit).performClick();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("SF_Register.do"));
        assertEquals("wx1", form.get("USER_SFID"));
        assertEquals("13500000000", form.get("USER_CELLPHONE"));
        // The SessionId from the send_code.do reply ("s2") must be sent with the registration.
        assertEquals("s2", form.get("SessionId"));
        // As with password sign-in, the token is saved and MainActivity opens.
        assertEquals("t7", SPUtils.get(activity, "TOKEN", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
