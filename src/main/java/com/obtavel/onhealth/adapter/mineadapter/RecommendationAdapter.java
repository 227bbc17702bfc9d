/*
 * Lists recommended users with a round avatar, a nickname, two numeric figures, a hospital, a
 * "department:title" line and a join date. The constructor's type decides two things: in type 2
 * the recommend button shows only for entries whose Is_salesman is non-zero, and type sets the
 * "type" extra sent to TATuiJianActivity. The recommend button and the whole row have separate
 * click paths, and row taps go to the listener installed by setOnItemClickListener.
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
import com.obtavel.onhealth.bean.wd.Recommendation;
import com.obtavel.onhealth.mineactivity.TATuiJianActivity;
import com.obtavel.onhealth.thecommunitymalladapter.OnItemClickListener;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.MyViewHolder> {
    private Context context;
    private List<Recommendation.DataBean> list;
    private LayoutInflater inflater;
    private View v;
    /**
     * Only 1 and 2 are tested: type 2 filters the button, and type 1 alone sends "2" to the next
     * screen.
     */
    private int type;
    public RecommendationAdapter(Context context, List<Recommendation.DataBean> list,int type) {
        this.context = context;
        this.list = list;
        this.type=type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//引入视图
        v = inflater.inflate(R.layout.item_wdtj, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //赋值
        if(!TextUtils.isEmpty(list.get(position).getTjUser().getUSER_PHOTO())){
            // The photo is cropped to a circle and faded in over 1000 ms; an empty photo clears
            // the view so a recycled row shows no old avatar.
            Glide.with(context).load(list.get(position).getTjUser().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000).into(holder.iv_head);
        } else {
            Glide.clear(holder.iv_head);
        }
        if(!TextUtils.isEmpty(list.get(position).getTjUser().getUSER_NICKNAME())){
            holder.tv_name.setText(list.get(position).getTjUser().getUSER_NICKNAME());
        } else {
            holder.tv_name.setText("");
        }
        // String concatenation turns the value into text; if the getter returns an object, a null
        // value prints as "null".
        holder.tv_hzl.setText(""+list.get(position).getTjUser().getZHUANJIA_FANGWENLIANG());
        holder.tv_dysr.setText(""+list.get(position).getTjUser().getMONTH_MONEY());
        if(!TextUtils.isEmpty(list.get(position).getTjUser().getZHUANJIA_YIYUAN())){
            holder.tv_yy.setText(list.get(position).getTjUser().getZHUANJIA_YIYUAN());
        }else{
            holder.tv_yy.setText("");
        }
        if(!TextUtils.isEmpty(list.get(position).getTjUser().getZHUANJIA_KESHI())){
            // Department and title are joined with a colon, so "A" and "B" give "A:B". Only the
            // department is checked for emptiness.
            holder.tv_ks.setText(list.get(position).getTjUser().getZHUANJIA_KESHI()+":"+list.get(position).getTjUser().getZHUANJIA_ZHIWEI());
        }else{
            holder.tv_ks.setText("");
        }
        // A fixed label is prefixed to the date, and an empty date blanks the whole line.
        if(!TextUtils.isEmpty(list.get(position).getCreate_date())){
            holder.tv_time.setText("入住时间："+list.get(position).getCreate_date());
        }else{
            holder.tv_time.setText("");
        }
        // Visibility is changed only in type 2, where an Is_salesman of 0 hides the button. In any
        // other type the button keeps the visibility it was inflated with.
        if(type==2){
            if(list.get(position).getIs_salesman()==0){
                holder.tv_tj.setVisibility(View.GONE);
            }else{
                holder.tv_tj.setVisibility(View.VISIBLE);
            }
        }
        holder.tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent=new Intent(context, TATuiJianActivity.class);
                // The target receives the entry's user id, the ZHUANJIA_NAME field rather than the
                // nickname, and Is_salesman as text (1 becomes "1").
                intent.putExtra("User_id",list.get(position).getUser_id());
                intent.putExtra("NAME",list.get(position).getTjUser().getZHUANJIA_NAME());
                intent.putExtra("Is_salesman",""+list.get(position).getIs_salesman());
                // Type 1 maps to "2", and every other type, including 2, maps to "3".
                if(type==1){
                    intent.putExtra("type","2");
                }else{
                    intent.putExtra("type","3");
                }
               context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. setOnItemClickListener must have been
                // called before any row is tapped.
                onItemClickListener.setOnItemClickListener(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name,tv_hzl,tv_dysr,tv_yy,tv_ks,tv_time,tv_tj;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_head=itemView.findViewById(R.id.iv_head);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_hzl=itemView.findViewById(R.id.tv_hzl);
            tv_dysr=itemView.findViewById(R.id.tv_dysr);
            tv_yy=itemView.findViewById(R.id.tv_yy);
            tv_ks=itemView.findViewById(R.id.tv_ks);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_tj=itemView.findViewById(R.id.tv_tj);

        }
    }
    /**
     * Package-private field, set only through setOnItemClickListener.
     */
    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
