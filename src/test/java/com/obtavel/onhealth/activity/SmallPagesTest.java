/*
 * Robolectric tests cover three small screens: the photo viewer, the page shown after a project is
 * created, and the volunteer help page. Each test signs in as "u1" first. The creation test stores
 * ZHONGID through SPUtils and queues the detail and share-link replies the page requests when it
 * opens, then taps its buttons and checks which activities they start and with which extras.
 */
package com.obtavel.onhealth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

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

import java.util.ArrayList;
import java.util.Arrays;

/** The photo viewer, the page after a project is created, and the volunteer help page. */
@RunWith(RobolectricTestRunner.class)
public class SmallPagesTest {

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
    public void photoViewerOpensAtTheTappedPicture() {
        // The viewer reads the keys "list", "postion" and "tag"; a postion of 1 selects the second
        // URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_PhotoView.class)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("http://img.example/1.jpg", "http://img.example/2.jpg")))
                .putExtra("postion", 1).putExtra("tag", "1");
        Activity_PhotoView activity = Robolectric.buildActivity(Activity_PhotoView.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.mPvp);
        // The pager has one page per URL and opens on the given position.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void createdProjectOffersVerificationTheProjectAndSharing() {
        // Stored before the activity is built, so it is present when the page opens.
        SPUtils.put(RuntimeEnvironment.getApplication(), "ZHONGID", "zc8");
        TestSupport.enqueue("getZhongchouDetail.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"ZHONGCHOU_ID\":\"zc8\","
                + "\"TITLE\":\"救救小明\",\"TYPE\":1,\"STATUS\":1,\"zhongchouFileList\":[{\"FILE_PATH\":\"http://img.example/1.jpg\"}]}}");
        TestSupport.enqueue("Share/getUrl.do", "{\"code\":\"200\",\"message\":\"ok\",\"url\":\"http://share.example/zc8\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectCreationSuccessActivity.class)
                .putExtra("zhongchou_id", "zc8").putExtra("title", "救救小明");
        ProjectCreationSuccessActivity activity = Robolectric.buildActivity(ProjectCreationSuccessActivity.class, intent).setup().get();
        TestSupport.idle();
        // The share-link request must go out over https.
        assertEquals("https", TestSupport.sentUrl("Share/getUrl.do").scheme());
        // Tapping the view-project button opens DetailsActivity with the project id under
        // zhongchouId.
        activity.findViewById(R.id.bt_ckxm).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("zc8", details.getStringExtra("zhongchouId"));

        // The share tile sits inside the header; with WeChat absent in the test environment,
        // tapping it shows this toast.
        activity.findViewById(R.id.head).findViewById(R.id.rl_wd).performClick();
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());

        // Tapping the verification button opens ProjectVerifyActivity with the id under
        // zhongchou_id and closes this page.
        activity.findViewById(R.id.bt_tjyzjl).performClick();
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("zc8", verify.getStringExtra("zhongchou_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volunteerHelpDialsTheHotline() {
        QZZYZActivity activity = Robolectric.buildActivity(QZZYZActivity.class).setup().get();
        // Tapping the number starts ACTION_DIAL, which only fills in the dialer, so no call
        // permission is needed.
        activity.findViewById(R.id.tv_cellphone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
