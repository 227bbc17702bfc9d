/*
 * Shows a list of ZJGS.DataBean entries in RecyclerView rows, one text view each for the title,
 * the author line with a label prefix, a colored specialty tag followed by the title, and the
 * date. onCreateViewHolder inflates the row, and the holder caches its views after AutoUtils
 * scales them to the screen. onBindViewHolder fills the views and blanks any field whose value is
 * empty. An optional OnItemClickListener, stored through setOnClickListener, is attached to each
 * row as it binds.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.gj.ZJGS;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ZJGSAdapter extends RecyclerView.Adapter<ZJGSAdapter.MyViewHolder> {
    private Context context;
    private List<ZJGS.DataBean> list;
    private LayoutInflater inflater;
    private View v;
    /**
     * Read during binding, so it affects only rows bound after it is set.
     */
    public OnItemClickListener mListener; // 外部设置的item点击监听器

    // 需自定义Adapter的构造函数
    public ZJGSAdapter(Context context, List<ZJGS.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ZJGSAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.zjgs_item_layout, parent, false);
        ZJGSAdapter.MyViewHolder holder = new ZJGSAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ZJGSAdapter.MyViewHolder holder, int position) {
        // Empty values are replaced by an empty string so recycled rows do not keep earlier text.
        if (!TextUtils.isEmpty(list.get(position).getTitle())) {
            holder.tv_title.setText(list.get(position).getTitle());
        } else {
            holder.tv_title.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getConstitutor())) {
            holder.tv_constitutor.setText("制定者:  " + list.get(position).getConstitutor());
        } else {
            holder.tv_constitutor.setText("");
        }
        // The tag line needs both specialty and title. Specialty "A" and title "B" become a blue
        // 【A】 followed by a black B, which Html.fromHtml renders as styled text.
        if (!TextUtils.isEmpty(list.get(position).getSpecialty()) && !TextUtils.isEmpty(list.get(position).getTitle())) {
            String str = "<font color='#0096f2'>【" + list.get(position).getSpecialty()+"】 </font><font color='#000000'>"+list.get(position).getTitle()+"</font>";
            holder.tv_specialty.setText(Html.fromHtml(str));
        } else {
            holder.tv_specialty.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getDate())) {
            holder.tv_date.setText(list.get(position).getDate());
        } else {
            holder.tv_date.setText("");
        }

        // 如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it follows any moves made after
                    // binding.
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

    // 创建ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_specialty;
        TextView tv_title;
        TextView tv_constitutor;
        TextView tv_date;

        public MyViewHolder(View itemView) {
            super(itemView); //自定义的构造函数，传入RecyclerView子项最外层的布局
            AutoUtils.autoSize(itemView);//按屏幕适配item布局尺寸
            tv_specialty = (TextView) itemView.findViewById(R.id.tv_specialty);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_constitutor = (TextView) itemView.findViewById(R.id.tv_constitutor);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }

    /**
     * Must be called before rows bind for taps to be delivered.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        // 保存外部传入的item点击监听器
        mListener = listener;
    }

    // item点击回调接口
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
