/*
 * Base for screens built in four steps: onCreate calls setupViewLayout, initView, listener and
 * logicDispose in that order. A subclass therefore sets its content view first, then looks up
 * views, then attaches listeners, then runs the rest of its logic. The title and back-button
 * helpers look up their views lazily from the current layout.
 */
package com.obtavel.onhealth.thecommunitymallactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;

public abstract class BaseActivity extends AppCompatActivity{



    TextView tv_title;
    LinearLayout ll_left;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setupViewLayout();
        initView();
        listener();

        logicDispose();
    }


    /**
     * The view is looked up only on the first call, so this must come after the content view is
     * set, as in setupViewLayout.
     */
    protected void setTitle(String title){
        if (tv_title == null)
            tv_title = (TextView)findViewById(R.id.tv_title);

        tv_title.setText(title);
        tv_title.setTextColor(getResources().getColor(R.color.white));
    }
    protected void isVisibilityBack(boolean isVisibility){
        if (ll_left == null)
            ll_left = (LinearLayout)findViewById(R.id.ll_back);

        if (isVisibility){
            ll_left.setVisibility(View.VISIBLE);
            ll_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        else {
            ll_left.setVisibility(View.GONE);
        }

    }

    public abstract void setupViewLayout();
    public abstract void initView();
    public abstract void listener();
    public abstract void logicDispose();
}
