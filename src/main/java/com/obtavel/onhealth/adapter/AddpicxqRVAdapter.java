/*
 * Shows each image of list with Glide next to a description box filled from listms at the same
 * index. The row count follows list only, so rows past the end of listms start blank. Each holder
 * attaches its text watcher once, in its constructor. The watcher reads the holder's position at
 * each change, so a recycled holder reports edits for the row it shows now.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * The pictures to describe, each with a text box for its description. What is typed goes to the
 * context (a SaveEditListener) as SaveEdit(position, text). Descriptions given earlier are shown
 * in their boxes.
 */
public class AddpicxqRVAdapter extends RecyclerView.Adapter<AddpicxqRVAdapter.MyViewHolder> {

    public Context context;
    public List<String> list;
    /**
     * Earlier descriptions, matched to list by index. It is null when the two-argument constructor
     * is used, and it may be shorter than list.
     */
    public List<String> listms;
    public LayoutInflater inflater;

    public AddpicxqRVAdapter(Context context, List<String> list) {
        this(context, list, null);
    }

    public AddpicxqRVAdapter(Context context, List<String> list, List<String> listms) {
        this.context = context;
        this.list = list;
        this.listms = listms;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AddpicxqRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.kb_addpicxq_item, parent, false);
        return new AddpicxqRVAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AddpicxqRVAdapter.MyViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).into(holder.iv_pic);
        // A row with no entry in listms is cleared on purpose, or a recycled box would keep the
        // previous row's text. The setText calls also fire the watcher, so the text set here can
        // reach SaveEdit as well.
        if (listms != null && listms.size() > position) {
            holder.et_ms.setText(listms.get(position));
        } else {
            holder.et_ms.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void ItemClickListener(View v, int pos);
    }

    public interface SaveEditListener {
        void SaveEdit(int i, String s);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        EditText et_ms;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            et_ms = (EditText) itemView.findViewById(R.id.et_ms);
            et_ms.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // While the holder is not tied to a row the position is NO_POSITION, and the
                    // edit is dropped. It is also dropped when the context does not implement
                    // SaveEditListener.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && context instanceof SaveEditListener) {
                        ((SaveEditListener) context).SaveEdit(position, s.toString());
                    }
                }
            });
        }
    }
}
