/*
 * Holds a status code, a message and one DataBean record in plain mutable objects, with no logic
 * beyond reading and writing fields. DataBean keeps flat identifier strings next to nested objects
 * (DOCTORBean, USERBean, HUANZHEBean, KESHIBean, three region classes) and a list of PhotosBean
 * entries. Identifiers stored flat in DataBean and those inside its nested objects are independent
 * fields. Every getter hands back the stored reference or primitive as is, and any field never set
 * stays null, 0 or 0.0. No call order is required, so objects can be filled in any sequence.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts
 * empty. equals and hashCode are not overridden, so two instances holding identical values compare
 * unequal and hash by identity.
 */
public class YYGHXXBean {

    /**
     * code is a String rather than a number, so checks against it need equals. Comparing it with a
     * literal using == can be false even when the characters match, because == compares
     * references. A null code makes code.equals(...) throw NullPointerException, so compare from
     * the literal's side.
     */
    private String code;
    /**
     * data holds a single DataBean, not a list. It is null until setData runs, so a chain such as
     * getData().getDOCTOR() needs a null check at each step.
     */
    private DataBean data;
    /**
     * message is a String that stays null when never set. Nothing here ties its content to code.
     */
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean instance stored here, so changes made through the returned object
     * are seen by every later getData call.
     */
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
     * DataBean is static, so it can be created on its own as new YYGHXXBean.DataBean() without an
     * enclosing YYGHXXBean. Each of its own nested classes is static as well and is created the
     * same way.
     */
    public static class DataBean {

        /**
         * PRICE is kept as text, so no numeric range or format is enforced here. Code that
         * converts it, for example with Double.parseDouble, gets a NumberFormatException for
         * non-numeric text and a NullPointerException when the field was never set.
         */
        private String PRICE;
        /**
         * BD_LAT and BD_LONG are separate strings with no pairing check, so one can be set while
         * the other stays null. Any parse to a number happens outside this class.
         */
        private String BD_LAT;
        /**
         * CREATE_DATE and time are both plain strings. No format is parsed or validated, and
         * nothing here keeps them consistent with each other.
         */
        private String CREATE_DATE;
        private String RESERVATION_SEETING_ID;
        private String REGION_ID;
        /**
         * IS_PLAY is an int, so it reads 0 when never set, and an unset value cannot be told apart
         * from an explicit 0.
         */
        private int IS_PLAY;
        private String DIZHI;
        /**
         * DOCTOR_ID and the DOCTOR object are stored independently. setDOCTOR does not update
         * DOCTOR_ID, and setDOCTOR_ID does not replace DOCTOR. A caller changing one must change
         * the other to keep them matched, since DOCTOR.getDOCTOR_ID() may differ from this value.
         */
        private String DOCTOR_ID;
        private DOCTORBean DOCTOR;
        private String DETAIL;
        private String time;
        private String RESERVATIONAPPLY_ID;
        private String ADDRESS;
        private String USER_ID;
        /**
         * JIBING and JIBING_ID sit side by side as two independent strings, and neither setter
         * touches the other.
         */
        private String JIBING;
        /**
         * PROVINCE, CITY and COUNTY each have their own class even though their shapes nearly
         * match, so an instance of one cannot be assigned to a field of another. REGION_ID is a
         * separate string that none of them updates.
         */
        private PROVINCEBean PROVINCE;
        /**
         * KESHI carries its own KESHI_ID as a String, and the flat KESHI_ID field below is another
         * String. Comparing the two needs equals, and nothing keeps them equal.
         */
        private KESHIBean KESHI;
        private COUNTYBean COUNTY;
        private CITYBean CITY;
        private String BD_LONG;
        /**
         * USER is a USERBean and DOCTOR a DOCTORBean. Although both classes share most field
         * names, they are distinct types with no common parent here, so code that reads the shared
         * fields has to handle each type separately.
         */
        private USERBean USER;
        private String JIBING_ID;
        private String KESHI_ID;
        private String HUANZHE_ID;
        /**
         * state, like IS_PLAY, defaults to 0. Its accessors are getState and setState because the
         * field name is lower case, unlike the upper-case fields around it.
         */
        private int state;
        /**
         * HUANZHE and HUANZHE_ID are unlinked in the same way as DOCTOR and DOCTOR_ID, and
         * HUANZHE.getHUANZHE_ID() is never checked against this field.
         */
        private HUANZHEBean HUANZHE;
        /**
         * photos is null until setPhotos is called, so looping over getPhotos() without a null
         * check throws NullPointerException on a DataBean that never received a list. An empty
         * list and a null list are both possible and are distinct stored states.
         */
        private List<PhotosBean> photos;

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getBD_LAT() {
            return BD_LAT;
        }

