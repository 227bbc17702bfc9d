/*
 * Tests the payment screen for a consultation or a crowdfunding. open launches it with
 * consultation h1, order o1, price 200 and a TAG that picks which kind is paid. pickCard presses
 * the card picker, checks that the visit-card list was started for a result, and hands back a card
 * value and id as that list would. After that the screen shows the card and the amount still to
 * pay. The pay button then either charges the card or, with no card, sends the order on to the
 * general pay screen.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.activity.PayResultsActivity;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The consultation's pay screen: a visit card covers the price, or the rest goes to the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class HZPayWayTest {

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
     * In the tests below, TAG hz is used for a consultation and zc for a crowdfunding; the price
     * is passed as the string 200.
     */
    private Activity open(String tag) {
        Intent intent = new Intent().putExtra("HUIZHENID", "h1").putExtra("DingdanId", "o1")
                .putExtra("PRICE", "200").putExtra("TAG", tag);
        return Robolectric.buildActivity(HZPayWayActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a card the way the card list hands it back. */
    private static void pickCard(Activity a, String money, String id) {
        a.findViewById(R.id.ll_xzjzk).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MyVisitCardActivty.class.getName(), started.intent.getComponent().getClassName());
        // Result code 0 is handed back with JZK as the card's value and JZKID as its id, both
        // strings.
        shadowOf(a).receiveResult(started.intent, 0, new Intent().putExtra("JZK", money).putExtra("JZKID", id));
    }

    @Test
    public void aCardWorthThePricePaysTheConsultation() throws Exception {
        Activity a = open("hz");
        assertEquals("200", text(a, R.id.tv_jiage));
        pickCard(a, "300", "k2");
        assertEquals("华安就诊卡300", text(a, R.id.tv_dsjkjzk));
        // A card of 300 against a price of 200 leaves 0 to pay, not a negative amount.
        assertEquals("0", text(a, R.id.tv_pirce));

        // Two keyed replies, one for the card charge and one for the applicant edit; both calls
        // must carry the consultation id, and the screen closes after they succeed.
        TestSupport.enqueue("jiuZhenKaPlay", "{\"code\":\"200\",\"message\":\"支付成功\"}");
        TestSupport.enqueue("editApplyUser", "{\"code\":\"200\",\"message\":\"ok\"}");
        a.findViewById(R.id.bt_fk).performClick();
        TestSupport.idle();
        Map<String, String> pay = TestSupport.form(TestSupport.take("api/huizhen/jiuZhenKaPlay.do"));
        assertEquals("k2", pay.get("JIUZHENKA_ID"));
        assertEquals("h1", pay.get("HUIZHEN_ID"));
        assertEquals("h1", TestSupport.form(TestSupport.take("api/huizhen/editApplyUser")).get("HUIZHEN_ID"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutACardThePayScreenGetsTheOrderAndPrice() throws Exception {
        Activity a = open("hz");
        // With no card only the applicant edit is answered, and the pay screen receives the price
        // as PIRCE and the order as DINGDANHAO, spelled as here.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        a.findViewById(R.id.bt_fk).performClick();
        TestSupport.idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("200", next.getStringExtra("PIRCE"));
        assertEquals("o1", next.getStringExtra("DINGDANHAO"));
        assertEquals("h1", TestSupport.form(TestSupport.take("api/huizhen/editApplyUser")).get("HUIZHEN_ID"));
    }

    @Test
    public void aSmallCardLeavesTheRestAndARefusedPaymentKeepsTheScreen() throws Exception {
        Activity a = open("hz");
        pickCard(a, "50", "k3");
        // A price of 200 minus a card of 50 leaves 150.
        assertEquals("150", text(a, R.id.tv_pirce));
        // A code 500 reply to the card charge must show its message as a toast and leave the
        // screen open.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"余额不足\"}");
        a.findViewById(R.id.bt_fk).performClick();
        TestSupport.idle();
        assertEquals("k3", TestSupport.form(TestSupport.take("jiuZhenKaPlay")).get("JIUZHENKA_ID"));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aCrowdfundingIsPaidByCardAndShowsTheResult() throws Exception {
        Activity a = open("zc");
        pickCard(a, "300", "k4");
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        a.findViewById(R.id.bt_fk).performClick();
        TestSupport.idle();
        // For a crowdfunding the card goes as KA_ID, the launch's HUIZHENID goes as ZC_ID and the
        // logged-in user goes as USER_ID, and the result screen opens.
        Map<String, String> form = TestSupport.form(TestSupport.take("api/zhongchou/pay.do"));
        assertEquals("k4", form.get("KA_ID"));
        assertEquals("h1", form.get("ZC_ID"));
        assertEquals("u1", form.get("USER_ID"));
        assertEquals(PayResultsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
