/*
 * Robolectric tests drive the popular-science article, medicare-guide, city-picker and reporting
 * screens against canned server replies. Most tests queue JSON replies through TestSupport before
 * building the activity, because the screens load during setup. Each test then calls
 * TestSupport.idle so pending work completes, and takes the recorded request to check the form
 * fields the screen sent. Finally it inspects views, the latest toast, the next started intent or
 * the result intent. setUp starts TestSupport and logs in as u1 before every test, and tearDown
 * stops it afterwards.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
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

import java.util.Map;

/** Popular-science articles, medicare guides (list, details, publishing, city) and reporting. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // The reply test expects this user id to come back as P_USER_ID in the reply form.
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void kepuTypesBecomeTabsAndArticlesOpenTheirDetails() throws Exception {
        // The two types k1 and k2 should become two tabs, in the order they appear in the reply.
        TestSupport.enqueue("kepu/getKepuType.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"TYPE_NAME\":\"儿科\",\"KEPUTYPE_ID\":\"k1\"},{\"TYPE_NAME\":\"内科\",\"KEPUTYPE_ID\":\"k2\"}]}");
        String articles = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"KEPUARTICLE_ID\":\"a1\",\"TITLE\":\"发烧怎么办\",\"CLICK_NUM\":3},"
                + "{\"KEPUARTICLE_ID\":\"a2\",\"TITLE\":\"咳嗽护理\",\"CLICK_NUM\":4}]}";
        // One article reply is queued for each tab, because each tab asks for its own list. Both
        // replies carry the same two articles, so the first fragment shows two rows whichever type
        // it belongs to.
        TestSupport.enqueue("kepu/getArticleList.do", articles);
        TestSupport.enqueue("kepu/getArticleList.do", articles);
        LookKePuActivity a = Robolectric.buildActivity(LookKePuActivity.class).setup().get();
        // Without this idle the replies would not be applied yet, and the tab and row assertions
        // would see an empty screen.
        TestSupport.idle();

        TabLayout tabs = a.findViewById(R.id.tl_tab);
        assertEquals(2, tabs.getTabCount());
        // Index 1 is the second type in the reply, which shows that tab order follows reply order.
        assertEquals("内科", tabs.getTabAt(1).getText().toString());
        // each tab asks for its own list, side by side, so either request may arrive first
        java.util.Set<String> types = new java.util.HashSet<>();
        // Each take removes one recorded request, so two takes collect both tabs' kepu_type_id
        // values into a set that ignores arrival order.
        types.add(TestSupport.form(TestSupport.take("api/mt/kepu/getArticleList.do")).get("kepu_type_id"));
        types.add(TestSupport.form(TestSupport.take("api/mt/kepu/getArticleList.do")).get("kepu_type_id"));
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("k1", "k2")), types);
        // Fragment 0 is used for the row checks; since both lists are identical, its type does not
        // matter.
        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = first.getView().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("咳嗽护理", TestSupport.text(rv, 1, R.id.tv_baoti));
        // Tapping the second row must open the details screen with that row's own id, a2, not its
        // position.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(KePuDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a2", next.getStringExtra("KEPUARTICLE_ID"));
    }

    @Test
    public void kepuDetailsShowTheArticleAndSendAReply() throws Exception {
        // CONTENT is HTML; the content view is expected to show only the text inside the paragraph
        // tag.
        TestSupport.enqueue("kepu/getArticleDetail.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                + "{\"TITLE\":\"发烧怎么办\",\"CONTENT\":\"<p>多喝水</p>\",\"CLICK_NUM\":9}}");
        KePuDetailsActivity a = Robolectric.buildActivity(KePuDetailsActivity.class,
                new Intent().putExtra("KEPUARTICLE_ID", "a1")).setup().get();
        TestSupport.idle();
        // The article id passed in the intent extra is sent back unchanged as KEPUARTICLE_ID.
        assertEquals("a1", TestSupport.form(TestSupport.take("kepu/getArticleDetail.do")).get("KEPUARTICLE_ID"));
        assertEquals("发烧怎么办", ((TextView) a.findViewById(R.id.tv_kp_title)).getText().toString());
        // The trim absorbs any whitespace the HTML conversion leaves around the text.
        assertEquals("多喝水", ((TextView) a.findViewById(R.id.tv_kp_content)).getText().toString().trim());

        // HFK is given p9 so that the later reply form carries p9 as P_PARENTPINGLUN_ID.
        a.HFK("p9");
        // Sending with an empty field must stop at the empty-reply toast; no reply is queued yet,
        // so no request is expected.
        a.findViewById(R.id.bt_fs).performClick();
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());

        // The reply is queued only after the empty check, so the next send finds it.
        TestSupport.enqueue("pinglun/huiFuPingLUn.do", "{\"code\":\"200\",\"message\":\"回复成功\"}");
        ((EditText) a.findViewById(R.id.et_pl)).setText("谢谢");
        a.findViewById(R.id.bt_fs).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("pinglun/huiFuPingLUn.do"));
        assertEquals("p9", form.get("P_PARENTPINGLUN_ID"));
        assertEquals("谢谢", form.get("P_CONTENT"));
        assertEquals("u1", form.get("P_USER_ID"));
        // The toast shows the message field of the server reply.
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void medicareGuidesListOpenDetailsAndPublishWithTheCity() throws Exception {
        TestSupport.enqueue("yibao/getYibaoList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"YIBAO_ID\":\"y1\",\"TITLE\":\"异地报销\",\"CLICK_NUM\":1},"
                + "{\"YIBAO_ID\":\"y2\",\"TITLE\":\"门诊统筹\",\"CLICK_NUM\":2}]}");
        MedicareStrategyActivity a = Robolectric.buildActivity(MedicareStrategyActivity.class).setup().get();
        TestSupport.idle();
        // The first page of guides is requested with pageIndex 1.
        assertEquals("1", TestSupport.form(TestSupport.take("yibao/getYibaoList.do")).get("pageIndex"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("门诊统筹", TestSupport.text(rv, 1, R.id.tv_baoti));
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YBGLDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The guide id travels under the lower-case key yibao_id, unlike the article screen's
        // upper-case key.
        assertEquals("y2", next.getStringExtra("yibao_id"));

        ((TextView) a.findViewById(R.id.tv_didian)).setText("北京");
        a.findViewById(R.id.iv_pl).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(FaBuYBGLActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("北京", next.getStringExtra("city"));
    }

    @Test
    public void aGuideCommentWrittenAfterAReplyIsPostedAsAComment() throws Exception {
        // No reply is queued for the guide's own loads, because this test only checks which
        // endpoint the send button uses.
        YBGLDetailsActivity a = Robolectric.buildActivity(YBGLDetailsActivity.class,
                new Intent().putExtra("yibao_id", "y1")).setup().get();
        TestSupport.idle();
        EditText text = a.findViewById(R.id.et_pl5);
        // After HFK the send button posts a reply rather than a comment.
        a.HFK("p9");
        text.setText("谢谢");
        a.findViewById(R.id.iv_fspl5).performClick();
        TestSupport.idle();
        assertNotNull(TestSupport.take("pinglun/huiFuPingLUn.do"));

        // Tapping tv_ybgl_wypl switches sending back to a plain comment. The next send therefore
        // goes to submitPingLun, with the guide id y1 as P_PLDX_ID.
        a.findViewById(R.id.tv_ybgl_wypl).performClick();
        text.setText("写得好");
        a.findViewById(R.id.iv_fspl5).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("pinglun/submitPingLun.do"));
        assertEquals("写得好", form.get("P_CONTENT"));
        assertEquals("y1", form.get("P_PLDX_ID"));
    }

    @Test
    public void publishingAGuideNeedsATitleAndText() throws Exception {
        FaBuYBGLActivity a = Robolectric.buildActivity(FaBuYBGLActivity.class,
                new Intent().putExtra("city", "北京")).setup().get();
        // The city extra is shown as given in tv_city.
        assertEquals("北京", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
        a.findViewById(R.id.rl_wd).performClick();
        // With both fields empty, the title is checked first, so only the missing-title toast
        // appears.
        assertEquals("没有输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_baiti)).setText("报销指南");
        a.findViewById(R.id.rl_wd).performClick();
        // Once a title exists, the body check gives the missing-text toast.
        assertEquals("没有输入正文内容", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        // A null take shows that no submit request was sent after either failed check.
        assertNull(TestSupport.take("yibao/submitYibao.do"));
    }

    @Test
    public void cityPickerReturnsTheProvince() throws Exception {
        TestSupport.enqueue("gonggong/select_city.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"city_name_zh\":\"北京\"},{\"city_name_zh\":\"上海\"}]}");
        CityActivity a = Robolectric.buildActivity(CityActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("上海", TestSupport.text(rv, 1, R.id.tv_name));
        rv.getChildAt(1).performClick();
        // The cast selects the Activity overload of shadowOf. Tapping row 1 returns that row's
        // name under the SHENFEN extra.
        assertEquals("上海", shadowOf((Activity) a).getResultIntent().getStringExtra("SHENFEN"));
    }

    @Test
    public void reportingNeedsAReasonAndSendsTheChosenOne() throws Exception {
        // The id and type extras are expected back as REFERIENCE_ID and REPORT_TYPE.
        TipOffActivity a = Robolectric.buildActivity(TipOffActivity.class,
                new Intent().putExtra("id", "y1").putExtra("type", "4")).setup().get();
        // Submitting with no reason ticked gives the choose-a-reason toast and queues nothing.
        a.findViewById(R.id.btn_tipoff).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());

        TestSupport.enqueue("report/saveReport.do", "{\"code\":\"200\",\"message\":\"举报成功\"}");
        ((CheckBox) a.findViewById(R.id.checkbox02)).performClick();
        a.findViewById(R.id.btn_tipoff).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("report/saveReport.do"));
        assertEquals("y1", form.get("REFERIENCE_ID"));
        assertEquals("4", form.get("REPORT_TYPE"));
        // checkbox02 maps to this reason text in REPORT_CONTENT.
        assertEquals("淫秽色情", form.get("REPORT_CONTENT"));
    }
}
