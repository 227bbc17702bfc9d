/*
 * Plain holder for five string values: USER_ID, HUIZHEN_ID, ORDER_NO, MONEY and type. Each has a
 * getter and setter that store and return it unchanged, null included.
 */
package com.obtavel.onhealth.bean;

public class QRCodeBean {
    private String USER_ID;
    private String HUIZHEN_ID;
    private String ORDER_NO;
    /**
     * MONEY is a String, so it must be parsed before any arithmetic.
     */
    private String MONEY;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getHUIZHEN_ID() {
        return HUIZHEN_ID;
    }

    public void setHUIZHEN_ID(String HUIZHEN_ID) {
        this.HUIZHEN_ID = HUIZHEN_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }
}
