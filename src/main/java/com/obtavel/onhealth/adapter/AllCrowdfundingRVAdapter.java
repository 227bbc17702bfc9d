/*
 * Shows the crowdfunding list in a RecyclerView, one rv_item_allcrowdfunding row for each
 * AllCrowdfundingList.DataBean. A row shows a circle-cropped avatar or the launcher icon, the user
 * name or a fallback label, and the first file as a cover image. It also shows the title, target
 * and raised amounts with a support count, and a progress bar with a percentage computed from the
 * two amounts. A click listener set through setOnClickListener gets the row's current layout
 * position.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.AllCrowdfundingList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class AllCrowdfundingRVAdapter extends RecyclerView.Adapter<AllCrowdfundingRVAdapter.MyViewHolder> {
    public Context context;  //上下文
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    //解析后的实体集合
    public List<AllCrowdfundingList.DataBean> list;
    /**
     * Holds only the most recently inflated row view.
     */
    private View v;
    /**
     * Shared scratch field; it holds the file list of whichever row was bound last.
     */
    private List<AllCrowdfundingList.DataBean.FileListBean> fileList;

    //构造函数
    public AllCrowdfundingRVAdapter(Context context, List<AllCrowdfundingList.DataBean> list) {
        //得到上下文、要展示的源数据
        this.context = context;
        // The list is held by reference, so the caller's changes show after a notify call.
        this.list = list;
        //下面这个inflater是布局加载器，可以将我们的rv_item_allcrowdfunding这个布局文件翻译成Android认识的View对象
        inflater = LayoutInflater.from(context);

    }

    //创建ViewHolder，需要向父类传一个View对象，因此需要加载我们的item布局文件
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.rv_item_allcrowdfunding, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    //绑定我们ViewHolder中的控件和数据
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (!TextUtils.isEmpty(list.get(position).getUser_portrait())) {
            Glide.with(context).load(list.get(position).getUser_portrait()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_heah);
        } else {
            Glide.clear(holder.iv_heah);
            // With no portrait, the image is cleared and the launcher icon is set as the
            // background instead.
            holder.iv_heah.setBackgroundResource(R.mipmap.ic_launcher);

        }
        // Only TYPE 1 writes a label; for any other TYPE, tv_geqz keeps whatever text it already
        // has.
        if (list.get(position).getTYPE() == 1) {
            holder.tv_geqz.setText("个人求助");
        }
        if (!TextUtils.isEmpty(list.get(position).getUSER_NAME())) {
            holder.tv_name.setText(list.get(position).getUSER_NAME());
        } else {
            // Fallback label shown when the name is empty or null.
            holder.tv_name.setText("用户昵称未设置");
        }
        //文件集合
        fileList = list.get(position).getFileList();
        //设置图片
        Glide.clear(holder.iv_tupian);
        // Only the first file is used as the cover; the image was cleared just above, so rows
        // without files show no picture.
        if (fileList != null && fileList.size() > 0) {
            if (!TextUtils.isEmpty(fileList.get(0).getFILE_PATH())) {
                Glide.with(context).load(fileList.get(0).getFILE_PATH()).centerCrop().into(holder.iv_tupian);
            }
        }

        //设置标题
        holder.tv_content.setText(list.get(position).getTITLE());
        //设置目标金额与已筹金额
        int mbjj = list.get(position).getTARGET_AMOUNT();
        // Both amounts are ints and are shown without decimals.
        int ycjj = list.get(position).getRAISED_AMOUNT();
        holder.tv_all_number1.setText(mbjj + "");
        holder.tv_new_number1.setText(ycjj + "");
        //支持次数
        holder.tv_cishu1.setText(list.get(position).getCONFIRMED_COUNT() + "");
        //进度条设置
        float bfb = mbjj > 0 ? (float) ycjj / (float) mbjj : 0f;
        // The bar is 700 px at 100%, so 0.35 gives 245 px. The width is capped at 700 when more
        // than the target is raised.
        int lineWidth = (int) (700 * Math.min(bfb, 1f));
        // The cast requires iv_line's parent in rv_item_allcrowdfunding to be a RelativeLayout.
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) holder.iv_line.getLayoutParams();
        para.width = lineWidth;
        holder.iv_line.setLayoutParams(para);
        //显示百分比
        holder.tv_bfb.setVisibility(View.VISIBLE);
        // Truncated and not capped. Target 1000 with 355 raised gives 35%, and 1500 raised gives
        // 150% while the bar stops at full width. A zero target gives 0%.
        int percent = (int) (bfb * 100);
        Log.e("bfbffff", "" + percent);
        holder.tv_bfb.setText(percent + "%");

        // Only rows bound after setOnClickListener get a click handler.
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

    //得到总个数
    @Override
    public int getItemCount() {
        // The list must not be null, because the count is read directly from it.
        return list.size();
    }

    //建立自己的ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * iv_heah is bound to R.id.iv_head; iv_huise is looked up but not changed during binding.
         */
        ImageView iv_heah, iv_tupian, iv_line, iv_huise;
        TextView tv_name, tv_geqz, tv_content, tv_bfb, tv_all_number1,
                tv_new_number1, tv_cishu1;

        //MyViewHolder的构造函数，其使用布局文件自动生成的类R里面的控件的Id做了初始化，否则是无法去找到item里面的控件的
        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_heah = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_tupian = (ImageView) itemView.findViewById(R.id.iv_tupian);
            iv_line = (ImageView) itemView.findViewById(R.id.iv_line);
            iv_huise = (ImageView) itemView.findViewById(R.id.iv_huise);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_geqz = (TextView) itemView.findViewById(R.id.tv_geqz);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_bfb = (TextView) itemView.findViewById(R.id.tv_bfb);
            tv_all_number1 = (TextView) itemView.findViewById(R.id.tv_all_number1);
            tv_new_number1 = (TextView) itemView.findViewById(R.id.tv_new_number1);
            tv_cishu1 = (TextView) itemView.findViewById(R.id.tv_cishu1);
        }
    }

    //自定义监听事件
    public interface OnItemClickListener {

        void ItemClickListener(View v, int pos);

    }

    public void setOnClickListener(OnItemClickListener listener) {

        // Set this before the rows bind, because mListener is checked only in onBindViewHolder.
        this.mListener = listener;

    }
}
