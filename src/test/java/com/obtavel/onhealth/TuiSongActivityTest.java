/*
 * Checks that a broadcast shaped like the push library's notification-opened intent starts
 * TuiSongActivity through the app's receiver. The screen shows a fixed header, the notification's
 * title and its alert text, and its back area finishes it.
 */
package com.obtavel.onhealth;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push message screen, opened by the app's push receiver when the push notification is opened. */
@RunWith(RobolectricTestRunner.class)
public class TuiSongActivityTest {

    @Test
    public void anOpenedNotificationShowsThePushTitleAndTextAndGoesBack() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.addCategory("com.obtavel.onhealth");
        opened.setPackage("com.obtavel.onhealth");
        opened.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "会诊提醒");
        opened.putExtra("cn.jpush.android.ALERT", "您的会诊已通过审核");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        // Runs the main looper so the broadcast reaches its receiver, which starts the activity;
        // without it no started activity would be recorded.
        ShadowLooper.idleMainLooper();

        // The receiver starts the screen from the application context, so the started intent is
        // read from the application's shadow rather than from an activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TuiSongActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is reused to build the screen, so the screen sees the same title and
        // alert extras that were broadcast.
        TuiSongActivity activity = Robolectric.buildActivity(TuiSongActivity.class, intent).setup().get();

        assertEquals("消息详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // tv_title is the fixed page header, while tv_titile carries the notification's title
        // extra and tv_content carries its alert extra.
        assertEquals("会诊提醒", ((TextView) activity.findViewById(R.id.tv_titile)).getText().toString());
        assertEquals("您的会诊已通过审核", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        activity.findViewById(R.id.rl_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
