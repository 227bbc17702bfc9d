/*
 * Holds one response made of a status code, a message and a single data object of plain fields.
 * DataBean is only private fields behind getter and setter pairs, with no logic and no checks, so
 * values come back exactly as they were set. Every field name is lower-case or camel-case, and
 * each accessor capitalises only its first letter.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

public class DZZYDetails {

    private String code;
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

        /**
         * Each accessor capitalises only the first letter of its field, so tym gives getTym and
         * setTym, and orderBy gives getOrderBy.
         */
        private String cf;
        private String blfy;
        /**
         * orderBy is an int that defaults to 0; nothing in this class sorts by it or checks its
         * range.
         */
        private int orderBy;
        /**
         * picture and pictureList are set separately and never synchronised, so one can hold
         * values while the other is null or empty.
         */
        private String picture;
        private String gg;
        private String jj;
        private String xz;
        private String pzwh;
        private String ywxhzy;
        private String syz;
        /**
         * id is an int and defaults to 0, so an object whose id was never set reads back as 0
         * rather than null.
         */
        private int id;
        private String yxq;
        private String cjdz;
        private String zysx;
        private String scqy;
        private String tym;
        /**
         * Null until setPictureList is called; the setter keeps the caller's list reference, so
         * changes to that list show through getPictureList.
         */
        private List<String> pictureList;

        public String getJj() {
            return jj;
        }

        public void setJj(String jj) {
            this.jj = jj;
        }

        public String getGg() {
            return gg;
        }

        public void setGg(String gg) {
            this.gg = gg;
        }

        public String getXz() {
            return xz;
        }

        public void setXz(String xz) {
            this.xz = xz;
        }

        public String getCf() {
            return cf;
        }

        public void setCf(String cf) {
            this.cf = cf;
        }

        public String getTym() {
            return tym;
        }

        public void setTym(String tym) {
            this.tym = tym;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public String getScqy() {
            return scqy;
        }

        public void setScqy(String scqy) {
            this.scqy = scqy;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPzwh() {
            return pzwh;
        }

        public void setPzwh(String pzwh) {
            this.pzwh = pzwh;
        }

        public String getYwxhzy() {
            return ywxhzy;
        }

        public void setYwxhzy(String ywxhzy) {
            this.ywxhzy = ywxhzy;
        }

        public String getBlfy() {
            return blfy;
        }

        public void setBlfy(String blfy) {
            this.blfy = blfy;
        }

        public String getYxq() {
            return yxq;
        }

        public void setYxq(String yxq) {
            this.yxq = yxq;
        }

        public String getCjdz() {
            return cjdz;
        }

        public void setCjdz(String cjdz) {
            this.cjdz = cjdz;
        }

        public String getSyz() {
            return syz;
        }

        public void setSyz(String syz) {
            this.syz = syz;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getZysx() {
            return zysx;
        }

        public void setZysx(String zysx) {
            this.zysx = zysx;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }
    }
}
