/*
 * Shows ItemModel entries as notification_item rows, each with a text and a CheckBox whose
 * visibility is fixed by the isShow flag passed to the constructor. Selection lives in each
 * ItemModel's isSelect field rather than in recycled views. A CheckBox click writes into that
 * field, and every bind restores the box from it. Clicks, long clicks and CheckBox changes are
 * forwarded with their bound position to a single OnItemListener, which either setOnClickListener
 * or setOnItemListener can install.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.entity.ItemModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class NotificationListRVAdapter extends RecyclerView.Adapter<NotificationListRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    private List<ItemModel> mDataList;
    private View v;
    /**
     * Set only in the constructor, so every row gets the same CheckBox visibility.
     */
    boolean isShow=false;

    public NotificationListRVAdapter(Context context, List<ItemModel> dataList,boolean isShow) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mDataList = dataList;
        this.isShow = isShow;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        v = inflater.inflate(R.layout.notification_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if(isShow){
            holder.checkBox.setVisibility(View.VISIBLE);
        } else  {
            holder.checkBox.setVisibility(View.GONE);
        }
        final ItemModel item = mDataList.get(position);
        holder.textView.setText(item.content);
        holder.checkBox.setChecked(item.isSelect);//这里记得要恢复原来选中的状态
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isSelect = holder.checkBox.isChecked();//点击后改变该条目的状态，防止错乱
                // onCheckBoxChanged receives only the position. The new state is already in
                // getItem(position).isSelect when it runs.
                if (mOnItemListener != null) {
                    mOnItemListener.onCheckBoxChanged(position);
                }
            }
        });
        holder.item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemListener != null) {
                    // The position passed here is the one captured when this row was bound.
                    mOnItemListener.onItemClick(v, position);
                }
            }
        });
        // Returning true consumes the long press so no ordinary click follows it. With no
        // listener, false lets the press fall through to click handling.
        holder.item_root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemListener != null) {
                    mOnItemListener.onItemLongClick(v, position);
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    /**
     * ViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item_root;
        TextView textView;
        CheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);

            item_root = (LinearLayout) itemView.findViewById(R.id.item_root);
            textView = (TextView) itemView.findViewById(R.id.item_text);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);

        }


    }

    private OnItemListener mOnItemListener;

    public interface OnItemListener {
        /**
         * item点击事件
         *
         * @param view     当前view
         * @param position 位置
         */
        public void onItemClick(View view, int position);

        /**
         * item长点击事件
         *
         * @param view     当前view
         * @param position 位置
         */
        public void onItemLongClick(View view, int position);

        public void onCheckBoxChanged(int position);
    }

    /**
     * This and setOnItemListener write the same field, so the last call wins. Each handler reads
     * mOnItemListener at click time, so a listener set after binding still receives events.
     */
    public void setOnClickListener(OnItemListener listener) {
        this.mOnItemListener = listener;
    }


    /**
     * The Integer is unboxed for List.get(int), so a null argument throws a NullPointerException.
     */
    public ItemModel getItem(Integer position) {
        return mDataList.get(position);
    }


    /**
     * Removes the first element equal to item by ItemModel's equals. No notify call is made here,
     * so the RecyclerView sees the change only through a notify call from the caller.
     */
    public void remove(ItemModel item) {
        mDataList.remove(item);
    }

    public void setOnItemListener(OnItemListener onItemListener){
        this.mOnItemListener = onItemListener;
    }
}
