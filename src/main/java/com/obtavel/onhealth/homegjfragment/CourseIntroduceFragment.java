/*
 * Shows the introduction tab of a course detail screen: onCreateView takes the KeChengXiangQing
 * bean from the "KCXQ" argument, and initView writes the course's JIANJIE text into tv_kcjj.
 */
package com.obtavel.onhealth.homegjfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.KeChengXiangQing;

/**
 * @类名 课程介绍
 */
public class CourseIntroduceFragment extends Fragment {

    private KeChengXiangQing kcxq;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_courseintroduce,container,false);
        // The arguments must hold a KeChengXiangQing under "KCXQ", because initView reads it
        // through getData().getKecheng().
        kcxq= (KeChengXiangQing) getArguments().getSerializable("KCXQ");
        initData();
        initView(v);
        return v;
    }

    private void initView(View v) {
        TextView tv_kcjj=v.findViewById(R.id.tv_kcjj);//课程简介

        // Only null is skipped, so an empty value is still set and replaces the layout's text; the
        // "" + concatenation turns the value into a String for setText.
        if (kcxq.getData().getKecheng().getJIANJIE()!=null){
            tv_kcjj.setText(""+kcxq.getData().getKecheng().getJIANJIE());//课程简介
        }
    }

    private void initData() {
    }
}
