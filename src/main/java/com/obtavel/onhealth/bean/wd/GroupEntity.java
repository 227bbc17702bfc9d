package com.obtavel.onhealth.bean.wd;

import java.util.ArrayList;

/**
 * One group of a grouped list: its header text, its footer text and its children.
 */
public class GroupEntity {

    private String header;
    private String footer;
    private ArrayList<YYGHList.DataBean> children;

    public GroupEntity(String header, String footer, ArrayList<YYGHList.DataBean> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public ArrayList<YYGHList.DataBean> getChildren() {
        return children;
    }
}
