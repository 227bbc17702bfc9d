/*
 * Holds a reply with a status code, a message and a list of card types; each type carries an id, a
 * number, a name, a price and an explanation, all kept as text.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Visit card types that can be bought.
 */
public class JZK_GMJZK {
    private String code;
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * JZKTYPE_ID and KA_NAME have getters only, so nothing in this class can change them once
         * they are filled.
         */
        private String JZKTYPE_ID;
        private String KA_NO;
        private String KA_NAME;
        /**
         * The price is a String rather than a number, so any sum or comparison must parse it
         * first, and text that is not a number fails there.
         */
        private String KA_MONEY;
        private String explain;

        public String getJZKTYPE_ID() {
            return JZKTYPE_ID;
        }

        public String getKA_NO() {
            return KA_NO;
        }

        public void setKA_NO(String KA_NO) {
            this.KA_NO = KA_NO;
        }

        public String getKA_NAME() {
            return KA_NAME;
        }

        public String getKA_MONEY() {
            return KA_MONEY;
        }

        public void setKA_MONEY(String KA_MONEY) {
            this.KA_MONEY = KA_MONEY;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }
    }
}
