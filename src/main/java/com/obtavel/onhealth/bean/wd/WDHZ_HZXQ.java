/*
 * Holds a nested, mutable record built only from private fields with plain get and set methods: an
 * outer envelope with code, message and a DataBean, which in turn carries scalar fields, two
 * single nested objects (ZZHUANJIABean and ZYISHENGBean) and five lists of small row types. No
 * method computes, validates, copies or converts anything; each setter stores its argument and
 * each getter returns what was stored, so callers fill the tree with setters and read it back with
 * getters in any order. Reference fields start as null and primitive fields as 0, 0.0 or false
 * until set, so readers must check for null before walking into data, either nested object or any
 * list.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Outer envelope. Its three fields are independent of one another: nothing here ties the value of
 * code or message to whether data is filled, so a caller that wants to treat a response as a
 * success has to check code and data separately.
 */
public class WDHZ_HZXQ {

    /**
     * Kept as a String, not a number, so any status test on it is a text comparison done by the
     * caller; a value such as "0" and one such as " 0" are different strings to equals.
     */
    private String code;
    /**
     * Null on a fresh instance and after setData(null); a chain like getData().getHUANZHE_NAME()
     * throws NullPointerException in that case, so guard the first step.
     */
    private DataBean data;
    /**
     * Free text stored as given; the class does not require it to be present when code signals a
     * problem, so it may be null at any time.
     */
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
     * Main payload. It mixes three kinds of field: Strings and ints read straight through, two
     * nested objects that start as null, and lists that also start as null. Boolean fields have
     * more than one accessor pair, described on the fields themselves.
     */
    public static class DataBean {

        private String HUANZHE_ID;
        /**
         * Primitive int, so an instance that never had setUSER_TYPE called reports 0, which cannot
         * be told apart from a real 0 value. The nested ZZHUANJIABean and ZYISHENGBean have their
         * own USER_TYPE fields; nothing keeps the three in step.
         */
        private int USER_TYPE;
        private String HUANZHE_SEX;
        private String HUANZHE_NAME;
        /**
         * Primitive int defaulting to 0; there is no range check, so negative or very large values
         * are stored as given.
         */
        private int age;
        private String HUANZHE_CELLPHONE;
        private String PROVINCE;
        private String CITY;
        private String COUNTY;
        private String ADDRESS;
        /**
         * Like the other String fields in this class, stored without trimming or checks, so an
         * empty string and null are distinct values that callers may both meet.
         */
        private String Z_DISEASENAME;
        /**
         * A time held as plain text; the class neither parses nor validates it, so whatever format
         * the setter received reaches callers unchanged, and sorting by it is string ordering, not
         * date ordering.
         */
        private String Z_TIME;
        /**
         * Primitive int status defaulting to 0. Compare with PAYMENT_STATUS below, which is a
         * String: the two status-like values need different comparisons (== here, equals there).
         */
        private int Z_STATU;
        /**
         * A plain id string that sits beside the full Z_ZHUANJIA object; the setters for the two
         * are independent, so this id and Z_ZHUANJIA.getUSER_ID() or getDOCTOR_ID() may disagree
         * or one may be null while the other is set.
         */
        private String Z_ZHUANJIAID;
        /**
         * Same pairing as above with Z_YISHENG: the id string and the nested object are set
         * separately and are not checked against each other.
         */
        private String Z_YISHENGID;
        private String Z_KESHI;
        private String Z_PATIENT_ID;
        private String Z_USER_ID;
        private String YIYUANJIANCHABAOGAO;
        private String STEMFROM;
        private String Z_DETAILS;
        private String HUANZHE_BINGLI;
        private String HUANZHE_EMAIL;
        private String YIYUAN_NAME;
        /**
         * String, not int or boolean, so tests on it must use equals on the exact text and must
         * allow for null.
         */
        private String PAYMENT_STATUS;
        /**
         * Null until setZ_ZHUANJIA is called; every read through getZ_ZHUANJIA() needs a null
         * check first.
         */
        private ZZHUANJIABean Z_ZHUANJIA;
        /**
         * Null until setZ_YISHENG is called. ZYISHENGBean is a separate type from ZZHUANJIABean
         * even where field names match, so values cannot be assigned across without copying field
         * by field.
         */
        private ZYISHENGBean Z_YISHENG;
        /**
         * List fields start as null, not empty; code that loops over getCONTACTS() has to treat
         * null and an empty list as two separate cases.
         */
        private List<CONTACTSBean> CONTACTS;
        private List<LOGSBean> LOGS;
        private List<PHOTOSBean> PHOTOS;
        /**
         * Named in lower camel case unlike its neighbours, so its accessors are getBohuiList and
         * setBohuiList rather than an upper-case form.
         */
        private List<BohuiListBean> bohuiList;
        private List<WentiBean> wenti;
        /**
         * This boolean and isReferral each have two accessor pairs that touch the same field:
         * isOrder/setOrder and isIsOrder/setIsOrder. For example, setIsOrder(true) makes isOrder()
         * return true, and a later setOrder(false) makes isIsOrder() return false.
         */
        private boolean isOrder;
        private boolean isReferral;
        /**
         * Unlike the two flags above, this one has a single pair, isRefund/setRefund; it defaults
         * to false, so an unset flag reads the same as an explicit false.
         */
        private boolean isRefund;

