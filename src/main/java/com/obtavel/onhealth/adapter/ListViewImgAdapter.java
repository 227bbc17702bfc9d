/*
 * Supplies a ListView with one ImageView per picture path, each full width, 200dp tall and
 * center-cropped, with Glide loading the picture. The list starts empty, and setPicsBeen swaps in
 * a whole new list and refreshes. A null list counts as zero rows. Rows are plain ImageViews built
 * in code, not inflated from a layout.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures added so far, one under the other, loaded from their paths.
 */
public class ListViewImgAdapter extends BaseAdapter {

    private Context context;
    private List<String> picsBeen = new ArrayList<>();

    public ListViewImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it. Changes the caller makes later
     * show only after another refresh.
     */
    public void setPicsBeen(List<String> picsBeen) {
        this.picsBeen = picsBeen;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return picsBeen == null ? 0 : picsBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return picsBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are not stable when pictures are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            // Converts 200 dp to pixels using the screen density. At a density of 2.0 this gives
            // 400 px.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics());
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // A recycled view was built by this method, so it is always an ImageView and the cast
            // holds.
            imageView = (ImageView) convertView;
        }
        // Loads on every call, so a recycled view shows the picture for its new position rather
        // than its old one.
        Glide.with(context).load(picsBeen.get(position)).into(imageView);
        return imageView;
    }
}
