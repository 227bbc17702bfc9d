/*
 * Binds a list of symptom detail rows, each shown in one of two layouts chosen by the item's type.
 * Type "5" rows show a title plus a nested list of departments: their JSON content is parsed into
 * ZZKSList and handed to LocalDocZZKSDetailsAdapter, together with the hosting activity. Other
 * rows show a title, an optional tappable image and expandable text with a toggle label. Tapping
 * the image opens Activity_PhotoView. A whole-row click listener is attached during binding, so
 * setOnClickListener must be called before rows are bound.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.bean.kb.ZZDetails;
import com.obtavel.onhealth.bean.kb.ZZKSList;
import com.obtavel.onhealth.homegjactivity.CollaborationDoctoActivity;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.view.ExpandTextView;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 症状详情
 */

public class LocalDocZZDetailsAdapter extends RecyclerView.Adapter<LocalDocZZDetailsAdapter.MyViewHolder> {
    /**
     * Backing data read by position; getItemCount returns its size, so it must not be null.
     */
    public List<ZZDetails.DataBean> list;
    public Context context;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    private View v;
    /**
     * Not used here directly; it is passed to each nested department adapter, which calls its
     * setStr when a department is tapped.
     */
    public CollaborationDoctoActivity activity;

    public LocalDocZZDetailsAdapter(Context context, List<ZZDetails.DataBean> list,CollaborationDoctoActivity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LocalDocZZDetailsAdapter.MyViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.zz_details_layout, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
          // A null item, or one whose toString is empty, gets no content binding, so a recycled
          // holder keeps what it showed before.
          if(list.get(position)!=null&&!TextUtils.isEmpty(list.get(position).toString())){
              // Exactly "5" selects the department layout; any other non-null type selects the
              // image/text layout; a null type changes neither layout's visibility.
              if(list.get(position).getType()!=null && list.get(position).getType().equals("5")){
                  holder.ll_type01.setVisibility(View.GONE);
                  holder.ll_type05.setVisibility(View.VISIBLE);
                  if(!TextUtils.isEmpty(list.get(position).getTitle())){
                      holder.tv_title05.setText(list.get(position).getTitle());
                  } else {
                      holder.tv_title05.setText("");
                  }
                  if(!TextUtils.isEmpty(list.get(position).getContent())){
                      // All backslashes are stripped and the content is wrapped as the value of a
                      // ZHENGZHUANG_BIAOXIAN_KESHI key so ZZKSList can parse it; e.g.
                      // [{\"keshi\":\"A\"}] becomes
                      // {"ZHENGZHUANG_BIAOXIAN_KESHI":[{"keshi":"A"}]}.
                      String str = "{\"ZHENGZHUANG_BIAOXIAN_KESHI\":"+list.get(position).getContent().replaceAll("\\\\","")+"}";
                      ZZKSList zzksList = JsonUtil.parseJsonToBean(str, ZZKSList.class);
                      // The nested adapter is only built for a non-empty department list.
                      if(zzksList.getZHENGZHUANG_BIAOXIAN_KESHI().size()>0){
                          final LocalDocZZKSDetailsAdapter adapter = new LocalDocZZKSDetailsAdapter(context, zzksList.getZHENGZHUANG_BIAOXIAN_KESHI(),activity);
                          // With nested scrolling off and a FullyLinearLayoutManager, the inner
                          // list sits inside this row and the outer list does the scrolling.
                          holder.rv_ks.setNestedScrollingEnabled(false);
                          holder.rv_ks.setLayoutManager(new FullyLinearLayoutManager(context));
                          holder.rv_ks.setAdapter(adapter);
                      }
                  }
              }else if(list.get(position).getType()!=null ){
                  holder.ll_type05.setVisibility(View.GONE);
                  holder.ll_type01.setVisibility(View.VISIBLE);
                  if(!TextUtils.isEmpty(list.get(position).getTitle())){
                      holder.tv_title01.setText(list.get(position).getTitle());
                  } else {
                      holder.tv_title01.setText("");
                  }
                  // The image is shown and made tappable only for a non-empty URL; otherwise it is
                  // hidden and its click listener removed, so a recycled view keeps no stale
                  // handler.
                  if(!TextUtils.isEmpty(list.get(position).getImg())&&list.get(position).getImg()!=null){
                      holder.iv_bg.setVisibility(View.VISIBLE);
                      Glide.with(context).load(list.get(position).getImg()).into(holder.iv_bg);
                      // The viewer gets a one-element list holding this image and start index 0,
                      // under the keys "list" and "postion".
                      final ArrayList<String> arrayList = new ArrayList<>();
                      arrayList.add(list.get(position).getImg());
                      holder.iv_bg.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              Intent intent = new Intent(context,Activity_PhotoView.class);
                              intent.putStringArrayListExtra("list",arrayList);
                              intent.putExtra("postion",0);
                              context.startActivity(intent);
                          }
                      });
                  }else{
                      holder.iv_bg.setVisibility(View.GONE);
                      holder.iv_bg.setOnClickListener(null);
                  }
                  if(!TextUtils.isEmpty(list.get(position).getContent())){
                      Log.e("getContent()==",list.get(position).getContent().toString());
                      // The callback keeps tv_zkqb01 in step with the text: it is shown with the
                      // collapse label on expand and with the expand label on collapse, and is
                      // hidden when onLoss fires.
                      holder.tv_content01
                              .setText(list.get(position).getContent(),false,new ExpandTextView.Callback() {
                                  @Override
                                  public void onExpand() {
                                      holder.tv_zkqb01.setVisibility(View.VISIBLE);
                                      holder.tv_zkqb01.setText("收起全文");
                                  }

                                  @Override
                                  public void onCollapse() {
                                      holder.tv_zkqb01.setVisibility(View.VISIBLE);
                                      holder.tv_zkqb01.setText("展开更多");
                                  }

                                  @Override
                                  public void onLoss() {
                                      holder.tv_zkqb01.setVisibility(View.GONE);
                                  }
                              });
                      holder.tv_zkqb01.setOnClickListener(new View.OnClickListener() {
                          // The flag lives in this listener, which is recreated on each bind, so
                          // it starts true: the first tap calls setChanged(true), the next
                          // setChanged(false), and so on.
                          Boolean flag = true;
                          @Override
                          public void onClick(View v) {
                              if(flag){
                                  holder.tv_content01.setChanged(true);
                                  flag = false;
                              }else{
                                  holder.tv_content01.setChanged(false);
                                  flag = true;
                              }

                          }
                      });
                  }
              }
          }

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than taken from the bind-time
                    // argument, so it reflects the row's current layout position.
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

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback for whole-row clicks, given the clicked view and its layout position.
     */
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Caches the row's views once per inflate, so binding only sets content and visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ExpandTextView tv_content01;
        TextView tv_zkqb01,tv_title01,tv_title05;
        LinearLayout ll_type01,ll_type05;
        RecyclerView rv_ks;
        ImageView iv_bg;
        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_content01 = (ExpandTextView) itemView.findViewById(R.id.tv_content01);
            tv_zkqb01 = (TextView) itemView.findViewById(R.id.tv_zkqb01);
            tv_title01 = (TextView) itemView.findViewById(R.id.tv_title01);
            tv_title05 = (TextView) itemView.findViewById(R.id.tv_title05);
            ll_type01 = (LinearLayout) itemView.findViewById(R.id.ll_type01);
            ll_type05 = (LinearLayout) itemView.findViewById(R.id.ll_type05);
            rv_ks = (RecyclerView) itemView.findViewById(R.id.rv_ks);
            iv_bg = (ImageView) itemView.findViewById(R.id.iv_bg);
        }
    }
}
