/*
 * Models a response tree as plain mutable holders: QZ_HomePage carries a String code, a String
 * message and one DataBean; DataBean carries a tribune's fields plus a share URL, a follow state
 * and a list of PostListBean entries; each post holds its own TribuneBean, a UserBean and a list
 * of POSTPHOTOSBean entries. Each private field has exactly one getter and one setter, and none of
 * them validates, copies or derives anything. Every class implements Serializable, so the whole
 * tree can pass through Java serialization as one object graph. No call order is required: unset
 * references stay null and unset numbers stay 0.
 */
package com.obtavel.onhealth.bean.sq;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java computes one from each
 * class's structure, fields and methods included; adding, removing or retyping a member changes
 * it, and bytes written before the change then fail to deserialize with InvalidClassException.
 */
public class QZ_HomePage implements Serializable {

    /**
     * Held as text rather than a number, so callers must compare it with equals; == on two Strings
     * compares references and can be false for equal text.
     */
    private String code;
    /**
     * Null until setData is called, and getData returns the field as is, so a chain like
     * getData().getPostList() needs a null check at each level.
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
     * Static nested, so it can be created without an enclosing QZ_HomePage instance, which
     * reflective or serialization-based construction relies on; being Serializable itself, it can
     * also be stored or passed apart from its wrapper.
     */
    public static class DataBean  implements Serializable{

        /**
         * shareUrl, postList and followState are what DataBean has beyond the twelve fields it
         * shares by name with TribuneBean, while TribuneBean adds TRIBUNE_TYPE_PHOTO; nothing here
         * converts one into the other, so moving data between them must be done field by field.
         */
        private String shareUrl;
        /**
         * Times are kept as Strings with no format enforced; comparing the text orders them
         * correctly only when every value uses one fixed-width layout, otherwise they must be
         * parsed first.
         */
        private String LAST_UPDATE_TIME;
        private String CREATE_USERID;
        /**
         * TRIBUNE_TYPE and TRIBUNE_STATE are bare ints with no range check or named constants; an
         * unset one reads as 0, which cannot be told apart from an explicit 0.
         */
        private int TRIBUNE_TYPE;
        private String CREATE_TIME;
        private String LAST_OPERATE_USERID;
        private int TRIBUNE_STATE;
        private String TRIBUNE_AVATAR_URL;
        /**
         * Counts are stored, not computed: FANS_COUNT and POST_COUNT are never derived from
         * postList, so POST_COUNT may read 20 while postList holds 5 entries, and no setter keeps
         * them in step.
         */
        private int FANS_COUNT;
        private String TRIBUNE_INTRODUCE;
        private int POST_COUNT;
        private String TRIBUNE_ID;
        private String TRIBUNE_TITLE;
        /**
         * The runtime List class must itself be serializable, as ArrayList is, or serializing this
         * bean throws NotSerializableException.
         */
        private List<PostListBean> postList;
        /**
         * A String, separate from the int IS_GUANZHU on UserBean; nothing here relates the two.
         */
        private String followState;


        public int getPOST_COUNT() {
            return POST_COUNT;
        }

        public void setPOST_COUNT(int POST_COUNT) {
            this.POST_COUNT = POST_COUNT;
        }

        public String getFollowState() {
            return followState;
        }

        public void setFollowState(String followState) {
            this.followState = followState;
        }

        public String getTRIBUNE_TITLE() {
            return TRIBUNE_TITLE;
        }

        public void setTRIBUNE_TITLE(String TRIBUNE_TITLE) {
            this.TRIBUNE_TITLE = TRIBUNE_TITLE;
        }

        public int getTRIBUNE_STATE() {
            return TRIBUNE_STATE;
        }

        public void setTRIBUNE_STATE(int TRIBUNE_STATE) {
            this.TRIBUNE_STATE = TRIBUNE_STATE;
        }

        public String getTRIBUNE_AVATAR_URL() {
            return TRIBUNE_AVATAR_URL;
        }

        public void setTRIBUNE_AVATAR_URL(String TRIBUNE_AVATAR_URL) {
            this.TRIBUNE_AVATAR_URL = TRIBUNE_AVATAR_URL;
        }

        public String getLAST_UPDATE_TIME() {
            return LAST_UPDATE_TIME;
        }

        public void setLAST_UPDATE_TIME(String LAST_UPDATE_TIME) {
            this.LAST_UPDATE_TIME = LAST_UPDATE_TIME;
        }

        public String getCREATE_USERID() {
            return CREATE_USERID;
        }

        public void setCREATE_USERID(String CREATE_USERID) {
            this.CREATE_USERID = CREATE_USERID;
        }

        public String getTRIBUNE_ID() {
            return TRIBUNE_ID;
        }

