/*
 * Tests the screens used to add a doctor, plus a case record screen. KeShiActivity returns a
 * department, HospitalChooseActivity lists provinces and then their cities, and AddDoctorActivity
 * checks its fields and keeps the chosen hospital and department. CaseHistoryDetailsActvity shows
 * one case record and deletes it. Pickers hand their choice back through a result intent. The
 * choose helper plays that round trip: it clicks a field, then delivers a result to
 * AddDoctorActivity for the launch just made. These tests use result code 5 for a hospital and 6
 * for a department.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.bean.gj.EMR;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Picking a hospital and a department, adding a doctor, and a case record's details. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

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
    public void departmentsOfTheHospitalAreListedAndOneIsReturned() throws Exception {
        TestSupport.enqueue("hospital/getDepartmentByHospital.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"k1\",\"department02\":\"心内科\"},{\"id\":\"k2\",\"department02\":\"骨科\"}]}");
        KeShiActivity a = Robolectric.buildActivity(KeShiActivity.class,
                new Intent().putExtra("hospital_id", "h1")).setup().get();
        TestSupport.idle();
        // The extra "hospital_id" is sent as hospitalId.
        assertEquals("h1", TestSupport.form(TestSupport.take("getDepartmentByHospital.do")).get("hospitalId"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("骨科", TestSupport.text(rv, 1, R.id.tv_name));
        // Clicking a row sets the activity result: the department02 name goes under "kehsiname"
        // and the id under "kehsinameID", keys spelled as the screen uses them.
        rv.getChildAt(1).performClick();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("骨科", result.getStringExtra("kehsiname"));
        assertEquals("k2", result.getStringExtra("kehsinameID"));
    }

    @Test
    public void hospitalChoiceListsProvincesThenAskForTheCities() throws Exception {
        TestSupport.enqueue("gonggong/select_city.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":11,\"city_name_zh\":\"河北省\"},{\"id\":12,\"city_name_zh\":\"山西省\"}]}");
        HospitalChooseActivity a = Robolectric.buildActivity(HospitalChooseActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView provinces = a.findViewById(R.id.rv_dqxz);
        assertEquals(2, provinces.getAdapter().getItemCount());
        assertEquals("山西省", TestSupport.text(provinces, 1, R.id.tv_name));

        TestSupport.enqueue("gonggong/select_city_city.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":121,\"city_name_zh\":\"太原市\"},{\"id\":122,\"city_name_zh\":\"大同市\"}]}");
        // Clicking the province with numeric id 12 sends parent_id as the string "12". The reply's
        // cities then fill rv_fen.
        provinces.getChildAt(1).performClick();
        TestSupport.idle();
        assertEquals("12", TestSupport.form(TestSupport.take("gonggong/select_city_city.do")).get("parent_id"));
        assertEquals("大同市", TestSupport.text((RecyclerView) a.findViewById(R.id.rv_fen), 1, R.id.tv_name));
    }

    @Test
    public void addingADoctorChecksTheFormFirst() throws Exception {
        AddDoctorActivity a = Robolectric.buildActivity(AddDoctorActivity.class).setup().get();
        // Picking a department before a hospital is refused with a toast. Pressing tv_determine
        // without a photo is refused with a toast before any request goes out, so take returns
        // null.
        a.findViewById(R.id.tv_keshi_name).performClick();
        assertEquals("您还没选择医院", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_determine).performClick();
        assertEquals("您还没有上传头像", ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertNull(TestSupport.take("hospital/adddoctor.do"));

        // The hospital field opens HospitalChooseActivity.
        a.findViewById(R.id.tv_hospital_name).performClick();
        assertEquals(HospitalChooseActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherHospitalClearsTheDoctorsDepartmentAndBackKeepsTheChoice() throws Exception {
        AddDoctorActivity a = Robolectric.buildActivity(AddDoctorActivity.class).setup().get();
        TextView department = a.findViewById(R.id.tv_keshi_name);
        choose(a, R.id.tv_hospital_name, 5, new Intent().putExtra("hospital_id", "h1").putExtra("hospital_name", "甲医院"));
        choose(a, R.id.tv_keshi_name, 6, new Intent().putExtra("kehsiname", "心内科").putExtra("kehsinameID", "k1"));

        // An empty result intent under code 5 must leave the state as it was: the department text
        // stays, and the department picker still receives hospital_id "h1".
        choose(a, R.id.tv_hospital_name, 5, new Intent());
        assertEquals("心内科", department.getText().toString());
        a.findViewById(R.id.tv_keshi_name).performClick();
        assertEquals("h1", shadowOf(a).getNextStartedActivity().getStringExtra("hospital_id"));

        // A different hospital id replaces the shown hospital name and clears the department text
        // to "", since the old department belonged to the other hospital.
        choose(a, R.id.tv_hospital_name, 5, new Intent().putExtra("hospital_id", "h2").putExtra("hospital_name", "乙医院"));
        assertEquals("乙医院", ((TextView) a.findViewById(R.id.tv_hospital_name)).getText().toString());
        assertEquals("", department.getText().toString());
    }

    /**
     * The result is routed with the intent that the click just started, so it reaches the launch
     * made by that field.
     */
    private static void choose(AddDoctorActivity a, int field, int resultCode, Intent result) {
        a.findViewById(field).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), resultCode, result);
    }

    @Test
    public void caseRecordShowsItsDataAndIsDeletedAfterConfirming() throws Exception {
        // The record is built with Gson from JSON and passed as the BLXX extra. Its two file
        // entries must become two items in iv_jzzl.
        EMR.DataBean.BingliListBean record = new Gson().fromJson("{\"BINGLI_ID\":\"b1\",\"JIBING_NAME\":\"感冒\","
                + "\"HUANZHE_NAME\":\"张三\",\"YIYUAN_NAME\":\"第一医院\",\"file\":[{\"FILE_PATH\":\"http://x/1.png\"},"
                + "{\"FILE_PATH\":\"http://x/2.png\"}]}", EMR.DataBean.BingliListBean.class);
        CaseHistoryDetailsActvity a = Robolectric.buildActivity(CaseHistoryDetailsActvity.class,
                new Intent().putExtra("BLXX", record)).setup().get();
        TestSupport.idle();
        assertEquals("感冒", ((TextView) a.findViewById(R.id.tv_bdmc)).getText().toString());
        assertEquals("第一医院", ((TextView) a.findViewById(R.id.tv_yymc)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.iv_jzzl)).getAdapter().getItemCount());

        // bt_cancle only opens a confirm dialog with the warning text. Only tv_submit sends the
        // delete with BINGLI_ID "b1" under api/mt over https, after which the activity finishes.
        // The reply is queued while the dialog is open, before submit is clicked.
        a.findViewById(R.id.bt_cancle).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除后不可恢复！是否继续", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        TestSupport.enqueue("bingli/deleteBingli.do", "{\"code\":\"200\",\"message\":\"删除成功\"}");
        confirm.findViewById(R.id.tv_submit).performClick();
        TestSupport.idle();
        assertEquals("b1", TestSupport.form(TestSupport.take("bingli/deleteBingli.do")).get("BINGLI_ID"));
        assertEquals("https", TestSupport.sentUrl("api/mt/bingli/deleteBingli.do").scheme());
        assertTrue(a.isFinishing());
    }
}
