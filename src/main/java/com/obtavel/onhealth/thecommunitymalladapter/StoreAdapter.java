/*
 * Shows store products from a fastjson array in a RecyclerView, each row with its sold count,
 * points, price, title and photo. Even positions get 33-pixel side margins. Odd positions get back
 * the margins the row had when its holder was created, so a holder recycled between even and odd
 * rows never keeps the wrong spacing. add and get let callers append to and read the array, and
 * taps on a row go to the listener given through setOnItemClickListener.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's array, which may be null; add, get and
     * getItemCount each allow for a null array.
     */
    private JSONArray jsonArray = new JSONArray();
    private Context context;
    /**
     * Appends one product without notifying the RecyclerView, so callers must signal the change
     * themselves before it shows. A null array is first replaced by a new empty one.
     */
    public void add(JSONObject jsonObject){
        if (jsonArray == null){
            jsonArray = new JSONArray();
        }
        jsonArray.add(jsonObject);
    }
    public JSONObject get(int position){
        // Returns null when there is no array; the position is not range-checked here.
        return jsonArray != null ? jsonArray.getJSONObject(position) : null;
    }
    OnItemClickListener onItemClickListener;
    public StoreAdapter(JSONArray jsonArray,Context context){
        this.jsonArray = jsonArray;
        this.context = context;
    }
    @Override
    public StoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreAdapter.ViewHolder holder, final int position) {
        // Example: position 4 gets 33 on both sides, and position 5 gets the holder's saved
        // default margins.
        if (position % 2==0) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.item.getLayoutParams(); //取item当前的布局参数
            linearParams.leftMargin = 33;
            linearParams.rightMargin = 33;
            holder.item.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.item.getLayoutParams();
            linearParams.leftMargin = holder.defaultLeftMargin;
            linearParams.rightMargin = holder.defaultRightMargin;
            holder.item.setLayoutParams(linearParams);
        }
        holder.item_store_yishou.setText("已售:" + jsonArray.getJSONObject(position).getString("SHANGPIN_YISHOU"));
        holder.item_store_jifen.setText(jsonArray.getJSONObject(position).getString("SHANGPIN_JIFEN") + "积分");
        // Fields are read by key from the product at position. Example: a SHANGPIN_JINE of "12"
        // shows as "￥12元".
        holder.item_store_price.setText("￥" + jsonArray.getJSONObject(position).getString("SHANGPIN_JINE") + "元");
        holder.item_store_biaoti.setText(jsonArray.getJSONObject(position).getString("SHANGPIN_BIAOTI"));
        Glide.with(context).load(jsonArray.getJSONObject(position).getString("SHANGPIN_PHOTO")).into(holder.iv_imageView);

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener is called without a null check, so it must be set before any
                // tap.
                onItemClickListener.setOnItemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonArray != null ? jsonArray.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_store_yishou;
        TextView item_store_jifen;
        TextView item_store_price;
        TextView item_store_biaoti;
        LinearLayout item;
        ImageView iv_imageView;
        /**
         * Margins read from the layout when the holder is created, used to undo the even-row
         * override on odd rows.
         */
        int defaultLeftMargin;
        int defaultRightMargin;
        public ViewHolder(View itemView) {
            super(itemView);
            item_store_yishou = (TextView) itemView.findViewById(R.id.item_store_yishou);
            item_store_jifen = (TextView) itemView.findViewById(R.id.item_store_jifen);
            item_store_price = (TextView) itemView.findViewById(R.id.item_store_price);
            item_store_biaoti = (TextView) itemView.findViewById(R.id.item_store_biaoti);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
            defaultLeftMargin = params.leftMargin;
            defaultRightMargin = params.rightMargin;
            iv_imageView = (ImageView) itemView.findViewById(R.id.iv_imageView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
