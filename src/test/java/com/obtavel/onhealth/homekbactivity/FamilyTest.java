/*
 * Checks the family-member screens. SelectFamilyActivity loads the logged-in user's members from
 * select_huanzheList.do and returns the tapped one. AddFamilyActivity checks a new member's
 * details and posts them to add_huanzhe.do, closing only on a success reply. fillNewMember builds
 * one complete form, and the last two tests submit it with different phone numbers and replies.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.Map;

/** Picking a family member (SelectFamilyActivity) and adding one (AddFamilyActivity). */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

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
    public void listsTheMembersAndReturnsThePickedOne() throws Exception {
        TestSupport.enqueue("select_huanzheList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"HUANZHE_ID\":\"h1\",\"HUANZHE_NAME\":\"张三\",\"HUANZHE_SEX\":\"男\",\"HUANZHE_CELLPHONE\":\"13800138000\"},"
                + "{\"HUANZHE_ID\":\"h2\",\"HUANZHE_NAME\":\"李四\",\"HUANZHE_SEX\":\"女\",\"HUANZHE_CELLPHONE\":\"13900139000\"}]}");
        SelectFamilyActivity activity = Robolectric.buildActivity(SelectFamilyActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // The list request is scoped by the logged-in user id u1.
        assertEquals("u1", TestSupport.form(TestSupport.take("select_huanzheList.do")).get("HUANZHE_USER_ID"));

        RecyclerView rv = activity.findViewById(R.id.rv);
        // Running the main looper and laying the list out creates its row views, so
        // findViewHolderForAdapterPosition can return row 1.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals(2, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = rv.findViewHolderForAdapterPosition(1);
        assertEquals("李四", ((TextView) second.itemView.findViewById(R.id.tv_name)).getText().toString());
        second.itemView.performClick();

        assertTrue(activity.isFinishing());
        // The result code is 1, the code the consultation test feeds back for this picker, with
        // FAMILY as the name and HUANZHE_ID as the id.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("李四", shadowOf(activity).getResultIntent().getStringExtra("FAMILY"));
        assertEquals("h2", shadowOf(activity).getResultIntent().getStringExtra("HUANZHE_ID"));
    }

    @Test
    public void addButtonOpensTheNewMemberForm() throws Exception {
        // An error reply with an empty message shows a fixed no-members toast instead.
        TestSupport.enqueue("select_huanzheList.do", "{\"code\":\"500\",\"message\":\"\",\"data\":[]}");
        SelectFamilyActivity activity = Robolectric.buildActivity(SelectFamilyActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        assertEquals("亲，您暂时还没有添加家庭成员", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.bt_tj).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddFamilyActivity.class.getName(), next.getComponent().getClassName());
        // The add form is opened with tag "1".
        assertEquals("1", next.getStringExtra("tag"));
    }

    /**
     * Opens the add form with tag "1", as SelectFamilyActivity does, and fills every field;
     * clicking ll_woman sets the sex to 女.
     */
    private AddFamilyActivity fillNewMember(String phone) {
        AddFamilyActivity activity = Robolectric.buildActivity(AddFamilyActivity.class,
                new Intent().putExtra("tag", "1")).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("王五");
        ((EditText) activity.findViewById(R.id.et_moble)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_xxms)).setText("高血压");
        activity.findViewById(R.id.ll_woman).performClick();
        // Date(0) is the epoch, which the post is expected to carry as 1970-01-01.
        activity.onDateSet(new Date(0));
        return activity;
    }

    @Test
    public void addsAMemberAndCloses() throws Exception {
        AddFamilyActivity activity = fillNewMember("13800138000");
        TestSupport.enqueue("add_huanzhe.do", "{\"code\":\"200\",\"message\":\"ok\"}");
        activity.findViewById(R.id.bt_cjda).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("add_huanzhe.do"));
        assertEquals("王五", form.get("HUANZHE_NAME"));
        assertEquals("女", form.get("HUANZHE_SEX"));
        assertEquals("1970-01-01", form.get("HUANZHE_BIRTHDAY"));
        assertEquals("13800138000", form.get("HUANZHE_CELLPHONE"));
        // HUANZHE_USER_ID ties the new member to the logged-in u1.
        assertEquals("u1", form.get("HUANZHE_USER_ID"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortNumberOrAnErrorReplyKeepsTheForm() throws Exception {
        // Seven digits fail the length check, which requires 11.
        AddFamilyActivity activity = fillNewMember("1380013");
        activity.findViewById(R.id.bt_cjda).performClick();
        assertEquals("您输入的手机号少于11位", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_moble)).setText("13800138000");
        // A non-200 code shows the server message and leaves the form open for another try.
        TestSupport.enqueue("add_huanzhe.do", "{\"code\":\"300\",\"message\":\"成员已存在\"}");
        activity.findViewById(R.id.bt_cjda).performClick();
        TestSupport.idle();
        assertEquals("成员已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
