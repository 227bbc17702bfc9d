/*
 * Covers proving a project. VerifyListActivity loads both whether the user has already proved it
 * (checkConfirmed.do) and its list of proofs (getConfirmedList.do). IWantProveActivity collects a
 * relation and content and posts them to confirmed.do, and RelationProveActivity picks the
 * relation. The chosen relation travels as an intent extra: RelationProveActivity starts a new
 * IWantProveActivity carrying relation and the zhongchouId it received. The tests build that next
 * screen from the captured intent to check what it shows.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Proving a project: the list of proofs, choosing the relation, sending a proof. */
@RunWith(RobolectricTestRunner.class)
public class ProveTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void verifyListShowsTheProofsAndOffersToProve() throws Exception {
        // Each reply is queued against its endpoint name. The data false from checkConfirmed.do is
        // the case in which the prove button is expected to be visible.
        TestSupport.enqueue("checkConfirmed.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":false}");
        TestSupport.enqueue("getConfirmedList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"USER_NAME\":\"张三\",\"RELATIONSHIP\":\"朋友\",\"CONTENT\":\"情况属实\",\"CREATE_TIME\":\"2018-01-02\"},"
                + "{\"USER_NAME\":\"李四\",\"RELATIONSHIP\":\"同事\",\"CONTENT\":\"确有其事\",\"CREATE_TIME\":\"2018-01-03\"}]}");
        VerifyListActivity activity = Robolectric.buildActivity(VerifyListActivity.class,
                intent(VerifyListActivity.class).putExtra("zhongchouId", "zc9")).setup().get();
        TestSupport.idle();

        // Both requests must carry the project id taken from the zhongchouId extra.
        RecordedRequest list = TestSupport.take("getConfirmedList.do");
        assertEquals("zc9", TestSupport.form(list).get("zhongchou_id"));
        assertEquals("zc9", TestSupport.form(TestSupport.take("checkConfirmed.do")).get("zhongchou_id"));
        assertEquals("https", TestSupport.sentUrl("api/zhongchou/checkConfirmed.do").scheme());
        // tv_count shows how many proofs the reply held, here two.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv_zslb);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李四", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("确有其事", ((TextView) second.findViewById(R.id.tv_content)).getText().toString());

        View verify = activity.findViewById(R.id.bt_verify);
        assertEquals(View.VISIBLE, verify.getVisibility());
        // Clicking the button must start IWantProveActivity with the same project id.
        verify.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IWantProveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zc9", next.getStringExtra("zhongchouId"));
    }

    @Test
    public void choosingTheRelationReopensTheProofWithIt() {
        IWantProveActivity prove = Robolectric.buildActivity(IWantProveActivity.class,
                intent(IWantProveActivity.class).putExtra("zhongchouId", "zc9")).setup().get();
        prove.findViewById(R.id.rl_relation).performClick();
        Intent toRelation = shadowOf(prove).getNextStartedActivity();
        assertEquals(RelationProveActivity.class.getName(), toRelation.getComponent().getClassName());

        RelationProveActivity relation = Robolectric.buildActivity(RelationProveActivity.class, toRelation).setup().get();
        ListView lv = relation.findViewById(R.id.lv_relation);
        // Position 5 of the relation list must map to 医生; performItemClick with a null view fires
        // the list's item listener with that position and id.
        lv.performItemClick(null, 5, 5);
        Intent back = shadowOf(relation).getNextStartedActivity();
        assertEquals(IWantProveActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("医生", back.getStringExtra("relation"));
        assertEquals("zc9", back.getStringExtra("zhongchouId"));

        // The reopened screen shows the chosen relation, and the doctor relation reveals ll_yyzm.
        IWantProveActivity doctor = Robolectric.buildActivity(IWantProveActivity.class, back).setup().get();
        assertEquals("医生", ((TextView) doctor.findViewById(R.id.tv_relation)).getText().toString());
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.ll_yyzm).getVisibility());
    }

    @Test
    public void proofNeedsItsContentAndIsSent() throws Exception {
        // The queued reply answers only the second click; the first click must be stopped on the
        // device by the empty-content check.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"证实成功\"}");
        IWantProveActivity activity = Robolectric.buildActivity(IWantProveActivity.class,
                intent(IWantProveActivity.class).putExtra("zhongchouId", "zc9").putExtra("relation", "朋友")).setup().get();
        activity.findViewById(R.id.bt_verify).performClick();
        assertEquals("没有填写证实内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_content)).setText("认识多年，情况属实");
        activity.findViewById(R.id.bt_verify).performClick();
        TestSupport.idle();

        // take returns the first recorded request, so finding confirmed.do here also shows that
        // the empty-content click sent nothing.
        RecordedRequest request = TestSupport.take();
        assertTrue(request.getPath().contains("api/zhongchou/confirmed.do"));
        Map<String, String> form = TestSupport.form(request);
        assertEquals("zc9", form.get("zhongchou_id"));
        assertEquals("朋友", form.get("relationship"));
        assertEquals("认识多年，情况属实", form.get("content"));
        // A 200 reply finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doctorProofChecksTheDoctorFieldsAndAnErrorKeepsTheScreen() {
        // This reply is used by the second screen in the test, because the doctor screen fails its
        // missing-name check before sending any request.
        TestSupport.enqueue("{\"code\":\"400\",\"message\":\"已证实过\"}");
        IWantProveActivity activity = Robolectric.buildActivity(IWantProveActivity.class,
                intent(IWantProveActivity.class).putExtra("zhongchouId", "zc9").putExtra("relation", "医生")).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("我是主治医生");
        activity.findViewById(R.id.bt_verify).performClick();
        // With relation 医生, content alone is not enough: the missing-name check fires.
        assertEquals("没有输入您的姓名", ShadowToast.getTextOfLatestToast());

        // A fresh screen with a friend relation passes the checks on the device, so its request is
        // sent and gets the 400 reply.
        activity = Robolectric.buildActivity(IWantProveActivity.class,
                intent(IWantProveActivity.class).putExtra("zhongchouId", "zc9").putExtra("relation", "朋友")).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("情况属实");
        activity.findViewById(R.id.bt_verify).performClick();
        TestSupport.idle();
        assertEquals("已证实过", ShadowToast.getTextOfLatestToast());
        // An error code shows the server's message and leaves the screen open for another try.
        assertFalse(activity.isFinishing());
    }
}
