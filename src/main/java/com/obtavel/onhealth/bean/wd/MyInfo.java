/*
 * Holds one profile response. Unlike the list-based response holders, data here is a single
 * DataBean. Both MyInfo and its DataBean implement Serializable, so a whole instance can be
 * written with standard Java serialization. DataBean carries ids, names, counts, balances and
 * several int flags, all reached through plain accessors with no checks or conversions.
 */
package com.obtavel.onhealth.bean.wd;

import java.io.Serializable;

/**
 * 获取自己的资料  返回实体类
 */

public class MyInfo  implements Serializable {

    private String code;
    /**
     * data is a single object, not a list. It is null until setData runs, so
     * getData().getUSER_ID() throws NullPointerException on a response with no data.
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

    /**
     * DataBean must be Serializable too, because default serialization also writes the object held
     * in MyInfo.data. If it were not, writing a MyInfo whose data is non-null would throw
     * NotSerializableException.
     */
    public static class DataBean  implements Serializable {
        private String DOCTOR_ID;
        private int DOC_ISVERIFY;
        private int JIFEN;
        private String KESHI_ID;
        /**
         * MONEY and USER_BALANCE are binary doubles, so decimal amounts are not exact. For
         * example, 0.1 + 0.2 gives 0.30000000000000004, so exact comparisons or sums of these
         * values can be off by a small rounding error.
         */
        private double MONEY;
        private String TOKEN;
        private String TOKEN_WAP;
        private String YISHENG_ZIGEZHENG;
        private double USER_BALANCE;
        private String USER_CELLPHONE;
        private int USER_DELETE;
        private String USER_ID;
        private String USER_NICKNAME;
        private String USER_PASSWORD;
        private String USER_PHOTO;
        private String USER_TIME;
        private int USER_TYPE;
        private int USER_VERIFY;
        private int XUEFEN;
        /**
         * followCount and fansCount are camel case, unlike most fields. getFollowCount and
         * getFansCount therefore expose the properties followCount and fansCount, while getUSER_ID
         * exposes USER_ID.
         */
        private int followCount;
        private int fansCount;
        /**
         * The ZHUANJIA id fields are ints defaulting to 0, while the matching name fields are
         * Strings defaulting to null. A profile where neither was set reads as id 0 with a null
         * name, and nothing keeps an id and its name in step.
         */
        private int ZHUANJIA_PROVINCE_ID;
        private int ZHUANJIA_CITY_ID;
        private int ZHUANJIA_YIYUAN_ID;
        private int ZHUANJIA_COUNTY_ID;
        private String ZHUANJIA_COUNTY;
        private int ZHUANJIA_FANGWENLIANG;
        /**
         * The field is Is_Salesman, but Introspector derives the property name is_Salesman from
         * getIs_Salesman, because the second letter is lower case and so the first is lowered. A
         * mapper that binds by field and one that binds by accessor therefore expect different
         * spellings of this key.
         */
        private int Is_Salesman;
        /**
         * IS_BINGLI_TJ, VOLUNTEER_STATUS and IS_INVITATION, like DOC_ISVERIFY and USER_VERIFY, are
         * plain ints. Any value is accepted and returned as stored, and an unset flag reads 0.
         */
        private int IS_BINGLI_TJ;
        private int VOLUNTEER_STATUS;
        private int IS_INVITATION;
        private String ZHUANJIA_PROVINCE;
        private String ZHUANJIA_CITY;
        private String ZHUANJIA_NAME;//专家名字
        private String ZHUANJIA_YIYUAN;//专家所在医院
        private String ZHUANJIA_KESHI;//专家科室
        private String ZHUANJIA_ZHIWEI;//专家职位  主任 主任医师
        private String ZHUANJIA_JIESHAO;//专家介绍
        private String ZHUANJIA_SHANCHANG;//擅长内容
        /**
         * No code restricts orderBy to the two values in its comment. setOrderBy(5) stores 5, and
         * getOrderBy returns 5.
         */
        private int orderBy;//是否推荐(0=否  1=是)
        private String USER_SEX;
        private String USER_SFID;//身份证


        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public String getZHUANJIA_CITY() {
            return ZHUANJIA_CITY;
        }

        public void setZHUANJIA_CITY(String ZHUANJIA_CITY) {
            this.ZHUANJIA_CITY = ZHUANJIA_CITY;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getZHUANJIA_PROVINCE_ID() {
            return ZHUANJIA_PROVINCE_ID;
        }

        public void setZHUANJIA_PROVINCE_ID(int ZHUANJIA_PROVINCE_ID) {
            this.ZHUANJIA_PROVINCE_ID = ZHUANJIA_PROVINCE_ID;
        }

        public int getZHUANJIA_CITY_ID() {
            return ZHUANJIA_CITY_ID;
        }

        public void setZHUANJIA_CITY_ID(int ZHUANJIA_CITY_ID) {
            this.ZHUANJIA_CITY_ID = ZHUANJIA_CITY_ID;
        }

        public int getZHUANJIA_YIYUAN_ID() {
            return ZHUANJIA_YIYUAN_ID;
        }

        public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
            this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
        }

