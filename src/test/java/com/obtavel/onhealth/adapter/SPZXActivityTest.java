/*
 * Builds SPZXActivity under Robolectric with the extras type, Model_id and user_id, and checks
 * that its header title reads as the video consultation form. setUp starts the shared test support
 * and logs in as u1 with type "1". tearDown stops it after the test.
 */
package com.obtavel.onhealth.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homegjactivity.SPZXActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video consultation form that MyServiceYSAdapter opens for a doctor's "spwz" service. */
@RunWith(RobolectricTestRunner.class)
public class SPZXActivityTest {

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
    public void opensAsTheVideoConsultationForm() {
        // All three extras are supplied, but the test asserts only the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SPZXActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("Model_id", "m2");
        intent.putExtra("user_id", "d1");
        SPZXActivity a = Robolectric.buildActivity(SPZXActivity.class, intent).setup().get();
        // The title TextView sits inside the included header view R.id.head, so the test finds it
        // through that view.
        TextView title = (TextView) a.findViewById(R.id.head).findViewById(R.id.tv_title);
        assertEquals("提交视频咨询", title.getText().toString());
    }
}
