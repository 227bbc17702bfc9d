/*
 * Holds one value that is set once through the six-argument constructor. There are no setters, so
 * every field keeps what construction gave it.
 */
package com.obtavel.onhealth.bean.gj;

/**
 * One nearby drugstore or hospital: its name, distance, address, phone and coordinates, as text.
 */
public class FJYDClass {

    private String name;
    private String distance;
    private String address;
    private String tel;
    private String longitude;
    private String latitude;

    /**
     * Arguments go in the order name, distance, address, tel, longitude, latitude. All six are
     * Strings, so swapping longitude and latitude at a call site still compiles without warning.
     */
    public FJYDClass(String name, String distance, String address, String tel, String longitude, String latitude) {
        this.name = name;
        this.distance = distance;
        this.address = address;
        this.tel = tel;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
