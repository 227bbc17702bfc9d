/*
 * Tests shared list adapters on their own, outside their screens, by hosting each one in a
 * RecyclerView or ListView on a bare Activity. Rows come from JSON that Gson parses into the app's
 * bean classes. Taps on row views either start an Intent, open a dialog, or send a request to the
 * MockWebServer from TestSupport, whose recorded form fields and request count are then checked.
 * Several tests bind one view holder to two items in turn, to show that each bind resets every
 * view the earlier item may have set. One test waits on OkHttp's dispatcher to put two requests in
 * a set order.
 */
package com.obtavel.onhealth.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.activity.AddBankCardActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.bean.ReferralBean;
import com.obtavel.onhealth.bean.HelpList;
import com.obtavel.onhealth.bean.gj.KeChengXiangQing;
import com.obtavel.onhealth.homegjactivity.JiaZaiVideoViewActiivty;
import com.obtavel.onhealth.homegjactivity.OnlineTestActiivty;
import com.obtavel.onhealth.bean.WDCK;
import com.obtavel.onhealth.bean.YHRY_ZS;
import com.obtavel.onhealth.bean.kb.DoctorPingLun;
import com.obtavel.onhealth.bean.kb.YiZhenList;
import com.obtavel.onhealth.bean.sq.QZRM;
import com.obtavel.onhealth.adapter.shequadapter.SQQZRMRVAdapter;
import com.obtavel.onhealth.adapter.shequadapter.SQQZSCRVAdapter;
import com.obtavel.onhealth.adapter.mineadapter.YYGHList3Adapter;
import com.obtavel.onhealth.adapter.mineadapter.YYGHListAdapter;
import com.obtavel.onhealth.adapter.mineadapter.ZCCLRVAdapter;
import com.obtavel.onhealth.bean.sq.QZSC;
import com.obtavel.onhealth.bean.wd.GroupEntity;
import com.obtavel.onhealth.bean.wd.YYGHList;
import com.obtavel.onhealth.bean.wd.ZCCLBean;
import com.obtavel.onhealth.mineactivity.WriteReportZCActivity;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.obtavel.onhealth.okHttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** Rules of the shared adapters that their screens' tests don't reach: click branches and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    /**
     * The MockWebServer returned by TestSupport.start(); getRequestCount() on it proves that a tap
     * sent nothing.
     */
    private MockWebServer server;
    /**
     * A bare Activity that only hosts the views under test and records the Intents they start.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        TestSupport.login("u1", "1");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * The anonymous TypeToken subclass keeps the element type at run time, so Gson builds the
     * given bean class rather than generic maps.
     */
    private static <T> List<T> beans(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    /**
     * Setting the RecyclerView as the content view attaches it to the activity's window before it
     * is laid out.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        rv.setAdapter(adapter);
        // Exact 1080x5000 specs leave room for every row of these short lists, so all rows are
        // bound and getChildAt(i) is the row at position i.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    @Test
    public void commentDialogSendsNothingWhenEmptyAndPostsTheComment() throws Exception {
        List<HelpList.DataBean.HelpListBean> list = beans("[{\"user_name\":\"张三\",\"HELP_FEE\":50,\"ZHONGCHOU_ID\":\"z1\",\"HELP_ORDER_ID\":\"h1\"},"
                + "{\"user_name\":\"李四\",\"HELP_FEE\":20,\"ZHONGCHOU_ID\":\"z1\",\"HELP_ORDER_ID\":\"h2\"}]",
                new TypeToken<List<HelpList.DataBean.HelpListBean>>() { });
        RecyclerView rv = show(new CommentRVAdapter(activity, list, null));
        assertEquals("李四", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // rl_pl on the second row opens the comment dialog for that row's help order.
        rv.getChildAt(1).findViewById(R.id.rl_pl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发表评论", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Submitting with the field empty shows a toast, and the zero request count proves nothing
        // was sent.
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("没有输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        ((EditText) dialog.findViewById(R.id.et_content)).setText("加油");
        // No path is given for this reply; the take() below names the path the comment must go to.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"评论失败\"}");
        dialog.findViewById(R.id.tv_submit).performClick();
        TestSupport.idle();
        // The fields come from the tapped row: its ZHONGCHOU_ID "z1" and its HELP_ORDER_ID "h2",
        // not the first row's "h1".
        Map<String, String> form = TestSupport.form(TestSupport.take("api/zhongchou/pushComment.do"));
        assertEquals("加油", form.get("comment_content"));
        assertEquals("z1", form.get("zhongchou_id"));
        assertEquals("h2", form.get("dynamic_help_id"));
        assertEquals("https", TestSupport.sentUrl("api/zhongchou/pushComment.do").scheme());
        // A "500" reply shows the server's message as the toast.
        assertEquals("评论失败", ShadowToast.getTextOfLatestToast());
        // The dialog is closed even though the server refused the comment.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withdrawalIsSentOnlyForAFinishedFundraising() throws Exception {
        // STATUS 5 shows "提现" and sends the request on a tap; STATUS 6 shows "已结束" and sends
        // nothing.
        List<WDCK.DataBean> list = beans("[{\"TITLE\":\"救助一\",\"STATUS\":5,\"ZC_ID\":\"z5\"},{\"TITLE\":\"救助二\",\"STATUS\":6,\"ZC_ID\":\"z6\"}]",
                new TypeToken<List<WDCK.DataBean>>() { });
        RecyclerView rv = show(new WDCKYETXRVAdapter(activity, list));
        TextView ended = (TextView) rv.getChildAt(1).findViewById(R.id.tv_tx);
        assertEquals("已结束", ended.getText().toString());
        // Tapping the ended row's label must not reach the server.
        ended.performClick();
        TestSupport.idle();
        assertEquals(0, server.getRequestCount());

        TextView withdraw = (TextView) rv.getChildAt(0).findViewById(R.id.tv_tx);
        assertEquals("提现", withdraw.getText().toString());
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        withdraw.performClick();
        TestSupport.idle();
        // The request sends the tapped row's ZC_ID as zhongchou_id.
        assertEquals("z5", TestSupport.form(TestSupport.take("api/zhongchou/finishZhongchou.do")).get("zhongchou_id"));
        assertEquals("https", TestSupport.sentUrl("api/zhongchou/finishZhongchou.do").scheme());
        // A successful reply leaves a dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void freeClinicRowsShowPlacesLeftFullOrEnded() {
        // Three items: status 1 with 3 places, status 1 with 0 places, and status 2 with no title
        // or number.
        List<YiZhenList.DataBean> list = beans("[{\"YIZHEN_BIAOTI\":\"义诊一\",\"YIZHEN_STATU\":1,\"YIZHEN_NUMBER\":3},"
                + "{\"YIZHEN_BIAOTI\":\"义诊二\",\"YIZHEN_STATU\":1,\"YIZHEN_NUMBER\":0},{\"YIZHEN_STATU\":2}]",
                new TypeToken<List<YiZhenList.DataBean>>() { });
        YiZhenHuoDongAdapter adapter = new YiZhenHuoDongAdapter(list, activity, R.layout.yizhen_item);
        ListView lv = new ListView(activity);
        // YIZHEN_NUMBER 3 is shown as "剩余3个", and 0 switches the label to "已满额".
        assertEquals("剩余3个", ((TextView) adapter.getView(0, null, lv).findViewById(R.id.tv_me)).getText().toString());
        View full = adapter.getView(1, null, lv);
        assertEquals("已满额", ((TextView) full.findViewById(R.id.tv_me)).getText().toString());
        assertEquals("义诊二", ((TextView) full.findViewById(R.id.tv_baoti)).getText().toString());
        // The full row is passed back as convertView, so the adapter reuses it for the ended item.
        View ended = adapter.getView(2, full, lv);
        assertEquals("已结束", ((TextView) ended.findViewById(R.id.tv_me)).getText().toString());
        // The ended item has no YIZHEN_BIAOTI, so the reused row's old title "义诊二" must be cleared
        // to "".
        assertEquals("", ((TextView) ended.findViewById(R.id.tv_baoti)).getText().toString());
    }

    @Test
    public void reusedDoctorRowShowsNoHospitalOrTitleOfThePreviousDoctor() {
        // The second doctor has only a name: no hospital, no dept and no DOCTOR object.
        List<YHRY_ZS.DataBean> list = beans("[{\"DOCTOR_NAME\":\"王医生\",\"DOCTOR_HOSPITAL\":\"协和医院\",\"DOCTOR_DEPT\":\"心内科\",\"DOCTOR\":{\"title\":\"主任医师\"}},"
                + "{\"DOCTOR_NAME\":\"李医生\"}]",
                new TypeToken<List<YHRY_ZS.DataBean>>() { });
        YHRY_ZSListRVAdapter adapter = new YHRY_ZSListRVAdapter(activity, list);
        RecyclerView rv = show(adapter);
        // The holder of row 0, which already shows the first doctor.
        YHRY_ZSListRVAdapter.MyViewHolder holder = (YHRY_ZSListRVAdapter.MyViewHolder) rv.getChildViewHolder(rv.getChildAt(0));
        assertEquals("协和医院", ((TextView) holder.itemView.findViewById(R.id.tv_zj_yy)).getText().toString());
        // Rebinding the same holder to position 1 repeats what recycling does.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("李医生", ((TextView) holder.itemView.findViewById(R.id.tv_zj_name)).getText().toString());
        // Hospital, dept and title must be empty, not left over from "王医生".
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_zj_yy)).getText().toString());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_zj_ks)).getText().toString());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_zj_zhiwei)).getText().toString());
    }

    @Test
    public void hotPostLikeIsAddedThenTakenBack() throws Exception {
        // LIKE_COUNT 4 with LICK_STRUTS "2", and POST_PHOTOS holds two comma-separated paths.
        List<QZRM.DataBean> list = beans("[{\"POST_ID\":\"p1\",\"LIKE_COUNT\":4,\"LICK_STRUTS\":\"2\",\"POST_PHOTOS\":\"http://img.example/a.jpg,http://img.example/b.jpg\",\"user\":{\"USER_NICKNAME\":\"王五\"}}]",
                new TypeToken<List<QZRM.DataBean>>() { });
        RecyclerView rv = show(new SQQZRMRVAdapter(activity, list));
        View post = rv.getChildAt(0);
        assertEquals("王五", ((TextView) post.findViewById(R.id.tv_name)).getText().toString());
        // The nested photo grid gets one item per comma-separated path, here 2.
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        TextView count = (TextView) post.findViewById(R.id.tv_dianzan);

        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"点赞成功\"}");
        // The first tap sends addLickPost.do with the post id, and once the reply is handled the
        // shown count goes from 4 to 5.
        post.findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        assertEquals("p1", TestSupport.form(TestSupport.take("api/community/post/addLickPost.do")).get("postId"));
        assertEquals("https", TestSupport.sentUrl("api/community/post/addLickPost.do").scheme());
        assertEquals("5", count.getText().toString());

        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"取消成功\"}");
        // A second tap on the same row sends cancleLick.do instead, with the post id as object_id
        // and the signed-in user "u1", and brings the count back to 4.
        post.findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/userlick/cancleLick.do"));
        assertEquals("p1", form.get("object_id"));
        assertEquals("u1", form.get("user_id"));
        assertEquals("4", count.getText().toString());
    }

    @Test
    public void bankCardIsEditedOrDeletedAfterConfirming() throws Exception {
        List<BankCardXX.DataBean> list = beans("[{\"USER_BANK_ID\":\"b1\",\"BANK\":\"工商银行\",\"BANK_CARD\":\"6222020200001234\",\"KAIHUHANG\":\"北京分行\"},"
                + "{\"USER_BANK_ID\":\"b2\",\"BANK\":\"建设银行\",\"BANK_CARD\":\"6217000000005678\",\"KAIHUHANG\":\"上海分行\"}]",
                new TypeToken<List<BankCardXX.DataBean>>() { });
        RecyclerView rv = show(new XGBankCardListRVAdapter(activity, list));
        // Edit on the second card starts AddBankCardActivity carrying that card's BANK_CARD.
        rv.getChildAt(1).findViewById(R.id.tv_bianji).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("6217000000005678", edit.getStringExtra("bankcard"));

        // Delete only opens a confirmation dialog; nothing is sent until tv_confirm is tapped.
        rv.getChildAt(1).findViewById(R.id.tv_cancle).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(0, server.getRequestCount());
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"删除成功\"}");
        confirm.findViewById(R.id.tv_confirm).performClick();
        TestSupport.idle();
        // The id sent is the tapped row's USER_BANK_ID "b2".
        assertEquals("b2", TestSupport.form(TestSupport.take("api/zhongchou/deleteUserBankList.do")).get("userBankId"));
        assertEquals("https", TestSupport.sentUrl("api/zhongchou/deleteUserBankList.do").scheme());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After a success the adapter removes the card from the list it was given, so the caller's
        // own list shrinks from 2 to 1 and keeps "b1".
        assertEquals(1, list.size());
        assertEquals("b1", list.get(0).getUSER_BANK_ID());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void courseOutlineRowsStudyOrOpenTheTest() throws Exception {
        // The first chapter has no type, and the second has type "去考试".
        List<KeChengXiangQing.DataBean.DagangListBean> list = beans("[{\"DAGANG_ID\":\"d1\",\"DAGANG_NAME\":\"第一章\",\"DAGANG_TYPE\":\"PDF\",\"FILE_PATH\":\"http://file.example/1.pdf\"},"
                + "{\"DAGANG_ID\":\"d2\",\"DAGANG_NAME\":\"第二章\",\"DAGANG_TYPE\":\"MP4\",\"type\":\"去考试\"}]",
                new TypeToken<List<KeChengXiangQing.DataBean.DagangListBean>>() { });
        RecyclerView rv = show(new KCDGListRVAdapter(activity, list));
        TextView notStudied = (TextView) rv.getChildAt(0).findViewById(R.id.tv_study);
        // A chapter with no type shows "未学习".
        assertEquals("未学习", notStudied.getText().toString());

        // The exam row opens OnlineTestActiivty with its DAGANG_ID as "dagang", without sending a
        // request.
        rv.getChildAt(1).findViewById(R.id.tv_study).performClick();
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlineTestActiivty.class.getName(), test.getComponent().getClassName());
        assertEquals("d2", test.getStringExtra("dagang"));

        // A refused study call shows the server's message and starts no activity.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"请先购买课程\"}");
        notStudied.performClick();
        TestSupport.idle();
        assertEquals("d1", TestSupport.form(TestSupport.take("api/jj/kecheng/study.do")).get("dagang_id"));
        assertEquals("https", TestSupport.sentUrl("api/jj/kecheng/study.do").scheme());
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With a "200" reply, the same tap opens the viewer with the chapter's FILE_PATH as
        // "wangzhi".
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        notStudied.performClick();
        TestSupport.idle();
        Intent study = shadowOf(activity).getNextStartedActivity();
        assertEquals(JiaZaiVideoViewActiivty.class.getName(), study.getComponent().getClassName());
        assertEquals("http://file.example/1.pdf", study.getStringExtra("wangzhi"));
    }

    @Test
    public void recycledCourseRowDropsTheOldTagColourAndExamAction() {
        List<KeChengXiangQing.DataBean.DagangListBean> list = beans("[{\"DAGANG_ID\":\"d2\",\"DAGANG_NAME\":\"第二章\",\"DAGANG_TYPE\":\"MP4\",\"type\":\"去考试\"},"
                + "{\"DAGANG_ID\":\"d3\",\"DAGANG_NAME\":\"第三章\",\"type\":\"考试通过\"}]",
                new TypeToken<List<KeChengXiangQing.DataBean.DagangListBean>>() { });
        KCDGListRVAdapter adapter = new KCDGListRVAdapter(activity, list);
        // The holder is created and bound by hand, apart from the RecyclerView's own rows, so one
        // holder can be bound to two items in turn.
        KCDGListRVAdapter.MyViewHolder row = adapter.createViewHolder(show(adapter), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // The second item has no DAGANG_TYPE, so the tag set for "MP4" must be cleared.
        assertEquals("", row.tv_biaoqian.getText().toString());
        assertEquals("考试通过", row.tv_study.getText().toString());
        // The "考试通过" label must not keep the exam row's #0096f2 colour.
        assertNotEquals(Color.parseColor("#0096f2"), row.tv_study.getCurrentTextColor());
        row.tv_study.performClick();
        // Nor may it keep the exam row's click action: the tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recycledReferralRowDropsTheOtherPatientStatusAndDoctor() {
        // The second referral has no patient or doctor, only STATE 6 and a disease.
        List<ReferralBean.DataBean> list = beans("[{\"STATE\":1,\"patient\":{\"HUANZHE_NAME\":\"王五\",\"HUANZHE_SEX\":\"男\"},\"doctor\":{\"ZHUANJIA_NAME\":\"李医生\"}},"
                + "{\"STATE\":6,\"DISEASE\":\"骨折\"}]",
                new TypeToken<List<ReferralBean.DataBean>>() { });
        ReferralForHelpListAdapter adapter = new ReferralForHelpListAdapter(activity, list, "1");
        ReferralForHelpListAdapter.MyViewHolder row = adapter.createViewHolder(show(adapter), 0);
        adapter.bindViewHolder(row, 0);
        // Row 0 has a doctor, so the doctor block is shown.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_doctor_info).getVisibility());
        adapter.bindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_ddsh)).getText().toString());
        // Rebound to an item without a doctor, the block must be hidden again, and the patient
        // fields and the tv_ddsh text must be cleared.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_doctor_info).getVisibility());
    }

    @Test
    public void deleteIsOfferedOnOwnCommentsOnlyAndRemovesTheTappedOnes() throws Exception {
        // Comments c1 and c2 belong to the signed-in user "u1", and c3 belongs to "u2".
        List<HelpList.DataBean.HelpListBean.CommentListBean> list = beans("[{\"COMMENT_ID\":\"c1\",\"COMMENT_USER_ID\":\"u1\",\"AFTER_CONTENT\":\"一\"},"
                + "{\"COMMENT_ID\":\"c2\",\"COMMENT_USER_ID\":\"u1\",\"AFTER_CONTENT\":\"二\"},"
                + "{\"COMMENT_ID\":\"c3\",\"COMMENT_USER_ID\":\"u2\",\"AFTER_CONTENT\":\"三\"}]",
                new TypeToken<List<HelpList.DataBean.HelpListBean.CommentListBean>>() { });
        ReplyCommentRVAdapter adapter = new ReplyCommentRVAdapter(activity, list, new ImageView(activity), new LinearLayout(activity));
        RecyclerView rv = show(adapter);
        ReplyCommentRVAdapter.MyViewHolder row = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(row, 0);
        // Delete is shown on the user's own comment and hidden on u2's.
        assertEquals(View.VISIBLE, row.tv_del.getVisibility());
        adapter.bindViewHolder(row, 2);
        assertEquals(View.GONE, row.tv_del.getVisibility());

        // The second comment is deleted before the first delete's reply has been handled.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"删除成功\"}");
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"删除成功\"}");
        // Deletes c1 from row 0 first.
        rv.getChildAt(0).findViewById(R.id.tv_del).performClick();
        // Polls every 10 ms until OkHttp has no running call, for at most five seconds, so the
        // first request reaches the server before the second tap.
        long end = System.currentTimeMillis() + 5000;
        while (OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Row 1 still shows c2 here. If each reply removed by tapped position, the second reply
        // would hit index 1 of [c2, c3] and drop c3. The expected survivor c3 means each reply
        // must remove the comment it was sent for.
        rv.getChildAt(1).findViewById(R.id.tv_del).performClick();
        TestSupport.idle();
        // The requests arrive in tap order, c1 then c2, each sent as id.
        assertEquals("c1", TestSupport.form(TestSupport.take("api/gonggong/deleteArticle")).get("id"));
        assertEquals("c2", TestSupport.form(TestSupport.take("api/gonggong/deleteArticle")).get("id"));
        assertEquals(1, list.size());
        assertEquals("c3", list.get(0).getCOMMENT_ID());
    }

    @Test
    public void doctorCommentRowReusedForAnotherUsersCommentHidesDelete() {
        List<DoctorPingLun.DataBean> list = beans("[{\"P_USER_ID\":\"u1\",\"P_CONTENT\":\"我的评论\",\"replayList\":[]}]",
                new TypeToken<List<DoctorPingLun.DataBean>>() { });
        DoctorDetailsAdapter adapter = new DoctorDetailsAdapter(activity, list, false, null, "10");
        RecyclerView rv = show(adapter);
        // P_USER_ID "u1" matches the signed-in user, so delete is shown.
        assertEquals(View.VISIBLE, TestSupport.row(rv, 0).findViewById(R.id.tv_del).getVisibility());

        // A refresh refills the list and rebinds the same row with another user's comment.
        list.clear();
        list.addAll(beans("[{\"P_USER_ID\":\"u2\",\"P_CONTENT\":\"别人的评论\",\"replayList\":[]}]",
                new TypeToken<List<DoctorPingLun.DataBean>>() { }));
        adapter.notifyDataSetChanged();
        // The rebound row now belongs to "u2" and must hide delete again.
        assertEquals(View.GONE, TestSupport.row(rv, 0).findViewById(R.id.tv_del).getVisibility());
    }

    @Test
    public void collectedPostRowBoundAgainKeepsTheLikeAndTakesItBack() throws Exception {
        // The collected post keeps its like state and count in the nested post object.
        List<QZSC.DataBean> list = beans("[{\"post\":{\"POST_ID\":\"p1\",\"LIKE_COUNT\":4,\"LICK_STRUTS\":\"2\"},\"user\":{\"USER_NICKNAME\":\"王五\"}}]",
                new TypeToken<List<QZSC.DataBean>>() { });
        SQQZSCRVAdapter adapter = new SQQZSCRVAdapter(activity, list);
        RecyclerView rv = show(adapter);
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"点赞成功\"}");
        rv.getChildAt(0).findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        assertEquals("p1", TestSupport.form(TestSupport.take("api/community/post/addLickPost.do")).get("postId"));
        assertEquals("https", TestSupport.sentUrl("api/community/post/addLickPost.do").scheme());

        // A refresh binds the row again from the list.
        adapter.notifyDataSetChanged();
        View post = TestSupport.row(rv, 0);
        // The rebound row shows 5, so the like was written into the list's bean and not just onto
        // the old view.
        assertEquals("5", ((TextView) post.findViewById(R.id.tv_dianzan)).getText().toString());
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"取消成功\"}");
        // With the bean now liked, the tap after rebinding takes the like back instead of adding
        // it again.
        post.findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        assertEquals("p1", TestSupport.form(TestSupport.take("api/userlick/cancleLick.do")).get("object_id"));
    }

    @Test
    public void recycledReservationRowOfAnUnpaidBookingSendsNothingFromTheLabel() throws Exception {
        // Two bookings in one day group: r3 in state 3 with a time, then r1 in state 1 with no
        // time.
        ArrayList<YYGHList.DataBean> children = new ArrayList<>(beans("[{\"RESERVATIONAPPLY_ID\":\"r3\",\"state\":3,\"time\":\"2026-12-20 09:00\",\"HUANZHE\":{\"HUANZHE_NAME\":\"张三\"}},"
                + "{\"RESERVATIONAPPLY_ID\":\"r1\",\"state\":1,\"HUANZHE\":{\"HUANZHE_NAME\":\"李四\"}}]",
                new TypeToken<List<YYGHList.DataBean>>() { }));
        List<GroupEntity> groups = new ArrayList<>();
        groups.add(new GroupEntity("2026-12-20", null, children));
        YYGHList3Adapter adapter = new YYGHList3Adapter(activity, groups);
        // A child holder created by hand under a plain LinearLayout, then bound to both children
        // in turn.
        BaseViewHolder row = adapter.createViewHolder(new LinearLayout(activity), GroupedRecyclerViewAdapter.TYPE_CHILD);
        adapter.onBindChildViewHolder(row, 0, 0);
        adapter.onBindChildViewHolder(row, 0, 1);
        // Rebound to the state 1 booking, the label reads "未支付" and the time and status sections
        // are hidden.
        assertEquals("未支付", ((TextView) row.get(R.id.tv_ddsh)).getText().toString());
        assertEquals(View.GONE, row.get(R.id.ll_yy_time).getVisibility());
        assertEquals(View.GONE, row.get(R.id.ll_statu).getVisibility());
        // Tapping that label must send nothing, even though the same holder showed the state 3
        // booking before.
        row.get(R.id.tv_ddsh).performClick();
        TestSupport.idle();
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void rowsBoundAgainForAnotherEntryDropThePatientAndShowTheReportButton() {
        // A state 2 booking with a patient and an empty DOCTOR object.
        List<YYGHList.DataBean> bookings = beans("[{\"state\":2,\"HUANZHE\":{\"HUANZHE_NAME\":\"张三\",\"HUANZHE_SEX\":\"男\"},\"DOCTOR\":{}}]",
                new TypeToken<List<YYGHList.DataBean>>() { });
        YYGHListAdapter booking = new YYGHListAdapter(activity, bookings, "0");
        RecyclerView rv = show(booking);
        assertEquals("张三", TestSupport.text(rv, 0, R.id.tv_name));
        // Position 0 is replaced by a bean without HUANZHE, then rebound.
        bookings.set(0, beans("[{\"state\":2,\"DOCTOR\":{}}]", new TypeToken<List<YYGHList.DataBean>>() { }).get(0));
        booking.notifyDataSetChanged();
        // Name and sex must be cleared instead of keeping "张三".
        assertEquals("", TestSupport.text(rv, 0, R.id.tv_name));
        assertEquals("", TestSupport.text(rv, 0, R.id.tv_sex));

        // EXPERT_EVALUATION "1" hides the write-report button.
        List<ZCCLBean.DataBean> reviews = beans("[{\"ZHONGCHOU_ID\":\"z1\",\"TITLE\":\"救助一\",\"EXPERT_EVALUATION\":\"1\",\"user\":{}}]",
                new TypeToken<List<ZCCLBean.DataBean>>() { });
        ZCCLRVAdapter review = new ZCCLRVAdapter(activity, reviews);
        rv = show(review);
        assertEquals(View.GONE, TestSupport.row(rv, 0).findViewById(R.id.tv_txbg).getVisibility());
        // Replaced by a bean with evaluation "2", a new id "z2" and no title.
        reviews.set(0, beans("[{\"ZHONGCHOU_ID\":\"z2\",\"EXPERT_EVALUATION\":\"2\",\"user\":{}}]",
                new TypeToken<List<ZCCLBean.DataBean>>() { }).get(0));
        review.notifyDataSetChanged();
        View row = TestSupport.row(rv, 0);
        // With no TITLE the title is empty, and ll_zj stays hidden.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_zcbt)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.ll_zj).getVisibility());
        TextView write = (TextView) row.findViewById(R.id.tv_txbg);
        // Evaluation "2" shows the button, and its click opens WriteReportZCActivity with the
        // current row's ZHONGCHOU_ID "z2" as HUIZHEN_ID, not the earlier "z1".
        assertEquals(View.VISIBLE, write.getVisibility());
        write.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(WriteReportZCActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("z2", editor.getStringExtra("HUIZHEN_ID"));
    }

    @Test
    public void hotAndCollectedPostsWithoutALikeStateAreLikedOnATap() throws Exception {
        // Neither post has LICK_STRUTS at all, and both start with LIKE_COUNT 0.
        List<QZRM.DataBean> hot = beans("[{\"POST_ID\":\"p1\",\"LIKE_COUNT\":0,\"user\":{}}]", new TypeToken<List<QZRM.DataBean>>() { });
        RecyclerView rv = show(new SQQZRMRVAdapter(activity, hot));
        TestSupport.enqueue("addLickPost.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        TestSupport.row(rv, 0).findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        // A missing like state is handled as not liked: the tap adds a like and the count goes
        // from 0 to 1.
        assertEquals("1", TestSupport.text(rv, 0, R.id.tv_dianzan));

        List<QZSC.DataBean> collected = beans("[{\"post\":{\"POST_ID\":\"p2\",\"LIKE_COUNT\":0},\"user\":{}}]", new TypeToken<List<QZSC.DataBean>>() { });
        rv = show(new SQQZSCRVAdapter(activity, collected));
        TestSupport.enqueue("addLickPost.do", "{\"code\":\"200\",\"message\":\"点赞成功\"}");
        TestSupport.row(rv, 0).findViewById(R.id.ll_dianzan).performClick();
        TestSupport.idle();
        // The same holds for a collected post, whose state sits in the nested post object.
        assertEquals("1", TestSupport.text(rv, 0, R.id.tv_dianzan));
    }
}
