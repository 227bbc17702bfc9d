/*
 * Covers the consultation lists of two screens: a user's own consultations, and the doctor's
 * consultation patients. Each screen pages between status tabs that fetch the same list endpoint
 * with a different statu value. The logged-in user type changes the actions offered: type 1 is
 * only told when no order exists, while type 2 fetches an expert's prices, picks one in a dialog
 * and creates an order before paying. Row buttons, referrals, evaluated flags stored through
 * SPUtils, error replies and an empty first page are also checked.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.HuiZhenHuanZheActivty;
import com.obtavel.onhealth.mineactivity.MyHuizhenActivty;
import com.obtavel.onhealth.utils.SPUtils;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** "My consultations" (MyHuizhenActivty) and the doctor's "consultation patients" (HuiZhenHuanZheActivty). */
@RunWith(RobolectricTestRunner.class)
public class ConsultationsTest {
    /**
     * h1 is state 2 with an order, so its button goes to payment with order o1. h2 is state 6 from
     * source 2, with an expert and a referral at status 0, so it shows the evaluate label, a
     * report button and the referral bar.
     */
    private static final String LIST = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"selectHuiZhen\":["
            + "{\"HUIZHEN_ID\":\"h1\",\"HUANZHE_NAME\":\"赵六\",\"age\":40,\"state\":\"2\",\"isOrder\":true,\"STEMFROM\":\"1\","
            + "\"Z_DISEASENAME\":\"冠心病\",\"order\":{\"ORDER_NO\":\"o1\",\"MONEY\":\"300\"}},"
            + "{\"HUIZHEN_ID\":\"h2\",\"HUANZHE_NAME\":\"钱七\",\"age\":52,\"state\":\"6\",\"STEMFROM\":\"2\",\"Z_DISEASENAME\":\"肺癌\","
            + "\"Z_ZHUANJIA\":{\"USER_ID\":\"z9\",\"ZHUANJIA_NAME\":\"孙医生\"},"
            + "\"isReferral\":true,\"referral\":{\"ID\":\"ref1\",\"expertName\":\"周专家\",\"status\":\"0\"}}]}}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void myConsultationsListsEachStateAndItsActions() throws Exception {
        // Four copies of the list answer the four fetches counted below.
        for (int i = 0; i < 4; i++) {
            TestSupport.enqueue(LIST);
        }
        // The wyhz extra gives the title checked below. Model_id is handed on to the price-setting
        // screen opened from rl_wd.
        Intent start = new Intent().putExtra("wyhz", "wyhz").putExtra("Model_id", "m7");
        MyHuizhenActivty a = Robolectric.buildActivity(MyHuizhenActivty.class, start).setup().get();
        TestSupport.idle();
        Set<String> status = new HashSet<>();
        for (int i = 0; i < 4; i++) {   // the pager makes the first two tabs; each loads on start and on resume
            Map<String, String> sent = TestSupport.form(TestSupport.take("api/huizhen/SelectHuiZhen.do"));
            assertEquals("u1", sent.get("USER_ID"));
            // Every fetch carries the user and type 1. statu differs by tab, so the set ends up
            // holding 1 and 2, printed in sorted order through the TreeSet.
            assertEquals("1", sent.get("type"));
            status.add(sent.get("statu"));
        }
        assertEquals("[1, 2]", new java.util.TreeSet<>(status).toString());
        assertEquals("我要会诊", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView rv = Rows.list(Rows.fragment(a, MDHZShenHeFragment.class), R.id.rv);
        assertEquals("去付款", TestSupport.text(rv, 0, R.id.tv_ddsh));
        // The age 40 is shown with a suffix appended. Row 1's disease name comes from
        // Z_DISEASENAME.
        assertEquals("40岁", TestSupport.text(rv, 0, R.id.tv_age));
        assertEquals("肺癌", TestSupport.text(rv, 1, R.id.tv_bdmc));
        assertEquals("去评价", TestSupport.text(rv, 1, R.id.tv_ddsh));
        assertEquals("查看义诊报告", TestSupport.text(rv, 1, R.id.tv_ckbg));
        assertEquals(View.VISIBLE, TestSupport.row(rv, 1).findViewById(R.id.ll_referral).getVisibility());

        TestSupport.row(rv, 0).findViewById(R.id.tv_ddsh).performClick();   // state 2 with an order: pay
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.HZPayWayActivity", pay.getComponent().getClassName());
        assertEquals("o1", pay.getStringExtra("DingdanId"));
        assertEquals("hz", pay.getStringExtra("TAG"));
        // The report button passes the expert's USER_ID z9 as ZHUANJIA_ID.
        TestSupport.row(rv, 1).findViewById(R.id.tv_ckbg).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.ConsultationReportActivity", report.getComponent().getClassName());
        assertEquals("z9", report.getStringExtra("ZHUANJIA_ID"));
        TestSupport.row(rv, 1).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.ConsultationDetailsActivity", details.getComponent().getClassName());
        assertEquals("h2", details.getStringExtra("HUIZHEN_ID"));

        // Accepting the referral sends its ID as referralId with type 1.
        TestSupport.enqueue("updateReferral", "{\"code\":\"200\",\"message\":\"已同意\"}");
        TestSupport.row(rv, 1).findViewById(R.id.tv_referral_ok).performClick();
        TestSupport.idle();
        Map<String, String> referral = TestSupport.form(TestSupport.take("api/huizhen/updateReferral"));
        assertEquals("ref1", referral.get("referralId"));
        assertEquals("1", referral.get("type"));

        a.findViewById(R.id.rl_wd).performClick();
        Intent price = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.PriceSettingActivity", price.getComponent().getClassName());
        assertEquals("m7", price.getStringExtra("Model_id"));
    }