        public void setBD_LAT(String BD_LAT) {
            this.BD_LAT = BD_LAT;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getRESERVATION_SEETING_ID() {
            return RESERVATION_SEETING_ID;
        }

        public void setRESERVATION_SEETING_ID(String RESERVATION_SEETING_ID) {
            this.RESERVATION_SEETING_ID = RESERVATION_SEETING_ID;
        }

        public String getREGION_ID() {
            return REGION_ID;
        }

        public void setREGION_ID(String REGION_ID) {
            this.REGION_ID = REGION_ID;
        }

        public int getIS_PLAY() {
            return IS_PLAY;
        }

        public void setIS_PLAY(int IS_PLAY) {
            this.IS_PLAY = IS_PLAY;
        }

        public String getDIZHI() {
            return DIZHI;
        }

        public void setDIZHI(String DIZHI) {
            this.DIZHI = DIZHI;
        }

        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        public DOCTORBean getDOCTOR() {
            return DOCTOR;
        }

        public void setDOCTOR(DOCTORBean DOCTOR) {
            this.DOCTOR = DOCTOR;
        }

        public String getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(String DETAIL) {
            this.DETAIL = DETAIL;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRESERVATIONAPPLY_ID() {
            return RESERVATIONAPPLY_ID;
        }

        public void setRESERVATIONAPPLY_ID(String RESERVATIONAPPLY_ID) {
            this.RESERVATIONAPPLY_ID = RESERVATIONAPPLY_ID;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getJIBING() {
            return JIBING;
        }

        public void setJIBING(String JIBING) {
            this.JIBING = JIBING;
        }

        public PROVINCEBean getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(PROVINCEBean PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public KESHIBean getKESHI() {
            return KESHI;
        }

        public void setKESHI(KESHIBean KESHI) {
            this.KESHI = KESHI;
        }

        public COUNTYBean getCOUNTY() {
            return COUNTY;
        }

        public void setCOUNTY(COUNTYBean COUNTY) {
            this.COUNTY = COUNTY;
        }

        public CITYBean getCITY() {
            return CITY;
        }

        public void setCITY(CITYBean CITY) {
            this.CITY = CITY;
        }

        public String getBD_LONG() {
            return BD_LONG;
        }

        public void setBD_LONG(String BD_LONG) {
            this.BD_LONG = BD_LONG;
        }

        public USERBean getUSER() {
            return USER;
        }

        public void setUSER(USERBean USER) {
            this.USER = USER;
        }

        public String getJIBING_ID() {
            return JIBING_ID;
        }

        public void setJIBING_ID(String JIBING_ID) {
            this.JIBING_ID = JIBING_ID;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public String getHUANZHE_ID() {
            return HUANZHE_ID;
        }

        public void setHUANZHE_ID(String HUANZHE_ID) {
            this.HUANZHE_ID = HUANZHE_ID;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public HUANZHEBean getHUANZHE() {
            return HUANZHE;
        }

        public void setHUANZHE(HUANZHEBean HUANZHE) {
            this.HUANZHE = HUANZHE;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this DataBean's photos as well.
         */
        public List<PhotosBean> getPhotos() {
            return photos;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show up here. Passing null clears the field.
         */
        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

        /**
         * PhotosBean holds one entry of the photos list. Its String fields carry identifiers and
         * text, and its only numeric field is an int.
         */
        public static class PhotosBean {

            /**
             * Z_HUIZHEN_HUIZHEN_ID and Z_HUIZHEN_PHOTO_ID are separate strings. Nothing checks
             * Z_HUIZHEN_HUIZHEN_ID against any identifier in the enclosing DataBean.
             */
            private String Z_HUIZHEN_HUIZHEN_ID;
            private String Z_HUIZHEN_PHOTO;
            private String Z_HUIZHEN_PHOTO_ID;
            private String Z_HUIZHEN_SHUOMING;
            /**
             * As an int, Z_HUIZHEN_TYPE has no way to mark "absent" other than 0, so a caller
             * choosing behaviour by type treats an unset entry as type 0.
             */
            private int Z_HUIZHEN_TYPE;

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

            public String getZ_HUIZHEN_PHOTO_ID() {
                return Z_HUIZHEN_PHOTO_ID;
            }

            public void setZ_HUIZHEN_PHOTO_ID(String Z_HUIZHEN_PHOTO_ID) {
                this.Z_HUIZHEN_PHOTO_ID = Z_HUIZHEN_PHOTO_ID;
            }

            public String getZ_HUIZHEN_SHUOMING() {
                return Z_HUIZHEN_SHUOMING;
            }

            public void setZ_HUIZHEN_SHUOMING(String Z_HUIZHEN_SHUOMING) {
                this.Z_HUIZHEN_SHUOMING = Z_HUIZHEN_SHUOMING;
            }

            public int getZ_HUIZHEN_TYPE() {
                return Z_HUIZHEN_TYPE;
            }

            public void setZ_HUIZHEN_TYPE(int Z_HUIZHEN_TYPE) {
                this.Z_HUIZHEN_TYPE = Z_HUIZHEN_TYPE;
            }
        }

        /**
         * PROVINCEBean is the only one of the three region classes with city_name_en. CITYBean and
         * COUNTYBean lack it, so code reading that field must stay on PROVINCEBean.
         */
        public static class PROVINCEBean {

            /**
             * parent_id and id are ints, unlike the String identifiers used elsewhere in DataBean.
             * Matching them against a String needs an explicit conversion, and Integer.parseInt on
             * non-digit text throws NumberFormatException.
             */
            private int parent_id;
            /**
             * city_level is an int with no range check, and an unset value reads 0.
             */
            private int city_level;
            /**
             * city_code is a String, so leading zeros in it survive where the int id beside it
             * could not hold them. For example, "007" stays three characters, but as an int it
             * becomes 7.
             */
            private String city_code;
            private int id;
            private String city_name_en;
            private String city_name_zh;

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
         * KESHIBean uses String for both PARENT_ID and KESHI_ID, in contrast with the int
         * parent_id and id of the region classes.
         */
        public static class KESHIBean {

            private String KESHI_NAME;
            /**
             * CREATE_TIME is kept as raw text with no parsing or validation.
             */
            private String CREATE_TIME;
            private String PARENT_ID;
            private String KESHI_ID;

            public String getKESHI_NAME() {
                return KESHI_NAME;
            }

            public void setKESHI_NAME(String KESHI_NAME) {
                this.KESHI_NAME = KESHI_NAME;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getPARENT_ID() {
                return PARENT_ID;
            }

            public void setPARENT_ID(String PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }
        }

        /**
         * COUNTYBean matches CITYBean field for field yet is a separate class. Moving a value from
         * one to the other means copying each of the five fields by hand.
         */
        public static class COUNTYBean {

            private int parent_id;
            private int city_level;
            private String city_code;
            private int id;
            private String city_name_zh;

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

            public String getCity_name_zh() {
                return city_name_zh;
            }

            public void setCity_name_zh(String city_name_zh) {
                this.city_name_zh = city_name_zh;
            }
        }

        /**
         * CITYBean shares the shape of COUNTYBean, but a change to the fields of one does not
         * carry over to the other or to PROVINCEBean.
         */
        public static class CITYBean {

            private int parent_id;
            private int city_level;
            private String city_code;
            private int id;
            private String city_name_zh;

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

            public String getCity_name_zh() {
                return city_name_zh;
            }

            public void setCity_name_zh(String city_name_zh) {
                this.city_name_zh = city_name_zh;
            }
        }

        /**
         * USERBean differs from DOCTORBean by holding TOKEN_WAP and USER_BALANCE and by lacking
         * YISHENG_ZIGEZHENG. The remaining fields have the same names and types in both classes.
         */
        public static class USERBean {

            /**
             * DOCTOR_ID and USER_ID live inside USERBean as plain strings. Nothing here checks
             * them against the DOCTOR_ID or USER_ID of the enclosing DataBean.
             */
            private String DOCTOR_ID;
            /**
             * DOC_ISVERIFY, IS_BINGLI_TJ, IS_INVITATION and the other int flags read 0 when never
             * set, so callers cannot tell 0 from a missing value.
             */
            private int DOC_ISVERIFY;
            private int IS_BINGLI_TJ;
            private int IS_INVITATION;
            /**
             * Is_Salesman breaks the upper-case pattern, and its accessors are getIs_Salesman and
             * setIs_Salesman, so a search for an all-capitals spelling will not find them.
             */
            private int Is_Salesman;
            private int JIFEN;
            private String KESHI_ID;
            /**
             * MONEY and USER_BALANCE are binary doubles, so decimal amounts are not exact. For
             * example, 0.1 + 0.2 yields 0.30000000000000004, which makes summing these values or
             * comparing them with == unreliable.
             */
            private double MONEY;
            private String TOKEN;
            private String TOKEN_WAP;
            private double USER_BALANCE;
            private String USER_CELLPHONE;
            private int USER_DELETE;
            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_PHOTO;
            private String USER_SEX;
            /**
             * USER_TIME is raw text with no parsing or format check here.
             */
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            private int VOLUNTEER_STATUS;
            private int XUEFEN;
            private int ZHUANJIA_FANGWENLIANG;
            private String ZHUANJIA_JIESHAO;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_YIYUAN;
            /**
             * ZHUANJIA_YIYUAN_ID is an int while ZHUANJIA_YIYUAN is a String. They are set
             * separately, and nothing keeps them consistent.
             */
            private int ZHUANJIA_YIYUAN_ID;
            private String ZHUANJIA_ZHIWEI;
            /**
             * orderBy is a plain int that nothing in this class sorts by. An unset value reads 0,
             * so several unset entries tie if a caller sorts on it.
             */
            private int orderBy;

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public int getDOC_ISVERIFY() {
                return DOC_ISVERIFY;
            }

            public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
                this.DOC_ISVERIFY = DOC_ISVERIFY;
            }

            public int getIS_BINGLI_TJ() {
                return IS_BINGLI_TJ;
            }

            public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
                this.IS_BINGLI_TJ = IS_BINGLI_TJ;
            }

            public int getIS_INVITATION() {
                return IS_INVITATION;
            }

            public void setIS_INVITATION(int IS_INVITATION) {
                this.IS_INVITATION = IS_INVITATION;
            }

            public int getIs_Salesman() {
                return Is_Salesman;
            }

            public void setIs_Salesman(int Is_Salesman) {
                this.Is_Salesman = Is_Salesman;
            }

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
            }

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            public double getMONEY() {
                return MONEY;
            }

            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
            }

            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
            }

            public String getTOKEN_WAP() {
                return TOKEN_WAP;
            }

            public void setTOKEN_WAP(String TOKEN_WAP) {
                this.TOKEN_WAP = TOKEN_WAP;
            }

            public double getUSER_BALANCE() {
                return USER_BALANCE;
            }

            public void setUSER_BALANCE(double USER_BALANCE) {
                this.USER_BALANCE = USER_BALANCE;
            }

            public String getUSER_CELLPHONE() {
                return USER_CELLPHONE;
            }

            public void setUSER_CELLPHONE(String USER_CELLPHONE) {
                this.USER_CELLPHONE = USER_CELLPHONE;
            }

            public int getUSER_DELETE() {
                return USER_DELETE;
            }

            public void setUSER_DELETE(int USER_DELETE) {
                this.USER_DELETE = USER_DELETE;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getUSER_NICKNAME() {
                return USER_NICKNAME;
            }

            public void setUSER_NICKNAME(String USER_NICKNAME) {
                this.USER_NICKNAME = USER_NICKNAME;
            }

            public String getUSER_PHOTO() {
                return USER_PHOTO;
            }

            public void setUSER_PHOTO(String USER_PHOTO) {
                this.USER_PHOTO = USER_PHOTO;
            }

            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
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

            public int getVOLUNTEER_STATUS() {
                return VOLUNTEER_STATUS;
            }

            public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
                this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }

            public int getZHUANJIA_FANGWENLIANG() {
                return ZHUANJIA_FANGWENLIANG;
            }

            public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
                this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
            }

            public String getZHUANJIA_JIESHAO() {
                return ZHUANJIA_JIESHAO;
            }

            public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
            }

            public String getZHUANJIA_KESHI() {
                return ZHUANJIA_KESHI;
            }

            public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
                this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
            }

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            public String getZHUANJIA_SHANCHANG() {
                return ZHUANJIA_SHANCHANG;
            }

            public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
                this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
            }

            public String getZHUANJIA_YIYUAN() {
                return ZHUANJIA_YIYUAN;
            }

            public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
                this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
            }

            public int getZHUANJIA_YIYUAN_ID() {
                return ZHUANJIA_YIYUAN_ID;
            }

            public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
            }

