/*
 * Holds a reply as three parts: a String code, a String message and one DataBean payload, which in
 * turn nests one UserBean. Every member is a private field with a public getter and setter that
 * read or write it directly. There are no checks, conversions or copies, so values pass through
 * exactly as a caller sets them. The only shared state is the object graph itself: ZC_CKBG holds
 * one DataBean reference and that DataBean holds one UserBean reference. No method depends on any
 * other being called first; a getter called before its setter returns the field's default.
 */
package com.obtavel.onhealth.bean.wd;

public class ZC_CKBG {

    /**
     * Kept as a String rather than a number, so any test against a status value has to be a string
     * comparison; it is null until setCode runs.
     */
    private String code;
    /**
     * A single payload object, not a list; getData returns null until setData is called, so
     * callers reading nested fields need a null check first.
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
     * Static nested class, so an instance can be built on its own without an outer ZC_CKBG; each
     * accessor repeats its field's exact spelling, as in getREPORT_video.
     */
    public static class DataBean {

        /**
         * Every field in this class except user is a String, including the time and cost entries,
         * so no date or number parsing happens here and any format is whatever the setter
         * received.
         */
        private String COMMIT_TIME;
        private String ZC_ID;
        private String EXPERT_ID;
        /**
         * The mixed case of this name carries into getREPORT_video and setREPORT_video, while ZXBG
         * spells its counterpart REPORT_VIDEO, so code moving values between the two classes has
         * to map the names by hand.
         */
        private String REPORT_video;
        private String REPORT_MP3;
        private String REPORT_ID;
        private String FURTHER_SUGGEST;
        private String OTHER_CONSIDER;
        private String OTHER_SUGGEST;
        private String COST_EVALUATION;
        private String FIRST_SUGGEST_RISK;
        private String OTHER_SUGGEST_RISK;
        /**
         * Nested reference to the user data; it stays null until setUser runs, and setUser(null)
         * clears it again.
         */
        private UserBean user;
        private String FIRST_CONSIDER;
        private String FIRST_SUGGEST;
        private String FIRST_SUGGEST_CHARGE;

        public String getCOMMIT_TIME() {
            return COMMIT_TIME;
        }

        public void setCOMMIT_TIME(String COMMIT_TIME) {
            this.COMMIT_TIME = COMMIT_TIME;
        }

        public String getZC_ID() {
            return ZC_ID;
        }

        public void setZC_ID(String ZC_ID) {
            this.ZC_ID = ZC_ID;
        }

        public String getEXPERT_ID() {
            return EXPERT_ID;
        }

        public void setEXPERT_ID(String EXPERT_ID) {
            this.EXPERT_ID = EXPERT_ID;
        }

        public String getREPORT_video() {
            return REPORT_video;
        }

        public void setREPORT_video(String REPORT_video) {
            this.REPORT_video = REPORT_video;
        }

        public String getREPORT_ID() {
            return REPORT_ID;
        }

        public void setREPORT_ID(String REPORT_ID) {
            this.REPORT_ID = REPORT_ID;
        }

        public String getFURTHER_SUGGEST() {
            return FURTHER_SUGGEST;
        }

        public void setFURTHER_SUGGEST(String FURTHER_SUGGEST) {
            this.FURTHER_SUGGEST = FURTHER_SUGGEST;
        }

        public String getOTHER_CONSIDER() {
            return OTHER_CONSIDER;
        }

        public void setOTHER_CONSIDER(String OTHER_CONSIDER) {
            this.OTHER_CONSIDER = OTHER_CONSIDER;
        }

        public String getOTHER_SUGGEST() {
            return OTHER_SUGGEST;
        }

        public void setOTHER_SUGGEST(String OTHER_SUGGEST) {
            this.OTHER_SUGGEST = OTHER_SUGGEST;
        }

        public String getCOST_EVALUATION() {
            return COST_EVALUATION;
        }

        public void setCOST_EVALUATION(String COST_EVALUATION) {
            this.COST_EVALUATION = COST_EVALUATION;
        }

        public String getFIRST_SUGGEST_RISK() {
            return FIRST_SUGGEST_RISK;
        }

        public void setFIRST_SUGGEST_RISK(String FIRST_SUGGEST_RISK) {
            this.FIRST_SUGGEST_RISK = FIRST_SUGGEST_RISK;
        }

