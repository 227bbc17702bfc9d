package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Reporting a project and the real-name check a reporter passes first. */
@RunWith(RobolectricTestRunner.class)
public class ReportAndVerifyTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("ZCID", "zc1").putExtra("RENZHRNG", "0");
    }

    @Test
    public void realNameCheckNeedsBothFieldsAndIsSent() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        SMRZActivity activity = Robolectric.buildActivity(SMRZActivity.class, intent(SMRZActivity.class)).setup().get();
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("没有填写真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_zsxm)).setText("王五");
        ((EditText) activity.findViewById(R.id.et_sfzh)).setText("110101199003077777");
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.idle();
        RecordedRequest request = TestSupport.take();
        assertTrue(request.getPath().contains("api/verify/addVerify.do"));
        Map<String, String> form = TestSupport.form(request);
        assertEquals("王五", form.get("VERIFY_USERNAME"));
        assertEquals("110101199003077777", form.get("VERIFY_IDCARD"));
        assertEquals("u1", form.get("VERIFY_USERID"));
        assertEquals("正在审核，请等待。。。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameErrorShowsTheMessage() {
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
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("没有填写举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_jbly)).setText("该项目信息与实际情况不符，请核实");
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("没有上传举报图片", ShadowToast.getTextOfLatestToast());
    }
}
