/*
 * Lists communities found by a search and lets the user join or leave each one. Titles have the
 * search text highlighted, and the join button's label and plus icon follow the item's STATE,
 * where "-1" means not joined. A tap changes the label at once and posts to interestTribune or
 * revokeInterest. On any parsed reply the owning QZSearchActivity is told to commit(0, context)
 * and getHotData, while a network error calls notifyDataSetChanged to redraw rows from the
 * unchanged STATE. Row taps go to the listener set through setOnItemClickListener.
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
import com.obtavel.onhealth.thecommunitymallactivity.QZSearchActivity;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TextHighLight;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class QZSearchAdapter extends RecyclerView.Adapter<QZSearchAdapter.CommunityViewHolder> {

    /**
     * Search results. The adapter reads them but never changes an item's STATE itself.
     */
    List<QBQZ.DataBean> list;
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Activity that is asked to reload after each join or leave reply.
     */
    QZSearchActivity qzSearchActivity;
    /**
     * Search text to highlight in titles; null or empty leaves titles plain.
     */
    String text;

    public QZSearchAdapter(List<QBQZ.DataBean> list, Context context, QZSearchActivity qzSearchActivity, String text) {
        this.list = list;
        this.context = context;
        this.qzSearchActivity = qzSearchActivity;
        this.text = text;
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_community, parent, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommunityViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(list.get(position).getTRIBUNE_AVATAR_URL())) {
            Glide.with(context).load(list.get(position).getTRIBUNE_AVATAR_URL()).bitmapTransform(new CropCircleTransformation(context)).into(holder.iv_headImg);
        } else {
            Glide.clear(holder.iv_headImg);
        }

        if (!TextUtils.isEmpty(list.get(position).getTRIBUNE_TITLE())) {
            if (!TextUtils.isEmpty(text)) {
                // Titles are highlighted only when both the title and the search text are
                // non-empty, using the zsd colour for matches.
                holder.tv_title.setText(TextHighLight.getHighLightKeyWord(R.color.zsd,list.get(position).getTRIBUNE_TITLE(),text));
            } else {
                holder.tv_title.setText(list.get(position).getTRIBUNE_TITLE());
            }
        } else {
            holder.tv_title.setText("");
        }

        // Appending "" turns the count into text that is never empty, so this branch runs for
        // every item and the count is always written.
        if (!TextUtils.isEmpty(list.get(position).getPOST_COUNT() + "")) {
            holder.tv_fts.setText(list.get(position).getPOST_COUNT() + "");
        }


        if (!TextUtils.isEmpty(list.get(position).getTRIBUNE_INTRODUCE())) {
            holder.tv_tz_introduce.setText(list.get(position).getTRIBUNE_INTRODUCE());
        } else {
            holder.tv_tz_introduce.setText("");
        }

        // STATE must be non-null. "-1" shows "加入" with the plus icon, and any other value shows
        // "取消关注" without it.
        if (list.get(position).getSTATE().equals("-1")) {
            holder.tv_tz_add.setText("加入");
            holder.iv_add.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tz_add.setText("取消关注");
            holder.iv_add.setVisibility(View.GONE);
        }

        holder.tv_tz_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is switched before the request, based on the item's STATE at tap time.
                // STATE itself is not updated here, so the row depends on the activity's reload
                // or, after an error, on notifyDataSetChanged.
                if (list.get(position).getSTATE().equals("-1")) {
                    holder.tv_tz_add.setText("取消关注");
                    holder.iv_add.setVisibility(View.GONE);
                    addInterest(position);
                } else {
                    holder.tv_tz_add.setText("加入");
                    holder.iv_add.setVisibility(View.VISIBLE);
                    deleteInterest(position);

                }
            }
        });

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener is called without a null check, so it must be set before any
                // row is tapped.
                onItemClickListener.setOnItemClickListener(v, position);
            }
        });
    }

    /**
     * Leaves the community at position, sending the encoded stored token and the community id.
     */
    private void deleteInterest(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        params.put("tribuneId", list.get(position).getTRIBUNE_ID());
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/community/tribune/revokeInterest.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
                // Rebinding from the unchanged STATE puts the button label and icon back to how
                // they were before the tap.
                QZSearchAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    if (response != null) {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                        // Runs for code 200 and for every other code alike; only a null response
                        // or a reply that fails to parse skips the reload.
                        qzSearchActivity.commit(0, context);
                        qzSearchActivity.getHotData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Joins the community at position, with the same parameters and reply handling as
     * deleteInterest.
     */
    private void addInterest(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        params.put("tribuneId", list.get(position).getTRIBUNE_ID());
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/community/tribune/interestTribune.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
                QZSearchAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    if (response != null) {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                        qzSearchActivity.commit(0, context);
                        qzSearchActivity.getHotData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
