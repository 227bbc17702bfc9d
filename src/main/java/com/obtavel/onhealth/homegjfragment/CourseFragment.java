/*
 * Builds a list screen on the fragment_lookkepu layout, the same layout DiseaseFragment uses:
 * initData fills the arraylist field with six placeholder strings and initView gives the
 * RecyclerView a vertical LinearLayoutManager.
 */
package com.obtavel.onhealth.homegjfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtavel.onhealth.R;

import java.util.ArrayList;

/**
 * @类名 课程的Fragmengt
 */
public class CourseFragment extends Fragment {

    private ArrayList<String> arraylist;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.fragment_lookkepu,container,false);
        initData();
        initView(v);
        return v;
    }

    private void initData() {
        //数据自己添加
        arraylist = new ArrayList<>();
        // Produces six entries, "测试0" through "测试5", one per value of i from 0 to 5.
        for (int i=0;i<6;i++){
            arraylist.add("测试"+i);
        }

    }

    private void initView(View v) {
        RecyclerView rv=v.findViewById(R.id.rv);
        // A vertical list layout sized from the hosting activity as context.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> arraylist = new ArrayList<>();
        for (int i=0;i<6;i++){
            arraylist.add("测试"+i);
        }

    }
}