        public String getOTHER_SUGGEST_RISK() {
            return OTHER_SUGGEST_RISK;
        }

        public void setOTHER_SUGGEST_RISK(String OTHER_SUGGEST_RISK) {
            this.OTHER_SUGGEST_RISK = OTHER_SUGGEST_RISK;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getFIRST_CONSIDER() {
            return FIRST_CONSIDER;
        }

        public void setFIRST_CONSIDER(String FIRST_CONSIDER) {
            this.FIRST_CONSIDER = FIRST_CONSIDER;
        }

        public String getFIRST_SUGGEST() {
            return FIRST_SUGGEST;
        }

        public void setFIRST_SUGGEST(String FIRST_SUGGEST) {
            this.FIRST_SUGGEST = FIRST_SUGGEST;
        }

        public String getREPORT_MP3() {
            return REPORT_MP3;
        }

        public void setREPORT_MP3(String REPORT_MP3) {
            this.REPORT_MP3 = REPORT_MP3;
        }

        public String getFIRST_SUGGEST_CHARGE() {
            return FIRST_SUGGEST_CHARGE;
        }

        public void setFIRST_SUGGEST_CHARGE(String FIRST_SUGGEST_CHARGE) {
            this.FIRST_SUGGEST_CHARGE = FIRST_SUGGEST_CHARGE;
        }

        /**
         * Mixes primitive and String fields: the int and double fields read as 0 or 0.0 when never
         * set, so an unset value cannot be told apart from a stored zero, while the String fields
         * read as null.
         */
        public static class UserBean {

            private int DOC_ISVERIFY;
            /**
             * MONEY and USER_BALANCE are doubles, so a decimal amount such as 0.1 is held as the
             * nearest binary fraction, which matters when comparing amounts for exact equality.
             */
            private double MONEY;
            private int JIFEN;
            private String USER_TIME;
            private String USER_NICKNAME;
            private int VOLUNTEER_STATUS;
            private int IS_BINGLI_TJ;
            private double USER_BALANCE;
            /**
             * The only field here in lower camel case, so its accessors are getOrderBy and
             * setOrderBy rather than an upper-case form.
             */
            private int orderBy;
            private int IS_INVITATION;
            private String USER_PHOTO;
            /**
             * Accessor names keep this field's mixed case, giving getIs_Salesman; it is an int,
             * not a boolean, so any flag meaning rests entirely on the values callers store.
             */
            private int Is_Salesman;
            private int USER_VERIFY;
            private int XUEFEN;
            private int ZHUANJIA_FANGWENLIANG;
            /**
             * A String, unlike the numeric counters above it, so it reads as null rather than 0
             * until setUSER_ID runs.
             */
            private String USER_ID;

            public int getDOC_ISVERIFY() {
                return DOC_ISVERIFY;
            }

            public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
                this.DOC_ISVERIFY = DOC_ISVERIFY;
            }

            public double getMONEY() {
                return MONEY;
            }

            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
            }

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
            }

            public String getUSER_TIME() {
                return USER_TIME;
            }

            public void setUSER_TIME(String USER_TIME) {
                this.USER_TIME = USER_TIME;
            }

            public String getUSER_NICKNAME() {
                return USER_NICKNAME;
            }

            public void setUSER_NICKNAME(String USER_NICKNAME) {
                this.USER_NICKNAME = USER_NICKNAME;
            }

            public int getVOLUNTEER_STATUS() {
                return VOLUNTEER_STATUS;
            }

            public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
                this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
            }

            public int getIS_BINGLI_TJ() {
                return IS_BINGLI_TJ;
            }

            public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
                this.IS_BINGLI_TJ = IS_BINGLI_TJ;
            }

            public double getUSER_BALANCE() {
                return USER_BALANCE;
            }

            public void setUSER_BALANCE(double USER_BALANCE) {
                this.USER_BALANCE = USER_BALANCE;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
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

            public int getIs_Salesman() {
                return Is_Salesman;
            }

            public void setIs_Salesman(int Is_Salesman) {
                this.Is_Salesman = Is_Salesman;
            }

            public int getUSER_VERIFY() {
                return USER_VERIFY;
            }

            public void setUSER_VERIFY(int USER_VERIFY) {
                this.USER_VERIFY = USER_VERIFY;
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

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }
        }
    }
}
