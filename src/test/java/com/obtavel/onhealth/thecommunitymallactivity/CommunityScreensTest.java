/*
 * Drives the community screens against replies queued per path, then checks request fields, shown
 * texts, list sizes, toasts, started intents and that each request URL is https. The screens
 * covered are all circles, my circles, a circle's home page, a post, the searches, a person's
 * page, the create and release screens, and CommunityFragment3 in MainActivity. setUp logs in as
 * "u1"; replies are queued before an activity is set up because it requests on creation, and
 * TestSupport.idle() delivers them. Pulls act after a delay, so the main looper is advanced a
 * second before idle(). Some tests call TestSupport.start() mid-test, so take() and sentUrl() see
 * only later requests.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.fragment.CommunityFragment3;
import com.obtavel.onhealth.fragment.HomeFragment;
import com.obtavel.onhealth.thecommunitymallfragment.CommonQBQZFragment;
import com.obtavel.onhealth.thecommunitymallfragment.DoctorQBQZFragment;
import com.obtavel.onhealth.thecommunitymallfragment.MyCreateFragment;
import com.obtavel.onhealth.thecommunitymallfragment.MyJoinFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

/** The community: all circles, my circles, a circle's home page, and the create/post/search checks. */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest {

    /**
     * Two circles. t1 has STATE "-1" and its row shows the join label; t2 has STATE "1" and its
     * row shows the other label, as the first test asserts. The same reply serves the all, my and
     * hot circle lists.
     */
    private static final String CIRCLES = "{\"code\":\"200\",\"data\":["
            + "{\"TRIBUNE_ID\":\"t1\",\"TRIBUNE_TITLE\":\"糖友之家\",\"TRIBUNE_INTRODUCE\":\"控糖交流\",\"POST_COUNT\":12,\"STATE\":\"-1\"},"
            + "{\"TRIBUNE_ID\":\"t2\",\"TRIBUNE_TITLE\":\"心脏健康\",\"TRIBUNE_INTRODUCE\":\"护心\",\"POST_COUNT\":3,\"STATE\":\"1\"}]}";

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
     * Returns the first fragment of the class among the activity's own fragments, which excludes
     * child fragments, and throws AssertionError if there is none.
     */
    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void allCirclesListEachKindAndJoinOrOpenOne() throws Exception {
        // Two replies because two tabs of the screen each send this path on setup.
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        AllCommunityActivity a = Robolectric.buildActivity(AllCommunityActivity.class).setup().get();
        TestSupport.idle();

        // A set accepts the two requests in either order; only "1" is asserted because the other
        // tab's type is checked in the doctor and expert test.
        Set<String> kinds = new HashSet<>();
        kinds.add(TestSupport.form(TestSupport.take("getTribuneByCreateUserType.do")).get("userType"));
        kinds.add(TestSupport.form(TestSupport.take("getTribuneByCreateUserType.do")).get("userType"));
        assertTrue(kinds.contains("1"));
        RecyclerView rv = fragment(a, CommonQBQZFragment.class).rv_qz_common;
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = TestSupport.row(rv, 0);
        assertEquals("糖友之家", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        TextView join = first.findViewById(R.id.tv_tz_add);
        assertEquals("加入", join.getText().toString());
        assertEquals("取消关注", ((TextView) TestSupport.row(rv, 1).findViewById(R.id.tv_tz_add)).getText().toString());

        // The join click must send t1's id and toast the reply's message; no list reply is queued,
        // so the label change checked below comes from the click itself and not from a reload.
        TestSupport.enqueue("interestTribune.do", "{\"code\":\"200\",\"message\":\"加入成功\"}");
        join.performClick();
        TestSupport.idle();
        assertEquals("t1", TestSupport.form(TestSupport.take("interestTribune.do")).get("tribuneId"));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("取消关注", ((TextView) TestSupport.row(rv, 0).findViewById(R.id.tv_tz_add)).getText().toString());

        // The click goes to rl_item inside the row, and the circle's TRIBUNE_ID is passed as "id".
        TestSupport.row(rv, 1).findViewById(R.id.rl_item).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommunityHomepageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t2", next.getStringExtra("id"));
    }

    @Test
    public void myCirclesListTheJoinedOnesAndQuitOne() throws Exception {
        // Only the joined list gets a reply, and only that list is checked.
        TestSupport.enqueue("getMyInterestTribune.do", CIRCLES);
        MyCommunityActivity a = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
        TestSupport.idle();

        assertEquals("我的圈子", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        MyJoinFragment join = fragment(a, MyJoinFragment.class);
        assertEquals(2, join.rv_myJoin.getAdapter().getItemCount());
        assertEquals("https", TestSupport.sentUrl("getMyInterestTribune.do").scheme());
        View second = TestSupport.row(join.rv_myJoin, 1);
        assertEquals("心脏健康", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());

        TestSupport.enqueue("revokeInterest.do", "{\"code\":\"200\",\"message\":\"已退出\"}");
        // The reload after quitting holds only t1: the substring runs from just after '[' to the
        // '}' closing the first object, so the list becomes [t1] and one row is left.
        TestSupport.enqueue("getMyInterestTribune.do", "{\"code\":\"200\",\"data\":[" + CIRCLES.substring(CIRCLES.indexOf('[') + 1, CIRCLES.indexOf("},") + 1) + "]}");
        second.findViewById(R.id.tv_tz_add).performClick();
        TestSupport.idle();
        assertEquals("t2", TestSupport.form(TestSupport.take("revokeInterest.do")).get("tribuneId"));
        // One row means the screen reloaded the list from the reply after quitting, rather than
        // keeping both rows.
        assertEquals(1, join.rv_myJoin.getAdapter().getItemCount());
    }

    @Test
    public void aCircleHomePageShowsTheCircleAndItsPosts() throws Exception {
        // followState "0" makes tv_qzsy_add show the join label, and FANS_COUNT 30 is shown as the
        // text "30".
        TestSupport.enqueue("api/community/tribune/homePage.do", "{\"code\":\"200\",\"data\":{\"TRIBUNE_ID\":\"t1\","
                + "\"TRIBUNE_TITLE\":\"糖友之家\",\"FANS_COUNT\":30,\"POST_COUNT\":2,\"followState\":\"0\",\"CREATE_USERID\":\"u9\","
                + "\"postList\":[{\"POST_ID\":\"p1\",\"POST_TITLE\":\"控糖心得\"},{\"POST_ID\":\"p2\",\"POST_TITLE\":\"饮食清单\"}]}}");
        CommunityHomepageActivity a = Robolectric.buildActivity(CommunityHomepageActivity.class,
                new Intent().putExtra("id", "t1")).setup().get();
        TestSupport.idle();

        RecordedRequest r = TestSupport.take("api/community/tribune/homePage.do");
        assertEquals("t1", TestSupport.form(r).get("tribuneId"));
        assertEquals("糖友之家", ((TextView) a.findViewById(R.id.tv_qzsy_tittle)).getText().toString());
        assertEquals("30", ((TextView) a.findViewById(R.id.tv_qzsy_fans)).getText().toString());
        assertEquals("加入", ((TextView) a.findViewById(R.id.tv_qzsy_add)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.xrv_homePage);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("https", TestSupport.sentUrl("api/community/tribune/homePage.do").scheme());
    }

    @Test
    public void aCirclePageLeftBeforeItsReplyDoesNotCrash() throws Exception {
        TestSupport.enqueue("api/community/tribune/homePage.do", "{\"code\":\"200\",\"data\":{\"TRIBUNE_ID\":\"t1\","
                + "\"TRIBUNE_AVATAR_URL\":\"https://img.example/t1.png\",\"postList\":[]}}");
        // create() then destroy(), never started; idle() then delivers the reply, which includes
        // an avatar URL, to a destroyed screen, and the test passes if nothing throws.
        Robolectric.buildActivity(CommunityHomepageActivity.class, new Intent().putExtra("id", "t1")).create().destroy();
        TestSupport.idle();
    }

    @Test
    public void anEmptyCirclePageRefreshedIntoPostsOpensATappedPost() throws Exception {
        // Left open at postList so each reply can append its own entries: the first load has no
        // posts and the refresh has p2.
        String page = "{\"code\":\"200\",\"data\":{\"TRIBUNE_ID\":\"t1\",\"followState\":\"1\",\"postList\":[";
        TestSupport.enqueue("api/community/tribune/homePage.do", page + "]}}");
        CommunityHomepageActivity a = Robolectric.buildActivity(CommunityHomepageActivity.class,
                new Intent().putExtra("id", "t1")).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("api/community/tribune/homePage.do", page + "{\"POST_ID\":\"p2\"}]}}");
        ((RefreshLayout) a.findViewById(R.id.refresh_homepage)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        TestSupport.row((RecyclerView) a.findViewById(R.id.xrv_homePage), 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // A null intent is turned into a failed equality check with a message instead of an
        // exception.
        assertEquals("p2", next == null ? null : next.getStringExtra("post_id"));
    }

    @Test
    public void aPostShowsItsTextAndCommentsAndKeepsPatientsOffADoctorsPost() throws Exception {
        // The author has USER_TYPE 3 and followState is "1"; both the detail and the comment list
        // are queued before setup since the screen sends both requests.
        TestSupport.enqueue("api/community/post/postDetail.do", "{\"code\":\"200\",\"data\":{\"POST_TITLE\":\"控糖心得\","
                + "\"POST_CONTENT\":\"少吃多动\",\"CREATE_TIME\":\"2024-07-01\",\"VIEW_COUNT\":88,\"LIKE_COUNT\":5,\"followState\":\"1\","
                + "\"TRIBUNE_ID\":\"t1\",\"user\":{\"USER_ID\":\"d1\",\"USER_NICKNAME\":\"王医生\",\"USER_TYPE\":3}}}");
        TestSupport.enqueue("SelectPinglunH5.do", "{\"code\":\"200\",\"data\":["
                + "{\"P_PINGLUN_ID\":\"c1\",\"USER_NICKNAME\":\"甲\",\"P_CONTENT\":\"有用\",\"replayList\":[]},"
                + "{\"P_PINGLUN_ID\":\"c2\",\"USER_NICKNAME\":\"乙\",\"P_CONTENT\":\"谢谢\",\"replayList\":[]}]}");
        CommunityDetailsActivity a = Robolectric.buildActivity(CommunityDetailsActivity.class,
                new Intent().putExtra("post_id", "p1")).setup().get();
        TestSupport.idle();

        assertEquals("p1", TestSupport.form(TestSupport.take("api/community/post/postDetail.do")).get("postId"));
        assertEquals("控糖心得", ((TextView) a.findViewById(R.id.tv_tz_title)).getText().toString());
        assertEquals("少吃多动", ((TextView) a.findViewById(R.id.tv_tz_content)).getText().toString());
        assertEquals("王医生", ((TextView) a.findViewById(R.id.tv_tz_userName)).getText().toString());
        assertEquals("已关注", ((TextView) a.findViewById(R.id.tz_gz)).getText().toString());
        // The count label is built from the two comments in the reply, shown as "(2)".
        assertEquals("(2)", ((TextView) a.findViewById(R.id.tv_tz_pinglun)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_tz_pl)).getAdapter().getItemCount());

        // With the login from setUp, tapping the comment box only shows the permission toast
        // checked below and opens nothing.
        a.findViewById(R.id.et_pl6).performClick();
        assertEquals("对不起,您目前没有权限对该帖子进行评论", ShadowToast.getTextOfLatestToast());
        assertEquals("https", TestSupport.sentUrl("api/community/post/postDetail.do").scheme());
    }

    @Test
    public void commentsThatFailedToLoadStartFromTheFirstPageOnLoadMore() throws Exception {
        // no comments reply is queued, so the comments' first load fails
        TestSupport.enqueue("api/community/post/postDetail.do", "{\"code\":\"200\",\"data\":{\"POST_TITLE\":\"控糖心得\","
                + "\"TRIBUNE_ID\":\"t1\",\"user\":{\"USER_ID\":\"d1\",\"USER_TYPE\":1}}}");
        CommunityDetailsActivity a = Robolectric.buildActivity(CommunityDetailsActivity.class,
                new Intent().putExtra("post_id", "p1")).setup().get();
        TestSupport.idle();
        // The first comments request asks for page "1".
        assertEquals("1", TestSupport.form(TestSupport.take("SelectPinglunH5.do")).get("postPageIndex"));

        ((RefreshLayout) a.findViewById(R.id.refresh_tz)).autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // After that first request failed, load-more must ask for page "1" again instead of moving
        // on to page "2".
        assertEquals("1", TestSupport.form(TestSupport.take("SelectPinglunH5.do")).get("postPageIndex"));
    }

    @Test
    public void followingAPostWithoutAFollowStateFollowsIt() throws Exception {
        TestSupport.enqueue("api/community/post/postDetail.do", "{\"code\":\"200\",\"data\":{\"POST_TITLE\":\"控糖心得\","
                + "\"TRIBUNE_ID\":\"t1\",\"user\":{\"USER_ID\":\"d1\",\"USER_TYPE\":1}}}");
        CommunityDetailsActivity a = Robolectric.buildActivity(CommunityDetailsActivity.class,
                new Intent().putExtra("post_id", "p1")).setup().get();
        TestSupport.idle();

        // The reply has no followState, and the tap must follow, sending the TRIBUNE_ID t1 from
        // the post detail.
        a.findViewById(R.id.tz_gz).performClick();
        assertEquals("t1", TestSupport.form(TestSupport.take("interestTribune.do")).get("tribuneId"));
        assertEquals("已关注", ((TextView) a.findViewById(R.id.tz_gz)).getText().toString());
    }

    @Test
    public void aFailedLikeIsSentAgainAsALike() throws Exception {
        TestSupport.enqueue("api/community/post/postDetail.do", "{\"code\":\"200\",\"data\":{\"POST_TITLE\":\"控糖心得\","
                + "\"TRIBUNE_ID\":\"t1\",\"user\":{\"USER_ID\":\"d1\",\"USER_TYPE\":1}}}");
        // The "tag" extra is set to "1" for this screen.
        CommunityDetailsActivity a = Robolectric.buildActivity(CommunityDetailsActivity.class,
                new Intent().putExtra("post_id", "p1").putExtra("tag", "1")).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("addLickPost.do", "{\"code\":\"500\",\"message\":\"点赞失败\"}");
        a.findViewById(R.id.rl_dz6).performClick();
        assertEquals("p1", TestSupport.form(TestSupport.take("addLickPost.do")).get("postId"));
        TestSupport.idle();
        assertEquals("点赞失败", ShadowToast.getTextOfLatestToast());
        // No result is set after the failed like, so a caller would see no change.
        assertNull(shadowOf(a).getResultIntent());

        // The second tap must send addLickPost for p1 again, the same request as a first like.
        a.findViewById(R.id.rl_dz6).performClick();
        assertEquals("p1", TestSupport.form(TestSupport.take("addLickPost.do")).get("postId"));
    }

    @Test
    public void aSearchThatFailedFirstShowsThePostsOnRefresh() throws Exception {
        // The first search reply is an error; the refresh then has to fill the list from the
        // second reply.
        TestSupport.enqueue("community/tribune/search", "{\"code\":\"500\",\"message\":\"稍后再试\"}");
        CommunitySearchActivity a = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("community/tribune/search", "{\"code\":\"200\",\"data\":[{\"POST_ID\":\"p1\",\"POST_TITLE\":\"控糖心得\",\"tribune\":{},\"user\":{\"USER_NICKNAME\":\"甲\",\"USER_TYPE\":1}}]}");
        ((RefreshLayout) a.findViewById(R.id.refresh_sou)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();

        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_search)).getAdapter().getItemCount());
        assertEquals("https", TestSupport.sentUrl("community/tribune/search").scheme());
    }

    @Test
    public void aPersonPageThatFailedFirstIgnoresFollowAndShowsPostsOnRefresh() throws Exception {
        TestSupport.enqueue("api/fabu/SelectTieZi.do", "{\"code\":\"500\",\"message\":\"稍后再试\"}");
        PersonHomePageActivity a = Robolectric.buildActivity(PersonHomePageActivity.class,
                new Intent().putExtra("id", "d1")).setup().get();
        TestSupport.idle();
        // The person data never loaded, so this tap must do nothing that throws; no reply is
        // queued for it.
        a.findViewById(R.id.ll_noJoin).performClick();

        TestSupport.enqueue("api/fabu/SelectTieZi.do", "{\"code\":\"200\",\"data\":{\"user\":{\"USER_ID\":\"d1\",\"followState\":\"0\"},"
                + "\"tiezi\":[{\"POST_ID\":\"p1\",\"POST_TITLE\":\"控糖心得\",\"LICK_STRUTS\":\"2\",\"LIKE_COUNT\":0}]}}");
        ((RefreshLayout) a.findViewById(R.id.refresh_person_home)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();

        assertEquals(1, ((RecyclerView) a.findViewById(R.id.xrv_personHomePage)).getAdapter().getItemCount());
        assertEquals("https", TestSupport.sentUrl("api/fabu/SelectTieZi.do").scheme());
    }

    @Test
    public void joiningAndLeavingAHotCircleFromTheCircleSearchGoOverHttps() throws Exception {
        // The hot list uses CIRCLES: row 0 (t1, STATE "-1") is joined and row 1 (t2, STATE "1") is
        // left, so each row's state decides which request the same button sends.
        TestSupport.enqueue("getHotTribune.do", CIRCLES);
        QZSearchActivity a = Robolectric.buildActivity(QZSearchActivity.class).setup().get();
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("getHotTribune.do").scheme());

        TestSupport.row(a.rv_search_hot, 0).findViewById(R.id.tv_tz_add).performClick();
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("interestTribune.do").scheme());
        TestSupport.row(a.rv_search_hot, 1).findViewById(R.id.tv_tz_add).performClick();
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("revokeInterest.do").scheme());
    }

    /** A person's page with one post, not yet liked. */
    private static PersonHomePageActivity personPage() throws Exception {
        // LICK_STRUTS "2" with LIKE_COUNT 0 is the not-yet-liked state the helper's callers start
        // from.
        TestSupport.enqueue("api/fabu/SelectTieZi.do", "{\"code\":\"200\",\"data\":{\"user\":{\"USER_ID\":\"d1\",\"followState\":\"0\"},"
                + "\"tiezi\":[{\"POST_ID\":\"p1\",\"POST_TITLE\":\"控糖心得\",\"LICK_STRUTS\":\"2\",\"LIKE_COUNT\":0}]}}");
        PersonHomePageActivity a = Robolectric.buildActivity(PersonHomePageActivity.class,
                new Intent().putExtra("id", "d1")).setup().get();
        TestSupport.idle();
        return a;
    }

    @Test
    public void likingAPostOnAPersonPageGoesOverHttps() throws Exception {
        RecyclerView rv = personPage().findViewById(R.id.xrv_personHomePage);

        TestSupport.enqueue("addLickPost.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        TestSupport.row(rv, 0).findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        assertEquals("p1", TestSupport.form(TestSupport.take("addLickPost.do")).get("postId"));
        assertEquals("https", TestSupport.sentUrl("addLickPost.do").scheme());
        // The count goes from 0 to "1" after the successful like, without reloading the page.
        assertEquals("1", TestSupport.text(rv, 0, R.id.tv_dianzan));
    }

    @Test
    public void aPostOpenedFromAPersonPageIsLikedThereAndOnThePage() throws Exception {
        PersonHomePageActivity home = personPage();
        RecyclerView rv = home.findViewById(R.id.xrv_personHomePage);
        TestSupport.row(rv, 0).performClick();
        // The intent the row click started is kept, so the post screen below gets the same extras
        // and the result can be matched to it.
        Intent open = shadowOf(home).getNextStartedActivity();

        TestSupport.enqueue("api/community/post/postDetail.do", "{\"code\":\"200\",\"data\":{\"POST_TITLE\":\"控糖心得\","
                + "\"TRIBUNE_ID\":\"t1\",\"user\":{\"USER_ID\":\"d1\",\"USER_TYPE\":1}}}");
        CommunityDetailsActivity post = Robolectric.buildActivity(CommunityDetailsActivity.class, open).setup().get();
        TestSupport.idle();
        TestSupport.enqueue("addLickPost.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        post.findViewById(R.id.rl_dz6).performClick();
        TestSupport.idle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // The post screen's result code and intent are handed back to the person page, which must
        // then show the like count as "1" on its row.
        shadowOf(home).receiveResult(open, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        assertEquals("1", TestSupport.text(rv, 0, R.id.tv_dianzan));
    }

    @Test
    public void openingThePublishDialogAsksForTheUsersCirclesOverHttps() throws Exception {
        // A bare host is enough here: only the request sent when rl_qz_jia is tapped is checked,
        // and no reply is queued for it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityFragment3 community = new CommunityFragment3();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();
        TestSupport.idle();

        community.getView().findViewById(R.id.rl_qz_jia).performClick();
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("api/community/tribune/getTribuneByUserType").scheme());
    }

    @Test
    public void anExpertPostWithoutPhotosIsListed() throws Exception {
        // USER_TYPE 2 and no photo fields; the row must still show POST_CONTENT in tv_zlfa_zj.
        TestSupport.enqueue("community/tribune/search", "{\"code\":\"200\",\"data\":[{\"POST_ID\":\"p1\",\"POST_CONTENT\":\"少吃多动\",\"tribune\":{},"
                + "\"user\":{\"USER_NICKNAME\":\"王医生\",\"USER_TYPE\":2}}]}");
        CommunitySearchActivity a = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        TestSupport.idle();

        assertEquals("少吃多动", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_search), 0, R.id.tv_zlfa_zj));
    }

    @Test
    public void creatingACircleNeedsAPictureFirst() {
        CreateCommunityActivity a = Robolectric.buildActivity(CreateCommunityActivity.class).setup().get();
        // Committing with no picture chosen must stop at the picture check and show its toast.
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("圈子头像不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostNeedsATitle() {
        ReleaseCommunityActivity a = Robolectric.buildActivity(ReleaseCommunityActivity.class,
                new Intent().putExtra("id", "t1")).setup().get();
        assertEquals("发布帖子", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // With no title typed, ll_right must only show the toast and start nothing.
        a.findViewById(R.id.ll_right).performClick();
        assertEquals("没有输入标题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void leavingAllCirclesRightAfterAPullDoesNotCrash() throws Exception {
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        ActivityController<AllCommunityActivity> c = Robolectric.buildActivity(AllCommunityActivity.class).setup();
        TestSupport.idle();

        // Pull, then destroy at once, then advance the looper so the delayed refresh runs after
        // the screen is gone.
        fragment(c.get(), CommonQBQZFragment.class).refresh_common.autoRefresh();
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void leavingMyCirclesOrTheHomePageRightAfterAPullDoesNotCrash() throws Exception {
        // Pass false refreshes each of the four lists and pass true loads more; no reply is queued
        // for any of them.
        for (boolean more : new boolean[]{false, true}) {
            ActivityController<MyCommunityActivity> circles = Robolectric.buildActivity(MyCommunityActivity.class).setup();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<FragmentActivity> plain = Robolectric.buildActivity(FragmentActivity.class).setup();
            plain.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
            TestSupport.idle();
            // Two lists of my circles, the home list inside MainActivity, and HomeFragment on its
            // own in a bare host.
            for (View v : new View[]{circles.get().findViewById(R.id.refresh_myjoin), circles.get().findViewById(R.id.refresh_myCreate),
                    main.get().findViewById(R.id.refresh_home), plain.get().findViewById(R.id.refresh_home)}) {
                if (more) ((RefreshLayout) v).autoLoadmore(); else ((RefreshLayout) v).autoRefresh();
            }
            for (ActivityController<?> c : Arrays.asList(circles, main, plain)) {
                c.pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestSupport.idle();
        }
    }

    @Test
    public void anEmptyCircleListShowsAndOpensTheCirclesOnRefresh() throws Exception {
        // Both tabs start empty; the refresh below then has to show CIRCLES and open a tapped row.
        TestSupport.enqueue("getTribuneByCreateUserType.do", "{\"code\":\"200\",\"data\":[]}");
        TestSupport.enqueue("getTribuneByCreateUserType.do", "{\"code\":\"200\",\"data\":[]}");
        AllCommunityActivity a = Robolectric.buildActivity(AllCommunityActivity.class).setup().get();
        TestSupport.idle();

        CommonQBQZFragment common = fragment(a, CommonQBQZFragment.class);
        TestSupport.start(); // the doctor tab asked the same path at the start: a fresh stand-in notes only this tab's refresh
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        common.refresh_common.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals("https", TestSupport.sentUrl("getTribuneByCreateUserType.do").scheme());

        // After the refresh brings rows, the list itself must be visible, not only filled.
        assertTrue(common.rv_qz_common.isShown());
        TestSupport.row(common.rv_qz_common, 1).findViewById(R.id.rl_item).performClick();
        assertEquals("t2", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
    }

    /** Opens my circles with both lists empty, refreshes one list with two circles and taps the second. */
    private String circleRefreshedIntoAnEmptyListTapped(Class<? extends Fragment> cls, String path, int refreshId, int rvId) throws Exception {
        TestSupport.enqueue("getMyInterestTribune.do", "{\"code\":\"200\",\"data\":[]}");
        // Both lists are answered empty, so only the refresh below gives either of them rows.
        TestSupport.enqueue("getTribuneByCreateUserID", "{\"code\":\"200\",\"data\":[]}");
        MyCommunityActivity a = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
        TestSupport.idle();

        View v = fragment(a, cls).getView();
        TestSupport.enqueue(path, CIRCLES);
        ((RefreshLayout) v.findViewById(refreshId)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        TestSupport.row((RecyclerView) v.findViewById(rvId), 1).findViewById(R.id.rl_item).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("id");
    }

    @Test
    public void joinedCirclesRefreshedIntoAnEmptyListOpenWhenTapped() throws Exception {
        assertEquals("t2", circleRefreshedIntoAnEmptyListTapped(MyJoinFragment.class, "getMyInterestTribune.do",
                R.id.refresh_myjoin, R.id.rv_myJoin));
    }

    @Test
    public void createdCirclesRefreshedIntoAnEmptyListOpenWhenTapped() throws Exception {
        assertEquals("t2", circleRefreshedIntoAnEmptyListTapped(MyCreateFragment.class, "getTribuneByCreateUserID",
                R.id.refresh_myCreate, R.id.rv_myCreate));
        assertEquals("https", TestSupport.sentUrl("getTribuneByCreateUserID").scheme());
    }

    @Test
    public void aRefreshedCirclePostWithoutALikeStateIsLikedOnATap() throws Exception {
        String page = "{\"code\":\"200\",\"data\":{\"TRIBUNE_ID\":\"t1\",\"TRIBUNE_TITLE\":\"糖友之家\",\"followState\":\"1\","
                + "\"CREATE_USERID\":\"u9\",\"postList\":[";
        // p1 has LICK_STRUTS "1" and LIKE_COUNT 3; the refresh answers with p2, which has no
        // LICK_STRUTS.
        TestSupport.enqueue("api/community/tribune/homePage.do", page + "{\"POST_ID\":\"p1\",\"LICK_STRUTS\":\"1\",\"LIKE_COUNT\":3}]}}");
        CommunityHomepageActivity a = Robolectric.buildActivity(CommunityHomepageActivity.class,
                new Intent().putExtra("id", "t1")).setup().get();
        TestSupport.idle();
        RecyclerView rv = a.findViewById(R.id.xrv_homePage);
        // Builds row 0 from p1 before the refresh, so the tap after it lands on a row that first
        // held p1.
        TestSupport.row(rv, 0);

        TestSupport.enqueue("api/community/tribune/homePage.do", page + "{\"POST_ID\":\"p2\",\"LIKE_COUNT\":0}]}}");
        ((RefreshLayout) a.findViewById(R.id.refresh_homepage)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();

        TestSupport.row(rv, 0).findViewById(R.id.ll_dianzan).performClick();
        RecordedRequest like = TestSupport.take("addLickPost.do");
        assertNotNull(like);
        // The like must carry p2's id, so the refresh replaced the row's post and not only its
        // text.
        assertEquals("p2", TestSupport.form(like).get("postId"));
        assertEquals("https", TestSupport.sentUrl("addLickPost.do").scheme());
    }

    @Test
    public void likingASearchedPostGoesOverHttps() throws Exception {
        TestSupport.enqueue("community/tribune/search", "{\"code\":\"200\",\"data\":[{\"POST_ID\":\"p1\",\"POST_TITLE\":\"控糖心得\",\"tribune\":{},"
                + "\"user\":{\"USER_NICKNAME\":\"甲\",\"USER_TYPE\":1},\"LIKE_COUNT\":0}]}");
        CommunitySearchActivity a = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("addLickPost.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        TestSupport.row((RecyclerView) a.findViewById(R.id.rv_search), 0).findViewById(R.id.rl_zan_doc).performClick();
        TestSupport.idle();
        assertEquals("p1", TestSupport.form(TestSupport.take("addLickPost.do")).get("postId"));
        assertEquals("https", TestSupport.sentUrl("addLickPost.do").scheme());
    }

    /** The community page, hosted by the main screen, with the recommended tab, the followed tab and one circle's tab. */
    private static CommunityFragment3 communityTabs() throws Exception {
        // One circle t1 here gives the community page a third tab, after the recommended and
        // followed ones, whose argument "id" is "t1".
        TestSupport.enqueue("getSyTribune", "{\"code\":\"200\",\"data\":[{\"TRIBUNE_ID\":\"t1\",\"TRIBUNE_TITLE\":\"糖友之家\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommunityFragment3 community = new CommunityFragment3();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();
        TestSupport.idle();
        return community;
    }

    /** The list of the community tab whose id is {@code id}. */
    private static RecyclerView tabList(CommunityFragment3 community, String id) {
        // Child fragments are matched by the "id" argument: "t1" for the circle tab, and the tab
        // titles for the recommended and followed tabs, as the last test passes.
        for (Fragment f : community.getChildFragmentManager().getFragments()) {
            if (id.equals(f.getArguments().getString("id"))) {
                return f.getView().findViewById(R.id.rv_child_community);
            }
        }
        throw new AssertionError("no tab " + id);
    }

    @Test
    public void theRecommendedPostsAndALikeInACircleTabGoOverHttps() throws Exception {
        CommunityFragment3 community = communityTabs();
        assertEquals("https", TestSupport.sentUrl("getRecommendedList").scheme());

        TestSupport.enqueue("api/community/tribune/homePage.do", "{\"code\":\"200\",\"data\":{\"TRIBUNE_ID\":\"t1\",\"postList\":["
                + "{\"POST_ID\":\"p1\",\"POST_TITLE\":\"控糖心得\",\"tribune\":{},\"user\":{\"USER_NICKNAME\":\"甲\",\"USER_TYPE\":1},\"LIKE_COUNT\":0}]}}");
        ((ViewPager) community.getView().findViewById(R.id.vp_qz_pager)).setCurrentItem(2);
        TestSupport.idle();
        TestSupport.enqueue("addLickPost.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        TestSupport.row(tabList(community, "t1"), 0).findViewById(R.id.rl_zan_doc).performClick();
        TestSupport.idle();
        assertEquals("p1", TestSupport.form(TestSupport.take("addLickPost.do")).get("postId"));
        assertEquals("https", TestSupport.sentUrl("addLickPost.do").scheme());
    }

    @Test
    public void doctorAndExpertCirclesAreAskedForOverHttps() throws Exception {
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        AllCommunityActivity a = Robolectric.buildActivity(AllCommunityActivity.class).setup().get();
        TestSupport.idle();

        TestSupport.start(); // a fresh stand-in notes only the doctor tab's refresh
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        fragment(a, DoctorQBQZFragment.class).refresh_common.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // The doctor tab asks with userType "3", and the expert tab below asks with "2".
        assertEquals("3", TestSupport.form(TestSupport.take("getTribuneByCreateUserType.do")).get("userType"));
        assertEquals("https", TestSupport.sentUrl("getTribuneByCreateUserType.do").scheme());

        TestSupport.start(); // and then only the expert tab's first load
        TestSupport.enqueue("getTribuneByCreateUserType.do", CIRCLES);
        ((ViewPager) a.findViewById(R.id.vp_qbqz_pager)).setCurrentItem(2);
        TestSupport.idle();
        assertEquals("2", TestSupport.form(TestSupport.take("getTribuneByCreateUserType.do")).get("userType"));
        assertEquals("https", TestSupport.sentUrl("getTribuneByCreateUserType.do").scheme());
    }

    @Test
    public void leavingMyCirclesRightAfterQuittingOneDoesNotCrash() throws Exception {
        TestSupport.enqueue("getMyInterestTribune.do", CIRCLES);
        ActivityController<MyCommunityActivity> c = Robolectric.buildActivity(MyCommunityActivity.class).setup();
        TestSupport.idle();

        TestSupport.enqueue("revokeInterest.do", "{\"code\":\"200\",\"message\":\"已退出\"}");
        // The quit is tapped and the screen destroyed before idle(), so the reply reaches a
        // destroyed screen.
        TestSupport.row(fragment(c.get(), MyJoinFragment.class).rv_myJoin, 1).findViewById(R.id.tv_tz_add).performClick();
        c.pause().stop().destroy();
        TestSupport.idle();
        // The quit request still goes out with t2's id even though the screen is already
        // destroyed.
        assertEquals("t2", TestSupport.form(TestSupport.take("revokeInterest.do")).get("tribuneId"));
    }

    @Test
    public void theRecommendedAndFollowedPostsRefreshedIntoNoPostsShowNone() throws Exception {
        // One post for each of the two tabs, so each list starts with one row.
        String post = "{\"code\":\"200\",\"data\":[{\"POST_ID\":\"p1\",\"tribune\":{},\"user\":{\"USER_TYPE\":1}}]}";
        TestSupport.enqueue("getRecommendedList", post);
        TestSupport.enqueue("getFollowList", post);
        CommunityFragment3 community = communityTabs();

        for (String[] tab : new String[][]{{"推荐", "getRecommendedList"}, {"关注", "getFollowList"}}) {
            RecyclerView rv = tabList(community, tab[0]);
            assertEquals(1, rv.getAdapter().getItemCount());
            // A reply with no data field; after the refresh the tab must drop its old row and show
            // none.
            TestSupport.enqueue(tab[1], "{\"code\":\"200\",\"message\":\"ok\"}");
            ((RefreshLayout) rv.getParent()).autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestSupport.idle();
            assertEquals(0, rv.getAdapter().getItemCount());
        }
    }
}
