/*
 * Shows consultation entries as rows with a description text and a photo, fed by one of two bean
 * lists chosen by the constructor. When list is set it wins in both binding and counting;
 * otherwise files is used, so files must be non-null with the first constructor. Tapping a photo
 * opens Activity_PhotoView with the whole arrayList and the position the row was bound at. Tapping
 * the row calls the listener set through setOnClickListener.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.bean.wd.YYGHXXBean;
import com.obtavel.onhealth.bean.wd.ZXDetails;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class YYXQRVAdapter extends RecyclerView.Adapter<YYXQRVAdapter.MyViewHolder> {


    private Context context;

    /**
     * This field and setOnClickListener take StudyingRVAdapter's listener type, not the
     * OnItemClickListener declared in this class.
     */
    public StudyingRVAdapter.OnItemClickListener mListener;

    private List<YYGHXXBean.DataBean.PhotosBean> list;

    private List<ZXDetails.DataBean.FilesBean> files;

    private LayoutInflater inflater;

    private View v;
    /**
     * Strings handed unchanged to the photo viewer under the "list" key, together with the tapped
     * row's position under "postion".
     */
    private ArrayList<String> arrayList;

    /**
     * Leaves list null, so every row and the item count come from files.
     */
    public YYXQRVAdapter(Context context, ArrayList<String> arrayList, List<ZXDetails.DataBean.FilesBean> files) {
        this.context = context;
        this.files = files;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Sets list, which takes precedence over files; files stays null here.
     */
    public YYXQRVAdapter(Context context, List<YYGHXXBean.DataBean.PhotosBean> list, ArrayList<String> arrayList) {
        this.context = context;
        this.list = list;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.hzxq_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both branches do the same work on different bean types; an empty description sets "" so
        // a recycled holder drops the previous row's text.
        if (list != null) {
            if (!TextUtils.isEmpty(list.get(position).getZ_HUIZHEN_SHUOMING())) {
                holder.tv_blxq.setText(list.get(position).getZ_HUIZHEN_SHUOMING());
            } else {
                holder.tv_blxq.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getZ_HUIZHEN_PHOTO())) {
                Glide.with(context).load(list.get(position).getZ_HUIZHEN_PHOTO()).into(holder.iv_blxq);
                holder.iv_blxq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, Activity_PhotoView.class);
                        intent.putStringArrayListExtra("list", arrayList);
                        // position is the one captured when the row was bound, not re-read at tap
                        // time like the row listener below.
                        intent.putExtra("postion", position);
                        context.startActivity(intent);
                    }
                });
            } else {
                // Clearing the load and removing the listener stops a recycled holder from showing
                // the previous row's photo, or opening the viewer for a row with no photo.
                Glide.clear(holder.iv_blxq);
                holder.iv_blxq.setOnClickListener(null);
            }
        } else {
            if (!TextUtils.isEmpty(files.get(position).getZ_HUIZHEN_SHUOMING())) {
                holder.tv_blxq.setText(files.get(position).getZ_HUIZHEN_SHUOMING());
            } else {
                holder.tv_blxq.setText("");
            }
            if (!TextUtils.isEmpty(files.get(position).getZ_HUIZHEN_PHOTO())) {
                Glide.with(context).load(files.get(position).getZ_HUIZHEN_PHOTO()).into(holder.iv_blxq);
                holder.iv_blxq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, Activity_PhotoView.class);
                        intent.putStringArrayListExtra("list", arrayList);
                        intent.putExtra("postion", position);
                        context.startActivity(intent);
                    }
                });
            } else {
                Glide.clear(holder.iv_blxq);
                holder.iv_blxq.setOnClickListener(null);
            }
        }

        if (mListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time, so it stays current after items shift
                    // without a rebind.
                    int position = holder.getLayoutPosition();
                    // Passes the tapped row's view.
                    mListener.ItemClickListener(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Counts from list when it is present, else from files; with both null this throws
        // NullPointerException.
        if (list != null)
            return list.size();
        return files.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_blxq;
        ImageView iv_blxq;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_blxq = (TextView) itemView.findViewById(R.id.tv_blxq);
            iv_blxq = (ImageView) itemView.findViewById(R.id.iv_blxq);
        }
    }

    //创建ItemClickListener接口  
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    //init OnItemClickListener  
    public void setOnClickListener(StudyingRVAdapter.OnItemClickListener listener) {
        mListener = listener;
    }
}
