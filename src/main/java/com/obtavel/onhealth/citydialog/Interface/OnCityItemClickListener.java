/*
 * Defines the callback that receives the chosen province, city and district, or a cancel; both
 * methods default to doing nothing.
 */
package com.obtavel.onhealth.citydialog.Interface;

import com.obtavel.onhealth.citydialog.bean.CityBean;
import com.obtavel.onhealth.citydialog.bean.DistrictBean;
import com.obtavel.onhealth.citydialog.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

	public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {}

	public void onCancel() {}
}
