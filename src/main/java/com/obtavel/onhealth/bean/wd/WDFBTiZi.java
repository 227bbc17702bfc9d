/*
 * Holds a response in three nested layers: a code and message around a DataBean payload, which
 * carries one UserBean, a followState string and a list of TieziBean items, each with its own
 * UserBeanX and a list of FileListBean entries. All types are plain mutable holders: every getter
 * returns its field unchanged and every setter assigns its argument, with no checks, defaults or
 * derived values. The nested types are static, so each can be built and filled on its own and then
 * linked by calling the parent's setter. No state is shared between objects except the references
 * a caller passes in, such as lists, which stay live in both places.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Top layer of the response; code, message and data are set independently, so a caller cannot
 * assume data is non-null from the value of code, and must check both.
 */
public class WDFBTiZi {

    /**
     * A String, not a number, so compare it with equals rather than ==, since two equal texts may
     * be different objects; it is null until set, so call equals on the literal side to avoid a
     * NullPointerException.
     */
    private String code;
    /**
     * Null until setData runs; chained reads such as getData().getUser().getUSER_ID() throw a
     * NullPointerException at the first unset link, so each level needs its own null check.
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

    /**
     * Stores the given object itself, not a copy, so later changes made through the caller's
     * reference show up here too, and the reverse.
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
     * Payload layer holding one UserBean and a list of TieziBean items; it owns its own
     * followState, and setting it leaves UserBean.followState unchanged, since the two fields are
     * unrelated in code.
     */
    public static class DataBean {
        /**
         * Held as text, so any comparison must use equals; null until set, like every String field
         * in these classes.
         */
        private String followState;
        private UserBean user;
        public String getFollowState() {
            return followState;
        }

        public void setFollowState(String followState) {
            this.followState = followState;
        }

        /**
         * Null until set, which differs from an empty list: code that loops over getTiezi() must
         * check for null first, or it throws before reading any item.
         */
        private List<TieziBean> tiezi;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Returns the stored list itself; for example, getTiezi().clear() empties this bean's own
         * list, and getTiezi().add(x) adds x to it.
         */
        public List<TieziBean> getTiezi() {
            return tiezi;
        }

        public void setTiezi(List<TieziBean> tiezi) {
            this.tiezi = tiezi;
        }

        /**
         * User holder with many flat fields; it shares most field names with TieziBean.UserBeanX
         * but is a separate type, so one cannot be passed where the other is expected and copying
         * between them means setting fields one by one. Only this type has followCount, fansCount,
         * followState and shareUrl; only UserBeanX has IS_GUANZHU.
         */
        public static class UserBean {
            /**
             * Held as a String while ZHUANJIA_YIYUAN_ID is an int, so id values here do not share
             * one type and comparing across them needs a conversion.
             */
            private String KESHI_ID;
            /**
             * Declared above its field; Java resolves fields at class level, so the order of
             * fields and accessors here has no effect on behaviour.
             */
            public int getFollowCount() {
                return followCount;
            }

            public void setFollowCount(int followCount) {
                this.followCount = followCount;
            }
            /**
             * Primitive int, so it reads 0 until set and a caller cannot tell an unset count from
             * a stored 0; the same holds for every int and double field in these classes, since
             * none uses a wrapper type.
             */
            private int followCount;
            private int fansCount;
            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_SEX;
            private String USER_PHOTO;
            private String WX_UNIONID;
            private String USER_TIME;
            private int USER_DELETE;
            private int JIFEN;
            /**
             * A binary double, so most decimal fractions are stored inexactly: 0.1 + 0.2 gives
             * 0.30000000000000004, which matters if this value is summed or compared with ==.
             */
            private double USER_BALANCE;
            private String USER_SFID;
            private int USER_TYPE;
            /**
             * Independent of DataBean.followState; the two may hold different values and nothing
             * here keeps them in step.
             */
            private String followState;
            private String DOCTOR_ID;
            private int XUEFEN;

            /**
             * Accessor names copy the field's case exactly: orderBy gives getOrderBy, while
             * USER_ID gives getUSER_ID, so callers must use the upper-case form for the upper-case
             * fields.
             */
            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            private int orderBy;

