/*
 * Lets the user write a description for each picture handed in and returns the descriptions as
 * JSON. Three lists arrive as extras: PICPATH for the images shown, PIC for the keys used in the
 * map, and an optional TPMS list that selects the other adapter constructor. The adapter reports
 * each edit through SaveEdit, which stores the text in a map keyed by the PIC entry at that
 * position. Confirm serializes the map with Jackson into "MAPJSON". The header back arrow and the
 * back key return without that extra, and all three exits use result code 4.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.AddpicxqRVAdapter;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加说明
 */
public class AddPicDescribeActivity extends BasemeActivity implements AddpicxqRVAdapter.SaveEditListener {
    /**
     * Every exit uses this code, so the caller tells confirm from back only by whether MAPJSON is
     * present.
     */
    public int resultCode = 4;
    private LinearLayout ll_layout;
    private RecyclerView rv;
    private ArrayList<String> listpath;
    private ArrayList<String> list;
    private ArrayList<String> listtpms;
    /**
     * Maps a PIC entry to its typed description, and a later edit at the same position overwrites
     * the earlier one. It is cleared once the adapter is set, so it only holds text reported
     * through SaveEdit.
     */
    Map<String, String> map = new HashMap<>();
    boolean descriptionsFilled;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.actiivty_addpicdescribe);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        listpath = (ArrayList<String>) bundle.getSerializable("PICPATH");
        list = (ArrayList<String>) bundle.getSerializable("PIC");
        listtpms = (ArrayList<String>) bundle.getSerializable("TPMS");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mIntent = new Intent();
                setResult(resultCode, mIntent);
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        rl_wd.setVisibility(View.VISIBLE);
        TextView tv_baoqian = (TextView) head.findViewById(R.id.tv_baoqian);
        tv_baoqian.setText("确定");
        rl_wd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //已添加说明
                ObjectMapper mapper = new ObjectMapper();
                // If serialization throws, the value stays null and is still put into the result
                // Intent.
                String descriptionJson = null;
                try {
                    descriptionJson = mapper.writeValueAsString(map);
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
                Log.e("gameMap",descriptionJson);
                    Intent mIntent = new Intent();
                    // map is created with the field and never reassigned, so this branch always
                    // runs. With no edits, MAPJSON holds "{}"; after one edit it looks like
                    // {"k1":"text"}.
                    if (map!=null){
                        mIntent.putExtra("MAPJSON", descriptionJson);
                    }
                    setResult(resultCode, mIntent);
                    finish();


            }
        });
        tv_title.setText("添加资料说明");
        ll_layout = (LinearLayout) fvbi(R.id.ll_layout);
        rv = (RecyclerView) fvbi(R.id.rv);
        final FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(AddPicDescribeActivity.this);
        rv.setLayoutManager(layoutManager);
    }

    @Override
    protected void setData() {
        // Nothing is shown unless both PICPATH and PIC were supplied. A non-empty TPMS list picks
        // the three-argument adapter constructor.
        if (listpath != null && list != null) {
            if (listtpms != null && listtpms.size() > 0) {
                AddpicxqRVAdapter adapter = new AddpicxqRVAdapter(this, listpath, listtpms);
                rv.setAdapter(adapter);
                map.clear();
            } else {
                AddpicxqRVAdapter adapter = new AddpicxqRVAdapter(this, listpath);
                rv.setAdapter(adapter);
                map.clear();
            }

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the screen with code 4 and no MAPJSON. Every key returns false without calling
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(resultCode, mIntent);
            finish();
        }
        return false;

    }

    @Override
    public void SaveEdit(int i, String s) {
        // i indexes the PIC list, so it must be smaller than list.size(), or list.get throws.
        map.put(list.get(i), s);
    }

    /**
     * Walks indexes 0 to map.size()-1 and looks up each PIC key, with a toast for each blank
     * entry. Every pass overwrites descriptionsFilled, so the last index checked decides the
     * result. An empty map returns the field's current value, which starts as false.
     */
    private boolean isNull() {
        for (int i = 0; i < map.size(); i++) {
            if (map.get(list.get(i)) == null || map.get(list.get(i)).trim().equals("")) {
                Toast.makeText(this, "描述" + i + "不可为空", Toast.LENGTH_SHORT).show();
                descriptionsFilled = false;
            }else {
                descriptionsFilled = true;
            }

        }
        return descriptionsFilled;
    }
}
