/*
 * Tests the follow screen, whose two tabs load on start the users this account follows and its
 * fans, each as pageIndex 1 of a paged list. setUp queues both replies and builds the activity.
 * Tests then take the recorded requests, read the lists through the fragments, and drive refresh,
 * load-more and unfollow through each fragment's refresh layout and row buttons. The last tests
 * destroy the activity while requests or refreshes are still pending and pass when nothing throws.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.mineactivity.MyFollowActivity;
import com.obtavel.onhealth.thecommunitymallactivity.PersonHomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** "My follows": the follow and fan tabs of MyFollowActivity, and unfollowing. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    /**
     * Builds a two-user reply in which only the first user has an intro. Each nickname is the
     * user's id plus a suffix, so f2 is listed under f2 followed by that suffix.
     */
    private static String users(String a, String b) {
        return "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER_ID\":\"u1\",\"user\":{\"USER_ID\":\"" + a + "\",\"USER_NICKNAME\":\"" + a + "名\",\"ZHUANJIA_JIESHAO\":\"心内科\"}},"
                + "{\"USER_ID\":\"u1\",\"user\":{\"USER_ID\":\"" + b + "\",\"USER_NICKNAME\":\"" + b + "名\"}}]}";
    }

    /**
     * Built in setUp after both first-page replies are queued. Tests that need another start build
     * their own activity.
     */
    private MyFollowActivity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
        TestSupport.enqueue("SelectMyGuanZhu", users("f1", "f2"));
        TestSupport.enqueue("SelectMyFenSi", users("s1", "s2"));
        a = Robolectric.buildActivity(MyFollowActivity.class, new Intent()).setup().get();
        TestSupport.idle();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void bothTabsListTheirUsers() throws Exception {
        // The follow tab sends user_id u1 and pageIndex 1 over https. The fan tab sends user_id as
        // well.
        Map<String, String> sent = TestSupport.form(TestSupport.take("api/guanzhu/SelectMyGuanZhu.do"));
        assertEquals("u1", sent.get("user_id"));
        assertEquals("1", sent.get("pageIndex"));
        assertEquals("https", TestSupport.sentUrl("api/guanzhu/SelectMyGuanZhu.do").scheme());
        assertEquals("u1", TestSupport.form(TestSupport.take("api/guanzhu/SelectMyFenSi.do")).get("user_id"));
        assertEquals("https", TestSupport.sentUrl("api/guanzhu/SelectMyFenSi.do").scheme());
        RecyclerView follows = Rows.list(Rows.fragment(a, FollowFragment.class), R.id.rv);
        assertEquals(2, follows.getAdapter().getItemCount());
        assertEquals("f2名", TestSupport.text(follows, 1, R.id.tv_follow_name));
        assertEquals("心内科", TestSupport.text(follows, 0, R.id.tv_follow_intro));
        RecyclerView fans = Rows.list(Rows.fragment(a, FansFragment.class), R.id.rv);
        assertEquals("s2名", TestSupport.text(fans, 1, R.id.tv_follow_name));

        // A row click opens the home page of the followed user f2, not of the record's own USER_ID
        // u1.
        TestSupport.row(follows, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f2", next.getStringExtra("id"));
    }

    @Test
    public void unfollowSendsTheUserAndReloads() throws Exception {
        RecyclerView follows = Rows.list(Rows.fragment(a, FollowFragment.class), R.id.rv);
        // A fresh follow list is queued after the unfollow reply, for the reload that follows the
        // unfollow.
        TestSupport.enqueue("removeFollow", "{\"code\":\"200\",\"message\":\"已取消\"}");
        TestSupport.enqueue("SelectMyGuanZhu", users("f2", "f3"));
        TestSupport.row(follows, 0).findViewById(R.id.tv_follow_move).performClick();
        TestSupport.idle();
        // The unfollow form's user_id is f1, the followed user on row 0.
        assertEquals("f1", TestSupport.form(TestSupport.take("api/guanzhu/removeFollow.do")).get("user_id"));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        follows = Rows.list(Rows.fragment(a, FollowFragment.class), R.id.rv);
        assertEquals("f3名", TestSupport.text(follows, 1, R.id.tv_follow_name));
    }

    @Test
    public void loadingMoreAsksForTheNextPageAndAppends() throws Exception {
        // The first-page request is taken first, so that the next take returns the page 2 request.
        TestSupport.take("api/guanzhu/SelectMyGuanZhu.do");
        FollowFragment f = Rows.fragment(a, FollowFragment.class);
        TestSupport.enqueue("SelectMyGuanZhu", users("f3", "f4"));
        // The load-more work runs on the main looper, which is advanced one second before the
        // network is idled.
        f.refresh_follow.autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals("2", TestSupport.form(TestSupport.take("api/guanzhu/SelectMyGuanZhu.do")).get("pageIndex"));
        // The second page is appended to the first: 2 + 2 gives 4 rows, with f4 at index 3.
        assertEquals(4, f.rv.getAdapter().getItemCount());
        assertEquals("f4名", TestSupport.text(f.rv, 3, R.id.tv_follow_name));
    }

    @Test
    public void anErrorCodeShowsItsMessage() throws Exception {
        // Only a follow reply is queued here, and its 500 code shows its message as a toast.
        TestSupport.enqueue("SelectMyGuanZhu", "{\"code\":\"500\",\"message\":\"查询失败\"}");
        Robolectric.buildActivity(MyFollowActivity.class, new Intent()).setup();
        TestSupport.idle();
        assertTrue(ShadowToast.showedToast("查询失败"));
    }

    @Test
    public void refreshAfterAFailedFirstLoadListsTheFollows() throws Exception {
        // The first follow load fails. A later pull to refresh must still fill the list from the
        // new reply.
        TestSupport.enqueue("SelectMyGuanZhu", "{\"code\":\"500\",\"message\":\"查询失败\"}");
        TestSupport.enqueue("SelectMyFenSi", users("s1", "s2"));
        MyFollowActivity b = Robolectric.buildActivity(MyFollowActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        FollowFragment f = Rows.fragment(b, FollowFragment.class);
        TestSupport.enqueue("SelectMyGuanZhu", users("f5", "f6"));
        f.refresh_follow.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals("f6名", TestSupport.text(f.rv, 1, R.id.tv_follow_name));
    }

    @Test
    public void leavingRightAfterPullingTheFollowsDoesNotCrash() throws Exception {
        // The refresh is started and the activity destroyed before the looper runs the pending
        // work. The test passes if advancing the looper throws nothing.
        ActivityController<MyFollowActivity> c = Robolectric.buildActivity(MyFollowActivity.class, new Intent()).setup();
        TestSupport.idle();
        Rows.fragment(c.get(), FollowFragment.class).refresh_follow.autoRefresh();
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void leavingRightAfterUnfollowingOrRemovingAFanDoesNotCrash() throws Exception {
        TestSupport.enqueue("SelectMyGuanZhu", users("f1", "f2"));
        TestSupport.enqueue("SelectMyFenSi", users("s1", "s2"));
        ActivityController<MyFollowActivity> c = Robolectric.buildActivity(MyFollowActivity.class, new Intent()).setup();
        TestSupport.idle();
        RecyclerView follows = Rows.list(Rows.fragment(c.get(), FollowFragment.class), R.id.rv);
        RecyclerView fans = Rows.list(Rows.fragment(c.get(), FansFragment.class), R.id.rv);
        // Both removals are queued before the clicks. The activity is destroyed before idling, so
        // their replies arrive after destroy.
        TestSupport.enqueue("removeFollow", "{\"code\":\"200\",\"message\":\"已取消\"}");
        TestSupport.enqueue("removeFollow", "{\"code\":\"200\",\"message\":\"已取消\"}");
        TestSupport.row(follows, 0).findViewById(R.id.tv_follow_move).performClick();
        TestSupport.row(fans, 0).findViewById(R.id.tv_follow_move).performClick();
        c.pause().stop().destroy();
        TestSupport.idle();
        String first = TestSupport.form(TestSupport.take("api/guanzhu/removeFollow.do")).get("user_id");
        String second = TestSupport.form(TestSupport.take("api/guanzhu/removeFollow.do")).get("user_id");
        // The two removals may be recorded in either order, so their ids are joined follow-first
        // before comparing.
        assertEquals("f1s1", first.startsWith("f") ? first + second : second + first);
    }
}
