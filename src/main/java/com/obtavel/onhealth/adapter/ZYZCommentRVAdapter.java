/*
 * Shows one row per HelpList item: a circular avatar, name, HELP_FEE, encouraging words and
 * creation time, plus a nested RecyclerView of that item's comments driven by
 * ReplyCommentRVAdapter. Tapping a row's comment area opens a CommentDialog. Confirmed, non-empty
 * text is posted by commite along with the item's ZHONGCHOU_ID and HELP_ORDER_ID. When the server
 * answers with code "200", the adapter redraws itself and calls commiteBZLB(0) on the
 * ZYZZCDetailsActivity it was given.
 */
package com.obtavel.onhealth.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.ZYZZCDetailsActivity;
import com.obtavel.onhealth.bean.HelpList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.CommentDialog;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表
 */
public class ZYZCommentRVAdapter extends RecyclerView.Adapter<ZYZCommentRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<HelpList.DataBean.HelpListBean>list;
    /**
     * Overwritten by every onCreateViewHolder, so it only ever holds the most recently inflated
     * row.
     */
    private View v;
    /**
     * After a successful post, commiteBZLB(0) is called on this activity.
     */
    private ZYZZCDetailsActivity activity;
    /**
     * Reassigned on each bind whose item has a comment list, so it refers to the nested adapter of
     * the last such row bound.
     */
    private ReplyCommentRVAdapter replyCommentRVAdapter;

    public ZYZCommentRVAdapter(Context context, List<HelpList.DataBean.HelpListBean> list,ZYZZCDetailsActivity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.helplist_rv_item,parent,false);
        MyViewHolder myHolder = new MyViewHolder(v);

        return myHolder;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Glide crops the avatar to a circle and fades it in over 1000 ms.
        Glide.with(context).load(list.get(position).getUser_photo())
                .bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_head);
        holder.tv_name.setText(list.get(position).getUser_name());
        // Prefixing "" makes the fee a String, so setText shows it as text even if the getter
        // returns a number; a bare int would be read as a string resource id.
        holder.tv_money.setText(""+list.get(position).getHELP_FEE());
        holder.tv_content.setText(list.get(position).getENCOURAGING_WORDS());
        holder.tv_time.setText(list.get(position).getCREATE_TIME());
        String s = (String) SPUtils.get(context, "USER_ID", "");
        // The nested list gets a new FullyLinearLayoutManager on every bind.
        holder.rv_pl.setLayoutManager( new FullyLinearLayoutManager(context));
        // A null list and an empty list are handled alike: both hide the arrow and the comment
        // panel.
        if (list.get(position).getCommentList() != null) {
            if (list.get(position).getCommentList().size() == 0){
                holder.iv_jiatou.setVisibility(View.GONE);
                holder.ll_pinglun.setVisibility(View.GONE);
            }
        }else {
            holder.iv_jiatou.setVisibility(View.GONE);
            holder.ll_pinglun.setVisibility(View.GONE);
        }
        if (list.get(position).getCommentList() != null) {
            // Besides the comments, the nested adapter is handed this row's arrow and panel views.
            replyCommentRVAdapter = new ReplyCommentRVAdapter(context, list.get(position).getCommentList(),holder.iv_jiatou,holder.ll_pinglun);
            holder.rv_pl.setAdapter(replyCommentRVAdapter);
        }
        holder.rl_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with empty initial text. Its close callback reports whether the
                // user confirmed and what they typed.
                CommentDialog mCommentDialog = new CommentDialog(context,R.style.dialog, "", new CommentDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String content) {
                        // Nothing happens on cancel. On confirm, TextUtils.isEmpty treats null and
                        // "" alike: both show a toast, and only non-empty text is sent.
                        if (confirm) {
                            if (!TextUtils.isEmpty(content)) {
                                // The stored TOKEN, or "" when none is saved, goes through
                                // TokenZM.getToken before it is sent.
                                String token = (String) SPUtils.get(context, "TOKEN", "");
                                String endcode = TokenZM.getToken(token);
                                // The item is chosen by the position captured when this row was
                                // bound. An empty string is passed as the reply comment id.
                                commite(endcode,list.get(position).getZHONGCHOU_ID(),list.get(position).getHELP_ORDER_ID(),"",content,dialog);
                            } else {
                                Toast.makeText(context, "没有输入评论内容", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }).setTitle("发表评论");
                mCommentDialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return list.size();
    }
    /**
     * AutoUtils.autoSize is applied to the inflated row before its child views are looked up.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder  {
        ImageView iv_head;ImageView iv_jiatou;
        TextView tv_name;
        TextView tv_money;
        TextView tv_content;
        TextView tv_time;
        TextView tv_ckqb;
        RecyclerView rv_pl;
        RelativeLayout rl_pl;
        LinearLayout ll_pinglun;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_jiatou = (ImageView) itemView.findViewById(R.id.iv_jiatou);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_ckqb = (TextView) itemView.findViewById(R.id.tv_ckqb);
            rv_pl = (RecyclerView) itemView.findViewById(R.id.rv_pl);
            rl_pl = (RelativeLayout) itemView.findViewById(R.id.rl_pl);
            ll_pinglun = (LinearLayout) itemView.findViewById(R.id.ll_pinglun);
        }

    }

    /**
     * 评论接口
     * @param token
     * @param zhongchouId
     * @param dynamicHelpId
     * @param plid
     * @param comment_content
     * @param dialog
     */
    public void commite(String token, final String zhongchouId, final String dynamicHelpId, final String plid, final String comment_content, final Dialog dialog) {
        //对request body中的POST参数进行封装
        Map<String, String> params = new HashMap<>();
        // comment_type is always "2". reply_comment_id carries plid unchanged, which is "" for the
        // calls made from this adapter.
        params.put("token",  token);
        params.put("zhongchou_id",  zhongchouId);
        params.put("dynamic_help_id",  dynamicHelpId);
        params.put("comment_type",  "2");
        params.put("reply_comment_id",  plid);
        params.put("comment_content", comment_content);

        // The request is asynchronous. The dialog is passed along so the callback can close it
        // once the server answers.
        OkHttpUtils.post().url("https://www.clinic-service.example/FHADMINM/api/zhongchou/pushComment.do")//发表评论的接口
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network failure only a toast is shown; the dialog is not dismissed
                        // here.
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // A null body is ignored with no feedback.
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // getString throws JSONException when "code" or "message" is
                                // missing, which drops into the catch below. Android's JSONObject
                                // also turns a numeric 200 into the string "200".
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // Success shows the server message, closes the dialog, redraws
                                // this list and asks the activity to reload. Any other code shows
                                // the message and closes the dialog without reloading.
                                if (code.equals("200")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                    ZYZCommentRVAdapter.this.notifyDataSetChanged();
                                    activity.commiteBZLB(0);

                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();

                                }


                            } catch (JSONException e) {
                                // Unparseable JSON shows a generic error toast and leaves the
                                // dialog open.
                                e.printStackTrace();
                                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }


                });
    }
}
