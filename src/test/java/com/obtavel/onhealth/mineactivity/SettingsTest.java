/*
 * Tests the doctor's settings. These are the service price list with its add-price dialog, the
 * booking-place editor, and the "about us" detail page. Each save clicks a button, then checks the
 * posted form, the URL scheme or the toast. Empty input is rejected with a toast and no request.
 * Every test logs in as d1 with second value "2".
 */
package com.obtavel.onhealth.mineactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import static org.junit.Assert.assertFalse;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The doctor's settings: service prices, booking places and the "about us" pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Both entries share MODEL_ID m1, and the list is also reused as the reply to the reload after
     * a save.
     */
    private static final String PRICES = "{\"code\":\"200\",\"message\":\"ok\",\"data\":["
            + "{\"MODEL_ID\":\"m1\",\"MODEL_NAME\":\"图文咨询\",\"PRICE\":\"30\"},"
            + "{\"MODEL_ID\":\"m1\",\"MODEL_NAME\":\"视频咨询\",\"PRICE\":\"80\"}]}";

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        // d1 comes back as USER_ID in the price request.
        TestSupport.login("d1", "2");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stop();
    }

    @Test
    public void pricesAreListedAndANewPriceIsSaved() throws Exception {
        TestSupport.enqueue(PRICES);
        // The Model_id extra is posted as MODEL_ID both when listing and when saving.
        Intent intent = new Intent().putExtra("Model_id", "m1");
        Activity a = Robolectric.buildActivity(PriceSettingActivity.class, intent).setup().get();
        TestSupport.idle();
        Map<String, String> get = TestSupport.form(TestSupport.take("api/servicePriceSetting/get"));
        assertEquals("m1", get.get("MODEL_ID"));
        assertEquals("d1", get.get("USER_ID"));
        RecyclerView rv = a.findViewById(R.id.rv_price);
        assertEquals("80", TestSupport.text(rv, 1, R.id.tv_price));

        // rl_wd opens an AlertDialog with the et_price field, and its positive button does the
        // save.
        a.findViewById(R.id.rl_wd).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_price)).setText("50");
        // Replies are queued in the order the requests go out: the save reply first, then a second
        // copy of PRICES for the list that follows.
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\"}");
        TestSupport.enqueue(PRICES);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        Map<String, String> save = TestSupport.form(TestSupport.take("api/servicePriceSetting/save"));
        assertEquals("https", TestSupport.sentUrl("api/servicePriceSetting/save").scheme());
        assertEquals("50", save.get("PRICE"));
        assertEquals("m1", save.get("MODEL_ID"));
        // The toast is the screen's own success text, not the reply's message "ok".
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPriceIsNotSaved() throws Exception {
        TestSupport.enqueue(PRICES);
        Activity a = Robolectric.buildActivity(PriceSettingActivity.class, new Intent().putExtra("Model_id", "m1")).setup().get();
        TestSupport.idle();
        TestSupport.take("api/servicePriceSetting/get");
        a.findViewById(R.id.rl_wd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());
        // take returns null when no request matched, which shows the save was never sent.
        assertNull(TestSupport.take("api/servicePriceSetting/save"));
    }

    @Test
    public void bookingPlaceIsSavedWithItsDateAndNumber() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"保存成功\"}");
        // The extras give the type, the address shown in tv_address, the coordinates as strings
        // and the setting id that is posted back.
        Intent intent = new Intent().putExtra("type", "1").putExtra("address", "人民医院")
                .putExtra("latitude", "39.9").putExtra("longitude", "116.4").putExtra("RESERVATIONSETTING_ID", "r1");
        Activity a = Robolectric.buildActivity(SettingTimeActivity.class, intent).setup().get();
        assertEquals("人民医院", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        a.findViewById(R.id.bt_save).performClick();
        // A missing date is rejected before any request, so the queued reply waits for the second
        // click.
        assertEquals("请输入预约日期", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_date)).setText("2026-12-20");
        ((EditText) a.findViewById(R.id.et_number)).setText("10");
        a.findViewById(R.id.bt_save).performClick();
        TestSupport.idle();
        Map<String, String> form = TestSupport.form(TestSupport.take("api/reservationSetting/edit.do"));
        assertEquals("r1", form.get("RESERVATIONSETTING_ID"));
        assertEquals("10", form.get("NUMBER_COUNT"));
        // Longitude is posted as BD_LONG, unchanged from the extra.
        assertEquals("116.4", form.get("BD_LONG"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutUsPageShowsItsTitleOrTheErrorMessage() throws Exception {
        TestSupport.enqueue("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"TITLE\":\"平台介绍\",\"CREATE_TIME\":\"2026-01-01\",\"CONTENT\":\"<p>hi</p>\"}}");
        Activity a = Robolectric.buildActivity(SettingDetailsActivity.class, new Intent().putExtra("id", "msg1")).setup().get();
        TestSupport.idle();
        assertEquals("msg1", TestSupport.form(TestSupport.take("api/aboutUsMessage/getContent.do")).get("MESSAGE_ID"));
        assertEquals("平台介绍", ((TextView) a.findViewById(R.id.tv_dszx_title)).getText().toString());

        TestSupport.enqueue("{\"code\":\"500\",\"message\":\"不存在\"}");
        Activity b = Robolectric.buildActivity(SettingDetailsActivity.class, new Intent().putExtra("id", "x")).setup().get();
        TestSupport.idle();
        assertEquals("不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(b.isFinishing());
    }
}
