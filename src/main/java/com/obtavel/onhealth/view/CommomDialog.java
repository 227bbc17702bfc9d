/*
 * Shows a two-button dialog with a message from the constructor and an optional title, both kept
 * in fields and applied in onCreate. Cancel reports false to the listener and then dismisses.
 * Confirm reports true and leaves the dialog showing, so closing it is left to the listener, which
 * is given the dialog for that.
 */
package com.obtavel.onhealth.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * A dialog with a title, a content text and cancel / confirm buttons; the listener hears which
 * button closed it.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private String content;
    private String title;
    private OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Must be called before the dialog is created, since onCreate is the only place the title is
     * put on screen.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Touches outside the window do not dismiss the dialog.
        setCanceledOnTouchOutside(false);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(content);
        // A null or empty title keeps whatever the layout shows.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
