/*
 * Covers HomeActivity, the crowdfunding intro reached from the home screen, and DSJKCActivity, the
 * launch choice it leads to. The intro shows its header, a story pager with five dots and a launch
 * button. That button sends a selectTokenisLogin request and opens DSJKCActivity with FQZC set.
 * The choice screen reaches CrowdfundingActivity through a notice dialog and QZZYZActivity
 * directly, and its back area returns to MainActivity.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The crowdfunding area's entry from the home screen: its intro page and the launch choice. */
@RunWith(RobolectricTestRunner.class)
public class CrowdfundingEntryTest {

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
    public void introShowsTheStoriesAndLaunchingNeedsLogin() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("得上健康筹", ((TextView) activity.findViewById(R.id.head).findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Five dots match five stories.
        assertEquals(5, ((android.widget.LinearLayout) activity.findViewById(R.id.ll_points)).getChildCount());
        // The current item is compared modulo 5 so the assertion holds whether the pager starts at
        // 0 or at any multiple of 5.
        assertEquals(0, pager.getCurrentItem() % 5);
        boolean shown = false;
        // Only attached page views can be searched, so the check passes if any of them shows the
        // expected story headline.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView t = pager.getChildAt(i).findViewById(R.id.tv_baoti);
            shown |= "李*，快点好起来吧，爸爸妈妈带你回家".equals(t.getText().toString());
        }
        assertTrue(shown);

        // The launch tap sends a selectTokenisLogin request, and the test idles before reading the
        // started intent; FQZC true marks DSJKCActivity as opened for launching.
        activity.findViewById(R.id.rl_fqzc).performClick();
        TestSupport.idle();
        assertTrue(TestSupport.take().getPath().contains("selectTokenisLogin"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DSJKCActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FQZC", false));
    }

    @Test
    public void launchChoiceOpensTheFormAfterTheNoticeOrTheVolunteerHelp() {
        DSJKCActivity activity = Robolectric.buildActivity(DSJKCActivity.class).setup().get();
        // The launch button shows a notice dialog, and its confirm view tv_qd starts
        // CrowdfundingActivity.
        activity.findViewById(R.id.bt_fazc).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.tv_qd).performClick();
        assertEquals(CrowdfundingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.bt_qzzyz).performClick();
        assertEquals(QZZYZActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back does more than finish the screen: it also starts MainActivity explicitly.
        activity.findViewById(R.id.rl_back).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
