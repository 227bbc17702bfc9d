/*
 * Shows the comments attached to a help-list entry. Each row is either a plain comment (name and
 * content) or a reply (commenter, addressee and content), depending on whether getTo is empty.
 * Rows written by the signed-in user, whose id is read through SPUtils under "USER_ID", get a
 * delete button. Pressing it posts the comment id with type "9" through OkHttpUtils. A reply with
 * code "200" removes that comment from the shared list and notifies the adapter. When the list
 * becomes empty, the arrow and comment container passed to the constructor are hidden. Every reply
 * shows a toast with either the server message or a generic error text.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.HelpList;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyCommentRVAdapter extends RecyclerView.Adapter<ReplyCommentRVAdapter.MyViewHolder> {

    public Context context;
    public List<HelpList.DataBean.HelpListBean.CommentListBean> list;
    public LayoutInflater inflater;
    private ImageView iv_jiatou;
    private LinearLayout ll_pinglun;

    /**
     * iv_jiatou and ll_pinglun are views owned by the enclosing screen. The adapter only touches
     * them to hide both once the last comment is gone.
     */
    public ReplyCommentRVAdapter(Context context, List<HelpList.DataBean.HelpListBean.CommentListBean> list
            ,ImageView iv_jiatou, LinearLayout ll_pinglun) {
        this.context = context;
        this.list = list;
        this.iv_jiatou = iv_jiatou;
        this.ll_pinglun = ll_pinglun;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        v = inflater.inflate(R.layout.comment_rv_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, final int position) {

        // The stored id is read on every bind. When a comment has a null author id, equals returns
        // false and the delete button stays hidden.
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        if (user_id.equals(list.get(position).getCOMMENT_USER_ID())) {
            holder.tv_del.setVisibility(View.VISIBLE);
        } else {
            holder.tv_del.setVisibility(View.GONE);
        }
        String to = list.get(position).getTo();
       if (TextUtils.isEmpty(to)){//评论
           holder.ll_pl.setVisibility(View.VISIBLE);
           holder.ll_hfpl.setVisibility(View.GONE);
           holder.tv_pl_name.setText(list.get(position).getCOMMENT_USER_NAME());
           // The colon is prepended here, so the row reads as name followed by ":content". The
           // reply branch below does the same.
           holder.tv_pl_content.setText(":"+list.get(position).getAFTER_CONTENT());
       }else {//回复评论
           holder.ll_hfpl.setVisibility(View.VISIBLE);
           holder.ll_pl.setVisibility(View.GONE);
           holder.tv_hf_pl.setText(list.get(position).getCOMMENT_USER_NAME());
           holder.tv_hf_name.setText(list.get(position).getTo());
           holder.tv_hp_conent.setText(":"+list.get(position).getAFTER_CONTENT());
       }

        // A new delete listener replaces the holder's old one on every bind. It captures the
        // position given to this bind.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "9" is sent with the comment id. The position is passed along, but the
                // success handler finds the row again by id.
                delHF(list.get(position).getCOMMENT_ID(),"9",position);
            }
        });

        if (mListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view,pos);
                }
            });
        }

    }

    /**
     * 删除评论
     */
    private void delHF(final String p_pinglun_id, final String type, final int position) {
        // The server receives two form fields, "id" holding the comment id and "type" holding the
        // value chosen by the caller.
        final Map<String,String> params= new HashMap<String,String>();
        params.put("id",p_pinglun_id);
        params.put("type",type);
        PostFormBuilder post = OkHttpUtils.post();
        // The request runs asynchronously, and one of the callback methods below handles the
        // outcome.
        post.url("https://www.api-host.example/FHADMINM/api/gonggong/deleteArticle").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network or HTTP failure shows a generic error toast and leaves the list
                // untouched.
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                // A null body is ignored: no toast and no change.
                if (response != null){

                    try {
                        // A reply that does not parse, or that lacks "code" or "message", throws
                        // JSONException. That is logged and shows the generic toast.
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // Only code "200" changes the list. Success and any other code both show
                        // the server's message.
                        if (code.equals("200")){
                            // The comment is found by id rather than by the captured position, so
                            // it still matches after earlier deletions have shifted the rows.
                            // Example: with [a, b, c] and a already removed, deleting c finds it
                            // at index 1, not at its bound index 2. An id no longer present
                            // removes nothing.
                            int idx = -1;
                            for (int k = 0; k < list.size(); k++) {
                                if (TextUtils.equals(p_pinglun_id, list.get(k).getCOMMENT_ID())) {
                                    idx = k;
                                    break;
                                }
                            }
                            if (idx >= 0) {
                                list.remove(idx);
                                notifyItemRemoved(idx);
                                notifyDataSetChanged();
                            }
                            // This check runs even when no row matched, so an already empty list
                            // also hides the arrow and container.
                            if (list.size()==0){
                                iv_jiatou.setVisibility(View.GONE);
                                ll_pinglun.setVisibility(View.GONE);
                            }
                            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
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
        // Every comment in the shared list gets a row; deletions shrink this count directly.
        return list.size();
    }

    public interface OnItemClickListener{
        void ItemClickListener(View view, int position);
    }

    public OnItemClickListener mListener;

    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
    private View v;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pl_name,tv_pl_content,tv_hf_pl,tv_hf_name,tv_hp_conent,tv_del;
        LinearLayout ll_pl,ll_hfpl;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The row is scaled by AutoUtils.autoSize before lookup. Both comment and reply views
            // are found here, because onBindViewHolder toggles between the two layouts.
            AutoUtils.autoSize(itemView);

            tv_pl_name = (TextView) itemView.findViewById(R.id.tv_pl_name);
            tv_pl_content = (TextView) itemView.findViewById(R.id.tv_pl_content);
            tv_hf_pl = (TextView) itemView.findViewById(R.id.tv_hf_pl);
            tv_hf_name = (TextView) itemView.findViewById(R.id.tv_hf_name);
            tv_hp_conent = (TextView) itemView.findViewById(R.id.tv_hp_conent);
            tv_del = (TextView) itemView.findViewById(R.id.tv_del);

            ll_pl = (LinearLayout) itemView.findViewById(R.id.ll_pl);
            ll_hfpl = (LinearLayout) itemView.findViewById(R.id.ll_hfpl);
        }
    }

}
