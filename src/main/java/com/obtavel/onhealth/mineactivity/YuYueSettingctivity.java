/*
 * Screen where a user manages bookings per date: a list of bookable dates, three numbered time
 * slots for the selected date (each with a count field and an open/close button), a service price,
 * and an intro text. setupViewLayout reads the stored token, user id and model id. setView binds
 * the views, and setData then starts the date, price and intro requests. Choosing a date (first
 * load, list tap or date picker) sets `date` and calls getYYList, which resets the slot controls
 * and refills them from the server. Each slot toggle also goes through getYYList, whose callback
 * then calls yyOpen (add) or setEdit (edit). list and isChecked stay aligned by index, and the
 * slot fields hold the state of the selected date only.
 */
package com.obtavel.onhealth.mineactivity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.mineadapter.YYSettingAdapter;
import com.obtavel.onhealth.bean.FuWuJianJie;
import com.obtavel.onhealth.bean.wd.FWPrice;
import com.obtavel.onhealth.bean.wd.YYDataList;
import com.obtavel.onhealth.bean.wd.YYList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DateUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.WeekUtils;
import com.obtavel.onhealth.view.FullyGridLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约设置
 */

public class YuYueSettingctivity extends BasemeActivity {

    /**
     * Booking-count inputs for slots 1, 2 and 3, matching TIME_TYPE 1, 2 and 3 in the server's
     * slot list. Their text is sent as NUMBER_COUNT.
     */
    private EditText et_num_sw, et_num_xw, et_num_ws;

    /**
     * tv_kq_sw/xw/ws are the open/close toggles for slots 1 to 3 and show 开启 while closed and 关闭
     * while open. tv_kq_xg1..3 resend a slot's current values, and tv_szfy submits the price.
     */
    private TextView tv_kq_sw, tv_kq_xw, tv_kq_ws, tv_current_date, tv_szfy, tv_title, tv_kq_xg1, tv_kq_xg2, tv_kq_xg3, tv_fwjj;

    private RecyclerView rv_yy;

    private YYSettingAdapter adapter;

    /**
     * Dates shown in the grid. It is replaced by the server list on load and grows when a new date
     * is picked.
     */
    private List<YYDataList.DataBean> list = new ArrayList<>();

    /**
     * Selection flags handed to the adapter together with list. Entry i belongs to list entry i,
     * so every add or remove on one list must be matched on the other. Exactly one true marks the
     * selected date.
     */
    private List<Boolean> isChecked = new ArrayList<>();

    /**
     * date is the selected date string sent to list.do and add.do, and empty means no date chosen
     * yet. setting_idN is the server id of slot N on that date, with empty meaning no saved
     * setting. is_openN holds "0" or "1" as last shown. servicepricesetting_id is sent with the
     * price when not empty.
     */
    private String date, setting_id1, setting_id2, setting_id3, is_open1, is_open2, is_open3, model_id, servicepricesetting_id;

    //用来控制日期选择
    private int mYear, mMonth, mDay;

    /**
     * Count typed by the user when a slot is opened. It is captured before the refresh because
     * getYYList writes server values into the fields, and it is written back afterwards.
     */
    private String num1, num2, num3; //已保存的数据

    private EditText et_pir;

    /**
     * True until the first successful date load, which then auto-selects the first date. Later
     * loads skip that step.
     */
    private boolean flag = true;

    /**
     * tag1..tag3 record whether slot 1..3 is shown as open. onClick uses them to choose between
     * closing and opening.
     */
    private boolean tag1 = false;
    private boolean tag2 = false;
    private boolean tag3 = false;

    private String token, user_id;


