/*
 * Holds one user record as plain mutable fields, each read and written through a getter/setter
 * pair with no other logic. JIFEN, XUEFEN, ZHUANJIA_FANGWENLIANG, USER_TYPE, USER_DELETE and
 * USER_VERIFY are ints that read 0 when unset, and USER_BALANCE is a double that reads 0.0. Every
 * other field is a String that reads null until its setter runs. The accessors are declared in a
 * different order from the fields, so a new field's pair can go anywhere in the class.
 */
package com.obtavel.onhealth.bean.wd;

public class ZZHUANJIABean {

    private String USER_ID;
    private int JIFEN;
    private String USER_NICKNAME;
    private String USER_CELLPHONE;
    private String USER_PASSWORD;
    /**
     * USER_BALANCE is a double, so sums can carry binary rounding; for example, 0.1 + 0.2 yields
     * 0.30000000000000004, which matters when comparing or displaying amounts.
     */
    private double USER_BALANCE;
    /**
     * USER_TIME is a String rather than a date type, so any ordering or arithmetic on it needs
     * parsing by the caller.
     */
    private String USER_TIME;
    private String ZHUANJIA_JIESHAO;
    private String ZHUANJIA_SHANCHANG;
    private String ZHUANJIA_ZHIWEI;
    private int XUEFEN;
    private String USER_PHOTO;
    private int ZHUANJIA_FANGWENLIANG;
    private int USER_TYPE;
    private String ZHUANJIA_NAME;
    /**
     * ZHUANJIA_CITYID and ZHUANJIA_CITYNAME are separate Strings, and no code keeps them in step;
     * setting one leaves the other unchanged.
     */
    private String ZHUANJIA_CITYID;
    /**
     * ZHUANJIA_KESHI and KESHI_ID are likewise independent fields, each set on its own.
     */
    private String ZHUANJIA_KESHI;
    private String KESHI_ID;
    private int USER_DELETE;
    private int USER_VERIFY;
    private String ZHUANJIA_YIYUAN;
    /**
     * TOKEN is a String that reads null until setTOKEN is called.
     */
    private String TOKEN;
    private String ZHUANJIA_CITYNAME;

    /**
     * Each getter returns its field unchanged and each setter overwrites it with no checks, so
     * null or empty values pass straight through.
     */
    public String getZHUANJIA_CITYNAME() {
        return ZHUANJIA_CITYNAME;
    }

    public void setZHUANJIA_CITYNAME(String ZHUANJIA_CITYNAME) {
        this.ZHUANJIA_CITYNAME = ZHUANJIA_CITYNAME;
    }

    public String getZHUANJIA_NAME() {
        return ZHUANJIA_NAME;
    }

    public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
        this.ZHUANJIA_NAME = ZHUANJIA_NAME;
    }

    public String getKESHI_ID() {
        return KESHI_ID;
    }

    public void setKESHI_ID(String KESHI_ID) {
        this.KESHI_ID = KESHI_ID;
    }

    public int getUSER_DELETE() {
        return USER_DELETE;
    }

    public void setUSER_DELETE(int USER_DELETE) {
        this.USER_DELETE = USER_DELETE;
    }

    public String getZHUANJIA_SHANCHANG() {
        return ZHUANJIA_SHANCHANG;
    }

    public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
        this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
    }

    public int getJIFEN() {
        return JIFEN;
    }

    public void setJIFEN(int JIFEN) {
        this.JIFEN = JIFEN;
    }

    public String getUSER_NICKNAME() {
        return USER_NICKNAME;
    }

    public void setUSER_NICKNAME(String USER_NICKNAME) {
        this.USER_NICKNAME = USER_NICKNAME;
    }

    public String getZHUANJIA_ZHIWEI() {
        return ZHUANJIA_ZHIWEI;
    }

    public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
        this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
    }

    public String getUSER_CELLPHONE() {
        return USER_CELLPHONE;
    }

    public void setUSER_CELLPHONE(String USER_CELLPHONE) {
        this.USER_CELLPHONE = USER_CELLPHONE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getZHUANJIA_JIESHAO() {
        return ZHUANJIA_JIESHAO;
    }

    public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
        this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
    }

    public int getZHUANJIA_FANGWENLIANG() {
        return ZHUANJIA_FANGWENLIANG;
    }

    public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
        this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
    }

    public double getUSER_BALANCE() {
        return USER_BALANCE;
    }

    public void setUSER_BALANCE(double USER_BALANCE) {
        this.USER_BALANCE = USER_BALANCE;
    }

    public String getUSER_PHOTO() {
        return USER_PHOTO;
    }

    public void setUSER_PHOTO(String USER_PHOTO) {
        this.USER_PHOTO = USER_PHOTO;
    }

    public String getUSER_PASSWORD() {
        return USER_PASSWORD;
    }

    public void setUSER_PASSWORD(String USER_PASSWORD) {
        this.USER_PASSWORD = USER_PASSWORD;
    }

    public String getUSER_TIME() {
        return USER_TIME;
    }

    public void setUSER_TIME(String USER_TIME) {
        this.USER_TIME = USER_TIME;
    }

    public int getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(int USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public String getZHUANJIA_KESHI() {
        return ZHUANJIA_KESHI;
    }

    public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
        this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
    }

    public int getUSER_VERIFY() {
        return USER_VERIFY;
    }

    public void setUSER_VERIFY(int USER_VERIFY) {
        this.USER_VERIFY = USER_VERIFY;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public String getZHUANJIA_YIYUAN() {
        return ZHUANJIA_YIYUAN;
    }

    public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
        this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
    }

    public String getZHUANJIA_CITYID() {
        return ZHUANJIA_CITYID;
    }

    public void setZHUANJIA_CITYID(String ZHUANJIA_CITYID) {
        this.ZHUANJIA_CITYID = ZHUANJIA_CITYID;
    }

    public int getXUEFEN() {
        return XUEFEN;
    }

    public void setXUEFEN(int XUEFEN) {
        this.XUEFEN = XUEFEN;
    }
}
