/*
 * Fills rows of R.layout.expert_item_layout with expert entries, showing a circle-cropped photo,
 * name, title, department, consultation count, hospital, time and the prices. The views of each
 * row are looked up once in MyViewHolder, and onBindViewHolder rewrites them for every item. Empty
 * values mostly clear the recycled view so an earlier item's text does not remain. A click handler
 * is attached only if a listener from the interfaces package was set before binding. It reports
 * the row's layout position.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.ExpertListBean;
import com.obtavel.onhealth.interfaces.OnItemClickListener;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

 public class ExpertListAdapter extends RecyclerView.Adapter<ExpertListAdapter.MyViewHolder>{

     private Context context;
     private LayoutInflater inflater;
     private View v;
     private OnItemClickListener mListener;
     private List<ExpertListBean.DataBean> list;

     /**
      * The list is stored as given; its size is the item count, and positions index straight into
      * it.
      */
     public ExpertListAdapter(Context context, List<ExpertListBean.DataBean> list) {
         this.context = context;
         this.list = list;
         inflater = LayoutInflater.from(context);
     }

     @Override
     public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
         // v keeps the most recently inflated row.
         v=inflater.inflate(R.layout.expert_item_layout,viewGroup,false);
         MyViewHolder holder = new MyViewHolder(v);
         return holder;
     }

     @Override
     public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
         // An empty photo URL or text clears what the recycled row showed before.
         if (!TextUtils.isEmpty(list.get(i).getUSER_PHOTO())) {
             Glide.with(context).load(list.get(i).getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context))
                     .crossFade(1000).into(myViewHolder.iv_zj_tx);
         } else {
             Glide.clear(myViewHolder.iv_zj_tx);
         }
         if(!TextUtils.isEmpty(list.get(i).getZHUANJIA_NAME())){
             myViewHolder.tv_name.setText(list.get(i).getZHUANJIA_NAME());
         } else {
             myViewHolder.tv_name.setText("");
         }
         if (!TextUtils.isEmpty(list.get(i).getZHUANJIA_ZHIWEI())) {
             myViewHolder.tv_zhicheng.setText(list.get(i).getZHUANJIA_ZHIWEI());
         } else {
             myViewHolder.tv_zhicheng.setText("");
         }
         if (!TextUtils.isEmpty(list.get(i).getZHUANJIA_KESHI())) {
             myViewHolder.tv_ks.setText(list.get(i).getZHUANJIA_KESHI());
         } else {
             myViewHolder.tv_ks.setText("");
         }
         // Concatenating "" makes a String that includes the label and separator. For example, a
         // count of 12 shows "会诊量:12  |".
         if (!TextUtils.isEmpty(list.get(i).getZHUANJIA_FANGWENLIANG() + "")) {
             myViewHolder.tv_hzl.setText("会诊量:" + list.get(i).getZHUANJIA_FANGWENLIANG() + "  |");
         }
         if (!TextUtils.isEmpty(list.get(i).getZHUANJIA_YIYUAN())) {
             myViewHolder.tv_hospital.setText(list.get(i).getZHUANJIA_YIYUAN());
         } else {
             myViewHolder.tv_hospital.setText("");
         }
         if (!TextUtils.isEmpty(list.get(i).getUSER_TIME())) {
             myViewHolder.tv_time.setText(list.get(i).getUSER_TIME());
         } else {
             myViewHolder.tv_time.setText("");
         }
         // Joins every price with a leading space, and trim removes the first one. For example,
         // prices 100 and 200 build " 100 200" and show "100 200", while an empty price list shows
         // nothing.
         String price="";
         for (int j=0;j<list.get(i).getPrices().size();j++){
             price += " "+list.get(i).getPrices().get(j).getPRICE();
         }
         myViewHolder.tv_prices.setText(price.trim());

         //如果设置了回调，则设置点击事件
         if (mListener != null) {
             // The listener is attached at bind time, so rows bound before setOnClickListener was
             // called are not clickable.
             myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     // The position is read at click time because the row may have moved since it
                     // was bound.
                     int pos = myViewHolder.getLayoutPosition();
                     mListener.ItemClickListener(view, pos);
                 }
             });
         }
     }

     @Override
     public int getItemCount() {
         return list.size();
     }

     /**
      * A static nested holder, so it keeps no reference to the adapter. Unlike the other row
      * holders, this one does not call AutoUtils.autoSize.
      */
     static class MyViewHolder extends RecyclerView.ViewHolder {
         TextView tv_name;
         TextView tv_zhicheng;
         TextView tv_hzl;
         TextView tv_ks;
         TextView tv_hospital;
         TextView tv_time;
         ImageView iv_zj_tx;
         TextView tv_prices;

         public MyViewHolder(View itemView) {
             super(itemView);
             tv_name = (TextView) itemView.findViewById(R.id.tv_name);
             tv_zhicheng = (TextView) itemView.findViewById(R.id.tv_zhicheng);
             tv_hzl = (TextView) itemView.findViewById(R.id.tv_hzl);
             tv_ks = (TextView) itemView.findViewById(R.id.tv_ks);
             tv_hospital = (TextView) itemView.findViewById(R.id.tv_hospital);
             tv_time = (TextView) itemView.findViewById(R.id.tv_time);
             iv_zj_tx = (ImageView) itemView.findViewById(R.id.iv_zj_tx);
             tv_prices = (TextView) itemView.findViewById(R.id.tv_prices);
         }
     }

     /**
      * Must be called before rows are bound for the rows to get click handlers.
      */
     public void setOnClickListener(OnItemClickListener listener) {
         this.mListener = listener;
     }
}
