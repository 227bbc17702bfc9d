/*
 * Binds a list of QZSC.DataBean entries into RecyclerView rows that show the poster's avatar and
 * nickname, the post's time, title, body, view, comment and like counts, and an optional
 * four-column photo grid. Tapping the like area calls DZ or QXDZ. Each of them posts to the server
 * and, on a "200" code, updates the bean's LICK_STRUTS and LIKE_COUNT, and also the row's counter
 * and icon if the holder still shows that position. Each holder's canLike flag decides which
 * request the next tap sends; it is flipped at tap time and set back by the callbacks when a
 * request fails. The payload overload of onBindViewHolder applies the same like-state change
 * locally, without a full rebind.
 */
package com.obtavel.onhealth.adapter.shequadapter;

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
import com.obtavel.onhealth.bean.sq.QZSC;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PersonHomePageActivity;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyGridLayoutManager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both network callbacks write LICK_STRUTS and LIKE_COUNT back into the beans held by list, so
 * whoever owns that list reference sees the updated values.
 */
public class SQQZSCRVAdapter extends RecyclerView.Adapter<SQQZSCRVAdapter.MyViewHolder> {
    public List<QZSC.DataBean> list;
    public Context context;
    public LayoutInflater inflater;
    public SQQZSCRVAdapter.OnItemClickListener mListener;
    /**
     * Holds only the most recently inflated row; each holder keeps its own itemView, so nothing
     * else reads this field.
     */
    private View v;

