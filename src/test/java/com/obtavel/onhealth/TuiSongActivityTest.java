package com.obtavel.onhealth;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The push message screen, opened as the push notification opens it. */
@RunWith(RobolectricTestRunner.class)
public class TuiSongActivityTest {

    @Test
    public void showsThePushTitleAndTextAndGoesBack() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClassName("com.obtavel.onhealth", TuiSongActivity.class.getName());
        intent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "会诊提醒");
        intent.putExtra("cn.jpush.android.ALERT", "您的会诊已通过审核");
        TuiSongActivity activity = Robolectric.buildActivity(TuiSongActivity.class, intent).setup().get();

        assertEquals("消息详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("会诊提醒", ((TextView) activity.findViewById(R.id.tv_titile)).getText().toString());
        assertEquals("您的会诊已通过审核", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        activity.findViewById(R.id.rl_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