        public void setTRIBUNE_ID(String TRIBUNE_ID) {
            this.TRIBUNE_ID = TRIBUNE_ID;
        }

        public int getTRIBUNE_TYPE() {
            return TRIBUNE_TYPE;
        }

        public void setTRIBUNE_TYPE(int TRIBUNE_TYPE) {
            this.TRIBUNE_TYPE = TRIBUNE_TYPE;
        }

        public String getLAST_OPERATE_USERID() {
            return LAST_OPERATE_USERID;
        }

        public void setLAST_OPERATE_USERID(String LAST_OPERATE_USERID) {
            this.LAST_OPERATE_USERID = LAST_OPERATE_USERID;
        }

        public int getFANS_COUNT() {
            return FANS_COUNT;
        }

        public void setFANS_COUNT(int FANS_COUNT) {
            this.FANS_COUNT = FANS_COUNT;
        }

        public String getTRIBUNE_INTRODUCE() {
            return TRIBUNE_INTRODUCE;
        }

        public void setTRIBUNE_INTRODUCE(String TRIBUNE_INTRODUCE) {
            this.TRIBUNE_INTRODUCE = TRIBUNE_INTRODUCE;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        /**
         * Returns the stored list itself: on null it returns null rather than an empty list, so
         * getPostList().size() throws NullPointerException, and adding through the returned list
         * changes what every later caller sees.
         */
        public List<PostListBean> getPostList() {
            return postList;
        }

        /**
         * Keeps the caller's list without copying, so the caller and this bean share one list and
         * later changes on either side show on both.
         */
        public void setPostList(List<PostListBean> postList) {
            this.postList = postList;
        }

        /**
         * One entry of postList. Each entry holds whatever TribuneBean and UserBean it was given;
         * nothing here shares or deduplicates them across entries of the same tribune or author.
         */
        public static class PostListBean implements Serializable{

            /**
             * CONTENT and POST_CONTENT are two independent Strings; setting one leaves the other
             * unchanged, so display code has to choose which one to read.
             */
            private String CONTENT;
            private String POST_ID;
            private int POST_STATE;
            private String POST_TITLE;
            /**
             * tribune is an object while TRIBUNE_ID below is a separate String; nothing keeps
             * TRIBUNE_ID equal to tribune.getTRIBUNE_ID(), and tribune may be null while
             * TRIBUNE_ID is set.
             */
            private TribuneBean tribune;
            /**
             * VIEW_COUNT, LIKE_COUNT, REMARK_COUNT and REPORT_COUNT are plain ints: no setter
             * rejects negatives, and adding 1 to 2147483647 wraps to -2147483648, so a caller that
             * increments a count must guard that bound.
             */
            private int VIEW_COUNT;
            private String CREATE_USERID;
            private String TRIBUNE_ID;
            /**
             * A String stored next to the int LIKE_COUNT; the two are set separately and nothing
             * here derives one from the other.
             */
            private String LICK_STRUTS;
            private int LIKE_COUNT;
            private String POST_CONTENT;
            private int REMARK_COUNT;
            private String CREATE_TIME;
            /**
             * Null unless set, so getUser().getUSER_NICKNAME() on a post without a user throws
             * NullPointerException.
             */
            private UserBean user;
            private int REPORT_COUNT;
            /**
             * All tags sit in one String; this class does no splitting, so any list form must be
             * built by the caller.
             */
            private String TAGS;
            /**
             * Its element type must stay Serializable, as POSTPHOTOSBean is, for the enclosing
             * post to serialize; like postList it may be null and its getter returns the stored
             * list itself.
             */
            private List<POSTPHOTOSBean> POST_PHOTOS;

            public String getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(String CONTENT) {
                this.CONTENT = CONTENT;
            }

            public String getPOST_ID() {
                return POST_ID;
            }

            public void setPOST_ID(String POST_ID) {
                this.POST_ID = POST_ID;
            }

            public int getPOST_STATE() {
                return POST_STATE;
            }

            public void setPOST_STATE(int POST_STATE) {
                this.POST_STATE = POST_STATE;
            }

            public String getPOST_TITLE() {
                return POST_TITLE;
            }

            public void setPOST_TITLE(String POST_TITLE) {
                this.POST_TITLE = POST_TITLE;
            }

            public TribuneBean getTribune() {
                return tribune;
            }

            public void setTribune(TribuneBean tribune) {
                this.tribune = tribune;
            }

            public int getVIEW_COUNT() {
                return VIEW_COUNT;
            }

            public void setVIEW_COUNT(int VIEW_COUNT) {
                this.VIEW_COUNT = VIEW_COUNT;
            }

            public String getCREATE_USERID() {
                return CREATE_USERID;
            }

            public void setCREATE_USERID(String CREATE_USERID) {
                this.CREATE_USERID = CREATE_USERID;
            }

            public String getTRIBUNE_ID() {
                return TRIBUNE_ID;
            }

            public void setTRIBUNE_ID(String TRIBUNE_ID) {
                this.TRIBUNE_ID = TRIBUNE_ID;
            }

            public String getLICK_STRUTS() {
                return LICK_STRUTS;
            }

            public void setLICK_STRUTS(String LICK_STRUTS) {
                this.LICK_STRUTS = LICK_STRUTS;
            }

            public int getLIKE_COUNT() {
                return LIKE_COUNT;
            }

            public void setLIKE_COUNT(int LIKE_COUNT) {
                this.LIKE_COUNT = LIKE_COUNT;
            }

            public String getPOST_CONTENT() {
                return POST_CONTENT;
            }

            public void setPOST_CONTENT(String POST_CONTENT) {
                this.POST_CONTENT = POST_CONTENT;
            }

            public int getREMARK_COUNT() {
                return REMARK_COUNT;
            }

            public void setREMARK_COUNT(int REMARK_COUNT) {
                this.REMARK_COUNT = REMARK_COUNT;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public int getREPORT_COUNT() {
                return REPORT_COUNT;
            }

            public void setREPORT_COUNT(int REPORT_COUNT) {
                this.REPORT_COUNT = REPORT_COUNT;
            }

            public String getTAGS() {
                return TAGS;
            }

            public void setTAGS(String TAGS) {
                this.TAGS = TAGS;
            }

            public List<POSTPHOTOSBean> getPOST_PHOTOS() {
                return POST_PHOTOS;
            }

            public void setPOST_PHOTOS(List<POSTPHOTOSBean> POST_PHOTOS) {
                this.POST_PHOTOS = POST_PHOTOS;
            }

            /**
             * Every dimension is a String, so layout code must parse width, height and proportion
             * itself; nothing here checks the text is numeric, and Integer.parseInt(getWidth())
             * throws NumberFormatException on null or on text like 800px.
             */
            public static class POSTPHOTOSBean implements Serializable {

                private String proportion;
                private String width;
                private String url;
                private String height;

                public String getProportion() {
                    return proportion;
                }

                public void setProportion(String proportion) {
                    this.proportion = proportion;
                }

                public String getWidth() {
                    return width;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }
            }

            /**
             * A tribune as embedded in a post; it holds no post list, so the tree stops here and
             * cannot loop back to PostListBean.
             */
            public static class TribuneBean  implements Serializable{

                private String CREATE_TIME;
                private String LAST_UPDATE_TIME;
                private String CREATE_USERID;
                private int TRIBUNE_TYPE;
                private String LAST_OPERATE_USERID;
                private int TRIBUNE_STATE;
                private String TRIBUNE_AVATAR_URL;
                private String TRIBUNE_TYPE_PHOTO;
                private int FANS_COUNT;
                private String TRIBUNE_INTRODUCE;
                private String TRIBUNE_ID;
                private String TRIBUNE_TITLE;

                public String getTRIBUNE_TYPE_PHOTO() {
                    return TRIBUNE_TYPE_PHOTO;
                }

                public void setTRIBUNE_TYPE_PHOTO(String TRIBUNE_TYPE_PHOTO) {
                    this.TRIBUNE_TYPE_PHOTO = TRIBUNE_TYPE_PHOTO;
                }

                public int getPOST_COUNT() {
                    return POST_COUNT;
                }

                public void setPOST_COUNT(int POST_COUNT) {
                    this.POST_COUNT = POST_COUNT;
                }

                /**
                 * Declared after its accessors; Java resolves field names across the whole class
                 * body, so getPOST_COUNT and setPOST_COUNT above still use this field, and moving
                 * the declaration changes nothing about them.
                 */
                private int POST_COUNT;

                public String getTRIBUNE_TITLE() {
                    return TRIBUNE_TITLE;
                }

                /**
                 * The parameter differs from the field only in the case of its first letter; Java
                 * names are case-sensitive, so the bare TRIBUNE_TITLE is the field and no this.
                 * prefix is needed. Renaming the parameter to TRIBUNE_TITLE would shadow the field
                 * and make this a self-assignment that leaves the field unchanged; the same holds
                 * for each setter below.
                 */
                public void setTRIBUNE_TITLE(String tRIBUNE_TITLE) {
                    TRIBUNE_TITLE = tRIBUNE_TITLE;
                }

                public int getTRIBUNE_STATE() {
                    return TRIBUNE_STATE;
                }

                public void setTRIBUNE_STATE(int tRIBUNE_STATE) {
                    TRIBUNE_STATE = tRIBUNE_STATE;
                }

                public String getTRIBUNE_AVATAR_URL() {
                    return TRIBUNE_AVATAR_URL;
                }

                public void setTRIBUNE_AVATAR_URL(String tRIBUNE_AVATAR_URL) {
                    TRIBUNE_AVATAR_URL = tRIBUNE_AVATAR_URL;
                }

                public String getLAST_UPDATE_TIME() {
                    return LAST_UPDATE_TIME;
                }

                public void setLAST_UPDATE_TIME(String lAST_UPDATE_TIME) {
                    LAST_UPDATE_TIME = lAST_UPDATE_TIME;
                }

                public String getCREATE_USERID() {
                    return CREATE_USERID;
                }

                public void setCREATE_USERID(String cREATE_USERID) {
                    CREATE_USERID = cREATE_USERID;
                }

                public String getTRIBUNE_ID() {
                    return TRIBUNE_ID;
                }

                public void setTRIBUNE_ID(String tRIBUNE_ID) {
                    TRIBUNE_ID = tRIBUNE_ID;
                }

                public int getTRIBUNE_TYPE() {
                    return TRIBUNE_TYPE;
                }

                public void setTRIBUNE_TYPE(int tRIBUNE_TYPE) {
                    TRIBUNE_TYPE = tRIBUNE_TYPE;
                }

                public String getLAST_OPERATE_USERID() {
                    return LAST_OPERATE_USERID;
                }

                public void setLAST_OPERATE_USERID(String lAST_OPERATE_USERID) {
                    LAST_OPERATE_USERID = lAST_OPERATE_USERID;
                }

                public int getFANS_COUNT() {
                    return FANS_COUNT;
                }

                public void setFANS_COUNT(int fANS_COUNT) {
                    FANS_COUNT = fANS_COUNT;
                }

                public String getTRIBUNE_INTRODUCE() {
                    return TRIBUNE_INTRODUCE;
                }

                public void setTRIBUNE_INTRODUCE(String tRIBUNE_INTRODUCE) {
                    TRIBUNE_INTRODUCE = tRIBUNE_INTRODUCE;
                }

                public String getCREATE_TIME() {
                    return CREATE_TIME;
                }

                public void setCREATE_TIME(String cREATE_TIME) {
                    CREATE_TIME = cREATE_TIME;
                }
            }

            /**
             * Fields are set one by one with no cross-checks, so a bean can hold any mix of
             * values, such as USER_TYPE 0 beside filled ZHUANJIA_ fields.
             */
            public static class UserBean implements Serializable {

                /**
                 * DOC_ISVERIFY, USER_VERIFY, USER_DELETE and IS_GUANZHU are ints, not booleans,
                 * and nothing limits them to 0 and 1, so a test written as == 1 treats a value of
                 * 2 differently from a test written as != 0.
                 */
                private int DOC_ISVERIFY;
                private String USER_CELLPHONE;
                private int USER_TYPE;
                private String USER_PHOTO;
                private String USER_ID;
                /**
                 * USER_PASSWORD and TOKEN are ordinary non-transient fields, so Java serialization
                 * of any enclosing QZ_HomePage writes them along with everything else.
                 */
                private String USER_PASSWORD;
                /**
                 * A double, so arithmetic carries binary rounding: 0.1 + 0.2 gives
                 * 0.30000000000000004, and exact equality checks on balances can fail for values
                 * that print alike.
                 */
                private double USER_BALANCE;
                private String USER_TIME;
                private int USER_VERIFY;
                private String ZHUANJIA_YIYUAN;
                /**
                 * XUEFEN and JIFEN default to 0, and their setters replace the old value rather
                 * than adding to it, so any running total must be computed by the caller before
                 * calling set.
                 */
                private int XUEFEN;
                private String ZHUANJIA_NAME;
                private String KESHI_ID;
                private int USER_DELETE;
                private int JIFEN;
                private String USER_SEX;
                private String USER_NICKNAME;
                private String ZHUANJIA_ZHIWEI;
                private String ZHUANJIA_JIESHAO;
                private int ZHUANJIA_FANGWENLIANG;
                private String ZHUANJIA_SHANCHANG;
                private String ZHUANJIA_CITY;
                private int ZHUANJIA_CITY_ID;
                private int IS_GUANZHU;
                /**
                 * The one camel-case field in this class; nothing here sorts by it, so any
                 * ordering it implies is applied by the code reading the users.
                 */
                private int orderBy;
                private String ZHUANJIA_KESHI;
                private String TOKEN;

                public int getIS_GUANZHU() {
                    return IS_GUANZHU;
                }

                public void setIS_GUANZHU(int IS_GUANZHU) {
                    this.IS_GUANZHU = IS_GUANZHU;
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

                public int getXUEFEN() {
                    return XUEFEN;
                }

                public void setXUEFEN(int XUEFEN) {
                    this.XUEFEN = XUEFEN;
                }
            }
        }
    }
}
