/*
 * Binds rows that each show a note text and a photo, taken from one of two sources. The
 * constructor taking FilesBean items fills files, the one taking PHOTOSBean items fills list, and
 * the other field stays null. onBindViewHolder and getItemCount both choose the source by testing
 * list for null, so the constructor used decides the data for the whole adapter. Tapping a photo
 * opens Activity_PhotoView with arrayList and the row index, and an optional listener receives
 * taps on the whole row.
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
import com.obtavel.onhealth.bean.wd.WDHZ_HZXQ;
import com.obtavel.onhealth.bean.wd.ZXDetails;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class HZXQRVAdapter extends RecyclerView.Adapter<HZXQRVAdapter.MyViewHolder> {

    /**
     * Typed to StudyingRVAdapter's listener interface, so setOnClickListener must be given that
     * type. It is read at bind time, so setting it later only affects rows bound afterwards.
     */
    public StudyingRVAdapter.OnItemClickListener mListener;
    private Context context;
    private List<WDHZ_HZXQ.DataBean.PHOTOSBean> list;
    private LayoutInflater inflater;
    private View v;
    /**
     * Passed unchanged to Activity_PhotoView on every photo tap, together with the tapped row's
     * position; tapping row 2 sends the whole list plus 2.
     */
    private ArrayList<String> arrayList;
    private List<ZXDetails.DataBean.FilesBean> files;

    /**
     * Leaves list null, so every bind and count reads from files, which must then be non-null.
     */
    public HZXQRVAdapter(Context context, ArrayList<String> arrayList, List<ZXDetails.DataBean.FilesBean> files) {
        this.context = context;
        this.files = files;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
    }

    public HZXQRVAdapter(Context context, List<WDHZ_HZXQ.DataBean.PHOTOSBean> list, ArrayList<String> arrayList) {
        this.context = context;
        this.list = list;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.hzxq_item, parent, false);
        HZXQRVAdapter.MyViewHolder viewHolder = new HZXQRVAdapter.MyViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both branches do the same work on different bean types; list wins whenever the second
        // constructor set it.
        if (list != null) {
            // An empty note clears the text, and an empty photo clears both the image and the
            // click handler.
            if (!TextUtils.isEmpty(list.get(position).getZ_HUIZHEN_SHUOMING())) {
                holder.tv_blxq.setText(list.get(position).getZ_HUIZHEN_SHUOMING());
            } else {
                holder.tv_blxq.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getZ_HUIZHEN_PHOTO())) {
                Glide.with(context).load(list.get(position).getZ_HUIZHEN_PHOTO()).into(holder.iv_blxq);
                holder.iv_blxq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, Activity_PhotoView.class);
                        // The extras are keyed "list" and "postion", and the viewer has to read
                        // these exact keys.
                        intent.putStringArrayListExtra("list", arrayList);
                        intent.putExtra("postion", position);
                        context.startActivity(intent);
                    }
                });
            } else {
                // Cancelling the Glide request first stops a load still pending from this recycled
                // holder's previous row from filling the view after it has been cleared.
                Glide.clear(holder.iv_blxq);
                holder.iv_blxq.setImageDrawable(null);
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
                    public void onClick(View view) {
                        Intent intent = new Intent(context, Activity_PhotoView.class);
                        intent.putStringArrayListExtra("list", arrayList);
                        intent.putExtra("postion", position);
                        context.startActivity(intent);
                    }
                });
            } else {
                Glide.clear(holder.iv_blxq);
                holder.iv_blxq.setImageDrawable(null);
                holder.iv_blxq.setOnClickListener(null);
            }
        }
        // The photo tap sends the position captured at bind time, but the row tap asks the holder
        // for its layout position when clicked.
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
        // Uses the same null test as binding, so the count and the bound data come from the same
        // list.
        return list != null ? list.size() : files.size();
    }

    public void setOnClickListener(StudyingRVAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_blxq;
        ImageView iv_blxq;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Rescales the inflated item with AutoUtils before its child views are looked up.
            AutoUtils.autoSize(itemView);
            tv_blxq = (TextView) itemView.findViewById(R.id.tv_blxq);
            iv_blxq = (ImageView) itemView.findViewById(R.id.iv_blxq);
        }
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }
}
