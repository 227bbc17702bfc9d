/*
 * Reads a start and a target coordinate from the intent and shows the target as "lat,lng". The
 * button hands the target to whatever app handles a geo: view intent. The coordinates are loaded
 * in setupViewLayout and the views are found in setView. setData writes into tv_target, so it
 * needs setView to have run first.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

/**
 * Navigation to a place. It is given the start and the target (extras startLng, startLat,
 * endtLng, endtLat) and hands the target on to the device's map app as a geo: link.
 */
public class AMapNaviActivity extends BasemeActivity {
    /**
     * Each coordinate is 0 when its extra is missing; the target is read from the keys spelled
     * "endtLng" and "endtLat".
     */
    private double startLng, startLat, endLng, endLat;
    private TextView tv_target;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_amapnavi);
        startLng = getIntent().getDoubleExtra("startLng", 0);
        startLat = getIntent().getDoubleExtra("startLat", 0);
        endLng = getIntent().getDoubleExtra("endtLng", 0);
        endLat = getIntent().getDoubleExtra("endtLat", 0);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(this);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("导航");
        tv_target = (TextView) fvbi(R.id.tv_target);
        fvbi(R.id.bt_navi).setOnClickListener(this);
    }

    @Override
    protected void setData() {
        tv_target.setText(endLat + "," + endLng);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_navi:
                // Latitude comes first in both the path and the q query: a target of lat 31.2, lng
                // 121.5 gives geo:31.2,121.5?q=31.2,121.5.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + endLat + "," + endLng + "?q=" + endLat + "," + endLng));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "没有可用的地图应用", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
