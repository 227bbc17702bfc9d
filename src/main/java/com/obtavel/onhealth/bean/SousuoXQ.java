/*
 * Holds the result of a combined lookup as plain mutable objects. A top-level wrapper carries a
 * code, a message and one DataBean, and the DataBean carries four parallel categories, each as a
 * String total plus a list of its own nested bean type. No method computes, converts or validates
 * anything: every getter returns the field as stored and every setter replaces it, so lists and
 * nested beans are shared by reference with whoever set or read them. Reference fields stay null
 * and numeric fields stay zero until a setter runs, and nothing requires the setters to be called
 * in any order.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * Top-level wrapper. It does not tie code or message to the presence of data, so a caller must
 * check data for null on its own before reaching into the nested lists.
 */
public class SousuoXQ {
    /**
     * Kept as a String, so any status check is a string comparison done by the caller; no numeric
     * parsing happens here, and an unset code reads as null.
     */
    private String code;
    /**
     * Nested payload, null until setData runs; setting a new DataBean replaces all four categories
     * at once rather than merging them.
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
     * Returns the same DataBean instance that was set, not a copy, so changes a caller makes to it
     * or its lists are seen by every other holder of this wrapper.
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
     * Payload of the wrapper: four categories, each with a total held as text and a list of
     * entries of its own type. The totals and the lists are separate fields, so a total is never
     * derived from a list size and the two can disagree, for example a total of "12" next to a
     * list of three entries.
     */
    public static class DataBean {
        /**
         * The accessors use this same spelling, so under JavaBeans naming the property is
         * expertsToatl; renaming the field without its getter and setter, or the reverse, changes
         * the name any property-based mapping sees.
         */
        private String expertsToatl;
        /**
         * Like the other totals, a String rather than a number, so a caller wanting arithmetic
         * must parse it and handle null or non-numeric text itself.
         */
        private String kepuTotal;
        private String drugTotal;
        private String hospitalTotal;
        /**
         * Null until set, which is distinct from an empty list; code iterating any of the four
         * lists has to test for null first.
         */
        private List<HospitalListBean> hospitalList;
        private List<ExpertsListBean> expertsList;
        private List<KepuListBean> kepuList;
        private List<DrugListBean> drugList;

        /**
         * Returns the text as stored; nothing converts it, so a missing total comes back null
         * rather than "0".
         */
        public String getExpertsToatl() {
            return expertsToatl;
        }

        public void setExpertsToatl(String expertsToatl) {
            this.expertsToatl = expertsToatl;
        }

        public String getKepuTotal() {
            return kepuTotal;
        }

        public void setKepuTotal(String kepuTotal) {
            this.kepuTotal = kepuTotal;
        }

        public String getDrugTotal() {
            return drugTotal;
        }

        public void setDrugTotal(String drugTotal) {
            this.drugTotal = drugTotal;
        }

        public String getHospitalTotal() {
            return hospitalTotal;
        }

        public void setHospitalTotal(String hospitalTotal) {
            this.hospitalTotal = hospitalTotal;
        }

        public List<HospitalListBean> getHospitalList() {
            return hospitalList;
        }

        /**
         * Stores the caller's list itself, so later additions or removals on that list show up
         * here; the same holds for the other three list setters.
         */
        public void setHospitalList(List<HospitalListBean> hospitalList) {
            this.hospitalList = hospitalList;
        }

        public List<ExpertsListBean> getExpertsList() {
            return expertsList;
        }

        public void setExpertsList(List<ExpertsListBean> expertsList) {
            this.expertsList = expertsList;
        }

        public List<KepuListBean> getKepuList() {
            return kepuList;
        }

        public void setKepuList(List<KepuListBean> kepuList) {
            this.kepuList = kepuList;
        }

        public List<DrugListBean> getDrugList() {
            return drugList;
        }

        public void setDrugList(List<DrugListBean> drugList) {
            this.drugList = drugList;
        }

