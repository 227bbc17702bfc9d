/*
 * Pages through a fixed list of prebuilt views for a ViewPager. Each page is the view at its
 * index. The view is added to the container when the pager creates that page and removed when the
 * pager destroys it. Because each page's key object is the view itself, isViewFromObject is an
 * identity check.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 欢迎页的ViewPager适配器，每页是一个已填好的view
 */
public class WelcomeAdapter extends PagerAdapter {
    private Context context;
    private List<View> list;

    public WelcomeAdapter(Context context, List<View> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The page count is the list size, and the list must not be null.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = list.get(position);
        // A view can have only one parent, so destroyItem must remove it before the pager creates
        // the same position again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
