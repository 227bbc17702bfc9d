/*
 * Supplies the pages of a looping ViewPager banner built from HomeBean GROUP5Bean records.
 * getCount reports Integer.MAX_VALUE for a non-empty list so the pager can keep scrolling.
 * instantiateItem maps each pager position back onto the list with position % list.size(). Each
 * page is a freshly inflated viewpager_item view; it is added to the container, returned as its
 * own key, and removed again in destroyItem.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.HomeBean;
import com.obtavel.onhealth.homekbactivity.YiZhenDetailsActivity;
import com.obtavel.onhealth.view.GlideRoundImage;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<HomeBean.DataBean.GROUP5Bean> list;

    private Context context;
    public BannerAdapter(Context context , List<HomeBean.DataBean.GROUP5Bean> list){
        this.list = list;
        this.context = context;
    }
    /**
     * A null or empty list reports 0 pages, so instantiateItem, which takes the position modulo
     * list.size(), is never asked for a page.
     */
    @Override
    public int getCount() {
        // 返回极大值以实现无限轮播
        return list != null && list.size() >=1 ?Integer.MAX_VALUE: 0;
    }

    /**
     * instantiateItem returns the page view itself as the key, so a comparison by identity is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object here is the view that instantiateItem added, so removing it undoes that call.
        container.removeView((View) object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position){
        // Inflated with a null parent, so the root's layout attributes from the XML are not
        // applied. Every call builds a new view, and none is reused.
        final View view = LayoutInflater.from(context).inflate(R.layout.viewpager_item,null);//创建的图片view
        ImageView image= (ImageView) view.findViewById(R.id.image);//图片位置
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_keshi = (TextView) view.findViewById(R.id.tv_keshi);
         // position % list.size() turns the huge pager index into a list index: with 3 items,
         // position 7 shows item 1. Each field is written only when it is non-empty, and a null
         // element yields a page that keeps the layout's defaults.
         if (list.get(position % list.size()) != null) {
             if (!TextUtils.isEmpty(list.get(position % list.size()).getYIZHEN_PHOTO())){
                 if (list.get(position % list.size()).getYIZHEN_PHOTO() != null){
                     Glide.with(context).load(list.get(position % list.size()).getYIZHEN_PHOTO())
                             .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundImage(context)})
                             .diskCacheStrategy(DiskCacheStrategy.ALL)
                             .crossFade().into(image);
                 }
             }
             if (!TextUtils.isEmpty(list.get(position % list.size()).getYIZHEN_YIYUAN())){
                 if (list.get(position % list.size()).getYIZHEN_YIYUAN() != null){
                     tv_name.setText(list.get(position % list.size()).getYIZHEN_YIYUAN());
                 }
             }
             if (!TextUtils.isEmpty(list.get(position % list.size()).getYIZHEN_KESHINAME())){
                 if (list.get(position % list.size()).getYIZHEN_KESHINAME() != null){
                     tv_keshi.setText(list.get(position % list.size()).getYIZHEN_KESHINAME());
                 }
             }
             if (!TextUtils.isEmpty(list.get(position % list.size()).getYIZHEN_ID())){
                 if (list.get(position % list.size()).getYIZHEN_ID() != null){
                     // The handler re-reads the list when tapped and passes that element's
                     // YIZHEN_ID to YiZhenDetailsActivity in a Bundle under the key "YIZHEN_ID". A
                     // page without an id gets no click handler.
                     view.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             Intent intent = new Intent(context,YiZhenDetailsActivity.class);
                             Bundle bundle = new Bundle();
                             bundle.putString("YIZHEN_ID",list.get(position % list.size()).getYIZHEN_ID());
                             intent.putExtras(bundle);
                             context.startActivity(intent);

                         }
                     });
                 }
             }
         }

        // The same view is added and returned, which is what lets isViewFromObject and destroyItem
        // match it later.
        container.addView(view);
        return view;
    }


}
