/*
 * Holds one reply with a single data object whose only value is Z_ID, next to the status code and
 * message.
 */
package com.obtavel.onhealth.bean.kb;

/**
 * Reply to add_huizhen.do: the new consultation's id.
 */
public class ApplyHZBean {

    private String code;
    private String message;
    /**
     * Stays null until set, so getData().getZ_ID() must be guarded; Z_ID itself is a String and is
     * compared with equals.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String Z_ID;

        public String getZ_ID() {
            return Z_ID;
        }

        public void setZ_ID(String Z_ID) {
            this.Z_ID = Z_ID;
        }
    }
}
