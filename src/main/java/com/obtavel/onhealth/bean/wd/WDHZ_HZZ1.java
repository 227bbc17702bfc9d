/*
 * Models a nested response record: an outer object with a string code and message wraps a
 * DataBean, which pairs one SelectUserBean with a list of SelectHuiZhenBean entries. Each entry
 * may in turn carry an OrderBean, a ReferralBean and two person records (ZZHUANJIABean and
 * ZYISHENGBean). Every class is a plain mutable holder with private fields and an implicit public
 * no-argument constructor. Each getter and setter pair reads or overwrites one field, with no
 * validation, conversion or copying. Data goes in only through setters and comes out through
 * getters, so whatever code fills the tree decides which parts exist; any nested reference or the
 * list can be null. Object fields start as null and numeric or boolean fields start at 0, 0.0 or
 * false, so an unset number cannot be told apart from a real zero.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/***
 * 会诊中
 */
public class WDHZ_HZZ1 {

    /**
     * code is kept as a String, so a caller that compares it with a number must compare text or
     * parse it first; this class never interprets it.
     */
    private String code;
    /**
     * Holds the whole payload and stays null until setData is called, so a chain such as
     * getData().getSelectHuiZhen() must first handle a null DataBean.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible to every other holder of this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returned exactly as set; no default text is supplied when it is null.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so it can be created with new WDHZ_HZZ1.DataBean() without an enclosing
     * WDHZ_HZZ1 instance; the same holds for every nested class below, which lets each be built
     * and filled on its own.
     */
    public static class DataBean {

        /**
         * A single user record for the whole payload, separate from the per-entry person records
         * inside each SelectHuiZhenBean; nothing here ties its USER_ID to the ids held by those
         * entries.
         */
        private SelectUserBean selectUser;
        /**
         * Entries keep whatever order they were given in; the bean neither sorts nor removes
         * duplicates, and a null list is distinct from an empty one. None of the classes here
         * override equals or hashCode, so List.contains or remove on this list match only the very
         * same instance, not an entry with equal field values.
         */
        private List<SelectHuiZhenBean> selectHuiZhen;

        /**
         * Returns null until setSelectUser is called; a DataBean never creates its nested objects
         * by itself.
         */
        public SelectUserBean getSelectUser() {
            return selectUser;
        }

        public void setSelectUser(SelectUserBean selectUser) {
            this.selectUser = selectUser;
        }

        /**
         * Returns the same list object that was passed to setSelectHuiZhen, not a copy, so adding
         * or removing entries through it changes the bean's contents directly.
         */
        public List<SelectHuiZhenBean> getSelectHuiZhen() {
            return selectHuiZhen;
        }

        /**
         * Stores the caller's list by reference; later changes the caller makes to that list show
         * up here too.
         */
        public void setSelectHuiZhen(List<SelectHuiZhenBean> selectHuiZhen) {
            this.selectHuiZhen = selectHuiZhen;
        }



        /**
         * Declared in DataBean rather than inside SelectHuiZhenBean, yet SelectHuiZhenBean can
         * name it by its simple name because both are members of DataBean; code outside this file
         * must write WDHZ_HZZ1.DataBean.ReferralBean.
         */
        public static class ReferralBean{
            /**
             * Z_ID, EXPERT_ID and ID are three separate string ids; the bean does not check that
             * any of them is set or that they differ.
             */
            private String Z_ID;
            private String EXPERT_ID;
            private String expertName;
            /**
             * status is text here, unlike the int Z_STATU on SelectHuiZhenBean, so the two cannot
             * be compared without a conversion.
             */
            private String status;
            private String ID;

            public String getZ_ID() {
                return Z_ID;
            }

            /**
             * The parameter is spelled z_ID with a lower-case z, so it does not shadow the field
             * and the assignment needs no this prefix; renaming the parameter to Z_ID would make
             * the line assign the parameter to itself and leave the field unchanged.
             */
            public void setZ_ID(String z_ID) {
                Z_ID = z_ID;
            }

