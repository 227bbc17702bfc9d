package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homegjactivity.YBGLDetailsActivity;
import com.obtavel.onhealth.minefragment.FollowFragment;
import com.obtavel.onhealth.minefragment.MDHZShenHeFragment;
import com.obtavel.onhealth.minefragment.WDFBWenZhangFragment;
import com.obtavel.onhealth.minefragment.WenZhangFragment;
import com.obtavel.onhealth.thecommunitymallactivity.PersonHomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's tabbed lists: consultations, follows, published and collected articles. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void consultationsUnderReviewOpenTheirDetails() throws Exception {
        String reply = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"selectUser\":{\"USER_ID\":\"u1\"},\"selectHuiZhen\":["
                + "{\"HUIZHEN_ID\":\"h1\",\"HUANZHE_NAME\":\"张三\",\"age\":30,\"state\":\"1\",\"STEMFROM\":\"1\"},"
                + "{\"HUIZHEN_ID\":\"h2\",\"HUANZHE_NAME\":\"李四\",\"age\":40,\"state\":\"1\",\"STEMFROM\":\"1\"}]}}";
        TestSupport.enqueue(reply);
        TestSupport.enqueue(reply);
        FragmentActivity a = Robolectric.buildActivity(MyHuizhenActivty.class).setup().get();
        TestSupport.idle();
        RecyclerView rv = list(a, MDHZShenHeFragment.class);
        assertEquals("李四", MineRows.text(rv, 1, R.id.tv_name));
        assertEquals("审核中", MineRows.text(rv, 1, R.id.tv_ddsh));
        MineRows.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConsultationDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("h2", next.getStringExtra("HUIZHEN_ID"));
    }

    @Test
    public void followedPeopleOpenTheirPage() throws Exception {
        TestSupport.enqueue("SelectMyGuanZhu", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"user\":{\"USER_ID\":\"f1\",\"USER_NICKNAME\":\"阿甲\"}},{\"user\":{\"USER_ID\":\"f2\",\"USER_NICKNAME\":\"阿乙\"}}]}");
        TestSupport.enqueue("SelectMyFenSi", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        FragmentActivity a = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        TestSupport.idle();
        assertEquals("u1", TestSupport.form(TestSupport.take("SelectMyGuanZhu")).get("user_id"));
        RecyclerView rv = list(a, FollowFragment.class);
        assertEquals("阿乙", MineRows.text(rv, 1, R.id.tv_follow_name));
        MineRows.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f2", next.getStringExtra("id"));
    }

    @Test
    public void publishedArticlesOpenTheArticle() throws Exception {
        TestSupport.enqueue("SelectWenZhang", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"YIBAO_ID\":\"y1\",\"TITLE\":\"医保攻略一\",\"CLICK_NUM\":3},{\"YIBAO_ID\":\"y2\",\"TITLE\":\"医保攻略二\",\"CLICK_NUM\":5}]}");
        TestSupport.enqueue("SelectTieZi", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"tiezi\":[]}}");
        FragmentActivity a = Robolectric.buildActivity(MyIssueActivty.class).setup().get();
        TestSupport.idle();
        RecyclerView rv = list(a, WDFBWenZhangFragment.class);
        assertEquals("医保攻略二", MineRows.text(rv, 1, R.id.tv_baoti));
        MineRows.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YBGLDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("y2", next.getStringExtra("yibao_id"));
    }

    @Test
    public void collectedArticlesShowTheArticleAndCollectionTime() throws Exception {
        String reply = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"SHOUCANG_ID\":\"s1\",\"SHOUCANG_TIME\":\"2026-12-01\",\"wenzhang\":{\"YIBAO_ID\":\"y1\",\"TITLE\":\"文章一\"}},"
                + "{\"SHOUCANG_ID\":\"s2\",\"SHOUCANG_TIME\":\"2026-12-02\",\"wenzhang\":{\"YIBAO_ID\":\"y2\",\"TITLE\":\"文章二\"}}]}";
        TestSupport.enqueue(reply);
        TestSupport.enqueue(reply);
        FragmentActivity a = Robolectric.buildActivity(MyCollectActivty.class).setup().get();
        TestSupport.idle();
        RecyclerView rv = list(a, WenZhangFragment.class);
        assertEquals("文章二", MineRows.text(rv, 1, R.id.tv_baoti));
        assertEquals("2026-12-02", MineRows.text(rv, 1, R.id.tv_time));
        MineRows.row(rv, 1).performClick();
        assertEquals("y2", shadowOf(a).getNextStartedActivity().getStringExtra("yibao_id"));
    }
}
