/*
 * Holds a reply with a code, a message and a data list of bank cards, each carrying USER_BANK_ID,
 * BANK, BANK_CARD and KAIHUHANG values.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * The user's bank cards.
 */
public class BankCardXX {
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

    /**
     * DataBean has getters only, so its four fields can be filled only by code that writes them
     * directly, not through this class's methods.
     */
    public static class DataBean {
        private String USER_BANK_ID;
        private String BANK;
        private String BANK_CARD;
        private String KAIHUHANG;

        public String getUSER_BANK_ID() {
            return USER_BANK_ID;
        }

        public String getBANK() {
            return BANK;
        }

        public String getBANK_CARD() {
            return BANK_CARD;
        }

        public String getKAIHUHANG() {
            return KAIHUHANG;
        }
    }
}
