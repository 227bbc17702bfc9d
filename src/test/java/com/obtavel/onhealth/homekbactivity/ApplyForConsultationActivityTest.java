/*
 * Robolectric tests for ApplyForConsultationActivity, the consultation form. setUp logs in and
 * builds the activity with the "ZHUJIA_Id" extra; fillForm answers each picker through
 * receiveResult and fills the text fields. The tests then check the posted form fields, the
 * success dialog that leads to WaitForReviewActivity, the toasts shown for invalid fields, and the
 * handling of a server error. Replies are queued only just before submitting, so filling the form
 * does not depend on the network.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** The consultation form that the home screen opens: its pickers, its checks and its post. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForConsultationActivityTest {
    private ApplyForConsultationActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
        // The "ZHUJIA_Id" extra of "z9" is expected to come back in the posted form as
        // ZHUANJIA_ID.
        Intent intent = new Intent().putExtra("ZHUJIA_Id", "z9");
        activity = Robolectric.buildActivity(ApplyForConsultationActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /** Clicks a row that opens a picker and hands the picker's reply back. */
    private void pick(int rowId, Class<?> picker, int resultCode, Intent data) {
        activity.findViewById(rowId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Asserting the picker class first makes the test fail at the wrong row instead of feeding
        // the reply to the wrong field.
        assertEquals(picker.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, resultCode, data);
    }

    private void fillForm() {
        pick(R.id.ll_jbmc, DiseaseName2Activity.class, 0, new Intent().putExtra("JBMC", "高血压"));
        pick(R.id.ll_ks, SelectSectionAcyivity.class, 2, new Intent().putExtra("KESHI", "心内科"));
        // Each picker reply is handed back with the result code given here: 0, 2 and 777.
        pick(R.id.ll_szdq, DiQuXzActivity.class, 777, new Intent()
                .putExtra("shenfen", "山东省").putExtra("shiqu", "济南市").putExtra("zhenqu", "历下区"));
        // Date(0) is the epoch, which the tests expect to be shown as "1970-01-01".
        activity.onDateSet(new Date(0));
        ((EditText) activity.findViewById(R.id.et_hzxm)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_moble)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.et_xxdz)).setText("经十路1号");
        ((EditText) activity.findViewById(R.id.et_xxms)).setText("头晕三天");
        ((EditText) activity.findViewById(R.id.et_problem)).setText("要吃药吗");
        // The first test expects these two clicks to post HUANZHE_SEX as "女" and IS_OFFLINE as
        // "1".
        activity.findViewById(R.id.ll_woman).performClick();
        activity.findViewById(R.id.ll_xx).performClick();
    }

    @Test
    public void postsTheFormAndOpensWaitForReview() throws Exception {
        fillForm();
        // The region label joins province, city and county with no separator.
        assertEquals("山东省济南市历下区", ((TextView) activity.findViewById(R.id.tv_szdq)).getText().toString());
        assertEquals("1970-01-01", ((TextView) activity.findViewById(R.id.tv_sr)).getText().toString());
        TestSupport.enqueue("api/huizhen/add_huizhen.do", "{\"code\":\"200\",\"message\":\"ok\"}");

        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();

        // The post goes to a path without "mt", unlike the list endpoints in other tests.
        RecordedRequest r = TestSupport.take("api/huizhen/add_huizhen.do");
        Map<String, String> form = TestSupport.form(r);
        assertEquals("高血压", form.get("Z_DISEASENAME"));
        assertEquals("心内科", form.get("Z_KESHI"));
        assertEquals("山东省", form.get("PROVINCE"));
        assertEquals("历下区", form.get("COUNTY"));
        assertEquals("张三", form.get("HUANZHE_NAME"));
        assertEquals("女", form.get("HUANZHE_SEX"));
        assertEquals("1", form.get("IS_OFFLINE"));
        assertEquals("z9", form.get("ZHUANJIA_ID"));
        assertEquals("u1", form.get("Z_USER_ID"));
        // The question is sent wrapped as {"…"}: "要吃药吗" becomes {"要吃药吗"}.
        assertEquals("{\"要吃药吗\"}", form.get("wenti"));

        // After a successful post the submit button must stay unclickable, so the form cannot be
        // sent twice.
        assertTrue(!activity.findViewById(R.id.bt_tj).isClickable());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The next screen opens only from the dialog's OK button, which also finishes the form.
        dialog.findViewById(R.id.bt_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitForReviewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNameStopsTheFormBeforeItIsSent() throws Exception {
        fillForm();
        ((EditText) activity.findViewById(R.id.et_hzxm)).setText("");
        activity.findViewById(R.id.bt_tj).performClick();
        // An empty patient name is rejected before anything else is checked.
        assertEquals("您还没有填写患者姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_hzxm)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_jjlxr)).setText("1380013");
        activity.findViewById(R.id.bt_tj).performClick();
        // A seven-digit emergency contact number is rejected as an invalid phone number.
        assertEquals("您输入的紧急联系人手机号不正确", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        // Neither rejected submit may have sent a request.
        assertNull(TestSupport.take("api/huizhen/add_huizhen.do"));
    }

    @Test
    public void anErrorReplyShowsTheServerMessageAndKeepsTheForm() throws Exception {
        fillForm();
        TestSupport.enqueue("api/huizhen/add_huizhen.do", "{\"code\":\"500\",\"message\":\"专家已满\"}");
        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        // On an error reply, the server's "message" is shown as the toast.
        assertEquals("专家已满", ShadowToast.getTextOfLatestToast());
        // The button becomes clickable again and the form stays open, so the user can retry.
        assertTrue(activity.findViewById(R.id.bt_tj).isClickable());
        assertTrue(!activity.isFinishing());
    }
}
