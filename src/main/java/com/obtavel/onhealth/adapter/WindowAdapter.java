package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.obtavel.onhealth.R;

/**
 * The info window of a map marker: the marker's title over its snippet. A tap on a marker opens
 * its window; a tap on the window closes it.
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
        TextView tv_snippet = (TextView) view.findViewById(R.id.tv_snippet);
        tv_title.setText(marker.getTitle());
        tv_snippet.setText(marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.hideInfoWindow();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }
}
