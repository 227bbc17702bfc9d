/*
 * Drives WriteReportActivity and WriteReportZCActivity through their bt_tj submit button against
 * the mock server from setUp, logged in as u1 with type "2". Each test fills EditTexts and may
 * queue a JSON reply. It then clicks submit and lets pending work finish with TestSupport.idle.
 * Finally it checks the recorded request's form fields, the latest toast and whether the activity
 * is finishing. A code "200" reply must close the form, a non-200 reply must toast the server
 * message and keep it open, and an empty first field must send nothing.
 */
package com.obtavel.onhealth.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.WriteReportActivity;
import com.obtavel.onhealth.mineactivity.WriteReportZCActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The report forms that ZXListAdapter and ZCCLRVAdapter open. */
@RunWith(RobolectricTestRunner.class)
public class WriteReportTest {
    /**
     * Held so that emptyFirstConsiderationSendsNothing can check that no request reached the
     * server.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        TestSupport.login("u1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Builds the consultation form for consultation c1 with type "0". setup() runs the lifecycle
     * up to resume, so the views exist as soon as this returns.
     */
    private WriteReportActivity consultation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteReportActivity.class);
        intent.putExtra("CONID", "c1");
        intent.putExtra("type", "0");
        return Robolectric.buildActivity(WriteReportActivity.class, intent).setup().get();
    }

    @Test
    public void consultationReportIsPostedAndClosesOn200() throws Exception {
        WriteReportActivity a = consultation();
        ((EditText) a.findViewById(R.id.et_1)).setText("感冒");
        ((EditText) a.findViewById(R.id.et_7)).setText("100元");
        // The reply is queued before the click so it is waiting when the post arrives.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"提交成功\"}");
        a.findViewById(R.id.bt_tj).performClick();
        // Lets the post and its callback complete before the request and toast are inspected.
        TestSupport.idle();
        RecordedRequest r = TestSupport.take("api/inquiryResponse/add");
        Map<String, String> form = TestSupport.form(r);
        // CONID comes from the intent extra and DOCTOR_ID from the logged-in user u1. et_1 and
        // et_7 map to FIRST_CONSIDER and FIRST_SUGGEST_CHARGE, and the login token travels as
        // lowercase token.
        assertEquals("c1", form.get("CONID"));
        assertEquals("u1", form.get("DOCTOR_ID"));
        assertEquals("感冒", form.get("FIRST_CONSIDER"));
        assertEquals("100元", form.get("FIRST_SUGGEST_CHARGE"));
        assertEquals(TestSupport.TOKEN, form.get("token"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFirstConsiderationSendsNothing() {
        WriteReportActivity a = consultation();
        a.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        assertEquals("初步考虑不能为空", ShadowToast.getTextOfLatestToast());
        // The empty-field check runs before any request, so the server count stays at 0.
        assertEquals(0, server.getRequestCount());
        assertFalse(a.isFinishing());
    }

    @Test
    public void errorReplyShowsMessageAndStays() {
        WriteReportActivity a = consultation();
        ((EditText) a.findViewById(R.id.et_1)).setText("感冒");
        // A code "500" reply has its message toasted verbatim, and the form stays open.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"报告已提交过\"}");
        a.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        assertEquals("报告已提交过", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void crowdfundingReportIsPostedForTheCrowdfunding() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteReportZCActivity.class);
        intent.putExtra("HUIZHEN_ID", "z1");
        WriteReportZCActivity a = Robolectric.buildActivity(WriteReportZCActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.et_1)).setText("需手术");
        ((EditText) a.findViewById(R.id.et_9)).setText("五万元");
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"提交成功\"}");
        a.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        // The HUIZHEN_ID extra z1 goes out as ZC_ID and the user u1 as EXPERT_ID. In this form
        // et_9 feeds COST_EVALUATION.
        Map<String, String> form = TestSupport.form(TestSupport.take("api/ZCReport/save.do"));
        assertEquals("z1", form.get("ZC_ID"));
        assertEquals("u1", form.get("EXPERT_ID"));
        assertEquals("需手术", form.get("FIRST_CONSIDER"));
        assertEquals("五万元", form.get("COST_EVALUATION"));
        assertTrue(a.isFinishing());
    }
}
