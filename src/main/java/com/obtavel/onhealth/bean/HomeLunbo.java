package com.obtavel.onhealth.bean;

import java.util.ArrayList;

/**
 * One fixed entry of the crowdfunding carousel: title, head picture, name, date,
 * target amount, raised amount, count of helpers and four photos.
 */
public class HomeLunbo {
    private String title;
    private int head;
    private String name;
    private String time;
    private String mbje;
    private String ycje;
    private String czcs;
    public ArrayList<Integer> photo;

    public HomeLunbo(String title, int head, String name, String time, String mbje, String ycje, String czcs, ArrayList<Integer> photo) {
        this.title = title;
        this.head = head;
        this.name = name;
        this.time = time;
        this.mbje = mbje;
        this.ycje = ycje;
        this.czcs = czcs;
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public int getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getMbje() {
        return mbje;
    }

    public String getYcje() {
        return ycje;
    }

    public String getCzcs() {
        return czcs;
    }
}
