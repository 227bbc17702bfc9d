/*
 * Checks the consultation screens: the detail screen with its log, questions and refund action,
 * the expert's report, and the expert's pending list inside its fragment. It also covers the
 * doctor's own detail screen with its amend button and a text consultation that has no files.
 * setUp logs in user u1 with type 1, and one test logs in again as d1 with type 2 before building
 * its screen. Each test queues its replies, builds the activity and runs idle, then checks the
 * recorded request fields, the filled views, and any started activity or toast.
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homekbactivity.YSSHApplyForConsultationActivity;
import com.obtavel.onhealth.minefragment.HZCLDCLFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A consultation's details, its report, and the expert's list of consultations to handle. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowThePatientTheLogAndLetTheOwnerAskForARefund() throws Exception {
        // The reply names the logged-in user u1 as Z_USER_ID and sets isRefund, and after it the
        // test expects the refund row rl_wd to be visible.
        TestSupport.enqueue("SelectHuiZhenXiangQing", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"Z_DISEASENAME\":\"肺炎\",\"HUANZHE_NAME\":\"张三\",\"age\":30,\"Z_USER_ID\":\"u1\",\"isRefund\":true,"
                + "\"LOGS\":[{\"content\":\"提交申请\",\"create_time\":\"2026-12-01\"},{\"content\":\"专家接诊\",\"create_time\":\"2026-12-02\"}],"
                + "\"wenti\":[{\"Z_HUIZHEN_WENTI\":\"需要手术吗\"},{\"Z_HUIZHEN_WENTI\":\"怎么用药\"}]}}");
        Intent intent = new Intent().putExtra("HUIZHEN_ID", "h1").putExtra("STATUE", "2").putExtra("STEMFROM", "1").putExtra("type", "1");
        Activity a = Robolectric.buildActivity(ConsultationDetailsActivity.class, intent).setup().get();
        TestSupport.idle();
        // The details are requested with the HUIZHEN_ID from the launch intent.
        assertEquals("h1", TestSupport.form(TestSupport.take("SelectHuiZhenXiangQing")).get("HUIZHEN_ID"));
        assertEquals("肺炎", text(a, R.id.tv_bdmc));
        assertEquals("30", text(a, R.id.tv_age));
        // Row 1 of each list is its second entry, which shows that both log entries and both
        // questions were bound in order.
        assertEquals("专家接诊", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_log), 1, R.id.tv_content));
        assertEquals("怎么用药", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_zxwt), 1, R.id.tv_wenti));
        View refund = a.findViewById(R.id.rl_wd);
        assertEquals(View.VISIBLE, refund.getVisibility());

        // The refund reply is queued only after the details have loaded, so it answers the refund
        // call and not the details call.
        TestSupport.enqueue("huizhen/refund", "{\"code\":\"200\",\"message\":\"退款申请已提交\"}");
        refund.performClick();
        TestSupport.idle();
        assertEquals("h1", TestSupport.form(TestSupport.take("api/huizhen/refund")).get("HUIZHEN_ID"));
        // On success the server's own message is what the toast shows.
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportShowsTheExpertsAnswer() throws Exception {
        // ISTRANSFER 1 and ISGO 0 are expected to turn into the two fixed texts asserted below.
        TestSupport.enqueue("SelectHuiZhenBaoGao", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"Z_ZHUANJIA\":{\"ZHUANJIA_NAME\":\"王专家\"},\"COMMIT_TIME\":\"2026-12-03\",\"ISTRANSFER\":1,\"ISGO\":0,"
                + "\"FIRST_CONSIDER\":\"初步考虑\",\"OTHER_CONSIDER\":\"其他\",\"FURTHER_SUGGEST\":\"进一步\",\"FIRST_SUGGEST\":\"首选\"}}");
        Intent intent = new Intent().putExtra("HUIZHEN_ID", "h1").putExtra("ZHUANJIA_ID", "z1");
        Activity a = Robolectric.buildActivity(ConsultationReportActivity.class, intent).setup().get();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("SelectHuiZhenBaoGao"));
        // The report is requested under the expert id from the ZHUANJIA_ID extra, sent as USER_ID,
        // and not under the logged-in user.
        assertEquals("z1", form.get("USER_ID"));
        assertEquals("h1", form.get("HUIZHEN_ID"));
        assertEquals("王专家", text(a, R.id.tv_name));
        assertEquals("接受转诊", text(a, R.id.tv_jszz));
        assertEquals("不接受前往会诊", text(a, R.id.tv_jsqwhz));
        assertEquals("初步考虑", text(a, R.id.tv_1));
    }

    @Test
    public void expertsPendingConsultationsOpenTheirDetails() throws Exception {
        // The two-item list is queued twice so that two list requests can both be answered with
        // it.
        String list = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"selectUser\":{\"ZHUANJIA_NAME\":\"王专家\",\"USER_ID\":\"z1\"},"
                + "\"selectHuiZhen\":[{\"HUIZHEN_ID\":\"h1\",\"HUANZHE_NAME\":\"张三\",\"HUANZHE_SEX\":\"男\",\"age\":30,\"state\":\"2\",\"STEMFROM\":\"1\"},"
                + "{\"HUIZHEN_ID\":\"h2\",\"HUANZHE_NAME\":\"李四\",\"HUANZHE_SEX\":\"女\",\"age\":40,\"state\":\"2\",\"STEMFROM\":\"2\"}]}}";
        TestSupport.enqueue(list);
        TestSupport.enqueue(list);
        Activity a = Robolectric.buildActivity(ConsultationProcessActivty.class).setup().get();
        TestSupport.idle();
        // The pending fragment is found by its type among the activity's fragments; if there are
        // several, the last one matches.
        Fragment pending = null;
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof HZCLDCLFragment) {
                pending = f;
            }
        }
        RecyclerView rv = pending.getView().findViewById(R.id.rv);
        assertEquals("李四", TestSupport.text(rv, 1, R.id.tv_name));
        // Sex and age are joined with the 、 mark, so 女 and 40 give 女、40.
        assertEquals("女、40", TestSupport.text(rv, 1, R.id.tv_xb));
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConsultationDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's own id and STEMFROM are passed on, here h2 and 2 from the second item.
        assertEquals("h2", next.getStringExtra("HUIZHEN_ID"));
        assertEquals("2", next.getStringExtra("STEMFROM"));
    }

    @Test
    public void aDoctorCanAmendHisOwnRequestWithoutRecordsButAnErrorOnlyShowsItsMessage() throws Exception {
        // Logs in again as doctor d1 with type 2, replacing the setUp login for this test only.
        TestSupport.login("d1", "2");
        // The reply has no file or record lists at all, and the screen must still fill in the
        // disease name.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"Z_DISEASENAME\":\"骨折\",\"HUANZHE_NAME\":\"王五\",\"age\":20}}");
        Intent intent = new Intent().putExtra("HUIZHEN_ID", "h3").putExtra("STATUE", "1").putExtra("STEMFROM", "1");
        Activity a = Robolectric.buildActivity(ConsultationDetailsPTActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals("h3", TestSupport.form(TestSupport.take("SelectHuiZhenXiangQing")).get("HUIZHEN_ID"));
        assertEquals("骨折", text(a, R.id.tv_bdmc));
        // The amend button opens the consultation request form with this consultation's id.
        a.findViewById(R.id.tv_xiugai).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YSSHApplyForConsultationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("h3", next.getStringExtra("HUIZHEN_ID"));

        // A second screen built with the same intent gets a code 500 reply, and its message must
        // appear as the toast.
        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"会诊不存在\"}");
        Robolectric.buildActivity(ConsultationDetailsPTActivity.class, intent).setup();
        TestSupport.idle();
        assertEquals("会诊不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTextConsultationWithNoFilesShowsItsDetails() throws Exception {
        // With type 0 and a CONSULTATION_ID the details come from the consultaion/detail reply,
        // which has no file list, so the files list must end up empty.
        TestSupport.enqueue("consultaion/detail", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"DISEASENAME\":\"胃炎\",\"MODEL\":\"图文问诊\",\"PATIENT\":{\"HUANZHE_NAME\":\"李四\",\"age\":40}}}");
        Intent intent = new Intent().putExtra("CONSULTATION_ID", "c1").putExtra("type", "0");
        Activity a = Robolectric.buildActivity(ConsultationDetailsActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals("胃炎", text(a, R.id.tv_bdmc));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_blxq)).getAdapter().getItemCount());
    }
}
