/*
 * Binds a list of WDSC_WZ.DataBean entries to wenzhang_item rows, showing each entry's article
 * picture, title, content and click count plus the entry's SHOUCANG_TIME, and lets the user delete
 * a row. Tapping a row's ll_cancle area opens a confirmation dialog built by DialogUtils, and its
 * confirm button calls commiteSCTZ. That method posts the entry's SHOUCANG_ID with a token derived
 * from the stored "TOKEN" preference; on a "200" code it removes the entry from the shared list
 * and rebinds all rows. The dialog field is shared by the click handlers and the network
 * callbacks, so each callback closes whichever dialog was opened last. An optional
 * OnItemClickListener receives taps on a whole row.
 */
package com.obtavel.onhealth.adapter;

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
import com.obtavel.onhealth.bean.wd.WDSC_WZ;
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

public class WenZhangRVAdapter extends RecyclerView.Adapter<WenZhangRVAdapter.MyViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied, so the removal in commiteSCTZ also changes the caller's list.
     */
    public List<WDSC_WZ.DataBean> list;
    public LayoutInflater inflater;
    /**
     * Read only while a row is bound, so a listener set later reaches only rows bound after that.
     */
    public OnItemClickListener mListener;
    /**
     * Overwritten on each onCreateViewHolder call; it holds the last inflated row.
     */
    private View v;
    /**
     * The confirmation dialog opened last, kept here so the callbacks in commiteSCTZ can close it.
     */
    Dialog dialog;

    public WenZhangRVAdapter(Context context, List<WDSC_WZ.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the holder
     * then looks up its child views once.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载视图
        v = inflater.inflate(R.layout.wenzhang_item, parent, false);
        //实例化viewholder
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each field is set in both branches so a recycled holder never keeps the picture or text
        // of the row it showed before; Glide.clear cancels any pending load into the reused
        // ImageView.
        if (!TextUtils.isEmpty(list.get(position).getWenzhang().getTITLE_PAGE_PIC_PATH())) {
            Glide.with(context).load(list.get(position).getWenzhang().getTITLE_PAGE_PIC_PATH()).into(holder.iv_tupain);
        } else {
            Glide.clear(holder.iv_tupain);
        }
        if (!TextUtils.isEmpty(list.get(position).getWenzhang().getTITLE())) {
            holder.tv_baoti.setText(list.get(position).getWenzhang().getTITLE());
        } else {
            holder.tv_baoti.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getWenzhang().getCONTENT())) {
            holder.tv_jianjie.setText(list.get(position).getWenzhang().getCONTENT());
        } else {
            holder.tv_jianjie.setText("");
        }
        // Concatenating with "" turns the click count into a String, whatever its type, so setText
        // receives text.
        holder.tv_ll_number.setText(list.get(position).getWenzhang().getCLICK_NUM() + "");
        holder.tv_time.setText(list.get(position).getSHOUCANG_TIME());
        holder.ll_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons and tells them apart by view id: tv_cancel only
                // closes the dialog, while tv_confirm starts the request and leaves the dialog
                // open until the request finishes.
                dialog= DialogUtils.ShowDialog(context,"删除确认","删除后不可恢复！是否继续？","取消","确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                DialogUtils.closeDialog(dialog);
                                break;
                            case R.id.tv_confirm:
                                // position is the value captured when this row was bound, so it
                                // indexes list as it stood at that bind.
                                commiteSCTZ(list.get(position).getSHOUCANG_ID(),position);
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
        // Row taps report getLayoutPosition at click time rather than the captured position.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * AutoUtils.autoSize scales the inflated row before its child views are looked up and cached
     * in these fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tupain;
        TextView tv_baoti, tv_jianjie, tv_ll_number, tv_time;
        LinearLayout ll_cancle;

        public MyViewHolder(View itemView) {
            super(itemView);
            //初始化控件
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
     * Must be called before rows are bound, or those rows get no row click handler.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Posts shoucang_id and the converted token as form parameters. Every outcome except a null
     * response closes the dialog. On code "200" the entry at pos is removed and the rows are
     * rebound. Any other code toasts the server's message. A network error, or a body that is not
     * JSON with string code and message fields, shows a generic error toast.
     */
    private void commiteSCTZ(String postId, final int pos) {
        // A missing TOKEN preference defaults to "" before TokenZM converts it.
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("shoucang_id", postId);
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/shoucang/DeleteShouCang.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogUtils.closeDialog(dialog);
                Toast.makeText(context,"获取数据错误",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    Log.e("删除帖子",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        // getString throws JSONException if either key is missing, and the catch
                        // below turns that into the generic toast; message is read before code is
                        // checked, so even a success body needs it.
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {//已删除
                            DialogUtils.closeDialog(dialog);
                            list.remove(pos);
                            // notifyDataSetChanged rebinds every row, so the positions captured in
                            // each row's delete handler match the shortened list; for example,
                            // after removing entry 1 of 3, the old entry 2 is rebound with
                            // position 1.
                            notifyDataSetChanged();
                        }else {
                            DialogUtils.closeDialog(dialog);
                            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogUtils.closeDialog(dialog);
                        Toast.makeText(context,"获取数据错误",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