        /**
         * Returns the stored flag directly; false both when never set and when set to false.
         */
        public boolean isRefund() {
            return isRefund;
        }

        public void setRefund(boolean refund) {
            isRefund = refund;
        }

        /**
         * Reads the same field as isIsReferral(); either getter reflects a write made through
         * either setter.
         */
        public boolean isReferral() {
            return isReferral;
        }

        /**
         * Writes the same field as setIsReferral; whichever of the two runs last wins.
         */
        public void setReferral(boolean referral) {
            isReferral = referral;
        }

        /**
         * Reads the same field as isIsOrder(); the two getters can never return different values.
         */
        public boolean isOrder() {
            return isOrder;
        }

        /**
         * Shares its field with setIsOrder, so the last call to either one decides what both
         * getters return.
         */
        public void setOrder(boolean order) {
            isOrder = order;
        }

        public String getHUANZHE_BINGLI() {
            return HUANZHE_BINGLI;
        }

        public void setHUANZHE_BINGLI(String HUANZHE_BINGLI) {
            this.HUANZHE_BINGLI = HUANZHE_BINGLI;
        }

        public String getHUANZHE_EMAIL() {
            return HUANZHE_EMAIL;
        }

        public void setHUANZHE_EMAIL(String HUANZHE_EMAIL) {
            this.HUANZHE_EMAIL = HUANZHE_EMAIL;
        }

        public String getHUANZHE_NAME() {
            return HUANZHE_NAME;
        }

        public void setHUANZHE_NAME(String HUANZHE_NAME) {
            this.HUANZHE_NAME = HUANZHE_NAME;
        }

        public String getYIYUAN_NAME() {
            return YIYUAN_NAME;
        }

        public void setYIYUAN_NAME(String YIYUAN_NAME) {
            this.YIYUAN_NAME = YIYUAN_NAME;
        }

        /**
         * Second getter for the isReferral field; returns exactly what isReferral() returns.
         */
        public boolean isIsReferral() {
            return isReferral;
        }

        /**
         * Second setter for the isReferral field; equivalent in effect to setReferral.
         */
        public void setIsReferral(boolean isReferral) {
            this.isReferral = isReferral;
        }

        public String getZ_ZHUANJIAID() {
            return Z_ZHUANJIAID;
        }

        public void setZ_ZHUANJIAID(String Z_ZHUANJIAID) {
            this.Z_ZHUANJIAID = Z_ZHUANJIAID;
        }

        public String getZ_USER_ID() {
            return Z_USER_ID;
        }

        public void setZ_USER_ID(String Z_USER_ID) {
            this.Z_USER_ID = Z_USER_ID;
        }

        public String getPAYMENT_STATUS() {
            return PAYMENT_STATUS;
        }

        public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
            this.PAYMENT_STATUS = PAYMENT_STATUS;
        }

        public String getHUANZHE_SEX() {
            return HUANZHE_SEX;
        }

        public void setHUANZHE_SEX(String HUANZHE_SEX) {
            this.HUANZHE_SEX = HUANZHE_SEX;
        }

        public String getZ_DISEASENAME() {
            return Z_DISEASENAME;
        }

        public void setZ_DISEASENAME(String Z_DISEASENAME) {
            this.Z_DISEASENAME = Z_DISEASENAME;
        }

