/*
 * Tests the home tab that MainActivity places in auto_fl. It covers the module list, the referral
 * list, the push count in tv_wdxx, and the scan flow. That flow runs from img_qrcode through a
 * CAMERA permission request to CaptureActivity, whose qr_scan_result extra is fed back. Replies
 * are queued under the path they answer, some read from JSON files under /start on the test
 * classpath, and each request's form fields are then inspected. The scan tests show that a code
 * with both type and id triggers lookups, while codes missing a value send nothing or end in an
 * error toast.
 */
package com.obtavel.onhealth.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.homeotheractivity.CaptureActivity;
import com.obtavel.onhealth.homeotheractivity.ReferralForHelpActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab inside MainActivity: its module list, the referral list, the push count and the scan button. */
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
        // The three startup replies come from resource files, so the counts below depend on those
        // files' contents.
        TestSupport.enqueue("homeModule/getmodule", json("getmodule.json"));
        TestSupport.enqueue("push/getPushCount.do", json("getPushCount.json"));
        TestSupport.enqueue("referralForHelp/list", json("referralForHelp-list.json"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        View home = activity.getSupportFragmentManager().findFragmentById(R.id.auto_fl).getView();

        // No login happens in this test, yet the module request still carries M_USER_TYPE "1".
        assertEquals("1", TestSupport.form(TestSupport.take("homeModule/getmodule")).get("M_USER_TYPE"));
        RecyclerView modules = (RecyclerView) home.findViewById(R.id.rv_kb);
        // Expects 3 modules, 2 referrals and a push count of "3", all taken from the queued JSON
        // files.
        assertEquals(3, modules.getAdapter().getItemCount());
        RecyclerView referrals = (RecyclerView) home.findViewById(R.id.rv_zzjz);
        assertEquals(2, referrals.getAdapter().getItemCount());
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_wdxx)).getText().toString());

        // The third module (position 2) must be the referral entry, and clicking it starts
        // ReferralForHelpActivity with tag "0".
        View zzqz = modules.getLayoutManager().findViewByPosition(2);
        assertEquals("转诊求诊", ((TextView) zzqz.findViewById(R.id.tv_kb_title)).getText().toString());
        zzqz.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReferralForHelpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("tag"));
    }

    @Test
    public void scanAsksForTheCameraAndOffersToFollowAScannedUser() throws Exception {
        TestSupport.login("u1", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        View home = activity.getSupportFragmentManager().findFragmentById(R.id.auto_fl).getView();
        home.findViewById(R.id.img_qrcode).performClick();
        TestSupport.idle();

        // The click only asks for CAMERA. CaptureActivity starts only after the grant is recorded
        // on the application and the result is fed back to the activity as PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // The first reply returns the scanned user u9 with USER_TYPE 1. The second returns a
        // followState of "2", after which the follow dialog is expected.
        TestSupport.enqueue("Users/getUser.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"USER_ID\":\"u9\",\"USER_TYPE\":1}}");
        TestSupport.enqueue("fabu/SelectTieZi.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"user\":{\"followState\":\"2\"}}}");
        // The code carries its id after a second '?' (type=1?id=u9), and both following requests
        // must send u9 as USER_ID.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "http://qr.example/scan?type=1?id=u9"));
        TestSupport.idle();
        assertEquals("u9", TestSupport.form(TestSupport.take("Users/getUser.do")).get("USER_ID"));
        assertEquals("u9", TestSupport.form(TestSupport.take("fabu/SelectTieZi.do")).get("USER_ID"));
        // Although the scanned code is http, the SelectTieZi request must go out over https.
        assertEquals("https", TestSupport.sentUrl("fabu/SelectTieZi.do").scheme());
        AlertDialog follow = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(follow.isShowing());
        assertEquals("是否需要关注该用户?", shadowOf(follow).getMessage().toString());
    }

    /**
     * Only the module reply is queued at startup, so the first referral load gets no referral
     * data. The referral reply is queued afterwards and must be picked up by a pull-to-refresh.
     */
    @Test
    public void refreshingAfterAFailedReferralLoadListsTheReferrals() throws Exception {
        TestSupport.enqueue("homeModule/getmodule", json("getmodule.json"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        View home = activity.getSupportFragmentManager().findFragmentById(R.id.auto_fl).getView();

        TestSupport.enqueue("referralForHelp/list", json("referralForHelp-list.json"));
        ((RefreshLayout) home.findViewById(R.id.refresh_home)).autoRefresh();
        // Advances the main looper by one second so the refresh started by autoRefresh runs before
        // network work is idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();

        RecyclerView referrals = (RecyclerView) home.findViewById(R.id.rv_zzjz);
        assertEquals(2, referrals.getAdapter().getItemCount());
    }

    @Test
    public void scannedCodesWithMissingValuesAreRefused() throws Exception {
        TestSupport.login("u1", "1");
        // CAMERA is granted before the activity is built, so each scan click can start
        // CaptureActivity directly, which the scan helper asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();

        // A type with no value is refused with the error toast.
        scan(activity, "http://qr.example/scan?type");
        assertEquals("获取数据错误", ShadowToast.getTextOfLatestToast());
        // type=1 without an id sends no user lookup, so take finds nothing and returns null.
        scan(activity, "http://qr.example/scan?type=1");
        assertNull(TestSupport.take("Users/getUser.do"));

        // For type 2, id hz1 is sent as HUIZHEN_ID, and a reply whose data is false gives the
        // error toast and starts no activity.
        TestSupport.enqueue("huizhen/getPayState", "{\"code\":\"200\",\"message\":\"ok\",\"data\":false}");
        scan(activity, "http://qr.example/scan?type=2?id=hz1");
        assertEquals("hz1", TestSupport.form(TestSupport.take("huizhen/getPayState")).get("HUIZHEN_ID"));
        assertEquals("获取数据错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Clicks the scan button, asserts that CaptureActivity was started, then delivers code back as
     * an OK result and idles. Every call needs CAMERA already granted.
     */
    private static void scan(MainActivity activity, String code) {
        View home = activity.getSupportFragmentManager().findFragmentById(R.id.auto_fl).getView();
        home.findViewById(R.id.img_qrcode).performClick();
        TestSupport.idle();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", code));
        TestSupport.idle();
    }

    /**
     * Reads a whole classpath file under /start as one UTF-8 string, since the \A delimiter
     * matches only at the start of input. A missing file makes the Scanner constructor throw, and
     * an empty file makes next() throw.
     */
    static String json(String file) {
        InputStream in = HomeFragment2Test.class.getResourceAsStream("/start/" + file);
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
