/*
 * Holds one response as a code, a message and a list of DataBean entries. Each entry holds
 * USER_ID, USERRELATION_ID, REALTION_USER_ID and REALTION_TYPE as strings, plus one nested
 * UserBean with profile values. Data flows only through getters and setters, and none of them
 * validates, copies or derives anything. Reaching a nested value means going through getData(),
 * then one entry, then getUser(), and each step can return null when nothing was set.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class MyFollow {

    private String code;
    private String message;
    /**
     * The list is null until setData runs. The getter returns the stored reference, so changes
     * made through it are shared with every other holder of this MyFollow.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the data list. It is static so it can exist without a MyFollow instance.
     */
    public static class DataBean {

        private String USER_ID;
        private String USERRELATION_ID;
        /**
         * USER_ID and REALTION_USER_ID are separate Strings, and nothing ties them together. They
         * may be equal, differ, or be null.
         */
        private String REALTION_USER_ID;
        /**
         * REALTION_TYPE is free text, and no setter limits it to a fixed set of values.
         */
        private String REALTION_TYPE;
        /**
         * user stays null for an entry where it was never set. A chain such as
         * getUser().getUSER_NICKNAME() then throws NullPointerException, so chained reads need a
         * null test on getUser() first.
         */
        private UserBean user;

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getUSERRELATION_ID() {
            return USERRELATION_ID;
        }

        public void setUSERRELATION_ID(String USERRELATION_ID) {
            this.USERRELATION_ID = USERRELATION_ID;
        }

        public String getREALTION_USER_ID() {
            return REALTION_USER_ID;
        }

        public void setREALTION_USER_ID(String REALTION_USER_ID) {
            this.REALTION_USER_ID = REALTION_USER_ID;
        }

        public String getREALTION_TYPE() {
            return REALTION_TYPE;
        }

        public void setREALTION_TYPE(String REALTION_TYPE) {
            this.REALTION_TYPE = REALTION_TYPE;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * From outside, this class is referenced as MyFollow.DataBean.UserBean. Its USER_ID is a
         * different field from the enclosing entry's USER_ID and REALTION_USER_ID, and no code
         * copies one into the other or checks that they match.
         */
        public static class UserBean {

            /**
             * JIFEN, USER_DELETE, USER_TYPE, USER_VERIFY and XUEFEN are ints that default to 0. An
             * omitted value and an explicit 0 look the same to callers.
             */
            private int JIFEN;
            private String TOKEN;
            private String USER_CELLPHONE;
            private int USER_DELETE;
            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_PASSWORD;
            private String USER_PHOTO;
            private String USER_SEX;
            /**
             * USER_TIME is held as raw text. No parsing or format check happens here, so any
             * string is kept as given.
             */
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            private int XUEFEN;
            private String ZHUANJIA_JIESHAO;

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

            /**
             * The getter returns the raw int. Code that treats USER_VERIFY as a yes or no flag has
             * to choose its own test, since no value range is enforced.
             */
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

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }
    }
}
