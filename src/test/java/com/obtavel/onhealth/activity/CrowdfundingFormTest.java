/*
 * Walks CrowdfundingActivity's next button from refusal to success for user u1. With amount, title
 * and content filled in but no picture, it shows a toast. Once the picker returns one file that
 * exists, it posts create_first.do with price, title and photos. It then stores the returned
 * project id under the preference key ZHONGID and opens ProjectCreationSuccessActivity with that
 * id.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** The launch form opened from the crowdfunding entry: its checks and the project it creates. */
@RunWith(RobolectricTestRunner.class)
public class CrowdfundingFormTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Types text into the EditText with the given id on activity a.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void theFormNeedsAPictureThenCreatesTheProject() throws Exception {
        // This reply is tied to create_first.do, and its data value zc10 is the new project id
        // checked at the end.
        TestSupport.enqueue("create_first.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":\"zc10\"}");
        CrowdfundingActivity activity = Robolectric.buildActivity(CrowdfundingActivity.class).setup().get();
        type(activity, R.id.et_mbje, "30000");
        type(activity, R.id.et_ckbt, "救救小明");
        type(activity, R.id.et_qznr, "小明患白血病，急需骨髓移植");
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("没有上传图片", ShadowToast.getTextOfLatestToast());

        // The picker reply below carries the path of a temporary file that exists on disk.
        File photo = File.createTempFile("case", ".jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.ll_djtj).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The photo check is now met, so this tap goes on to post the form.
        activity.findViewById(R.id.bt_next).performClick();

        // The request is taken by its path and checked for null; only afterwards does idle let the
        // reply be handled before the stored id and the started screen are read.
        RecordedRequest request = TestSupport.take("create_first.do");
        assertNotNull(request);
        TestSupport.idle();
        // The et_mbje amount arrives as price and the et_ckbt title as title; photos only needs to
        // be present, since its content depends on the file.
        Map<String, String> form = TestSupport.form(request);
        assertEquals("30000", form.get("price"));
        assertEquals("救救小明", form.get("title"));
        assertNotNull(form.get("photos"));
        // The reply's data value ends up stored under ZHONGID.
        assertEquals("zc10", SPUtils.get(activity, "ZHONGID", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectCreationSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zc10", next.getStringExtra("zhongchou_id"));
    }
}
