/*
 * Robolectric tests cover the diet-therapy screens (type tabs, recipe lists, recipe details) and
 * the find-drugs-by-symptom screens (hot words, hot drugs, search, drug details). Replies are
 * queued through TestSupport before the screen loads. The tests then check request parameters,
 * view contents, LoadingLayout status and started intents. One test also checks the search-history
 * table, read through DZZYSQLiteOpenHelper. Two tests destroy the screen before its reply is
 * applied, to check that a late reply still fills the title or causes no crash.
 */
package com.obtavel.onhealth.homegjactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;
import com.obtavel.onhealth.seek.DZZYSQLiteOpenHelper;
import com.obtavel.onhealth.view.FlowLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Diet therapy (types as tabs, recipes, recipe details) and finding drugs by symptom. */
@RunWith(RobolectricTestRunner.class)
public class DietAndDrugTest {

    @Before
    public void setUp() throws Exception {
        // Unlike the other test classes, no user is logged in here.
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void dietTypesBecomeTabsAndEachTabListsItsRecipes() throws Exception {
        TestSupport.enqueue("yinshitype/YinShiTypeList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"YISHI_TYPE_NAME\":\"汤类\",\"YINSHITYPE_ID\":\"t1\"},{\"YISHI_TYPE_NAME\":\"粥类\",\"YINSHITYPE_ID\":\"t2\"}]}");
        String recipes = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":11,\"name\":\"冬瓜汤\",\"rawstock\":\"冬瓜\",\"click_num\":5},"
                + "{\"id\":12,\"name\":\"鸡汤\",\"rawstock\":\"鸡\",\"click_num\":7}]}";
        // One recipe reply per tab, since each of the two types loads its own list.
        TestSupport.enqueue("yinshi/YinShiList", recipes);
        TestSupport.enqueue("yinshi/YinShiList", recipes);
        DietotherapyActivity a = Robolectric.buildActivity(DietotherapyActivity.class).setup().get();
        TestSupport.idle();

        TabLayout tabs = a.findViewById(R.id.tl_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("粥类", tabs.getTabAt(1).getText().toString());
        // the two tabs load side by side, so their requests may arrive in either order
        Set<String> types = new HashSet<>();
        // The recipe type is read from the URL query parameter type, not from a form body as in
        // the article lists.
        types.add(TestSupport.take("api/mt/yinshi/YinShiList").getRequestUrl().queryParameter("type"));
        types.add(TestSupport.take("api/mt/yinshi/YinShiList").getRequestUrl().queryParameter("type"));
        assertEquals(new HashSet<>(Arrays.asList("t1", "t2")), types);

        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = first.getView().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 1 shows the second recipe's name.
        assertEquals("鸡汤", TestSupport.text(rv, 1, R.id.tv_baoti));
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DietotherapyDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The numeric id 12 from the reply is passed on as the string extra 12.
        assertEquals("12", next.getStringExtra("YINSHI_ID"));
    }

    @Test
    public void aRecipeListWithoutDataShowsTheEmptyView() throws Exception {
        TestSupport.enqueue("yinshitype/YinShiTypeList.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"YISHI_TYPE_NAME\":\"汤类\",\"YINSHITYPE_ID\":\"t1\"}]}");
        // A reply with code 200 but no data field should leave the list in the Empty state.
        TestSupport.enqueue("yinshi/YinShiList", "{\"code\":\"200\",\"message\":\"ok\"}");
        DietotherapyActivity a = Robolectric.buildActivity(DietotherapyActivity.class).setup().get();
        TestSupport.idle();
        View first = a.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(LoadingLayout.Empty, ((LoadingLayout) first.findViewById(R.id.loading)).getStatus());
    }

    @Test
    public void recipeDetailsShowTheRecipe() throws Exception {
        TestSupport.enqueue("yinshi/YinShiDetails.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                + "{\"name\":\"冬瓜汤\",\"category\":\"清热\",\"method\":\"煮\",\"rawstock\":\"冬瓜\",\"keywords\":\"夏季\"}}");
        DietotherapyDetailsActivity a = Robolectric.buildActivity(DietotherapyDetailsActivity.class,
                new Intent().putExtra("YINSHI_ID", "11")).setup().get();
        TestSupport.idle();
        // The recipe id travels inside the request path, so only its presence is checked.
        assertTrue(TestSupport.take("api/mt/yinshi/YinShiDetails.do").getPath().contains("YINSHI_ID=11"));
        assertEquals("冬瓜汤", ((TextView) a.findViewById(R.id.tv_baoti)).getText().toString());
        assertEquals("煮", ((TextView) a.findViewById(R.id.tv_cpzf)).getText().toString());
    }

    @Test
    public void recipeDetailsArrivingAfterTheScreenIsClosedAreHandled() throws Exception {
        TestSupport.enqueue("yinshi/YinShiDetails.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                + "{\"name\":\"冬瓜汤\",\"picture\":\"http://img.example/dg.png\"}}");
        // The activity is only created, and it is destroyed before idle lets the reply through.
        // The reply therefore arrives after the screen is closed.
        ActivityController<DietotherapyDetailsActivity> screen = Robolectric.buildActivity(DietotherapyDetailsActivity.class,
                new Intent().putExtra("YINSHI_ID", "11")).create();
        screen.destroy();
        TestSupport.idle();
        // Even after destroy, the late reply still fills the title view.
        assertEquals("冬瓜汤", ((TextView) screen.get().findViewById(R.id.tv_baoti)).getText().toString());
    }

    @Test
    public void drugSearchShowsHotWordsAndDrugsThenResultsAndKeepsTheWord() throws Exception {
        TestSupport.enqueue("search/getHotWords", "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"HOT_WORDS_NAME\":\"感冒\"},{\"HOT_WORDS_NAME\":\"头痛\"}]}");
        String drugs = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"d1\",\"tym\":\"板蓝根\",\"syz\":\"清热\"},{\"id\":\"d2\",\"tym\":\"感冒灵\",\"syz\":\"感冒\"}]}";
        // The same two drugs serve as the hot-drug list here and as the search results below.
        TestSupport.enqueue("dzzy/getHotDrug.do", drugs);
        DuizhengzhaoyaoActivity a = Robolectric.buildActivity(DuizhengzhaoyaoActivity.class).setup().get();
        TestSupport.idle();

        FlowLayout hot = a.findViewById(R.id.flowLayout_hot);
        assertEquals(2, hot.getChildCount());
        assertEquals("头痛", ((TextView) hot.getChildAt(1)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_dzzy_hotyp)).getAdapter().getItemCount());

        TestSupport.enqueue("dzzy/drugSearch.do", drugs);
        // Tapping the first hot word searches with that word as the content field.
        hot.getChildAt(0).performClick();
        TestSupport.idle();
        assertEquals("感冒", TestSupport.form(TestSupport.take("api/mt/dzzy/drugSearch.do")).get("content"));
        // A search makes the results panel visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_dzzy).getVisibility());
        RecyclerView results = a.findViewById(R.id.rv_dzzy);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("感冒灵", TestSupport.text(results, 1, R.id.tv_name));

        // The searched word is stored in the records table. The cursor is closed after reading the
        // first row.
        Cursor c = new DZZYSQLiteOpenHelper(a).getReadableDatabase().rawQuery("select name from records", null);
        assertTrue(c.moveToFirst());
        assertEquals("感冒", c.getString(0));
        c.close();

        results.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DZZYDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The second result opens the drug details with its id d2.
        assertEquals("d2", next.getStringExtra("DRUG_ID"));
    }

    @Test
    public void drugDetailsShowTheDrug() throws Exception {
        TestSupport.enqueue("dzzy/getDrugDetail.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                + "{\"tym\":\"板蓝根\",\"xz\":\"颗粒\"}}");
        DZZYDetailsActivity a = Robolectric.buildActivity(DZZYDetailsActivity.class,
                new Intent().putExtra("DRUG_ID", "d1")).setup().get();
        TestSupport.idle();
        assertEquals("d1", TestSupport.form(TestSupport.take("api/mt/dzzy/getDrugDetail.do")).get("drug_id"));
        assertEquals("板蓝根", ((TextView) a.findViewById(R.id.tv_baoti)).getText().toString());
        assertEquals("颗粒", ((TextView) a.findViewById(R.id.tv_bz)).getText().toString());
    }

    @Test
    public void aDrugSearchThatFailsWhileOnlineShowsTheErrorViewWithoutANoNetworkToast() throws Exception {
        // Empty hot-word and hot-drug lists let the screen finish its first load before the
        // failing search.
        TestSupport.enqueue("search/getHotWords", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        TestSupport.enqueue("dzzy/getHotDrug.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}");
        DuizhengzhaoyaoActivity a = Robolectric.buildActivity(DuizhengzhaoyaoActivity.class).setup().get();
        TestSupport.idle();

        // A 500 status with an empty body serves the search that typing into the field starts on
        // its own.
        TestSupport.enqueue(500, "");
        ((TextView) a.findViewById(R.id.et_sousuo)).setText("感冒");
        TestSupport.idle();
        // The failed search puts the loading view into the Error state.
        assertEquals(LoadingLayout.Error, ((LoadingLayout) a.findViewById(R.id.loading)).getStatus());
        // The device is online, so the no-network toast must not be the latest toast.
        assertNotEquals("没有网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drugDetailsArrivingAfterTheScreenIsClosedDoNotCrash() throws Exception {
        // enqueueLate queues a reply meant to arrive late, so the screen is destroyed before the
        // reply lands.
        TestSupport.enqueueLate("dzzy/getDrugDetail.do", "{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                + "{\"tym\":\"板蓝根\",\"pictureList\":[\"http://127.0.0.1/p.png\"]}}", 500);
        Robolectric.buildActivity(DZZYDetailsActivity.class, new Intent().putExtra("DRUG_ID", "d1"))
                .setup().pause().stop().destroy();
        TestSupport.idle();
        // The test passes when the request was sent with drug_id d1 and the late reply threw
        // nothing.
        assertEquals("d1", TestSupport.form(TestSupport.take("api/mt/dzzy/getDrugDetail.do")).get("drug_id"));
    }
}
