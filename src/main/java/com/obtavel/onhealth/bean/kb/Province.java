/*
 * Holds one reply with a list of rows; each row has an int id, a city_name_zh text and the
 * isSelect flag.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * The provinces that select_city.do returns; isSelect marks the picked row in the lists that show them.
 */
public class Province {

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This field is public and has no accessors, so other code sets it directly; it is false
         * on each newly built row.
         */
        public boolean isSelect;
        /**
         * id is a primitive int, so it reads 0 until setId runs and can never be null.
         */
        private int id;
        private String city_name_zh;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCity_name_zh() {
            return city_name_zh;
        }

        public void setCity_name_zh(String city_name_zh) {
            this.city_name_zh = city_name_zh;
        }
    }
}
