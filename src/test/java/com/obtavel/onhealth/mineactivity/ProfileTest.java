/*
 * Tests the profile screens of both users and doctors, the QR card, the wallet and the family
 * list. Profile screens get their data as a bean under the GRXX extra instead of from a request.
 * The doctor's profile opens an editor for each row and updates its label from the editor's
 * result. The wallet and family tests follow the queue, build, idle and check pattern, then follow
 * a click to the next screen. Every test logs in as u1 with second value "1".
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.bean.wd.MyInfo;
import com.obtavel.onhealth.bean.wd.MyYSInfo;
import com.obtavel.onhealth.homekbactivity.AddFamilyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The user's profile, QR card, wallet and family. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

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
     * Casts the view to TextView, so the id must name one.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileIsFilledFromTheUserAndSaved() throws Exception {
        // The whole bean is passed under GRXX, and the screen fills its fields from it on
        // creation.
        MyInfo.DataBean info = new MyInfo.DataBean();
        info.setUSER_PHOTO("http://files.example/upload/abc.jpg");
        info.setUSER_NICKNAME("小明");
        info.setUSER_CELLPHONE("13800000000");
        Activity a = Robolectric.buildActivity(PersonalDataActivity.class, new Intent().putExtra("GRXX", info)).setup().get();
        assertEquals("小明", ((EditText) a.findViewById(R.id.et_doctor_name)).getText().toString());
        ((EditText) a.findViewById(R.id.et_phone)).setText("");
        a.findViewById(R.id.tv_determine).performClick();
        // The phone check happens before any request, so no reply is queued until the phone is
        // valid.
        assertEquals("您还没有输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000000");
        // The reply is queued only now, so the rejected click above cannot use it up.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"修改成功\"}");
        a.findViewById(R.id.tv_determine).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/Users/update.do"));
        // Only the part of the photo URL after its last slash is posted, so a URL ending in
        // /upload/abc.jpg goes out as abc.jpg.
        assertEquals("abc.jpg", form.get("USER_PHOTO"));
        assertEquals("13900000000", form.get("USER_CELLPHONE"));
        assertEquals("小明", form.get("USER_NICKNAME"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void doctorsProfileTakesTheEditedNicknameBack() throws Exception {
        MyYSInfo.DataBean info = new MyYSInfo.DataBean();
        info.setUSER_NICKNAME("王医生");
        info.setUSER_SEX("男");
        Activity a = Robolectric.buildActivity(YSPersonalDataActivity.class, new Intent().putExtra("GRXX", info)).setup().get();
        assertEquals("王医生", text(a, R.id.tv_nickname));
        // The nickname row starts ModificationXXActivity for a result, passing the current name
        // under NICKNANE.
        a.findViewById(R.id.ll_nickname).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ModificationXXActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals("王医生", edit.intent.getStringExtra("NICKNANE"));
        // The editor's reply is simulated with code 100 and XX, the code and key
        // ModificationXXActivity sets in ProfileEditTest. The label then shows the new name.
        shadowOf(a).receiveResult(edit.intent, 100, new Intent().putExtra("XX", "王主任"));
        assertEquals("王主任", text(a, R.id.tv_nickname));
    }

    @Test
    public void doctorsPhoneRowOpensThePhoneEditorAndTakesItsResult() throws Exception {
        MyYSInfo.DataBean info = new MyYSInfo.DataBean();
        info.setUSER_CELLPHONE("13800000000");
        Activity a = Robolectric.buildActivity(YSPersonalDataActivity.class, new Intent().putExtra("GRXX", info)).setup().get();
        a.findViewById(R.id.ll_phone).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ModificationPhoneActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor is built from the very intent the profile started, so the CELLPHONE the
        // profile put in is what fills et_sjh.
        Activity editor = Robolectric.buildActivity(ModificationPhoneActivity.class, edit.intent).setup().get();
        EditText phone = (EditText) editor.findViewById(R.id.et_sjh);
        assertEquals("13800000000", phone.getText().toString());
        phone.setText("13900000000");
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        editor.findViewById(R.id.rl_wd).performClick();
        TestSupport.idle();
        assertEquals("13900000000", TestSupport.form(TestSupport.take("updateUserCellPhone.do")).get("USER_CELLPHONE"));
        // The editor's real result code and intent are fed back, so the full round trip from
        // profile to editor and back is covered.
        shadowOf(a).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("13900000000", text(a, R.id.tv_phone));
    }

    @Test
    public void qrCardShowsTheNicknameAndACodeOfTheUser() throws Exception {
        Activity a = Robolectric.buildActivity(ZXingActivity.class, new Intent().putExtra("NICKNANE", "小明")).setup().get();
        assertEquals("小明", text(a, R.id.tv_nickname));
        // Only checks that iv_erweima holds a bitmap. What the code encodes is not checked.
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_erweima)).getDrawable()).getBitmap());
    }

    @Test
    public void walletShowsTheBalanceAndItsEntries() throws Exception {
        // The balance is 88.5, and there are two entries, one with IS_INCOME 1 and one with
        // IS_INCOME 2.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"USER_NICKNAME\":\"小明\",\"MONEY\":88.5,\"WALLETLIST\":["
                + "{\"TYPE\":\"会诊收入\",\"MONEY\":50,\"IS_INCOME\":1,\"CREATE_DATE\":\"2026-12-01\"},"
                + "{\"TYPE\":\"提现\",\"MONEY\":20,\"IS_INCOME\":2,\"CREATE_DATE\":\"2026-12-02\"}]}}");
        Activity a = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TestSupport.idle();
        // The request is taken only to clear it. Its scheme is then checked through sentUrl, which
        // must be https.
        TestSupport.take("api/myWallet/list");
        assertEquals("https", TestSupport.sentUrl("api/myWallet/list").scheme());
        assertEquals("小明", text(a, R.id.tv_name));
        // The balance label puts ￥ in front of the reply's MONEY.
        assertEquals("￥88.5", text(a, R.id.tv_pirce));
        // Row 1 is the entry with IS_INCOME 2 and MONEY 20. It shows a minus sign and the number
        // as a double, which gives "-20.0".
        assertEquals("-20.0", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_item), 1, R.id.tv_money));
        a.findViewById(R.id.ll_zfb).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CashWithdrawalActivity.class.getName(), next.getComponent().getClassName());
        // The withdrawal row passes the balance on as the string "88.5" under PIRCE.
        assertEquals("88.5", next.getStringExtra("PIRCE"));
    }

    @Test
    public void familyMembersAreListedAndOpenForEditing() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"HUANZHE_ID\":\"p1\",\"HUANZHE_NAME\":\"父亲\",\"HUANZHE_SEX\":\"男\"},{\"HUANZHE_ID\":\"p2\",\"HUANZHE_NAME\":\"母亲\",\"HUANZHE_SEX\":\"女\"}]}");
        Activity a = Robolectric.buildActivity(FamilyManagementActivity.class).setup().get();
        TestSupport.idle();
        // The logged-in user id is posted as HUANZHE_USER_ID.
        assertEquals("u1", TestSupport.form(TestSupport.take("select_huanzheList.do")).get("HUANZHE_USER_ID"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("母亲", TestSupport.text(rv, 1, R.id.tv_name));
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddFamilyActivity.class.getName(), next.getComponent().getClassName());
        // A member row opens AddFamilyActivity with tag "2".
        assertEquals("2", next.getStringExtra("tag"));
    }

    @Test
    public void profileWithoutAPhotoOpensAndAsksForOne() throws Exception {
        MyInfo.DataBean info = new MyInfo.DataBean();
        info.setUSER_NICKNAME("小明");
        info.setUSER_CELLPHONE("13800000000");
        Activity a = Robolectric.buildActivity(PersonalDataActivity.class, new Intent().putExtra("GRXX", info)).setup().get();
        // The missing photo is reported before the phone is looked at, and no reply is queued
        // because no request should follow.
        a.findViewById(R.id.tv_determine).performClick();
        assertEquals("您还没有上传头像", ShadowToast.getTextOfLatestToast());
    }
}
