/*
 * Shows BankCardXX.DataBean entries in xgyhk_item rows with alternating backgrounds, the bank name
 * and a formatted card number, and offers edit and delete actions for each entry. Edit starts
 * AddBankCardActivity with the entry's BANK, BANK_CARD and KAIHUHANG as extras. Delete opens a
 * confirmation dialog whose confirm button calls commiteCancle, which posts the entry's
 * USER_BANK_ID. On a "200" code it removes the entry from the shared list and rebinds all rows.
 * The dialog field links the click handler to the network callbacks that close it, and an optional
 * OnItemClickListener receives row taps.
 */
package com.obtavel.onhealth.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.AddBankCardActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.DialogUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class XGBankCardListRVAdapter extends RecyclerView.Adapter<XGBankCardListRVAdapter.MyViewHolder> {
    public Context context;
    /**
     * Held by reference, so commiteCancle's removal also changes the caller's list.
     */
    public List<BankCardXX.DataBean> list;
    public LayoutInflater inflater;
    public OnItemClickListener mListener;
    /**
     * Overwritten on each onCreateViewHolder call; it holds the last inflated row.
     */
    private View v;
    /**
     * The confirmation dialog opened last, which the request callbacks close.
     */
    Dialog dialog;

    public XGBankCardListRVAdapter(Context context, List<BankCardXX.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载视图
        v = inflater.inflate(R.layout.xgyhk_item, parent, false);
        //实例化viewholder
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position % 2 alternates the background: rows 0, 2 and 4 get rectangler, and rows 1, 3
        // and 5 get rectanglecopy.
        int rowParity = position % 2;
        Log.e("ssss",rowParity+"");
        if (rowParity == 0) {
            holder.ll_bj.setBackgroundResource(R.mipmap.rectangler);
        } else {
            holder.ll_bj.setBackgroundResource(R.mipmap.rectanglecopy);
        }
        if (!TextUtils.isEmpty(list.get(position).getBANK())) {
            holder.tv_yhloge.setText(list.get(position).getBANK());
        } else {
            holder.tv_yhloge.setText("");
        }
        // Only card numbers longer than 4 characters go through BankCardUtils.formatCard; shorter
        // ones leave tv_weishu unchanged.
        if (list.get(position).getBANK_CARD().length() > 4) {
            holder.tv_weishu.setText(BankCardUtils.formatCard(list.get(position).getBANK_CARD()));
        }
        // Extras are passed under the keys "bank", "bankcard" and "khh"; the started activity must
        // read them under these same keys.
        holder.tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddBankCardActivity.class);
                intent.putExtra("bank",list.get(position).getBANK());
                intent.putExtra("bankcard",list.get(position).getBANK_CARD());
                intent.putExtra("khh",list.get(position).getKAIHUHANG());
                context.startActivity(intent);
            }
        });
        holder.tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both dialog buttons, told apart by view id; confirm leaves
                // the dialog open until commiteCancle's request finishes.
                dialog= DialogUtils.ShowDialog(context,"删除确认","删除后不可恢复！是否继续","取消","确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                DialogUtils.closeDialog(dialog);
                                break;
                            case R.id.tv_confirm:
                                // position is the value captured at bind time and indexes list as
                                // it stood then.
                                commiteCancle(list.get(position).getUSER_BANK_ID(),position);
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports getLayoutPosition at click time, not the captured position.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(v, pos);
                }
            });
        }
    }

    /**
     * Posts userBankId as the only form parameter. On code "200" it removes the entry at Pos,
     * rebinds the rows, toasts the server's message and closes the dialog. Any other code toasts
     * the message and closes the dialog. A network error shows a generic toast and closes the
     * dialog. A body that cannot be parsed only shows the generic toast, and a null response does
     * nothing.
     */
    private void commiteCancle(String user_bank_id, final int Pos) {
        Map<String, String> map = new HashMap<>();
        map.put("userBankId", user_bank_id);
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/zhongchou/deleteUserBankList.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context,"获取数据错误",Toast.LENGTH_SHORT).show();
                DialogUtils.closeDialog(dialog);
            }
            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("删除银行卡",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        // Both code and message must be present, since getString throws on a
                        // missing key and message is shown in either branch.
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            list.remove(Pos);
                            // Rebinding every row refreshes both the captured positions and the
                            // alternating backgrounds; removing row 1 of 3 turns the old row 2
                            // into row 1, so its background switches to rectanglecopy.
                            notifyDataSetChanged();
                            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                            DialogUtils.closeDialog(dialog);
                        }else {
                            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                            DialogUtils.closeDialog(dialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * AutoUtils.autoSize scales the row before the child views are looked up once and cached here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_weishu, tv_bianji, tv_cancle,tv_yhloge;
        LinearLayout ll_bj;

        public MyViewHolder(View itemView) {
            super(itemView);
            //初始化控件
            AutoUtils.autoSize(itemView);
            tv_weishu = (TextView) itemView.findViewById(R.id.tv_weishu);
            tv_bianji = (TextView) itemView.findViewById(R.id.tv_bianji);
            tv_cancle = (TextView) itemView.findViewById(R.id.tv_cancle);
            tv_yhloge = (TextView) itemView.findViewById(R.id.tv_yhloge);
            ll_bj = (LinearLayout) itemView.findViewById(R.id.ll_bj);
        }

    }

    /**
     * Must be called before rows are bound, or those rows get no row click handler.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

}