            public String getEXPERT_ID() {
                return EXPERT_ID;
            }

            public void setEXPERT_ID(String EXPERT_ID) {
                this.EXPERT_ID = EXPERT_ID;
            }

            public String getExpertName() {
                return expertName;
            }

            public void setExpertName(String expertName) {
                this.expertName = expertName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * ID and Z_ID are distinct fields despite the similar names; this getter reads only
             * ID.
             */
            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }
        }

        /**
         * One entry of the list, mixing flat text values with four nested objects (order,
         * referral, Z_ZHUANJIA, Z_YISHENG); each of those can be null regardless of the flags and
         * ids stored beside it.
         */
        public static class SelectHuiZhenBean {

            private String COUNTY;
            private String CITY;
            private String PROVINCE;
            /**
             * This DOCTOR_ID, Z_YISHENGID below and the DOCTOR_ID inside each person record are
             * independent strings; nothing keeps them equal, so code that relies on one matching
             * another must check it itself.
             */
            private String DOCTOR_ID;
            /**
             * isOrder and isReferral are primitive flags that default to false and are set apart
             * from the order and referral objects, so a true flag with a null object, or the
             * reverse, can occur.
             */
            private boolean isOrder;
            private boolean isReferral;
            private String HUANZHE_NAME;
            /**
             * Z_TIME is text, so sorting entries by it compares characters rather than moments in
             * time unless the caller parses it first.
             */
            private String Z_TIME;
            private String HUIZHEN_ID;
            private String HUANZHE_SEX;
            private String PAYMENT_STATUS;
            private String Z_DISEASENAME;
            private String Z_YISHENGID;
            private ZZHUANJIABean Z_ZHUANJIA;
            private String Z_DETAILS;
            /**
             * Z_STATU is an int, so a missing value reads as 0; if 0 is also a meaningful status,
             * callers cannot tell the two cases apart.
             */
            private int Z_STATU;
            private ZYISHENGBean Z_YISHENG;
            private String STEMFROM;
            private String YIZHEN_ID;
            /**
             * age defaults to 0 when not set, the same as a genuine value of 0.
             */
            private int age;
            /**
             * state is a String kept separate from Z_STATU; neither is derived from the other.
             */
            private String state;
            private OrderBean order;
            private ReferralBean referral;

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public String getYIZHEN_ID() {
                return YIZHEN_ID;
            }

            public void setYIZHEN_ID(String YIZHEN_ID) {
                this.YIZHEN_ID = YIZHEN_ID;
            }

            public String getSTEMFROM() {
                return STEMFROM;
            }

            public void setSTEMFROM(String STEMFROM) {
                this.STEMFROM = STEMFROM;
            }

            public String getCOUNTY() {
                return COUNTY;
            }

            public void setCOUNTY(String COUNTY) {
                this.COUNTY = COUNTY;
            }

            public String getCITY() {
                return CITY;
            }

            public void setCITY(String CITY) {
                this.CITY = CITY;
            }

            public String getPROVINCE() {
                return PROVINCE;
            }

            public void setPROVINCE(String PROVINCE) {
                this.PROVINCE = PROVINCE;
            }

            /**
             * Reads the boolean flag; the OrderBean is read with getOrder instead, so the two
             * names sit side by side for different fields.
             */
            public boolean isOrder() {
                return isOrder;
            }

            /**
             * Overloads setOrder(OrderBean) below, and Java picks the version by argument type:
             * setOrder(true) sets the flag, setOrder(someOrder) sets the object. Inside this
             * method the parameter order shadows the OrderBean field of the same name, which is
             * why the flag is assigned through isOrder and the object field is left untouched.
             */
            public void setOrder(boolean order) {
                isOrder = order;
            }

            public boolean isReferral() {
                return isReferral;
            }

