package com.obtavel.onhealth.citydialog.bean;

/**
 * The district picked in the city dialog, as OnCityItemClickListener.onSelected hands it on.
 */
public class DistrictBean {
}
