package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.bean.gj.EMR;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** One health record sent to the doctor, with its pictures and visit history. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void aRecordShowsEarlierVisitsNewestFirstWithoutTheLast() throws Exception {
        TestSupport.enqueue("getBingliDetail", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"recordList\":["
                + "{\"CREATE_TIME\":\"2026-01-01\",\"describe\":\"初诊\"},{\"CREATE_TIME\":\"2026-02-01\",\"describe\":\"复诊\"},"
                + "{\"CREATE_TIME\":\"2026-03-01\",\"describe\":\"三诊\"}]}}");
        EMR.DataBean.BingliListBean record = new EMR.DataBean.BingliListBean();
        record.setBINGLI_ID("b2");
        record.setHUANZHE_NAME("李四");
        EMR.DataBean.BingliListBean.FileBean photo = new EMR.DataBean.BingliListBean.FileBean();
        photo.setFILE_PATH("http://files.example/1.jpg");
        record.setFile(java.util.Collections.singletonList(photo));
        Activity a = Robolectric.buildActivity(DoctorJKDADetailsActvity.class, new Intent().putExtra("BLXX", record)).setup().get();
        TestSupport.idle();
        assertEquals("b2", TestSupport.form(TestSupport.take("getBingliDetail.do")).get("bingli_id"));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.iv_jzzl)).getAdapter().getItemCount());
        RecyclerView rv = a.findViewById(R.id.rv_zzjl);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("复诊", MineRows.text(rv, 0, R.id.tv_describe));
        assertEquals("初诊", MineRows.text(rv, 1, R.id.tv_describe));
    }
}
