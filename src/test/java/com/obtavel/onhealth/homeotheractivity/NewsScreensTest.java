/*
 * Tests the health news list (DeShangInfoActivity) and its details screen
 * (DeShangInfoDetailsActivity). Replies are queued without a path because each test has only one
 * request waiting at a time. The list tests check the page-1 request, the rows, the LoadingLayout
 * state for success, error and empty replies, a refresh after a failed load, and that a tap opens
 * details with the tapped id. The details tests check the id sent, the filled text views, and that
 * an error only shows its message.
 */
package com.obtavel.onhealth.homeotheractivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The health news list (DeShangInfoActivity) and its details screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void listShowsTheNewsAndOpensTheTappedOne() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"data\":["
                + "{\"INFORMATION_ID\":\"n1\",\"TITLE\":\"春季养生\",\"CREATE_TIME\":\"2024-03-01\"},"
                + "{\"INFORMATION_ID\":\"n2\",\"TITLE\":\"睡眠与健康\",\"CREATE_TIME\":\"2024-03-02\"}]}");
        DeShangInfoActivity a = Robolectric.buildActivity(DeShangInfoActivity.class).setup().get();
        TestSupport.idle();

        RecordedRequest r = TestSupport.take("api/dsInformation/getInformationList");
        // The first load asks for page 1.
        assertEquals("1", TestSupport.form(r).get("pageIndex"));
        RecyclerView rv = a.findViewById(R.id.rv_dszx);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The loading layout switches to Success once rows are bound.
        assertEquals(LoadingLayout.Success, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
        // The helper returns the bound view of adapter position 1, which here is the second news
        // item.
        View second = TestSupport.row(rv, 1);
        assertEquals("睡眠与健康", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-03-02", ((TextView) second.findViewById(R.id.tv_time)).getText().toString());

        second.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DeShangInfoDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's INFORMATION_ID is passed to the details screen as the id extra.
        assertEquals("n2", next.getStringExtra("id"));
    }

    @Test
    public void anErrorCodeShowsTheMessageAndTheErrorView() throws Exception {
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"服务繁忙\"}");
        DeShangInfoActivity a = Robolectric.buildActivity(DeShangInfoActivity.class).setup().get();
        TestSupport.idle();

        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        // A non-200 code puts the layout into Error, not Empty, and also shows the reply's
        // message.
        assertEquals(LoadingLayout.Error, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void refreshAfterAFailedFirstLoadShowsTheNews() throws Exception {
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"服务繁忙\"}");
        DeShangInfoActivity a = Robolectric.buildActivity(DeShangInfoActivity.class).setup().get();
        TestSupport.idle();
        // The good reply is queued only after the failed first load has used the error reply, so
        // the refresh receives the good one.
        TestSupport.enqueue("{\"code\":\"200\",\"data\":[{\"INFORMATION_ID\":\"n1\",\"TITLE\":\"春季养生\",\"CREATE_TIME\":\"2024-03-01\"}]}");
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) a.findViewById(R.id.refresh_follow)).autoRefresh();
        // autoRefresh starts through a delayed step on the main thread; moving the looper clock
        // ahead one second lets the refresh request go out before idling.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestSupport.idle();
        // The refreshed list holds the single item from the second reply.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_dszx)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyPageShowsTheEmptyView() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"data\":[]}");
        DeShangInfoActivity a = Robolectric.buildActivity(DeShangInfoActivity.class).setup().get();
        TestSupport.idle();

        // A 200 reply with an empty data array shows the Empty state rather than Success.
        assertEquals(LoadingLayout.Empty, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void detailsShowTheArticleItWasOpenedFor() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"data\":{\"TITLE\":\"睡眠与健康\",\"CREATE_TIME\":\"2024-03-02\",\"CONTENT\":\"每天睡足七小时\"}}");
        Intent intent = new Intent().putExtra("id", "n2");
        DeShangInfoDetailsActivity a = Robolectric.buildActivity(DeShangInfoDetailsActivity.class, intent).setup().get();
        TestSupport.idle();

        // The details request sends the intent's id extra as the form field id.
        assertEquals("n2", TestSupport.form(TestSupport.take("api/dsInformation/getInformationDetail")).get("id"));
        assertEquals("睡眠与健康", ((TextView) a.findViewById(R.id.tv_dszx_title)).getText().toString());
        assertEquals("2024-03-02", ((TextView) a.findViewById(R.id.tv_dszx_time)).getText().toString());
        assertEquals("每天睡足七小时", ((TextView) a.findViewById(R.id.tv_dszx_content)).getText().toString());
    }

    @Test
    public void detailsWithAnErrorCodeShowTheMessageOnly() throws Exception {
        TestSupport.enqueue("{\"code\":\"404\",\"message\":\"资讯不存在\"}");
        DeShangInfoDetailsActivity a = Robolectric.buildActivity(DeShangInfoDetailsActivity.class,
                new Intent().putExtra("id", "n9")).setup().get();
        TestSupport.idle();

        assertEquals("资讯不存在", ShadowToast.getTextOfLatestToast());
        // On an error code nothing is bound, so the title stays empty.
        assertEquals("", ((TextView) a.findViewById(R.id.tv_dszx_title)).getText().toString());
        // The error leaves the user on the details screen; nothing else is opened.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
