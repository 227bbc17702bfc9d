package com.obtavel.onhealth.shengshiqu;

public interface CascadingMenuViewOnSelectListener {
	/**
	 * 返回城市选择
	 * @param province
	 * @param city
	 * @param area
	 * @param id
	 */
	public void getValue(String province, String city, String area, int id);
}