            /**
             * Same shadowing as in setOrder(boolean): referral here is the boolean parameter, not
             * the ReferralBean field, and only isReferral changes.
             */
            public void setReferral(boolean referral) {
                isReferral = referral;
            }

            public ReferralBean getReferral() {
                return referral;
            }

            /**
             * A literal null can only match this overload, because a primitive boolean cannot be
             * null, so setReferral(null) clears the referral object and leaves isReferral as it
             * was.
             */
            public void setReferral(ReferralBean referral) {
                this.referral = referral;
            }

            public String getHUANZHE_NAME() {
                return HUANZHE_NAME;
            }

            public void setHUANZHE_NAME(String HUANZHE_NAME) {
                this.HUANZHE_NAME = HUANZHE_NAME;
            }

            public String getZ_TIME() {
                return Z_TIME;
            }

            public void setZ_TIME(String Z_TIME) {
                this.Z_TIME = Z_TIME;
            }

            public String getHUIZHEN_ID() {
                return HUIZHEN_ID;
            }

            public void setHUIZHEN_ID(String HUIZHEN_ID) {
                this.HUIZHEN_ID = HUIZHEN_ID;
            }

            public String getHUANZHE_SEX() {
                return HUANZHE_SEX;
            }

            public void setHUANZHE_SEX(String HUANZHE_SEX) {
                this.HUANZHE_SEX = HUANZHE_SEX;
            }

            public String getPAYMENT_STATUS() {
                return PAYMENT_STATUS;
            }

            public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
                this.PAYMENT_STATUS = PAYMENT_STATUS;
            }

            public String getZ_DISEASENAME() {
                return Z_DISEASENAME;
            }

            public void setZ_DISEASENAME(String Z_DISEASENAME) {
                this.Z_DISEASENAME = Z_DISEASENAME;
            }

            public String getZ_YISHENGID() {
                return Z_YISHENGID;
            }

            public void setZ_YISHENGID(String Z_YISHENGID) {
                this.Z_YISHENGID = Z_YISHENGID;
            }

            /**
             * Can return null even when Z_YISHENGID or DOCTOR_ID are set, since each field is
             * filled separately.
             */
            public ZZHUANJIABean getZ_ZHUANJIA() {
                return Z_ZHUANJIA;
            }

            public void setZ_ZHUANJIA(ZZHUANJIABean Z_ZHUANJIA) {
                this.Z_ZHUANJIA = Z_ZHUANJIA;
            }

            /**
             * Returns the primitive int directly; no check confines it to any range.
             */
            public int getZ_STATU() {
                return Z_STATU;
            }

            public void setZ_STATU(int Z_STATU) {
                this.Z_STATU = Z_STATU;
            }

            public ZYISHENGBean getZ_YISHENG() {
                return Z_YISHENG;
            }

