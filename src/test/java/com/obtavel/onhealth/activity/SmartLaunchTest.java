/*
 * Robolectric tests follow the smart-launch flow by passing the captured intents along. The launch
 * form starts ZNFQActivity for a result, ZNFQActivity starts RelationHZActivity for a result, and
 * the chosen relation is fed back with receiveResult. Each activity is built from the intent its
 * caller started, so it sees the extras that caller set. A second test checks the order of the
 * smart-launch form's field checks.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The launch form's "smart launch": the relation to the patient and the form's own checks. */
@RunWith(RobolectricTestRunner.class)
public class SmartLaunchTest {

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
    public void theChosenRelationComesBackAndSelfHidesThePatientName() {
        CrowdfundingActivity launch = Robolectric.buildActivity(CrowdfundingActivity.class).setup().get();
        launch.findViewById(R.id.ll_znfq).performClick();
        ShadowActivity.IntentForResult toSmart = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(ZNFQActivity.class.getName(), toSmart.intent.getComponent().getClassName());
        // The launch form starts smart launch with request code 66.
        assertEquals(66, toSmart.requestCode);

        ZNFQActivity smart = Robolectric.buildActivity(ZNFQActivity.class, toSmart.intent).setup().get();
        smart.findViewById(R.id.ll_wsck).performClick();
        ShadowActivity.IntentForResult toRelation = shadowOf(smart).getNextStartedActivityForResult();
        assertEquals(RelationHZActivity.class.getName(), toRelation.intent.getComponent().getClassName());

        RelationHZActivity relation = Robolectric.buildActivity(RelationHZActivity.class, toRelation.intent).setup().get();
        ((ListView) relation.findViewById(R.id.lv_relation)).performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(relation).getResultCode());
        Intent result = shadowOf(relation).getResultIntent();
        assertEquals("本人", result.getStringExtra("RELATION"));

        // After the result is delivered, the relation shows on the form, and choosing self hides
        // the patient-name row.
        shadowOf(smart).receiveResult(toRelation.intent, Activity.RESULT_OK, result);
        assertEquals("本人", ((TextView) smart.findViewById(R.id.tv_wsck)).getText().toString());
        assertEquals(View.GONE, smart.findViewById(R.id.ll_hz_name).getVisibility());
    }

    @Test
    public void smartLaunchChecksItsFieldsInOrder() {
        ZNFQActivity smart = Robolectric.buildActivity(ZNFQActivity.class).setup().get();
        // The name is checked before the relation, so filling only the name moves the toast on to
        // the relation.
        smart.findViewById(R.id.tv_qr).performClick();
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) smart.findViewById(R.id.et_name)).setText("张三");
        smart.findViewById(R.id.tv_qr).performClick();
        assertEquals("您还没有选择为谁筹款", ShadowToast.getTextOfLatestToast());
    }
}
