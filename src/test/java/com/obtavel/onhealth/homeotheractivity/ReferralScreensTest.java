/*
 * Drives the referral help screens under Robolectric against canned server replies. Each test
 * queues a JSON reply for an endpoint path, builds an activity and lets pending work finish with
 * TestSupport.idle. It then reads back the request the screen sent and checks the views and the
 * next started intent. setUp starts the test support and logs in u1 before every test, and
 * tearDown stops it afterwards. The tests cover the list's filtering, error toast, empty state and
 * refresh, the paid details view that leads to the pay screen, and the apply form's pictures and
 * region.
 */
package com.obtavel.onhealth.homeotheractivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The referral help list (ReferralForHelpActivity) and a request's details (ForHelpDetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class ReferralScreensTest {

    /**
     * Detail reply for request r2 in STATE 2 with isSee false and SEE_PRICE 9.9. These values
     * drive the state text, the hidden pictures section and the price on the button checked in the
     * details test.
     */
    private static final String DETAIL = "{\"code\":\"200\",\"data\":{\"REFERRALFORHELP_ID\":\"r2\",\"STATE\":2,"
            + "\"DISEASE\":\"冠心病\",\"DETAIL\":\"胸闷\",\"REGION\":\"济南\",\"CREATE_TIME\":\"2024-05-01\","
            + "\"ADDRESS\":\"历下区\",\"USER_ID\":\"u2\",\"SEE_PRICE\":9.9,\"isSee\":false,\"isSeeOrder\":false,"
            + "\"patient\":{\"HUANZHE_NAME\":\"张三\",\"HUANZHE_SEX\":\"男\",\"HUANZHE_CELLPHONE\":\"13800000000\"},"
            + "\"user\":{\"USER_ID\":\"u2\"}}}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // The login happens before any activity is built, so the requests made during setup can
        // carry the login token.
        TestSupport.login("u1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void listShowsOpenRequestsAndOpensTheTappedOne() throws Exception {
        // Three entries come back: r1 in STATE 1, r3 in STATE 6 and r2 in STATE 2. The list is
        // expected to drop the STATE 6 entry, which is why the adapter holds two rows and row 1 is
        // r2.
        TestSupport.enqueue("api/referralForHelp/list", "{\"code\":\"200\",\"data\":["
                + "{\"REFERRALFORHELP_ID\":\"r1\",\"STATE\":1,\"DISEASE\":\"高血压\",\"patient\":{\"HUANZHE_NAME\":\"李四\"}},"
                + "{\"REFERRALFORHELP_ID\":\"r3\",\"STATE\":6,\"DISEASE\":\"已接收\"},"
                + "{\"REFERRALFORHELP_ID\":\"r2\",\"STATE\":2,\"DISEASE\":\"冠心病\",\"patient\":{\"HUANZHE_NAME\":\"张三\"}}]}");
        ReferralForHelpActivity a = Robolectric.buildActivity(ReferralForHelpActivity.class,
                new Intent().putExtra("tag", "0")).setup().get();
        // The list request is made while the activity starts, and idle lets its reply arrive
        // before anything is read.
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("api/referralForHelp/list"));
        assertEquals("1", form.get("pageIndex"));
        // Although u1 is logged in, with the tag extra 0 the list request carries an empty userId.
        assertEquals("", form.get("userId"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        View second = TestSupport.row(rv, 1);
        assertEquals("张三", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());

        // Tapping a row opens the details screen and passes that row's REFERRALFORHELP_ID, here
        // r2.
        second.performClick();
        TestSupport.idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ForHelpDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r2", next.getStringExtra("REFERRALFORHELP_ID"));
    }

    @Test
    public void detailsOfAnUnseenRequestSellTheFullViewThroughThePayScreen() throws Exception {
        // The detail reply is queued twice so that a second detail request from the same screen
        // also gets the same answer.
        TestSupport.enqueue("api/referralForHelp/detail", DETAIL);
        TestSupport.enqueue("api/referralForHelp/detail", DETAIL);
        // Reply to creating the view order. Its ORDER_NO and UNPAID_MONEY are what the pay screen
        // receives.
        TestSupport.enqueue("api/referralForHelp/saveSeeOrder", "{\"code\":\"200\",\"data\":{\"ORDER_NO\":\"D100\",\"UNPAID_MONEY\":9.9}}");
        ForHelpDetailsActivity a = Robolectric.buildActivity(ForHelpDetailsActivity.class,
                new Intent().putExtra("REFERRALFORHELP_ID", "r2")).setup().get();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("api/referralForHelp/detail"));
        assertEquals("r2", form.get("REFERRALFORHELP_ID"));
        assertEquals(TestSupport.TOKEN, form.get("token"));
        // sentUrl checks the scheme of the URL actually requested, so the detail call must go over
        // https.
        assertEquals("https", TestSupport.sentUrl("api/referralForHelp/detail").scheme());
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("冠心病", ((TextView) a.findViewById(R.id.tv_bdmc)).getText().toString());
        // STATE 2 is shown as this status text.
        assertEquals("已审核等待医生选择接收", ((TextView) a.findViewById(R.id.tv_state)).getText().toString());
        // With isSee false the pictures section stays hidden, and the button offers the full view
        // for SEE_PRICE, 9.9 here.
        assertEquals(View.GONE, a.findViewById(R.id.ll_tpms).getVisibility());
        Button button = a.findViewById(R.id.button);
        assertEquals("查看全部详情（9.9元）", button.getText().toString());

        // Clicking the button first posts saveSeeOrder for r2. The order reply's ORDER_NO and
        // UNPAID_MONEY then reach PayTypeActivity as the extras DINGDANHAO and PIRCE, with 9.9
        // passed as the string "9.9".
        button.performClick();
        TestSupport.idle();
        assertEquals("r2", TestSupport.form(TestSupport.take("api/referralForHelp/saveSeeOrder")).get("REFERRALFORHELP_ID"));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("D100", pay.getStringExtra("DINGDANHAO"));
        assertEquals("9.9", pay.getStringExtra("PIRCE"));
    }

    @Test
    public void anErrorCodeOnTheListShowsTheMessage() throws Exception {
        // A code other than 200 is handled as an error: here code 300, whose message field must
        // appear as a toast.
        TestSupport.enqueue("api/referralForHelp/list", "{\"code\":\"300\",\"message\":\"暂无权限\"}");
        Robolectric.buildActivity(ReferralForHelpActivity.class, new Intent().putExtra("tag", "0")).setup();
        TestSupport.idle();

        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyRemovesAPictureThatHasNoDescription() throws Exception {
        // A real temporary file is created so the photo path handed to the screen points to an
        // existing file for the upload.
        java.io.File photo = java.io.File.createTempFile("case", ".jpg");
        ApplyReferralForHelpActivity a = Robolectric.buildActivity(ApplyReferralForHelpActivity.class,
                new Intent().putExtra("tag", "0")).setup().get();
        // The upload reply is queued before the photo result is delivered, because delivering the
        // result starts the upload to tools/updateFile.do.
        TestSupport.enqueue("tools/updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"case.jpg\"}");
        // A result with request code 233, RESULT_OK and a SELECTED_PHOTOS list of one path adds
        // one picture row to ll_parent once the upload reply arrives.
        a.onActivityResult(233, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        TestSupport.idle();
        android.widget.LinearLayout pictures = a.findViewById(R.id.ll_parent);
        assertEquals(1, pictures.getChildCount());

        // The row's del_img removes the row at once with no server call, so the count drops from 1
        // to 0 without idling.
        pictures.getChildAt(0).findViewById(R.id.del_img).performClick();
        assertEquals(0, pictures.getChildCount());
    }

    @Test
    public void applySendsTheRegionTheUserPicked() throws Exception {
        java.io.File photo = java.io.File.createTempFile("case", ".jpg");
        ApplyReferralForHelpActivity a = Robolectric.buildActivity(ApplyReferralForHelpActivity.class,
                new Intent().putExtra("tag", "0")).setup().get();
        // Each onActivityResult call fills one part of the form by request code: 0 the disease, 1
        // the patient, 777 the region parts, 5 the hospital and 6 the department. Result code 0 is
        // enough for these.
        a.onActivityResult(0, 0, new Intent().putExtra("JBMC", "冠心病"));
        a.onActivityResult(1, 0, new Intent().putExtra("FAMILY", "张三").putExtra("HUANZHE_ID", "hz1"));
        // The expected REGION is built from these three parts only, not from the province and city
        // passed with code 5.
        a.onActivityResult(777, 0, new Intent().putExtra("shenfen", "山东省").putExtra("shiqu", "济南市").putExtra("zhenqu", "历下区"));
        a.onActivityResult(5, 0, new Intent().putExtra("hospital_id", "h1").putExtra("hospital_name", "协和医院")
                .putExtra("province", "北京市").putExtra("city", "北京"));
        a.onActivityResult(6, 0, new Intent().putExtra("kehsiname", "心内科").putExtra("kehsinameID", "k1"));
        ((TextView) a.findViewById(R.id.et_xxdz)).setText("经十路1号");
        ((TextView) a.findViewById(R.id.et_xxms)).setText("胸闷");
        TestSupport.enqueue("tools/updateFile.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"case.jpg\"}");
        a.onActivityResult(233, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        TestSupport.idle();
        ((TextView) ((android.widget.LinearLayout) a.findViewById(R.id.ll_parent)).getChildAt(0).findViewById(R.id.add_info)).setText("心电图");

        // The picture row's add_info was filled just above. The save reply is queued before bt_tj
        // posts the form.
        TestSupport.enqueue("api/referralForHelp/save", "{\"code\":\"200\",\"message\":\"ok\"}");
        a.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        // The expected REGION is the plain concatenation 山东省 + 济南市 + 历下区 with no separator.
        assertEquals("山东省济南市历下区", TestSupport.form(TestSupport.take("api/referralForHelp/save")).get("REGION"));
    }

    @Test
    public void listWithNoOpenRequestsShowsThemAfterARefresh() throws Exception {
        // Only a STATE 6 entry comes back, which leaves no rows, so the loading layout reports
        // Empty.
        TestSupport.enqueue("api/referralForHelp/list", "{\"code\":\"200\",\"data\":[{\"REFERRALFORHELP_ID\":\"r3\",\"STATE\":6}]}");
        ReferralForHelpActivity a = Robolectric.buildActivity(ReferralForHelpActivity.class,
                new Intent().putExtra("tag", "0")).setup().get();
        TestSupport.idle();
        com.weavey.loading.lib.LoadingLayout loading = a.findViewById(R.id.loading);
        assertEquals(com.weavey.loading.lib.LoadingLayout.Empty, loading.getStatus());

        TestSupport.enqueue("api/referralForHelp/list", "{\"code\":\"200\",\"data\":["
                + "{\"REFERRALFORHELP_ID\":\"r1\",\"STATE\":1,\"DISEASE\":\"高血压\",\"patient\":{\"HUANZHE_NAME\":\"李四\"}}]}");
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) a.findViewById(R.id.refresh_follow)).autoRefresh();
        // autoRefresh starts through main-looper messages, so the looper clock is moved on one
        // second to let the refresh send its list request. idle then delivers the reply with r1,
        // the layout switches to Success, and tapping row 0 opens r1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(com.weavey.loading.lib.LoadingLayout.Success, loading.getStatus());
        TestSupport.row((RecyclerView) a.findViewById(R.id.rv), 0).performClick();
        TestSupport.idle();
        assertEquals("r1", shadowOf(a).getNextStartedActivity().getStringExtra("REFERRALFORHELP_ID"));
    }
}
