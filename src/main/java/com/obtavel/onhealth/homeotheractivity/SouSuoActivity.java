/*
 * Takes a search word and opens SousuoDetailsActivity with it under "SEEK". The search button and
 * the keyboard's search action both call seek; cancel has its own listener and finishes the
 * screen.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

/**
 * 搜索页面：输入搜索内容后进入搜索结果页
 */
public class SouSuoActivity extends BasemeActivity {

    private EditText et_search;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sousuo);
    }

    @Override
    protected void setView() {
        et_search = fvbi(R.id.et_search);
        TextView tv_cancle = fvbi(R.id.tv_cancle);
        // Cancel is wired to its own listener, so onClick below only needs to handle the search
        // button.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_sousuo = fvbi(R.id.tv_sousuo);
        tv_sousuo.setOnClickListener(this);
        //软键盘的搜索键
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true marks the search action as handled; other actions return
                    // false and keep their default behaviour.
                    seek();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sousuo:
                seek();
                break;
        }
    }

    private void seek() {
        // Input is trimmed, so a word of only spaces is treated as empty and shows a toast instead
        // of searching.
        String sousuo = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(sousuo)) {
            Toast.makeText(this, "你还没有搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, SousuoDetailsActivity.class);
        intent.putExtra("SEEK", sousuo);
        // This screen is not finished, so going back from the results returns here with the word
        // still in the box.
        startActivity(intent);
    }
}
