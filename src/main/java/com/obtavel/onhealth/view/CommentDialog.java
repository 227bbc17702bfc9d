/*
 * Builds its views in onCreate from the title and prefill text held in fields, so both must be set
 * before the dialog is created. Each button passes the listener the input with outer spaces
 * trimmed, so a blank entry arrives as an empty string. Cancel passes the text too, along with
 * false.
 */
package com.obtavel.onhealth.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * 发表评论的对话框：一个输入框，取消和发表两个按钮。
 * 点发表时把输入的内容交给监听器，由监听器决定何时关闭对话框；点取消时直接关闭。
 */
public class CommentDialog extends Dialog implements View.OnClickListener {
    private TextView tv_title;
    private EditText et_content;
    private TextView tv_cancel;
    private TextView tv_submit;

    private String content;
    private String title;
    private OnCloseListener listener;

    public CommentDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Returns this so the call can be chained after the constructor. It overloads Dialog's
     * CharSequence setTitle rather than overriding it.
     */
    public CommentDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        setCanceledOnTouchOutside(false);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // With an empty prefill, the box stays as the layout defines it.
        if (!TextUtils.isEmpty(content)) {
            et_content.setText(content);
        }
        tv_cancel.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    // The text is read before dismiss, so whatever has been typed so far still
                    // reaches the listener.
                    listener.onClick(this, false, et_content.getText().toString().trim());
                }
                dismiss();
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    // The listener receives this dialog so it can call dismiss itself once it is
                    // done with the text.
                    listener.onClick(this, true, et_content.getText().toString().trim());
                }
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String content);
    }
}
