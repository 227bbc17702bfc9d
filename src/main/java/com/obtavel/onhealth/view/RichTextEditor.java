package com.obtavel.onhealth.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * An editor of text and pictures: a column of text fields, with each inserted picture followed
 * by a new text field. buildEditData lists the parts in order; dealEditData joins them into
 * HTML, pictures as img tags. A tap on the editor tells the layout click listener.
 */
public class RichTextEditor extends LinearLayout {
    private LayoutClickListener layoutClickListener;
    private EditText lastEdit;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addEdit();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutClickListener != null) {
                    layoutClickListener.layoutClick();
                }
                lastEdit.requestFocus();
            }
        });
    }

    private void addEdit() {
        lastEdit = new EditText(getContext());
        lastEdit.setBackground(null);
        lastEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && layoutClickListener != null) {
                    layoutClickListener.layoutClick();
                }
            }
        });
        addView(lastEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutClickListener(LayoutClickListener layoutClickListener) {
        this.layoutClickListener = layoutClickListener;
    }

    /** Adds the picture at the end and a new text field after it. */
    public void insertImageByURL(String url) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setTag(url);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(url).into(imageView);
        addEdit();
    }

    /** The parts in order: each text field's text, each picture's url. */
    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else if (child instanceof ImageView) {
                data.imagePath = (String) child.getTag();
            }
            list.add(data);
        }
        return list;
    }

    /** The parts as HTML; empty when no text was written and no picture added. */
    public String dealEditData(List<EditData> editList) {
        StringBuilder sb = new StringBuilder();
        for (EditData data : editList) {
            if (data.inputStr != null && data.inputStr.trim().length() > 0) {
                sb.append("<p>").append(TextUtils.htmlEncode(data.inputStr)).append("</p>");
            } else if (data.imagePath != null) {
                sb.append("<img src=\"").append(data.imagePath).append("\"/>");
            }
        }
        return sb.toString();
    }

    public String getRichEditData() {
        StringBuilder sb = new StringBuilder();
        for (EditData data : buildEditData()) {
            sb.append(data.inputStr != null ? data.inputStr : data.imagePath);
        }
        return sb.toString();
    }

    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    public interface LayoutClickListener {
        void layoutClick();
    }
}
