/*
 * Shows a search screen whose field is prefilled with the SEEK extra from the launching intent,
 * and gives the list a vertical layout manager. Tapping either the ll view or the cancel text
 * closes the screen.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

import java.util.ArrayList;

public class SeekResultActivity extends BasemeActivity {

    private EditText et_search;
    private String sousuo;
    private TextView tv_cancle;
    private RecyclerView rv;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_seekresult);
        // Read once here and applied to the field in setView. It stays null if the extra is
        // absent.
        sousuo = getIntent().getStringExtra("SEEK");

    }

    @Override
    protected void setView() {
        et_search = (EditText) fvbi(R.id.et_search);
        // TextUtils.isEmpty treats both null and "" as empty, so the field keeps its layout
        // default when no query was passed.
        if (!TextUtils.isEmpty(sousuo)) {
            et_search.setText(sousuo);
        }

        // Both ll and the cancel text only call finish and return no result.
        fvbi(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_cancle = (TextView) fvbi(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv = (RecyclerView) fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setData() {
        ArrayList<String> arraylist = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            arraylist.add("健康" + i);
        }

    }

    @Override
    public void onClick(View view) {

    }
}
