/*
 * Holds a result as plain mutable objects. YYGHList carries a code, a count, a message and a list
 * of DataBean records. Each DataBean nests DOCTORBean, USERBean, HUANZHEBean, three region beans
 * (COUNTYBean, CITYBean, PROVINCEBean) and a list of PhotosBean. No method computes, converts or
 * checks anything: each setter writes one field and each getter returns it. Setters keep the
 * references they are given, so lists and nested beans are shared with the caller. No call order
 * is required, and reading before writing returns the Java default: null, 0 or 0.0.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Top-level holder; none of its values depend on each other, and toString is not overridden, so
 * printing an instance shows only the class name and hash code.
 */
public class YYGHList {

    /**
     * Kept as text, not a number, and never interpreted here; a value such as "200" stays the
     * string "200".
     */
    private String code;
    /**
     * Not derived from data, and nothing keeps the two in step: count can read 5 while data holds
     * two entries. An unset count reads 0.
     */
    private int count;
    /**
     * Free text with no length or null check; it reads null until set.
     */
    private String message;
    /**
     * Starts as null, not as an empty list; no list is ever created inside this class.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns 0 both when never set and when 0 was set; a primitive int cannot tell the two apart.
     */
    public int getCount() {
        return count;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * this object, and the result is null until setData runs.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show here too. Null is accepted and simply stored.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so `new YYGHList.DataBean()` works without an outer YYGHList, and a record
     * holds no link back to the list that contains it.
     */
    public static class DataBean {

        /**
         * Separate from DOCTOR.KESHI_ID; setting either one leaves the other unchanged.
         */
        private String KESHI_ID;
        private String REGION_ID;
        private String RESERVATION_SEETING_ID;
        /**
         * Its name differs from RESERVATION_SEETING_ID by an underscore and by spelling. The two
         * are unrelated fields, so use the exact name when editing accessors.
         */
        private String RESERVATIONAPPLY_ID;
        /**
         * DOCTOR_ID, USER_ID and HUANZHE_ID each duplicate an id inside the matching nested bean.
         * No code here copies or compares them, so they can disagree.
         */
        private String DOCTOR_ID;
        private String USER_ID;
        private String HUANZHE_ID;
        private String JIBING_ID;
        private String JIBING;
        private String ADDRESS;
        private String DIZHI;
        /**
         * Held as a String, so arithmetic needs parsing elsewhere; "12.50" stays text and no
         * numeric format is checked.
         */
        private String PRICE;
        /**
         * An int rather than a boolean: any integer is accepted, and an unset value reads 0, the
         * same as an explicit 0.
         */
        private int IS_PLAY;
        private String DETAIL;
        /**
         * Stored as plain text with no parsing or format check, so any string is accepted.
         */
        private String CREATE_DATE;
        /**
         * BD_LONG and BD_LAT are independent strings; either can be set without the other, and
         * neither is range-checked or parsed.
         */
        private String BD_LONG;
        private String BD_LAT;
        /**
         * Lower-case name among upper-case fields; its bean property is "state". It defaults to 0
         * like the other ints.
         */
        private int state;
        /**
         * All nested beans are null until set, so a chained read such as
         * getDOCTOR().getUSER_NICKNAME() throws NullPointerException on an unfilled record.
         */
        private DOCTORBean DOCTOR;
        private COUNTYBean COUNTY;
        private USERBean USER;
        private PROVINCEBean PROVINCE;
        private CITYBean CITY;
        private HUANZHEBean HUANZHE;
        /**
         * Independent of CREATE_DATE; nothing derives one from the other.
         */
        private String time;
        /**
         * Null until setPhotos runs, not an empty list, so callers iterating it must handle null.
         */
        private List<PhotosBean> photos;

        public String getREGION_ID() {
            return REGION_ID;
        }

        public void setREGION_ID(String REGION_ID) {
            this.REGION_ID = REGION_ID;
        }

        /**
         * The property is int-typed, so it is exposed through a get-prefixed accessor rather than
         * an is-prefixed one.
         */
        public int getIS_PLAY() {
            return IS_PLAY;
        }

        public void setIS_PLAY(int IS_PLAY) {
            this.IS_PLAY = IS_PLAY;
        }

        /**
         * Under JavaBeans naming, a name whose first two letters are capitals is kept as is, so
         * this getter maps to property "KESHI_ID", matching the field.
         */
        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public String getBD_LAT() {
            return BD_LAT;
        }

        public void setBD_LAT(String BD_LAT) {
            this.BD_LAT = BD_LAT;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getJIBING_ID() {
            return JIBING_ID;
        }

        public void setJIBING_ID(String JIBING_ID) {
            this.JIBING_ID = JIBING_ID;
        }

        public String getRESERVATIONAPPLY_ID() {
            return RESERVATIONAPPLY_ID;
        }

        public void setRESERVATIONAPPLY_ID(String RESERVATIONAPPLY_ID) {
            this.RESERVATIONAPPLY_ID = RESERVATIONAPPLY_ID;
        }

        public String getJIBING() {
            return JIBING;
        }

        public void setJIBING(String JIBING) {
            this.JIBING = JIBING;
        }

        public String getDIZHI() {
            return DIZHI;
        }

        public void setDIZHI(String DIZHI) {
            this.DIZHI = DIZHI;
        }

        /**
         * Returns the stored HUANZHEBean itself, so edits made through it change this record.
         */
        public HUANZHEBean getHUANZHE() {
            return HUANZHE;
        }

        /**
         * Stores the reference without copying; the same HUANZHEBean can end up shared by several
         * records.
         */
        public void setHUANZHE(HUANZHEBean HUANZHE) {
            this.HUANZHE = HUANZHE;
        }

        public String getBD_LONG() {
            return BD_LONG;
        }

        public void setBD_LONG(String BD_LONG) {
            this.BD_LONG = BD_LONG;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getRESERVATION_SEETING_ID() {
            return RESERVATION_SEETING_ID;
        }

        public void setRESERVATION_SEETING_ID(String RESERVATION_SEETING_ID) {
            this.RESERVATION_SEETING_ID = RESERVATION_SEETING_ID;
        }

        /**
         * Returns the shared DOCTORBean reference, or null if never set.
         */
        public DOCTORBean getDOCTOR() {
            return DOCTOR;
        }

        public void setDOCTOR(DOCTORBean DOCTOR) {
            this.DOCTOR = DOCTOR;
        }

        public COUNTYBean getCOUNTY() {
            return COUNTY;
        }

        public void setCOUNTY(COUNTYBean COUNTY) {
            this.COUNTY = COUNTY;
        }

        public String getHUANZHE_ID() {
            return HUANZHE_ID;
        }

        public void setHUANZHE_ID(String HUANZHE_ID) {
            this.HUANZHE_ID = HUANZHE_ID;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(String DETAIL) {
            this.DETAIL = DETAIL;
        }

        public USERBean getUSER() {
            return USER;
        }

        public void setUSER(USERBean USER) {
            this.USER = USER;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public CITYBean getCITY() {
            return CITY;
        }

        public void setCITY(CITYBean CITY) {
            this.CITY = CITY;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        public PROVINCEBean getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(PROVINCEBean PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Returns the live list, or null; entries added through it become part of this record.
         */
        public List<PhotosBean> getPhotos() {
            return photos;
        }

        /**
         * Keeps the given list reference; null or an empty list are both stored unchanged.
         */
        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

        /**
         * Static nested profile bean. It shares 29 fields with USERBean and adds
         * YISHENG_ZIGEZHENG, but the two classes are not related by inheritance. Moving values
         * between them therefore means copying each field by hand.
         */
        public static class DOCTORBean {

            private String USER_ID;
            private int USER_TYPE;
            private String USER_PHOTO;
            private int XUEFEN;
            private String ZHUANJIA_YIYUAN;
            private String USER_NICKNAME;
            private String DOCTOR_ID;
            private String KESHI_ID;
            private int IS_INVITATION;
            /**
             * A double, so binary floating point applies: 0.1 + 0.2 reads back as
             * 0.30000000000000004, not exactly 0.3.
             */
            private double MONEY;
            /**
             * A plain String with no masking; nothing here hides or clears it.
             */
            private String TOKEN;
            private int JIFEN;
            private int USER_DELETE;
            private String USER_SEX;
            private String USER_TIME;
            private String USER_CELLPHONE;
            private int IS_BINGLI_TJ;
            private int VOLUNTEER_STATUS;
            private String ZHUANJIA_ZHIWEI;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private int DOC_ISVERIFY;
            /**
             * Only a stored number; nothing in these classes sorts or compares records by it.
             */
            private int orderBy;
            private int USER_VERIFY;
            /**
             * An int, unlike the String ids beside it, so it cannot hold non-numeric text and
             * reads 0 when unset.
             */
            private int ZHUANJIA_YIYUAN_ID;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_KESHI;
            private int Is_Salesman;
            private String YISHENG_ZIGEZHENG;

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * Returns the raw double with no rounding applied.
             */
            public double getMONEY() {
                return MONEY;
            }

            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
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

            /**
             * Bean introspection lowers the first letter here, giving property "orderBy", the same
             * as the field.
             */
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

            /**
             * Returns the stored string unchanged, or null if never set.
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

            public int getZHUANJIA_YIYUAN_ID() {
                return ZHUANJIA_YIYUAN_ID;
            }

            public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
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
             * Independent of DataBean.DOCTOR_ID; reading one says nothing about the other.
             */
            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * COUNTYBean and CITYBean declare the same five fields, yet they are distinct types. An
         * instance of one cannot be assigned where the other is expected.
         */
        public static class COUNTYBean {

            /**
             * An int id, while the record-level ids in DataBean are Strings.
             */
            private int id;
            private String city_name_zh;
            private String city_code;
            /**
             * Holds only a number; no reference to another region bean is kept or resolved.
             */
            private int parent_id;
            /**
             * Any int is accepted; no range or ordering of levels is enforced.
             */
            private int city_level;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCity_name_zh() {
                return city_name_zh;
            }

            public void setCity_name_zh(String city_name_zh) {
                this.city_name_zh = city_name_zh;
            }

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public int getCity_level() {
                return city_level;
            }

            public void setCity_level(int city_level) {
                this.city_level = city_level;
            }
        }

        /**
         * Same shape as the county and city beans, plus city_name_en.
         */
        public static class PROVINCEBean {

            private int id;
            /**
             * Present only in this region bean, so the county and city carry no field of this
             * name.
             */
            private String city_name_en;
            private String city_name_zh;
            private String city_code;
            private int parent_id;
            private int city_level;

            public int getCity_level() {
                return city_level;
            }

            public void setCity_level(int city_level) {
                this.city_level = city_level;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCity_name_en() {
                return city_name_en;
            }

            public void setCity_name_en(String city_name_en) {
                this.city_name_en = city_name_en;
            }

            public String getCity_name_zh() {
                return city_name_zh;
            }

            public void setCity_name_zh(String city_name_zh) {
                this.city_name_zh = city_name_zh;
            }
        }

        /**
         * Same fields as COUNTYBean; the two are kept as separate classes.
         */
        public static class CITYBean {
            private int id;
            private String city_name_zh;
            private String city_code;
            private int parent_id;
            private int city_level;

            public int getCity_level() {
                return city_level;
            }

            public void setCity_level(int city_level) {
                this.city_level = city_level;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the stored name, or null when unset.
             */
            public String getCity_name_zh() {
                return city_name_zh;
            }

            public void setCity_name_zh(String city_name_zh) {
                this.city_name_zh = city_name_zh;
            }
        }

        /**
         * Static nested bean. Its HUANZHE_ID is separate from DataBean.HUANZHE_ID, and no code
         * here checks that they match.
         */
        public static class HUANZHEBean {

            private String HUANZHE_ID;
            private String HUANZHE_NAME;
            private String HUANZHE_SEX;
            /**
             * Stored as text with no date parsing, so any format or value is accepted.
             */
            private String HUANZHE_BIRTHDAY;
            private String HUANZHE_BINGLI;
            /**
             * Independent of DataBean.USER_ID and of USERBean.USER_ID; nothing links them.
             */
            private String HUANZHE_USER_ID;
            /**
             * An int flag that is stored only; nothing here acts on its value.
             */
            private int HUANZHE_DELETE;
            private String HUANZHE_CELLPHONE;
            /**
             * Defaults to 0 when unset, like every int field in these beans.
             */
            private int HUANZHE_ISSHOW;

            public String getHUANZHE_NAME() {
                return HUANZHE_NAME;
            }

            public void setHUANZHE_NAME(String HUANZHE_NAME) {
                this.HUANZHE_NAME = HUANZHE_NAME;
            }

            public String getHUANZHE_ID() {
                return HUANZHE_ID;
            }

            public void setHUANZHE_ID(String HUANZHE_ID) {
                this.HUANZHE_ID = HUANZHE_ID;
            }

            public String getHUANZHE_SEX() {
                return HUANZHE_SEX;
            }

            public void setHUANZHE_SEX(String HUANZHE_SEX) {
                this.HUANZHE_SEX = HUANZHE_SEX;
            }

            public String getHUANZHE_BIRTHDAY() {
                return HUANZHE_BIRTHDAY;
            }

            public void setHUANZHE_BIRTHDAY(String HUANZHE_BIRTHDAY) {
                this.HUANZHE_BIRTHDAY = HUANZHE_BIRTHDAY;
            }

            public String getHUANZHE_BINGLI() {
                return HUANZHE_BINGLI;
            }

            public void setHUANZHE_BINGLI(String HUANZHE_BINGLI) {
                this.HUANZHE_BINGLI = HUANZHE_BINGLI;
            }

            public String getHUANZHE_USER_ID() {
                return HUANZHE_USER_ID;
            }

            public void setHUANZHE_USER_ID(String HUANZHE_USER_ID) {
                this.HUANZHE_USER_ID = HUANZHE_USER_ID;
            }

            public int getHUANZHE_DELETE() {
                return HUANZHE_DELETE;
            }

            public void setHUANZHE_DELETE(int HUANZHE_DELETE) {
                this.HUANZHE_DELETE = HUANZHE_DELETE;
            }

            public String getHUANZHE_CELLPHONE() {
                return HUANZHE_CELLPHONE;
            }

            public void setHUANZHE_CELLPHONE(String HUANZHE_CELLPHONE) {
                this.HUANZHE_CELLPHONE = HUANZHE_CELLPHONE;
            }

            public int getHUANZHE_ISSHOW() {
                return HUANZHE_ISSHOW;
            }

            public void setHUANZHE_ISSHOW(int HUANZHE_ISSHOW) {
                this.HUANZHE_ISSHOW = HUANZHE_ISSHOW;
            }
        }

        /**
         * Shares 29 fields with DOCTORBean, drops YISHENG_ZIGEZHENG, and adds TOKEN_WAP and
         * USER_BALANCE, for 31 fields in all.
         */
        public static class USERBean {

            private String USER_ID;
            private int USER_TYPE;
            private String USER_PHOTO;
            private int XUEFEN;
            private String ZHUANJIA_YIYUAN;
            private String USER_NICKNAME;
            private String DOCTOR_ID;
            private String KESHI_ID;
            private int IS_INVITATION;
            /**
             * MONEY and USER_BALANCE are two separate doubles; setting one never updates the
             * other.
             */
            private double MONEY;
            /**
             * A separate string from TOKEN; each is set and read on its own.
             */
            private String TOKEN_WAP;
            private String TOKEN;
            private int JIFEN;
            private int USER_DELETE;
            private String USER_SEX;
            private String USER_TIME;
            private String USER_CELLPHONE;
            private int IS_BINGLI_TJ;
            private int VOLUNTEER_STATUS;
            private String ZHUANJIA_ZHIWEI;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private int DOC_ISVERIFY;
            private int orderBy;
            private int USER_VERIFY;
            private int ZHUANJIA_YIYUAN_ID;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_KESHI;
            private int Is_Salesman;
            /**
             * Exists only in this bean; DOCTORBean has no field with this name.
             */
            private double USER_BALANCE;

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * Returns the raw double as stored, with no currency scale or rounding.
             */
            public double getMONEY() {
                return MONEY;
            }

            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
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

            /**
             * Returns the stored string unchanged; no getter here trims or hides it.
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

            public int getZHUANJIA_YIYUAN_ID() {
                return ZHUANJIA_YIYUAN_ID;
            }

            public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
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
             * Same derived property name, "is_Salesman", as the matching getter in DOCTORBean.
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

            public int getIS_INVITATION() {
                return IS_INVITATION;
            }

            public void setIS_INVITATION(int IS_INVITATION) {
                this.IS_INVITATION = IS_INVITATION;
            }

            /**
             * Returns 0.0 when never set, the same as an explicit zero balance.
             */
            public double getUSER_BALANCE() {
                return USER_BALANCE;
            }

            /**
             * Accepts any double, including negatives and NaN; no check is made.
             */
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

            /**
             * Independent of getTOKEN; each returns its own field.
             */
            public String getTOKEN_WAP() {
                return TOKEN_WAP;
            }

            public void setTOKEN_WAP(String TOKEN_WAP) {
                this.TOKEN_WAP = TOKEN_WAP;
            }

            /**
             * A primitive int, so it reads 0 until set.
             */
            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Static nested bean for one entry of DataBean.photos. Its ids are plain strings and are
         * not checked against the owning record.
         */
        public static class PhotosBean {

            /**
             * Not compared with any id in DataBean; the two can differ.
             */
            private String Z_HUIZHEN_HUIZHEN_ID;
            private String Z_HUIZHEN_PHOTO_ID;
            /**
             * An int; any value is accepted and nothing here branches on it.
             */
            private int Z_HUIZHEN_TYPE;
            private String Z_HUIZHEN_SHUOMING;
            /**
             * Held as a plain string; its content is not checked or loaded here.
             */
            private String Z_HUIZHEN_PHOTO;

            public int getZ_HUIZHEN_TYPE() {
                return Z_HUIZHEN_TYPE;
            }

            public void setZ_HUIZHEN_TYPE(int Z_HUIZHEN_TYPE) {
                this.Z_HUIZHEN_TYPE = Z_HUIZHEN_TYPE;
            }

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

            /**
             * Stores the value as given; null and empty strings are both accepted.
             */
            public void setZ_HUIZHEN_PHOTO_ID(String Z_HUIZHEN_PHOTO_ID) {
                this.Z_HUIZHEN_PHOTO_ID = Z_HUIZHEN_PHOTO_ID;
            }
        }
    }
}
