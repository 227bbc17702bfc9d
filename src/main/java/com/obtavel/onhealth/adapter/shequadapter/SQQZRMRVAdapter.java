/*
 * Binds a list of community posts into rows showing an avatar, nickname, time, title, content,
 * view/comment/like counts and a grid of photo thumbnails. A tap on the like area flips the
 * holder's canLike flag at once and then posts either a like or a cancel request. When the server
 * answers with code "200", the callback updates the shared list entry's like state and count, and
 * also the row's text and icon if the holder still shows that position. On failure it puts the
 * flag back. A partial bind with a String payload applies the same toggle locally without a
 * network call, and item clicks go to the optional mListener.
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
import com.obtavel.onhealth.bean.sq.QZRM;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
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

public class SQQZRMRVAdapter extends RecyclerView.Adapter<SQQZRMRVAdapter.MyViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * The caller's list reference is kept, not copied, and the like callbacks and payload binds
     * change its entries in place, so the caller sees the new like state and counts.
     */
    public List<QZRM.DataBean> list;//数据源
    /**
     * v and myHolder only ever hold the most recently created view and holder; onCreateViewHolder
     * overwrites them each time.
     */
    private View v;
    private MyViewHolder myHolder;
    Dialog dialog;

    public SQQZRMRVAdapter(Context context, List<QZRM.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        v = inflater.inflate(R.layout.wdfb_tiezi_item, parent, false);
        myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_PHOTO())) {
            Glide.with(context)
                    .load(list.get(position).getUser().getUSER_PHOTO())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000)
                    .into(holder.iv_head);
        } else {
            // Clearing cancels any pending load into this ImageView and empties it, so a post
            // without a photo does not show the avatar of the row this holder last displayed.
            Glide.clear(holder.iv_head);
        }
        // The entry is read from the list at click time using the position captured at bind, and
        // its USER_ID, TOKEN and TRIBUNE_ID go out as the "id", "token" and "tribune_id" extras.
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, PersonHomePageActivity.class);
                intent.putExtra("id", list.get(position).getUser().getUSER_ID());
                intent.putExtra("token", list.get(position).getUser().getTOKEN());
                intent.putExtra("tribune_id", list.get(position).getTRIBUNE_ID());
                context.startActivity(intent);
            }
        });
        if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_NICKNAME())) {
            holder.tv_name.setText(list.get(position).getUser().getUSER_NICKNAME());
        } else {
            holder.tv_name.setText("");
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
        // Counts are concatenated onto "" so setText receives a String; passing an int to setText
        // would be taken as a string resource id.
        holder.tv_liulan.setText("" + list.get(position).getVIEW_COUNT());
        holder.tv_pinglun.setText("" + list.get(position).getREMARK_COUNT());
        holder.tv_dianzan.setText("" + list.get(position).getLIKE_COUNT());
        // Only the exact value "1" counts as liked, giving canLike false and the liked icon; "2",
        // any other value, an empty string or null all give canLike true and the unliked icon.
        if (!TextUtils.isEmpty(list.get(position).getLICK_STRUTS())) {
            if (list.get(position).getLICK_STRUTS().equals("1")) {
                holder.canLike = false;
                holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
            } else {
                holder.canLike = true;
                holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
            }
        } else {
            holder.canLike = true;
            holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
        }
        // The flag flips before the request is sent, so a second tap while a request is in flight
        // sends the opposite request; each callback restores the flag itself when the request
        // fails.
        holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.canLike) {
                    holder.canLike = false;
                    addLike(position, holder);
                } else {
                    holder.canLike = true;
                    cancelLike(position, holder);
                }
            }
        });
        // TokenZM.fun is called twice on the same string; the grid is shown only when the result
        // is non-null and has at least one entry, and hidden in every other case so recycled rows
        // drop old thumbnails.
        if (!TextUtils.isEmpty(list.get(position).getPOST_PHOTOS())) {
            if (TokenZM.fun(list.get(position).getPOST_PHOTOS()) != null) {
                String[] photos = TokenZM.fun(list.get(position).getPOST_PHOTOS());
                if (photos != null && photos.length > 0) {
                    holder.rv_photo.setVisibility(View.VISIBLE);
                    // A new four-column layout manager and a new ImagerRVAdapter are created on
                    // every bind, so the inner grid never reuses the previous row's photo list.
                    holder.rv_photo.setLayoutManager(new FullyGridLayoutManager(context, 4));
                    final ArrayList<String> arrayList = new ArrayList<>();
                    for (String s : photos) {
                        arrayList.add(s);
                    }
                    ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(context, arrayList);
                    holder.rv_photo.setAdapter(imagerRVAdapter);
                    // The viewer receives the whole photo list under "list" and the tapped index
                    // under "postion"; arrayList is final so the listener can capture it.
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
        // ll_cancle is always hidden in this adapter.
        holder.ll_cancle.setVisibility(View.GONE);
        // The row listener is attached only when mListener is already set at bind time, so rows
        // bound earlier get no item click.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time rather than using the captured
                    // position, so the index reflects where the row is now laid out.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String payload = (String) payloads.get(0);
            Log.e("flag=====", payload);
            if (payload.equals("1")) {
                list.get(position).setLICK_STRUTS("2");
                list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() - 1);
                holder.canLike = true;
                holder.tv_dianzan.setText("" + (Integer.valueOf("" + holder.tv_dianzan.getText()) - 1));
                holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
            } else {
                list.get(position).setLICK_STRUTS("1");
                list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() + 1);
                holder.canLike = false;
                holder.tv_dianzan.setText("" + (Integer.valueOf("" + holder.tv_dianzan.getText()) + 1));
                holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
            }
        }
    }

    /**
     * Cancels a like on the post at position, sending its POST_ID as object_id, the stored USER_ID
     * (default "") as user_id, and link_type "6".
     */
    private void cancelLike(final int position, final MyViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        params.put("object_id", list.get(position).getPOST_ID());
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        params.put("user_id", user_id);
        params.put("link_type", "6");
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/userlick/cancleLick.do");
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Cancel is only reached from the liked state, so false restores the flag. The
                // position check stops a holder that was recycled for another post from having its
                // flag changed.
                if (holder.getAdapterPosition() == position) {
                    holder.canLike = false;
                }
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                // A null response changes nothing, so the flag keeps the value set at tap time.
                if (response != null) {
                    Log.e("获取取消点赞信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getString throws JSONException when "code" or "message" is missing; the
                        // catch below then restores the flag.
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // On "200" the list entry is updated even if the row scrolled away, while
                        // the views change only when the holder still shows this position; for
                        // example, count text "3" becomes "2".
                        if (code.equals("200")) {
                            list.get(position).setLICK_STRUTS("2");
                            list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() - 1);
                            if (holder.getAdapterPosition() == position) {
                                holder.tv_dianzan.setText("" + (Integer.valueOf("" + holder.tv_dianzan.getText()) - 1));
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
     * Likes the post at position, sending its POST_ID as postId and the stored TOKEN (default "")
     * passed through TokenZM.getToken as token.
     */
    private void addLike(final int position, final MyViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        String TOKEN = (String) SPUtils.get(context, "TOKEN", "");
        params.put("token", TokenZM.getToken(TOKEN));
        params.put("postId", list.get(position).getPOST_ID());
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/community/post/addLickPost.do");
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Like is only reached from the unliked state, so true restores the flag, again
                // only when the holder still shows this post.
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
                        // On "200" the entry becomes "1" with count plus one, and a visible row's
                        // text goes from, say, "3" to "4" with the liked icon.
                        if (code.equals("200")) {
                            list.get(position).setLICK_STRUTS("1");
                            list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() + 1);
                            if (holder.getAdapterPosition() == position) {
                                holder.tv_dianzan.setText("" + (Integer.valueOf("" + holder.tv_dianzan.getText()) + 1));
                                holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
                            }
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Any code other than "200" undoes the optimistic flip and shows the
                            // server's message.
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

    /**
     * 返回条目数
     */
    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the list passed to the constructor must not be null.
        return list.size();
    }

    /**
     * RecyclerView的ViewHolder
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
        /**
         * True means the next tap on ll_dianzan sends a like, false means it sends a cancel;
         * onBindViewHolder resets it from LICK_STRUTS and the payload bind sets it directly.
         */
        boolean canLike;

        public MyViewHolder(View itemView) {
            super(itemView);
            //记得添加这个，适配控件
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

    //点击事件接口
    public interface OnItemClickListener {
        /**
         * position comes from getLayoutPosition at the moment of the click.
         */
        void ItemClickListener(View view, int position);
    }

    //点击事件对象
    public OnItemClickListener mListener;

    //设置点击监听方法
    public void setOnClickListener(OnItemClickListener listener) {
        // Only rows bound after this call get the listener, so set it before the adapter is
        // attached or call notifyDataSetChanged afterwards.
        this.mListener = listener;
    }
}