            public void setZ_YISHENG(ZYISHENGBean Z_YISHENG) {
                this.Z_YISHENG = Z_YISHENG;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getZ_DETAILS() {
                return Z_DETAILS;
            }

            public void setZ_DETAILS(String Z_DETAILS) {
                this.Z_DETAILS = Z_DETAILS;
            }

            public OrderBean getOrder() {
                return order;
            }

            /**
             * setOrder(null) resolves here, since null cannot convert to boolean; it clears the
             * order object but does not reset isOrder to false.
             */
            public void setOrder(OrderBean order) {
                this.order = order;
            }

            /**
             * Holds one order's details as strings and carries its own HUIZHEN_ID, which nothing
             * here compares with the HUIZHEN_ID of the enclosing entry.
             */
            public static class OrderBean{

                /**
                 * CREATE_TIME is stored exactly as given; no format is enforced.
                 */
                private String CREATE_TIME;
                private String ORDER_NO;
                /**
                 * MONEY is text, unlike the double USER_BALANCE in the person records, so any
                 * arithmetic on it needs the caller to parse it and to handle a null value first.
                 */
                private String MONEY;
                private String ORDER_ID;
                private String HUIZHEN_ID;

                public String getMONEY() {
                    return MONEY;
                }

                public void setMONEY(String MONEY) {
                    this.MONEY = MONEY;
                }

                public String getHUIZHEN_ID() {
                    return HUIZHEN_ID;
                }

                public void setHUIZHEN_ID(String HUIZHEN_ID) {
                    this.HUIZHEN_ID = HUIZHEN_ID;
                }

                public String getORDER_ID() {
                    return ORDER_ID;
                }

                public void setORDER_ID(String ORDER_ID) {
                    this.ORDER_ID = ORDER_ID;
                }

                public String getORDER_NO() {
                    return ORDER_NO;
                }

                public void setORDER_NO(String ORDER_NO) {
                    this.ORDER_NO = ORDER_NO;
                }

                public String getCREATE_TIME() {
                    return CREATE_TIME;
                }

                public void setCREATE_TIME(String CREATE_TIME) {
                    this.CREATE_TIME = CREATE_TIME;
                }
            }

            /**
             * Person record for the Z_ZHUANJIA field. It shares most field names with ZYISHENGBean
             * and SelectUserBean but is a separate class with no common supertype, so values must
             * be copied field by field between them.
             */
            public static class ZZHUANJIABean {

                private String USER_ID;
                private String USER_CELLPHONE;
                private String USER_PASSWORD;
                /**
                 * XUEFEN and JIFEN are ints and read 0 when never set.
                 */
                private int XUEFEN;
                private String USER_TIME;
                private String ZHUANJIA_CITYID;
                private String TOKEN;
                private int USER_TYPE;
                private int USER_VERIFY;
                /**
                 * USER_DELETE, like USER_TYPE and USER_VERIFY, is a plain int; this class attaches
                 * no meaning to its values.
                 */
                private int USER_DELETE;
                private String ZHUANJIA_NAME;
                private String ZHUANJIA_ZHIWEI;
                private int JIFEN;
                private String DOCTOR_ID;
                private String ZHUANJIA_JIESHAO;
                private int ZHUANJIA_FANGWENLIANG;
                private String KESHI_ID;
                private String USER_NICKNAME;
                /**
                 * USER_BALANCE is a double, so amounts are binary floating point: adding 0.1 and
                 * 0.2 gives 0.30000000000000004 rather than exactly 0.3.
                 */
                private double USER_BALANCE;
                private String ZHUANJIA_CITYNAME;
                private String ZHUANJIA_YIYUAN;
                private String ZHUANJIA_SHANCHANG;
                private String ZHUANJIA_KESHI;
                private String USER_PHOTO;
                /**
                 * ZHUANJIA_PROVINCE exists in this record but not in SelectUserBean or
                 * ZYISHENGBean, so code that reads the same field across the three record types
                 * must treat this one separately.
                 */
                private String ZHUANJIA_PROVINCE;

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

            /**
             * Person record for the Z_YISHENG field. Compared with ZZHUANJIABean it adds
             * YISHENG_ZIGEZHENG and USER_SEX and lacks XUEFEN, JIFEN, USER_BALANCE,
             * ZHUANJIA_FANGWENLIANG and the city and province fields, so those getters do not
             * exist on it.
             */
            public static class ZYISHENGBean {

                private String USER_ID;
                private String USER_CELLPHONE;
                private String USER_PASSWORD;
                private String USER_TIME;
                private String TOKEN;
                /**
                 * As in the other records, these ints read 0 when never set.
                 */
                private int USER_TYPE;
                private int USER_VERIFY;
                private int USER_DELETE;
                private String YISHENG_ZIGEZHENG;
                private String ZHUANJIA_NAME;
                private String ZHUANJIA_ZHIWEI;
                private String DOCTOR_ID;
                private String ZHUANJIA_JIESHAO;
                private String KESHI_ID;
                private String USER_NICKNAME;
                private String ZHUANJIA_KESHI;
                private String USER_SEX;
                private String USER_PHOTO;
                private String ZHUANJIA_SHANCHANG;
                private String ZHUANJIA_YIYUAN;

                /**
                 * This DOCTOR_ID is independent of the entry's Z_YISHENGID; the bean does not
                 * check that they agree.
                 */
                public String getDOCTOR_ID() {
                    return DOCTOR_ID;
                }

                public void setDOCTOR_ID(String DOCTOR_ID) {
                    this.DOCTOR_ID = DOCTOR_ID;
                }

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

                public String getKESHI_ID() {
                    return KESHI_ID;
                }

                public void setKESHI_ID(String KESHI_ID) {
                    this.KESHI_ID = KESHI_ID;
                }

                /**
                 * USER_SEX is a String, the same type as HUANZHE_SEX on the entry; neither value
                 * is normalized here.
                 */
                public String getUSER_SEX() {
                    return USER_SEX;
                }

                public void setUSER_SEX(String USER_SEX) {
                    this.USER_SEX = USER_SEX;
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
            }
        }

        /**
         * The single user record at DataBean level. It carries both TOKEN and TOKEN_WAP, and
         * unlike ZZHUANJIABean it has no DOCTOR_ID or ZHUANJIA_PROVINCE.
         */
        public static class SelectUserBean {

            private String USER_ID;
            private String USER_CELLPHONE;
            private String USER_PASSWORD;
            private int XUEFEN;
            private String USER_TIME;
            private String ZHUANJIA_CITYID;
            /**
             * TOKEN_WAP and TOKEN are set and read separately; changing one leaves the other as it
             * was.
             */
            private String TOKEN_WAP;
            private String TOKEN;
            private int USER_TYPE;
            private int USER_VERIFY;
            private int USER_DELETE;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_ZHIWEI;
            private int JIFEN;
            private String USER_SEX;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private String KESHI_ID;
            private String USER_NICKNAME;
            /**
             * Same double type as in ZZHUANJIABean, with the same rounding behaviour for decimal
             * amounts.
             */
            private double USER_BALANCE;
            private String ZHUANJIA_CITYNAME;
            private String ZHUANJIA_YIYUAN;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_KESHI;
            private String USER_PHOTO;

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

            public String getZHUANJIA_CITYNAME() {
                return ZHUANJIA_CITYNAME;
            }

            public void setZHUANJIA_CITYNAME(String ZHUANJIA_CITYNAME) {
                this.ZHUANJIA_CITYNAME = ZHUANJIA_CITYNAME;
            }

            public String getZHUANJIA_SHANCHANG() {
                return ZHUANJIA_SHANCHANG;
            }

            public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
                this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
            }

            public String getZHUANJIA_ZHIWEI() {
                return ZHUANJIA_ZHIWEI;
            }

            public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
                this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
            }

            /**
             * Returns the int directly, 0 if never set.
             */
            public int getZHUANJIA_FANGWENLIANG() {
                return ZHUANJIA_FANGWENLIANG;
            }

            public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
                this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
            }

            public String getZHUANJIA_KESHI() {
                return ZHUANJIA_KESHI;
            }

            public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
                this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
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

            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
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

            public int getUSER_VERIFY() {
                return USER_VERIFY;
            }

            public void setUSER_VERIFY(int USER_VERIFY) {
                this.USER_VERIFY = USER_VERIFY;
            }

            public String getTOKEN_WAP() {
                return TOKEN_WAP;
            }

            public void setTOKEN_WAP(String TOKEN_WAP) {
                this.TOKEN_WAP = TOKEN_WAP;
            }

            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
            }

            /**
             * Like every getter in this file, it returns the field as stored; the beans keep no
             * derived or cached values, so nothing needs refreshing after a setter call.
             */
            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }
    }
}
