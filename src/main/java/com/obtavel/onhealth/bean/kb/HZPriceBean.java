/*
 * Holds one reply with a list of rows whose only value is a PRICE text.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * The prices an expert offers for a consultation (getZhuanJiaMoney).
 */
public class HZPriceBean {

    private String code;
    private String message;
    /**
     * Because this is a list, one reply can carry several prices; it is null until set, and
     * getData().get(0) on an empty list throws IndexOutOfBoundsException.
     */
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
        private String PRICE;

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }
    }
}
