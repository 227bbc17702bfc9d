/*
 * Checks the disease-name pickers, which hand their choice back to the caller as an activity
 * result rather than posting it. DiseaseName2Activity asks getMajorClass for classes, asks
 * getAllNameZh for a class's names when one is tapped, and finishes with the picked name and id.
 * DiseaseNameActivity lists the names from select_jibingList.do. Both screens can open
 * AddDiseaseActivity, show the typed name in tv_addname, and return it when that view is tapped.
 * Each reply is queued before the step that triggers its request, and TestSupport.row gives the
 * row view at a position.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Picking a disease name: by class (DiseaseName2Activity), from the list (DiseaseNameActivity), or typed in. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseNameTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void picksAClassThenANameAndReturnsIt() throws Exception {
        // Two classes are returned, so the class list has two rows.
        TestSupport.enqueue("getMajorClass", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"major_class\":\"循环系统\"},{\"major_class\":\"消化系统\"}]}");
        DiseaseName2Activity activity = Robolectric.buildActivity(DiseaseName2Activity.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView classes = activity.findViewById(R.id.rv_jbtype);
        assertEquals(2, classes.getAdapter().getItemCount());

        // This reply is queued before the tap, because tapping a class is what sends getAllNameZh.
        TestSupport.enqueue("getAllNameZh", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"all_name_zh\":\"胃炎\",\"disease_id\":\"d1\"},{\"all_name_zh\":\"胃溃疡\",\"disease_id\":\"d2\"}]}");
        TestSupport.row(classes, 1).performClick();
        TestSupport.idle();
        // The tapped class's name is sent as majorClass.
        assertEquals("消化系统", TestSupport.form(TestSupport.take("getAllNameZh")).get("majorClass"));
        RecyclerView names = activity.findViewById(R.id.rv_jbname);
        View second = TestSupport.row(names, 1);
        assertEquals("胃溃疡", ((TextView) second.findViewById(R.id.tv_zz_name)).getText().toString());
        second.performClick();

        // Tapping a name finishes the picker with JBMC set to the name and JIBING_ID set to its
        // disease_id; JBMC is the extra the consultation form reads.
        assertTrue(activity.isFinishing());
        assertEquals("胃溃疡", shadowOf(activity).getResultIntent().getStringExtra("JBMC"));
        assertEquals("d2", shadowOf(activity).getResultIntent().getStringExtra("JIBING_ID"));
    }

    @Test
    public void aClassWithoutNamesLeavesNoNamesOfTheClassBefore() throws Exception {
        TestSupport.enqueue("getMajorClass", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"major_class\":\"循环系统\"},{\"major_class\":\"消化系统\"}]}");
        DiseaseName2Activity activity = Robolectric.buildActivity(DiseaseName2Activity.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView classes = activity.findViewById(R.id.rv_jbtype);
        // The first class loaded has exactly one name.
        TestSupport.enqueue("getAllNameZh", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"all_name_zh\":\"胃炎\",\"disease_id\":\"d1\"}]}");
        TestSupport.row(classes, 1).performClick();
        TestSupport.idle();
        RecyclerView names = activity.findViewById(R.id.rv_jbname);
        assertEquals(1, names.getAdapter().getItemCount());

        // An empty data array for the next class removes the adapter, so the previous class's
        // single name is not left on screen.
        TestSupport.enqueue("getAllNameZh", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        TestSupport.row(classes, 0).performClick();
        TestSupport.idle();
        assertEquals(null, names.getAdapter());
    }

    @Test
    public void anErrorReplyShowsTheServerMessage() throws Exception {
        // A failed class load shows the server message and sets no adapter.
        TestSupport.enqueue("getMajorClass", "{\"code\":\"500\",\"message\":\"疾病库维护中\"}");
        DiseaseName2Activity activity = Robolectric.buildActivity(DiseaseName2Activity.class, new Intent()).setup().get();
        TestSupport.idle();
        assertEquals("疾病库维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.rv_jbtype)).getAdapter());
    }

    @Test
    public void addsADiseaseTheClassesLack() throws Exception {
        // The class list is empty, and the typed-name row starts hidden.
        TestSupport.enqueue("getMajorClass", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        DiseaseName2Activity activity = Robolectric.buildActivity(DiseaseName2Activity.class, new Intent()).setup().get();
        TestSupport.idle();
        TextView added = activity.findViewById(R.id.tv_addname);
        assertEquals(View.GONE, added.getVisibility());

        activity.findViewById(R.id.tv_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddDiseaseActivity.class.getName(), add.getComponent().getClassName());
        // The added name comes back as JBMC under result code 0 and makes tv_addname visible.
        shadowOf(activity).receiveResult(add, 0, new Intent().putExtra("JBMC", "过敏性鼻炎"));
        assertEquals(View.VISIBLE, added.getVisibility());
        added.performClick();
        assertTrue(activity.isFinishing());
        // getCharSequenceExtra reads the value whether it was put as a String or as another
        // CharSequence, such as a view's text.
        assertEquals("过敏性鼻炎", shadowOf(activity).getResultIntent().getCharSequenceExtra("JBMC").toString());
    }

    @Test
    public void listsNamesAndTakesATypedOne() throws Exception {
        // Each JIBING_NAME becomes one row in rv.
        TestSupport.enqueue("select_jibingList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"JIBING_NAME\":\"感冒\"},{\"JIBING_NAME\":\"肺炎\"}]}");
        DiseaseNameActivity activity = Robolectric.buildActivity(DiseaseNameActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals("肺炎", ((TextView) TestSupport.row(rv, 1).findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.tv_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddDiseaseActivity.class.getName(), add.getComponent().getClassName());
        shadowOf(activity).receiveResult(add, 0, new Intent().putExtra("JBMC", "过敏性鼻炎"));
        TextView added = activity.findViewById(R.id.tv_addname);
        assertEquals(View.VISIBLE, added.getVisibility());
        added.performClick();
        assertEquals("过敏性鼻炎", shadowOf(activity).getResultIntent().getCharSequenceExtra("JBMC").toString());
    }

    @Test
    public void addDiseaseNeedsAName() throws Exception {
        AddDiseaseActivity activity = Robolectric.buildActivity(AddDiseaseActivity.class, new Intent()).setup().get();
        // Saving an empty name shows the toast and keeps the screen open.
        activity.findViewById(R.id.tv_bc).performClick();
        assertEquals("添加疾病不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.et_add_disease)).setText("痛风");
        activity.findViewById(R.id.tv_bc).performClick();
        assertTrue(activity.isFinishing());
        // A non-empty name finishes the screen and returns it as JBMC, the extra both pickers read
        // back.
        assertEquals("痛风", shadowOf(activity).getResultIntent().getStringExtra("JBMC"));
    }
}
