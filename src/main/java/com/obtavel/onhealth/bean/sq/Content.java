/*
 * Wraps a single list of segments, each with a type and a title string; readers walk getContent()
 * in list order and choose how to show each segment from its type.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

/**
 * 帖子正文：由文字、图片、视频段落组成的列表
 */
public class Content {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * 一个段落：type 1 文字，2 图片，3 视频；title 是文字本身或图片、视频的地址
     */
    public static class ContentBean {
        /**
         * type is a String, so it is tested as "1".equals(type), not against the int 1.
         */
        private String type;
        private String title;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
