/*
 * Binds FamilyList.DataBean items to family_management_item rows showing each member's
 * HUANZHE_NAME, HUANZHE_SEX and HUANZHE_CELLPHONE. Taps go to an OnItemClickListener. The handler
 * is attached at bind time only when a listener is present, so the listener should be registered
 * before the rows are bound, or the adapter refreshed afterwards.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.FamilyList;
import java.util.List;

/**
 * The user's family members: name, sex and phone.
 */
public class FamilyManagementRVAdapter extends RecyclerView.Adapter<FamilyManagementRVAdapter.MyViewHolder> {
    private Context context;
    private List<FamilyList.DataBean> list;
    private LayoutInflater inflater;
    private FamilyManagementRVAdapter.OnItemClickListener mListener;

    public FamilyManagementRVAdapter(Context context, List<FamilyList.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.family_management_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        FamilyList.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getHUANZHE_NAME());
        holder.tv_sex.setText(bean.getHUANZHE_SEX());
        holder.tv_phone.setText(bean.getHUANZHE_CELLPHONE());
        // A recycled row bound while no listener is set keeps the click handler from its previous
        // bind, if it had one.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time from the holder, so it stays correct after
                    // items move.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null; an empty one shows nothing.
        return list.size();
    }

    /**
     * Existing handlers read this field when tapped, so replacing one listener with another
     * affects rows that are already bound.
     */
    public void setOnClickListener(FamilyManagementRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_sex;
        TextView tv_phone;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
