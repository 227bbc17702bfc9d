/*
 * Drives the order, application, report, payment and platform screens under Robolectric. Most
 * tests follow the same steps: queue a canned JSON reply, build the activity with its extras, let
 * pending work run, then check the form the screen posted and the text it bound into its views.
 * The payment and platform tests queue nothing and only check which activity a click starts or
 * what the WebView loaded. setUp and tearDown surround every test with a start and stop of the
 * shared test support and a login as u1.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Order and application details, the crowdfunding report, cash payment and the platform page. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Runs before each test. The second login value is "1" here, while the editor and settings
     * tests pass "2".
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
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * layout lacks it.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsOrderShowsTheAddressAndTheGoods() throws Exception {
        // The reply is queued before the activity is built because setup() runs the lifecycle that
        // sends the request, and idle() then lets the reply be handled.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"DINDAN_ADDRESS\":\"北京市东城区\",\"DINDAN_ADDRESSEE\":\"王五\",\"DINDAN_NUMBER\":\"D001\","
                + "\"goods\":{\"SHANGPIN_BIAOTI\":\"血压计\",\"SHANGPIN_JIFEN\":\"300\"}}}");
        Activity a = Robolectric.buildActivity(MDddOrderDetailsActivity.class, new Intent().putExtra("id", "o1")).setup().get();
        TestSupport.idle();
        // The "id" extra goes out under the form key orderId, so o1 in the intent must come back
        // as o1 in the posted form.
        assertEquals("o1", TestSupport.form(TestSupport.take("selectOrderDetail.do")).get("orderId"));
        assertEquals("D001", text(a, R.id.tv_dingdan_number));
        assertEquals("王五", text(a, R.id.tv_sjr));
        assertEquals("北京市东城区", text(a, R.id.tv_sh_address));
        assertEquals("血压计", text(a, R.id.tv_shangpin_name));
        // The points label appends a space and 积分 to the goods' points value, so the reply's 300
        // shows as "300 积分".
        assertEquals("300 积分", text(a, R.id.tv_shangpin_jifen));
    }

    @Test
    public void strawApplicationShowsTheApplicantAndTheStraw() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"user\":{\"USER_NICKNAME\":\"小红\",\"USER_CELLPHONE\":\"13700000000\"},"
                + "\"straw\":{\"DAOCAO_BIAOTI\":\"救命稻草\",\"DAOCAO_ADDRESS\":\"上海\"}}}");
        Activity a = Robolectric.buildActivity(OrderDetailSQDCsActivity.class, new Intent().putExtra("id", "s1")).setup().get();
        TestSupport.idle();
        // The same "id" extra is posted here under strawAppyId, spelled exactly as the server
        // field is checked.
        assertEquals("s1", TestSupport.form(TestSupport.take("daocaoapply/applyDetail.do")).get("strawAppyId"));
        assertEquals("小红", text(a, R.id.tv_sqr));
        assertEquals("救命稻草", text(a, R.id.tv_biaoti));
    }

    @Test
    public void crowdfundingReportShowsTheExpertsOpinion() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"user\":{\"USER_NICKNAME\":\"赵专家\"},\"COMMIT_TIME\":\"2026-12-05\","
                + "\"FIRST_CONSIDER\":\"考虑一\",\"OTHER_CONSIDER\":\"考虑二\",\"FIRST_SUGGEST_RISK\":\"风险\"}}");
        // Two extras map to two form keys: HUIZHEN_ID is posted as ZC_ID, while EXPERT_ID keeps
        // its name.
        Intent intent = new Intent().putExtra("HUIZHEN_ID", "zc1").putExtra("EXPERT_ID", "e1");
        Activity a = Robolectric.buildActivity(ConsultationReportZCActivity.class, intent).setup().get();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("ZCReport/getDetail.do"));
        assertEquals("zc1", form.get("ZC_ID"));
        assertEquals("e1", form.get("EXPERT_ID"));
        assertEquals("赵专家", text(a, R.id.tv_name));
        // The time label is the reply's COMMIT_TIME with 发布于 put in front of it.
        assertEquals("发布于2026-12-05", text(a, R.id.tv_time));
        assertEquals("考虑一", text(a, R.id.tv_1));
    }

    @Test
    public void cashAndCardPaymentsLeadToTheSuccessPage() throws Exception {
        // No reply is queued because the test checks only the activity that the confirm button
        // bt_qrzf starts; getNextStartedActivity returns the intent Robolectric recorded.
        Activity cash = Robolectric.buildActivity(PayInCashActivity.class).setup().get();
        cash.findViewById(R.id.bt_qrzf).performClick();
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
        Activity card = Robolectric.buildActivity(YiZhenKaJiuZhenKaActivity.class).setup().get();
        card.findViewById(R.id.bt_qrzf).performClick();
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // The success page is built on its own to check its title, since the started intents above
        // are only inspected and not launched.
        Activity done = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        assertEquals("支付成功", text(done, R.id.tv_title));
    }

    @Test
    public void platformPageLoadsTheGivenAddress() throws Exception {
        // tag "2" selects the registration-agreement title, and the url extra is loaded into
        // platform_webview exactly as given, read back through the shadow's last loaded URL.
        Intent intent = new Intent().putExtra("tag", "2").putExtra("url", "http://pages.example/agreement.html");
        Activity a = Robolectric.buildActivity(PlatformActivity.class, intent).setup().get();
        assertEquals("用户注册协议", text(a, R.id.tv_title));
        assertEquals("http://pages.example/agreement.html", shadowOf((WebView) a.findViewById(R.id.platform_webview)).getLastLoadedUrl());
    }
}
