/*
 * Exercises the visit-card screens with queued JSON replies: the card-type shop list, the user's
 * own cards opened as a picker for a payment, a card's detail page, the points history and error
 * replies. Each test queues replies, builds an activity with Robolectric and idles so request and
 * reply complete. It then checks the recorded request form and the resulting views, toasts or
 * intents.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.minefragment.WddjzkUnusedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Visit cards: buying, the user's cards (picked for a payment) and a card's details. */
@RunWith(RobolectricTestRunner.class)
public class VisitCardTest {
    /**
     * These are the two cards for the picker test. k1 has buying pattern 2 and is refused with a
     * toast, while k2 has pattern 1 and is returned as the result.
     */
    private static final String CARDS = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"JIUZHENKA_ID\":\"k1\",\"KA_MONEY\":\"1500\",\"KA_NO\":\"NO1\",\"KA_STATUS\":1,\"BUYINGPATTERNS\":\"2\",\"KA_ISTIME\":\"2027-01-01\"},"
            + "{\"JIUZHENKA_ID\":\"k2\",\"KA_MONEY\":\"300.00\",\"KA_NO\":\"NO2\",\"KA_STATUS\":1,\"BUYINGPATTERNS\":\"1\",\"KA_ISTIME\":\"2027-02-01\"}]}";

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
    public void buyListShowsCardTypesAndOpensTheTypeDetails() throws Exception {
        // Here enqueue gets only a body, with no path fragment. The list request is still taken by
        // its path afterwards.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"JZKTYPE_ID\":\"t1\",\"KA_NO\":\"N1\",\"KA_NAME\":\"银卡\",\"KA_MONEY\":\"100\"},"
                + "{\"JZKTYPE_ID\":\"t2\",\"KA_NO\":\"N2\",\"KA_NAME\":\"金卡\",\"KA_MONEY\":\"500\"}]}");
        BuyVisitCardActivity a = Robolectric.buildActivity(BuyVisitCardActivity.class).setup().get();
        TestSupport.idle();
        // The type list request must carry the harness token as a form field.
        RecordedRequest r = TestSupport.take("api/JiuZhenKaTYpe/list.do");
        assertEquals(TestSupport.TOKEN, TestSupport.form(r).get("token"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 1 is the second type, t2. Its click starts the details screen with the type's id,
        // its number and flag 2, the same flag the error test uses to reach the type-detail
        // endpoint.
        assertEquals("金卡", TestSupport.text(rv, 1, R.id.tv_name));
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitCardDetailsActivty.class.getName(), next.getComponent().getClassName());
        assertEquals("t2", next.getStringExtra("id"));
        assertEquals("N2", next.getStringExtra("number"));
        assertEquals("2", next.getStringExtra("flag"));
    }

    @Test
    public void myCardsPickOneForThePaymentButNotAHealthFundCard() throws Exception {
        // The cards are queued twice, so each card list fetched while the screen is set up with
        // TAB hz gets a reply.
        TestSupport.enqueue(CARDS);
        TestSupport.enqueue(CARDS);
        Intent intent = new Intent().putExtra("TAB", "hz");
        MyVisitCardActivty a = Robolectric.buildActivity(MyVisitCardActivty.class, intent).setup().get();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/JiuZhenKa/list.do"));
        assertEquals("u1", form.get("KA_USER_ID"));
        // The unused-cards fragment is found by scanning the fragment manager, since the screen
        // hosts more than one fragment. If none matched, unused would stay null and the next line
        // would throw.
        Fragment unused = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof WddjzkUnusedFragment) {
                unused = f;
            }
        }
        RecyclerView rv = unused.getView().findViewById(R.id.rv);
        assertEquals("NO2", TestSupport.text(rv, 1, R.id.tv_jzk_number));

        // Row 0 is the pattern 2 card and only shows a toast. Row 1 finishes the activity with a
        // result.
        TestSupport.row(rv, 0).performClick();
        assertEquals("此卡为健康筹专用卡", ShadowToast.getTextOfLatestToast());
        TestSupport.row(rv, 1).performClick();
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        // KA_MONEY 300.00 comes back as 300 in the JZK extra, and JZKID carries the card id k2.
        assertEquals("300", result.getStringExtra("JZK"));
        assertEquals("k2", result.getStringExtra("JZKID"));
    }

    @Test
    public void cardDetailsShowTheCard() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"KA_NO\":\"NO9\",\"KA_MONEY\":\"800\",\"KA_ISTIME\":\"2027-03-01\",\"explain\":\"全国通用\"}}");
        // With flag 1, id k9 is sent as JIUZHENKA_ID to the card-detail endpoint. The error test
        // shows that flag 2 sends JZKTYPE_ID to the type-detail endpoint instead.
        Intent intent = new Intent().putExtra("id", "k9").putExtra("flag", "1");
        Activity a = Robolectric.buildActivity(VisitCardDetailsActivty.class, intent).setup().get();
        TestSupport.idle();
        assertEquals("k9", TestSupport.form(TestSupport.take("api/JiuZhenKa/getDetail.do")).get("JIUZHENKA_ID"));
        assertEquals("NO9", ((TextView) a.findViewById(R.id.tv_ka_no)).getText().toString());
        assertEquals("全国通用", ((TextView) a.findViewById(R.id.tv_explain)).getText().toString());
    }

    @Test
    public void pointsHistoryShowsSpendingAndIncome() throws Exception {
        // The sign follows J_ISZC: 1 is shown with a minus, so 20 becomes -20, and 0 with a plus,
        // so 50 becomes +50. Op type 1 gives the label checked on row 1.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"J_TIME\":\"2026-12-01 10:00:00\",\"J_ISZC\":1,\"J_COUNT\":\"20\",\"J_OP_TYPE\":2},"
                + "{\"J_TIME\":\"2026-12-02 11:00:00\",\"J_ISZC\":0,\"J_COUNT\":\"50\",\"J_OP_TYPE\":1}]}");
        Activity a = Robolectric.buildActivity(IntegralSubsidiaryActivity.class).setup().get();
        TestSupport.idle();
        assertEquals("u1", TestSupport.form(TestSupport.take("api/jifenmingxi/list.do")).get("USER_ID"));
        RecyclerView rv = a.findViewById(R.id.rv_jfmx);
        assertEquals("-20", TestSupport.text(rv, 0, R.id.tv_jfs));
        assertEquals("+50", TestSupport.text(rv, 1, R.id.tv_jfs));
        assertEquals("积分奖励", TestSupport.text(rv, 1, R.id.tv_jifen_type));
    }

    @Test
    public void errorRepliesShowTheServersMessage() throws Exception {
        // A non-200 code, 401 here, shows the server's message as a toast on the buy screen.
        TestSupport.enqueue("{\"code\":\"401\",\"message\":\"请重新登录\"}");
        Robolectric.buildActivity(BuyVisitCardActivity.class).setup();
        TestSupport.idle();
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());

        // Code 500 on the details screen does the same. With flag 2 the request goes to the
        // type-detail endpoint carrying JZKTYPE_ID t1.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"卡不存在\"}");
        Robolectric.buildActivity(VisitCardDetailsActivty.class, new Intent().putExtra("id", "t1").putExtra("flag", "2")).setup();
        TestSupport.idle();
        assertEquals("t1", TestSupport.form(TestSupport.take("api/JiuZhenKaTYpe/getDetail.do")).get("JZKTYPE_ID"));
        assertEquals("卡不存在", ShadowToast.getTextOfLatestToast());
    }
}
