/*
 * Shows service prices as price_setting_item rows, each with the MODEL_NAME and PRICE of the
 * FWPrice.DataBean at that position. The adapter only displays and installs no click handling. It
 * reads the caller's list directly, so changes to that list need a notify call before they appear.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.FWPrice;
import com.obtavel.onhealth.mineactivity.PriceSettingActivity;
import java.util.List;

/**
 * The prices of the doctor's services.
 */
public class PriceSettingAdapter extends RecyclerView.Adapter<PriceSettingAdapter.MyViewHolder> {
    private Context context;
    private List<FWPrice.DataBean> list;
    private PriceSettingActivity activity;
    private LayoutInflater inflater;

    /**
     * The inflater is taken from context here, so context must not be null.
     */
    public PriceSettingAdapter(Context context, PriceSettingActivity activity, List<FWPrice.DataBean> list) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.price_setting_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        FWPrice.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getMODEL_NAME());
        // The price is shown as the bean returns it, with no currency or number formatting added
        // here.
        holder.tv_price.setText(bean.getPRICE());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_price;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
