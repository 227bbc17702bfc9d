/*
 * Puts the HUANZHE_NAME, HUANZHE_SEX and HUANZHE_CELLPHONE of each FamilyList.DataBean into a
 * kb_family_item row. The row is sized by AutoUtils when its holder is created. Taps report the
 * row's index into list to the listener given to setOnClickListener.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.FamilyList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * The family members a patient can be picked from: name, sex and phone.
 */
public class FamilyListRVAdapter extends RecyclerView.Adapter<FamilyListRVAdapter.MyViewHolder> {

    public Context context;
    /**
     * Read at each bind and count; changes show only after the adapter is notified.
     */
    public List<FamilyList.DataBean> list;
    public LayoutInflater inflater;
    public FamilyListRVAdapter.OnItemClickListener mListener;

    public FamilyListRVAdapter(Context context, List<FamilyList.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FamilyListRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.kb_family_item, parent, false);
        return new FamilyListRVAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final FamilyListRVAdapter.MyViewHolder holder, int position) {
        // The sex and phone values are shown as the bean's strings, with no mapping or formatting
        // here.
        holder.tv_name.setText(list.get(position).getHUANZHE_NAME());
        holder.tv_sex.setText(list.get(position).getHUANZHE_SEX());
        holder.tv_phone.setText(list.get(position).getHUANZHE_CELLPHONE());
        // A new handler is set on each bind. It reads the layout position at tap time, so a
        // recycled row reports the index it shows now; a tap does nothing while no listener is
        // set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnClickListener(FamilyListRVAdapter.OnItemClickListener listener) {
        // Replaces any earlier listener; null turns tap reporting off.
        mListener = listener;
    }

    public interface OnItemClickListener {
        public void ItemClickListener(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_sex;
        TextView tv_phone;

        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize runs once per holder, before the text views are looked up, not on
            // each bind.
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
