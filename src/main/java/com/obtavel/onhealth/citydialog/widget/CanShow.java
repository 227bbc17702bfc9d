/*
 * Lets a widget report whether it is showing and hide itself.
 */
package com.obtavel.onhealth.citydialog.widget;

public interface CanShow {

	public boolean isShow();

	public void hide();

}
