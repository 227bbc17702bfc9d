/*
 * Exercises the post and article tabs of MyIssueActivty and the collected-post and
 * collected-article tabs of MyCollectActivty against canned JSON replies. Some replies are queued
 * with a path fragment, for the request whose path contains it. Others are queued bare and taken
 * in order, which is why identical bodies are queued once per tab. After idle() lets replies
 * arrive, rows are read through Rows and TestSupport. Taps are checked through the next started
 * activity's class and extras. Deletions go through the confirm dialog, then the test checks the
 * sent form field and the shortened list.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.MyCollectActivty;
import com.obtavel.onhealth.mineactivity.MyIssueActivty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** The posts and articles tabs of "my posts" (MyIssueActivty) and "my collections" (MyCollectActivty). */
@RunWith(RobolectricTestRunner.class)
public class IssueCollectTest {
    /**
     * Class name of the article details screen, compared as a string with the started intent's
     * component.
     */
    private static final String DETAILS = "com.obtavel.onhealth.homegjactivity.YBGLDetailsActivity";
    /**
     * Two articles. Tests read row 1's TITLE and row 0's CLICK_NUM, and delete row 0, whose
     * YIBAO_ID is "y1".
     */
    private static final String MY_ARTICLES = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"YIBAO_ID\":\"y1\",\"TITLE\":\"医保报销\",\"CONTENT\":\"简介一\",\"CLICK_NUM\":12,\"CREATE_TIME\":\"2026-03-01\"},"
            + "{\"YIBAO_ID\":\"y2\",\"TITLE\":\"异地就医\",\"CONTENT\":\"简介二\",\"CLICK_NUM\":7,\"CREATE_TIME\":\"2026-03-02\"}]}";
    /**
     * One post of each TYPE 1, 2 and 3, so every row kind is bound. TYPE 1's CONTENT is a JSON
     * array string whose type '1' entry supplies the text. TYPE 2 has ANSWER_COUNT 4 and
     * IS_GUANZHU "1". TYPE 3 has ZHUANJIA_NAME and ANSWER_CONTENT. The top-level user supplies row
     * 0's name.
     */
    private static final String MY_POSTS = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"user\":{\"USER_NICKNAME\":\"我\"},\"tiezi\":["
            + "{\"TYPE\":1,\"POST_ID\":\"p1\",\"POST_TITLE\":\"第一帖\",\"VIEW_COUNT\":5,\"LIKE_COUNT\":9,\"CONTENT\":\"[{'type':'1','title':'正文'}]\"},"
            + "{\"TYPE\":2,\"POST_ID\":\"p2\",\"QUESTION_TITLE\":\"请问\",\"ANSWER_COUNT\":4,\"user\":{\"USER_NICKNAME\":\"提问人\",\"IS_GUANZHU\":\"1\"}},"
            + "{\"TYPE\":3,\"POST_ID\":\"p3\",\"ANSWER_CONTENT\":\"多喝水\",\"user\":{\"ZHUANJIA_NAME\":\"王医生\",\"IS_GUANZHU\":\"0\"}}]}}";
    // Both collection tabs ask api/shoucang/SelectMyShouCang.do; each entry carries the post and the article shape.
    private static String collected(String first, String second) {
        // Two entries, s1/y1 then s2/y2. The first and second arguments become the article TITLEs,
        // so they appear on rows 0 and 1 in that order.
        return "{\"code\":\"200\",\"message\":\"ok\",\"data\":[" + entry("s1", "y1", first) + "," + entry("s2", "y2", second) + "]}";
    }

