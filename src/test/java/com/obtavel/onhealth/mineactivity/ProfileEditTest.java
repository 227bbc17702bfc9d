/*
 * Tests the single-field profile editors. Each editor is built with its current value as an extra,
 * the field is changed, and the save row rl_wd is clicked. The test then checks the posted form,
 * that the editor finished, and the value handed back in the result intent under a key that
 * differs per screen. Empty input and an error reply both leave the editor open with a toast and
 * no result. Every test logs in as u1 with second value "2".
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The profile's edit screens: each posts its field and hands the new value back. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    /**
     * A success reply with no data, enough for every editor's save.
     */
    private static final String OK = "{\"code\":\"200\",\"message\":\"ok\"}";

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
     * Builds the screen, types into et_grzl unless text is null, clicks rl_wd and idles so a
     * queued reply is handled. A null text leaves the field as the intent filled it, which the sex
     * screen needs. Callers must queue a reply first whenever the click is expected to post.
     */
    private Activity save(Class<? extends Activity> screen, Intent intent, String text) {
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        if (text != null) {
            ((EditText) a.findViewById(R.id.et_grzl)).setText(text);
        }
        a.findViewById(R.id.rl_wd).performClick();
        TestSupport.idle();
        return a;
    }

    @Test
    public void nicknameIsShownPostedAndReturned() throws Exception {
        TestSupport.enqueue(OK);
        // The key is spelled NICKNANE, and YSPersonalDataActivity in ProfileTest sends the same
        // key.
        Intent intent = new Intent().putExtra("NICKNANE", "老王");
        Activity a = Robolectric.buildActivity(ModificationXXActivity.class, intent).setup().get();
        assertEquals("老王", ((EditText) a.findViewById(R.id.et_grzl)).getText().toString());
        ((EditText) a.findViewById(R.id.et_grzl)).setText("小王");
        a.findViewById(R.id.rl_wd).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/Users/update.do"));
        assertEquals("小王", form.get("USER_NICKNAME"));
        assertEquals("u1", form.get("USER_ID"));
        // A successful save sets result code 100, puts the new nickname under XX and finishes. The
        // doctor's profile test feeds that same code back.
        assertTrue(a.isFinishing());
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("小王", shadowOf(a).getResultIntent().getStringExtra("XX"));
    }

    @Test
    public void hospitalAndTitleAreReturnedUnderTheirKeys() throws Exception {
        TestSupport.enqueue(OK);
        // One reply is queued for each of the two saves below. take() with no path is called when
        // only the hospital save has been sent.
        TestSupport.enqueue(OK);
        Activity yy = save(ModificationYYActivity.class, new Intent(), "协和医院");
        assertEquals("协和医院", TestSupport.form(TestSupport.take()).get("ZHUANJIA_YIYUAN"));
        assertEquals("协和医院", shadowOf(yy).getResultIntent().getStringExtra("YIYUAN"));
        Activity zc = save(ModificationZCActivity.class, new Intent(), "主任医师");
        // The hospital comes back under YIYUAN and the title under ZHICHENG.
        assertEquals("主任医师", shadowOf(zc).getResultIntent().getStringExtra("ZHICHENG"));
    }

    @Test
    public void sexIsCheckedFromTheProfileAndPosted() throws Exception {
        TestSupport.enqueue(OK);
        // USER_SEX 女 checks rb_woman on creation. After rb_man is checked, both the posted
        // USER_SEX and the returned "sexx" extra are 男.
        Intent intent = new Intent().putExtra("USER_SEX", "女");
        Activity a = Robolectric.buildActivity(ModificationSEXActivity.class, intent).setup().get();
        assertTrue(((RadioButton) a.findViewById(R.id.rb_woman)).isChecked());
        ((RadioButton) a.findViewById(R.id.rb_man)).setChecked(true);
        a.findViewById(R.id.rl_wd).performClick();
        TestSupport.idle();
        assertEquals("男", TestSupport.form(TestSupport.take("api/Users/update.do")).get("USER_SEX"));
        assertEquals("男", shadowOf(a).getResultIntent().getStringExtra("sexx"));
    }

    @Test
    public void emptyInputIsNotSent() throws Exception {
        // No reply is queued because neither save should post. An empty profile text gets a toast,
        // and the sex screen without a USER_SEX extra has no choice checked.
        Activity a = save(ModificationGRJJActivity.class, new Intent(), "");
        assertEquals("没有输入简介", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        Activity s = save(ModificationSEXActivity.class, new Intent(), null);
        assertEquals("没有选择性别", ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
    }

    @Test
    public void anErrorReplyKeepsTheEditorOpen() throws Exception {
        // A code other than 200 shows the reply's message as a toast, so the editor neither
        // finishes nor sets a result intent.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"修改失败\"}");
        Activity a = save(ModificationSCActivity.class, new Intent(), "心血管");
        // The path fragment has no .do suffix, and the specialty is posted as ZHUANJIA_SHANCHANG.
        assertEquals("心血管", TestSupport.form(TestSupport.take("updateUserShanChang")).get("ZHUANJIA_SHANCHANG"));
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
    }

    @Test
    public void phoneIsPostedAndReturned() throws Exception {
        TestSupport.enqueue(OK);
        // The phone editor uses its own field et_sjh and extra CELLPHONE instead of et_grzl.
        Activity a = Robolectric.buildActivity(ModificationPhoneActivity.class, new Intent().putExtra("CELLPHONE", "13800000000")).setup().get();
        EditText phone = a.findViewById(R.id.et_sjh);
        assertEquals("13800000000", phone.getText().toString());
        phone.setText("");
        a.findViewById(R.id.rl_wd).performClick();
        // The empty click toasts before any request, so the single queued reply is still there for
        // the second click.
        assertEquals("没有填写手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000000");
        a.findViewById(R.id.rl_wd).performClick();
        TestSupport.idle();
        assertEquals("13900000000", TestSupport.form(TestSupport.take("updateUserCellPhone.do")).get("USER_CELLPHONE"));
        assertEquals("13900000000", shadowOf(a).getResultIntent().getStringExtra("PHONE"));
    }

    @Test
    public void titleIsPostedAsTheTitleField() throws Exception {
        TestSupport.enqueue(OK);
        save(ModificationZCActivity.class, new Intent(), "主任医师");
        Map<String, String> form = TestSupport.form(TestSupport.take("api/Users/update.do"));
        // The title editor posts its value as ZHUANJIA_ZHIWEI and sends no ZHUANJIA_KESHI, even
        // though it returns the value under ZHICHENG.
        assertEquals("主任医师", form.get("ZHUANJIA_ZHIWEI"));
        assertNull(form.get("ZHUANJIA_KESHI"));
    }
}
