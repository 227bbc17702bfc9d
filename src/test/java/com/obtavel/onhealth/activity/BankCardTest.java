/*
 * Covers the bank card screens against queued JSON replies. Bank1Activity loads the bank list and
 * returns the chosen bank. XGBankCardActivity lists the logged-in user's cards and opens one for
 * editing. AddBankCardActivity validates a new card and posts it. Each test starts TestSupport and
 * logs in as u1 before running and stops TestSupport afterwards. Replies are queued before the
 * activity is built because the list screens send their request during setup, and TestSupport.idle
 * lets the reply be handled before anything is asserted.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Bank cards: choosing a bank, the user's card list, adding a card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // User u1 is the id the card list and add requests are expected to carry as user_id.
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Builds an explicit intent for class c on the application context so extras can be chained
     * onto it.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * A RecyclerView has no child rows until it is measured and laid out, and
     * findViewHolderForAdapterPosition returns null for a row that is not laid out; a 480 by 1600
     * box leaves room for the two rows these tests load.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    @Test
    public void bankListShowsTheBanksAndHandsBackTheChosenOne() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"BANK_NAME\":\"中国银行\"},{\"BANK_NAME\":\"招商银行\"}]}");
        // FALG comes back as the result code: choosing a bank returns 7 here because the extra was
        // 7.
        Bank1Activity activity = Robolectric.buildActivity(Bank1Activity.class, intent(Bank1Activity.class).putExtra("FALG", 7)).setup().get();
        TestSupport.idle();

        // take returns the first recorded request, which here is the bank list call made during
        // setup.
        assertTrue(TestSupport.take().getPath().contains("api/zhongchou/getBankList.do"));
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = row(rv, 1);
        assertEquals("招商银行", ((TextView) second.itemView.findViewById(R.id.tv_bank)).getText().toString());

        // Clicking the second row hands its bank name back as the yinhang extra and finishes the
        // screen.
        second.itemView.performClick();
        assertEquals(7, shadowOf(activity).getResultCode());
        assertEquals("招商银行", shadowOf(activity).getResultIntent().getStringExtra("yinhang"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bankListErrorCodeShowsTheMessage() {
        // A code other than 200 shows the reply's message as a toast and leaves the list without
        // an adapter.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"银行列表不可用\",\"data\":[]}");
        Bank1Activity activity = Robolectric.buildActivity(Bank1Activity.class, intent(Bank1Activity.class)).setup().get();
        TestSupport.idle();

        assertEquals("银行列表不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter());
    }

    @Test
    public void myCardsListsTheUsersCardsAndEditOpensTheCardForm() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER_BANK_ID\":\"b1\",\"BANK\":\"中国银行\",\"BANK_CARD\":\"6212345678901232\",\"KAIHUHANG\":\"北京分行\"},"
                + "{\"USER_BANK_ID\":\"b2\",\"BANK\":\"招商银行\",\"BANK_CARD\":\"6225880000001111\",\"KAIHUHANG\":\"上海分行\"}]}");
        // With TAG set to "1", clicking a row opens AddBankCardActivity for that card.
        XGBankCardActivity activity = Robolectric.buildActivity(XGBankCardActivity.class,
                intent(XGBankCardActivity.class).putExtra("TAG", "1")).setup().get();
        TestSupport.idle();

        RecordedRequest request = TestSupport.take();
        assertTrue(request.getPath().contains("api/zhongchou/getUserBankList"));
        assertEquals("u1", TestSupport.form(request).get("user_id"));
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = row(rv, 1);
        assertEquals("招商银行", ((TextView) second.itemView.findViewById(R.id.tv_yhloge)).getText().toString());
        // Only the last four digits are shown, so 6225880000001111 becomes three masked groups
        // followed by 1111.
        assertEquals("**** **** **** 1111", ((TextView) second.itemView.findViewById(R.id.tv_weishu)).getText().toString());

        second.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());
        // The card number and its KAIHUHANG branch travel to the form as the bankcard and khh
        // extras.
        assertEquals("6225880000001111", next.getStringExtra("bankcard"));
        assertEquals("上海分行", next.getStringExtra("khh"));
    }

    @Test
    public void addCardRejectsABadNumberAndAMissingBank() {
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class, intent(AddBankCardActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_yhkh)).setText("1234");
        // A four-digit number fails the card check before any bank is chosen, so the order of the
        // two toasts shows that the number is checked first.
        activity.findViewById(R.id.bt_qr).performClick();
        assertEquals("银行卡不合法", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_yhkh)).setText("6212345678901232");
        // 6212345678901232 passes the card check, so the next failure reported is the missing
        // bank.
        activity.findViewById(R.id.bt_qr).performClick();
        assertEquals("没有选择银行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addCardPostsTheCardWithTheChosenBank() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"添加成功\"}");
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class, intent(AddBankCardActivity.class)).setup().get();
        // Tapping the bank row starts Bank1Activity for a result. The test answers with that
        // intent's FALG value as the result code, as Bank1Activity would, and the chosen name then
        // appears in tv_xzyh.
        activity.findViewById(R.id.ll_xzyh).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Bank1Activity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, pick.getIntExtra("FALG", 0), new Intent().putExtra("yinhang", "中国银行"));
        assertEquals("中国银行", ((TextView) activity.findViewById(R.id.tv_xzyh)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_yhkh)).setText("6222020000001237");
        ((EditText) activity.findViewById(R.id.et_khzh)).setText("北京分行");
        activity.findViewById(R.id.bt_qr).performClick();
        TestSupport.idle();

        RecordedRequest request = TestSupport.take();
        assertTrue(request.getPath().contains("api/zhongchou/saveOrUpdateUserBank"));
        // The branch typed into et_khzh is sent as KAIHUHANG, next to user_id, bankCard and
        // bankName.
        Map<String, String> form = TestSupport.form(request);
        assertEquals("u1", form.get("user_id"));
        assertEquals("6222020000001237", form.get("bankCard"));
        assertEquals("中国银行", form.get("bankName"));
        assertEquals("北京分行", form.get("KAIHUHANG"));
        // A 200 reply shows its message as a toast.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }
}
