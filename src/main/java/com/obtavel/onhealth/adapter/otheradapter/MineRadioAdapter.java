/*
 * A RecyclerView adapter that shows a list of message items, each with a title, content, time and
 * an optional selection checkbox. Callers fill or extend the list through notifyAdapter, then
 * onBindViewHolder draws each row from it. A read flag sets the title colour, and the edit mode
 * decides whether the checkbox shows. Row taps go to a listener that must be set before any row is
 * clicked, because onClick calls it without a null check.
 */
package com.obtavel.onhealth.adapter.otheradapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.XXTZList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MineRadioAdapter extends RecyclerView.Adapter<MineRadioAdapter.ViewHolder> {
    /**
     * The backing list that is shown; it stays null until notifyAdapter or getMyLiveList sets it,
     * and getItemCount reports 0 while it is null.
     */
    private List<XXTZList.DataBean> mMyLiveList;
    private Context context;
    private static final int MYLIVE_MODE_CHECK = 0;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Edit mode flag: the value MYLIVE_MODE_CHECK hides every checkbox, and any other value shows
     * them.
     */
    int mEditMode = MYLIVE_MODE_CHECK;
    private int secret = 0;
    private String title = "";

    public MineRadioAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isAdd false the caller's list itself becomes the backing list. With isAdd true the
     * items are appended to the current list, so 10 shown items plus 5 new ones gives 15.
     * Appending needs a list already in place, set by an earlier replace or by getMyLiveList.
     */
    public void notifyAdapter(List<XXTZList.DataBean> myLiveList, boolean isAdd) {
        if (!isAdd) {
            mMyLiveList = myLiveList;
        } else {
            mMyLiveList.addAll(myLiveList);
        }

        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on first use and returns the adapter's own list, not a copy, so
     * changes the caller makes to it are what the next rebind shows.
     */
    public List<XXTZList.DataBean> getMyLiveList() {
        if (mMyLiveList == null) {
            mMyLiveList = new ArrayList<>();
        }

        return mMyLiveList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_live, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mMyLiveList == null ? 0 : mMyLiveList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mCheckBox;
        TextView mTvTitle, mTvSource;
        TextView tv_time;
        ColorStateList mTitleColors;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            mCheckBox = (ImageView) itemView.findViewById(R.id.check_box);
            mTvTitle = (TextView) itemView.findViewById(R.id.item_text);
            // The layout's original title colours are kept here so that a recycled holder can
            // leave the grey read style behind.
            mTitleColors = mTvTitle.getTextColors();
            mTvSource = (TextView) itemView.findViewById(R.id.tc_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The item is looked up by the holder's current adapter position rather than the position
        // argument.
        final XXTZList.DataBean myLive = mMyLiveList.get(holder.getAdapterPosition());
        //判断是否已读
        if (myLive.getIS_READ().equals("2")) {
            holder.mTvTitle.setTextColor(Color.parseColor("#999999"));

        } else {
            holder.mTvTitle.setTextColor(holder.mTitleColors);
        }
        holder.mTvTitle.setText(myLive.getTITLE());
        holder.mTvSource.setText(myLive.getCONTENT());
        holder.tv_time.setText(myLive.getCREATE_TIME());

        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // The checkbox image follows the item's isSelect flag, so selection state lives in the
            // data beans and not in the views.
            if (myLive.isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.xz);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.wxz);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it stays correct if rows move
                // after binding; the whole list is passed so the listener can change the item in
                // place.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mMyLiveList);//只需要告诉调用者点击的是哪个item就可以
            }
        });

    }

    public interface OnItemClickListener {
        public void onItemClickListener(int position, List<XXTZList.DataBean> myLiveList);


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Changes the mode and rebinds every row, because each bind reads the mode to decide whether
     * the checkbox shows.
     */
    public void setEditMode(int editTag) {
        mEditMode = editTag;
        notifyDataSetChanged();
    }

}
