/*
 * Builds the card views for a card-slide widget from home-page GROUP5 entries. For each card it
 * inflates a fresh layout, then loads the photo with a center crop followed by a rounded-corner
 * transform, and fills in the hospital and department names. Tapping a card opens
 * YiZhenDetailsActivity with the entry's YIZHEN_ID.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zenvalio.cardslideview.CardHandler;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.HomeBean;
import com.obtavel.onhealth.homekbactivity.YiZhenDetailsActivity;
import com.obtavel.onhealth.view.GlideRoundImage;

/**
 * The widget calls onBind once per card position, passing the entry for that position.
 */
public class MyCardHandler implements CardHandler<HomeBean.DataBean.GROUP5Bean> {

    /**
     * 创建并绑定卡片视图
     */
    @Override
    public View onBind(final Context context, final HomeBean.DataBean.GROUP5Bean data, int position) {
        //引入布局

        View view = View.inflate(context, R.layout.item, null);
        ImageView imageView =  view.findViewById(R.id.image);
        TextView tv_name=  view.findViewById(R.id.tv_name);
        TextView  tv_keshi=  view.findViewById(R.id.tv_keshi);
        Log.e("viewpager02","来来来");
        // A new view is inflated for every call, so null data or empty fields just leave the
        // layout's defaults.
        if(data!=null){
            Log.e("viewpager03","来来来////"+data.getYIZHEN_PHOTO());
            if(!TextUtils.isEmpty(data.getYIZHEN_PHOTO())){
                // CenterCrop runs before GlideRoundImage, so the photo is cropped to the view
                // before its corners are rounded. Both the source and transformed images are
                // disk-cached (DiskCacheStrategy.ALL), and the image fades in.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context)
                        .load(data.getYIZHEN_PHOTO())
                        .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundImage(context)})
                        .diskCacheStrategy(DiskCacheStrategy.ALL).
                        crossFade().into(imageView);
            }
            if(!TextUtils.isEmpty(data.getYIZHEN_YIYUAN())){
                tv_name.setText(  data.getYIZHEN_YIYUAN());
            }
            if(!TextUtils.isEmpty(data.getYIZHEN_KESHINAME())){
                tv_keshi.setText( data.getYIZHEN_KESHINAME());
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YiZhenDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The ID is passed in a Bundle under the key "YIZHEN_ID".
                bundle.putString("YIZHEN_ID", data.getYIZHEN_ID());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return view;
    }

}
