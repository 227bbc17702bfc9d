/*
 * Fills yqtjyy_item rows from DSWDTJLBBean entries with the doctor's name, hospital and
 * department. What a tap does is left to the nested OnItemClickListener given to
 * setOnClickListener, which receives the tapped view and its position. The list must be set before
 * the adapter is used, since both binding and getItemCount read it directly.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.DSWDTJLBBean;
import java.util.List;

/**
 * Doctors that can be invited or recommended to; a tap recommends.
 */
public class YaoQingTJYYRvAdapter extends RecyclerView.Adapter<YaoQingTJYYRvAdapter.MyViewHolder> {
    private Context context;
    private List<DSWDTJLBBean.DataBean> list;
    private String tag;
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private YaoQingTJYYRvAdapter.OnItemClickListener mListener;

    public YaoQingTJYYRvAdapter(Context context, List<DSWDTJLBBean.DataBean> list, String tag) {
        this.context = context;
        this.list = list;
        this.tag = tag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.yqtjyy_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        DSWDTJLBBean.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getZHUANJIA_NAME());
        holder.tv_yiyuan.setText(bean.getZHUANJIA_YIYUAN());
        holder.tv_keshi.setText(bean.getZHUANJIA_KESHI());
        // The listener is checked at bind time, so rows bound before setOnClickListener is called
        // get no click handler until they are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read when the tap happens, so the reported index
                    // follows the row's current place, not the one it had when bound.
                    mListener.ItemClickListener(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list's size, so the list must not be null.
        return list.size();
    }

    public void setOnClickListener(YaoQingTJYYRvAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_yiyuan;
        TextView tv_keshi;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_yiyuan = (TextView) itemView.findViewById(R.id.tv_yiyuan);
            tv_keshi = (TextView) itemView.findViewById(R.id.tv_keshi);
        }
    }

    /**
     * A separate callback type from the package-level OnItemClickListener, with its own method
     * name.
     */
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