    /**
     * Reads the login token and user id saved in SPUtils, defaulting to empty strings. The model
     * id comes from the "Model_id" intent extra and is only used by the price requests. The picker
     * fields start at today.
     */
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yu_yue_settingctivity);
        //获取当前日期
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        token = (String) SPUtils.get(this, "TOKEN", "");
        user_id = (String) SPUtils.get(this, "USER_ID", "");
        model_id = getIntent().getStringExtra("Model_id");
    }

    /**
     * Binds the header, the four-column date grid and the slot and price controls. The activity's
     * own onClick handles every button registered here.
     */
    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("预约设置");
        rv_yy = (RecyclerView) fvbi(R.id.rv_yy);
        // Nested scrolling is turned off, and FullyGridLayoutManager lays the grid out inside the
        // surrounding layout.
        rv_yy.setNestedScrollingEnabled(false);
        rv_yy.setLayoutManager(new FullyGridLayoutManager(this, 4));

        et_num_sw = (EditText) fvbi(R.id.et_num_sw);//设置预约数量
        et_num_xw = (EditText) fvbi(R.id.et_num_xw);
        et_num_ws = (EditText) fvbi(R.id.et_num_ws);

        tv_kq_sw = (TextView) fvbi(R.id.tv_kq_sw); //开启预约
        tv_kq_xw = (TextView) fvbi(R.id.tv_kq_xw);
        tv_kq_ws = (TextView) fvbi(R.id.tv_kq_ws);
        tv_kq_xg1 = (TextView) fvbi(R.id.tv_kq_xg1);  //修改设置信息
        tv_kq_xg2 = (TextView) fvbi(R.id.tv_kq_xg2);
        tv_kq_xg3 = (TextView) fvbi(R.id.tv_kq_xg3);

        tv_current_date = (TextView) fvbi(R.id.tv_current_date);

        et_pir = (EditText) fvbi(R.id.et_pir);
        tv_szfy = (TextView) fvbi(R.id.tv_szfy);
        tv_title = (TextView) fvbi(R.id.tv_title);
        tv_fwjj = (TextView) fvbi(R.id.tv_fwjj);
        tv_kq_sw.setOnClickListener(this);
        tv_kq_xw.setOnClickListener(this);
        tv_kq_ws.setOnClickListener(this);
        tv_kq_xg1.setOnClickListener(this);
        tv_kq_xg2.setOnClickListener(this);
        tv_kq_xg3.setOnClickListener(this);
        tv_szfy.setOnClickListener(this);
    }

    /**
     * Starts three independent requests. Their callbacks can finish in any order, and only the
     * date request affects the slot controls.
     */
    @Override
    protected void setData() {
        getYYDate();
        getPrice();
        getFuWuJianJie();
    }

    /**
     * Posts USER_ID to listDate and rebuilds the date grid from the answer. A null response does
     * nothing, and a code other than "200" only shows the server message.
     */
    private void getYYDate() {
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", user_id);
        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/reservationSetting/listDate")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取预约日期", response);
                            YYDataList yyDataList = JsonUtil.parseJsonToBean(response, YYDataList.class);
                            if (yyDataList.getCode().equals("200")) {
                                // Replaces list with the server data and appends one false per
                                // entry. This keeps isChecked index-aligned with list before both
                                // are handed to a new adapter.
                                list = yyDataList.getData();
                                for (int i = 0; i < list.size(); i++) {
                                    isChecked.add(false);
                                }

                                adapter = new YYSettingAdapter(YuYueSettingctivity.this, list, isChecked);
                                rv_yy.setAdapter(adapter);
                                // First load only, and only when at least one date exists: entry 0
                                // is marked selected, becomes `date`, and its slots are fetched
                                // with type "0". Type "0" refreshes without toggling anything.
                                if (flag) {
                                    flag = false;
                                    if (list.size() > 0) {
                                        tv_current_date.setText(list.get(0).getDATE());
                                        isChecked.set(0, true);
                                        date = list.get(0).getDATE();
                                        tv_current_date.setText(date);
                                        adapter.notifyDataSetChanged();
                                        getYYList(list.get(0).getDATE(), false, "0");
                                    }
                                }

                                adapter.setOnClickListener(new YYSettingAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        // A tap on the adapter's last position opens the date
                                        // picker at mYear/mMonth/mDay instead of selecting a date.
                                        // Any other position clears all flags, selects that entry
                                        // and reloads its slots.
                                        if (position == adapter.getItemCount() - 1) {
                                            //弹出时间选择器
                                            new DatePickerDialog(YuYueSettingctivity.this, onDateSetListener,
                                                    mYear, mMonth, mDay).show();
                                        } else {
                                            //只选中点击的日期
                                            for (int i = 0; i < list.size(); i++) {
                                                isChecked.set(i, false);
                                            }
                                            date = list.get(position).getDATE();
                                            tv_current_date.setText(list.get(position).getDATE());
                                            isChecked.set(position, true);
                                            adapter.notifyDataSetChanged();
                                            getYYList(date, false, "0");
                                        }
                                    }
                                });

                            } else {
                                Toast.makeText(YuYueSettingctivity.this, yyDataList.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Handles a date picked in the dialog. It remembers the choice so the picker reopens there,
     * builds a yyyy-MM-dd string, and checks that the date falls within 0..21 by
     * DateUtils.getGapCount from today. It then adds the date to the grid or selects it if already
     * present.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            StringBuffer sb = new StringBuffer();
            String time;
            // The four branches differ only in zero-padding. For example, monthOfYear 2 and
            // dayOfMonth 5 give a time ending "-03-05", while monthOfYear 10 and dayOfMonth 12
            // give one ending "-11-12". The padding keeps the string parseable by the yyyy-MM-dd
            // format below.
            if ((mMonth + 1) < 10) {
                if (mDay < 10) {
                    sb.append(mMonth + 1).append("月").append(mDay).append("日");
                    time = new StringBuffer().append(mYear).append("-0").append(mMonth + 1).append("-0").append(mDay).toString();

                } else {
                    sb.append(mMonth + 1).append("月").append(mDay).append("日");
                    time = new StringBuffer().append(mYear).append("-0").append(mMonth + 1).append("-").append(mDay).toString();

                }

            } else {
                if (mDay < 10) {
                    sb.append(mMonth + 1).append("月").append(mDay).append("日");
                    time = new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-0").append(mDay).toString();

                } else {
                    sb.append(mMonth + 1).append("月").append(mDay).append("日");
                    time = new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay).toString();

                }

            }

            // The new entry carries the date and its weekday from WeekUtils.getWeek. It has no
            // server data, so the slots for it start from reset() values.
            String week = WeekUtils.getWeek(time);
            final YYDataList.DataBean dataBean = new YYDataList.DataBean();
            dataBean.setDATE(time);
            dataBean.setWEEK(week);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date start_time = sdf.parse(DateUtils.getStringDateShort());
                Date end_time = sdf.parse(time);
                int count = DateUtils.getGapCount(start_time, end_time);
                Log.e("count", count + "");
                // The range includes both ends: a gap of 0 or 21 is accepted, while 22 or a
                // negative gap shows the invalid-time toast and leaves the grid unchanged.
                if (count >= 0 && count <= 21) {
                    //只选中新添加的日期

                    if (list.size() == 0) {
                        for (int i = 0; i < list.size(); i++) {
                            isChecked.set(i, false);
                        }
                        isChecked.add(true);
                        list.add(dataBean);
                        date = time;
                        tv_current_date.setText(date);
                        Log.e("week", week + "===" + time);

                    } else {
                        // If the date is already in the list, is_same selects it and loads its
                        // slots instead of adding a duplicate. Otherwise every flag is cleared,
                        // the new date is appended as selected, and reset() clears the slot
                        // controls and ids. A later open therefore goes through add.do.
                        if (!is_same(list, time)) {
                            for (int i = 0; i < list.size(); i++) {
                                isChecked.set(i, false);
                            }
                            isChecked.add(true);
                            list.add(dataBean);
                            date = time;
                            tv_current_date.setText(date);
                            reset();

                        }

                    }

                    // Runs for both the added and the existing date so the grid redraws its
                    // selection.
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(YuYueSettingctivity.this, "请选择有效时间", Toast.LENGTH_SHORT).show();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
    };

    /**
     * Fetches the slot settings of one date and redraws the three slots from them. It then applies
     * the pending toggle given by type: "1", "2" or "3" picks the slot and "0" only refreshes.
     * When flag is true the slot is closed, and when it is false the slot is opened.
     */
    private void getYYList(String date, final boolean flag, final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", user_id);
        params.put("DATE", date);
        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/reservationSetting/list.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取可预约列表", response);
                            YYList yyList = JsonUtil.parseJsonToBean(response, YYList.class);
                            // reset() runs first because only slots present in the response are
                            // written. A slot the server omits therefore shows closed with count
                            // "1" and an empty setting id.
                            if (yyList.getCode().equals("200")) {

                                reset();
                                for (int i = 0; i < yyList.getData().size(); i++) {

                                    // For each returned slot, IS_OPEN 0 shows it closed with count
                                    // "1". Any other value shows it open with the server
                                    // NUMBER_COUNT. Either way the slot's id and open state are
                                    // stored.
                                    if (yyList.getData().get(i).getTIME_TYPE() == 1) {
                                        if (yyList.getData().get(i).getIS_OPEN() == 0) {
                                            et_num_sw.setText("1");
                                            tv_kq_sw.setText("开启");
                                            tag1 = false;
                                            tv_kq_sw.setBackgroundResource(R.color.zsd);

                                        } else {

                                            et_num_sw.setText(yyList.getData().get(i).getNUMBER_COUNT() + "");
                                            tv_kq_sw.setText("关闭");
                                            tag1 = true;
                                            tv_kq_sw.setBackgroundResource(R.color.red);
                                        }
                                        setting_id1 = yyList.getData().get(i).getRESERVATIONSETTING_ID();
                                        is_open1 = yyList.getData().get(i).getIS_OPEN() + "";
                                    }
                                    if (yyList.getData().get(i).getTIME_TYPE() == 2) {
                                        if (yyList.getData().get(i).getIS_OPEN() == 0) {
                                            et_num_xw.setText("1");
                                            tv_kq_xw.setText("开启");
                                            tag2 = false;
                                            tv_kq_xw.setBackgroundResource(R.color.zsd);

                                        } else {
                                            et_num_xw.setText(yyList.getData().get(i).getNUMBER_COUNT() + "");
                                            tv_kq_xw.setText("关闭");
                                            tag2 = true;
                                            tv_kq_xw.setBackgroundResource(R.color.red);
                                        }
                                        setting_id2 = yyList.getData().get(i).getRESERVATIONSETTING_ID();
                                        is_open2 = yyList.getData().get(i).getIS_OPEN() + "";

                                    }
                                    if (yyList.getData().get(i).getTIME_TYPE() == 3) {
                                        if (yyList.getData().get(i).getIS_OPEN() == 0) {
                                            et_num_ws.setText("1");
                                            tv_kq_ws.setText("开启");
                                            tag3 = false;
                                            tv_kq_ws.setBackgroundResource(R.color.zsd);
                                        } else {
                                            et_num_ws.setText(yyList.getData().get(i).getNUMBER_COUNT() + "");
                                            tv_kq_ws.setText("关闭");
                                            tag3 = true;
                                            tv_kq_ws.setBackgroundResource(R.color.red);
                                        }
                                        setting_id3 = yyList.getData().get(i).getRESERVATIONSETTING_ID();
                                        is_open3 = yyList.getData().get(i).getIS_OPEN() + "";
                                    }
                                }
                                // Closing: the slot is shown closed with count "1", and edit.do is
                                // sent with IS_OPEN "0" and that count. It uses the id just
                                // loaded, so a slot with no saved setting is sent with an empty
                                // id.
                                if (flag) {
                                    if (type.equals("1")) {
                                        tag1 = false;
                                        is_open1 = "0";
                                        tv_kq_sw.setText("开启");
                                        et_num_sw.setText("1");
                                        tv_kq_sw.setBackgroundResource(R.color.zsd);
                                        setEdit(setting_id1, "0", et_num_sw.getText().toString());
                                    } else if (type.equals("2")) {
                                        tag2 = false;
                                        is_open2 = "0";
                                        tv_kq_xw.setText("开启");
                                        et_num_xw.setText("1");
                                        tv_kq_xw.setBackgroundResource(R.color.zsd);
                                        setEdit(setting_id2, "0", et_num_xw.getText().toString());

                                    } else if (type.equals("3")) {
                                        tag3 = false;
                                        is_open3 = "0";
                                        tv_kq_ws.setText("开启");
                                        et_num_ws.setText("1");
                                        tv_kq_ws.setBackgroundResource(R.color.zsd);
                                        setEdit(setting_id3, "0", et_num_ws.getText().toString());

                                    }
                                } else {
                                    // Opening: the count typed before the refresh (numN) is
                                    // written back over the server value and the slot is shown
                                    // open. With no saved setting id, add.do creates the slot for
                                    // `date`; otherwise edit.do sets it open with that count.
                                    if (type.equals("1")) {
                                        tag1 = true;
                                        is_open1 = "1";
                                        et_num_sw.setText(num1);
                                        tv_kq_sw.setText("关闭");
                                        tv_kq_sw.setBackgroundResource(R.color.red);
                                        if (TextUtils.isEmpty(setting_id1)) {
                                            yyOpen("1", "1", et_num_sw.getText().toString());
                                        } else {
                                            setEdit(setting_id1, "1", et_num_sw.getText().toString());

                                        }
                                    } else if (type.equals("2")) {
                                        tag2 = true;
                                        is_open2 = "1";
                                        et_num_xw.setText(num2);
                                        tv_kq_xw.setText("关闭");
                                        tv_kq_xw.setBackgroundResource(R.color.red);
                                        if (TextUtils.isEmpty(setting_id2)) {
                                            yyOpen("2", "1", et_num_xw.getText().toString());
                                        } else {
                                            setEdit(setting_id2, "1", et_num_xw.getText().toString());

                                        }
                                    } else if (type.equals("3")) {
                                        tag3 = true;
                                        is_open3 = "1";
                                        et_num_ws.setText(num3);
                                        tv_kq_ws.setText("关闭");
                                        tv_kq_ws.setBackgroundResource(R.color.red);
                                        if (TextUtils.isEmpty(setting_id3)) {
                                            yyOpen("3", "1", et_num_ws.getText().toString());
                                        } else {
                                            setEdit(setting_id3, "1", et_num_ws.getText().toString());

                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(YuYueSettingctivity.this, yyList.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Shows all three slots closed with count "1", clears the tags and empties the three setting
     * ids. It leaves is_openN and numN unchanged. Callers use it before refilling or when a date
     * has no server data yet.
     */
    private void reset() {
        tv_kq_sw.setText("开启");
        et_num_sw.setText("1");
        tv_kq_sw.setBackgroundResource(R.color.zsd);
        tag1 = false;

        tv_kq_xw.setText("开启");
        et_num_xw.setText("1");
        tag2 = false;
        tv_kq_xw.setBackgroundResource(R.color.zsd);

        tv_kq_ws.setText("开启");
        et_num_ws.setText("1");
        tag3 = false;

        tv_kq_ws.setBackgroundResource(R.color.zsd);

        setting_id1 = "";
        setting_id2 = "";
        setting_id3 = "";
    }

    /**
     * Searches list for an entry whose DATE equals time. On the first match it selects only that
     * index, makes it `date`, starts a slot reload and returns true. With no match it returns
     * false and changes nothing.
     */
    private boolean is_same(List<YYDataList.DataBean> list, String time) {
        boolean flag = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDATE().equals(time)) {
                for (int j = 0; j < list.size(); j++) {
                    isChecked.set(j, false);
                }
                isChecked.set(i, true);
                date = list.get(i).getDATE();
                tv_current_date.setText(list.get(i).getDATE());
                getYYList(date, false, "0");
                flag = true;
                return flag;
            }

        }
        return flag;
    }

    /**
     * Click dispatcher. The three toggles close an open slot or validate and open a closed one,
     * the three edit buttons resend a slot's current values, and the price button requires a
     * non-empty price.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_kq_sw:
                //开启预约
                if (tag1) {
                    getYYList(date, true, "1");
                    tag1 = false;
                } else {
                    // Closed slot: a selected date and a non-empty count are required, and each
                    // missing one has its own toast. The count is saved in num1 because the
                    // refresh overwrites the field, and tag1 is set before the request completes.
                    if (!TextUtils.isEmpty(date)) {
                        if (!TextUtils.isEmpty(et_num_sw.getText().toString())) {
                            num1 = et_num_sw.getText().toString();
                            tag1 = true;
                            getYYList(date, false, "1");
                        } else {
                            Toast.makeText(this, "请填写预约数量", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "请选择一个日期", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.tv_kq_xw:
                if (tag2) {
                    getYYList(date, true, "2");
                    tag2 = false;
                } else {
                    if (!TextUtils.isEmpty(date)) {
                        if (!TextUtils.isEmpty(et_num_xw.getText().toString())) {
                            num2 = et_num_xw.getText().toString();
                            tag2 = true;
                            getYYList(date, false, "2");
                        } else {
                            Toast.makeText(this, "请填写预约数量", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "请选择一个日期", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_kq_ws:
                if (tag3) {
                    getYYList(date, true, "3");
                    tag3 = false;
                } else {
                    if (!TextUtils.isEmpty(date)) {
                        if (!TextUtils.isEmpty(et_num_ws.getText().toString())) {
                            num3 = et_num_ws.getText().toString();
                            tag3 = true;
                            getYYList(date, false, "3");

                        } else {
                            Toast.makeText(this, "请填写预约数量", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "请选择一个日期", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_kq_xg1:
                //修改设置信息

                if (!TextUtils.isEmpty(setting_id1)) {
                    setEdit(setting_id1, is_open1, et_num_sw.getText().toString());
                } else {
                    Toast.makeText(this, "该预约信息没有设置,无法修改", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.tv_kq_xg2:
                if (!TextUtils.isEmpty(setting_id2)) {
                    setEdit(setting_id2, is_open2, et_num_xw.getText().toString());
                } else {
                    Toast.makeText(this, "该预约信息没有设置,无法修改", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_kq_xg3:
                if (!TextUtils.isEmpty(setting_id3)) {
                    setEdit(setting_id3, is_open3, et_num_ws.getText().toString());
                } else {
                    Toast.makeText(this, "该预约信息没有设置,无法修改", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_szfy:
                if (!TextUtils.isEmpty(et_pir.getText().toString())) {
                    setPrice();
                } else {
                    Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }


    /**
     * 修改预约设置信息
     */
    private void setEdit(String settingId, String is_open, String num) {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("IS_OPEN", is_open);
        params.put("NUMBER_COUNT", num);
        params.put("RESERVATIONSETTING_ID", settingId);
        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/reservationSetting/edit.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取修改预约设置信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(YuYueSettingctivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(YuYueSettingctivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    /**
     * Creates a new slot setting for the selected `date` via add.do, with the slot number as
     * TIME_TYPE. Callers use it only when the slot has no setting id yet. Its response is handled
     * the same way as setEdit's.
     */
    private void yyOpen(String time_type, String is_open, String num) {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("DATE", date);
        params.put("TIME_TYPE", time_type);
        params.put("IS_OPEN", is_open);
        params.put("NUMBER_COUNT", num);
        Log.e("date===", date);
        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/reservationSetting/add.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取预约设置信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(YuYueSettingctivity.this, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(YuYueSettingctivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    /**
     * 设置服务价格
     */

    private void setPrice() {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("PRICE", et_pir.getText().toString());
        params.put("MODEL_ID", model_id);
        if (!TextUtils.isEmpty(servicepricesetting_id) && servicepricesetting_id != null) {
            params.put("SERVICEPRICESETTING_ID", servicepricesetting_id);
        } else {
            params.put("SERVICEPRICESETTING_ID", "");
        }

        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/servicePriceSetting/save")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取设置价格信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(YuYueSettingctivity.this, message, Toast.LENGTH_SHORT).show();
                                    getPrice();
                                } else {
                                    Toast.makeText(YuYueSettingctivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


    }

    /**
     * 获取功能价格
     */
    private void getPrice() {
        Map<String, String> params = new HashMap<>();
        params.put("MODEL_ID", model_id);
        params.put("USER_ID", user_id);
        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/servicePriceSetting/get")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取功能价格信息", response);
                            FWPrice price = JsonUtil.parseJsonToBean(response, FWPrice.class);

                        }
                    }
                });
    }

    //服务简介
    private void getFuWuJianJie() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        OkHttpUtils
                .post()
                .url("https://www.health-service.example/FHADMINM/api/servicePriceSetting/getFuWuJianJie.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(YuYueSettingctivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取服务简介", response);
                            FuWuJianJie fwjj = JsonUtil.parseJsonToBean(response, FuWuJianJie.class);
                            if (fwjj.getCode().equals("200")) {
                                if (!TextUtils.isEmpty(fwjj.getData().getContent())) {
                                    tv_title.setText(fwjj.getData().getTitle());
                                    tv_fwjj.setText(fwjj.getData().getContent());
                                }
                            } else {
                                Toast.makeText(YuYueSettingctivity.this, fwjj.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });


    }
}
