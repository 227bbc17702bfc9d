/*
 * Tests the course chapter quiz OnlineTestActiivty and its live version OnlineTestZBActiivty.
 * Questions arrive in one reply. Clicking ll_first, ll_second or ll_three picks option A, B or C.
 * bt_tj moves on to the next question, or on the last question opens a confirm dialog. Confirming
 * posts the chosen letters joined by commas together with the chapter id from extra "dagang". In
 * the first test the reply then starts ExaminationResultActiivty, with the parsed reply under
 * "DAAN". Cancelling the dialog leaves the quiz on the last question with that question's pick
 * cleared.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.bean.gj.TijiaoDaAn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A course chapter's online test: answering, handing in and the result. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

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
    public void answersAreHandedInAndAPassOpensTheResult() throws Exception {
        TestSupport.enqueue("kecheng/getQuestion.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"QUESTION\":\"第一题\",\"A\":\"甲\",\"B\":\"乙\"},{\"QUESTION\":\"第二题\",\"A\":\"丙\",\"B\":\"丁\"}]}");
        OnlineTestActiivty a = Robolectric.buildActivity(OnlineTestActiivty.class,
                new Intent().putExtra("dagang", "g1")).setup().get();
        TestSupport.idle();
        // The extra "dagang" is sent as dagang_id. tv_totle shows the question count as "/2".
        assertEquals("g1", TestSupport.form(TestSupport.take("kecheng/getQuestion.do")).get("dagang_id"));
        assertEquals("第一题", ((TextView) a.findViewById(R.id.tv_tiltle)).getText().toString());
        assertEquals("/2", ((TextView) a.findViewById(R.id.tv_totle)).getText().toString());

        // Handing in with nothing picked only shows a toast and stays on the first question.
        a.findViewById(R.id.bt_tj).performClick();
        assertEquals("你还没有选择答案", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_first).performClick();
        a.findViewById(R.id.bt_tj).performClick();
        assertEquals("第二题", ((TextView) a.findViewById(R.id.tv_tiltle)).getText().toString());
        a.findViewById(R.id.ll_second).performClick();
        // This is the last question, so bt_tj opens the confirm dialog instead of moving on. No
        // request is sent yet, which is why the submit reply can be queued afterwards.
        a.findViewById(R.id.bt_tj).performClick();

        TestSupport.enqueue("kecheng/submitDaan.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"zql\":80,"
                + "\"kecheng\":{\"XUEFEN_COUNT\":\"2\",\"JIFEN\":5}}}");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("kecheng/submitDaan.do"));
        // The answers hold one letter per question in question order: A for the first question and
        // B for the second.
        assertEquals("A,B", form.get("daan"));
        assertEquals("g1", form.get("dagang_id"));
        // The submit path carries the api/jj prefix and must use https.
        assertEquals("https", TestSupport.sentUrl("api/jj/kecheng/submitDaan.do").scheme());

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExaminationResultActiivty.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the intent the quiz started, so it shows exactly what
        // the reply held: zql 80 becomes "80%" and XUEFEN_COUNT "2" becomes "2学分".
        ExaminationResultActiivty result = Robolectric.buildActivity(ExaminationResultActiivty.class, next).setup().get();
        assertEquals("80%", ((TextView) result.findViewById(R.id.tv_fenshu)).getText().toString());
        assertEquals("2学分", ((TextView) result.findViewById(R.id.tv_xuefen)).getText().toString());
        assertEquals(80, ((TijiaoDaAn) next.getSerializableExtra("DAAN")).getData().getZql());
    }

    @Test
    public void anAnswerChangedAfterCancellingTheHandInIsSentOnce() throws Exception {
        TestSupport.enqueue("kecheng/getQuestion.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"QUESTION\":\"第一题\",\"A\":\"甲\",\"B\":\"乙\",\"C\":\"丙\"},{\"QUESTION\":\"第二题\",\"A\":\"丁\",\"B\":\"戊\",\"C\":\"己\"}]}");
        OnlineTestActiivty a = Robolectric.buildActivity(OnlineTestActiivty.class,
                new Intent().putExtra("dagang", "g1")).setup().get();
        TestSupport.idle();
        a.findViewById(R.id.ll_first).performClick();
        a.findViewById(R.id.bt_tj).performClick();
        a.findViewById(R.id.ll_second).performClick();
        a.findViewById(R.id.bt_tj).performClick();
        // After cancelling, the second option's icon is back to the xtxx_wxz drawable, which shows
        // the B pick was cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(R.drawable.xtxx_wxz, shadowOf(a.findViewById(R.id.iv_second).getBackground()).getCreatedFromResId());

        a.findViewById(R.id.ll_three).performClick();
        a.findViewById(R.id.bt_tj).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        // The answers read "A,C", not "A,B,C". The cancelled B was replaced, so each question adds
        // exactly one letter.
        assertEquals("A,C", TestSupport.form(TestSupport.take("kecheng/submitDaan.do")).get("daan"));
    }

    @Test
    public void handingInBeforeTheQuestionsArriveSendsNothing() throws Exception {
        // No question reply is queued, so the quiz has no questions. Picking and handing in must
        // then send no submit request, and take returns null.
        OnlineTestActiivty a = Robolectric.buildActivity(OnlineTestActiivty.class,
                new Intent().putExtra("dagang", "g1")).setup().get();
        TestSupport.idle();
        a.findViewById(R.id.ll_first).performClick();
        a.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        assertNull(TestSupport.take("kecheng/submitDaan.do"));
    }

    @Test
    public void liveTestAnswersAreHandedInOverHttps() throws Exception {
        TestSupport.enqueue("zhibo/getQuestion.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"QUESTION\":\"第一题\",\"A\":\"甲\",\"B\":\"乙\"}]}");
        OnlineTestZBActiivty a = Robolectric.buildActivity(OnlineTestZBActiivty.class,
                new Intent().putExtra("dagang", "g1")).setup().get();
        TestSupport.idle();
        a.findViewById(R.id.ll_first).performClick();
        a.findViewById(R.id.bt_tj).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        // The live quiz reads from zhibo paths and submits under api/jj/zhibo over https. With a
        // single question, the first bt_tj goes straight to the confirm dialog.
        assertEquals("https", TestSupport.sentUrl("api/jj/zhibo/submitDaan.do").scheme());
    }
}
