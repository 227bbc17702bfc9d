/*
 * Carries one JSON string through a plain getter and setter.
 */
package com.obtavel.onhealth.network.action;

public class BeanBasic {

	String json;

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

}
