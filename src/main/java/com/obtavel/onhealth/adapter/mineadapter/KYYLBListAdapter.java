/*
 * Fills a list of bookable slots: each row shows the date joined to its weekday, a
 * remaining-over-total count and the address, and row taps go to a listener set through
 * setOnClickListener. Beside the binding sit helpers that share the adapter's fields. setAddress
 * starts an AMap POI search whose result arrives in onPoiSearched, which stores the coordinates
 * and places markers. onDateSetListener writes a picked date to tv_tiem only when it lies 0 to 21
 * days from today. xgyysz and scyysz post an edit or a delete of a setting and close the dialogs
 * in their callbacks. The edit sends the latitude and longitude that the last handled search
 * stored.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.WindowAdapter;
import com.obtavel.onhealth.bean.wd.KYYLBBean;
import com.obtavel.onhealth.mineactivity.YuYueSettingctivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DateUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.utils.WeekUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：可预约列表
 */
public class KYYLBListAdapter extends RecyclerView.Adapter<KYYLBListAdapter.MyviewHolder> implements PoiSearch.OnPoiSearchListener {


    private Context context;
    private List<KYYLBBean.DataBean> list;
    private LayoutInflater inflater;
    private View view;
    public OnItemClickListener mListener;
    /**
     * Last date from the picker. mMonth is the zero-based month index the DatePicker delivers, so
     * one is added before it is formatted.
     */
    private int mYear, mMonth, mDay;
    /**
     * dialog is dismissed in every callback of both network helpers, and dialog2 in the edit
     * callbacks. Both must be set before either request returns.
     */
    private Dialog dialog;
    /**
     * Decimal strings written by onPoiSearched and sent by xgyysz as BD_LONG and BD_LAT. They stay
     * null until a search result with code 1000 has been handled.
     */
    private String longitude,latitude;

    /**
     * Target for the date text accepted by onDateSetListener.
     */
    private TextView tv_tiem;
    private MapView map;
    private AMap aMap;
    private TextView tv_number;
    private Dialog dialog2;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;


    /**
     * Keeps the caller's list object rather than a copy, so removals made by scyysz also change
     * the caller's list.
     */
    public KYYLBListAdapter(Context context, List<KYYLBBean.DataBean> list) {

        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view field is overwritten on every inflate and holds only the most recently created
        // row.
        view = inflater.inflate(R.layout.kyylb_layout, parent, false);
        MyviewHolder holder = new MyviewHolder(view);
        return holder;
    }

    private YuYueSettingctivity activity;
    private Bundle bundle1 = new Bundle();

