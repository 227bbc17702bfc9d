/*
 * Holds a list of DataBean entries under the same code, message and data shape as the other beans.
 * Each entry carries NAME, PRICE, sort, CREATE_DATE, ADDITIONALMODEL_ID, M_NAME_PINYIN and a
 * boolean flag, with accessors that only store and return values.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

//我的签约服务包
public class MyService {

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
        //是否开通服务包
        private boolean isKaiTong;


        public String getM_NAME_PINYIN() {
            return M_NAME_PINYIN;
        }

        public void setM_NAME_PINYIN(String m_NAME_PINYIN) {
            M_NAME_PINYIN = m_NAME_PINYIN;
        }

        /**
         * Declared after its getter and setter, which Java allows for fields; moving this line
         * does not change behaviour.
         */
        private String M_NAME_PINYIN;

        private String CREATE_DATE;
        private String ADDITIONALMODEL_ID;
        /**
         * The only int field; it reads 0 when never set. PRICE, by contrast, is a String and needs
         * parsing before any arithmetic.
         */
        private int sort;
        private String NAME;
        private String PRICE;

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getADDITIONALMODEL_ID() {
            return ADDITIONALMODEL_ID;
        }

        public void setADDITIONALMODEL_ID(String ADDITIONALMODEL_ID) {
            this.ADDITIONALMODEL_ID = ADDITIONALMODEL_ID;
        }

        /**
         * Under the JavaBeans boolean getter pattern, the name isIsKaiTong gives the property name
         * isKaiTong, which matches the field. The flag starts false and stays false until
         * setIsKaiTong(true) runs.
         */
        public boolean isIsKaiTong() {
            return isKaiTong;
        }

        public void setIsKaiTong(boolean isKaiTong) {
            this.isKaiTong = isKaiTong;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }
}