    public SQQZSCRVAdapter(Context context, List<QZSC.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public SQQZSCRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself; every viewType gets this same
        // layout.
        v = inflater.inflate(R.layout.wdfb_tiezi_item, parent, false);
        SQQZSCRVAdapter.MyViewHolder myHolder = new SQQZSCRVAdapter.MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final SQQZSCRVAdapter.MyViewHolder holder, final int position) {

        // When user is null, the avatar, its click handler and the name are left as they were, so
        // a recycled holder keeps the values bound for its previous row.
        if (list.get(position).getUser() != null) {
            if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_PHOTO())) {
                Glide.with(context)
                        .load(list.get(position).getUser().getUSER_PHOTO())
                        .bitmapTransform(new CropCircleTransformation(context))
                        .crossFade(1000)
                        .into(holder.iv_head);
            } else {
                // Clearing the Glide target cancels any pending load and empties the view, so a
                // recycled row does not show the previous user's avatar.
                Glide.clear(holder.iv_head);
            }
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, PersonHomePageActivity.class);
                    // The profile screen receives this row's user id and token under the extras
                    // "id" and "token", read through the position captured at bind time.
                    intent.putExtra("id", list.get(position).getUser().getUSER_ID());
                    intent.putExtra("token", list.get(position).getUser().getTOKEN());
                    context.startActivity(intent);
                }
            });
            if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_NICKNAME())) {
                holder.tv_name.setText(list.get(position).getUser().getUSER_NICKNAME());
            } else {
                holder.tv_name.setText("");
            }
        }
        // When post is null, every post view, the like handler and the photo grid keep their
        // previous binding.
        if (list.get(position).getPost() != null) {
            if (!TextUtils.isEmpty(list.get(position).getPost().getCREATE_TIME())) {
                holder.tv_time.setText(list.get(position).getPost().getCREATE_TIME());
            } else {
                holder.tv_time.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getPost().getPOST_TITLE())) {
                holder.tv_title.setText(list.get(position).getPost().getPOST_TITLE());
            } else {
                holder.tv_title.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getPost().getPOST_CONTENT())) {
                holder.tv_content.setText(list.get(position).getPost().getPOST_CONTENT());
            } else {
                holder.tv_content.setText("");
            }
            // Counts are concatenated with an empty string to make text; passing an int straight
            // to setText would be treated as a string resource id.
            holder.tv_liulan.setText(list.get(position).getPost().getVIEW_COUNT() + "");
            holder.tv_pinglun.setText(list.get(position).getPost().getREMARK_COUNT() + "");
            holder.tv_dianzan.setText(list.get(position).getPost().getLIKE_COUNT() + "");
            // LICK_STRUTS "1" shows the filled icon and makes the next tap send the cancel
            // request. Any other value, including empty or null, shows the outline icon and makes
            // the next tap send the like request.
            if (!TextUtils.isEmpty(list.get(position).getPost().getLICK_STRUTS())) {
                if (list.get(position).getPost().getLICK_STRUTS().equals("1")) {
                    holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
                    holder.canLike = false;
                } else {
                    holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
                    holder.canLike = true;
                }
            } else {
                holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
                holder.canLike = true;
            }

            holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // canLike is flipped as soon as the request is queued, before any reply, so a
                    // second quick tap sends the opposite request. Example: canLike is true, the
                    // tap calls DZ and sets it false; if DZ then fails while the holder still
                    // shows this position, onError sets it back to true.
                    if (holder.canLike) {

                        DZ(position, holder);
                        holder.canLike = false;

                    } else {


                        QXDZ(position, holder);
                        holder.canLike = true;
                    }
                }
            });
            // POST_PHOTOS is turned into an array by TokenZM.fun. The grid is shown only when that
            // array has at least one entry; otherwise it is hidden, so a recycled row shows no
            // photos from its previous post.
            if (!TextUtils.isEmpty(list.get(position).getPost().getPOST_PHOTOS())) {
                if (TokenZM.fun(list.get(position).getPost().getPOST_PHOTOS()) != null) {
                    final String[] strings = TokenZM.fun(list.get(position).getPost().getPOST_PHOTOS());
                    if (strings != null && strings.length > 0) {
                        holder.rv_photo.setVisibility(View.VISIBLE);
                        holder.rv_photo.setLayoutManager(new FullyGridLayoutManager(context, 4));
                        // The array is copied into an ArrayList because putStringArrayListExtra
                        // needs one. The same list backs both the grid adapter and the viewer
                        // intent, so a tapped index points at the same entry in both.
                        final ArrayList<String> arrayList = new ArrayList<>();
                        for (String string : strings) {
                            arrayList.add(string);
                        }
                        ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(context, arrayList);
                        holder.rv_photo.setAdapter(imagerRVAdapter);

                        imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                            @Override
                            public void ItemClickListener(View view, int photoIndex) {
                                Intent intent = new Intent(context, Activity_PhotoView.class);
                                intent.putStringArrayListExtra("list", arrayList);
                                // photoIndex is the tapped cell's index within arrayList;
                                // Activity_PhotoView must read it under the exact key "postion".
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
            // The row layout is the same one the delete-capable post adapter uses; in this list
            // the delete control is always hidden.
            holder.ll_cancle.setVisibility(View.GONE);
        }

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The position is read at click time instead of using the bound position, so
                    // the reported index stays current after rows are inserted or removed.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }

    }

    /**
     * With no payloads this falls back to a full bind. Otherwise only the first payload is read,
     * and it must be a String or the cast throws ClassCastException. "1" applies an unlike to both
     * bean and row, and any other value applies a like. Example: LIKE_COUNT is 5 and tv_dianzan
     * shows "5"; payload "1" gives LICK_STRUTS "2", LIKE_COUNT 4, text "4", the outline icon and
     * canLike true.
     */
    @Override
    public void onBindViewHolder(SQQZSCRVAdapter.MyViewHolder holder, int position, List<Object> payloads) {

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);

        } else {

            String payload = (String) payloads.get(0);

            Log.e("flag=====", payload);
            if (payload.equals("1")) {
                list.get(position).getPost().setLICK_STRUTS("2");
                list.get(position).getPost().setLIKE_COUNT(list.get(position).getPost().getLIKE_COUNT() - 1);
                holder.canLike = true;
                // The displayed counter is recomputed from its own text, not from LIKE_COUNT, so
                // that text must parse as an integer; otherwise Integer.valueOf throws
                // NumberFormatException.
                int dzcount = Integer.valueOf(holder.tv_dianzan.getText() + "") - 1;
                holder.tv_dianzan.setText("" + dzcount);
                holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
            } else {
                list.get(position).getPost().setLICK_STRUTS("1");
                list.get(position).getPost().setLIKE_COUNT(list.get(position).getPost().getLIKE_COUNT() + 1);
                holder.canLike = false;
                int dzcount = Integer.valueOf(holder.tv_dianzan.getText() + "") + 1;
                holder.tv_dianzan.setText("" + dzcount);
                holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
            }
        }
    }

    /**
     * Sends the cancel request for this row's post, using the stored USER_ID and link_type "6". On
     * code "200" the bean becomes LICK_STRUTS "2" with LIKE_COUNT one lower. On onError, a non-200
     * code or unparseable JSON, canLike goes back to false so the next tap sends the cancel again.
     */
    private void QXDZ(final int position, final MyViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        params.put("object_id", list.get(position).getPost().getPOST_ID());
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        params.put("user_id", user_id);
        params.put("link_type", "6");
        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/userlick/cancleLick.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // By the time the reply arrives the holder may have been recycled for
                        // another row; this position check stops the reply from changing that
                        // other row's flag.
                        if (holder.getAdapterPosition() == position) {
                            holder.canLike = false;
                        }
                        Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response changes nothing, so canLike stays as it was set at tap
                        // time.
                        if (response != null) {
                            Log.e("获取取消点赞信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString throws JSONException when code or message is missing;
                                // the catch below treats that as a failure.
                                String code = obj.getString("code");
                                String message = obj.getString("message");

                                if (code.equals("200")) {
                                    list.get(position).getPost().setLICK_STRUTS("2");
                                    list.get(position).getPost().setLIKE_COUNT(list.get(position).getPost().getLIKE_COUNT() - 1);
                                    // The bean is updated in every case, so the row shows the new
                                    // count on its next bind; only the visible counter and icon
                                    // wait on the position check.
                                    if (holder.getAdapterPosition() == position) {
                                        int dzcount = Integer.valueOf(holder.tv_dianzan.getText() + "") - 1;
                                        holder.tv_dianzan.setText("" + dzcount);
                                        holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
                                    }
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                } else {
                                    if (holder.getAdapterPosition() == position) {
                                        holder.canLike = false;
                                    }
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                if (holder.getAdapterPosition() == position) {
                                    holder.canLike = false;
                                }
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Does the same as QXDZ for liking. It sends the stored TOKEN, passed through
     * TokenZM.getToken, together with postId. On "200" it sets LICK_STRUTS "1" and raises
     * LIKE_COUNT by one; on any failure it resets canLike to true so the next tap sends the like
     * again.
     */
    private void DZ(final int position, final MyViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        String token = (String) SPUtils.get(context, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("postId", list.get(position).getPost().getPOST_ID());
        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/community/post/addLickPost.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (holder.getAdapterPosition() == position) {
                            holder.canLike = true;
                        }
                        Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("帖子点赞", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");

                                // Example: LIKE_COUNT 7 with the counter showing "7" becomes 8 and
                                // "8", with the filled icon.
                                if (code.equals("200")) {
                                    list.get(position).getPost().setLICK_STRUTS("1");
                                    list.get(position).getPost().setLIKE_COUNT(list.get(position).getPost().getLIKE_COUNT() + 1);
                                    if (holder.getAdapterPosition() == position) {
                                        int dzcount = Integer.valueOf(holder.tv_dianzan.getText() + "") + 1;
                                        holder.tv_dianzan.setText("" + dzcount);
                                        holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
                                    }
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                } else {
                                    if (holder.getAdapterPosition() == position) {
                                        holder.canLike = true;
                                    }
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                if (holder.getAdapterPosition() == position) {
                                    holder.canLike = true;
                                }
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The size is read straight from list, so the host must call a notify method after
        // changing that list.
        return list.size();
    }

    /**
     * Rows bound before this call get no item click handler, because onBindViewHolder checks
     * mListener only at bind time.
     */
    public void setOnClickListener(OnItemClickListener listener) {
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

    /**
     * canLike belongs to the holder, not the post; every full bind rewrites it from LICK_STRUTS.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        ImageView iv_dianzan;
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        TextView tv_content;
        TextView tv_liulan;
        TextView tv_pinglun;
        TextView tv_dianzan;
        TextView tv_zan;
        LinearLayout ll_cancle;
        LinearLayout ll_liulan;
        LinearLayout ll_pinglun;
        LinearLayout ll_dianzan;
        RecyclerView rv_photo;
        boolean canLike;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated row once, when the holder is created; rebinding a recycled
            // holder does not scale it again.
            AutoUtils.autoSize(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_dianzan = (ImageView) itemView.findViewById(R.id.iv_dianzan);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_liulan = (TextView) itemView.findViewById(R.id.tv_liulan);
            tv_pinglun = (TextView) itemView.findViewById(R.id.tv_pinglun);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            tv_zan = (TextView) itemView.findViewById(R.id.tv_zan);
            ll_cancle = (LinearLayout) itemView.findViewById(R.id.ll_cancle);
            ll_liulan = (LinearLayout) itemView.findViewById(R.id.ll_liulan);
            ll_pinglun = (LinearLayout) itemView.findViewById(R.id.ll_pinglun);
            ll_dianzan = (LinearLayout) itemView.findViewById(R.id.ll_dianzan);
            rv_photo = (RecyclerView) itemView.findViewById(R.id.rv_photo);
        }
    }
}
