package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Picking the booking place from the map search's results. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentLocationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        TestSupport.login("d1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void aFoundPlaceIsHandedToTheTimeSetting() throws Exception {
        Intent intent = new Intent().putExtra("type", "1").putExtra("RESERVATIONSETTING_ID", "r1");
        AppointmentLocationActivity a = Robolectric.buildActivity(AppointmentLocationActivity.class, intent).setup().get();
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem("p1", new LatLonPoint(39.9, 116.4), "人民医院", "东城区"));
        pois.add(new PoiItem("p2", new LatLonPoint(31.2, 121.5), "中山医院", "徐汇区"));
        a.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 10, 1, pois), 1000);
        RecyclerView rv = a.findViewById(R.id.rv_location);
        assertEquals("中山医院", MineRows.text(rv, 1, R.id.tv_title));
        MineRows.row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("中山医院", next.getStringExtra("address"));
        assertEquals("121.5", next.getStringExtra("longitude"));
        assertEquals("r1", next.getStringExtra("RESERVATIONSETTING_ID"));
        assertTrue(a.isFinishing());
    }
}