    @Override
    public void onBindViewHolder(final MyviewHolder holder, final int position) {
        // Date and weekday are joined with no separator between them.
        holder.tv_time.setText(list.get(position).getDATE() + list.get(position).getWEEK());
        // When the remaining count equals the total, only the total is shown with a unit suffix,
        // so 5 and 5 gives "5个". Otherwise the text is remaining over total, so 3 left of 5 gives
        // "3/5".
        if (list.get(position).getNUMBER_COUNT() == list.get(position).getRESIDUALR_COUNT()) {
            holder.tv_number.setText(list.get(position).getNUMBER_COUNT() + "个");
        } else {
            holder.tv_number.setText(list.get(position).getRESIDUALR_COUNT() + "/" + list.get(position).getNUMBER_COUNT());
        }
        holder.tv_address.setText("地址：" + list.get(position).getAddress());

        // The click listener is attached only if mListener was set before this row was bound. Rows
        // bound earlier get no tap handling.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read when the tap happens, not the position captured
                    // at bind time, so the listener gets the row's current place.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });

        }
    }
    //定位
    private void setAddress(String address) {
        // Keyword search on the address with empty type and city filters. Page size 1 and page 0
        // ask for only the first match.
        query = new PoiSearch.Query(address, "", "");
        query.setPageSize(1);
        query.setPageNum(0);

        poiSearch = new PoiSearch(context, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(this);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 with a non-null result is handled. Any other code is dropped
        // without feedback.
        if (i == 1000) {
            if (poiResult != null) {
                List<LatLng> markers = new ArrayList<LatLng>();
                ArrayList<PoiItem> pois = poiResult.getPois();
                // Each POI overwrites latitude and longitude, so the last POI wins. With a page
                // size of 1 that is the single result.
                for (int j = 0; j < pois.size(); j++) {
                    LatLonPoint latlonPoint = pois.get(j).getLatLonPoint();
                    latitude = latlonPoint.getLatitude()+"";
                    longitude = latlonPoint.getLongitude()+"";
                    // The log prints the LatLonPoint object itself after the latitude label, not
                    // its latitude value.
                    Log.e("经纬度==",   "经度=="+longitude+";纬度=="+latlonPoint);

                    // Each POI becomes a flat, draggable marker carrying its title and snippet.
                    aMap.addMarker(new MarkerOptions().anchor(1.5f, 3.5f)
                            .position(
                                    new LatLng(latlonPoint.getLatitude(), latlonPoint.getLongitude()))
                            .title(pois.get(j).getTitle())
                            .snippet(pois.get(j).getSnippet()).setFlat(true)
                            .draggable(true));
                    markers.add(new LatLng(latlonPoint.getLatitude(), latlonPoint.getLongitude()));

                }
                //收缩缩放地图使所有 Marker 都在显示的范围内

                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                // The bounds grow to cover every marker position collected above. The camera is
                // then fitted to them with a padding of 15 pixels.
                for (int idx = 0; idx < markers.size(); idx++) {
                    LatLng latLng = markers.get(idx);
                    boundsBuilder.include(latLng);
                }
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(), 15));
                // Three separate WindowAdapter instances handle the info window content, info
                // window clicks and marker clicks.
                aMap.setInfoWindowAdapter(new WindowAdapter(context));
                aMap.setOnInfoWindowClickListener(new WindowAdapter(context));
                aMap.setOnMarkerClickListener(new WindowAdapter(context));
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Builds a yyyy-MM-dd string by zero-padding the month and the day when they are below 10. For
     * example, month index 2 with day 7 gives "-03-07", while month index 10 with day 15 gives
     * "-11-15". The StringBuffer built in each branch does not affect the result.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            String text = null;
            if (mMonth + 1 < 10) {
                if (mDay < 10) {
                    StringBuffer sb = new StringBuffer();
                    sb.append((mMonth + 1) + "月").append(mDay + "日");
                    text = mYear + "-0" + (mMonth + 1) + "-0" + mDay;
                } else {
                    StringBuffer sb = new StringBuffer();
                    sb.append((mMonth + 1) + "月").append(mDay + "日");
                    text = mYear + "-0" + (mMonth + 1) + "-" + mDay;
                }
            } else {
                if (mDay < 10) {
                    StringBuffer sb = new StringBuffer();
                    sb.append((mMonth + 1) + "月").append(mDay + "日");
                    text = mYear + "-" + (mMonth + 1) + "-0" + mDay;
                } else {
                    StringBuffer sb = new StringBuffer();
                    sb.append((mMonth + 1) + "月").append(mDay + "日");
                    text = mYear + "-" + (mMonth + 1) + "-" + mDay;
                }
            }
            String week = WeekUtils.getWeek(text);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Today's date from DateUtils is parsed with the same pattern as the picked text,
                // so both dates are compared at day precision.
                Date start_time = sdf.parse(DateUtils.getStringDateShort());
                Date end_time = sdf.parse(text);
                int count = DateUtils.getGapCount(start_time, end_time);
                Log.e("count", count + "");

                // Only gaps from 0 through 21 inclusive are accepted. Today gives 0 and is
                // accepted, while a past day gives a negative gap and shows the invalid-time toast
                // instead.
                if (count >= 0 && count <= 21) {
                    tv_tiem.setText(text);
                } else {
                    Toast.makeText(context, "请选择有效时间", Toast.LENGTH_SHORT).show();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    @Override

    public int getItemCount() {
        // The row count follows the shared list, which shrinks when scyysz removes an entry.
        return list.size();
    }

    /**
     * Looks up the row's views once so that binding reuses them.
     */
    class MyviewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_number;
        TextView tv_bj;
        TextView tv_address;

        public MyviewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_bj = (TextView) itemView.findViewById(R.id.tv_bj);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

    /**
     * 设置点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and its layout position at tap time.
         */
        void ItemClickListener(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private YuYueSettingctivity mactivity = new YuYueSettingctivity();

    /**
     * Posts the token returned by TokenZM.getToken for the stored TOKEN, along with the date,
     * count, address, stored coordinates and setting id. Both dialogs are closed whether the call
     * fails or returns.
     */
    private void xgyysz(String date, String number_count, String address, String reserv_id) {
        String userId = (String) SPUtils.get(context, "USER_ID", "");
        String token = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(token));
        map.put("DATE", date);
        map.put("NUMBER_COUNT", number_count);
        map.put("address", address);
        map.put("BD_LONG", longitude);
        map.put("BD_LAT", latitude);
        map.put("RESERVATIONSETTING_ID", reserv_id);
        OkHttpUtils
                .post()
                .url("https://www.clinic-portal.example/FHADMINM/api/reservationSetting/edit.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        dialog2.dismiss();
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        dialog2.dismiss();
                        if (response != null) {
                            Log.e("修改预约设置", response);

                            try {
                                JSONObject object = new JSONObject(response);
                                String code = object.getString("code");
                                String message = object.getString("message");
                                // Both branches show the server's message. Only the code check
                                // differs, and it leads to the same action.
                                if (code.equals("200")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * Posts a delete for one setting id. pos is the adapter index captured when the call is made,
     * and it is used once the server answers.
     */
    private void scyysz(String id, final int pos) {
        String userId = (String) SPUtils.get(context, "USER_ID", "");
        String token = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", TokenZM.getToken(token));
        map.put("RESERVATIONSETTING_ID", id);
        OkHttpUtils
                .post()
                .url("https://www.clinic-portal.example/FHADMINM/api/reservationSetting/delete")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        if (response != null) {
                            Log.e("删除预约设置", response);

                            try {
                                JSONObject object = new JSONObject(response);
                                String code = object.getString("code");
                                String message = object.getString("message");
                                // Only code "200" removes the item. pos must still point at the
                                // same entry when the response arrives, otherwise a different row
                                // is removed.
                                if (code.equals("200")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    list.remove(pos);
                                    // Refreshes the whole list rather than a single item, which
                                    // also reassigns every row's position.
                                    notifyDataSetChanged();
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }


}
