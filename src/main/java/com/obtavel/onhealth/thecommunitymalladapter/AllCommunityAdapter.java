/*
 * Binds the all-circles list: avatar, title, post count, introduction, and a join or unfollow
 * button driven by each item's STATE. The button posts to a join or revoke endpoint. On a "200"
 * reply it rewrites STATE and rebinds only that row. A payload bind lets an outer screen flip
 * STATE from a returned flag before the normal bind. Row taps go to the OnItemClickListener set
 * from outside.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.QBQZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import okhttp3.Call;

/**
 * 全部圈子列表：STATE 为 "-1" 的圈子显示“加入”，其余显示“取消关注”
 */
public class AllCommunityAdapter extends RecyclerView.Adapter<AllCommunityAdapter.CommunityViewHolder> {

    private List<QBQZ.DataBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public AllCommunityAdapter(List<QBQZ.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_community, parent, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommunityViewHolder holder, int position, List<Object> payloads) {
        //圈子主页返回的 flag："1" 取消了关注，"2" 关注了
        if (!payloads.isEmpty()) {
            // Only the first payload is read. "1" sets STATE to "-1" so the button reads join, and
            // "2" sets it to "1" so it reads unfollow. Any other payload leaves STATE unchanged.
            if ("1".equals(payloads.get(0))) {
                list.get(position).setSTATE("-1");
            } else if ("2".equals(payloads.get(0))) {
                list.get(position).setSTATE("1");
            }
        }
        // Every payload case still falls through to the full bind, so the whole row is redrawn
        // from the updated item.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(final CommunityViewHolder holder, final int position) {
        // An empty URL clears any Glide load still tied to this recycled view, so it does not keep
        // showing the previous row's avatar.
        if (!TextUtils.isEmpty(list.get(position).getTRIBUNE_AVATAR_URL())) {
            Glide.with(context).load(list.get(position).getTRIBUNE_AVATAR_URL()).bitmapTransform(new CropCircleTransformation(context)).into(holder.iv_headImg);
        } else {
            Glide.clear(holder.iv_headImg);
        }
        holder.tv_title.setText(list.get(position).getTRIBUNE_TITLE());
        // Concatenating with "" makes a string, so if the getter returns an int, setText takes it
        // as text rather than as a resource id.
        holder.tv_fts.setText(list.get(position).getPOST_COUNT() + "");
        holder.tv_tz_introduce.setText(list.get(position).getTRIBUNE_INTRODUCE());
        // Only the exact string "-1" shows join. Any other STATE, null included, is treated as
        // joined.
        if ("-1".equals(list.get(position).getSTATE())) {
            holder.tv_tz_add.setText("加入");
            holder.iv_add.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tz_add.setText("取消关注");
            holder.iv_add.setVisibility(View.GONE);
        }
        holder.tv_tz_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // STATE is read again at tap time, so the endpoint matches any change from a
                // payload bind or an earlier reply. Join stores "1" on success and unfollow stores
                // "-1".
                if ("-1".equals(list.get(position).getSTATE())) {
                    interest(position, "https://www.healthapp.example/FHADMINM/api/community/tribune/interestTribune.do", "1");
                } else {
                    interest(position, "https://www.healthapp.example/FHADMINM/api/community/tribune/revokeInterest.do", "-1");
                }
            }
        });
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemClickListener(v, position);
                }
            }
        });
    }

    /**
     * 加入或取消关注圈子，成功后改这一项的 STATE
     */
    private void interest(final int position, String url, final String state) {
        Map<String, String> params = new HashMap<>();
        // The stored token goes through TokenZM before sending. An absent TOKEN reads as the empty
        // default.
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        params.put("tribuneId", list.get(position).getTRIBUNE_ID());
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any request failure shows the same no-network toast and leaves STATE unchanged.
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (response != null) {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // Only code "200" updates STATE and redraws the row, but the server's
                        // message is shown either way. A reply missing code or message throws
                        // JSONException, so it shows nothing.
                        if (code.equals("200")) {
                            list.get(position).setSTATE(state);
                            // Without a payload this goes through the full bind for this one row
                            // only.
                            notifyItemChanged(position);
                        }
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_headImg;
        ImageView iv_add;
        TextView tv_title;
        TextView tv_fts;
        TextView tv_tz_introduce;
        TextView tv_tz_add;
        RelativeLayout rl_item;

        public CommunityViewHolder(View itemView) {
            super(itemView);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            iv_headImg = (ImageView) itemView.findViewById(R.id.iv_headImg);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_fts = (TextView) itemView.findViewById(R.id.tv_fts);
            tv_tz_introduce = (TextView) itemView.findViewById(R.id.tv_tz_introduce);
            tv_tz_add = (TextView) itemView.findViewById(R.id.tv_tz_add);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
