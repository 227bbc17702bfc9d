/*
 * Holds a reply with a status code, a message and a list of recharge tiers, each pairing a number
 * of points with its price.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * 积分充值的档位列表
 */
public class JiFen_TYPe {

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
        //积分值
        private int J_COUNT;
        //价钱
        private double J_MONEY;

        public int getJ_COUNT() {
            return J_COUNT;
        }

        public void setJ_COUNT(int J_COUNT) {
            this.J_COUNT = J_COUNT;
        }

        /**
         * As a double the price is not exact for values such as 0.1, so round or format it before
         * showing or comparing it.
         */
        public double getJ_MONEY() {
            return J_MONEY;
        }
    }
}
