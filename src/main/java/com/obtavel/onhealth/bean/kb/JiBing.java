/*
 * Holds one reply with a list of rows; each row holds a major_class text and a local isSelect
 * flag.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * Disease classes (getMajorClass); isSelect marks the picked row.
 */
public class JiBing {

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
         * This field is public and has no accessors, so other code flips it directly; as a boolean
         * field it is false on each newly built row, so nothing is picked until it is set.
         */
        public boolean isSelect;
        private String major_class;

        public String getMajor_class() {
            return major_class;
        }

        public void setMajor_class(String major_class) {
            this.major_class = major_class;
        }
    }
}
