/*
 * Tests the local doctor list and its filter pickers, the famous hospital list, and the hospital
 * details page with its departments, comments and comment paging. Each test queues replies, opens
 * the screen and waits with idle. It then checks the form fields sent, the rows drawn, the
 * LoadingLayout status, the latest toast or the intent of the next screen. The started intents
 * link the screens. A doctor row opens LocalDocyorDetailsActivity with doctor_id. A hospital row
 * opens HospitalDetailsActivit with id. A department label opens KSDoctorActivity with id. Besides
 * start and login, setUp stores "ISFirst" as false through SPUtils before any screen is built.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Local doctors and famous hospitals (home screen), with the hospital details they open. */
@RunWith(RobolectricTestRunner.class)
public class DoctorsAndHospitalsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
        // The flag is written before any activity is built, so every screen in these tests reads
        // false.
        SPUtils.put(RuntimeEnvironment.getApplication(), "ISFirst", false);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void localDoctorsListWithoutFiltersAndOpenADoctor() throws Exception {
        TestSupport.enqueue("bdys/getBdysList1", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"d1\",\"name\":\"王医生\",\"title\":\"主任医师\",\"hospital\":\"第一医院\"},"
                + "{\"id\":\"d2\",\"name\":\"李医生\",\"title\":\"主治医师\",\"hospital\":\"第二医院\"}]}");
        // Every test that opens this list screen queues a Users/selectUser.do reply, with
        // DOC_ISVERIFY 2, next to the list reply.
        TestSupport.enqueue("Users/selectUser.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"DOC_ISVERIFY\":2}}");
        CollaborationDoctoActivity a = Robolectric.buildActivity(CollaborationDoctoActivity.class).setup().get();
        TestSupport.idle();

        // The recorded path carries the api/mt prefix. With no filter picked, yiyuan and
        // zhengzhuang are sent as empty strings rather than left out, and paging starts at "1".
        Map<String, String> form = TestSupport.form(TestSupport.take("api/mt/bdys/getBdysList1"));
        assertEquals("", form.get("yiyuan"));
        assertEquals("", form.get("zhengzhuang"));
        assertEquals("1", form.get("pageIndex"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("李医生", TestSupport.text(rv, 1, R.id.tv_name));
        // Each record's hospital field is drawn in tv_local_hospital, next to the name in tv_name.
        assertEquals("第二医院", TestSupport.text(rv, 1, R.id.tv_local_hospital));
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LocalDocyorDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d2", next.getStringExtra("doctor_id"));
    }

    @Test
    public void noDoctorFoundShowsTheEmptyView() throws Exception {
        TestSupport.enqueue("bdys/getBdysList1", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        TestSupport.enqueue("Users/selectUser.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"DOC_ISVERIFY\":2}}");
        CollaborationDoctoActivity a = Robolectric.buildActivity(CollaborationDoctoActivity.class).setup().get();
        TestSupport.idle();
        // An empty data array with code 200 sets the loading layout to Empty and also shows a
        // toast explaining that no doctor matched.
        assertEquals(LoadingLayout.Empty, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
        assertEquals("没有找到符合该条件的医生", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDepartmentCanBePickedAfterALateDiseaseCategory() throws Exception {
        TestSupport.enqueue("bdys/getBdysList1", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        TestSupport.enqueue("Users/selectUser.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"DOC_ISVERIFY\":2}}");
        CollaborationDoctoActivity a = Robolectric.buildActivity(CollaborationDoctoActivity.class).setup().get();
        TestSupport.idle();

        TestSupport.enqueue("gonggong/getMajorClass", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"major_class\":\"内科\"},"
                + "{\"major_class\":\"外科\"},{\"major_class\":\"儿科\"},{\"major_class\":\"妇科\"},{\"major_class\":\"眼科\"}]}");
        // Clicking rl_jb fetches the five categories queued above. Clicking row 5 then picks the
        // fifth one, the last category in the reply.
        a.findViewById(R.id.rl_jb).performClick();
        TestSupport.idle();
        TestSupport.row((RecyclerView) a.findViewById(R.id.rv_jb_grandparent), 5).performClick();
        TestSupport.idle();

        TestSupport.enqueue("keshi/getYijiKeshiList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"KESHI_ID\":\"k1\",\"KESHI_NAME\":\"心内科\"}]}");
        // After that category pick, the department picker must still work. Choosing the only
        // first-level department, k1, sends k1 as parent_id in the second-level request. That
        // request has no queued reply, and only the request itself is checked.
        a.findViewById(R.id.rl_ks).performClick();
        TestSupport.idle();
        TestSupport.row((RecyclerView) a.findViewById(R.id.rv_ks_grandparent), 1).performClick();
        TestSupport.idle();
        assertEquals("k1", TestSupport.form(TestSupport.take("keshi/getErjiKeshiList.do")).get("parent_id"));
    }

    @Test
    public void famousHospitalsListAndOpenAHospital() throws Exception {
        TestSupport.enqueue("mymk/getMymkList1.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"h1\",\"hospital\":\"协和医院\",\"grade\":\"三甲\"},{\"id\":\"h2\",\"hospital\":\"同仁医院\",\"grade\":\"三甲\"}]}");
        MingYuanNameSectionActivity a = Robolectric.buildActivity(MingYuanNameSectionActivity.class,
                new Intent().putExtra("IS_MYMK", "1")).setup().get();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("mymk/getMymkList1.do"));
        // The extra IS_MYMK goes out unchanged as is_mymk, and paging starts at "1".
        assertEquals("1", form.get("is_mymk"));
        assertEquals("1", form.get("pageIndex"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("同仁医院", TestSupport.text(rv, 1, R.id.tv_name));
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HospitalDetailsActivit.class.getName(), next.getComponent().getClassName());
        assertEquals("h2", next.getStringExtra("id"));
    }

    @Test
    public void famousHospitalsErrorCodeShowsTheErrorView() throws Exception {
        // A reply with code "500" and no data sets the loading layout to Error. The value "2" also
        // shows the extra is forwarded as given.
        TestSupport.enqueue("mymk/getMymkList1.do", "{\"code\":\"500\",\"message\":\"失败\"}");
        MingYuanNameSectionActivity a = Robolectric.buildActivity(MingYuanNameSectionActivity.class,
                new Intent().putExtra("IS_MYMK", "2")).setup().get();
        TestSupport.idle();
        assertEquals("2", TestSupport.form(TestSupport.take("mymk/getMymkList1.do")).get("is_mymk"));
        assertEquals(LoadingLayout.Error, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void hospitalDetailsShowTheHospitalAndItsDepartments() throws Exception {
        TestSupport.enqueue("mymk/getMymkDetail1.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"hospital\":\"协和医院\",\"grade\":\"三甲\",\"address\":\"东单\",\"introduction\":\"介绍\","
                + "\"departmentList\":[{\"DEPARTMENT_ID\":\"k1\",\"KESHI\":\"内科\",\"NUMBER\":\"3\"},"
                + "{\"DEPARTMENT_ID\":\"k2\",\"KESHI\":\"外科\",\"NUMBER\":\"5\"}]}}");
        HospitalDetailsActivit a = Robolectric.buildActivity(HospitalDetailsActivit.class,
                new Intent().putExtra("id", "h1")).setup().get();
        TestSupport.idle();
        assertEquals("h1", TestSupport.form(TestSupport.take("mymk/getMymkDetail1.do")).get("id"));
        assertEquals("协和医院", ((TextView) a.findViewById(R.id.tv_yyName)).getText().toString());
        // The grade is shown with the "等级：" prefix. FlowLayout gets one label per departmentList
        // entry, formatted as KESHI(NUMBER人); for example, KESHI 外科 with NUMBER 5 gives "外科(5人)".
        assertEquals("等级：三甲", ((TextView) a.findViewById(R.id.tv_level)).getText().toString());
        com.obtavel.onhealth.view.FlowLayout departments = a.findViewById(R.id.flowLayout);
        assertEquals(2, departments.getChildCount());
        assertEquals("外科(5人)", ((TextView) departments.getChildAt(1)).getText().toString());
        // Clicking a label opens KSDoctorActivity with that entry's DEPARTMENT_ID, here "k2", as
        // id.
        departments.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(KSDoctorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k2", next.getStringExtra("id"));
    }

    @Test
    public void aHospitalCommentIsPostedForThatHospital() throws Exception {
        // No details reply is queued, so the comment is posted using only the id from the intent.
        HospitalDetailsActivit a = Robolectric.buildActivity(HospitalDetailsActivit.class,
                new Intent().putExtra("id", "h1")).setup().get();
        TestSupport.idle();
        // tv_yy_wypl opens the comment input. The text typed into et_pl3 is sent by iv_fspl3 with
        // P_PLDX_ID "h1" and P_CONTENT, over https.
        a.findViewById(R.id.tv_yy_wypl).performClick();
        ((EditText) a.findViewById(R.id.et_pl3)).setText("环境好");
        a.findViewById(R.id.iv_fspl3).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("pinglun/submitPingLun.do"));
        assertEquals("h1", form.get("P_PLDX_ID"));
        assertEquals("环境好", form.get("P_CONTENT"));
        assertEquals("https", TestSupport.sentUrl("pinglun/submitPingLun.do").scheme());
    }

    @Test
    public void hospitalCommentCountCoversEveryLoadedPage() throws Exception {
        TestSupport.enqueue("SelectPinglunH5.do", "{\"code\":\"200\",\"data\":["
                + "{\"P_PINGLUN_ID\":\"c1\",\"USER_NICKNAME\":\"甲\",\"P_CONTENT\":\"好\",\"replayList\":[]}]}");
        HospitalDetailsActivit a = Robolectric.buildActivity(HospitalDetailsActivit.class,
                new Intent().putExtra("id", "h1")).setup().get();
        TestSupport.idle();
        // The first page holds one comment, so the count label shows "(1)".
        assertEquals("(1)", ((TextView) a.findViewById(R.id.tv_yy_pls)).getText().toString());

        TestSupport.enqueue("SelectPinglunH5.do", "{\"code\":\"200\",\"data\":["
                + "{\"P_PINGLUN_ID\":\"c2\",\"USER_NICKNAME\":\"乙\",\"P_CONTENT\":\"快\",\"replayList\":[]}]}");
        ((RefreshLayout) a.findViewById(R.id.refresh_hospital)).autoLoadmore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_yy_pl)).getAdapter().getItemCount());
        // After load more, the list holds both pages, and the count shows "(2)", the total of all
        // loaded comments rather than the size of the last page.
        assertEquals("(2)", ((TextView) a.findViewById(R.id.tv_yy_pls)).getText().toString());
    }
}
