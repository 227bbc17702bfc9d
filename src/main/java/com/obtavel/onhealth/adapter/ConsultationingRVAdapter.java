/*
 * Binds a list of WDHZ_HZZ1 SelectHuiZhenBean entries to rows inflated from huizheng_item, one row
 * per entry. onCreateViewHolder inflates a row and MyViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the entry at the given position and uses getZ_STATU
 * to choose the status text and which of two optional sections to show. Rows open
 * LocalDocyorDetailsActivity with a doctor_id extra, or ApplyForConsultationActivity. A host
 * registers an OnItemClickListener through setOnClickListener, and must do so before rows are
 * bound, because binding attaches the row click only when mListener is already set.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.WDHZ_HZZ1;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.homekbactivity.ApplyForConsultationActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ConsultationingRVAdapter extends RecyclerView.Adapter<ConsultationingRVAdapter.MyViewHolder> {
    public Context context;//上下文
    public LayoutInflater inflater;//转换器
    /**
     * Read by position on every bind and by getItemCount. The caller's list reference is kept, and
     * the adapter never calls notify itself, so the caller must notify it after changing the list.
     */
    public List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> list;
    private View v;
    /**
     * Null until setOnClickListener is called. It is checked during binding, so rows bound while
     * it is null get no row click until they are bound again.
     */
    public OnItemClickListener mListener;

    public ConsultationingRVAdapter(Context context, List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);//获取上下文,实例化转换器
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row root's layout params are applied.
        v = inflater.inflate(R.layout.huizheng_item, parent, false);//获取界面
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Name and sex are set only when non-empty. Otherwise the TextView is cleared.
        if (!TextUtils.isEmpty(list.get(position).getHUANZHE_NAME())) {
            holder.tv_name.setText(list.get(position).getHUANZHE_NAME());
        } else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getHUANZHE_SEX())) {
            // Joins sex and age with 、, so sex 男 and age 30 give 男、30. Age is shown only when sex
            // is non-empty.
            holder.tv_xb.setText(list.get(position).getHUANZHE_SEX()+"、"+list.get(position).getAge());
        } else {
            holder.tv_xb.setText("");
        }
        //审核状态 1 等待审核; 2 审核成功; 3 审核失败
        int statu = list.get(position).getZ_STATU();
        // Status values other than 1, 2 and 3 leave tv_ddsh untouched and both optional sections hidden.
        holder.ll_xzyy.setVisibility(View.GONE);
        holder.ll_cxtj.setVisibility(View.GONE);
        holder.tv_xzyy.setText("");
        holder.ll_xzys.setOnClickListener(null);
        if (statu == 1) {
            holder.tv_ddsh.setText("等待审核");
        }else if (statu==2){
            holder.tv_ddsh.setText("审核成功");
            holder.ll_xzyy.setVisibility(View.VISIBLE);
            // The expert is optional even on status 2. Without it, the section stays visible with
            // empty text and no click.
            if (list.get(position).getZ_ZHUANJIA()!=null){
                holder.tv_xzyy.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                holder.ll_xzys.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent();
                        intent.setClass(context, LocalDocyorDetailsActivity.class);
                        // position is the index captured when the row was bound, so the list is
                        // read again at that index when the click happens.
                        intent.putExtra("doctor_id",list.get(position).getZ_ZHUANJIA().getDOCTOR_ID());
                        context.startActivity(intent);
                    }
                });
            }
        }else if (statu==3){
            holder.tv_ddsh.setText("审核失败");
            holder.ll_cxtj.setVisibility(View.VISIBLE);

        }

        holder.tv_bdmc.setText(list.get(position).getZ_DISEASENAME());
        holder.tv_time.setText(list.get(position).getZ_TIME());
        holder.tv_zzms.setText("症状描述："+list.get(position).getZ_DETAILS());

        // Set on every bind whatever the status. It opens ApplyForConsultationActivity with no
        // extras.
        holder.tv_cxtj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ApplyForConsultationActivity.class);
                context.startActivity(intent);
            }
        });


        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is clicked, not when it is bound, so the
                    // index follows the row's current layout place after inserts or moves.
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

    //定义一个内部接口类
    public interface OnItemClickListener {

        public void ItemClickListener(View view, int position);

    }

    //创建setOnClickListener（）方法
    public void setOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_xb;
        TextView tv_ddsh;
        TextView tv_time;
        TextView tv_bdmc;
        TextView tv_zzms;
        TextView tv_cxtj;
        TextView tv_xzyy;

        LinearLayout ll_cxtj;
        LinearLayout ll_xzyy;
        LinearLayout ll_xzys;



        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize adjusts the inflated row's sizes once per holder, so recycled
            // rows are not adjusted again on later binds.
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_xb = (TextView) itemView.findViewById(R.id.tv_xb);
            tv_ddsh = (TextView) itemView.findViewById(R.id.tv_ddsh);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_bdmc = (TextView) itemView.findViewById(R.id.tv_bdmc);
            tv_zzms = (TextView) itemView.findViewById(R.id.tv_zzms);
            tv_cxtj = (TextView) itemView.findViewById(R.id.tv_cxtj);
            tv_xzyy = (TextView) itemView.findViewById(R.id.tv_xzyy);


            ll_cxtj = (LinearLayout) itemView.findViewById(R.id.ll_cxtj);

            ll_xzyy = (LinearLayout) itemView.findViewById(R.id.ll_xzyy);
            ll_xzys = (LinearLayout) itemView.findViewById(R.id.ll_xzys);


        }
    }
}
