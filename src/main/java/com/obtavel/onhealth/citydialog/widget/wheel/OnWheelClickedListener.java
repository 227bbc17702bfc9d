/*
 * Callback for a click on the item at an index of a wheel.
 */
package com.obtavel.onhealth.citydialog.widget.wheel;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
