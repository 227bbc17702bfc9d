/*
 * Robolectric tests that drive the mall screens on canned server replies. Each test queues JSON
 * replies per endpoint path with TestSupport.enqueue before the screen that sends the request is
 * built or clicked. It then idles so the replies arrive, takes the recorded request back to check
 * its form fields, and inspects the next started Intent. Every test starts TestSupport and logs in
 * first, and stops it afterwards. The shop-list tests share hostedShopList, and the refresh cases
 * also go through refreshedProductTapped.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.thecommunitymallfragment.ShopListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** The mall: the shop list, a product's details (through SealAction), buying it for cash or with points. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {

    /**
     * Successful details reply for one product. Its price 199 and points 1990 feed the "¥199" and
     * "1990积分可兑换" assertions, and its single photo is why the banner is expected to hold one page.
     */
    private static final String PRODUCT = "{\"code\":\"200\",\"data\":{\"SHANGPIN_ID\":\"s1\",\"SHANGPIN_PHOTO\":\"http://img.example/p.png\","
            + "\"SHANGPIN_BIAOTI\":\"电子血压计\",\"SHANGPIN_JINE\":\"199\",\"SHANGPIN_JIFEN\":\"1990\",\"SHANGPIN_YISHOU\":\"12\","
            + "\"SHANGPIN_JIESHAO\":\"<p>说明</p>\"}}";

    @Before
    public void setUp() throws Exception {
        // start here pairs with stop in tearDown, so each test begins with no replies left over
        // from another.
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void productDetailsComeThroughSealActionAndLeadToCashBuy() throws Exception {
        // Queued before buildActivity because setup() runs onCreate, which requests the details at
        // once.
        TestSupport.enqueue("api/shangpin/SelectDetails.do", PRODUCT);
        // The extra carries only the id; the title, price and photo come from the SelectDetails
        // reply.
        Intent intent = new Intent().putExtra("data", "{\"SHANGPIN_ID\":\"s1\"}");
        StoreDetailActivity a = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();

        // The details request sends the extra's SHANGPIN_ID under the lowercase key shangpin_id.
        assertEquals("s1", TestSupport.form(TestSupport.take("api/shangpin/SelectDetails.do")).get("shangpin_id"));
        TextView title = a.findViewById(R.id.activity_store_detail_title);
        // The title fills in later than a single idle. The loop polls up to 250 times with a 20 ms
        // sleep, about 5 s in all, and stops as soon as the text is non-empty.
        for (int i = 0; i < 250 && title.getText().length() == 0; i++) {
            TestSupport.idle();
            Thread.sleep(20);
        }
        assertEquals("电子血压计", title.getText().toString());
        assertEquals("¥199", ((TextView) a.findViewById(R.id.activity_store_detail_price)).getText().toString());
        assertEquals("1990积分可兑换", ((TextView) a.findViewById(R.id.activity_store_detail_jifen)).getText().toString());
        Banner banner = a.findViewById(R.id.banner);
        // The banner's first child is a ViewPager; the count of 1 matches the one photo in
        // PRODUCT.
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // Cash buy passes the whole product JSON under "data" and the id under "shangpin_id"; both
        // are checked below.
        a.findViewById(R.id.tv_cashBuy).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CashBuyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("电子血压计", com.alibaba.fastjson.JSON.parseObject(next.getStringExtra("data")).getString("SHANGPIN_BIAOTI"));
        assertEquals("s1", next.getStringExtra("shangpin_id"));
    }

    @Test
    public void cashBuyChecksTheReceiverThenOrdersAndOpensThePayScreen() throws Exception {
        TestSupport.enqueue("api/shangpin/SelectDetails.do", PRODUCT);
        // Given only the id, CashBuyActivity loads the details itself, which uses the PRODUCT
        // reply queued above.
        CashBuyActivity a = Robolectric.buildActivity(CashBuyActivity.class,
                new Intent().putExtra("shangpin_id", "s1")).setup().get();
        TestSupport.idle();
        assertEquals("电子血压计", ((TextView) a.findViewById(R.id.activity_cash_pay_title)).getText().toString());

        // Clicking with every field empty must stop at the missing-receiver toast.
        a.findViewById(R.id.tv_buy).performClick();
        TestSupport.idle();
        assertEquals("没有填写收件人", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_phone)).setText("1380013");
        ((TextView) a.findViewById(R.id.tv_shdz)).setText("山东省济南市");
        ((EditText) a.findViewById(R.id.et_xxdz)).setText("经十路1号");
        // The phone "1380013" has seven digits and is rejected; the eleven-digit number set
        // afterwards passes.
        a.findViewById(R.id.tv_buy).performClick();
        TestSupport.idle();
        assertEquals("您输入手机号错误", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
        // The order reply is queued only before the valid click. Its orderNo M1 reaches the pay
        // screen as DINGDANHAO, and the product price 199 as PIRCE.
        TestSupport.enqueue("api/dindan/savedingdan.do", "{\"code\":\"200\",\"message\":\"ok\",\"orderNo\":\"M1\"}");
        a.findViewById(R.id.tv_buy).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/dindan/savedingdan.do"));
        assertEquals("张三", form.get("DINDAN_ADDRESSEE"));
        assertEquals("s1", form.get("DINDAN_SHANGPIN_ID"));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("M1", pay.getStringExtra("DINGDANHAO"));
        assertEquals("199", pay.getStringExtra("PIRCE"));
    }
    @Test
    public void cashBuyOrdersNothingWhenTheProductDidNotLoad() throws Exception {
        TestSupport.enqueue("api/shangpin/SelectDetails.do", "{\"code\":\"500\",\"message\":\"商品已下架\"}");
        CashBuyActivity a = Robolectric.buildActivity(CashBuyActivity.class,
                new Intent().putExtra("shangpin_id", "s1")).setup().get();
        TestSupport.idle();

        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
        ((TextView) a.findViewById(R.id.tv_shdz)).setText("山东省济南市");
        ((EditText) a.findViewById(R.id.et_xxdz)).setText("经十路1号");
        TestSupport.enqueue("api/dindan/savedingdan.do", "{\"code\":\"200\",\"message\":\"ok\",\"orderNo\":\"M1\"}");
        a.findViewById(R.id.tv_buy).performClick();
        TestSupport.idle();

        assertEquals("获取数据错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void integralExchangePaysWithPointsWhenThereAreEnough() throws Exception {
        // The points balance is queued before the details. A balance of 5000 covers the 1990-point
        // price, so the exchange goes ahead.
        TestSupport.enqueue("api/shangpin/getJifen.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"5000\"}");
        TestSupport.enqueue("api/shangpin/SelectDetails.do", PRODUCT);
        IntegralExchangeActivity a = Robolectric.buildActivity(IntegralExchangeActivity.class,
                new Intent().putExtra("shangpin_id", "s1")).setup().get();
        TestSupport.idle();
        // tv_jifen shows the product's points price, not the user's balance.
        assertEquals("1990", ((TextView) a.findViewById(R.id.tv_jifen)).getText().toString());

        ((EditText) a.findViewById(R.id.et_sjr)).setText("张三");
        ((EditText) a.findViewById(R.id.et_sjh)).setText("13800138000");
        ((TextView) a.findViewById(R.id.tv_shdz)).setText("山东省济南市");
        ((EditText) a.findViewById(R.id.et_xxdz)).setText("经十路1号");
        TestSupport.enqueue("api/dindan/savedingdan.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        a.findViewById(R.id.tv_pay).performClick();
        TestSupport.idle();

        // pay_Type "2" is sent with a points order, and the request goes over https.
        assertEquals("2", TestSupport.form(TestSupport.take("api/dindan/savedingdan.do")).get("pay_Type"));
        assertEquals("https", TestSupport.sentUrl("api/dindan/savedingdan.do").scheme());
        // A points order opens PayResultActivity directly instead of PayTypeActivity.
        assertEquals(PayResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void theShopListOpensTheTappedProductsDetails() throws Exception {
        // Queued before hosting because the fragment's first load fires while hostedShopList
        // commits it.
        TestSupport.enqueue("api/shangpin/drugSearchByType.do", TWO_PRODUCTS);
        ShopListFragment shop = hostedShopList();

        Map<String, String> form = TestSupport.form(TestSupport.take("api/shangpin/drugSearchByType.do"));
        // typeId "3" comes from the "index" argument that hostedShopList sets.
        assertEquals("3", form.get("typeId"));
        RecyclerView rv = shop.getView().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 1 is the second product, so the started Intent should carry s2.
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(shop.getActivity()).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", com.alibaba.fastjson.JSON.parseObject(next.getStringExtra("data")).getString("SHANGPIN_ID"));
    }

    /**
     * Two products with ids s1 and s2; the tests tap index 1 and expect s2.
     */
    private static final String TWO_PRODUCTS = "{\"code\":\"200\",\"data\":["
            + "{\"SHANGPIN_ID\":\"s1\",\"SHANGPIN_BIAOTI\":\"电子血压计\",\"SHANGPIN_JINE\":\"199\",\"SHANGPIN_JIFEN\":\"1990\"},"
            + "{\"SHANGPIN_ID\":\"s2\",\"SHANGPIN_BIAOTI\":\"血糖仪\",\"SHANGPIN_JINE\":\"99\",\"SHANGPIN_JIFEN\":\"990\"}]}";

    /** Hosts the shop list for type "3" in a bare activity and lets its first load answer. */
    private static ShopListFragment hostedShopList() {
        // A bare FragmentActivity hosts the fragment in android.R.id.content. commitNow creates
        // its view synchronously before the idle answers the first load.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopListFragment shop = new ShopListFragment();
        Bundle args = new Bundle();
        args.putString("index", "3");
        shop.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        TestSupport.idle();
        return shop;
    }

    /** Hosts the shop list, lets its first load answer, then pulls to refresh with two products. */
    private static String refreshedProductTapped(String firstReply) throws Exception {
        // With null, no reply is queued for the first load; this is the failed-first-load case.
        if (firstReply != null) {
            TestSupport.enqueue("api/shangpin/drugSearchByType.do", firstReply);
        }
        ShopListFragment shop = hostedShopList();

        // The refresh reply is queued before autoRefresh. idleFor lets the layout's delayed
        // refresh start, and TestSupport.idle then delivers the reply.
        TestSupport.enqueue("api/shangpin/drugSearchByType.do", TWO_PRODUCTS);
        ((RefreshLayout) shop.getView().findViewById(R.id.refresh_shop)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        RecyclerView rv = shop.getView().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(shop.getActivity()).getNextStartedActivity();
        // Returns null when the tap started nothing, so the caller's assertEquals fails on a value
        // instead of a NullPointerException.
        return next == null ? null : com.alibaba.fastjson.JSON.parseObject(next.getStringExtra("data")).getString("SHANGPIN_ID");
    }

    @Test
    public void refreshingTheShopListAfterAFailedFirstLoadListsTheProducts() throws Exception {
        assertEquals("s2", refreshedProductTapped(null));
    }

    @Test
    public void productsRefreshedIntoAnEmptyShopListOpenWhenTapped() throws Exception {
        // The first load succeeds but with an empty list; the refresh must still fill and open
        // rows.
        assertEquals("s2", refreshedProductTapped("{\"code\":\"200\",\"data\":[]}"));
    }

    @Test
    public void loadingMoreAfterAnEmptyShopPageAsksForThatPageAgain() throws Exception {
        TestSupport.enqueue("api/shangpin/drugSearchByType.do", TWO_PRODUCTS);
        ShopListFragment shop = hostedShopList();
        // Discards the first load's request so each take in the loop sees only the load-more
        // request.
        TestSupport.take("api/shangpin/drugSearchByType.do");

        RefreshLayout refresh = shop.getView().findViewById(R.id.refresh_shop);
        // Two empty load-more pages in a row must both ask for pageIndex "2". An empty page does
        // not advance the page, so the next load-more repeats it.
        for (int i = 0; i < 2; i++) {
            TestSupport.enqueue("api/shangpin/drugSearchByType.do", "{\"code\":\"200\",\"data\":[]}");
            refresh.autoLoadmore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestSupport.idle();
            assertEquals("2", TestSupport.form(TestSupport.take("api/shangpin/drugSearchByType.do")).get("pageIndex"));
        }
    }
}
