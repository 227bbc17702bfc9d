/*
 * Models a response as a tree of Serializable beans. The root holds code, message and one
 * DataBean. The DataBean holds one SelectUserBean and two lists: YiZhenApply of YiZhenApplyBean
 * and DaoCaoApply of DaoCaoApplyBean. Each YiZhenApplyBean nests a HuanzheBean and a YiZhenBean.
 * Each DaoCaoApplyBean nests a HuanzheBeanX, a DaocaoBean and a list of DaoCaoApplyPhotoBean. No
 * method computes, checks or copies anything: setters store the given reference and getters return
 * that same reference, so callers share state with the bean. Calls need no set order, but every
 * unset reference stays null and every unset int stays 0, so readers walking the tree must
 * null-check each level.
 */
package com.obtavel.onhealth.bean.wd;

import java.io.Serializable;
import java.util.List;

//该类是我的页面----我的申请----预诊活动请求的数据
//list.get(i).getYiZhen().getYIZHEN_BIAOTI()--预诊活动标题
public class WDSQ_YZHD implements Serializable {
    /**
     * Held as text, not a number, so a caller testing it must compare with equals; it is null
     * until setCode runs.
     */
    private String code;
    /**
     * Root of the payload; a chain such as getData().getYiZhenApply() throws NullPointerException
     * if this was never set.
     */
    private DataBean data;
    /**
     * Free text kept beside code; nothing here links the two, so either can be set without the
     * other.
     */
    private String message;

    /**
     * Returns the stored String as is, with no default, so the result is null when setCode was
     * never called.
     */
    public String getCode() {
        return code;
    }

    /**
     * Accepts any value, null and empty included, with no check.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean instance that was stored, so changes made through the returned
     * object show up in this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; the previous DataBean is not merged or copied.
     */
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
     * The three fields are independent: any one may be set while the others stay null, and neither
     * list is checked against selectUser. The class must stay Serializable, like every nested
     * type, or Java serialization of the enclosing response fails with NotSerializableException
     * once it reaches an instance of it.
     */
    public static class DataBean implements Serializable {
        /**
         * Single object, not a list, unlike the two fields below it.
         */
        private SelectUserBean selectUser;
        /**
         * The field name starts with an upper-case letter, but bean introspection derives the
         * property name yiZhenApply from getYiZhenApply. A mapper that works by field sees
         * YiZhenApply, while one that works by accessor sees yiZhenApply.
         */
        private List<YiZhenApplyBean> YiZhenApply;
        /**
         * Same capital-letter naming as YiZhenApply, so its bean property name is daoCaoApply, not
         * the field name.
         */
        private List<DaoCaoApplyBean> DaoCaoApply;

        /**
         * Returns the stored reference, or null if never set.
         */
        public SelectUserBean getSelectUser() {
            return selectUser;
        }

        /**
         * Stores the caller's object itself, so later changes the caller makes to it are visible
         * here.
         */
        public void setSelectUser(SelectUserBean selectUser) {
            this.selectUser = selectUser;
        }

        /**
         * Returns the live list, not a copy: adding or removing elements through the result
         * changes this bean. The result is null, not an empty list, when nothing was stored.
         */
        public List<YiZhenApplyBean> getYiZhenApply() {
            return YiZhenApply;
        }

        /**
         * No this. is needed here only because the parameter is lower-case and the field
         * upper-case. If the parameter were renamed to YiZhenApply, this line would assign the
         * parameter to itself and leave the field unchanged.
         */
        public void setYiZhenApply(List<YiZhenApplyBean> yiZhenApply) {
            YiZhenApply = yiZhenApply;
        }

        /**
         * Same sharing as getYiZhenApply: the returned list is the stored one, and it is null when
         * unset.
         */
        public List<DaoCaoApplyBean> getDaoCaoApply() {
            return DaoCaoApply;
        }

        /**
         * As in setYiZhenApply, the unqualified assignment reaches the field only because the
         * parameter's case differs from the field's.
         */
        public void setDaoCaoApply(List<DaoCaoApplyBean> daoCaoApply) {
            DaoCaoApply = daoCaoApply;
        }

