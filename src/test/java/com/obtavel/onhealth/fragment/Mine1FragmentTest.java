/*
 * Opens MainActivity with the extra Baoji "4", which brings up Mine1Fragment, and checks what that
 * tab shows and opens. The header is filled from the api/Users/selectUser.do reply, a doctor sees
 * a full set of rows that each start their own page, and a logged-out user is sent to
 * LoginActivity. Another test closes the activity before the reply is handled, and the last one
 * covers the business entry in MyCrowdfundingActivity for a volunteer. Login and the queued
 * profile reply are set up before the activity is built, because the profile request is sent
 * during startup.
 */
package com.obtavel.onhealth.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.activity.MyBusinessActivity;
import com.obtavel.onhealth.activity.MyCrowdfundingActivity;
import com.obtavel.onhealth.bean.wd.MyInfo;
import com.obtavel.onhealth.mineactivity.ApplyVolunteersActivity;
import com.obtavel.onhealth.mineactivity.ConsultationProcessActivty;
import com.obtavel.onhealth.mineactivity.DoctorJKDAActivity;
import com.obtavel.onhealth.mineactivity.FamilyManagementActivity;
import com.obtavel.onhealth.mineactivity.HuiZhenHuanZheActivty;
import com.obtavel.onhealth.mineactivity.IntegralSubsidiaryActivity;
import com.obtavel.onhealth.mineactivity.MyApplicationActivty;
import com.obtavel.onhealth.mineactivity.MyCollectActivty;
import com.obtavel.onhealth.mineactivity.MyCommentsActivity;
import com.obtavel.onhealth.mineactivity.MyCreditsActivity;
import com.obtavel.onhealth.mineactivity.MyFollowActivity;
import com.obtavel.onhealth.mineactivity.MyIssueActivty;
import com.obtavel.onhealth.mineactivity.MyStudyActivty;
import com.obtavel.onhealth.mineactivity.MyWalletActivity;
import com.obtavel.onhealth.mineactivity.PersonalDataActivity;
import com.obtavel.onhealth.mineactivity.ReferralForHelp2Activity;
import com.obtavel.onhealth.mineactivity.SettingHelpActivty;
import com.obtavel.onhealth.mineactivity.TaskCenterActivty;
import com.obtavel.onhealth.mineactivity.YiJianFanKuiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab inside MainActivity, opened with Baoji "4" as DSJKCActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class Mine1FragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Searches the fragments the activity holds for a Mine1Fragment and throws AssertionError when
     * there is none.
     */
    private View mineTab(MainActivity activity) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Mine1Fragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void showsTheUserAndOpensTheProfile() throws Exception {
        TestSupport.login("u1", "1");
        TestSupport.enqueue("api/Users/selectUser.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"USER_ID\":\"u1\","
                + "\"USER_NICKNAME\":\"小明\",\"USER_CELLPHONE\":\"13800000000\",\"USER_TYPE\":1}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Baoji", "4")).setup().get();
        TestSupport.idle();
        View mine = mineTab(activity);

        // The stored token is sent under the uppercase key TOKEN in this request.
        assertEquals(TestSupport.TOKEN, TestSupport.form(TestSupport.take("api/Users/selectUser.do")).get("TOKEN"));
        assertEquals("小明", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("13800000000", ((TextView) mine.findViewById(R.id.tv_phone)).getText().toString());

        // ll_grxx hands the loaded profile to PersonalDataActivity as the Serializable extra GRXX,
        // so its nickname matches the header.
        mine.findViewById(R.id.ll_grxx).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小明", ((MyInfo.DataBean) next.getSerializableExtra("GRXX")).getUSER_NICKNAME());
    }

    @Test
    public void closingBeforeTheTabsLoadDoesNotCrash() throws Exception {
        TestSupport.login("u1", "1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("Baoji", "4")).create().start().resume();
        main.pause().stop().destroy();
        TestSupport.idle();
        assertNotNull(TestSupport.take("api/Users/selectUser.do"));
    }

    @Test
    public void withoutLoginTheHeaderOpensTheLoginScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Baoji", "4")).setup().get();
        TestSupport.idle();
        View mine = mineTab(activity);

        // Logged out, the nickname shows 未登录, and both ll_grxx and tv_wdqb start LoginActivity,
        // which is compared by class name as a string.
        assertEquals("未登录", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
        mine.findViewById(R.id.ll_grxx).performClick();
        assertEquals("com.obtavel.onhealth.activity.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.tv_wdqb).performClick();
        assertEquals("com.obtavel.onhealth.activity.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDoctorSeesEveryRowAndEachOpensItsPage() throws Exception {
        // The third login argument d2 matches DOCTOR_ID in the reply, and USER_TYPE 3 makes ll_ys
        // visible.
        TestSupport.login("u2", "3", "d2");
        TestSupport.enqueue("api/Users/selectUser.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"USER_ID\":\"u2\","
                + "\"DOCTOR_ID\":\"d2\",\"USER_NICKNAME\":\"王医生\",\"USER_CELLPHONE\":\"13900000000\",\"USER_TYPE\":3}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Baoji", "4")).setup().get();
        TestSupport.idle();
        View mine = mineTab(activity);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_ys).getVisibility());

        // Each row holds a view id, its expected label and the activity class its click must
        // start.
        Object[][] rows = {{R.id.tv_wdqb, "我的钱包", MyWalletActivity.class}, {R.id.tv_wdxf, "我的学分", MyCreditsActivity.class},
                {R.id.tv_jfmx, "积分明细", IntegralSubsidiaryActivity.class}, {R.id.tv_rwzx, "任务中心", TaskCenterActivty.class},
                {R.id.tv_wdsc, "我的收藏", MyCollectActivty.class}, {R.id.tv_wdpl, "我的评论", MyCommentsActivity.class},
                {R.id.tv_wdgz, "关注和粉丝", MyFollowActivity.class}, {R.id.tv_wdfb, "我的发布", MyIssueActivty.class},
                {R.id.tv_xuexi, "我的学习", MyStudyActivty.class}, {R.id.tv_wdsq, "我的申请", MyApplicationActivty.class},
                {R.id.tv_jtcy, "家庭成员管理", FamilyManagementActivity.class}, {R.id.tv_qzlb, "求助列表", ReferralForHelp2Activity.class},
                {R.id.tv_sqzyz, "申请成为志愿者", ApplyVolunteersActivity.class}, {R.id.tv_szbz, "设置帮助", SettingHelpActivty.class},
                {R.id.tv_yjfk, "意见反馈", YiJianFanKuiActivity.class}, {R.id.tv_jkzl, "健康资料管理", DoctorJKDAActivity.class},
                {R.id.tv_hzhz, "会诊患者", HuiZhenHuanZheActivty.class}, {R.id.tv_hzcl, "会诊处理", ConsultationProcessActivty.class}};
        // getNextStartedActivity removes the intent it returns, so each row's check sees only the
        // start caused by its own click.
        for (Object[] row : rows) {
            TextView tv = (TextView) mine.findViewById((Integer) row[0]);
            assertEquals(row[1], tv.getText().toString());
            // isShown requires every ancestor to be visible, so rows under ll_ys pass only when
            // that container is visible.
            assertTrue(tv.isShown());
            tv.performClick();
            assertEquals(((Class<?>) row[2]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aVolunteerUserGetsHerBusinessInTheCrowdfunding() throws Exception {
        TestSupport.login("u3", "1");
        TestSupport.enqueue("api/Users/selectUser.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"USER_ID\":\"u3\","
                + "\"USER_NICKNAME\":\"小红\",\"USER_CELLPHONE\":\"13700000000\",\"USER_TYPE\":1,\"VOLUNTEER_STATUS\":1}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Baoji", "4")).setup().get();
        TestSupport.idle();
        // USER_TYPE 1 with VOLUNTEER_STATUS 1 leaves ll_ys gone.
        assertEquals(View.GONE, mineTab(main).findViewById(R.id.ll_ys).getVisibility());

        // MyCrowdfundingActivity is built on its own after the profile has loaded. Its rl_wdyw
        // must be visible with 我的业务 as its first child's text, and clicking it must start
        // MyBusinessActivity.
        MyCrowdfundingActivity activity = Robolectric.buildActivity(MyCrowdfundingActivity.class).setup().get();
        View wdyw = activity.findViewById(R.id.rl_wdyw);
        assertEquals(View.VISIBLE, wdyw.getVisibility());
        assertEquals("我的业务", ((TextView) ((android.view.ViewGroup) wdyw).getChildAt(0)).getText().toString());
        wdyw.performClick();
        assertEquals(MyBusinessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
