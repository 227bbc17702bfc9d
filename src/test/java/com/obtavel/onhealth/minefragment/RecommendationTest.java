package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** CurrentRecommendationFragment (no screen hosts it in the code): the doctors a user has recommended. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "2", "doc1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void recommendedDoctorsAreListedAndOpenTheirPage() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"user_id\":\"t1\",\"create_date\":\"2026-01-01\",\"tjUser\":{\"DOCTOR_ID\":\"dr1\",\"USER_NICKNAME\":\"林\",\"ZHUANJIA_FANGWENLIANG\":12}},"
                + "{\"user_id\":\"t2\",\"create_date\":\"2026-02-02\",\"tjUser\":{\"DOCTOR_ID\":\"dr2\",\"USER_NICKNAME\":\"何\",\"ZHUANJIA_NAME\":\"何医生\",\"ZHUANJIA_YIYUAN\":\"三院\"}}]}");
        CurrentRecommendationFragment f = new CurrentRecommendationFragment();
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TestSupport.idle();
        Map<String, String> sent = TestSupport.form(TestSupport.take("api/Users/tjlist.do"));
        assertEquals("d1", sent.get("userId"));
        assertEquals("1", sent.get("level"));
        RecyclerView rv = Rows.list(f, R.id.rv);
        assertEquals("何", Rows.text(rv, 1, R.id.tv_name));
        assertEquals("三院", Rows.text(rv, 1, R.id.tv_yy));
        assertEquals("入住时间：2026-01-01", Rows.text(rv, 0, R.id.tv_time));
        Rows.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity", next.getComponent().getClassName());
        assertEquals("dr2", next.getStringExtra("doctor_id"));
    }
}
