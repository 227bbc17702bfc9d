/*
 * Holds the bank list reply: a code and a message, with a data list whose entries each carry only
 * a BANK_NAME. The getters return the stored objects, not copies, and data stays null until it is
 * set.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * The banks that zhongchou/getBankList.do returns.
 */
public class Bank {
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
        private String BANK_NAME;

        public String getBANK_NAME() {
            return BANK_NAME;
        }

        public void setBANK_NAME(String BANK_NAME) {
            this.BANK_NAME = BANK_NAME;
        }
    }
}
