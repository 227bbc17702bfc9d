/*
 * Shows WDCK.DataBean records as rows of the wdqktx_rv_item layout with a circular thumbnail,
 * title, creation time, target and raised amounts, and one action label chosen by STATUS. Tapping
 * that label on a STATUS 5 row sends the record's ZC_ID with the saved token to the server through
 * commiteTX; a tap under any other status does nothing. A reply with code "200" opens a dialog
 * from DialogUtils.showDialog6, kept in the dialog field so its buttons can close it; any other
 * code shows the server's message, and a network or JSON failure shows a generic error toast. Row
 * taps go to the optional OnItemClickListener.
 */
package com.obtavel.onhealth.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.WDCK;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WDCKYETXRVAdapter extends RecyclerView.Adapter<WDCKYETXRVAdapter.MyViewHolder> {

    public Context context;
    public List<WDCK.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Scratch holder for the row being bound, overwritten on each onBindViewHolder call.
     */
    private List<WDCK.DataBean.FileListBean> fileList;
    public OnItemClickListener mListener;
    private View v;
    /**
     * The latest result dialog; held in a field so the dialog's own click handler can reach and
     * close it, and replaced by each successful reply.
     */
    private Dialog dialog;

    public WDCKYETXRVAdapter(Context context, List<WDCK.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.wdqktx_rv_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        fileList = list.get(position).getFileList();
        if (fileList != null) {
            if (fileList.size() > 0) {
                // Uses only the first file's path, cropped to a circle and faded in over 1000 ms.
                Glide.with(context).load(fileList.get(0).getFILE_PATH())
                        .bitmapTransform(new CropCircleTransformation(context)).crossFade(1000)
                        .into(holder.iv_head);
            } else {
                // Glide.clear cancels any pending load on this recycled view before it is blanked,
                // so an earlier row's image cannot land after the launcher background is set.
                Glide.clear(holder.iv_head);
                holder.iv_head.setImageDrawable(null);
                holder.iv_head.setBackgroundResource(R.mipmap.ic_launcher);
            }
        } else {
            Glide.clear(holder.iv_head);
            holder.iv_head.setImageDrawable(null);
            holder.iv_head.setBackgroundResource(R.mipmap.ic_launcher);
        }
        holder.tv_name.setText(list.get(position).getTITLE());
        holder.tv_time.setText(list.get(position).getCREATE_TIME());
        holder.tv_mbje.setText("目标金额"+list.get(position).getTARGET_AMOUNT());
        holder.tv_ycje.setText("已筹金额:"+list.get(position).getRAISED_AMOUNT());
        // STATUS 5 gets the action label, 6 the ended label and every other value the
        // pending-review label.
        if (list.get(position).getSTATUS() == 5) {
            holder.tv_tx.setText("提现");
        }else if (list.get(position).getSTATUS() == 6){
            holder.tv_tx.setText("已结束");
        }else {
            holder.tv_tx.setText("待审核");
        }
        holder.tv_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // STATUS is read again at tap time, so only a record currently at 5 triggers the
                // request, whatever text the label still shows.
                if (list.get(position).getSTATUS() == 5) {
                    commiteTX(list.get(position).getZC_ID());
                }
            }
        });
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

    /**
     * Posts token and zhongchou_id as form parameters and reacts only in the callback; the
     * adapter's context is used for every toast and for the dialog, so it must be able to show
     * them.
     */
    private void commiteTX(String zhongchou_id) {
        String token = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<String, String>();
        // The saved TOKEN preference passes through TokenZM.getToken before it is sent, not as
        // stored.
        map.put("token", TokenZM.getToken(token));
        map.put("zhongchou_id", zhongchou_id);
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/zhongchou/finishZhongchou.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is dropped without feedback; a body missing code or message
                        // makes getString throw JSONException, which lands in the catch and shows
                        // the generic error.
                        if (response != null) {
                            Log.e("提现,结束众筹", response);

                            //解析json
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // Compared as text: org.json's getString turns a numeric 200 into
                                // "200", so either JSON form counts as success.
                                if (code.equals("200")) {
                                    // The dialog field is assigned here before show(), so by the
                                    // time either button fires it refers to this dialog; both
                                    // buttons only close it.
                                    dialog = DialogUtils.showDialog6(context, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.iv_cancle:
                                                    DialogUtils.closeDialog(dialog);
                                                    break;
                                                case R.id.tv_qd:
                                                    DialogUtils.closeDialog(dialog);
                                                    break;
                                            }
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Only rows bound after this call get a row handler, because onBindViewHolder checks mListener
     * while binding.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_mbje;
        TextView tv_ycje;
        TextView tv_time, tv_tx;
        ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_title);
            tv_mbje = (TextView) itemView.findViewById(R.id.tv_mbje);
            tv_ycje = (TextView) itemView.findViewById(R.id.tv_ycje);
            tv_tx = (TextView) itemView.findViewById(R.id.tv_tx);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        }

    }
}