            public int getFansCount() {
                return fansCount;
            }

            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
            }

            private String USER_PASSWORD;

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

            public String getFollowState() {
                return followState;
            }

            public void setFollowState(String followState) {
                this.followState = followState;
            }

            /**
             * Returns the int kept apart from the ZHUANJIA_YIYUAN string; the class keeps no link
             * between them, so changing one through its setter leaves the other as it was.
             */
            public int getZHUANJIA_YIYUAN_ID() {
                return ZHUANJIA_YIYUAN_ID;
            }

            public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
            }

            /**
             * Fields declared after their accessors still back them, since Java field order inside
             * a class does not affect which field a method reads.
             */
            private String ZHUANJIA_KESHI;
            private int USER_VERIFY;
            private String TOKEN;
            private String ZHUANJIA_YIYUAN;
            private String YISHENG_ZIGEZHENG;
            private String ZHUANJIA_NAME;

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

            public String getWX_UNIONID() {
                return WX_UNIONID;
            }

            public void setWX_UNIONID(String WX_UNIONID) {
                this.WX_UNIONID = WX_UNIONID;
            }

            public String getZHUANJIA_JIESHAO() {
                return ZHUANJIA_JIESHAO;
            }

            public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
            }

            public int getIS_INVITATION() {
                return IS_INVITATION;
            }

            public void setIS_INVITATION(int IS_INVITATION) {
                this.IS_INVITATION = IS_INVITATION;
            }

            public double getUSER_BALANCE() {
                return USER_BALANCE;
            }

            public void setUSER_BALANCE(double USER_BALANCE) {
                this.USER_BALANCE = USER_BALANCE;
            }

            public String getUSER_SFID() {
                return USER_SFID;
            }

            public void setUSER_SFID(String USER_SFID) {
                this.USER_SFID = USER_SFID;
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
             * Primitive like the other ints here, so an unset value reads 0.
             */
            private int IS_INVITATION;
            private int ZHUANJIA_YIYUAN_ID;
            private String ZHUANJIA_JIESHAO;

            /**
             * Only UserBean has this field; it is stored exactly as given and is not built from
             * USER_ID or any other field.
             */
            private String shareUrl;
            private String ZHUANJIA_SHANCHANG;

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
            /**
             * A separate int from USER_VERIFY; setting one leaves the other untouched, and neither
             * is range-checked.
             */
            private int DOC_ISVERIFY;

            private String ZHUANJIA_ZHIWEI;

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

            /**
             * Stored as given; no format or length check happens in the setter.
             */
            private String USER_CELLPHONE;

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }
        }

        /**
         * One item type holding the POST_, QUESTION_ and ANSWER_ field groups side by side, plus
         * shared counts and a user; nothing in the class requires any one group to be filled, so
         * an item may have only some fields set and the rest null or 0.
         */
        public static class TieziBean {

            private String POST_ID;
            private String POST_TITLE;
            private String POST_CONTENT;
            private String POST_PHOTOS;
            private String TRIBUNE_ID;
            /**
             * Like every count here, it changes only through its setter; no method increments it,
             * so callers must read, add and set the new value themselves.
             */
            private int REMARK_COUNT;
            private int REPORT_COUNT;
            /**
             * A separate field from POST_CONTENT, QUESTION_CONTENT and ANSWER_CONTENT; no getter
             * falls back from one to another, so a null here does not mean the others are null.
             */
            private String CONTENT;

            /**
             * POST_STATE, QUESTION_STATE and ANSWER_STATE are three distinct ints; setting one
             * does not change the others.
             */
            private int POST_STATE;
            private int VIEW_COUNT;
            private String CREATE_USERID;

            /**
             * Held apart from AGREE_COUNT; the class computes no total or difference between them.
             */
            private int OPPOSITION_COUNT;
            private String ANSWER_CONTENT;
            private int AGREE_COUNT;
            private int ANSWER_STATE;
            private String ANSWER_ID;
            /**
             * Returns REMAINS_JIFEN as stored; it is not computed from JIFEN or IS_JIFEN, so a
             * caller that changes one must set the others itself to keep them consistent.
             */
            public int getREMAINS_JIFEN() {
                return REMAINS_JIFEN;
            }

            public void setREMAINS_JIFEN(int REMAINS_JIFEN) {
                this.REMAINS_JIFEN = REMAINS_JIFEN;
            }
            private int SHOUCANG_COUNT;
            /**
             * Shares its name with UserBeanX.JIFEN and UserBean.JIFEN but is a field of this item
             * only; none is copied into another.
             */
            private int JIFEN;
            private String QUESTION_ID;

            public int getREMARK_COUNT() {
                return REMARK_COUNT;
            }

            public void setREMARK_COUNT(int REMARK_COUNT) {
                this.REMARK_COUNT = REMARK_COUNT;
            }

            public String getQUESTION_ID() {
                return QUESTION_ID;
            }

            public void setQUESTION_ID(String QUESTION_ID) {
                this.QUESTION_ID = QUESTION_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public UserBeanX getUser() {
                return user;
            }

            public void setUser(UserBeanX user) {
                this.user = user;
            }

            /**
             * Returns TYPE as stored; nothing here ties its value to which field group is filled
             * or limits its range.
             */
            public int getTYPE() {
                return TYPE;
            }

            public void setTYPE(int TYPE) {
                this.TYPE = TYPE;
            }

            private int TYPE;

            /**
             * One user object per item; nothing here shares an instance between items with the
             * same USER_ID, so a change to one item's user reaches another only if both were given
             * the same object.
             */
            private   UserBeanX user;

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
            }

            public int getSHOUCANG_COUNT() {
                return SHOUCANG_COUNT;
            }

            public void setSHOUCANG_COUNT(int SHOUCANG_COUNT) {
                this.SHOUCANG_COUNT = SHOUCANG_COUNT;
            }

            /**
             * Primitive int, so an unset value reads 0 rather than null.
             */
            private int REMAINS_JIFEN;

            public String getQUESTION_TITLE() {
                return QUESTION_TITLE;
            }

            public void setQUESTION_TITLE(String QUESTION_TITLE) {
                this.QUESTION_TITLE = QUESTION_TITLE;
            }

            public int getQUESTION_STATE() {
                return QUESTION_STATE;
            }

            public void setQUESTION_STATE(int QUESTION_STATE) {
                this.QUESTION_STATE = QUESTION_STATE;
            }

            public int getANSWER_COUNT() {
                return ANSWER_COUNT;
            }

            public void setANSWER_COUNT(int ANSWER_COUNT) {
                this.ANSWER_COUNT = ANSWER_COUNT;
            }

            /**
             * An int, not a boolean, so it can hold any value; the setter does not limit it to 0
             * or 1.
             */
            public int getIS_JIFEN() {
                return IS_JIFEN;
            }

            public void setIS_JIFEN(int IS_JIFEN) {
                this.IS_JIFEN = IS_JIFEN;
            }

            private String QUESTION_TITLE;

            public String getQUESTION_CONTENT() {
                return QUESTION_CONTENT;
            }

            public void setQUESTION_CONTENT(String QUESTION_CONTENT) {
                this.QUESTION_CONTENT = QUESTION_CONTENT;
            }

            /**
             * Kept as one String; the class does no splitting, so any separator inside it is for
             * callers to parse.
             */
            public String getTAGS() {
                return TAGS;
            }

            public void setTAGS(String TAGS) {
                this.TAGS = TAGS;
            }

            private int QUESTION_STATE;
            private int ANSWER_COUNT;
            private int IS_JIFEN;
            private String QUESTION_CONTENT;
            private String TAGS;
            /**
             * Held as text rather than a date type, so sorting on it compares characters: "9"
             * sorts after "10" unless every value has the same fixed width.
             */
            private String CREATE_TIME;

            /**
             * Null until set, as opposed to an empty list; the list is kept by reference, so
             * changes through the caller's list appear here.
             */
            private List<FileListBean> fileList;

            public List<FileListBean> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                this.fileList = fileList;
            }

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

            /**
             * A single String held apart from fileList; the class does no splitting and does not
             * fill one from the other.
             */
            public String getPOST_PHOTOS() {
                return POST_PHOTOS;
            }

            public void setPOST_PHOTOS(String POST_PHOTOS) {
                this.POST_PHOTOS = POST_PHOTOS;
            }

            public String getPOST_TITLE() {
                return POST_TITLE;
            }

            public void setPOST_TITLE(String POST_TITLE) {
                this.POST_TITLE = POST_TITLE;
            }

            public String getTRIBUNE_ID() {
                return TRIBUNE_ID;
            }

            public void setTRIBUNE_ID(String TRIBUNE_ID) {
                this.TRIBUNE_ID = TRIBUNE_ID;
            }

            /**
             * Returns a String held apart from the int LIKE_COUNT; neither is derived from the
             * other, and each changes only through its own setter.
             */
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

            public int getREPORT_COUNT() {
                return REPORT_COUNT;
            }

            public void setREPORT_COUNT(int REPORT_COUNT) {
                this.REPORT_COUNT = REPORT_COUNT;
            }

            /**
             * Reads the stored value only; the count does not change when this getter or any other
             * member is called.
             */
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

            /**
             * Distinct from AGREE_COUNT; both read 0 until set.
             */
            public int getOPPOSITION_COUNT() {
                return OPPOSITION_COUNT;
            }

            public void setOPPOSITION_COUNT(int OPPOSITION_COUNT) {
                this.OPPOSITION_COUNT = OPPOSITION_COUNT;
            }

            public String getANSWER_CONTENT() {
                return ANSWER_CONTENT;
            }

            public void setANSWER_CONTENT(String ANSWER_CONTENT) {
                this.ANSWER_CONTENT = ANSWER_CONTENT;
            }

            public int getAGREE_COUNT() {
                return AGREE_COUNT;
            }

            public void setAGREE_COUNT(int AGREE_COUNT) {
                this.AGREE_COUNT = AGREE_COUNT;
            }

            public int getANSWER_STATE() {
                return ANSWER_STATE;
            }

            public void setANSWER_STATE(int ANSWER_STATE) {
                this.ANSWER_STATE = ANSWER_STATE;
            }

            public String getANSWER_ID() {
                return ANSWER_ID;
            }

            public void setANSWER_ID(String ANSWER_ID) {
                this.ANSWER_ID = ANSWER_ID;
            }

            /**
             * Declared after its accessors; still the field that getLICK_STRUTS and setLICK_STRUTS
             * read and write.
             */
            private String LICK_STRUTS;
            private int LIKE_COUNT;

            /**
             * Per-item user holder, separate from DataBean.UserBean: it adds IS_GUANZHU and lacks
             * followCount, fansCount, followState and shareUrl, while its other fields share names
             * and types with UserBean.
             */
            public static class UserBeanX {
                private String KESHI_ID;

                public int getIS_INVITATION() {
                    return IS_INVITATION;
                }

                public void setIS_INVITATION(int IS_INVITATION) {
                    this.IS_INVITATION = IS_INVITATION;
                }

                /**
                 * Primitive int; an unset value reads 0, the same as a stored 0.
                 */
                private int IS_INVITATION;

                public int getJIFEN() {
                    return JIFEN;
                }

                public void setJIFEN(int JIFEN) {
                    this.JIFEN = JIFEN;
                }

                private String USER_ID;
                private String USER_NICKNAME;
                private String USER_SEX;
                private int JIFEN;
                private String USER_PHOTO;
                private String WX_UNIONID;
                private String USER_TIME;

                public double getUSER_BALANCE() {
                    return USER_BALANCE;
                }

                public void setUSER_BALANCE(double USER_BALANCE) {
                    this.USER_BALANCE = USER_BALANCE;
                }

                private int USER_DELETE;
                /**
                 * A binary double like UserBean.USER_BALANCE, so the same rounding applies to sums
                 * and equality checks.
                 */
                private double USER_BALANCE;

                public String getDOCTOR_ID() {
                    return DOCTOR_ID;
                }

                public void setDOCTOR_ID(String DOCTOR_ID) {
                    this.DOCTOR_ID = DOCTOR_ID;
                }

                private String DOCTOR_ID;
                private String USER_SFID;
                private int USER_TYPE;
                private String ZHUANJIA_JIESHAO;
                private String ZHUANJIA_YIYUAN;
                private int ZHUANJIA_YIYUAN_ID;
                private String ZHUANJIA_NAME;
                private String ZHUANJIA_SHANCHANG;

                public int getXUEFEN() {
                    return XUEFEN;
                }

                public void setXUEFEN(int XUEFEN) {
                    this.XUEFEN = XUEFEN;
                }

                private int XUEFEN;
                private int DOC_ISVERIFY;
                private String ZHUANJIA_ZHIWEI;
                /**
                 * Only this user type has the field; it is a String, so tests on it must use
                 * equals, and an unset value is null.
                 */
                private String IS_GUANZHU;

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

                public String getIS_GUANZHU() {
                    return IS_GUANZHU;
                }

                public void setIS_GUANZHU(String IS_GUANZHU) {
                    this.IS_GUANZHU = IS_GUANZHU;
                }

                public String getUSER_CELLPHONE() {
                    return USER_CELLPHONE;
                }

                public void setUSER_CELLPHONE(String USER_CELLPHONE) {
                    this.USER_CELLPHONE = USER_CELLPHONE;
                }

                private String USER_CELLPHONE;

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

                /**
                 * Primitive int, so an unset order reads 0 and sorts the same as a stored 0.
                 */
                private int orderBy;

                private String USER_PASSWORD;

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

                /**
                 * Fields declared after their accessors still back them; Java does not tie field
                 * position to method behaviour.
                 */
                private String ZHUANJIA_KESHI;
                private int USER_VERIFY;
                private String TOKEN;
                private String YISHENG_ZIGEZHENG;

                public int getUSER_DELETE() {
                    return USER_DELETE;
                }

                public void setUSER_DELETE(int USER_DELETE) {
                    this.USER_DELETE = USER_DELETE;
                }

                public String getUSER_NICKNAME() {
                    return USER_NICKNAME;
                }

                public void setUSER_NICKNAME(String USER_NICKNAME) {
                    this.USER_NICKNAME = USER_NICKNAME;
                }

                public String getWX_UNIONID() {
                    return WX_UNIONID;
                }

                public void setWX_UNIONID(String WX_UNIONID) {
                    this.WX_UNIONID = WX_UNIONID;
                }

                public String getZHUANJIA_JIESHAO() {
                    return ZHUANJIA_JIESHAO;
                }

                public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                    this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
                }

                public String getUSER_SFID() {
                    return USER_SFID;
                }

                public void setUSER_SFID(String USER_SFID) {
                    this.USER_SFID = USER_SFID;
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
            }
            /**
             * Entry in a TieziBean's fileList; its ANSWER_ID is a field of its own, and nothing
             * here checks that it matches the owning item's ANSWER_ID.
             */
            public static class FileListBean {

                private String ANSWER_ID;
                private String FILE_ID;
                private String CREATE_TIME;
                /**
                 * Stored exactly as given; the class does not resolve, join or check the path.
                 */
                private String FILE_PATH;

                public String getANSWER_ID() {
                    return ANSWER_ID;
                }

                public void setANSWER_ID(String ANSWER_ID) {
                    this.ANSWER_ID = ANSWER_ID;
                }

                public String getFILE_ID() {
                    return FILE_ID;
                }

                public void setFILE_ID(String FILE_ID) {
                    this.FILE_ID = FILE_ID;
                }

                /**
                 * Its CREATE_TIME is held apart from TieziBean.CREATE_TIME; the two can differ,
                 * and both are plain text.
                 */
                public String getCREATE_TIME() {
                    return CREATE_TIME;
                }

                public void setCREATE_TIME(String CREATE_TIME) {
                    this.CREATE_TIME = CREATE_TIME;
                }

                /**
                 * Returns the text as set, with no prefix or base added, so callers get the path
                 * in whatever form it was given.
                 */
                public String getFILE_PATH() {
                    return FILE_PATH;
                }

                public void setFILE_PATH(String FILE_PATH) {
                    this.FILE_PATH = FILE_PATH;
                }
            }
        }
    }
}
