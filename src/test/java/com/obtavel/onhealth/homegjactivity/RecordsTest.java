/*
 * Robolectric tests for the electronic-records screen: the request it sends, the user header, the
 * case list, opening a case, reloading on return, the error view, and paging with the refresh
 * layout. Each test logs in, queues a "bingli/getBingli.do" reply, builds EMRActiivty and idles
 * before checking the views. The tests show that the loading layout switches between Success,
 * Empty and Error depending on the reply.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.bean.gj.EMR;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

/** The electronic medical records (home screen) and the record details they open. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * A full reply: dangan_count 2, a user nickname, and two cases, b1 and b2.
     */
    private static final String RECORDS = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"dangan_count\":2,"
            + "\"user\":{\"USER_NICKNAME\":\"小王\"},\"bingliList\":["
            + "{\"BINGLI_ID\":\"b1\",\"HUANZHE_NAME\":\"张三\",\"JIBING_NAME\":\"感冒\",\"JIUZHEN_TIME\":\"2020-01-02\"},"
            + "{\"BINGLI_ID\":\"b2\",\"HUANZHE_NAME\":\"李四\",\"JIBING_NAME\":\"胃炎\",\"JIUZHEN_TIME\":\"2020-03-04\"}]}}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // Each test logs in as "u1" first, because the records request is expected to carry
        // TestSupport.TOKEN.
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void recordsShowTheUserAndTheirCasesAndOpenOne() throws Exception {
        TestSupport.enqueue("bingli/getBingli.do", RECORDS);
        EMRActiivty a = Robolectric.buildActivity(EMRActiivty.class).setup().get();
        TestSupport.idle();

        // The first request must ask for type 1 and pageIndex 1 and send the login token.
        Map<String, String> form = TestSupport.form(TestSupport.take("api/mt/bingli/getBingli.do"));
        assertEquals("1", form.get("type"));
        assertEquals("1", form.get("pageIndex"));
        assertEquals(TestSupport.TOKEN, form.get("token"));
        // Besides the form fields, the test checks that the request went over https.
        assertEquals("https", TestSupport.sentUrl("api/mt/bingli/getBingli.do").scheme());
        assertEquals("小王", ((TextView) a.findViewById(R.id.tv_nicname)).getText().toString());
        // The record count shown comes from dangan_count, so 2 is shown as "2".
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_dangan)).getText().toString());
        assertEquals("20", ((TextView) a.findViewById(R.id.tv_cunchu)).getText().toString());

        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("胃炎", TestSupport.text(rv, 1, R.id.tv_jbmc));

        // Clicking row 1 passes the whole serialized case bean as "BLXX", and its BINGLI_ID must
        // be "b2".
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CaseHistoryDetailsActvity.class.getName(), next.getComponent().getClassName());
        assertEquals("b2", ((EMR.DataBean.BingliListBean) next.getSerializableExtra("BLXX")).getBINGLI_ID());
    }

    @Test
    public void theRecordsAreLoadedAgainWhenTheUserComesBackToThem() throws Exception {
        // A reply with no "bingliList" leaves the screen in the Empty state.
        TestSupport.enqueue("bingli/getBingli.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"dangan_count\":0,\"user\":{}}}");
        ActivityController<EMRActiivty> screen = Robolectric.buildActivity(EMRActiivty.class).setup();
        TestSupport.idle();
        LoadingLayout loading = screen.get().findViewById(R.id.loading);
        assertEquals(LoadingLayout.Empty, loading.getStatus());

        // the upload screen, opened from here, saves the first record and closes
        TestSupport.enqueue("bingli/getBingli.do", RECORDS);
        // Going through the full stop-and-return lifecycle must send a new request, after which
        // the list shows the two cases and the state is Success.
        screen.pause().stop().restart().start().resume();
        TestSupport.idle();
        assertEquals(LoadingLayout.Success, loading.getStatus());
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void anErrorCodeShowsTheErrorView() throws Exception {
        // A non-200 code switches the screen to the Error view.
        TestSupport.enqueue("bingli/getBingli.do", "{\"code\":\"500\",\"message\":\"失败\"}");
        EMRActiivty a = Robolectric.buildActivity(EMRActiivty.class).setup().get();
        TestSupport.idle();
        assertEquals(LoadingLayout.Error, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void pagesWithoutRecordsLeaveTheListEmptyAfterARefresh() throws Exception {
        TestSupport.enqueue("bingli/getBingli.do", RECORDS);
        EMRActiivty a = Robolectric.buildActivity(EMRActiivty.class).setup().get();
        TestSupport.idle();
        RefreshLayout refresh = a.findViewById(R.id.refresh_kankepu);
        RecyclerView rv = a.findViewById(R.id.rv);
        // This reply has no "bingliList", so the page it answers contains no cases.
        String none = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"dangan_count\":2,\"user\":{}}}";

        TestSupport.enqueue("bingli/getBingli.do", none);
        refresh.autoLoadmore();
        // The main looper is advanced by a second so that the refresh layout's delayed work runs
        // and the request goes out before idling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // Loading a further page that has no cases keeps the two rows already shown.
        assertEquals(2, rv.getAdapter().getItemCount());

        TestSupport.enqueue("bingli/getBingli.do", none);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        // A refresh whose reply has no cases clears the list rather than keeping the old rows.
        assertEquals(0, rv.getAdapter().getItemCount());
        // No row view may be left over at position 0 after the list is cleared.
        assertNull(TestSupport.row(rv, 0));
    }
}
