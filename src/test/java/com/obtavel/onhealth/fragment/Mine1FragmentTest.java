package com.obtavel.onhealth.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.bean.wd.MyInfo;
import com.obtavel.onhealth.mineactivity.PersonalDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab inside MainActivity, opened with Baoji "4" as DSJKCActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class Mine1FragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    private View mineTab(MainActivity activity) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Mine1Fragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void showsTheUserAndOpensTheProfile() throws Exception {
        TestSupport.login("u1", "1");
        TestSupport.enqueue("api/Users/selectUser.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"USER_ID\":\"u1\","
                + "\"USER_NICKNAME\":\"小明\",\"USER_CELLPHONE\":\"13800000000\",\"USER_TYPE\":1}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Baoji", "4")).setup().get();
        TestSupport.idle();
        View mine = mineTab(activity);

        assertEquals(TestSupport.TOKEN, TestSupport.form(TestSupport.take("api/Users/selectUser.do")).get("TOKEN"));
        assertEquals("小明", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("13800000000", ((TextView) mine.findViewById(R.id.tv_phone)).getText().toString());

        mine.findViewById(R.id.ll_grxx).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小明", ((MyInfo.DataBean) next.getSerializableExtra("GRXX")).getUSER_NICKNAME());
    }

    @Test
    public void withoutLoginTheHeaderOpensTheLoginScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Baoji", "4")).setup().get();
        TestSupport.idle();
        View mine = mineTab(activity);

        assertEquals("未登录", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());
        mine.findViewById(R.id.ll_grxx).performClick();
        assertEquals("com.obtavel.onhealth.activity.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
