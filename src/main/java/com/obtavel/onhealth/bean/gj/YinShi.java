/*
 * Holds one reply with a list of rows; each row pairs a YISHI_TYPE_NAME text with a YINSHITYPE_ID
 * text.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class YinShi {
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
     * Each row declares getters only and no code here assigns its fields, so they stay null unless
     * a parser writes them reflectively; other code can read the values but cannot change them.
     */
    public static class DataBean {
        private String YISHI_TYPE_NAME;
        private String YINSHITYPE_ID;

        public String getYISHI_TYPE_NAME() {
            return YISHI_TYPE_NAME;
        }

        public String getYINSHITYPE_ID() {
            return YINSHITYPE_ID;
        }

    }

}
