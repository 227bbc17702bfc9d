/*
 * Covers a crowdfunding project's detail page (DetailsActivity) and the help screen it leads to
 * (HelpTaActivity). open queues the detail reply, builds the page for project zc1 and idles, so
 * the tests read filled views right away. The tests then click help, share and report and check
 * the started screen or toast. Further cases cover an error reply, a project without pictures, a
 * pull to refresh that fills the helper list, leaving before the reply arrives, and how the raised
 * share is rounded.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A crowdfunding project's page: its details, helping it, sharing it, reporting it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsTest {

    /**
     * The shared detail reply: target 100000 with raised 25000 gives 25%, and the project has two
     * pictures and STATUS 4.
     */
    private static final String DETAIL = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc1\",\"USER_ID\":\"owner\","
            + "\"TITLE\":\"救救小明\",\"CONTENT\":\"小明患白血病\",\"TYPE\":1,\"TARGET_AMOUNT\":100000,\"RAISED_AMOUNT\":25000,"
            + "\"confirmedNum\":3,\"difference_day\":12,\"STATUS\":4,\"IS_REVIEW\":1,\"SHARE_COUNT\":\"8\","
            + "\"user\":{\"USER_NICKNAME\":\"小明妈妈\",\"USER_PHOTO\":\"http://img.example/h.jpg\"},"
            + "\"zhongchouFileList\":[{\"FILE_PATH\":\"http://img.example/1.jpg\"},{\"FILE_PATH\":\"http://img.example/2.jpg\"}]}}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private DetailsActivity open() {
        return open(DETAIL);
    }

    private DetailsActivity open(String detail) {
        TestSupport.enqueue("getZhongchouDetail.do", detail);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("zhongchouId", "zc1").putExtra("MARK", "1000");
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static String text(DetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProjectAndHelpingOpensTheHelpScreen() throws Exception {
        DetailsActivity activity = open();
        assertEquals("zc1", TestSupport.form(TestSupport.take("getZhongchouDetail.do")).get("zhongchouId"));
        // Opening also sends a checkConfirmed.do request, which must use https.
        assertEquals("https", TestSupport.sentUrl("checkConfirmed.do").scheme());
        assertEquals("救救小明", text(activity, R.id.tv_biaoti));
        assertEquals("100000", text(activity, R.id.tv_all_number));
        assertEquals("25000", text(activity, R.id.tv_new_number));
        assertEquals("25%", text(activity, R.id.tv_bfb));
        assertEquals("小明患白血病", text(activity, R.id.tv_content));
        assertEquals("举报", text(activity, R.id.tv_jb));

        activity.findViewById(R.id.bt_bzt).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpTaActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("zc1", help.getStringExtra("ZCID"));

        // The rl_shard view opens the report screen, not sharing.
        activity.findViewById(R.id.rl_shard).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(JuBaoActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void sharingFindsNoWeChatAndHelpingGoesToThePayment() {
        DetailsActivity activity = open();
        activity.findViewById(R.id.bt_fenxiang).performClick();
        // The toast text shows that WeChat is absent in the test environment, so sharing only
        // toasts.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpTaActivity.class).putExtra("ZCID", "zc1");
        HelpTaActivity help = Robolectric.buildActivity(HelpTaActivity.class, intent).setup().get();
        help.findViewById(R.id.bt_pay).performClick();
        assertEquals("请输入帮助金额", ShadowToast.getTextOfLatestToast());
        ((TextView) help.findViewById(R.id.et_money)).setText("50");
        help.findViewById(R.id.bt_pay).performClick();
        Intent pay = shadowOf(help).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the amount as PIRCE and the project id as DINGDANHAO.
        assertEquals("50", pay.getStringExtra("PIRCE"));
        assertEquals("zc1", pay.getStringExtra("DINGDANHAO"));
    }

    @Test
    public void anErrorReplyShowsTheMessage() {
        TestSupport.enqueue("getZhongchouDetail.do", "{\"code\":\"404\",\"message\":\"项目不存在\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("zhongchouId", "zz");
        Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        TestSupport.idle();
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("项目不存在"));
    }

    @Test
    public void aProjectWithoutPicturesShowsItsHelpTypeAndCanBeShared() {
        TestSupport.enqueue("getZhongchouDetail.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc1\","
                + "\"USER_ID\":\"owner\",\"TITLE\":\"救救小明\",\"TYPE\":2,\"TARGET_AMOUNT\":100000,\"RAISED_AMOUNT\":0,\"STATUS\":4,"
                + "\"user\":{\"USER_NICKNAME\":\"小明妈妈\"},\"zhongchouFileList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("zhongchouId", "zc1");
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        TestSupport.idle();
        // TYPE 2 with no pictures must still show the project-help label.
        assertEquals("项目求助", text(activity, R.id.tv_geqz));

        activity.findViewById(R.id.bt_fenxiang).performClick();
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshingShowsHelpersAfterTheFirstListFailed() {
        DetailsActivity activity = open();
        RecyclerView helpers = activity.findViewById(R.id.bzr_rv);
        // No helper list reply was queued on open, so the list never gets an adapter.
        assertNull(helpers.getAdapter());

        TestSupport.enqueue("getZhongchouDetail.do", DETAIL);
        TestSupport.enqueue("zhongchou/getHelpList", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"helpList\":["
                + "{\"user_name\":\"张三\",\"HELP_FEE\":100,\"ENCOURAGING_WORDS\":\"加油\",\"CREATE_TIME\":\"2018-05-01\",\"commentList\":[]}]}}");
        ((RefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(1, helpers.getAdapter().getItemCount());
    }

    @Test
    public void leavingBeforeTheDetailsArriveDoesNotCrash() {
        TestSupport.enqueue("getZhongchouDetail.do", DETAIL.replace("\"STATUS\":4,", "\"STATUS\":4,\"confirmedList\":[{\"USER_PORTRAIT\":\"http://img.example/c.jpg\"}],"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("zhongchouId", "zc1");
        // The activity is created and then destroyed before idle, so the reply carrying a
        // confirmedList portrait is handled after destroy and must not crash.
        Robolectric.buildActivity(DetailsActivity.class, intent).create().destroy();
        TestSupport.idle();
    }

    @Test
    public void theRaisedShareIsShownInWholePercent() {
        // 29000 / 100000 is 0.29, and 0.29 * 100 in double arithmetic is 28.999999999999996. This
        // case shows 29% only if that product is rounded, not truncated.
        DetailsActivity activity = open(DETAIL.replace("\"RAISED_AMOUNT\":25000", "\"RAISED_AMOUNT\":29000"));
        assertEquals("29%", text(activity, R.id.tv_bfb));
    }
}
