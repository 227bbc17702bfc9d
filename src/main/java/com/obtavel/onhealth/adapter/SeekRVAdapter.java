/*
 * Lists plain strings as seek_item rows, one string per row shown in tv_name. The list is held by
 * reference and a null list gives no rows. This adapter registers no click handlers and has no
 * listener interface, so any reaction to a tap has to be set up outside it.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;

import java.util.List;

/**
 * Rows of search words. A tap on a row tells the item click listener.
 */
public class SeekRVAdapter extends RecyclerView.Adapter<SeekRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<String> list;

    public SeekRVAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.seek_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each string is shown exactly as stored, with no formatting or trimming.
        String item = list.get(position);
        holder.tv_name.setText(item);
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per inflated row and reused on every bind.
         */
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