            public String getZHUANJIA_ZHIWEI() {
                return ZHUANJIA_ZHIWEI;
            }

            public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
                this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

        }

        /**
         * DOCTORBean repeats most of USERBean field for field. A field added to one class is not
         * added to the other, and an object of one type cannot stand in for the other.
         */
        public static class DOCTORBean {

            private String DOCTOR_ID;
            private int DOC_ISVERIFY;
            private int IS_BINGLI_TJ;
            private int IS_INVITATION;
            private int Is_Salesman;
            private int JIFEN;
            private String KESHI_ID;
            /**
             * MONEY is a double here too, with the same decimal rounding behaviour as in USERBean.
             */
            private double MONEY;
            private String TOKEN;
            private String USER_CELLPHONE;
            private int USER_DELETE;
            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_PHOTO;
            private String USER_SEX;
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            private int VOLUNTEER_STATUS;
            private int XUEFEN;
            /**
             * YISHENG_ZIGEZHENG exists only in DOCTORBean, so copying a DOCTORBean's values into a
             * USERBean leaves it behind.
             */
            private String YISHENG_ZIGEZHENG;
            private int ZHUANJIA_FANGWENLIANG;
            private String ZHUANJIA_JIESHAO;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_YIYUAN;
            /**
             * ZHUANJIA_YIYUAN_ID is an int and ZHUANJIA_YIYUAN a String, split the same way as in
             * USERBean.
             */
            private int ZHUANJIA_YIYUAN_ID;
            private String ZHUANJIA_ZHIWEI;
            private int orderBy;

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public int getDOC_ISVERIFY() {
                return DOC_ISVERIFY;
            }

