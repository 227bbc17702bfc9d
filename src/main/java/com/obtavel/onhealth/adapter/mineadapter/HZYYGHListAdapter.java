/*
 * Lists bookable slots from KYYLBBean items, one row per slot showing its date and weekday, a
 * count of places and an address. Each row's "预约" button starts TWZXActivity with the module id
 * and user id given at construction plus that slot's setting id. An optional listener receives
 * taps on the whole row.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.KYYLBBean;
import com.obtavel.onhealth.homegjactivity.TWZXActivity;

import java.util.List;

public class HZYYGHListAdapter extends RecyclerView.Adapter<HZYYGHListAdapter.MyviewHolder> {
    private Context context;
    private List<KYYLBBean.DataBean> list;
    private LayoutInflater inflater;
    private View view;
    private String mod_id, user_id;
    public OnItemClickListener mListener;

    public HZYYGHListAdapter(Context context, List<KYYLBBean.DataBean> list, String mod_id, String user_id) {
        this.context = context;
        this.list = list;
        this.mod_id = mod_id;
        this.user_id = user_id;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.kyylb_layout, parent, false);
        MyviewHolder viewHolder = new MyviewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyviewHolder holder, final int position) {
        // Date and weekday are joined with no separator, so any spacing has to come from the
        // values themselves.
        holder.tv_time.setText(list.get(position).getDATE() + list.get(position).getWEEK());
        // When remaining equals total, only the total is shown: 10 and 10 gives "10个". Otherwise
        // the row shows remaining over total: 3 left of 10 gives "3/10".
        if (list.get(position).getNUMBER_COUNT() == list.get(position).getRESIDUALR_COUNT()){
            holder.tv_number.setText(list.get(position).getNUMBER_COUNT() + "个");
        }else {
            holder.tv_number.setText(list.get(position).getRESIDUALR_COUNT() + "/" + list.get(position).getNUMBER_COUNT());
        }
        holder.tv_address.setText("地址：" + list.get(position).getAddress());
        holder.tv_bj.setText("预约");

        //预约
        holder.tv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TWZXActivity.class);
                intent.putExtra("Model_id", mod_id);
                // The extra key is written "RESERVATIONSEETING_ID", and the receiving activity
                // reads it by that exact spelling.
                intent.putExtra("RESERVATIONSEETING_ID", list.get(position).getRESERVATIONSETTING_ID());
                intent.putExtra("user_id", user_id);
                context.startActivity(intent);
            }
        });
        // Attached only when a listener is set at bind time; the position is taken from the holder
        // at click time, not the captured one.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListener(HZYYGHListAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    class MyviewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_number;
        TextView tv_bj;
        TextView tv_address;

        public MyviewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_bj = (TextView) itemView.findViewById(R.id.tv_bj);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
