/*
 * Lists the circles the user has joined in rows of the shared item_all_community layout, with the
 * add icon hidden and the text button turned into a quit button. Tapping quit posts the stored
 * token, passed through TokenZM, and the row's tribune id to the revokeInterest endpoint. The
 * server's message is toasted, and a code of "200" makes the adapter call getDate with 0 and the
 * context on the owning MyJoinFragment. A row tap goes to the listener set through
 * setOnItemClickListener, if there is one, with the position captured when the row was bound.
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
import com.obtavel.onhealth.bean.sq.MyJoinQZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallfragment.MyJoinFragment;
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
 * 我加入的圈子列表：每项可以退出圈子，退出后刷新列表
 */
public class MyCommunityAdapter2 extends RecyclerView.Adapter<MyCommunityAdapter2.MyViewHolder> {

    /**
     * Held by reference as passed in; getItemCount reports 0 rows when it is null.
     */
    private List<MyJoinQZ.DataBean> list;
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called, and until then row taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the getDate call after a quit succeeds.
     */
    private MyJoinFragment fragment;

    public MyCommunityAdapter2(List<MyJoinQZ.DataBean> list, Context context, MyJoinFragment fragment) {
        this.list = list;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_community, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Glide.clear on an empty URL removes any avatar that a recycled holder still shows from
        // an earlier row, so it isn't left on this one.
        if (!TextUtils.isEmpty(list.get(position).getTRIBUNE_AVATAR_URL())) {
            Glide.with(context).load(list.get(position).getTRIBUNE_AVATAR_URL()).bitmapTransform(new CropCircleTransformation(context)).into(holder.iv_headImg);
        } else {
            Glide.clear(holder.iv_headImg);
        }
        holder.tv_title.setText(list.get(position).getTRIBUNE_TITLE());
        holder.tv_fts.setText(list.get(position).getPOST_COUNT() + "");
        holder.tv_tz_introduce.setText(list.get(position).getTRIBUNE_INTRODUCE());
        // The layout is shared with the all-circles list, so its add icon is hidden and its text
        // button is relabelled as quit (退出).
        holder.iv_add.setVisibility(View.GONE);
        holder.tv_tz_add.setText("退出");
        holder.tv_tz_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not looked up again at
                // tap time.
                revokeInterest(position);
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
     * 退出圈子，成功后让 MyJoinFragment 重新加载
     */
    private void revokeInterest(int position) {
        Map<String, String> params = new HashMap<>();
        // The stored "TOKEN" value, empty by default, is passed through TokenZM.getToken before it
        // is sent.
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        params.put("tribuneId", list.get(position).getTRIBUNE_ID());
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/community/tribune/revokeInterest.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Every request failure is reported to the user as no network (没有网络).
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (response != null) {
                        // Both code and message must be present, because getString throws
                        // JSONException when either is missing; that is caught below, and then
                        // nothing is toasted or reloaded.
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        // The code is compared as text, and JSONObject.getString turns a numeric
                        // 200 into "200", so both forms count as success.
                        if (code.equals("200")) {
                            fragment.getDate(0, context);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return list != null ? list.size() : 0;
    }

    /**
     * Finds the row's views once per inflated layout, so binding does not search the view tree
     * each time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_headImg;
        ImageView iv_add;
        TextView tv_title;
        TextView tv_fts;
        TextView tv_tz_introduce;
        TextView tv_tz_add;
        RelativeLayout rl_item;

        public MyViewHolder(View itemView) {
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