    @Test
    public void theDoctorsPatientsShowOngoingAndFinished() throws Exception {
        // The test switches to user d1 with type 2 before this screen is built.
        TestSupport.login("d1", "2", "doc1");
        for (int i = 0; i < 3; i++) {   // the ongoing tab loads again on resume
            TestSupport.enqueue(LIST);
        }
        HuiZhenHuanZheActivty a = Robolectric.buildActivity(HuiZhenHuanZheActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        Set<String> status = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            status.add(TestSupport.form(TestSupport.take("api/huizhen/SelectHuiZhen.do")).get("statu"));
        }
        // This screen's tabs fetch with statu 2 and 3. Each tab received the same list, so the
        // done tab's row 1 and the ongoing tab's row 0 both come from it.
        assertEquals("[2, 3]", new java.util.TreeSet<>(status).toString());
        assertEquals("会诊患者", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView done = Rows.list(Rows.fragment(a, HuizhenWanChengFragment.class), R.id.rv);
        assertEquals("钱七", TestSupport.text(done, 1, R.id.tv_name));
        RecyclerView ongoing = Rows.list(Rows.fragment(a, ConsultationingFragment.class), R.id.rv);
        assertEquals("赵六", TestSupport.text(ongoing, 0, R.id.tv_name));
    }

    /**
     * Neither entry has an order. h5 is state 2 with expert z5, and h6 is state 1.
     */
    private static final String NO_ORDER = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"selectHuiZhen\":["
            + "{\"HUIZHEN_ID\":\"h5\",\"HUANZHE_NAME\":\"孙八\",\"state\":\"2\",\"isOrder\":false,\"STEMFROM\":\"1\",\"Z_ZHUANJIA\":{\"USER_ID\":\"z5\"}},"
            + "{\"HUIZHEN_ID\":\"h6\",\"HUANZHE_NAME\":\"周九\",\"state\":\"1\",\"STEMFROM\":\"1\"}]}}";

    private RecyclerView underReview(String userType) throws Exception {
        return underReview(userType, NO_ORDER);
    }

    /**
     * Logs in with the given user type and queues four list replies for the fetches made on start
     * and resume. It then builds the screen and returns the under-review tab's list. Callers queue
     * any further reply after this returns.
     */
    private RecyclerView underReview(String userType, String list) throws Exception {
        TestSupport.login("u1", userType);
        for (int i = 0; i < 4; i++) {
            TestSupport.enqueue("api/huizhen/SelectHuiZhen", list);
        }
        MyHuizhenActivty a = Robolectric.buildActivity(MyHuizhenActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        return Rows.list(Rows.fragment(a, MDHZShenHeFragment.class), R.id.rv);
    }

    @Test
    public void withoutAnOrderAPatientIsToldSo() throws Exception {
        RecyclerView rv = underReview("1");
        // A type 1 user with no order only gets a toast.
        TestSupport.row(rv, 0).findViewById(R.id.tv_ddsh).performClick();
        assertEquals("没有生成订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnOrderTheDoctorPicksTheExpertsPriceAndPays() throws Exception {
        RecyclerView rv = underReview("2");
        // A type 2 user instead asks for expert z5's prices. The two prices in the reply fill the
        // dialog's list.
        TestSupport.enqueue("api/huizhen/getZhuanJiaMoney", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"PRICE\":\"200\"},{\"PRICE\":\"500\"}]}");
        TestSupport.row(rv, 0).findViewById(R.id.tv_ddsh).performClick();
        TestSupport.idle();
        assertEquals("z5", TestSupport.form(TestSupport.take("api/huizhen/getZhuanJiaMoney")).get("ZHUANJIA_ID"));
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Picking item 1 chooses 500. The neutral button then sends addOrder with h5 and MONEY
        // 500.
        dialog.getListView().performItemClick(null, 1, 1);
        TestSupport.enqueue("api/huizhen/addOrder", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ORDER_NO\":\"hz-9\",\"MONEY\":\"500\"}}");
        dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        TestSupport.idle();
        Map<String, String> order = TestSupport.form(TestSupport.take("api/huizhen/addOrder"));
        assertEquals("h5", order.get("HUIZHEN_ID"));
        assertEquals("500", order.get("MONEY"));
        assertEquals("https", TestSupport.sentUrl("api/huizhen/addOrder").scheme());
        // The payment start is read from the application's shadow, where the started
        // HZPayWayActivity intent with order hz-9 is found.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.HZPayWayActivity", pay.getComponent().getClassName());
        assertEquals("hz-9", pay.getStringExtra("DingdanId"));
    }

    /**
     * h7 is state 2 with no order and no expert. h8 is state 6 with expert z8, and one test marks
     * it as evaluated.
     */
    private static final String NO_EXPERT_AND_EVALUATED = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"selectHuiZhen\":["
            + "{\"HUIZHEN_ID\":\"h7\",\"HUANZHE_NAME\":\"吴十\",\"state\":\"2\",\"isOrder\":false,\"STEMFROM\":\"1\"},"
            + "{\"HUIZHEN_ID\":\"h8\",\"HUANZHE_NAME\":\"郑一\",\"state\":\"6\",\"STEMFROM\":\"1\","
            + "\"Z_ZHUANJIA\":{\"USER_ID\":\"z8\",\"ZHUANJIA_NAME\":\"冯专家\"}}]}}";

    @Test
    public void withoutAnOrderOrAnExpertTheDoctorIsToldSo() throws Exception {
        RecyclerView rv = underReview("2", NO_EXPERT_AND_EVALUATED);
        TestSupport.row(rv, 0).findViewById(R.id.tv_ddsh).performClick();
        assertEquals("没有生成订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEvaluatedConsultationIsNotOfferedForEvaluationAgain() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "h8", true);   // as AppraiseActivity stores it
        RecyclerView rv = underReview("1", NO_EXPERT_AND_EVALUATED);
        // With h8's flag stored as true, its row shows the evaluated label instead of the offer to
        // evaluate.
        assertEquals("已评价", TestSupport.text(rv, 1, R.id.tv_ddsh));
    }

    @Test
    public void anErrorReplyShowsItsMessage() throws Exception {
        // Two error replies are queued, and the screen shows the server's message as a toast.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"会诊查询失败\"}");
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"会诊查询失败\"}");
        Robolectric.buildActivity(MyHuizhenActivty.class, new Intent()).setup();
        TestSupport.idle();
        assertTrue(ShadowToast.showedToast("会诊查询失败"));
    }

    @Test
    public void aFirstPageWithNoListShowsTheEmptyView() throws Exception {
        // These data objects have no selectHuiZhen list. On the first page, that leaves the tab's
        // loading layout in its Empty state.
        for (int i = 0; i < 4; i++) {
            TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{}}");
        }
        MyHuizhenActivty a = Robolectric.buildActivity(MyHuizhenActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        LoadingLayout loading = Rows.fragment(a, MDHZShenHeFragment.class).getView().findViewById(R.id.loading);
        assertEquals(LoadingLayout.Empty, loading.getStatus());
    }
}
