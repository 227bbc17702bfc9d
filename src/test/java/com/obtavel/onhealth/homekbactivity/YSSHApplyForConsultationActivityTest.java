/*
 * Tests a doctor (login d1, role "2") re-submitting a consultation through
 * YSSHApplyForConsultationActivity. The test queues the consultation detail reply and builds the
 * activity with the consultation id, a TAG and an expert's id and name. It then checks that the
 * detail request carried the consultation id and that the form shows the reply's disease, joined
 * region and question rows. The expert's name comes from the intent. It also checks that the
 * patient row can't be changed, that the fee link opens a dialog, and that submitting without
 * pictures is refused with no request sent.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A doctor re-submitting a reviewed consultation: the form comes back filled from the consultation. */
@RunWith(RobolectricTestRunner.class)
public class YSSHApplyForConsultationActivityTest {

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
    public void fillsTheFormFromTheConsultationAndStillAsksForPictures() throws Exception {
        TestSupport.enqueue("SelectHuiZhenXiangQing.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"Z_DISEASENAME\":\"胃炎\",\"HUANZHE_NAME\":\"张三\",\"Z_PATIENT_ID\":\"h1\",\"Z_KESHI\":\"消化科\","
                + "\"Z_DETAILS\":\"胃痛\",\"PROVINCE\":\"山东省\",\"CITY\":\"济南市\",\"COUNTY\":\"历下区\",\"ADDRESS\":\"经十路\","
                + "\"wenti\":[{\"Z_HUIZHEN_WENTI\":\"要做胃镜吗\"},{\"Z_HUIZHEN_WENTI\":\"饮食注意\"}]}}");
        // The expert's id and name come only from these intent extras, since the queued reply
        // holds no expert fields.
        YSSHApplyForConsultationActivity activity = Robolectric.buildActivity(YSSHApplyForConsultationActivity.class,
                new Intent().putExtra("HUIZHEN_ID", "hz3").putExtra("TAG", "tag")
                        .putExtra("zhuangjia_id", "e1").putExtra("zhuanjia_name", "钱医生")).setup().get();
        TestSupport.idle();
        // The detail request is keyed by the HUIZHEN_ID extra.
        assertEquals("hz3", TestSupport.form(TestSupport.take("SelectHuiZhenXiangQing.do")).get("HUIZHEN_ID"));
        assertEquals("胃炎", ((TextView) activity.findViewById(R.id.tv_jbmc)).getText().toString());
        // The region text joins PROVINCE, CITY and COUNTY from the reply with no separator.
        assertEquals("山东省济南市历下区", ((TextView) activity.findViewById(R.id.tv_szdq)).getText().toString());
        assertEquals("钱医生", ((TextView) activity.findViewById(R.id.tv_zjxz)).getText().toString());
        LinearLayout questions = activity.findViewById(R.id.ll_addView);
        // One question row is added for each entry in the reply's wenti array, in array order.
        assertEquals(2, questions.getChildCount());
        assertEquals("饮食注意", ((EditText) questions.getChildAt(1).findViewById(R.id.et_problem)).getText().toString());

        activity.findViewById(R.id.ll_hz).performClick();
        // In this re-submit flow the patient is fixed by the consultation, so tapping the patient
        // row only shows a toast.
        assertEquals("您不能选择患者", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_fysm).performClick();
        // The fee notice opens a dialog; its title view is core_dlg_title inside the dialog, not
        // the activity.
        assertEquals("费用说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.core_dlg_title)).getText().toString());

        activity.findViewById(R.id.bt_tj).performClick();
        TestSupport.idle();
        // Every other field was filled from the reply, yet submit is still refused while no
        // picture has been added.
        assertEquals("您还没有添加图片", ShadowToast.getTextOfLatestToast());
        // A null take shows that no consultation request reached the server.
        assertNull(TestSupport.take("add_huizhen.do"));
    }
}
