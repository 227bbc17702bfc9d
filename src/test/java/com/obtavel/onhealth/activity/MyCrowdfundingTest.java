/*
 * Checks the user's own crowdfunding screens: the helped list (MyAssistanceActivity), the launched
 * list (MyFundraisingActivity) and the balance (YuEActivity). Each screen loads from a queued
 * reply when it is built and idled. The tests read recycler rows through TestSupport.row, click
 * them, and check which screen and which id extra the click starts. A bad or empty reply must end
 * in a toast.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.utils.TokenZM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The user's own crowdfunding: projects helped, projects launched, the balance. */
@RunWith(RobolectricTestRunner.class)
public class MyCrowdfundingTest {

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
     * Used both on recycler rows and on the window's decor view, so the parent is any View.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void helpedProjectsAreListedAndOpenTheirDetails() throws Exception {
        // IS_STOP 1 with STATUS 5 must show as ended, and IS_STOP 2 with STATUS 4 as still
        // raising.
        TestSupport.enqueue("getMyParticipateZhongchouList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZHONGCHOU_ID\":\"zc1\",\"TITLE\":\"救救小明\",\"IS_STOP\":1,\"STATUS\":5,\"CREATE_TIME\":\"2018-03-01\"},"
                + "{\"ZHONGCHOU_ID\":\"zc2\",\"TITLE\":\"帮帮阿婆\",\"IS_STOP\":2,\"STATUS\":4,\"CREATE_TIME\":\"2018-03-02\"}]}");
        MyAssistanceActivity activity = Robolectric.buildActivity(MyAssistanceActivity.class).setup().get();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("getMyParticipateZhongchouList.do"));
        // The form's token must equal TokenZM.getToken applied to the session token, not the raw
        // token.
        assertEquals(TokenZM.getToken(TestSupport.TOKEN), form.get("token"));
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals("已结束", text(TestSupport.row(rv, 0), R.id.tv_audit));
        View second = TestSupport.row(rv, 1);
        assertEquals("帮帮阿婆", text(second, R.id.tv_title));
        assertEquals("筹款中", text(second, R.id.tv_audit));
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        // This screen's extra key is zhongchouId, spelled differently from the step screens'
        // zhongchou_id.
        assertEquals("zc2", next.getStringExtra("zhongchouId"));
    }

    @Test
    public void launchedProjectsOpenTheStepTheirStatusNeeds() throws Exception {
        // STATUS picks the target screen. STATUS 6 opens BoHui1Activity with zhongchouId, and
        // STATUS 1 opens ProjectVerifyActivity with zhongchou_id.
        TestSupport.enqueue("getMyInitiatedZhongchouList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"ZHONGCHOU_ID\":\"zc3\",\"TITLE\":\"项目一\",\"STATUS\":1,\"IS_STOP\":2,\"EXPERT_EVALUATION\":\"0\",\"CREATE_TIME\":\"2018-04-01\"},"
                + "{\"ZHONGCHOU_ID\":\"zc4\",\"TITLE\":\"项目二\",\"STATUS\":6,\"IS_STOP\":2,\"EXPERT_EVALUATION\":\"0\",\"CREATE_TIME\":\"2018-04-02\"}]}");
        MyFundraisingActivity activity = Robolectric.buildActivity(MyFundraisingActivity.class).setup().get();
        TestSupport.idle();

        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        View rejected = TestSupport.row(rv, 1);
        assertEquals("项目二", text(rejected, R.id.tv_title));
        rejected.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoHui1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("zc4", next.getStringExtra("zhongchouId"));
        TestSupport.row(rv, 0).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zc3", next.getStringExtra("zhongchou_id"));
    }

    @Test
    public void anEmptyReplyToEitherListShowsTheNetworkErrorWithoutCrashing() {
        // Both lists get an empty body. Each screen must show the network-error toast instead of
        // throwing while parsing.
        TestSupport.enqueue("getMyInitiatedZhongchouList.do", "");
        TestSupport.enqueue("getMyParticipateZhongchouList.do", "");
        Robolectric.buildActivity(MyFundraisingActivity.class).setup();
        TestSupport.idle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        // The reset makes the second assertion see only the second screen's toast.
        ShadowToast.reset();
        Robolectric.buildActivity(MyAssistanceActivity.class).setup();
        TestSupport.idle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceShowsTheAmountsAndAnErrorShowsTheMessage() {
        // The empty todaylRaisedAmount must show as 0, while the other two amounts show exactly as
        // sent.
        TestSupport.enqueue("getBalance.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                + "{\"User_BALANCE\":\"1200.50\",\"todaylRaisedAmount\":\"\",\"allRaisedAmount\":\"8800\"}}");
        // The balance screen also requests the launched list. That reply's 500 message becomes the
        // toast while the amounts still show.
        TestSupport.enqueue("getMyInitiatedZhongchouList.do", "{\"code\":\"500\",\"message\":\"列表暂不可用\",\"data\":[]}");
        YuEActivity activity = Robolectric.buildActivity(YuEActivity.class).setup().get();
        TestSupport.idle();

        assertEquals("1200.50", text(activity.getWindow().getDecorView(), R.id.tv_ye));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.tv_jrck));
        assertEquals("8800", text(activity.getWindow().getDecorView(), R.id.tv_ljck));
        assertEquals("列表暂不可用", ShadowToast.getTextOfLatestToast());
    }
}
