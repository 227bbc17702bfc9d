package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.utils.TokenZM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A volunteer's launch form for a project, filled from the project's saved details. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerLaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("u1", "1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private static String text(VolunteerLaunchDetailsActivity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theSavedProjectFillsTheForm() throws Exception {
        TestSupport.enqueue("volunteer/getZhongchouDetail", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc1\","
                + "\"TITLE\":\"救救小明\",\"CONTENT\":\"小明患白血病，急需治疗\",\"TARGET_AMOUNT\":80000,\"PATIENT_NAME\":\"小明\","
                + "\"CERTIFICATE_TYPE\":\"1\",\"CERTIFICATE_NUMBER\":\"110101201001017777\",\"DISEASE_NAME\":\"白血病\","
                + "\"zhongchouFileList\":[{\"FILE_PATH\":\"http://img.example/1.jpg\"},{\"FILE_PATH\":\"http://img.example/2.jpg\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolunteerLaunchDetailsActivity.class).putExtra("zhongchouId", "zc1");
        VolunteerLaunchDetailsActivity activity = Robolectric.buildActivity(VolunteerLaunchDetailsActivity.class, intent).setup().get();
        TestSupport.idle();

        Map<String, String> form = TestSupport.form(TestSupport.take("volunteer/getZhongchouDetail"));
        assertEquals("zc1", form.get("zhongchouId"));
        assertEquals(TokenZM.getToken(TestSupport.TOKEN), form.get("token"));
        assertEquals("80000", text(activity, R.id.et_mbje));
        assertEquals("救救小明", text(activity, R.id.et_ckbt));
        assertEquals("小明患白血病，急需治疗", text(activity, R.id.et_qznr));
        assertEquals("小明", text(activity, R.id.et_name));
        assertEquals("白血病", text(activity, R.id.et_shjb));
    }
}
