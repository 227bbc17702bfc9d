/*
 * Holds a version record as plain mutable objects: a wrapper with a code, a message and one
 * DataBean. The DataBean groups fields by a letter prefix, and each prefix carries its own version
 * number and content text. No method compares versions or decides anything; getters return what
 * setters stored, unset references stay null and the int flags stay 0.
 */
package com.obtavel.onhealth.bean;

/**
 * The wrapper does not tie code to data, so data can be null whatever code holds; callers must
 * check it before reading version fields.
 */
public class VersionBean {
    private String code;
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
     * The prefixes are not symmetric. I_, A_, W_ and P_ each have a VERSION_NUMBER and a CONTENT;
     * only I_ and A_ also have a DOWNLOAD_URL and an IS_FORCED flag, and only A_ has a
     * VERSION_CODE. Code iterating the prefixes must not assume every field exists for each.
     */
    public static class DataBean {
        private String I_DOWNLOAD_URL;
        private String I_VERSION_NUMBER;
        private String W_CONTENT;
        private String VERSION_ID;
        /**
         * I_IS_FORCED and A_IS_FORCED are primitive ints, so a flag that was never set reads as 0,
         * indistinguishable from an explicit 0.
         */
        private int I_IS_FORCED;
        private String A_CONTENT;
        private String A_DOWNLOAD_URL;
        private int A_IS_FORCED;
        private String A_VERSION_CODE;
        private String I_CONTENT;
        /**
         * Version numbers are Strings, so comparing them needs parsing: a plain string compare
         * puts "1.10" before "1.9".
         */
        private String A_VERSION_NUMBER;
        private String P_VERSION_NUMBER;
        private String W_VERSION_NUMBER;
        private String P_CONTENT;

        public String getI_DOWNLOAD_URL() {
            return I_DOWNLOAD_URL;
        }

        public void setI_DOWNLOAD_URL(String I_DOWNLOAD_URL) {
            this.I_DOWNLOAD_URL = I_DOWNLOAD_URL;
        }

        public String getI_VERSION_NUMBER() {
            return I_VERSION_NUMBER;
        }

        public void setI_VERSION_NUMBER(String I_VERSION_NUMBER) {
            this.I_VERSION_NUMBER = I_VERSION_NUMBER;
        }

        public String getW_CONTENT() {
            return W_CONTENT;
        }

        public void setW_CONTENT(String W_CONTENT) {
            this.W_CONTENT = W_CONTENT;
        }

        public String getVERSION_ID() {
            return VERSION_ID;
        }

        public void setVERSION_ID(String VERSION_ID) {
            this.VERSION_ID = VERSION_ID;
        }

        public int getI_IS_FORCED() {
            return I_IS_FORCED;
        }

        public void setI_IS_FORCED(int I_IS_FORCED) {
            this.I_IS_FORCED = I_IS_FORCED;
        }

        public String getA_CONTENT() {
            return A_CONTENT;
        }

        public void setA_CONTENT(String A_CONTENT) {
            this.A_CONTENT = A_CONTENT;
        }

        public String getA_DOWNLOAD_URL() {
            return A_DOWNLOAD_URL;
        }

        public void setA_DOWNLOAD_URL(String A_DOWNLOAD_URL) {
            this.A_DOWNLOAD_URL = A_DOWNLOAD_URL;
        }

        public int getA_IS_FORCED() {
            return A_IS_FORCED;
        }

        public void setA_IS_FORCED(int A_IS_FORCED) {
            this.A_IS_FORCED = A_IS_FORCED;
        }

        public String getA_VERSION_CODE() {
            return A_VERSION_CODE;
        }

        public void setA_VERSION_CODE(String A_VERSION_CODE) {
            this.A_VERSION_CODE = A_VERSION_CODE;
        }

        public String getI_CONTENT() {
            return I_CONTENT;
        }

        public void setI_CONTENT(String I_CONTENT) {
            this.I_CONTENT = I_CONTENT;
        }

        public String getA_VERSION_NUMBER() {
            return A_VERSION_NUMBER;
        }

        public void setA_VERSION_NUMBER(String A_VERSION_NUMBER) {
            this.A_VERSION_NUMBER = A_VERSION_NUMBER;
        }

        public String getP_VERSION_NUMBER() {
            return P_VERSION_NUMBER;
        }

        public void setP_VERSION_NUMBER(String P_VERSION_NUMBER) {
            this.P_VERSION_NUMBER = P_VERSION_NUMBER;
        }

        public String getW_VERSION_NUMBER() {
            return W_VERSION_NUMBER;
        }

        public void setW_VERSION_NUMBER(String W_VERSION_NUMBER) {
            this.W_VERSION_NUMBER = W_VERSION_NUMBER;
        }

        public String getP_CONTENT() {
            return P_CONTENT;
        }

        public void setP_CONTENT(String P_CONTENT) {
            this.P_CONTENT = P_CONTENT;
        }
    }
}