        public String getZ_PATIENT_ID() {
            return Z_PATIENT_ID;
        }

        public void setZ_PATIENT_ID(String Z_PATIENT_ID) {
            this.Z_PATIENT_ID = Z_PATIENT_ID;
        }

        /**
         * Returns 0 when the status was never set, since the field is a primitive int.
         */
        public int getZ_STATU() {
            return Z_STATU;
        }

        public void setZ_STATU(int Z_STATU) {
            this.Z_STATU = Z_STATU;
        }

        public String getSTEMFROM() {
            return STEMFROM;
        }

        public void setSTEMFROM(String STEMFROM) {
            this.STEMFROM = STEMFROM;
        }

        public String getZ_KESHI() {
            return Z_KESHI;
        }

        public void setZ_KESHI(String Z_KESHI) {
            this.Z_KESHI = Z_KESHI;
        }

        public String getHUANZHE_CELLPHONE() {
            return HUANZHE_CELLPHONE;
        }

        public void setHUANZHE_CELLPHONE(String HUANZHE_CELLPHONE) {
            this.HUANZHE_CELLPHONE = HUANZHE_CELLPHONE;
        }

        public String getCOUNTY() {
            return COUNTY;
        }

        public void setCOUNTY(String COUNTY) {
            this.COUNTY = COUNTY;
        }

        public String getHUANZHE_ID() {
            return HUANZHE_ID;
        }

        public void setHUANZHE_ID(String HUANZHE_ID) {
            this.HUANZHE_ID = HUANZHE_ID;
        }

        public String getZ_TIME() {
            return Z_TIME;
        }

