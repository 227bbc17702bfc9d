package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.homegjactivity.HospitalDetailsActivit;

/**
 * The info window of a map marker: the marker's title (the hospital's name). A tap on a marker opens
 * its window; a tap on the window closes it and opens the hospital whose id is the marker's snippet.
 */
public class WindowAdapter implements AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {
    private Context context;

    public WindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.window_item, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(marker.getTitle());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.hideInfoWindow();
        context.startActivity(new Intent(context, HospitalDetailsActivit.class).putExtra("id", marker.getSnippet()));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }
}
