/*
 * Holds a reply with code, message and a list of entries, each with all_name_zh and disease_id
 * strings and a public isSelect flag.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * Disease names of one class (getAllNameZh); isSelect marks the picked row.
 */
public class JiBing02 {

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
         * This field is public and has no accessor, so callers set it directly; it starts false
         * for every new entry. The two text fields below have getters only.
         */
        public boolean isSelect;
        private String all_name_zh;
        private String disease_id;

        public String getAll_name_zh() {
            return all_name_zh;
        }

        public String getDisease_id() {
            return disease_id;
        }
    }
}