        public void setZ_TIME(String Z_TIME) {
            this.Z_TIME = Z_TIME;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getZ_YISHENGID() {
            return Z_YISHENGID;
        }

        public void setZ_YISHENGID(String Z_YISHENGID) {
            this.Z_YISHENGID = Z_YISHENGID;
        }

        /**
         * Returns this object's own USER_TYPE only; it does not consult the nested objects'
         * USER_TYPE values.
         */
        public int getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        /**
         * May return null; the returned object is the same instance that was passed to the setter,
         * so changes made through it are visible to every holder of this DataBean.
         */
        public ZZHUANJIABean getZ_ZHUANJIA() {
            return Z_ZHUANJIA;
        }

        public void setZ_ZHUANJIA(ZZHUANJIABean Z_ZHUANJIA) {
            this.Z_ZHUANJIA = Z_ZHUANJIA;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        /**
         * Same behaviour as getZ_ZHUANJIA: may be null and returns the stored instance itself.
         */
        public ZYISHENGBean getZ_YISHENG() {
            return Z_YISHENG;
        }

        public void setZ_YISHENG(ZYISHENGBean Z_YISHENG) {
            this.Z_YISHENG = Z_YISHENG;
        }

        public String getYIYUANJIANCHABAOGAO() {
            return YIYUANJIANCHABAOGAO;
        }

        public void setYIYUANJIANCHABAOGAO(String YIYUANJIANCHABAOGAO) {
            this.YIYUANJIANCHABAOGAO = YIYUANJIANCHABAOGAO;
        }

        public String getZ_DETAILS() {
            return Z_DETAILS;
        }

        public void setZ_DETAILS(String Z_DETAILS) {
            this.Z_DETAILS = Z_DETAILS;
        }

        /**
         * Returns 0 for an instance where setAge was never called.
         */
        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * Second getter for the isOrder field; returns exactly what isOrder() returns.
         */
        public boolean isIsOrder() {
            return isOrder;
        }

        /**
         * Second setter for the isOrder field; equivalent in effect to setOrder.
         */
        public void setIsOrder(boolean isOrder) {
            this.isOrder = isOrder;
        }

        /**
         * Returns the stored list reference itself, not a copy, so adding to or removing from the
         * result changes this DataBean's contents; it is null if never set.
         */
        public List<CONTACTSBean> getCONTACTS() {
            return CONTACTS;
        }

        /**
         * Keeps the caller's list object as is, so later changes the caller makes to that list
         * show up here too; passing null clears the field.
         */
        public void setCONTACTS(List<CONTACTSBean> CONTACTS) {
            this.CONTACTS = CONTACTS;
        }

        /**
         * Same sharing as getCONTACTS: the stored list is handed out directly and may be null.
         */
        public List<LOGSBean> getLOGS() {
            return LOGS;
        }

        public void setLOGS(List<LOGSBean> LOGS) {
            this.LOGS = LOGS;
        }

        /**
         * Returns the stored list of PHOTOSBean rows directly; null if never set.
         */
        public List<PHOTOSBean> getPHOTOS() {
            return PHOTOS;
        }

        public void setPHOTOS(List<PHOTOSBean> PHOTOS) {
            this.PHOTOS = PHOTOS;
        }

        /**
         * Returns the stored list of BohuiListBean rows directly; null if never set.
         */
        public List<BohuiListBean> getBohuiList() {
            return bohuiList;
        }

        public void setBohuiList(List<BohuiListBean> bohuiList) {
            this.bohuiList = bohuiList;
        }

        /**
         * Returns the stored list of WentiBean rows directly; null if never set.
         */
        public List<WentiBean> getWenti() {
            return wenti;
        }

        public void setWenti(List<WentiBean> wenti) {
            this.wenti = wenti;
        }

        /**
         * Nested type for the object held in Z_ZHUANJIA. It holds many Strings alongside ints and
         * two doubles; numeric fields start at 0 or 0.0, so a zero id or amount may just mean the
         * value was never set.
         */
        public static class ZZHUANJIABean {

            private String ZHUANJIA_YIYUAN;
            private String USER_NICKNAME;
            /**
             * A String stored and returned unchanged; nothing here masks or clears it, so it stays
             * readable through getTOKEN() for as long as this object lives.
             */
            private String TOKEN;
            /**
             * Location is kept twice, as int ids here and in the CITY and COUNTY ids below, and as
             * name strings; the setters are independent, so an id and its name can fall out of
             * step.
             */
            private int ZHUANJIA_PROVINCE_ID;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_COUNTY;
            private int ZHUANJIA_CITY_ID;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_PROVINCE;
            private String USER_CELLPHONE;
            private String USER_ID;
            private int ZHUANJIA_YIYUAN_ID;
            private int USER_TYPE;
            private String USER_TIME;
            private String ZHUANJIA_KESHI;
            private int JIFEN;
            private int XUEFEN;
            private int USER_VERIFY;
            private int USER_DELETE;
            /**
             * Lower camel case, so the accessors are getOrderBy and setOrderBy. It is a primitive
             * int defaulting to 0.
             */
            private int orderBy;
            private int VOLUNTEER_STATUS;
            private String ZHUANJIA_SHANCHANG;
            private int DOC_ISVERIFY;
            private String ZHUANJIA_JIESHAO;
            private int IS_BINGLI_TJ;
            private int ZHUANJIA_FANGWENLIANG;
            private String ZHUANJIA_ZHIWEI;
            private int IS_INVITATION;
            /**
             * Money amounts are doubles here, so binary rounding applies: storing 0.1 + 0.2 gives
             * 0.30000000000000004, and only formatting to two places on output shows 0.30.
             */
            private double MONEY;
            private double USER_BALANCE;
            private String USER_PHOTO;
            private String DOCTOR_ID;
            private String ZHUANJIA_NAME;
            /**
             * An int flag, not a boolean, so callers test it against a number; its accessor names
             * keep the mixed case, getIs_Salesman and setIs_Salesman.
             */
            private int Is_Salesman;

            /**
             * These accessors appear before the KESHI_ID field they use; Java allows a method to
             * use a field declared later in the class body, so moving the declaration changes
             * nothing.
             */
            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * A String here, while the location and hospital ids in this class are ints, so
             * lookups by this id compare text.
             */
            private String KESHI_ID;

            /**
             * Returns 0.0 when never set, which reads the same as a real zero amount.
             */
            public double getMONEY() {
                return MONEY;
            }

            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
            }

            public String getZHUANJIA_CITY() {
                return ZHUANJIA_CITY;
            }

            public void setZHUANJIA_CITY(String ZHUANJIA_CITY) {
                this.ZHUANJIA_CITY = ZHUANJIA_CITY;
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

            public int getVOLUNTEER_STATUS() {
                return VOLUNTEER_STATUS;
            }

            public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
                this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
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

            public int getZHUANJIA_PROVINCE_ID() {
                return ZHUANJIA_PROVINCE_ID;
            }

            public void setZHUANJIA_PROVINCE_ID(int ZHUANJIA_PROVINCE_ID) {
                this.ZHUANJIA_PROVINCE_ID = ZHUANJIA_PROVINCE_ID;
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

            public int getZHUANJIA_CITY_ID() {
                return ZHUANJIA_CITY_ID;
            }

            public void setZHUANJIA_CITY_ID(int ZHUANJIA_CITY_ID) {
                this.ZHUANJIA_CITY_ID = ZHUANJIA_CITY_ID;
            }

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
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

            public int getIS_BINGLI_TJ() {
                return IS_BINGLI_TJ;
            }

            public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
                this.IS_BINGLI_TJ = IS_BINGLI_TJ;
            }

            public int getIs_Salesman() {
                return Is_Salesman;
            }

            public void setIs_Salesman(int Is_Salesman) {
                this.Is_Salesman = Is_Salesman;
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

            public int getIS_INVITATION() {
                return IS_INVITATION;
            }

            public void setIS_INVITATION(int IS_INVITATION) {
                this.IS_INVITATION = IS_INVITATION;
            }


            /**
             * Same double rounding as MONEY applies to this balance; no checks stop a negative
             * value from being stored.
             */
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

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public String getZHUANJIA_PROVINCE() {
                return ZHUANJIA_PROVINCE;
            }

            public void setZHUANJIA_PROVINCE(String ZHUANJIA_PROVINCE) {
                this.ZHUANJIA_PROVINCE = ZHUANJIA_PROVINCE;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Nested type for the object held in Z_YISHENG. It shares many field names with
         * ZZHUANJIABean but carries no province, city or county fields, adds YISHENG_ZIGEZHENG,
         * and declares four fields between its methods rather than at the top.
         */
        public static class ZYISHENGBean {

            private String USER_NICKNAME;
            private String TOKEN;
            private String USER_CELLPHONE;
            private int USER_DELETE;
            private String USER_ID;
            private String USER_TIME;
            private String KESHI_ID;
            private int USER_VERIFY;
            private int USER_TYPE;
            private int JIFEN;
            private String ZHUANJIA_SHANCHANG;
            private int DOC_ISVERIFY;
            private String ZHUANJIA_JIESHAO;
            private int IS_BINGLI_TJ;
            private int ZHUANJIA_FANGWENLIANG;
            private String YISHENG_ZIGEZHENG;
            private String ZHUANJIA_YIYUAN;
            private String USER_PHOTO;
            private String DOCTOR_ID;
            private String ZHUANJIA_NAME;
            private int Is_Salesman;

            /**
             * Accessors written above their field; as with KESHI_ID in ZZHUANJIABean, the order of
             * declarations has no effect in Java.
             */
            public int getZHUANJIA_YIYUAN_ID() {
                return ZHUANJIA_YIYUAN_ID;
            }

            public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
            }

            /**
             * Primitive int id defaulting to 0, while ZHUANJIA_YIYUAN just above is the matching
             * name string; the two are set separately.
             */
            private int ZHUANJIA_YIYUAN_ID;

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * Returns 0.0 when never set; the double rounding noted for ZZHUANJIABean.MONEY
             * applies here as well.
             */
            public double getMONEY() {
                return MONEY;
            }

            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
            }

            /**
             * Declared after its accessors; position does not matter to the compiler.
             */
            private double MONEY;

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

            /**
             * String field declared after its accessors; null until setZHUANJIA_ZHIWEI is called.
             */
            private String ZHUANJIA_ZHIWEI;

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

            /**
             * String field declared after its accessors; null until set.
             */
            private String ZHUANJIA_KESHI;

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

            /**
             * Returns the stored String unchanged, or null when never set; no format is checked.
             */
            public String getYISHENG_ZIGEZHENG() {
                return YISHENG_ZIGEZHENG;
            }

            public void setYISHENG_ZIGEZHENG(String YISHENG_ZIGEZHENG) {
                this.YISHENG_ZIGEZHENG = YISHENG_ZIGEZHENG;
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

            public int getIS_BINGLI_TJ() {
                return IS_BINGLI_TJ;
            }

            public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
                this.IS_BINGLI_TJ = IS_BINGLI_TJ;
            }

            /**
             * Int flag with mixed-case accessor names, matching the same field in ZZHUANJIABean.
             */
            public int getIs_Salesman() {
                return Is_Salesman;
            }

            public void setIs_Salesman(int Is_Salesman) {
                this.Is_Salesman = Is_Salesman;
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

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }
        }

        /**
         * Row type for the LOGS list. All four fields are Strings with no checks, so even id and
         * Z_ID are compared as text.
         */
        public static class LOGSBean {

            private String id;
            /**
             * Stored separately in each row; nothing here checks it against any id in the
             * enclosing DataBean.
             */
            private String Z_ID;
            private String content;
            /**
             * Lower-case name with an underscore, so its accessors are getCreate_time and
             * setCreate_time; the time stays unparsed text.
             */
            private String create_time;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getZ_ID() {
                return Z_ID;
            }

            public void setZ_ID(String Z_ID) {
                this.Z_ID = Z_ID;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Row type for the PHOTOS list; every field is a String kept as given.
         */
        public static class PHOTOSBean {

            private String Z_HUIZHEN_PHOTO_ID;
            /**
             * Per-row link field; rows in one list are not checked to share the same value.
             */
            private String Z_HUIZHEN_HUIZHEN_ID;
            /**
             * Holds the photo value as text; the class does nothing to load or validate what it
             * refers to.
             */
            private String Z_HUIZHEN_PHOTO;
            private String Z_HUIZHEN_SHUOMING;
            private String Z_HUIZHEN_PHOTO_TIME;

            public String getZ_HUIZHEN_HUIZHEN_ID() {
                return Z_HUIZHEN_HUIZHEN_ID;
            }

            public void setZ_HUIZHEN_HUIZHEN_ID(String Z_HUIZHEN_HUIZHEN_ID) {
                this.Z_HUIZHEN_HUIZHEN_ID = Z_HUIZHEN_HUIZHEN_ID;
            }

            public String getZ_HUIZHEN_PHOTO() {
                return Z_HUIZHEN_PHOTO;
            }

            public void setZ_HUIZHEN_PHOTO(String Z_HUIZHEN_PHOTO) {
                this.Z_HUIZHEN_PHOTO = Z_HUIZHEN_PHOTO;
            }

            public String getZ_HUIZHEN_SHUOMING() {
                return Z_HUIZHEN_SHUOMING;
            }

            public void setZ_HUIZHEN_SHUOMING(String Z_HUIZHEN_SHUOMING) {
                this.Z_HUIZHEN_SHUOMING = Z_HUIZHEN_SHUOMING;
            }

            public String getZ_HUIZHEN_PHOTO_ID() {
                return Z_HUIZHEN_PHOTO_ID;
            }

            public void setZ_HUIZHEN_PHOTO_ID(String Z_HUIZHEN_PHOTO_ID) {
                this.Z_HUIZHEN_PHOTO_ID = Z_HUIZHEN_PHOTO_ID;
            }

            public String getZ_HUIZHEN_PHOTO_TIME() {
                return Z_HUIZHEN_PHOTO_TIME;
            }

            public void setZ_HUIZHEN_PHOTO_TIME(String Z_HUIZHEN_PHOTO_TIME) {
                this.Z_HUIZHEN_PHOTO_TIME = Z_HUIZHEN_PHOTO_TIME;
            }
        }

        /**
         * Row type for the bohuiList list. All seven fields are Strings, including the id, type
         * and time fields, so comparisons on them are text comparisons.
         */
        public static class BohuiListBean {

            private String SHENHE_BIAOID;
            private String SHENHE_ID;
            /**
             * Type codes here and in SHENHE_TYPE are Strings, not ints, so tests on them need
             * equals and a null check.
             */
            private String SHENHE_MOKUAITYPE;
            private String SHENHE_SYSUSERID;
            private String SHENHE_TEXT;
            /**
             * Time kept as unparsed text; ordering rows by it is string ordering.
             */
            private String SHENHE_TIME;
            private String SHENHE_TYPE;

            public String getSHENHE_MOKUAITYPE() {
                return SHENHE_MOKUAITYPE;
            }

            public void setSHENHE_MOKUAITYPE(String SHENHE_MOKUAITYPE) {
                this.SHENHE_MOKUAITYPE = SHENHE_MOKUAITYPE;
            }

            public String getSHENHE_TYPE() {
                return SHENHE_TYPE;
            }

            public void setSHENHE_TYPE(String SHENHE_TYPE) {
                this.SHENHE_TYPE = SHENHE_TYPE;
            }

            public String getSHENHE_SYSUSERID() {
                return SHENHE_SYSUSERID;
            }

            public void setSHENHE_SYSUSERID(String SHENHE_SYSUSERID) {
                this.SHENHE_SYSUSERID = SHENHE_SYSUSERID;
            }

            public String getSHENHE_ID() {
                return SHENHE_ID;
            }

            public void setSHENHE_ID(String SHENHE_ID) {
                this.SHENHE_ID = SHENHE_ID;
            }

            public String getSHENHE_TEXT() {
                return SHENHE_TEXT;
            }

            public void setSHENHE_TEXT(String SHENHE_TEXT) {
                this.SHENHE_TEXT = SHENHE_TEXT;
            }

            public String getSHENHE_BIAOID() {
                return SHENHE_BIAOID;
            }

            public void setSHENHE_BIAOID(String SHENHE_BIAOID) {
                this.SHENHE_BIAOID = SHENHE_BIAOID;
            }

            public String getSHENHE_TIME() {
                return SHENHE_TIME;
            }

            public void setSHENHE_TIME(String SHENHE_TIME) {
                this.SHENHE_TIME = SHENHE_TIME;
            }
        }

        /**
         * Row type for the CONTACTS list; four String fields stored as given.
         */
        public static class CONTACTSBean {

            private String CONTACTS_ID;
            private String CREATE_TIME;
            /**
             * Carries the same field name as DataBean.HUANZHE_ID, but nothing in this code copies
             * or compares the two, so a row may hold a different value or null.
             */
            private String HUANZHE_ID;
            private String CONTACT;

            public String getCONTACTS_ID() {
                return CONTACTS_ID;
            }

            public void setCONTACTS_ID(String CONTACTS_ID) {
                this.CONTACTS_ID = CONTACTS_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getHUANZHE_ID() {
                return HUANZHE_ID;
            }

            public void setHUANZHE_ID(String HUANZHE_ID) {
                this.HUANZHE_ID = HUANZHE_ID;
            }

            public String getCONTACT() {
                return CONTACT;
            }

            public void setCONTACT(String CONTACT) {
                this.CONTACT = CONTACT;
            }
        }

        /**
         * Row type for the wenti list; four String fields, each null until its setter runs.
         */
        public static class WentiBean {

            private String Z_HUIZHEN_WENTIID;
            private String Z_HUIZHEN_WENTI;
            /**
             * Time as unparsed text, like the other time fields in this document.
             */
            private String Z_HUIZHEN_TIME;
            /**
             * Per-row link field, not checked against the enclosing DataBean or against other rows
             * in the same list.
             */
            private String Z_HUIZHEN_HUIZHENID;

            public String getZ_HUIZHEN_TIME() {
                return Z_HUIZHEN_TIME;
            }

            public void setZ_HUIZHEN_TIME(String Z_HUIZHEN_TIME) {
                this.Z_HUIZHEN_TIME = Z_HUIZHEN_TIME;
            }

            public String getZ_HUIZHEN_WENTIID() {
                return Z_HUIZHEN_WENTIID;
            }

            public void setZ_HUIZHEN_WENTIID(String Z_HUIZHEN_WENTIID) {
                this.Z_HUIZHEN_WENTIID = Z_HUIZHEN_WENTIID;
            }

            public String getZ_HUIZHEN_HUIZHENID() {
                return Z_HUIZHEN_HUIZHENID;
            }

            public void setZ_HUIZHEN_HUIZHENID(String Z_HUIZHEN_HUIZHENID) {
                this.Z_HUIZHEN_HUIZHENID = Z_HUIZHEN_HUIZHENID;
            }

            public String getZ_HUIZHEN_WENTI() {
                return Z_HUIZHEN_WENTI;
            }

            public void setZ_HUIZHEN_WENTI(String Z_HUIZHEN_WENTI) {
                this.Z_HUIZHEN_WENTI = Z_HUIZHEN_WENTI;
            }
        }
    }
}
