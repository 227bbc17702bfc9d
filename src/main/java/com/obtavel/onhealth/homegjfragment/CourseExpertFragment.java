/*
 * Shows the expert tab of a course detail screen: onCreateView inflates the layout and takes the
 * KeChengXiangQing bean passed in the arguments under "KCXQ", then initView copies the course's
 * cover photo, expert name and expert introduction into the views. Each field is written only when
 * it is non-empty, so an empty value leaves whatever the layout already shows.
 */
package com.obtavel.onhealth.homegjfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.KeChengXiangQing;
import com.obtavel.onhealth.homegjactivity.CourseDetailsActivity;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * @类名 课程专家
 */
public class CourseExpertFragment extends Fragment {

    /**
     * Course detail bean; onCreateView sets it before initView runs, and initView depends on that
     * order.
     */
    private KeChengXiangQing kcxq;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_courseexpert,container,false);
        // The fragment must be created with arguments holding a KeChengXiangQing under "KCXQ";
        // initView reads every field through getData().getKecheng() on this object.
        kcxq= (KeChengXiangQing) getArguments().getSerializable("KCXQ");
        initData();
        initView(v);
        return v;
    }

    private void initView(View v) {
        ImageView iv_touxiang=v.findViewById(R.id.iv_touxiang);//专家头像

        TextView tv_name=v.findViewById(R.id.tv_name);//专家名字
        TextView tv_message=v.findViewById(R.id.tv_message);//专家头衔
        TextView tv_jianjie=v.findViewById(R.id.tv_jianjie);//专家简介

        CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) getActivity();

        // The cover is loaded by Glide, cropped to a circle and faded in over 1000 ms; with no URL
        // the image view keeps its layout default.
        if (!TextUtils.isEmpty(kcxq.getData().getKecheng().getCOVER_PHOTO())){
            Glide.with(getActivity())
                    .load(kcxq.getData().getKecheng().getCOVER_PHOTO())//加载网址
                    .bitmapTransform(new CropCircleTransformation(getActivity()))//进行图片转换
                    .crossFade(1000)
                    .into(iv_touxiang);
        }

        // TextUtils.isEmpty treats null and "" alike, so either leaves the layout's own text in
        // place.
        if (!TextUtils.isEmpty(kcxq.getData().getKecheng().getZHUANJIA_NAME())){
            tv_name.setText(kcxq.getData().getKecheng().getZHUANJIA_NAME());
        }
        if (!TextUtils.isEmpty(kcxq.getData().getKecheng().getZHUANJIA_NAME())){
            tv_message.setText(kcxq.getData().getKecheng().getZHUANJIA_NAME());
        }
        if (!TextUtils.isEmpty(kcxq.getData().getKecheng().getZHUANJIA_JIANJIE())){
            tv_jianjie.setText(kcxq.getData().getKecheng().getZHUANJIA_JIANJIE());
        }
    }

    private void initData() {
    }
}
