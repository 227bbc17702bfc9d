/*
 * Lists wallet entries (WALLETLISTBean) as wallet_mx_item rows showing each entry's type, creation
 * date and amount. The amount gets a plus or minus sign depending on whether the entry is income.
 * Rows have no click handling. The list is held by reference, so the caller changes it and then
 * notifies the adapter. The list must not be null, because getItemCount reads its size directly.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.MyWalletBean;
import java.util.List;

/**
 * The wallet's entries: kind, date and amount, signed by income or spending.
 */
public class MyWalletMXRVAdapter extends RecyclerView.Adapter<MyWalletMXRVAdapter.MyViewHolder> {
    private Context context;
    private List<MyWalletBean.DataBean.WALLETLISTBean> list;
    private LayoutInflater inflater;

    public MyWalletMXRVAdapter(Context context, List<MyWalletBean.DataBean.WALLETLISTBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.wallet_mx_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MyWalletBean.DataBean.WALLETLISTBean bean = list.get(position);
        holder.tv_type.setText(bean.getTYPE());
        holder.tv_time.setText(bean.getCREATE_DATE());
        // Only an IS_INCOME value of exactly 1 gets a plus sign; every other value, including 0,
        // gets a minus. An income of 50 shows as +50 and a spend of 50 shows as -50. The amount is
        // appended unchanged.
        holder.tv_money.setText((bean.getIS_INCOME() == 1 ? "+" : "-") + bean.getMONEY());
    }

    @Override
    public int getItemCount() {
        // No null check, so the list passed to the constructor must be non-null.
        return list.size();
    }

    /**
     * Holds the three text views, found once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_time;
        TextView tv_money;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
