/*
 * Fetches the region lists for a three-level province, city and district picker with POST requests
 * through OkHttpUtils. Building the object starts the province request at once. The caller then
 * asks for cities or districts by a parent id taken from the level above. Every reply goes through
 * a CityCallback that carries the level it was made with, so the listener learns which menu the
 * list fills. The listener is read only when a reply arrives, so it has to be set by then or that
 * list is dropped.
 */
package com.obtavel.onhealth.utils;

import android.content.Context;
import android.widget.Toast;

import com.obtavel.onhealth.bean.ProviceBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Loads the three region levels for the province/city/district menu: the provinces when it is
 * made (level 1), then the cities of a province (level 2) and the districts of a city (level 3).
 * Each list goes to the SearchCityComplete listener with its level.
 */
public class GetCityUtil {

    private Context context;
    private SearchCityComplete searchCityComplete;

    public GetCityUtil(Context context) {
        this.context = context;
        // The province request starts before setSearchCityCompleteListener can be called, so the
        // caller must set the listener before the reply comes back.
        getProvinceData();
    }

    public void setSearchCityCompleteListener(SearchCityComplete searchCityComplete) {
        this.searchCityComplete = searchCityComplete;
    }

    //获取省份
    public void getProvinceData() {
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/gonggong/select_city.do")
                .build()
                .execute(new CityCallback(1));
    }

    //获取城市
    public void getCityData(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", id + "");
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(map)
                .build()
                .execute(new CityCallback(2));
    }

    //获取区县
    public void getStreetData(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", id + "");
        // This uses the same endpoint and the same parent_id key as getCityData; only the level 3
        // handed to the callback marks the result as districts.
        OkHttpUtils.post()
                .url("https://www.api-server.example/FHADMINM/api/gonggong/select_city_city.do")
                .params(map)
                .build()
                .execute(new CityCallback(3));
    }

    private class CityCallback extends StringCallback {
        /**
         * 1 means provinces, 2 cities and 3 districts; it is passed back unchanged with the list.
         */
        private int level;

        CityCallback(int level) {
            this.level = level;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(String response, int id) {
            if (response != null) {
                ProviceBean proviceBean = JsonUtil.parseJsonToBean(response, ProviceBean.class);
                // Gson gives null for an empty body, so an empty reply is ignored without a
                // message.
                if (proviceBean == null) {
                    return;
                }
                if ("200".equals(proviceBean.getCode())) {
                    if (searchCityComplete != null && proviceBean.getData() != null) {
                        searchCityComplete.getCityList(proviceBean.getData(), level);
                    }
                } else {
                    // Appending "" turns a null message into the text "null" instead of passing
                    // null to makeText.
                    Toast.makeText(context, proviceBean.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public interface SearchCityComplete {
        void getCityList(List<ProviceBean.DataBean> list, int level);
    }
}
