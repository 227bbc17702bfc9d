package com.obtavel.onhealth.citydialog.widget.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

	/**
	 * Supplies the view for a position that has no data item; convertView is offered for reuse.
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Builds the view for the item at index, where index runs from 0 to getItemsCount() - 1.
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	public int getItemsCount();

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 *
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 *
	 * @param observer
	 *            the object to unregister.
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
