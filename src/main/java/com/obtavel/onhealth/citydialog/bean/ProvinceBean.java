package com.obtavel.onhealth.citydialog.bean;

/**
 * The province picked in the city dialog, as OnCityItemClickListener.onSelected hands it on.
 */
public class ProvinceBean {
}
