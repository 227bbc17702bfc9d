package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class ZhengZhuang {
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
        /** Whether this symptom is the one picked in the list; not part of the reply. */
        public boolean isSelect;
        private String ZHENGZHUANG_NAME;
        private String ZHENGZHUANG_ID;

        public String getZHENGZHUANG_NAME() {
            return ZHENGZHUANG_NAME;
        }

        public void setZHENGZHUANG_NAME(String ZHENGZHUANG_NAME) {
            this.ZHENGZHUANG_NAME = ZHENGZHUANG_NAME;
        }

        public String getZHENGZHUANG_ID() {
            return ZHENGZHUANG_ID;
        }

    }

}
