/*
 * Shows the user's published articles as RecyclerView rows, each filled from one bean with a cover
 * image, title, summary, view count and creation time. Rows come from wenzhang_item, and their
 * child views are cached in MyViewHolder. Tapping a row's delete area opens a confirmation dialog,
 * which is kept in the shared dialog field. Confirming posts the item's YIBAO_ID and a token
 * derived from the stored TOKEN. On code "200" the item is removed from the shared list and every
 * row is redrawn. Row taps reach OnItemClickListener only for rows bound after a listener was set.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.WDFB_WZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的发布-文章
 */

public class WDFBWenZhangRVAdapter extends RecyclerView.Adapter<WDFBWenZhangRVAdapter.MyViewHolder>{

    /**
     * Supplies Glide, the dialog helper, toasts and SPUtils with their context.
     */
    public Context context;
    /**
     * Backing data held by reference, so the removal after a delete also changes the caller's
     * list.
     */
    public List<WDFB_WZ.DataBean> list;
    /**
     * Holds only the most recently inflated row view and is overwritten on every
     * onCreateViewHolder call.
     */
    private View v;
    public LayoutInflater inflater;//布局载入
    public OnItemClickListener mListener;
    /**
     * One dialog slot shared by all rows: the network callbacks close whatever dialog was shown
     * last.
     */
    Dialog dialog;

    public WDFBWenZhangRVAdapter(Context context, List<WDFB_WZ.DataBean> list) {
        this.context = context;
        this.list = list;
        // The inflater is built once here and reused for every row the RecyclerView asks for.
        inflater=LayoutInflater.from(context); //布局填充器的创建  初始化布局变化器
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the XML layout params while leaving the
        // RecyclerView to attach the view itself.
        v=inflater.inflate(R.layout.wenzhang_item, parent, false);//填充的意思 将XML 文件转化为view
        MyViewHolder myHolder=new MyViewHolder(v);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both branches are needed because holders are recycled: without the clear, a row with no
        // cover would keep the previous row's image or receive its late-finishing load.
        if (!TextUtils.isEmpty(list.get(position).getTITLE_PAGE_PIC_PATH())){//顶图
            Glide.with(context)
                    .load(list.get(position).getTITLE_PAGE_PIC_PATH())
                    .into(holder.iv_tupain);
        } else {
            Glide.clear(holder.iv_tupain);
            holder.iv_tupain.setImageDrawable(null);
        }
        // Title and summary are reset to empty text when missing, so a recycled row never shows
        // stale text.
        if (!TextUtils.isEmpty(list.get(position).getTITLE())){//标题
            holder.tv_baoti.setText(list.get(position).getTITLE());
        } else {
            holder.tv_baoti.setText("");
        }

        if (!TextUtils.isEmpty(list.get(position).getCONTENT())){//简介
            holder.tv_jianjie.setText(list.get(position).getCONTENT());
        } else {
            holder.tv_jianjie.setText("");
        }
        // Concatenating with "" turns the count into a String, so setText shows it as text instead
        // of treating a number as a resource id.
        holder.tv_ll_number.setText(list.get(position).getCLICK_NUM()+"");//浏览量
        holder.tv_time.setText(list.get(position).getCREATE_TIME());//发布时间

        // The listener is replaced on every bind, so it always refers to the position this row was
        // last bound at.
        holder.ll_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built per tap, and its single listener serves both buttons.
                dialog = DialogUtils.ShowDialog(context, "删除确认", "删除后不可恢复！是否继续？", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two buttons are told apart by view id: tv_cancel only closes, and
                        // tv_confirm starts the request.
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                DialogUtils.closeDialog(dialog);
                                break;
                            case R.id.tv_confirm:
                                // The dialog stays open here; every response branch that closes it
                                // is in commiteSCTZ's callbacks.
                                commiteSCTZ(list.get(position).getYIBAO_ID(),position);
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
        //如果监听器对象有实例，给View添加点击事件
        if(mListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time from the holder, not from the bind-time
                    // value.
                    int pos=holder.getLayoutPosition();
                    mListener.ItemClickListener(view,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live list, so a successful delete shrinks it at once.
        return list.size();
    }

    //声明定义监听器接口
    public interface OnItemClickListener{
        void ItemClickListener(View view, int position);
    }
    //设置条目点击事件的监听方法
    public void setOnClickListener(OnItemClickListener listener){
        this.mListener=listener;
    }


    public  class MyViewHolder extends  RecyclerView.ViewHolder{
         ImageView iv_tupain;
         TextView tv_baoti;
         TextView tv_jianjie;
         TextView tv_ll_number;
         TextView tv_time;
         LinearLayout ll_cancle;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the row's dimensions to the screen before its children are looked up.
            AutoUtils.autoSize(itemView);
            iv_tupain = (ImageView) itemView.findViewById(R.id.iv_tupain);
            tv_baoti = (TextView) itemView.findViewById(R.id.tv_baoti);
            tv_jianjie = (TextView) itemView.findViewById(R.id.tv_jianjie);
            tv_ll_number = (TextView) itemView.findViewById(R.id.tv_ll_number);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            ll_cancle = (LinearLayout) itemView.findViewById(R.id.ll_cancle);
        }
    }

    /**
     * 提交删除-帖子
     */
    private void  commiteSCTZ(String postId, final int pos){
        // Reads the saved token, defaulting to ""; the server receives TokenZM's result, not this
        // raw value.
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");

        HashMap<String, String> map=new HashMap<>();
        map.put("YIBAO_ID", postId);
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/fabu/DeleteWenZhang.do")
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the dialog is closed and a generic error toast is
                        // shown.
                        DialogUtils.closeDialog(dialog);
                        Toast.makeText(context,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored, and the dialog stays open in that case.
                        if (response !=null ){
                            Log.e("删除帖子",response);

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws JSONException when code or message is missing,
                                // which sends control to the catch block.
                                String code =jsonObject.getString("code");
                                String message =jsonObject.getString("message");
                                if (code.equals("200")){
                                    DialogUtils.closeDialog(dialog);
                                    // The full refresh rebinds every remaining row, so each delete
                                    // listener captures its new position; for example, after
                                    // removing item 1, the old item 2 is bound again as position
                                    // 1.
                                    list.remove(pos);
                                    notifyDataSetChanged();

                                }else {
                                    // On any code other than "200", the server's message is shown
                                    // and the list is left unchanged.
                                    DialogUtils.closeDialog(dialog);
                                    Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A body that is not valid JSON closes the dialog and shows the
                                // same generic error as a network failure.
                                DialogUtils.closeDialog(dialog);
                                Toast.makeText(context,"获取数据错误",Toast.LENGTH_SHORT).show();
                            }



                        }
                    }
                });
    }
}
