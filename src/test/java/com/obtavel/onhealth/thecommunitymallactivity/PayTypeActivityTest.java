/*
 * Robolectric tests for PayTypeActivity. Each test logs in through TestSupport, builds the
 * activity with the extras DINGDANHAO D100 and PIRCE 9.9, queues a canned answer for
 * pay/getCharge.do, and clicks bt_pay. The first test checks the shown fields and the form that
 * was sent. It then checks that PaymentActivity is started, and that passing that activity's
 * result back gives the expected toast and opens no further screen. The second test checks that a
 * non-200 code shows the server message as a toast and starts nothing.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The pay screen that five areas start with DINGDANHAO and PIRCE. */
@RunWith(RobolectricTestRunner.class)
public class PayTypeActivityTest {

    /**
     * The screen under test, rebuilt by setUp before each test with the same two extras.
     */
    private PayTypeActivity a;

    @Before
    public void setUp() throws Exception {
        // Order matters: support is started and the user is logged in before the activity is
        // built, so the screen starts with a session already in place.
        TestSupport.start();
        TestSupport.login("u1", "1");
        // These extras feed the fields checked later: PIRCE 9.9 appears as ¥9.9 in tv_pirce, and
        // DINGDANHAO D100 appears unchanged in tv_dingdanhao.
        Intent intent = new Intent().putExtra("DINGDANHAO", "D100").putExtra("PIRCE", "9.9");
        a = Robolectric.buildActivity(PayTypeActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void paysTheOrderThroughTheBackendAndTheStandInAnswersUnpaid() throws Exception {
        assertEquals("¥9.9", ((TextView) a.findViewById(R.id.tv_pirce)).getText().toString());
        assertEquals("D100", ((TextView) a.findViewById(R.id.tv_dingdanhao)).getText().toString());

        // The data field holds a JSON string that itself encodes the charge object with id ch_1,
        // so the escaping is doubled.
        TestSupport.enqueue("pay/getCharge.do", "{\"code\":\"200\",\"data\":\"{\\\"id\\\":\\\"ch_1\\\"}\"}");
        ((RadioButton) a.findViewById(R.id.rb_zfb)).setChecked(true);
        a.findViewById(R.id.bt_pay).performClick();
        // idle() runs before take(), so the request and its answer have been handled before the
        // form is read.
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("pay/getCharge.do"));
        assertEquals("D100", form.get("ORDER_NO"));
        assertEquals("alipay", form.get("channel"));
        assertEquals(TestSupport.TOKEN, form.get("token"));
        // getNextStartedActivity removes the intent it returns, so the null check at the end sees
        // only screens started after this one.
        Intent payment = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());

        // The SDK activity is built from the very intent the screen sent, and the code and intent
        // it sets are handed back to the screen as its activity result.
        PaymentActivity sdk = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        shadowOf(a).receiveResult(payment, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anErrorCodeShowsTheMessageAndStartsNoPayment() throws Exception {
        // A code other than 200 makes the screen show the message field as a toast and start no
        // payment.
        TestSupport.enqueue("pay/getCharge.do", "{\"code\":\"300\",\"message\":\"订单已失效\"}");
        a.findViewById(R.id.bt_pay).performClick();
        TestSupport.idle();

        // With no radio button changed, the request still goes out, carrying channel wx.
        assertEquals("wx", TestSupport.form(TestSupport.take("pay/getCharge.do")).get("channel"));
        assertEquals("订单已失效", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