        /**
         * One entry of hospitalList; every field is independent, and none is checked or normalised
         * when set.
         */
        public static class HospitalListBean {
            private String address;
            /**
             * Separate from introduction below; the two are not kept in step, and either may be
             * set while the other stays null.
             */
            private String introduce;
            private String collection;
            private String platform;
            private String number;
            private String route;
            private String phone;
            /**
             * department01 and department02 are two unrelated String slots; neither is filled from
             * the other.
             */
            private String department01;
            /**
             * Primitive int, so an entry whose id was never set reads as 0 and cannot be told
             * apart from a real id of 0.
             */
            private int id;
            private String hospital;
            /**
             * Also a primitive int defaulting to 0; the underscore carries into the accessor
             * names, so the JavaBeans property is hospital_regional.
             */
            private int hospital_regional;
            private String introduction;
            private String department02;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getCollection() {
                return collection;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getRoute() {
                return route;
            }

            public void setRoute(String route) {
                this.route = route;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDepartment01() {
                return department01;
            }

            public void setDepartment01(String department01) {
                this.department01 = department01;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public int getHospital_regional() {
                return hospital_regional;
            }

            public void setHospital_regional(int hospital_regional) {
                this.hospital_regional = hospital_regional;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getDepartment02() {
                return department02;
            }

            public void setDepartment02(String department02) {
                this.department02 = department02;
            }
        }

        /**
         * One entry of expertsList. The upper-case field names carry into the accessors, and the
         * JavaBeans decapitalising rule leaves a name unchanged when its first two letters are
         * capitals, so getDOCTOR_ID exposes a property named DOCTOR_ID, exactly matching the
         * field.
         */
        public static class ExpertsListBean {
            /**
             * DOCTOR_ID, KESHI_ID and USER_ID are all Strings with no link enforced between them;
             * an entry may carry one and lack the others.
             */
            private String DOCTOR_ID;
            private String KESHI_ID;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_ZHIWEI;
            private String USER_CELLPHONE;
            private String USER_ID;
            private String USER_PASSWORD;
            private String USER_TIME;
            private String ZHUANJIA_KESHI;
            private int USER_VERIFY;
            /**
             * The province, city and county ids are primitive ints defaulting to 0, stored beside
             * their String names; nothing keeps an id and its name consistent, so a 0 id may sit
             * next to a filled name.
             */
            private int ZHUANJIA_PROVINCE_ID;
            private String ZHUANJIA_YIYUAN;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_COUNTY;
            private int USER_DELETE;
            /**
             * JIFEN and XUEFEN are independent int counters; the setters accept any value,
             * negative ones included, and an unset counter reads as 0.
             */
            private int JIFEN;
            private String USER_NICKNAME;
            private String ZHUANJIA_BEIZHU;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            /**
             * Primitive double, defaulting to 0.0 when unset, so an absent value and a zero amount
             * look alike.
             */
            private double USER_BALANCE;
            private String USER_PHOTO;
            private int USER_TYPE;
            private String ZHUANJIA_PROVINCE;
            private int XUEFEN;

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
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

            public int getZHUANJIA_PROVINCE_ID() {
                return ZHUANJIA_PROVINCE_ID;
            }

            public void setZHUANJIA_PROVINCE_ID(int ZHUANJIA_PROVINCE_ID) {
                this.ZHUANJIA_PROVINCE_ID = ZHUANJIA_PROVINCE_ID;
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

            public String getZHUANJIA_BEIZHU() {
                return ZHUANJIA_BEIZHU;
            }

            public void setZHUANJIA_BEIZHU(String ZHUANJIA_BEIZHU) {
                this.ZHUANJIA_BEIZHU = ZHUANJIA_BEIZHU;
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

            public int getUSER_TYPE() {
                return USER_TYPE;
            }

            public void setUSER_TYPE(int USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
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
         * One entry of kepuList. USER_ID here is a String like the one in ExpertsListBean, but no
         * code links an article's USER_ID to an expert entry.
         */
        public static class KepuListBean {
            private String JIANJIE;
            private String TITLE_PAGE_PIC_PATH;
            /**
             * CLICK_NUM and LIKE_NUM are plain ints set as given; nothing increments them or
             * checks them against each other, and an unset count reads as 0.
             */
            private int CLICK_NUM;
            private String USER_ID;
            private String TITLE;
            private int LIKE_NUM;
            private String CONTENT;
            /**
             * Kept as text with no date parsing or format check, so ordering by this field is a
             * string comparison unless the caller parses it.
             */
            private String CREATE_TIME;
            private String KEPUARTICLE_ID;
            private String KEPU_TYPE_ID;

            public String getJIANJIE() {
                return JIANJIE;
            }

            public void setJIANJIE(String JIANJIE) {
                this.JIANJIE = JIANJIE;
            }

            public String getTITLE_PAGE_PIC_PATH() {
                return TITLE_PAGE_PIC_PATH;
            }

            public void setTITLE_PAGE_PIC_PATH(String TITLE_PAGE_PIC_PATH) {
                this.TITLE_PAGE_PIC_PATH = TITLE_PAGE_PIC_PATH;
            }

            public int getCLICK_NUM() {
                return CLICK_NUM;
            }

            public void setCLICK_NUM(int CLICK_NUM) {
                this.CLICK_NUM = CLICK_NUM;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getTITLE() {
                return TITLE;
            }

            public void setTITLE(String TITLE) {
                this.TITLE = TITLE;
            }

            public int getLIKE_NUM() {
                return LIKE_NUM;
            }

            public void setLIKE_NUM(int LIKE_NUM) {
                this.LIKE_NUM = LIKE_NUM;
            }

            public String getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(String CONTENT) {
                this.CONTENT = CONTENT;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getKEPUARTICLE_ID() {
                return KEPUARTICLE_ID;
            }

            public void setKEPUARTICLE_ID(String KEPUARTICLE_ID) {
                this.KEPUARTICLE_ID = KEPUARTICLE_ID;
            }

            public String getKEPU_TYPE_ID() {
                return KEPU_TYPE_ID;
            }

            public void setKEPU_TYPE_ID(String KEPU_TYPE_ID) {
                this.KEPU_TYPE_ID = KEPU_TYPE_ID;
            }
        }

        /**
         * One entry of drugList; apart from id and pictureList, every field is a String stored
         * exactly as set.
         */
        public static class DrugListBean {
            private String tym;
            /**
             * Primitive int, so 0 stands both for an unset id and for a real id of 0, as in
             * HospitalListBean.
             */
            private int id;
            private String scqy;
            /**
             * A single String independent of pictureList; setting one leaves the other untouched,
             * so they can disagree, or one can be null while the other is filled.
             */
            private String picture;
            private String pzwh;
            private String jj;
            private String xz;
            private String cf;
            private String ywxhzy;
            private String blfy;
            private String syz;
            private String zysx;
            private String gg;
            private String yxq;//有效期
            private String bz;//备注
            private String cjdz;//厂家地址
            private List<String> pictureList;

            /**
             * The accessors appear in a different order from the fields; this has no effect on
             * behaviour, since each pair reads and writes only its own field.
             */
            public String getGg() {
                return gg;
            }

            public void setGg(String gg) {
                this.gg = gg;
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

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getTym() {
                return tym;
            }

            public void setTym(String tym) {
                this.tym = tym;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getJj() {
                return jj;
            }

            public void setJj(String jj) {
                this.jj = jj;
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

            public String getSyz() {
                return syz;
            }

            public void setSyz(String syz) {
                this.syz = syz;
            }

            public String getZysx() {
                return zysx;
            }

            public void setZysx(String zysx) {
                this.zysx = zysx;
            }

            /**
             * Returns the stored list itself, or null when unset, so a caller modifying it changes
             * this entry's list.
             */
            public List<String> getPictureList() {
                return pictureList;
            }

            /**
             * Keeps the caller's list by reference, so the List<String> passed in is shared rather
             * than copied.
             */
            public void setPictureList(List<String> pictureList) {
                this.pictureList = pictureList;
            }
        }
    }
}
