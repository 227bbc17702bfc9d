/*
 * Holds a reply with a code, a message and a single DataBean carrying a title and content string.
 */
package com.obtavel.onhealth.bean;

/**
 * The service introduction shown on the booking settings screen.
 */
public class FuWuJianJie {
    private String code;
    /**
     * data is one object rather than a list, and it stays null until setData is called, so a reply
     * without it leaves getData() returning null.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