    /**
     * SHOUCANG_POSTID is "p" plus the collection id, so "s2" yields "ps2", the post_id the
     * posts-tab tap must pass. Every entry shares the same SHOUCANG_TIME and post title "帖".
     */
    private static String entry(String id, String yibao, String title) {
        return "{\"SHOUCANG_ID\":\"" + id + "\",\"SHOUCANG_TIME\":\"2026-04-01\",\"SHOUCANG_POSTID\":\"p" + id + "\","
                + "\"selectUser\":{\"USER_NICKNAME\":\"n\"},\"tiezi\":{\"POST_TITLE\":\"帖\"},"
                + "\"wenzhang\":{\"YIBAO_ID\":\"" + yibao + "\",\"TITLE\":\"" + title + "\",\"CLICK_NUM\":3}}";
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // The tests read "u1" back as USER_ID in the sent forms.
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void myArticlesAreListedOpenedAndDeleted() throws Exception {
        // The posts tab also loads at start, so it gets an empty tiezi list and only the article
        // reply carries rows.
        TestSupport.enqueue("api/fabu/SelectTieZi", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"tiezi\":[]}}");
        TestSupport.enqueue("api/fabu/SelectWenZhang", MY_ARTICLES);
        MyIssueActivty a = Robolectric.buildActivity(MyIssueActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        // form() turns the recorded request body into fields, and the first load asks for
        // pageIndex "1".
        Map<String, String> sent = TestSupport.form(TestSupport.take("api/fabu/SelectWenZhang.do"));
        assertEquals("u1", sent.get("USER_ID"));
        assertEquals("1", sent.get("pageIndex"));
        assertEquals("https", TestSupport.sentUrl("api/fabu/SelectWenZhang.do").scheme());
        RecyclerView rv = Rows.list(Rows.fragment(a, WDFBWenZhangFragment.class), R.id.rv);
        assertEquals("异地就医", TestSupport.text(rv, 1, R.id.tv_baoti));
        // CLICK_NUM is a JSON number 12, shown as the text "12".
        assertEquals("12", TestSupport.text(rv, 0, R.id.tv_ll_number));

        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DETAILS, next.getComponent().getClassName());
        assertEquals("y2", next.getStringExtra("yibao_id"));

        // Row 0's ll_cancle opens the confirm dialog. The delete reply is queued after the dialog
        // exists and before tv_confirm sends the request.
        TestSupport.row(rv, 0).findViewById(R.id.ll_cancle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.enqueue("api/fabu/DeleteWenZhang", "{\"code\":\"200\",\"message\":\"删除成功\"}");
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        // The delete sends row 0's YIBAO_ID, and on success that row is removed, leaving the
        // second article at position 0.
        assertEquals("y1", TestSupport.form(TestSupport.take("api/fabu/DeleteWenZhang.do")).get("YIBAO_ID"));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("异地就医", TestSupport.text(rv, 0, R.id.tv_baoti));
    }

    @Test
    public void myPostsQuestionsAndAnswersAreShownAndAPostIsDeleted() throws Exception {
        TestSupport.enqueue("api/fabu/SelectTieZi", MY_POSTS);
        TestSupport.enqueue("api/fabu/SelectWenZhang", MY_ARTICLES);
        MyIssueActivty a = Robolectric.buildActivity(MyIssueActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        assertEquals("u1", TestSupport.form(TestSupport.take("api/fabu/SelectTieZi.do")).get("USER_ID"));
        assertEquals("https", TestSupport.sentUrl("api/fabu/SelectTieZi.do").scheme());
        RecyclerView rv = Rows.list(Rows.fragment(a, WDFBTieZiFragment.class), R.id.rv);
        // Row 0 is the TYPE 1 post. Its title, its CONTENT text, the top-level user's nickname and
        // LIKE_COUNT 9 are all shown.
        assertEquals("第一帖", TestSupport.text(rv, 0, R.id.tv_title));
        assertEquals("正文", TestSupport.text(rv, 0, R.id.tv_content));
        assertEquals("我", TestSupport.text(rv, 0, R.id.tv_name));
        assertEquals("9", TestSupport.text(rv, 0, R.id.tv_dianzan));
        // For the TYPE 2 row, ANSWER_COUNT 4 becomes "4 回答" and IS_GUANZHU "1" becomes "已关注".
        assertEquals("4 回答", TestSupport.text(rv, 1, R.id.tv_hds));
        assertEquals("已关注", TestSupport.text(rv, 1, R.id.tv_gz));
        assertEquals("王医生", TestSupport.text(rv, 2, R.id.tv_name));
        assertEquals("多喝水", TestSupport.text(rv, 2, R.id.tv_answer));
        // Tapping the TYPE 3 row opens community details with its POST_ID "p3".
        TestSupport.row(rv, 2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.thecommunitymallactivity.CommunityDetailsActivity", next.getComponent().getClassName());
        assertEquals("p3", next.getStringExtra("post_id"));

        // Deleting row 0 sends POST_ID "p1" and leaves two of the three rows.
        TestSupport.row(rv, 0).findViewById(R.id.ll_cancle).performClick();
        TestSupport.enqueue("api/fabu/DeleteTieZi", "{\"code\":\"200\",\"message\":\"删除成功\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        assertEquals("p1", TestSupport.form(TestSupport.take("api/fabu/DeleteTieZi.do")).get("POST_ID"));
        assertEquals("https", TestSupport.sentUrl("api/fabu/DeleteTieZi.do").scheme());
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void collectedArticlesAreListedAndOpened() throws Exception {
        // Bare replies, one per tab, taken in request order.
        TestSupport.enqueue(collected("收藏一", "收藏二"));
        TestSupport.enqueue(collected("收藏一", "收藏二"));
        MyCollectActivty a = Robolectric.buildActivity(MyCollectActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        String t1 = TestSupport.form(TestSupport.take("api/shoucang/SelectMyShouCang.do")).get("type");
        String t2 = TestSupport.form(TestSupport.take("api/shoucang/SelectMyShouCang.do")).get("type");
        // The two type values come in either order, so only their sum is checked: 1 + 2 = 3.
        assertEquals(3, Integer.parseInt(t1) + Integer.parseInt(t2));   // posts "1" and articles "2"
        RecyclerView rv = Rows.list(Rows.fragment(a, WenZhangFragment.class), R.id.rv);
        assertEquals("收藏二", TestSupport.text(rv, 1, R.id.tv_baoti));
        // The time shown is the entry's SHOUCANG_TIME, since the article object in entry() has no
        // time field.
        assertEquals("2026-04-01", TestSupport.text(rv, 1, R.id.tv_time));
        TestSupport.row(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DETAILS, next.getComponent().getClassName());
        assertEquals("y1", next.getStringExtra("yibao_id"));

        // The posts tab parsed the same reply. Row 1's title comes from tiezi.POST_TITLE, and its
        // tap passes SHOUCANG_POSTID "ps2".
        RecyclerView posts = Rows.list(Rows.fragment(a, TieZiFragment.class), R.id.rv);
        assertEquals("帖", TestSupport.text(posts, 1, R.id.tv_title));
        TestSupport.row(posts, 1).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.thecommunitymallactivity.CommunityDetailsActivity", next.getComponent().getClassName());
        assertEquals("ps2", next.getStringExtra("post_id"));
    }

    @Test
    public void aLikedCollectedPostIsUnlikedWhateverRowWasBoundLast() throws Exception {
        // Row 0 is liked (LICK_STRUTS "1", count 3) and row 1 is not ("2", count 0). Row 1 is
        // bound after row 0, so tapping row 0 must use row 0's own state.
        String posts = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"SHOUCANG_ID\":\"s1\",\"selectUser\":{},\"tiezi\":{\"POST_ID\":\"p1\",\"LIKE_COUNT\":3,\"LICK_STRUTS\":\"1\"},\"wenzhang\":{}},"
                + "{\"SHOUCANG_ID\":\"s2\",\"selectUser\":{},\"tiezi\":{\"POST_ID\":\"p2\",\"LIKE_COUNT\":0,\"LICK_STRUTS\":\"2\"},\"wenzhang\":{}}]}";
        TestSupport.enqueue(posts);
        TestSupport.enqueue(posts);
        MyCollectActivty a = Robolectric.buildActivity(MyCollectActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView rv = Rows.list(Rows.fragment(a, TieZiFragment.class), R.id.rv);
        // Only the unlike path gets a reply, and the assertNotNull below expects take() to return
        // the recorded unlike request for row 0's post.
        TestSupport.enqueue("api/userlick/cancleLick", "{\"code\":\"200\",\"message\":\"取消成功\"}");
        TestSupport.row(rv, 0).findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        RecordedRequest unlike = TestSupport.take("api/userlick/cancleLick.do");
        assertNotNull("the tapped liked post sent no unlike request", unlike);
        assertEquals("p1", TestSupport.form(unlike).get("object_id"));
        assertEquals("https", TestSupport.sentUrl("api/userlick/cancleLick.do").scheme());
        // After the unlike, the count goes from 3 to 2.
        assertEquals("2", TestSupport.text(rv, 0, R.id.tv_dianzan));
    }

    @Test
    public void aTextPostShownAfterAPhotoPostIsDeletedShowsNoPhotos() throws Exception {
        // Row 0's CONTENT holds only a type '2' photo entry, and row 1's holds only text. Deleting
        // row 0 rebinds position 0 with the text post, whose rv_photo must then be GONE.
        TestSupport.enqueue("api/fabu/SelectTieZi", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"user\":{},\"tiezi\":["
                + "{\"TYPE\":1,\"POST_ID\":\"p1\",\"CONTENT\":\"[{'type':'2','title':'https://img.example/a.png'}]\"},"
                + "{\"TYPE\":1,\"POST_ID\":\"p2\",\"CONTENT\":\"[{'type':'1','title':'正文'}]\"}]}}");
        MyIssueActivty a = Robolectric.buildActivity(MyIssueActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView rv = Rows.list(Rows.fragment(a, WDFBTieZiFragment.class), R.id.rv);

        TestSupport.row(rv, 0).findViewById(R.id.ll_cancle).performClick();
        TestSupport.enqueue("api/fabu/DeleteTieZi", "{\"code\":\"200\",\"message\":\"删除成功\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        assertEquals("正文", TestSupport.text(rv, 0, R.id.tv_content));
        assertEquals(View.GONE, TestSupport.row(rv, 0).findViewById(R.id.rv_photo).getVisibility());
    }

    @Test
    public void anErrorReplyShowsItsMessage() throws Exception {
        // The posts tab gets an empty success, so the toast checked carries the article reply's
        // message.
        TestSupport.enqueue("api/fabu/SelectTieZi", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"tiezi\":[]}}");
        TestSupport.enqueue("api/fabu/SelectWenZhang", "{\"code\":\"400\",\"message\":\"文章查询失败\"}");
        Robolectric.buildActivity(MyIssueActivty.class, new Intent()).setup();
        TestSupport.idle();
        assertTrue(ShadowToast.showedToast("文章查询失败"));
    }

    @Test
    public void refreshingMyPostsAfterAFailedFirstLoadListsThem() throws Exception {
        // No SelectTieZi reply is queued, so the posts tab's first load fails. MY_POSTS is queued
        // only before the refresh.
        TestSupport.enqueue("api/fabu/SelectWenZhang", MY_ARTICLES);
        MyIssueActivty a = Robolectric.buildActivity(MyIssueActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        WDFBTieZiFragment posts = Rows.fragment(a, WDFBTieZiFragment.class);

        TestSupport.enqueue("api/fabu/SelectTieZi", MY_POSTS);
        ((RefreshLayout) posts.getView().findViewById(R.id.refresh_follow)).autoRefresh();
        // The looper is advanced one second so the refresh started by autoRefresh sends its
        // request, then idle() lets the reply arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        RecyclerView rv = Rows.list(posts, R.id.rv);
        assertEquals("第一帖", TestSupport.text(rv, 0, R.id.tv_title));
        // Row 2 opening "p3" shows the refreshed list holds all three posts.
        TestSupport.row(rv, 2).performClick();
        assertEquals("p3", shadowOf(a).getNextStartedActivity().getStringExtra("post_id"));
    }

    @Test
    public void leavingRightAfterPullingMyPostsOrArticlesDoesNotCrash() throws Exception {
        // No replies are queued. A refresh on the posts tab and a load-more on the articles tab
        // are started, then the activity is destroyed before the looper runs. The test passes if
        // the pending callbacks run without throwing.
        ActivityController<MyIssueActivty> c = Robolectric.buildActivity(MyIssueActivty.class, new Intent()).setup();
        TestSupport.idle();
        ((RefreshLayout) Rows.fragment(c.get(), WDFBTieZiFragment.class).getView().findViewById(R.id.refresh_follow)).autoRefresh();
        ((RefreshLayout) Rows.fragment(c.get(), WDFBWenZhangFragment.class).getView().findViewById(R.id.refresh_follow)).autoLoadmore();
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aCollectedPostIsLikedAndItsCollectionDeleted() throws Exception {
        TestSupport.enqueue(collected("收藏一", "收藏二"));
        TestSupport.enqueue(collected("收藏一", "收藏二"));
        MyCollectActivty a = Robolectric.buildActivity(MyCollectActivty.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView rv = Rows.list(Rows.fragment(a, TieZiFragment.class), R.id.rv);
        // Keyed by the short fragment "addLickPost.do". Row 1's tiezi in entry() has neither
        // LIKE_COUNT nor LICK_STRUTS, and after the like tap its count shows "1".
        TestSupport.enqueue("addLickPost.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        TestSupport.row(rv, 1).findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("api/community/post/addLickPost.do").scheme());
        assertEquals("1", TestSupport.text(rv, 1, R.id.tv_dianzan));

        // Deleting collection row 0 sends shoucang_id "s1" and leaves one row.
        TestSupport.row(rv, 0).findViewById(R.id.ll_cancle).performClick();
        TestSupport.enqueue("DeleteShouCang.do", "{\"code\":\"200\",\"message\":\"删除成功\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        assertEquals("s1", TestSupport.form(TestSupport.take("api/shoucang/DeleteShouCang.do")).get("shoucang_id"));
        assertEquals("https", TestSupport.sentUrl("api/shoucang/DeleteShouCang.do").scheme());
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