        /**
         * Twenty-five fields, each with a plain getter and setter. Seven are int (USER_TYPE,
         * USER_VERIFY, USER_DELETE, orderBy, DOC_ISVERIFY, XUEFEN, JIFEN) and the rest are String.
         * An int left unset reads as 0, which cannot be told apart from an explicit 0.
         */
        public static class SelectUserBean implements Serializable {
            /**
             * String, so an id with leading zeros or non-digits is kept exactly as given.
             */
            private String USER_ID;
            /**
             * Independent of the USER_TYPE field in YiZhenApplyBean; setting one never changes the
             * other.
             */
            private int USER_TYPE;
            private String DOCTOR_ID;
            private String USER_CELLPHONE;
            private String TOKEN_WAP;
            private String TOKEN;
            /**
             * Primitive, so it can never be null; a missing value reads as 0.
             */
            private int USER_VERIFY;
            private String ZHUANJIA_NAME;
            private String USER_NICKNAME;
            private String ZHUANJIA_YIYUAN;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_ZHIWEI;
            private String USER_SEX;
            private String USER_PHOTO;
            private String USER_SFID;
            private String USER_PASSWORD;
            private String USER_TIME;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_JIESHAO;
            /**
             * Same rule as USER_VERIFY: an unset value is 0, not null.
             */
            private int USER_DELETE;
            /**
             * Held as String, while the similar id fields in YiZhenBean and DaocaoBean are also
             * String, so they can be compared with equals directly.
             */
            private String KESHI_ID;
            /**
             * The only lower-camel field here, so its accessors are getOrderBy and setOrderBy.
             * Because the upper-case fields keep their names as bean properties (getUSER_ID gives
             * USER_ID), this one alone is seen as orderBy.
             */
            private int orderBy;
            private int DOC_ISVERIFY;
            /**
             * XUEFEN and JIFEN are separate ints; nothing here adds to or derives one from the
             * other.
             */
            private int XUEFEN;
            private int JIFEN;

            /**
             * Introspection keeps the name USER_ID because its first two letters are both
             * capitals, so field and property names match for this and the other all-capital
             * accessors.
             */
            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public int getUSER_TYPE() {
                return USER_TYPE;
            }

            /**
             * Stores the int as given; negative or any other values are not range-checked.
             */
            public void setUSER_TYPE(int USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
            }

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public String getUSER_CELLPHONE() {
                return USER_CELLPHONE;
            }

            public void setUSER_CELLPHONE(String USER_CELLPHONE) {
                this.USER_CELLPHONE = USER_CELLPHONE;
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

            public int getUSER_VERIFY() {
                return USER_VERIFY;
            }

            public void setUSER_VERIFY(int USER_VERIFY) {
                this.USER_VERIFY = USER_VERIFY;
            }

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            public String getUSER_NICKNAME() {
                return USER_NICKNAME;
            }

            public void setUSER_NICKNAME(String USER_NICKNAME) {
                this.USER_NICKNAME = USER_NICKNAME;
            }

            public String getZHUANJIA_YIYUAN() {
                return ZHUANJIA_YIYUAN;
            }

            public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
                this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
            }

            public String getZHUANJIA_KESHI() {
                return ZHUANJIA_KESHI;
            }

            public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
                this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
            }

            public String getZHUANJIA_ZHIWEI() {
                return ZHUANJIA_ZHIWEI;
            }

