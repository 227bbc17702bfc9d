/*
 * Drives DoctorJKDAActivity under Robolectric against canned JSON replies. It checks the request
 * each tab sends, the rows a tab lists, and where taps lead. setUp starts the support server and
 * logs in as doctor "d1", and tearDown stops it after every test. Each test queues its replies
 * before building the activity, so the tabs' first loads find them, then idles so the replies
 * arrive before any assertion. tab() finds a hosted fragment by its "index" argument rather than
 * by pager position.
 */
package com.obtavel.onhealth.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.bean.gj.EMR;
import com.obtavel.onhealth.mineactivity.DoctorJKDAActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The doctor's health records (DoctorJKDAActivity): three tabs of DoctorJKDAFragment. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordsTest {
    /**
     * Shared two-record reply. The same body serves each tab's load, and record 1 supplies the
     * values the row and click asserts expect.
     */
    private static final String RECORDS = "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"bingliList\":["
            + "{\"HUANZHE_NAME\":\"张三\",\"JIBING_NAME\":\"高血压\",\"YIYUAN_NAME\":\"一院\",\"JIUZHEN_TIME\":\"2026-01-02\"},"
            + "{\"HUANZHE_NAME\":\"李四\",\"JIBING_NAME\":\"糖尿病\",\"YIYUAN_NAME\":\"二院\",\"JIUZHEN_TIME\":\"2026-02-03\"}]}}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "2", "doc1");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Returns the first hosted fragment whose "index" argument equals the given string, cast to
     * DoctorJKDAFragment. Every hosted fragment must carry arguments, because getArguments() is
     * read without a null check.
     */
    private static DoctorJKDAFragment tab(DoctorJKDAActivity a, String index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (index.equals(f.getArguments().getString("index"))) {
                return (DoctorJKDAFragment) f;
            }
        }
        // No fragment matched the index, so the test fails here.
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void eachTabAsksForItsTypeAndListsTheRecords() throws Exception {
        // Two replies, because two getBingli.do requests are taken below, one per tab that loads
        // at start.
        TestSupport.enqueue(RECORDS);
        TestSupport.enqueue(RECORDS);
        DoctorJKDAActivity a = Robolectric.buildActivity(DoctorJKDAActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        // The two tab requests can arrive in either order, so their type values go into a set and
        // only the pair "1" and "2" is compared.
        Set<String> types = new HashSet<>();
        types.add(TestSupport.form(TestSupport.take("api/mt/bingli/getBingli.do")).get("type"));
        types.add(TestSupport.form(TestSupport.take("api/mt/bingli/getBingli.do")).get("type"));
        assertEquals(new HashSet<>(java.util.Arrays.asList("1", "2")), types);
        assertEquals("健康资料管理", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        // Tab "1" lists both records of RECORDS, and row 1 binds the second record's disease and
        // hospital fields.
        RecyclerView rv = Rows.list(tab(a, "1"), R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("糖尿病", TestSupport.text(rv, 1, R.id.tv_jibing));
        assertEquals("二院", TestSupport.text(rv, 1, R.id.tv_yiyuan));
        // Clicking row 1 starts the details screen with the whole row bean serialized under
        // "BLXX", which is checked through its HUANZHE_NAME.
        TestSupport.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtavel.onhealth.mineactivity.DoctorJKDADetailsActvity", next.getComponent().getClassName());
        assertEquals("李四", ((EMR.DataBean.BingliListBean) next.getSerializableExtra("BLXX")).getHUANZHE_NAME());

        // Tapping tv_brzgwd moves the pager to page 2 and colours that label #0096f2, compared as
        // the int Color.parseColor returns.
        a.findViewById(R.id.tv_brzgwd).performClick();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(Color.parseColor("#0096f2"), ((TextView) a.findViewById(R.id.tv_brzgwd)).getCurrentTextColor());
        a.findViewById(R.id.rl_wd).performClick();
        assertEquals("com.obtavel.onhealth.activity.UploadingCaseHistoryActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorReplyShowsItsMessage() throws Exception {
        // Both tab loads get a code "300" reply, and the test only needs the message to have been
        // toasted once, whichever tab showed it.
        TestSupport.enqueue("{\"code\":\"300\",\"message\":\"无权查看\"}");
        TestSupport.enqueue("{\"code\":\"300\",\"message\":\"无权查看\"}");
        Robolectric.buildActivity(DoctorJKDAActivity.class, new Intent()).setup();
        TestSupport.idle();
        assertTrue(ShadowToast.showedToast("无权查看"));
    }
}
