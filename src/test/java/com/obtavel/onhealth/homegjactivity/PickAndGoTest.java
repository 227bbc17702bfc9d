/*
 * Robolectric tests for screens that need no network: the course tag filter, the hand-off to a map
 * app for navigation, the search box and its result screen, a hospital web page, and a name-edit
 * screen. Each test builds its activity with any needed extras, clicks views, and checks the
 * started intent, the returned result or the visible text.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The course filter, navigation hand-off, the search box and a hospital's web page. */
@RunWith(RobolectricTestRunner.class)
public class PickAndGoTest {

    @Test
    public void courseFilterReturnsTheChosenTags() {
        // The grade flow layout must hold three tags, with "二级" in the middle.
        FiltrateActiivty a = Robolectric.buildActivity(FiltrateActiivty.class).setup().get();
        TagFlowLayout grade = a.findViewById(R.id.id_flowlayout1);
        assertEquals(3, grade.getChildCount());
        assertEquals("二级", ((TextView) grade.getChildAt(1)).getText().toString());
        // Clicking tags 0 and 2 selects the first and third grades; each tag's own selected state
        // changes.
        grade.getChildAt(0).performClick();
        grade.getChildAt(2).performClick();
        assertTrue(grade.getChildAt(2).isSelected());
        // The rl_wd click confirms the filter: it sets the result and finishes the screen.
        a.findViewById(R.id.rl_wd).performClick();
        // The chosen tags are listed under "syjg" in tag order, as "[一级,三级]".
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("xznr").contains("syjg:[一级,三级]"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void navigationHandsTheTargetToAMapApp() {
        AMapNaviActivity a = Robolectric.buildActivity(AMapNaviActivity.class, new Intent()
                .putExtra("startLng", 116.46).putExtra("startLat", 39.92)
                .putExtra("endtLng", 116.5).putExtra("endtLat", 39.95)).setup().get();
        // The target is shown latitude first: endtLat 39.95 and endtLng 116.5 give "39.95,116.5".
        assertEquals("39.95,116.5", ((TextView) a.findViewById(R.id.tv_target)).getText().toString());
        a.findViewById(R.id.bt_navi).performClick();
        Intent geo = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // The hand-off is an ACTION_VIEW intent whose geo URI starts with the same "lat,lng" pair;
        // only the prefix is checked.
        assertTrue(geo.getData().toString().startsWith("geo:39.95,116.5"));
    }

    @Test
    public void searchBoxNeedsAWordAndOpensTheResults() {
        SeekActivity a = Robolectric.buildActivity(SeekActivity.class).setup().get();
        // A click with an empty box shows a toast and starts nothing.
        a.findViewById(R.id.tv_seek).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.et_search)).setText(" 高血压 ");
        a.findViewById(R.id.tv_seek).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SeekResultActivity.class.getName(), next.getComponent().getClassName());
        // The word is trimmed before it is passed on: " 高血压 " arrives as "高血压" in the "SEEK"
        // extra.
        assertEquals("高血压", next.getStringExtra("SEEK"));

        // The result screen is built from the same intent and puts the word back into its own
        // search box.
        SeekResultActivity r = Robolectric.buildActivity(SeekResultActivity.class, next).setup().get();
        assertEquals("高血压", ((EditText) r.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void hospitalWebPageLoadsTheAddress() {
        NetAddressActivity a = Robolectric.buildActivity(NetAddressActivity.class, new Intent()
                .putExtra("address", "www.hospital.example").putExtra("hospital", "协和医院")).setup().get();
        assertEquals("协和医院", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://www.hospital.example",
                shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void editedNameIsReturnedOnlyWhenNotEmpty() {
        // The "requestcode" extra of 5 is used as the result code when the screen finishes.
        BLXX_XXMCActivity a = Robolectric.buildActivity(BLXX_XXMCActivity.class,
                new Intent().putExtra("requestcode", 5)).setup().get();
        // With the box still empty, the click must not finish the screen.
        a.findViewById(R.id.rl_wd).performClick();
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et_xgzl)).setText(" 胃炎 ");
        a.findViewById(R.id.rl_wd).performClick();
        assertEquals(5, shadowOf(a).getResultCode());
        // The name is trimmed before it is returned under "JBMC".
        assertEquals("胃炎", shadowOf(a).getResultIntent().getStringExtra("JBMC"));
        assertTrue(a.isFinishing());
    }
}
