/*
 * Holds one doctor's detail reply: code and message plus a single DataBean, not a list. The
 * DataBean carries ids, names, hospital and department text, expertise and experience, a double
 * SCORE, int IS_REVIFY and SHOWCASE, and a nested LonAndLatBean with lon and lat strings. The
 * outer class, DataBean and LonAndLatBean all implement Serializable, so the whole object graph
 * can be written out with standard Java serialization. doctor_department, hospital_address,
 * IS_REVIFY, lonAndLat and both coordinates have getters only.
 */
package com.obtavel.onhealth.bean.gj;

import java.io.Serializable;

/**
 * A local doctor's details: who, where, what and how rated; passed on to the sign-up screens.
 */
public class BendiyshengXq implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes it, and an instance serialized under the old shape then fails to
     * deserialize with InvalidClassException.
     */
    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * id is an int here, while Bendiyisheng holds a doctor id as a String; an absent id reads
         * as 0.
         */
        private int id;
        private String USER_ID;
        private int USER_TYPE;
        private String name;
        private String head;
        private String title;
        private String department;
        /**
         * department and doctor_department are separate fields, and nothing here prefers one or
         * falls back to the other. The same holds for hospital, hospital_name and doctor_hospital.
         */
        private String doctor_department;
        private String hospital;
        private String hospital_name;
        private String doctor_hospital;
        private String hospital_address;
        private String expertise;
        private String experience;
        /**
         * SCORE is a double; an absent score reads as 0.0, which looks the same as a real zero.
         * Format it before display.
         */
        private double SCORE;
        private int IS_REVIFY;
        private int SHOWCASE;
        /**
         * This type must stay Serializable for the parent to serialize; a non-serializable type
         * here would make writeObject throw NotSerializableException. The field has no setter and
         * is null when the reply has no lonAndLat.
         */
        private LonAndLatBean lonAndLat;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getDoctor_department() {
            return doctor_department;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public String getDoctor_hospital() {
            return doctor_hospital;
        }

        public void setDoctor_hospital(String doctor_hospital) {
            this.doctor_hospital = doctor_hospital;
        }

        public String getHospital_address() {
            return hospital_address;
        }

        public String getExpertise() {
            return expertise;
        }

        public void setExpertise(String expertise) {
            this.expertise = expertise;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public double getSCORE() {
            return SCORE;
        }

        public void setSCORE(double SCORE) {
            this.SCORE = SCORE;
        }

        public int getIS_REVIFY() {
            return IS_REVIFY;
        }

        public int getSHOWCASE() {
            return SHOWCASE;
        }

        public void setSHOWCASE(int SHOWCASE) {
            this.SHOWCASE = SHOWCASE;
        }

        public LonAndLatBean getLonAndLat() {
            return lonAndLat;
        }

        public static class LonAndLatBean implements Serializable {
            /**
             * Coordinates are text, so computing with them needs Double.parseDouble. That call
             * throws NumberFormatException on non-numeric text and NullPointerException on null.
             */
            private String lon;
            private String lat;

            public String getLon() {
                return lon;
            }

            public String getLat() {
                return lat;
            }
        }
    }
}