        public int getZHUANJIA_COUNTY_ID() {
            return ZHUANJIA_COUNTY_ID;
        }

        public void setZHUANJIA_COUNTY_ID(int ZHUANJIA_COUNTY_ID) {
            this.ZHUANJIA_COUNTY_ID = ZHUANJIA_COUNTY_ID;
        }

        public String getZHUANJIA_COUNTY() {
            return ZHUANJIA_COUNTY;
        }

        public void setZHUANJIA_COUNTY(String ZHUANJIA_COUNTY) {
            this.ZHUANJIA_COUNTY = ZHUANJIA_COUNTY;
        }

        public int getIS_BINGLI_TJ() {
            return IS_BINGLI_TJ;
        }

        public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
            this.IS_BINGLI_TJ = IS_BINGLI_TJ;
        }

        public int getZHUANJIA_FANGWENLIANG() {
            return ZHUANJIA_FANGWENLIANG;
        }

        public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
            this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
        }

        public int getIS_INVITATION() {
            return IS_INVITATION;
        }

        public void setIS_INVITATION(int IS_INVITATION) {
            this.IS_INVITATION = IS_INVITATION;
        }

        public String getZHUANJIA_PROVINCE() {
            return ZHUANJIA_PROVINCE;
        }

        public void setZHUANJIA_PROVINCE(String ZHUANJIA_PROVINCE) {
            this.ZHUANJIA_PROVINCE = ZHUANJIA_PROVINCE;
        }

        public String getYISHENG_ZIGEZHENG() {
            return YISHENG_ZIGEZHENG;
        }

        public void setYISHENG_ZIGEZHENG(String YISHENG_ZIGEZHENG) {
            this.YISHENG_ZIGEZHENG = YISHENG_ZIGEZHENG;
        }

        public String getUSER_SFID() {
            return USER_SFID;
        }

        public void setUSER_SFID(String USER_SFID) {
            this.USER_SFID = USER_SFID;
        }

        public int getIs_Salesman() {
            return Is_Salesman;
        }

        /**
         * The parameter is_Salesman differs from the field Is_Salesman only in the case of its
         * first letter, so this bare assignment reaches the field without needing "this". If the
         * parameter were renamed to Is_Salesman, the line would assign the parameter to itself and
         * the field would keep its old value.
         */
        public void setIs_Salesman(int is_Salesman) {
            Is_Salesman = is_Salesman;
        }

        public int getVOLUNTEER_STATUS() {
            return VOLUNTEER_STATUS;
        }

        public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
            this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public String getUSER_SEX() {
            return USER_SEX;
        }

        public void setUSER_SEX(String USER_SEX) {
            this.USER_SEX = USER_SEX;
        }

        public String getZHUANJIA_SHANCHANG() {
            return ZHUANJIA_SHANCHANG;
        }

        public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
            this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
        }

        public int getDOC_ISVERIFY() {
            return DOC_ISVERIFY;
        }

        public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
            this.DOC_ISVERIFY = DOC_ISVERIFY;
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

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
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

        /**
         * TOKEN and TOKEN_WAP are independent fields. Setting one leaves the other unchanged, and
         * no accessor derives either from user data.
         */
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

        public String getZHUANJIA_NAME() {
            return ZHUANJIA_NAME;
        }

        public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
            this.ZHUANJIA_NAME = ZHUANJIA_NAME;
        }

        public int getUSER_DELETE() {
            return USER_DELETE;
        }

        public void setUSER_DELETE(int USER_DELETE) {
            this.USER_DELETE = USER_DELETE;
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

        public String getZHUANJIA_JIESHAO() {
            return ZHUANJIA_JIESHAO;
        }

        public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
            this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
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

        public int getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        /**
         * DOCTOR_ID is stored apart from USER_ID, and no method fills one from the other. A
         * profile can carry a USER_ID while DOCTOR_ID is still null.
         */
        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        public String getTOKEN_WAP() {
            return TOKEN_WAP;
        }

        public void setTOKEN_WAP(String TOKEN_WAP) {
            this.TOKEN_WAP = TOKEN_WAP;
        }

        /**
         * XUEFEN, like JIFEN, is an int that defaults to 0, so an omitted score and a score of 0
         * cannot be told apart.
         */
        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
