/*
 * Holds a reply with a status code, a message and a list of tasks, each a title and a type.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * The task centre's tasks; type 1 is to do, 2 is ready to collect.
 */
public class TaskCenter {
    private String code;
    /**
     * Null until set; check it before iterating.
     */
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
        private String title;
        /**
         * A String, so compare it with "1" or "2" through equals rather than as a number or with
         * ==.
         */
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
