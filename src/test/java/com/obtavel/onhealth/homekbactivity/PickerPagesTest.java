/*
 * Checks the smaller screens one by one: the expert picker and its paging, the province picker,
 * the expert records list with its like button, the pay-code request and the waiting page. Each
 * picker is expected to finish with a fixed result code and the tapped row's fields as extras.
 * Each test starts the shared support and logs in before, and stops it after. Replies are queued
 * before the screen or tap that sends the request, and the recorded request forms are read back to
 * check paging and ids.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The smaller pages of the area: expert and province pickers, expert records, pay code, waiting page. */
@RunWith(RobolectricTestRunner.class)
public class PickerPagesTest {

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
    public void expertChoiceReturnsThePickedExpert() throws Exception {
        // The first expert has two prices and the second has one; they test how prices are shown
        // and which expert a tap returns.
        TestSupport.enqueue("zhuanjia/listAll", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER_ID\":\"e1\",\"ZHUANJIA_NAME\":\"钱医生\",\"ZHUANJIA_KESHI\":\"骨科\",\"prices\":[{\"PRICE\":\"50\"},{\"PRICE\":\"1000\"}]},"
                + "{\"USER_ID\":\"e2\",\"ZHUANJIA_NAME\":\"孙医生\",\"ZHUANJIA_KESHI\":\"眼科\",\"prices\":[{\"PRICE\":\"200\"}]}]}");
        ExpertChoiceActivity activity = Robolectric.buildActivity(ExpertChoiceActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // The expert list asks for page 1 first.
        assertEquals("1", TestSupport.form(TestSupport.take("zhuanjia/listAll")).get("pageIndex"));
        RecyclerView rv = activity.findViewById(R.id.rv_zjlist);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Each expert's prices are shown in one field, joined by a space: 50 and 1000 become "50
        // 1000".
        assertEquals("50 1000", TestSupport.text(rv, 0, R.id.tv_prices));
        // Tapping the second row returns that expert and closes the picker.
        TestSupport.row(rv, 1).performClick();
        assertTrue(activity.isFinishing());
        // Result code 5, with ZHUANJIA_NAME as zj_name and USER_ID as zj_id.
        assertEquals(5, shadowOf(activity).getResultCode());
        assertEquals("孙医生", shadowOf(activity).getResultIntent().getStringExtra("zj_name"));
        assertEquals("e2", shadowOf(activity).getResultIntent().getStringExtra("zj_id"));
    }

    @Test
    public void expertChoiceRefreshesAfterAFailedFirstLoadAndKeepsItsPageOnAnEmptyOne() throws Exception {
        // The first load fails with a code "500" reply.
        TestSupport.enqueue("zhuanjia/listAll", "{\"code\":\"500\",\"message\":\"暂无专家\"}");
        ExpertChoiceActivity activity = Robolectric.buildActivity(ExpertChoiceActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // Takes the failed request, so the takes below see only the refresh and the load-mores.
        TestSupport.take("zhuanjia/listAll");
        RefreshLayout refresh = activity.findViewById(R.id.refresh_expert);

        TestSupport.enqueue("zhuanjia/listAll", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER_ID\":\"e1\",\"ZHUANJIA_NAME\":\"钱医生\",\"ZHUANJIA_KESHI\":\"骨科\",\"prices\":[{\"PRICE\":\"50\"}]}]}");
        // A refresh after the failed load is expected to show the one expert.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_zjlist)).getAdapter().getItemCount());

        // Two load-mores, each answered with an empty page.
        for (int i = 0; i < 2; i++) {
            TestSupport.enqueue("zhuanjia/listAll", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
            refresh.autoLoadmore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestSupport.idle();
        }
        // The refresh asks for page 1 and both load-mores ask for page 2, so an empty reply leaves
        // the page where it was.
        assertEquals("1", TestSupport.form(TestSupport.take("zhuanjia/listAll")).get("pageIndex"));
        assertEquals("2", TestSupport.form(TestSupport.take("zhuanjia/listAll")).get("pageIndex"));
        assertEquals("2", TestSupport.form(TestSupport.take("zhuanjia/listAll")).get("pageIndex"));
    }

    @Test
    public void expertChoiceShowsAnErrorReply() throws Exception {
        TestSupport.enqueue("zhuanjia/listAll", "{\"code\":\"500\",\"message\":\"暂无专家\"}");
        Robolectric.buildActivity(ExpertChoiceActivity.class, new Intent()).setup();
        TestSupport.idle();
        // The server's message is toasted.
        assertEquals("暂无专家", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void provincePickerReturnsTheProvince() throws Exception {
        TestSupport.enqueue("select_city.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":1,\"city_name_zh\":\"北京市\"},{\"id\":2,\"city_name_zh\":\"上海市\"}]}");
        SelectProvinceActivity activity = Robolectric.buildActivity(SelectProvinceActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView rv = activity.findViewById(R.id.rv_province);
        assertEquals(2, rv.getAdapter().getItemCount());
        TestSupport.row(rv, 1).performClick();
        // The province picker returns result code 1, with the tapped row's city_name_zh as "city".
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("上海市", shadowOf(activity).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void expertRecordsListThePosts() throws Exception {
        // The rows arrive under postList rather than data, and each has a nested user object.
        TestSupport.enqueue("getZjblOrYtldByUserId.do", "{\"code\":\"200\",\"message\":\"ok\",\"postList\":["
                + "{\"POST_ID\":\"p1\",\"POST_TITLE\":\"病例一\",\"tribune\":{},\"user\":{\"USER_NICKNAME\":\"周医生\"}},"
                + "{\"POST_ID\":\"p2\",\"POST_TITLE\":\"病例二\",\"tribune\":{},\"user\":{\"USER_NICKNAME\":\"周医生\"}}]}");
        ZJBLListActivity activity = Robolectric.buildActivity(ZJBLListActivity.class,
                new Intent().putExtra("ID", "e1").putExtra("fager", "1")).setup().get();
        TestSupport.idle();
        java.util.Map<String, String> form = TestSupport.form(TestSupport.take("getZjblOrYtldByUserId.do"));
        // The ID extra is sent as user_id and fager as type.
        assertEquals("e1", form.get("user_id"));
        assertEquals("1", form.get("type"));
        // The records request is sent over https.
        assertEquals("https", TestSupport.sentUrl("api/community/post/getZjblOrYtldByUserId.do").scheme());
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The author shown on a row comes from the nested user's USER_NICKNAME.
        assertEquals("周医生", ((TextView) TestSupport.row(rv, 0).findViewById(R.id.tv_name_zj)).getText().toString());
        assertEquals(LoadingLayout.Success, ((LoadingLayout) activity.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void expertRecordsKeepTheirListWhenLoadingMoreFails() throws Exception {
        TestSupport.enqueue("getZjblOrYtldByUserId.do", "{\"code\":\"200\",\"message\":\"ok\",\"postList\":["
                + "{\"POST_ID\":\"p1\",\"POST_TITLE\":\"病例一\",\"tribune\":{},\"user\":{\"USER_NICKNAME\":\"周医生\"}}]}");
        ZJBLListActivity activity = Robolectric.buildActivity(ZJBLListActivity.class,
                new Intent().putExtra("ID", "e1").putExtra("fager", "1")).setup().get();
        TestSupport.idle();
        // Queues a failing reply for the load-more below.
        TestSupport.enqueue(500, "");
        RefreshLayout refresh = activity.findViewById(R.id.refresh_follow);
        refresh.autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // A failed load-more leaves the loading layout on Success and keeps the row already shown.
        assertEquals(LoadingLayout.Success, ((LoadingLayout) activity.findViewById(R.id.loading)).getStatus());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void expertRecordLikeTapFollowsThatPostsOwnState() throws Exception {
        // p1 has LICK_STRUTS "1" and 4 likes; p2 has "2" and 7 likes.
        TestSupport.enqueue("getZjblOrYtldByUserId.do", "{\"code\":\"200\",\"message\":\"ok\",\"postList\":["
                + "{\"POST_ID\":\"p1\",\"LIKE_COUNT\":4,\"LICK_STRUTS\":\"1\",\"tribune\":{},\"user\":{\"USER_NICKNAME\":\"周医生\"}},"
                + "{\"POST_ID\":\"p2\",\"LIKE_COUNT\":7,\"LICK_STRUTS\":\"2\",\"tribune\":{},\"user\":{\"USER_NICKNAME\":\"周医生\"}}]}");
        ZJBLListActivity activity = Robolectric.buildActivity(ZJBLListActivity.class,
                new Intent().putExtra("ID", "e1").putExtra("fager", "1")).setup().get();
        TestSupport.idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        View liked = TestSupport.row(rv, 0);

        // For p1 (state "1") the tap is expected to call cancleLick.do.
        TestSupport.enqueue("cancleLick.do", "{\"code\":\"200\",\"message\":\"取消成功\"}");
        liked.findViewById(R.id.rl_zan_zj).performClick();
        TestSupport.idle();
        java.util.Map<String, String> form = TestSupport.form(TestSupport.take("cancleLick.do"));
        // The unlike sends the post id as object_id, and the count drops from 4 to 3.
        assertEquals("p1", form.get("object_id"));
        assertEquals("3", ((TextView) liked.findViewById(R.id.tv_zan_zj)).getText().toString());

        TestSupport.enqueue("addLickPost.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        // For p2 (state "2") the same tap calls addLickPost.do instead, so each row follows its
        // own post's state.
        TestSupport.row(rv, 1).findViewById(R.id.rl_zan_zj).performClick();
        TestSupport.idle();
        // The like sends the post id as postId, over https.
        assertEquals("p2", TestSupport.form(TestSupport.take("addLickPost.do")).get("postId"));
        assertEquals("https", TestSupport.sentUrl("addLickPost.do").scheme());
    }

    @Test
    public void payCodeAsksForTheConsultationsCode() throws Exception {
        // An error reply with empty data.
        TestSupport.enqueue("getHuiZhenQR", "{\"code\":\"500\",\"message\":\"no\",\"data\":\"\"}");
        Robolectric.buildActivity(PayQRCodeActivity.class, new Intent().putExtra("HuiZhen_id", "hz1")).setup();
        TestSupport.idle();
        // The HuiZhen_id extra is sent as HUIZHEN_ID.
        assertEquals("hz1", TestSupport.form(TestSupport.take("getHuiZhenQR")).get("HUIZHEN_ID"));
        // The toast shows the fixed text "获取错误", not the server's message "no".
        assertEquals("获取错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waitForReviewShowsTheConsultationOrTheCrowdfundingNote() throws Exception {
        // Without a TAG extra the consultation block shows and the other block is hidden.
        WaitForReviewActivity plain = Robolectric.buildActivity(WaitForReviewActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, plain.findViewById(R.id.ll_hz).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.ll_zzqz).getVisibility());
        // The bt_qd button closes the page.
        plain.findViewById(R.id.bt_qd).performClick();
        assertTrue(plain.isFinishing());

        // With TAG "1" the two blocks swap visibility.
        WaitForReviewActivity tagged = Robolectric.buildActivity(WaitForReviewActivity.class,
                new Intent().putExtra("TAG", "1")).setup().get();
        assertEquals(View.GONE, tagged.findViewById(R.id.ll_hz).getVisibility());
        assertEquals(View.VISIBLE, tagged.findViewById(R.id.ll_zzqz).getVisibility());
    }
}
