/*
 * Tests the three-column region picker: picking a province loads its cities, picking a city loads
 * its districts, and picking a district closes the screen with the names and id. Each lower column
 * is fetched from select_city_city.do with the parent's id, and a failed fetch is expected to
 * empty that column. Replies are built with the regions helper, and rows are laid out before they
 * are clicked. The shared support is started before each test and stopped after; no login is done
 * here.
 */
package com.obtavel.onhealth.homekbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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

import okhttp3.mockwebserver.RecordedRequest;

/** DiQuXzActivity: province, city and district columns, and the pick it hands back. */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    /**
     * Builds a good reply whose rows get consecutive ids from firstId, so regions(370100, "济南市",
     * "青岛市") gives ids 370100 and 370101.
     */
    private static String regions(int firstId, String... names) {
        StringBuilder sb = new StringBuilder("{\"code\":\"200\",\"message\":\"ok\",\"data\":[");
        for (int i = 0; i < names.length; i++) {
            sb.append(i > 0 ? "," : "").append("{\"id\":").append(firstId + i).append(",\"city_name_zh\":\"").append(names[i]).append("\"}");
        }
        return sb.append("]}").toString();
    }

    /**
     * Runs pending main-looper work, then measures and lays out the list at 480 by 800, so the row
     * at the given position has a view holder to click.
     */
    private static void clickRow(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Lays out the list the same way, without running the looper first, and reads that row's
     * tv_name.
     */
    private static String row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void picksProvinceCityAndDistrictAndReturnsThem() throws Exception {
        // The provinces get ids 1 and 2.
        TestSupport.enqueue("select_city.do", regions(1, "北京市", "山东省"));
        DiQuXzActivity activity = Robolectric.buildActivity(DiQuXzActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView provinces = activity.findViewById(R.id.rv_dqxz);
        assertEquals(2, provinces.getAdapter().getItemCount());
        assertEquals("山东省", row(provinces, 1));

        TestSupport.enqueue("select_city_city.do", regions(370100, "济南市", "青岛市"));
        clickRow(provinces, 1);
        TestSupport.idle();
        // The second province has id 2, which is sent as parent_id.
        assertEquals("2", TestSupport.form(TestSupport.take("select_city_city.do")).get("parent_id"));
        RecyclerView cities = activity.findViewById(R.id.rv_fen);
        assertEquals(2, cities.getAdapter().getItemCount());

        // The districts get ids 370102 and 370103.
        TestSupport.enqueue("select_city_city.do", regions(370102, "历下区", "市中区"));
        clickRow(cities, 0);
        TestSupport.idle();
        RecordedRequest street = TestSupport.take("select_city_city.do");
        // The first city has id 370100, which is sent as parent_id for its districts.
        assertEquals("370100", TestSupport.form(street).get("parent_id"));
        RecyclerView districts = activity.findViewById(R.id.rv_qu);
        // Picking district row 1 (id 370103) is expected to finish the screen.
        clickRow(districts, 1);

        assertTrue(activity.isFinishing());
        // Result code 777, with the three names as shenfen, shiqu and zhenqu, and the district id
        // as REGION_ID.
        assertEquals(777, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("山东省", result.getStringExtra("shenfen"));
        assertEquals("济南市", result.getStringExtra("shiqu"));
        assertEquals("市中区", result.getStringExtra("zhenqu"));
        assertEquals("370103", result.getStringExtra("REGION_ID"));
    }

    @Test
    public void aFailedLowerLevelEmptiesItsColumnInsteadOfKeepingTheOldOnes() throws Exception {
        TestSupport.enqueue("select_city.do", regions(1, "北京市", "山东省"));
        DiQuXzActivity activity = Robolectric.buildActivity(DiQuXzActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        RecyclerView provinces = activity.findViewById(R.id.rv_dqxz);
        RecyclerView cities = activity.findViewById(R.id.rv_fen);
        RecyclerView districts = activity.findViewById(R.id.rv_qu);
        TestSupport.enqueue("select_city_city.do", regions(370100, "济南市", "青岛市"));
        clickRow(provinces, 1);
        TestSupport.idle();
        TestSupport.enqueue("select_city_city.do", regions(370102, "历下区", "市中区"));
        clickRow(cities, 0);
        TestSupport.idle();
        assertEquals(2, districts.getAdapter().getItemCount());

        // The next city pick gets an error reply.
        TestSupport.enqueue("select_city_city.do", "{\"code\":\"500\",\"message\":\"服务繁忙\"}");
        clickRow(cities, 1);
        TestSupport.idle();
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        // The error is toasted, and the district column drops from two rows to none instead of
        // keeping the first city's districts.
        assertEquals(0, districts.getAdapter().getItemCount());

        // A failed province pick empties the city column the same way.
        TestSupport.enqueue("select_city_city.do", "{\"code\":\"500\",\"message\":\"服务繁忙\"}");
        clickRow(provinces, 0);
        TestSupport.idle();
        assertEquals(0, cities.getAdapter().getItemCount());
    }

    @Test
    public void anErrorReplyIsToastedAndAFailedCallToo() throws Exception {
        // A code "500" reply that still carries an empty data list.
        TestSupport.enqueue("select_city.do", "{\"code\":\"500\",\"message\":\"服务繁忙\",\"data\":[]}");
        DiQuXzActivity activity = Robolectric.buildActivity(DiQuXzActivity.class, new Intent()).setup().get();
        TestSupport.idle();
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        // The error is toasted and the province list stays empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_dqxz)).getAdapter().getItemCount());

        // No reply is queued for this call, so the request fails. The fixed text "获取数据错误" is
        // toasted instead of a server message.
        activity.getCityData(3, 1);
        TestSupport.idle();
        assertEquals("获取数据错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOlderRegionScreensOpenWithTheirTitleAndClose() throws Exception {
        // Both screens show the title "地区选择" in their header, and the header's back button closes
        // them.
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(DiQuXz1Activity.class, DiQuXz2Activity.class)) {
            android.app.Activity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
            android.view.View head = activity.findViewById(R.id.head);
            assertEquals("地区选择", ((TextView) head.findViewById(R.id.tv_title)).getText().toString());
            head.findViewById(R.id.rl_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
