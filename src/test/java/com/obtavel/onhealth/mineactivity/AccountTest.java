/*
 * Tests the account screens with user u1 logged in: cash withdrawal to a bank card or another
 * account, feedback, yearly credits, my comments, and recommending a case to a doctor. Each test
 * queues canned JSON replies, builds the activity, idles so requests complete, then reads the sent
 * form back with take and form. The withdrawal test rebuilds the expected signature locally with
 * the hex helper and compares it with the sent sign field. Several tests show that an empty or
 * failed first load can be recovered by a refresh or the reload button, and that the rows shown
 * afterwards still respond to taps.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/** Withdrawals, feedback, credits, comments and recommending a case to a doctor. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Returns the digest of s in UTF-8 with the named algorithm as lowercase hex. BigInteger drops
     * leading zero bytes, so the width is fixed at two digits per byte with zero padding: 16 bytes
     * for MD5 give 32 digits, and 20 bytes for SHA-1 give 40.
     */
    private static String hex(String algorithm, String s) throws Exception {
        byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes("UTF-8"));
        return String.format("%0" + (d.length * 2) + "x", new BigInteger(1, d));
    }

    @Test
    public void withdrawalFillsTheBankCardAndPostsASignedRequest() throws Exception {
        // Two cards come back, and the form is filled from the first one, 6222001 at 工商银行.
        TestSupport.enqueue("getUserBankList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"BANK\":\"工商银行\",\"BANK_CARD\":\"6222001\"},{\"BANK\":\"农业银行\",\"BANK_CARD\":\"6222002\"}]}");
        // PIRCE gives the amount 100, and TAG 银行卡 selects the bank-card withdrawal, which loads
        // the card list and posts to api/userTx/save.
        Intent intent = new Intent().putExtra("PIRCE", "100").putExtra("TAG", "银行卡");
        Activity a = Robolectric.buildActivity(CashWithdrawalActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals("u1", TestSupport.form(TestSupport.take("getUserBankList")).get("user_id"));
        assertEquals("6222001", ((EditText) a.findViewById(R.id.et_zfbzh)).getText().toString());
        assertEquals("工商银行", ((EditText) a.findViewById(R.id.et_name)).getText().toString());

        // This reply is queued without a path, for the withdrawal post that follows.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"提现成功\"}");
        a.findViewById(R.id.bt_qrtx).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/userTx/save"));
        assertEquals("100", form.get("MONEY"));
        assertEquals("6222001", form.get("YHKH"));
        assertEquals("工商银行", form.get("KHH"));
        // The signature input is the token, card number, amount and bank name joined in that order
        // with no separator. It is hashed with MD5 twice and then with SHA-1, and each step hashes
        // the previous step's hex string.
        String plain = TestSupport.TOKEN + "6222001" + "100" + "工商银行";
        assertEquals(hex("SHA-1", hex("MD5", hex("MD5", plain))), form.get("sign"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalNeedsAnAmountAndAnErrorKeepsTheScreen() throws Exception {
        TestSupport.enqueue("getUserBankList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        // With no extras, no amount is prefilled, so the first submit is refused with a toast and
        // the fields are then typed in.
        Activity a = Robolectric.buildActivity(CashWithdrawalActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        a.findViewById(R.id.bt_qrtx).performClick();
        assertEquals("您还没有输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_pirce)).setText("50");
        ((EditText) a.findViewById(R.id.et_zfbzh)).setText("a@b.c");
        ((EditText) a.findViewById(R.id.et_name)).setText("王五");
        // Without TAG the withdrawal goes to api/myWalletTx/tx, and the account typed into
        // et_zfbzh is sent as ZHIFUBAO_NO.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"余额不足\"}");
        a.findViewById(R.id.bt_qrtx).performClick();
        TestSupport.idle();
        assertEquals("a@b.c", TestSupport.form(TestSupport.take("api/myWalletTx/tx")).get("ZHIFUBAO_NO"));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // An error code shows the server message and leaves the activity open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void feedbackIsSentThenTheThanksScreenOpens() throws Exception {
        Activity a = Robolectric.buildActivity(YiJianFanKuiActivity.class).setup().get();
        // An empty feedback text is refused with a toast before any request is sent.
        a.findViewById(R.id.bt_tj).performClick();
        assertEquals("没有输入意见", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_yjfk)).setText("很好用");
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        a.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        assertEquals("很好用", TestSupport.form(TestSupport.take("api/yijianfankui/save.do")).get("Y_CONTENT"));
        // After the save reply, FankuiJieGuoActivity is started.
        assertEquals(FankuiJieGuoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void creditsOfTheYearAreShown() throws Exception {
        String reply = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"creditCount\":\"12\",\"creditRecords\":["
                + "{\"CREATE_TIME\":\"2018-03-01\",\"CREDIT_COUNT\":\"5\"},{\"CREATE_TIME\":\"2018-04-01\",\"CREDIT_COUNT\":\"7\"}]}}";
        // The same credit reply is queued twice so that a second credit request also gets it.
        TestSupport.enqueue(reply);
        TestSupport.enqueue(reply);
        Activity a = Robolectric.buildActivity(DoctorMyXFJLActivity.class).setup().get();
        TestSupport.idle();
        // The request asks for the year 2018, and the heading combines that year with creditCount
        // 12. Row 1 shows the second record's CREDIT_COUNT, 7.
        assertEquals("2018", TestSupport.form(TestSupport.take("getCreditRecordList.do")).get("year"));
        assertEquals("您2018年共获得12学分", ((TextView) a.findViewById(R.id.tv_xfjl_intro)).getText().toString());
        assertEquals("7", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_xfjl), 1, R.id.tv_xf));
    }

    @Test
    public void myCommentsAreListed() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER_NICKNAME\":\"甲\",\"P_CONTENT\":\"第一条\",\"TITLE\":\"帖子一\",\"P_CREATE_TIME\":\"2026-01-01\"},"
                + "{\"USER_NICKNAME\":\"乙\",\"P_CONTENT\":\"第二条\",\"TITLE\":\"帖子二\",\"P_CREATE_TIME\":\"2026-01-02\"}]}");
        Activity a = Robolectric.buildActivity(MyCommentsActivity.class).setup().get();
        TestSupport.idle();
        // My comments start at pageIndex 1, and row 1 shows the second entry's P_CONTENT.
        assertEquals("1", TestSupport.form(TestSupport.take("api/pinglun/getMyPinglun")).get("pageIndex"));
        assertEquals("第二条", TestSupport.text((RecyclerView) a.findViewById(R.id.rv), 1, R.id.tv_content));
    }

    @Test
    public void aCaseIsRecommendedToTheTappedDoctor() throws Exception {
        TestSupport.enqueue("invitationList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER_ID\":\"d1\",\"ZHUANJIA_NAME\":\"张医生\"},{\"USER_ID\":\"d2\",\"ZHUANJIA_NAME\":\"李医生\"}]}");
        Activity a = Robolectric.buildActivity(DoctorTuijianActivity.class, new Intent().putExtra("bingli_id", "b1")).setup().get();
        TestSupport.idle();
        RecyclerView rv = a.findViewById(R.id.rv_myJoin);
        assertEquals("李医生", TestSupport.text(rv, 1, R.id.tv_name));
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"推荐成功\"}");
        // Tapping row 1 recommends case b1, taken from the bingli_id extra, to that row's USER_ID
        // d2, and the request goes over https.
        TestSupport.row(rv, 1).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/mt/bingli/recommend.do"));
        assertEquals("b1", form.get("bingli_id"));
        assertEquals("d2", form.get("recommended_user_id"));
        assertEquals("https", TestSupport.sentUrl("api/mt/bingli/recommend.do").scheme());
    }

    @Test
    public void doctorsFoundByARefreshAfterAnEmptyFirstLoadCanBeTapped() throws Exception {
        // The first doctor list is empty. The refresh below returns one doctor, the layout turns
        // to Success, and the new row can be tapped.
        TestSupport.enqueue("invitationList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        Activity a = Robolectric.buildActivity(DoctorTuijianActivity.class, new Intent().putExtra("bingli_id", "b1")).setup().get();
        TestSupport.idle();
        TestSupport.enqueue("invitationList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"USER_ID\":\"d1\",\"ZHUANJIA_NAME\":\"张医生\"}]}");
        ((RefreshLayout) a.findViewById(R.id.refresh_myjoin)).autoRefresh();
        // autoRefresh goes through the main looper, so its clock is advanced one second before
        // idle delivers the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(LoadingLayout.Success, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"推荐成功\"}");
        TestSupport.row((RecyclerView) a.findViewById(R.id.rv_myJoin), 0).performClick();
        TestSupport.idle();
        assertEquals("d1", TestSupport.form(TestSupport.take("api/mt/bingli/recommend.do")).get("recommended_user_id"));
    }

    @Test
    public void theReloadButtonAfterAFailedLoadListsTheDoctors() throws Exception {
        // No reply is queued for the first load, so it fails and the loading layout shows its
        // reload text.
        Activity a = Robolectric.buildActivity(DoctorTuijianActivity.class, new Intent().putExtra("bingli_id", "b1")).setup().get();
        TestSupport.idle();
        LoadingLayout loading = a.findViewById(R.id.loading);
        TestSupport.enqueue("invitationList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"USER_ID\":\"d1\",\"ZHUANJIA_NAME\":\"张医生\"}]}");
        ArrayList<View> reload = new ArrayList<>();
        // The reload control is found by its visible text inside the loading layout. Clicking it
        // repeats the list request, which gets the reply queued above.
        loading.findViewsWithText(reload, "点我重新加载哦", View.FIND_VIEWS_WITH_TEXT);
        reload.get(0).performClick();
        TestSupport.idle();
        assertEquals(LoadingLayout.Success, loading.getStatus());
        assertEquals("张医生", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_myJoin), 0, R.id.tv_name));
    }

    @Test
    public void refreshingAfterAFailedFirstLoadListsTheComments() throws Exception {
        // Nothing is queued for the first comments load, so it fails. The refresh then lists the
        // queued comment.
        Activity a = Robolectric.buildActivity(MyCommentsActivity.class).setup().get();
        TestSupport.idle();
        TestSupport.enqueue("api/pinglun/getMyPinglun", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER_NICKNAME\":\"甲\",\"P_CONTENT\":\"第一条\",\"TITLE\":\"帖子一\",\"P_CREATE_TIME\":\"2026-01-01\"}]}");
        ((RefreshLayout) a.findViewById(R.id.refresh_wdpl)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals("第一条", TestSupport.text((RecyclerView) a.findViewById(R.id.rv), 0, R.id.tv_content));
    }
}
