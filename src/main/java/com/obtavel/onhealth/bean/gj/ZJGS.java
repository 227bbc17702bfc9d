/*
 * Holds one reply as a status code, a message and a list of rows with four text values each.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * 专家共识列表
 */
public class ZJGS {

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
        //标题
        private String title;
        //制定者
        private String constitutor;
        //专业
        private String specialty;
        //日期
        private String date;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * constitutor and specialty have getters but no setters, and nothing here assigns them, so
         * they stay null unless written reflectively.
         */
        public String getConstitutor() {
            return constitutor;
        }

        public String getSpecialty() {
            return specialty;
        }

        /**
         * date is raw text, so ordering rows by it as strings is right only if every value uses
         * the same fixed-width form.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
