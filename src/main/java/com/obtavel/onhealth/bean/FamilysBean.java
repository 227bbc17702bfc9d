/*
 * Holds one record of five strings, set together by the constructor and then read or replaced one
 * at a time through getters and setters.
 */
package com.obtavel.onhealth.bean;

public class FamilysBean {
     /**
      * Fields are public, so code can change them directly without the setters; both paths write
      * the same field.
      */
     public String xingming;
     public String guanxi;
     public String xueli;
     public String zhiye;
     public String shouru;

    public String getXingming() {
        return xingming;
    }

    public void setXingming(String xingming) {
        this.xingming = xingming;
    }

    public String getGuanxi() {
        return guanxi;
    }

    public void setGuanxi(String guanxi) {
        this.guanxi = guanxi;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public String getShouru() {
        return shouru;
    }

    public void setShouru(String shouru) {
        this.shouru = shouru;
    }

    /**
     * The only constructor takes all five values, so Java supplies no no-argument constructor and
     * every instance must be built with five arguments, any of which may be null.
     */
    public FamilysBean(String xingming, String guanxi, String xueli, String zhiye, String shouru) {
        this.xingming = xingming;
        this.guanxi = guanxi;
        this.xueli = xueli;
        this.zhiye = zhiye;
        this.shouru = shouru;
    }
}
