/*
 * Takes a search word and opens SeekResultActivity with it under the key "SEEK". Both the
 * keyboard's search action and the search button go through seek, which refuses blank input;
 * cancel simply finishes.
 */
package com.obtavel.onhealth.homegjactivity;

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
 * The search box: the word typed and sent (keyboard search key or the search button) opens
 * SeekResultActivity with it (extra "SEEK"); cancel closes the screen.
 */
public class SeekActivity extends BasemeActivity {
    private EditText et_search;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_seek);
    }

    @Override
    protected void setView() {
        et_search = (EditText) fvbi(R.id.et_search);
        fvbi(R.id.tv_cancle).setOnClickListener(this);
        fvbi(R.id.tv_seek).setOnClickListener(this);
        // Only the IME search action is handled, and returning true consumes it; other actions
        // return false so the editor's default handling still runs.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    seek();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Nothing is loaded here; the screen only reacts to input.
     */
    @Override
    protected void setData() {
    }

    private void seek() {
        // Trimming first means input of only spaces counts as empty: "  " becomes "" and the toast
        // is shown instead of a search.
        String word = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(word)) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("SEEK", word);
        toClass(this, SeekResultActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_seek:
                seek();
                break;
            default:
                break;
        }
    }
}
