package com.obtavel.onhealth.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homeotheractivity.ReferralForHelpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab inside MainActivity: its module list, the referral list and the push count. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void modulesAreListedAndAModuleOpensItsScreen() throws Exception {
        TestSupport.enqueue("homeModule/getmodule", json("getmodule.json"));
        TestSupport.enqueue("push/getPushCount.do", json("getPushCount.json"));
        TestSupport.enqueue("referralForHelp/list", json("referralForHelp-list.json"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        View home = activity.getSupportFragmentManager().findFragmentById(R.id.auto_fl).getView();

        assertEquals("1", TestSupport.form(TestSupport.take("homeModule/getmodule")).get("M_USER_TYPE"));
        RecyclerView modules = (RecyclerView) home.findViewById(R.id.rv_kb);
        assertEquals(3, modules.getAdapter().getItemCount());
        RecyclerView referrals = (RecyclerView) home.findViewById(R.id.rv_zzjz);
        assertEquals(2, referrals.getAdapter().getItemCount());
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_wdxx)).getText().toString());

        View zzqz = modules.getLayoutManager().findViewByPosition(2);
        assertEquals("转诊求诊", ((TextView) zzqz.findViewById(R.id.tv_kb_title)).getText().toString());
        zzqz.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReferralForHelpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("tag"));
    }

    static String json(String file) {
        InputStream in = HomeFragment2Test.class.getResourceAsStream("/start/" + file);
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