            public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
                this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
            }

            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
            }

            public String getUSER_PHOTO() {
                return USER_PHOTO;
            }

            public void setUSER_PHOTO(String USER_PHOTO) {
                this.USER_PHOTO = USER_PHOTO;
            }

            public String getUSER_SFID() {
                return USER_SFID;
            }

            public void setUSER_SFID(String USER_SFID) {
                this.USER_SFID = USER_SFID;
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

            public String getZHUANJIA_SHANCHANG() {
                return ZHUANJIA_SHANCHANG;
            }

            public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
                this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
            }

            public String getZHUANJIA_JIESHAO() {
                return ZHUANJIA_JIESHAO;
            }

            public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
            }

            public int getUSER_DELETE() {
                return USER_DELETE;
            }

            public void setUSER_DELETE(int USER_DELETE) {
                this.USER_DELETE = USER_DELETE;
            }

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * Returns 0 when never set; it has no link to the orderBy field of DaocaoBean.
             */
            public int getOrderBy() {
                return orderBy;
            }

            /**
             * Any int is accepted; nothing here sorts by it.
             */
            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public int getDOC_ISVERIFY() {
                return DOC_ISVERIFY;
            }

            public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
                this.DOC_ISVERIFY = DOC_ISVERIFY;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
            }
        }

        /**
         * Seventeen fields. The accessors are declared out of field order, with the two nested
         * types placed among them, so a maintainer looking for a getter should search by name
         * rather than by position. Every reference field starts null, and APPLY_STATU and
         * USER_TYPE start at 0.
         */
        public static class YiZhenApplyBean implements Serializable {
            private String YIZHENAPPLY_ID;
            private String APPLY_YIZHENID;
            private String APPLY_YIZHENKAID;
            /**
             * Primitive int, so a missing value reads as 0.
             */
            private int APPLY_STATU;
            private String APPLY_USERID;
            private String APPLY_XIANGQING;
            private int USER_TYPE;
            /**
             * ADDRESS, CITY, PROVINCE and COUNTY are four separate Strings; setting one never
             * fills or clears the others.
             */
            private String ADDRESS;
            private String CITY;
            private String PROVINCE;
            private String COUNTY;
            /**
             * Held as text with no parsing, so whatever format is set comes back unchanged, and
             * sorting by it uses String order.
             */
            private String APPLY_TIME;
            /**
             * Typed as HuanzheBean, which is a different class from the HuanzheBeanX used in
             * DaoCaoApplyBean even though the two have the same fields; an instance of one cannot
             * be stored in the other's slot.
             */
            private HuanzheBean huanzhe;
            /**
             * Upper-case field name: the bean property from getYiZhen is yiZhen, so field-based
             * and accessor-based mappings see different names. A read such as
             * getYiZhen().getYIZHEN_BIAOTI() throws NullPointerException when this is unset.
             */
            private YiZhenBean YiZhen;
            /**
             * Kept separately from huanzhe: setting the nested object does not fill this id, and
             * setting this id does not fill the object.
             */
            private String APPLY_HUANZHEID;
            private String APPLY_YISHENGID;
            /**
             * Declared List<?>, so elements come out as Object, and nothing but null can be added
             * through this reference. Java serialization of the bean fails unless every element is
             * Serializable.
             */
            private List<?> YiZhenApplyPhoto;

            /**
             * Returns the stored id text; no check ties it to the YIZHEN_ID inside getYiZhen().
             */
            public String getAPPLY_YIZHENID() {
                return APPLY_YIZHENID;
            }

            public void setAPPLY_YIZHENID(String APPLY_YIZHENID) {
                this.APPLY_YIZHENID = APPLY_YIZHENID;
            }

            /**
             * Returns the shared nested object, or null if setHuanzhe was never called.
             */
            public HuanzheBean getHuanzhe() {
                return huanzhe;
            }

            public void setHuanzhe(HuanzheBean huanzhe) {
                this.huanzhe = huanzhe;
            }

            public String getAPPLY_YISHENGID() {
                return APPLY_YISHENGID;
            }

            public void setAPPLY_YISHENGID(String APPLY_YISHENGID) {
                this.APPLY_YISHENGID = APPLY_YISHENGID;
            }

            /**
             * Nine fields: seven String and two int. HUANZHE_DELETE and HUANZHE_ISSHOW read 0 when
             * unset.
             */
            public static class HuanzheBean implements Serializable {
                private String HUANZHE_ID;
                private String HUANZHE_NAME;
                private String HUANZHE_SEX;
                /**
                 * Held as String with no parsing, so the value is returned exactly as set.
                 */
                private String HUANZHE_BIRTHDAY;
                private String HUANZHE_BINGLI;
                private String HUANZHE_USER_ID;
                private String HUANZHE_CELLPHONE;
                /**
                 * Primitive, so absence and an explicit 0 look the same.
                 */
                private int HUANZHE_DELETE;

                /**
                 * Independent of HUANZHE_DELETE; the two flags can hold any pair of values.
                 */
                private int HUANZHE_ISSHOW;

                /**
                 * Plain accessor pair; returns null until set.
                 */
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

                /**
                 * Returns 0 for an unset field, never null.
                 */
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

                /**
                 * Same zero default as getHUANZHE_DELETE.
                 */
                public int getHUANZHE_ISSHOW() {
                    return HUANZHE_ISSHOW;
                }

                public void setHUANZHE_ISSHOW(int HUANZHE_ISSHOW) {
                    this.HUANZHE_ISSHOW = HUANZHE_ISSHOW;
                }
            }

            /**
             * Fifteen fields: eleven String and four int (YIZHEN_NUMBER, YIZHEN_DELETE,
             * YIZHEN_STATU, YIZHEN_CITYID). Its getters are also out of field order.
             */
            public static class YiZhenBean implements Serializable {
                private String YIZHEN_ID;
                private String YIZHEN_BIAOTI;
                private String YIZHEN_JIANJIE;
                private int YIZHEN_NUMBER;
                private int YIZHEN_DELETE;
                private int YIZHEN_STATU;
                /**
                 * String, like the other text fields, and stored unchanged.
                 */
                private String YIZHEN_YIYUAN;
                private String YIZHEN_PHOTO;
                /**
                 * YIZHEN_KESHIID and YIZHEN_KESHINAME are separate fields; setting the id does not
                 * look up or change the name.
                 */
                private String YIZHEN_KESHIID;
                /**
                 * YIZHEN_TIME and YIZHEN_JIEZHITIME are both unparsed Strings. Comparing them
                 * compares text, which matches time order only if both share one fixed-width
                 * format.
                 */
                private String YIZHEN_TIME;
                /**
                 * Int, while YIZHEN_CITY below is a String; the two are never kept in step by this
                 * class.
                 */
                private int YIZHEN_CITYID;
                private String YIZHEN_KESHINAME;
                private String YIZHEN_JIEZHITIME;
                private String YIZHEN_CITY;
                private String YIZHEN_JIBING;

                /**
                 * Returns the raw text as set, or null.
                 */
                public String getYIZHEN_TIME() {
                    return YIZHEN_TIME;
                }

                public void setYIZHEN_TIME(String YIZHEN_TIME) {
                    this.YIZHEN_TIME = YIZHEN_TIME;
                }

                public String getYIZHEN_KESHIID() {
                    return YIZHEN_KESHIID;
                }

                public void setYIZHEN_KESHIID(String YIZHEN_KESHIID) {
                    this.YIZHEN_KESHIID = YIZHEN_KESHIID;
                }

                public String getYIZHEN_BIAOTI() {
                    return YIZHEN_BIAOTI;
                }

                public void setYIZHEN_BIAOTI(String YIZHEN_BIAOTI) {
                    this.YIZHEN_BIAOTI = YIZHEN_BIAOTI;
                }

                public String getYIZHEN_JIANJIE() {
                    return YIZHEN_JIANJIE;
                }

                public void setYIZHEN_JIANJIE(String YIZHEN_JIANJIE) {
                    this.YIZHEN_JIANJIE = YIZHEN_JIANJIE;
                }

                public String getYIZHEN_ID() {
                    return YIZHEN_ID;
                }

                public void setYIZHEN_ID(String YIZHEN_ID) {
                    this.YIZHEN_ID = YIZHEN_ID;
                }

                /**
                 * Returns 0 when unset; no count is computed from any list.
                 */
                public int getYIZHEN_NUMBER() {
                    return YIZHEN_NUMBER;
                }

                public void setYIZHEN_NUMBER(int YIZHEN_NUMBER) {
                    this.YIZHEN_NUMBER = YIZHEN_NUMBER;
                }

                public int getYIZHEN_DELETE() {
                    return YIZHEN_DELETE;
                }

                public void setYIZHEN_DELETE(int YIZHEN_DELETE) {
                    this.YIZHEN_DELETE = YIZHEN_DELETE;
                }

                public String getYIZHEN_KESHINAME() {
                    return YIZHEN_KESHINAME;
                }

                public void setYIZHEN_KESHINAME(String YIZHEN_KESHINAME) {
                    this.YIZHEN_KESHINAME = YIZHEN_KESHINAME;
                }

                public String getYIZHEN_JIEZHITIME() {
                    return YIZHEN_JIEZHITIME;
                }

                public void setYIZHEN_JIEZHITIME(String YIZHEN_JIEZHITIME) {
                    this.YIZHEN_JIEZHITIME = YIZHEN_JIEZHITIME;
                }

                public String getYIZHEN_CITY() {
                    return YIZHEN_CITY;
                }

                public void setYIZHEN_CITY(String YIZHEN_CITY) {
                    this.YIZHEN_CITY = YIZHEN_CITY;
                }

                public String getYIZHEN_JIBING() {
                    return YIZHEN_JIBING;
                }

                public void setYIZHEN_JIBING(String YIZHEN_JIBING) {
                    this.YIZHEN_JIBING = YIZHEN_JIBING;
                }

                /**
                 * Returns 0 for an unset city id.
                 */
                public int getYIZHEN_CITYID() {
                    return YIZHEN_CITYID;
                }

                public void setYIZHEN_CITYID(int YIZHEN_CITYID) {
                    this.YIZHEN_CITYID = YIZHEN_CITYID;
                }

                public String getYIZHEN_PHOTO() {
                    return YIZHEN_PHOTO;
                }

                public void setYIZHEN_PHOTO(String YIZHEN_PHOTO) {
                    this.YIZHEN_PHOTO = YIZHEN_PHOTO;
                }

                public String getYIZHEN_YIYUAN() {
                    return YIZHEN_YIYUAN;
                }

                public void setYIZHEN_YIYUAN(String YIZHEN_YIYUAN) {
                    this.YIZHEN_YIYUAN = YIZHEN_YIYUAN;
                }

                /**
                 * Int status, 0 when unset; no value set is enforced.
                 */
                public int getYIZHEN_STATU() {
                    return YIZHEN_STATU;
                }

                public void setYIZHEN_STATU(int YIZHEN_STATU) {
                    this.YIZHEN_STATU = YIZHEN_STATU;
                }
            }

            /**
             * Returns this application's own id, which is distinct from APPLY_YIZHENID.
             */
            public String getYIZHENAPPLY_ID() {
                return YIZHENAPPLY_ID;
            }

            public void setYIZHENAPPLY_ID(String YIZHENAPPLY_ID) {
                this.YIZHENAPPLY_ID = YIZHENAPPLY_ID;
            }

            /**
             * Returns 0 when unset; unrelated to the YIZHEN_STATU of the nested YiZhenBean.
             */
            public int getAPPLY_STATU() {
                return APPLY_STATU;
            }

            public void setAPPLY_STATU(int APPLY_STATU) {
                this.APPLY_STATU = APPLY_STATU;
            }

            public String getCITY() {
                return CITY;
            }

            public void setCITY(String CITY) {
                this.CITY = CITY;
            }

            public int getUSER_TYPE() {
                return USER_TYPE;
            }

            public void setUSER_TYPE(int USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
            }

            /**
             * Returns the same nested YiZhenBean that was stored, so edits through it change this
             * application.
             */
            public YiZhenBean getYiZhen() {
                return YiZhen;
            }

            /**
             * The parameter has the same name as the field, so this. is required. Without it the
             * line would assign the parameter to itself, and the field would stay null.
             */
            public void setYiZhen(YiZhenBean YiZhen) {
                this.YiZhen = YiZhen;
            }

            public String getAPPLY_USERID() {
                return APPLY_USERID;
            }

            public void setAPPLY_USERID(String APPLY_USERID) {
                this.APPLY_USERID = APPLY_USERID;
            }

            public String getADDRESS() {
                return ADDRESS;
            }

            public void setADDRESS(String ADDRESS) {
                this.ADDRESS = ADDRESS;
            }

            /**
             * Returns the free-text field exactly as set.
             */
            public String getAPPLY_XIANGQING() {
                return APPLY_XIANGQING;
            }

            public void setAPPLY_XIANGQING(String APPLY_XIANGQING) {
                this.APPLY_XIANGQING = APPLY_XIANGQING;
            }

            /**
             * In DaoCaoApplyBean the matching field is named YIZHENKA_ID, so code that reads both
             * application types must call different getters.
             */
            public String getAPPLY_YIZHENKAID() {
                return APPLY_YIZHENKAID;
            }

            public void setAPPLY_YIZHENKAID(String APPLY_YIZHENKAID) {
                this.APPLY_YIZHENKAID = APPLY_YIZHENKAID;
            }

            public String getAPPLY_HUANZHEID() {
                return APPLY_HUANZHEID;
            }

            public void setAPPLY_HUANZHEID(String APPLY_HUANZHEID) {
                this.APPLY_HUANZHEID = APPLY_HUANZHEID;
            }

            public String getCOUNTY() {
                return COUNTY;
            }

            public void setCOUNTY(String COUNTY) {
                this.COUNTY = COUNTY;
            }

            public String getPROVINCE() {
                return PROVINCE;
            }

            public void setPROVINCE(String PROVINCE) {
                this.PROVINCE = PROVINCE;
            }

            public String getAPPLY_TIME() {
                return APPLY_TIME;
            }

            public void setAPPLY_TIME(String APPLY_TIME) {
                this.APPLY_TIME = APPLY_TIME;
            }

            /**
             * Returns the stored wildcard list; callers must cast each element to use it.
             */
            public List<?> getYiZhenApplyPhoto() {
                return YiZhenApplyPhoto;
            }

            /**
             * Any List is accepted, whatever its element type, because of the wildcard.
             */
            public void setYiZhenApplyPhoto(List<?> YiZhenApplyPhoto) {
                this.YiZhenApplyPhoto = YiZhenApplyPhoto;
            }
        }

        /**
         * Eleven fields, of which only APPLY_STATU is an int. Nothing here links it to
         * YiZhenApplyBean: the two lists in DataBean are filled and read separately.
         */
        public static class DaoCaoApplyBean implements Serializable {
            private String APPLY_DAOCAOID;
            /**
             * Reads 0 when unset; kept apart from the status inside daocao.
             */
            private int APPLY_STATU;
            /**
             * Named YIZHENKA_ID here but APPLY_YIZHENKAID in YiZhenApplyBean; the two names do not
             * map onto each other automatically.
             */
            private String YIZHENKA_ID;
            private String DAOCAOAPPLY_ID;
            /**
             * Nested DaocaoBean, null until set; reading its fields needs a null check first.
             */
            private DaocaoBean daocao;
            private String APPLY_HUANZHEID;
            /**
             * Typed HuanzheBeanX, so a HuanzheBean from a YiZhenApplyBean must be copied field by
             * field to be stored here.
             */
            private HuanzheBeanX huanzhe;
            private String APPLY_XIANGQING;
            private String APPLY_USERID;
            private String APPLY_TIME;
            /**
             * Unlike the List<?> in YiZhenApplyBean, this list is typed, so its elements come out
             * as DaoCaoApplyPhotoBean with no cast.
             */
            private List<DaoCaoApplyPhotoBean> DaoCaoApplyPhoto;

            public String getAPPLY_DAOCAOID() {
                return APPLY_DAOCAOID;
            }

            public void setAPPLY_DAOCAOID(String APPLY_DAOCAOID) {
                this.APPLY_DAOCAOID = APPLY_DAOCAOID;
            }

            public int getAPPLY_STATU() {
                return APPLY_STATU;
            }

            public void setAPPLY_STATU(int APPLY_STATU) {
                this.APPLY_STATU = APPLY_STATU;
            }

            /**
             * Returns the shared nested object, or null.
             */
            public DaocaoBean getDaocao() {
                return daocao;
            }

            public void setDaocao(DaocaoBean daocao) {
                this.daocao = daocao;
            }

            public String getDAOCAOAPPLY_ID() {
                return DAOCAOAPPLY_ID;
            }

            public void setDAOCAOAPPLY_ID(String DAOCAOAPPLY_ID) {
                this.DAOCAOAPPLY_ID = DAOCAOAPPLY_ID;
            }

            public String getYIZHENKA_ID() {
                return YIZHENKA_ID;
            }

            public void setYIZHENKA_ID(String YIZHENKA_ID) {
                this.YIZHENKA_ID = YIZHENKA_ID;
            }

            public HuanzheBeanX getHuanzhe() {
                return huanzhe;
            }

            public void setHuanzhe(HuanzheBeanX huanzhe) {
                this.huanzhe = huanzhe;
            }

            public String getAPPLY_HUANZHEID() {
                return APPLY_HUANZHEID;
            }

            public void setAPPLY_HUANZHEID(String APPLY_HUANZHEID) {
                this.APPLY_HUANZHEID = APPLY_HUANZHEID;
            }

            public String getAPPLY_XIANGQING() {
                return APPLY_XIANGQING;
            }

            public void setAPPLY_XIANGQING(String APPLY_XIANGQING) {
                this.APPLY_XIANGQING = APPLY_XIANGQING;
            }

            public String getAPPLY_USERID() {
                return APPLY_USERID;
            }

            public void setAPPLY_USERID(String APPLY_USERID) {
                this.APPLY_USERID = APPLY_USERID;
            }

            public String getAPPLY_TIME() {
                return APPLY_TIME;
            }

            public void setAPPLY_TIME(String APPLY_TIME) {
                this.APPLY_TIME = APPLY_TIME;
            }

            /**
             * Returns the live list, or null when never set.
             */
            public List<DaoCaoApplyPhotoBean> getDaoCaoApplyPhoto() {
                return DaoCaoApplyPhoto;
            }

            /**
             * The parameter shadows the field, so this. is needed for the value to be stored.
             */
            public void setDaoCaoApplyPhoto(List<DaoCaoApplyPhotoBean> DaoCaoApplyPhoto) {
                this.DaoCaoApplyPhoto = DaoCaoApplyPhoto;
            }

            /**
             * Same nine fields and accessors as HuanzheBean, but a separate class. A change to one
             * is not reflected in the other, so keep them in step by hand if both must match.
             */
            public static class HuanzheBeanX implements Serializable {
                private String HUANZHE_ID;
                private String HUANZHE_NAME;
                private String HUANZHE_SEX;
                private String HUANZHE_BIRTHDAY;
                private String HUANZHE_BINGLI;
                private String HUANZHE_USER_ID;
                private String HUANZHE_CELLPHONE;
                /**
                 * Primitive, so it reads 0 when unset.
                 */
                private int HUANZHE_DELETE;

                private int HUANZHE_ISSHOW;

                /**
                 * Returns null until set, as do the other String getters of this class.
                 */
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

                /**
                 * Returns 0 for an unset value.
                 */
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

                /**
                 * Same zero default as HUANZHE_DELETE.
                 */
                public int getHUANZHE_ISSHOW() {
                    return HUANZHE_ISSHOW;
                }

                public void setHUANZHE_ISSHOW(int HUANZHE_ISSHOW) {
                    this.HUANZHE_ISSHOW = HUANZHE_ISSHOW;
                }
            }

            /**
             * Thirteen fields: four int (BAOCAO_NUMBER, DAOCAO_STATU, DAOCAO_DELETE, orderBy) and
             * nine String.
             */
            public static class DaocaoBean implements Serializable {
                private String DAOCAO_ID;
                private String DAOCAO_BIAOTI;
                private String DAOCAO_KESHI;
                private String DAOCAO_KESHIID;
                private String DAOCAO_TEXT;
                /**
                 * DAOCAO_TIME and DAOCAO_JIEZHITIME are unparsed text; any format set is returned
                 * unchanged.
                 */
                private String DAOCAO_TIME;
                private String DAOCAO_JIEZHITIME;
                /**
                 * Starts with BAOCAO, not DAOCAO like its neighbours, so a search for the DAOCAO_
                 * prefix misses this field and its accessors.
                 */
                private int BAOCAO_NUMBER;
                private String DAOCAO_ADDRESS;
                private int DAOCAO_STATU;
                private int DAOCAO_DELETE;
                private String DAOCAO_PHOTO;
                /**
                 * Lower-camel, so the property name is orderBy. It is separate from
                 * SelectUserBean.orderBy.
                 */
                private int orderBy;

                public String getDAOCAO_PHOTO() {
                    return DAOCAO_PHOTO;
                }

                public void setDAOCAO_PHOTO(String DAOCAO_PHOTO) {
                    this.DAOCAO_PHOTO = DAOCAO_PHOTO;
                }

                /**
                 * Returns 0 when unset.
                 */
                public int getBAOCAO_NUMBER() {
                    return BAOCAO_NUMBER;
                }

                public void setBAOCAO_NUMBER(int BAOCAO_NUMBER) {
                    this.BAOCAO_NUMBER = BAOCAO_NUMBER;
                }

                /**
                 * Status as int, 0 when unset; unrelated to APPLY_STATU in the owning
                 * DaoCaoApplyBean.
                 */
                public int getDAOCAO_STATU() {
                    return DAOCAO_STATU;
                }

                public void setDAOCAO_STATU(int DAOCAO_STATU) {
                    this.DAOCAO_STATU = DAOCAO_STATU;
                }

                public String getDAOCAO_ADDRESS() {
                    return DAOCAO_ADDRESS;
                }

                public void setDAOCAO_ADDRESS(String DAOCAO_ADDRESS) {
                    this.DAOCAO_ADDRESS = DAOCAO_ADDRESS;
                }

                public String getDAOCAO_KESHIID() {
                    return DAOCAO_KESHIID;
                }

                public void setDAOCAO_KESHIID(String DAOCAO_KESHIID) {
                    this.DAOCAO_KESHIID = DAOCAO_KESHIID;
                }

                /**
                 * Returns 0 for an unset value; nothing here orders anything by it.
                 */
                public int getOrderBy() {
                    return orderBy;
                }

                public void setOrderBy(int orderBy) {
                    this.orderBy = orderBy;
                }

                public String getDAOCAO_JIEZHITIME() {
                    return DAOCAO_JIEZHITIME;
                }

                public void setDAOCAO_JIEZHITIME(String DAOCAO_JIEZHITIME) {
                    this.DAOCAO_JIEZHITIME = DAOCAO_JIEZHITIME;
                }

                public String getDAOCAO_BIAOTI() {
                    return DAOCAO_BIAOTI;
                }

                public void setDAOCAO_BIAOTI(String DAOCAO_BIAOTI) {
                    this.DAOCAO_BIAOTI = DAOCAO_BIAOTI;
                }

                public String getDAOCAO_ID() {
                    return DAOCAO_ID;
                }

                public void setDAOCAO_ID(String DAOCAO_ID) {
                    this.DAOCAO_ID = DAOCAO_ID;
                }

                public String getDAOCAO_KESHI() {
                    return DAOCAO_KESHI;
                }

                public void setDAOCAO_KESHI(String DAOCAO_KESHI) {
                    this.DAOCAO_KESHI = DAOCAO_KESHI;
                }

                /**
                 * Returns 0 when unset.
                 */
                public int getDAOCAO_DELETE() {
                    return DAOCAO_DELETE;
                }

                public void setDAOCAO_DELETE(int DAOCAO_DELETE) {
                    this.DAOCAO_DELETE = DAOCAO_DELETE;
                }

                public String getDAOCAO_TEXT() {
                    return DAOCAO_TEXT;
                }

                public void setDAOCAO_TEXT(String DAOCAO_TEXT) {
                    this.DAOCAO_TEXT = DAOCAO_TEXT;
                }

                public String getDAOCAO_TIME() {
                    return DAOCAO_TIME;
                }

                public void setDAOCAO_TIME(String DAOCAO_TIME) {
                    this.DAOCAO_TIME = DAOCAO_TIME;
                }

            }

            /**
             * Five String fields, all null until set, each with a plain accessor pair.
             */
            public static class DaoCaoApplyPhotoBean implements Serializable {
                private String Z_DAOCAOAPPLY_PHOTO_ID;
                /**
                 * Held independently: nothing checks it against DAOCAOAPPLY_ID of the owning
                 * DaoCaoApplyBean.
                 */
                private String Z_DAOCAOAPPLY_PHOTO_APPLYID;
                private String Z_DAOCAOAPPLY_PHOTO_NAME;
                private String Z_DAOCAOAPPLY_PHOTO_SHUOMING;
                /**
                 * Unparsed text, returned exactly as set.
                 */
                private String Z_DAOCAOAPPLY_PHOTO_TIME;

                /**
                 * Names here start with Z followed by an underscore. Since the underscore is not a
                 * capital letter, introspection lower-cases the first letter, so
                 * getZ_DAOCAOAPPLY_PHOTO_TIME yields the property z_DAOCAOAPPLY_PHOTO_TIME while
                 * the field keeps a capital Z.
                 */
                public String getZ_DAOCAOAPPLY_PHOTO_TIME() {
                    return Z_DAOCAOAPPLY_PHOTO_TIME;
                }

                public void setZ_DAOCAOAPPLY_PHOTO_TIME(String Z_DAOCAOAPPLY_PHOTO_TIME) {
                    this.Z_DAOCAOAPPLY_PHOTO_TIME = Z_DAOCAOAPPLY_PHOTO_TIME;
                }

                /**
                 * Property name by the same rule is z_DAOCAOAPPLY_PHOTO_ID, which differs from the
                 * field's first letter.
                 */
                public String getZ_DAOCAOAPPLY_PHOTO_ID() {
                    return Z_DAOCAOAPPLY_PHOTO_ID;
                }

                public void setZ_DAOCAOAPPLY_PHOTO_ID(String Z_DAOCAOAPPLY_PHOTO_ID) {
                    this.Z_DAOCAOAPPLY_PHOTO_ID = Z_DAOCAOAPPLY_PHOTO_ID;
                }

                public String getZ_DAOCAOAPPLY_PHOTO_APPLYID() {
                    return Z_DAOCAOAPPLY_PHOTO_APPLYID;
                }

                public void setZ_DAOCAOAPPLY_PHOTO_APPLYID(String Z_DAOCAOAPPLY_PHOTO_APPLYID) {
                    this.Z_DAOCAOAPPLY_PHOTO_APPLYID = Z_DAOCAOAPPLY_PHOTO_APPLYID;
                }

                /**
                 * Returns the stored text, or null.
                 */
                public String getZ_DAOCAOAPPLY_PHOTO_NAME() {
                    return Z_DAOCAOAPPLY_PHOTO_NAME;
                }

                public void setZ_DAOCAOAPPLY_PHOTO_NAME(String Z_DAOCAOAPPLY_PHOTO_NAME) {
                    this.Z_DAOCAOAPPLY_PHOTO_NAME = Z_DAOCAOAPPLY_PHOTO_NAME;
                }

                /**
                 * Returns the stored text as set, with no trimming.
                 */
                public String getZ_DAOCAOAPPLY_PHOTO_SHUOMING() {
                    return Z_DAOCAOAPPLY_PHOTO_SHUOMING;
                }

                public void setZ_DAOCAOAPPLY_PHOTO_SHUOMING(String Z_DAOCAOAPPLY_PHOTO_SHUOMING) {
                    this.Z_DAOCAOAPPLY_PHOTO_SHUOMING = Z_DAOCAOAPPLY_PHOTO_SHUOMING;
                }
            }
        }
    }
}
