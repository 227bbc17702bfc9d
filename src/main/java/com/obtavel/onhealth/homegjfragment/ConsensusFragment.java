/*
 * Inflates the shared fragment_lookkepu layout and lays its RecyclerView out as a vertical list,
 * the same start LiveBroadcastFragment makes before loading data.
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

/**
 * @类名 专家共识的Fragment: the "专家共识" tab of the recommended courses, a list as CourseFragment has.
 */
public class ConsensusFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would clash with that.
        View v = inflater.inflate(R.layout.fragment_lookkepu, container, false);
        RecyclerView rv = v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }
}
