/*
 * Holder for list adapters that recycle a convertView. The first call inflates the layout and tags
 * the view with its holder, and later calls with that view return the same holder from the tag.
 * Child views are found by id once and then served from a SparseArray.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 通用ViewHolder：加载一项的布局并缓存其中按id找到的控件
 */
public class ViewHolderUtils {
    /**
     * Maps id to view; a lookup that found nothing stores null, so that id is searched for again
     * on the next call.
     */
    private final SparseArray<View> views;
    private final View convertView;

    private ViewHolderUtils(Context context, ViewGroup parent, int layoutId) {
        this.views = new SparseArray<>();
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get recovers this holder from a reused convertView.
        this.convertView.setTag(this);
    }

    /**
     * 复用convertView上的ViewHolder，没有时新建一个
     */
    public static ViewHolderUtils get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolderUtils(context, parent, layoutId);
        }
        // Assumes the convertView was made by this class; a view with any other tag fails the
        // cast.
        return (ViewHolderUtils) convertView.getTag();
    }

    /**
     * 按id取得控件
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * 给TextView设置文字
     */
    public ViewHolderUtils setText(int viewId, String text) {
        // The id must name a TextView or the cast throws; the method returns this so calls can be
        // chained.
        TextView tv = (TextView) getView(viewId);
        tv.setText(text);
        return this;
    }

    public View getConvertView() {
        return convertView;
    }
}
