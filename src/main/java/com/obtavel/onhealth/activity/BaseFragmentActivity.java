package com.obtavel.onhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The base of the screens that host fragment pages. onCreate runs {@link #setupViewLayout}, {@link #setView} and
 * {@link #setData} in turn; {@link #fvbi} finds a view and {@code toClass} opens a screen.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewLayout(savedInstanceState);
        setView();
        setData();
    }

    /** Sets the layout and reads the intent. */
    protected abstract void setupViewLayout(Bundle savedInstanceState);

    /** Finds the views. */
    protected abstract void setView();

    /** Fills the views and sets their listeners. */
    protected abstract void setData();

    @SuppressWarnings("unchecked")
    public <T extends View> T fvbi(int id) {
        return (T) findViewById(id);
    }

    public void toClass(Context context, Class<?> clazz) {
        toClass(context, clazz, null);
    }

    public void toClass(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toClass(Context context, Class<?> clazz, int requestCode) {
        toClass(context, clazz, null, requestCode);
    }

    public void toClass(Context context, Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
