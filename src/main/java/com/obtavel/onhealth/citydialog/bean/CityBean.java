package com.obtavel.onhealth.citydialog.bean;

/**
 * The city picked in the city dialog, as OnCityItemClickListener.onSelected hands it on.
 */
public class CityBean {
}
