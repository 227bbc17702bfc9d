/*
 * Feeds a ListView from list. getView gets a reused or newly inflated row through
 * ViewHolderUtils.get with layoutId, hands it to convert with the item and its position, and
 * returns the holder's convert view.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obtavel.onhealth.thecommunitymalladapter.ViewHolderUtils;

import java.util.List;

/**
 * 通用的ListView适配器：子类只需在convert里给每一项的控件赋值
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected Context context;
    /**
     * The one layout passed to ViewHolderUtils.get for every row, whatever the item.
     */
    protected int layoutId;

    public CommonAdapter(List<T> list, Context context, int layoutId) {
        this.list = list;
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows; getItem still expects a list holding the asked index.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when list is reordered or
        // changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderUtils holder = ViewHolderUtils.get(context, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * 给一项的控件赋值
     */
    public abstract void convert(ViewHolderUtils holder, T t, int position);
}
