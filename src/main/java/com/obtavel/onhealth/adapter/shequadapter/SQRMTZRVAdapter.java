/*
 * Binds a list of TieziBean posts into the shared post row layout and lets each row be deleted.
 * The avatar and nickname on every row come from the single dataBean author. Each bind fills the
 * text fields and counts, builds a four-column photo grid when POST_PHOTOS yields entries, and
 * attaches a delete handler that opens a confirmation dialog. Confirming calls commiteSCTZ, which
 * posts the post id and token to the delete endpoint and, on code "200", removes the row from list
 * and refreshes the whole adapter. The dialog field is shared between the click handler and the
 * network callbacks, which close it on error, on a non-200 code, on a parse failure and on
 * success.
 */
package com.obtavel.onhealth.adapter.shequadapter;

import android.app.Dialog;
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.bean.wd.WDFBTiZi;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我发帖的帖子RV适配器
 */
public class SQRMTZRVAdapter extends RecyclerView.Adapter<SQRMTZRVAdapter.MyViewHolder> {
    public List<WDFBTiZi.DataBean.TieziBean> list;
    public Context context;
    public LayoutInflater inflater;
    public SQRMTZRVAdapter.OnItemClickListener mListener;
    /**
     * Points only at the most recently opened confirmation dialog; commiteSCTZ's callbacks close
     * whichever dialog it points to when the reply arrives.
     */
    Dialog dialog;
    private View v;
    /**
     * Supplies the author shown on every row. It and its user must be non-null, since every bind
     * calls getUser() on it without a check.
     */
    private WDFBTiZi.DataBean dataBean;

    public SQRMTZRVAdapter(Context context, List<WDFBTiZi.DataBean.TieziBean> list, WDFBTiZi.DataBean dataBean) {
        this.context = context;
        this.list = list;
        this.dataBean = dataBean;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public SQRMTZRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.wdfb_tiezi_item, parent, false);
        SQRMTZRVAdapter.MyViewHolder myHolder = new SQRMTZRVAdapter.MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final SQRMTZRVAdapter.MyViewHolder holder, final int position) {
        // The avatar and name are set only when present and are never cleared; every row shows the
        // same user, so a recycled row already holds the right values.
        if (!TextUtils.isEmpty(dataBean.getUser().getUSER_PHOTO())) {
            Glide.with(context)
                    .load(dataBean.getUser().getUSER_PHOTO())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000)
                    .into(holder.iv_head);
        }

        if (!TextUtils.isEmpty(dataBean.getUser().getUSER_NICKNAME())) {
            holder.tv_name.setText(dataBean.getUser().getUSER_NICKNAME());
        }

        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
            holder.tv_time.setText(list.get(position).getCREATE_TIME());
        } else {
            holder.tv_time.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getPOST_TITLE())) {
            holder.tv_title.setText(list.get(position).getPOST_TITLE());
        } else {
            holder.tv_title.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getPOST_CONTENT())) {
            holder.tv_content.setText(list.get(position).getPOST_CONTENT());
        } else {
            holder.tv_content.setText("");
        }
        // Concatenating with an empty string makes the count text, so setText does not treat the
        // int as a resource id.
        holder.tv_liulan.setText(list.get(position).getVIEW_COUNT() + "");
        holder.tv_pinglun.setText(list.get(position).getREMARK_COUNT() + "");
        holder.tv_dianzan.setText(list.get(position).getLIKE_COUNT() + "");
        // An empty value, a null result from TokenZM.fun or an empty array hides the grid, so a
        // recycled row drops its previous post's photos.
        if (!TextUtils.isEmpty(list.get(position).getPOST_PHOTOS())) {
            if (TokenZM.fun(list.get(position).getPOST_PHOTOS()) != null) {
                final String[] strings = TokenZM.fun(list.get(position).getPOST_PHOTOS());

                if (strings != null && strings.length > 0) {
                    holder.rv_photo.setVisibility(View.VISIBLE);
                    holder.rv_photo.setLayoutManager(new FullyGridLayoutManager(context, 4));
                    final ArrayList<String> arrayList = new ArrayList<>();
                    for (String string : strings) {
                        arrayList.add(string);
                    }

                    // Each bind creates a new grid adapter. arrayList backs both that adapter and
                    // the viewer intent, so a tapped index points at the same entry in both.
                    ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(context, arrayList);
                    holder.rv_photo.setAdapter(imagerRVAdapter);

                    imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                        @Override
                        public void ItemClickListener(View view, int photoIndex) {
                            Intent intent = new Intent(context, Activity_PhotoView.class);
                            intent.putStringArrayListExtra("list", arrayList);
                            intent.putExtra("postion", photoIndex);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    holder.rv_photo.setVisibility(View.GONE);
                }
            } else {
                holder.rv_photo.setVisibility(View.GONE);
            }
        } else {
            holder.rv_photo.setVisibility(View.GONE);

        }


        // The handler captures the position from bind time; confirming sends the POST_ID of the
        // post at that position.
        holder.ll_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // One listener receives clicks from both dialog buttons and tells them apart by
                // view id. tv_cancel closes the dialog at once, while tv_confirm leaves it open
                // until commiteSCTZ's callback closes it.
                dialog = DialogUtils.ShowDialog(context, "删除确认", "删除后不可恢复！是否继续？", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel://取消
                                DialogUtils.closeDialog(dialog);
                                break;
                            case R.id.tv_confirm://删除
                                commiteSCTZ(list.get(position).getPOST_ID(), position);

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
                public void onClick(View view) {
                    // The position is read at click time, so the reported index stays current
                    // after rows are deleted.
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

    public void setOnClickListener(SQRMTZRVAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param view     条目视图
         * @param position 点击的位置
         */
        void ItemClickListener(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        TextView tv_content;
        TextView tv_liulan;
        TextView tv_pinglun;
        TextView tv_dianzan;
        LinearLayout ll_cancle;
        LinearLayout ll_liulan;
        LinearLayout ll_pinglun;
        LinearLayout ll_dianzan;
        RecyclerView rv_photo;
        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_liulan = (TextView) itemView.findViewById(R.id.tv_liulan);
            tv_pinglun = (TextView) itemView.findViewById(R.id.tv_pinglun);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            ll_cancle = (LinearLayout) itemView.findViewById(R.id.ll_cancle);
            ll_liulan = (LinearLayout) itemView.findViewById(R.id.ll_liulan);
            ll_pinglun = (LinearLayout) itemView.findViewById(R.id.ll_pinglun);
            ll_dianzan = (LinearLayout) itemView.findViewById(R.id.ll_dianzan);
            rv_photo = (RecyclerView) itemView.findViewById(R.id.rv_photo);
        }
    }

    /**
     * Sends the post id under "POST_ID" and the stored TOKEN passed through TokenZM.getToken.
     * Every outcome except a null response closes the dialog. Example: deleting pos 2 of 5 rows
     * leaves 4, and the rows that were at 3 and 4 move to 2 and 3.
     */
    private void commiteSCTZ(String postId, final int pos) {
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("POST_ID", postId);
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/fabu/DeleteTieZi.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DialogUtils.closeDialog(dialog);
                        Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("删除帖子", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing code or message throws JSONException; the catch closes
                                // the dialog and shows a generic error instead.
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (code.equals("200")) {
                                    DialogUtils.closeDialog(dialog);
                                    list.remove(pos);
                                    // A full refresh rebinds every row, so each remaining row's
                                    // captured position and delete handler match its new index
                                    // after the removal.
                                    notifyDataSetChanged();
                                } else {
                                    DialogUtils.closeDialog(dialog);
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                DialogUtils.closeDialog(dialog);
                                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