            public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
                this.DOC_ISVERIFY = DOC_ISVERIFY;
            }

            public int getIS_BINGLI_TJ() {
                return IS_BINGLI_TJ;
            }

            public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
                this.IS_BINGLI_TJ = IS_BINGLI_TJ;
            }

            public int getIS_INVITATION() {
                return IS_INVITATION;
            }

            public void setIS_INVITATION(int IS_INVITATION) {
                this.IS_INVITATION = IS_INVITATION;
            }

            public int getIs_Salesman() {
                return Is_Salesman;
            }

            public void setIs_Salesman(int Is_Salesman) {
                this.Is_Salesman = Is_Salesman;
            }

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
            }

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            public double getMONEY() {
                return MONEY;
            }

            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
            }

            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
            }

            public String getUSER_CELLPHONE() {
                return USER_CELLPHONE;
            }

            public void setUSER_CELLPHONE(String USER_CELLPHONE) {
                this.USER_CELLPHONE = USER_CELLPHONE;
            }

            public int getUSER_DELETE() {
                return USER_DELETE;
            }

            public void setUSER_DELETE(int USER_DELETE) {
                this.USER_DELETE = USER_DELETE;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getUSER_NICKNAME() {
                return USER_NICKNAME;
            }

            public void setUSER_NICKNAME(String USER_NICKNAME) {
                this.USER_NICKNAME = USER_NICKNAME;
            }

            public String getUSER_PHOTO() {
                return USER_PHOTO;
            }

            public void setUSER_PHOTO(String USER_PHOTO) {
                this.USER_PHOTO = USER_PHOTO;
            }

            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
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

            public int getVOLUNTEER_STATUS() {
                return VOLUNTEER_STATUS;
            }

            public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
                this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }

            public String getYISHENG_ZIGEZHENG() {
                return YISHENG_ZIGEZHENG;
            }

            public void setYISHENG_ZIGEZHENG(String YISHENG_ZIGEZHENG) {
                this.YISHENG_ZIGEZHENG = YISHENG_ZIGEZHENG;
            }

            public int getZHUANJIA_FANGWENLIANG() {
                return ZHUANJIA_FANGWENLIANG;
            }

            public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
                this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
            }

            public String getZHUANJIA_JIESHAO() {
                return ZHUANJIA_JIESHAO;
            }

            public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
            }

            public String getZHUANJIA_KESHI() {
                return ZHUANJIA_KESHI;
            }

            public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
                this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
            }

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            public String getZHUANJIA_SHANCHANG() {
                return ZHUANJIA_SHANCHANG;
            }

            public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
                this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
            }

            public String getZHUANJIA_YIYUAN() {
                return ZHUANJIA_YIYUAN;
            }

            public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
                this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
            }

            public int getZHUANJIA_YIYUAN_ID() {
                return ZHUANJIA_YIYUAN_ID;
            }

            public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
            }

            public String getZHUANJIA_ZHIWEI() {
                return ZHUANJIA_ZHIWEI;
            }

            public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
                this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }
        }

        /**
         * HUANZHEBean has no reference back to DataBean. HUANZHE_USER_ID is a separate string that
         * is never compared with DataBean's USER_ID or USERBean's USER_ID.
         */
        public static class HUANZHEBean {

            /**
             * age is an int stored apart from HUANZHE_BIRTHDAY. Setting one never recomputes the
             * other, so they can disagree, and an unset age reads 0.
             */
            private int age;
            private String HUANZHE_BINGLI;
            private String HUANZHE_BIRTHDAY;
            private String HUANZHE_CELLPHONE;
            /**
             * HUANZHE_DELETE is an int flag that reads 0 when never set. The bean does not hide or
             * filter anything based on it.
             */
            private int HUANZHE_DELETE;
            /**
             * This HUANZHE_ID and the HUANZHE_ID field in DataBean are separate strings, and
             * setting either leaves the other unchanged.
             */
            private String HUANZHE_ID;
            private String HUANZHE_NAME;
            private String HUANZHE_SEX;
            private String HUANZHE_USER_ID;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getHUANZHE_BINGLI() {
                return HUANZHE_BINGLI;
            }

            public void setHUANZHE_BINGLI(String HUANZHE_BINGLI) {
                this.HUANZHE_BINGLI = HUANZHE_BINGLI;
            }

            public String getHUANZHE_BIRTHDAY() {
                return HUANZHE_BIRTHDAY;
            }

            public void setHUANZHE_BIRTHDAY(String HUANZHE_BIRTHDAY) {
                this.HUANZHE_BIRTHDAY = HUANZHE_BIRTHDAY;
            }

            public String getHUANZHE_CELLPHONE() {
                return HUANZHE_CELLPHONE;
            }

            public void setHUANZHE_CELLPHONE(String HUANZHE_CELLPHONE) {
                this.HUANZHE_CELLPHONE = HUANZHE_CELLPHONE;
            }

            public int getHUANZHE_DELETE() {
                return HUANZHE_DELETE;
            }

            public void setHUANZHE_DELETE(int HUANZHE_DELETE) {
                this.HUANZHE_DELETE = HUANZHE_DELETE;
            }

            public String getHUANZHE_ID() {
                return HUANZHE_ID;
            }

            public void setHUANZHE_ID(String HUANZHE_ID) {
                this.HUANZHE_ID = HUANZHE_ID;
            }

            public String getHUANZHE_NAME() {
                return HUANZHE_NAME;
            }

            public void setHUANZHE_NAME(String HUANZHE_NAME) {
                this.HUANZHE_NAME = HUANZHE_NAME;
            }

            public String getHUANZHE_SEX() {
                return HUANZHE_SEX;
            }

            public void setHUANZHE_SEX(String HUANZHE_SEX) {
                this.HUANZHE_SEX = HUANZHE_SEX;
            }

            public String getHUANZHE_USER_ID() {
                return HUANZHE_USER_ID;
            }

            public void setHUANZHE_USER_ID(String HUANZHE_USER_ID) {
                this.HUANZHE_USER_ID = HUANZHE_USER_ID;
            }
        }
    }
}
