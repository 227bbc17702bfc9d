/*
 * Drives WelcomeActivity through both values of its first-run flag, the boolean isFirstIn in the
 * shared preferences file named data. On a fresh install it shows a four-page ViewPager with a
 * matching row of four dots and clears the flag, and the button on the last page opens
 * MainActivity and finishes. When the flag is already false, the activity forwards to MainActivity
 * during setup and finishes.
 */
package com.obtavel.onhealth;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The welcome pages on the first run, and straight on to MainActivity on later runs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstRunShowsFourPagesAndTheLastPageButtonOpensMain() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pages = (ViewPager) activity.findViewById(R.id.vp_welcome);
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.ll_dots);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertFalse(activity.isFinishing());
        // The flag is already cleared by the time setup returns, so the default true passed here
        // comes back only if the activity never wrote it.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("isFirstIn", true));

        // Jumping to the last index, 3, without animation is what hides the dots.
        pages.setCurrentItem(3, false);
        assertEquals(View.GONE, dots.getVisibility());
        View button = null;
        // The pager keeps several page views attached and each carries a btn_welcome, so the loop
        // keeps the one that is visible, which belongs to the last page.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View b = pages.getChildAt(i).findViewById(R.id.btn_welcome);
            if (b.getVisibility() == View.VISIBLE) {
                button = b;
            }
        }
        button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // commit writes synchronously, so the flag is in place before the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstIn", false).commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
