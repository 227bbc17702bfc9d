/*
 * Shows community posts in a RecyclerView and lets the user like or unlike each post from its row.
 * onBindViewHolder fills each row from the shared list: the author's avatar and name, the time,
 * title and text, three counts and a four-column photo grid. It also sets the like icon and the
 * holder's FALGE flag from LICK_STRUTS. A tap on the like area calls DZ or QXDZ, which post to the
 * server and, on a 200 code, update the list item and the row if it still shows that post. FALGE
 * is flipped at once and flipped back on failure, and a partial rebind with a String payload
 * applies the same like or unlike change without any request.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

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
import com.obtavel.onhealth.bean.sq.QZ_HomePage;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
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

public class QZHomeAdapter extends RecyclerView.Adapter<QZHomeAdapter.MyViewHolder> {

    /**
     * Post list shared with the caller. Rows read it, and the like handlers and the payload bind
     * write LICK_STRUTS and LIKE_COUNT on its items in place, so a later full bind shows the
     * changed state.
     */
    public List<QZ_HomePage.DataBean.PostListBean> list;
    public LayoutInflater inflater;
    public Context context;
    public QZHomeAdapter(Context context, List<QZ_HomePage.DataBean.PostListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public QZHomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // v is a field, so it only ever holds the most recently inflated row; each holder still
        // gets its own view through the constructor below.
        v = inflater.inflate(R.layout.wdfb_tiezi_item, parent, false);
        return new QZHomeAdapter.MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final QZHomeAdapter.MyViewHolder holder, final int position) {
        // When the user is missing, both avatar and name are cleared so a recycled row never keeps
        // the previous post's author.
        if (list.get(position).getUser() != null) {//判断集合中的user属性是否为空
            //头像非空则加载
            if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_PHOTO())) {
                Glide.with(context).load(list.get(position).getUser().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_head);
            } else {
                // Clearing cancels any pending load into this view and empties it, so a reused
                // holder doesn't briefly show another post's avatar.
                Glide.clear(holder.iv_head);
            }

            if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_NICKNAME())) {
                holder.tv_name.setText(list.get(position).getUser().getUSER_NICKNAME());
            } else {
                holder.tv_name.setText("");
            }
        } else {
            Glide.clear(holder.iv_head);
            holder.tv_name.setText("");
        }

        // Each text field is set in both branches, even to "", because holders are reused and
        // would otherwise keep the last post's text.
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

        holder.tv_liulan.setText("" + list.get(position).getVIEW_COUNT());
        holder.tv_pinglun.setText("" + list.get(position).getREMARK_COUNT());


        // The like count is written as a bare integer; the like handlers later parse this exact
        // text back with Integer.valueOf, so it must stay a plain number.
        holder.tv_dianzan.setText("" + list.get(position).getLIKE_COUNT());

        //状态为1代表已点赞，FALGE为false；否则为未点赞，FALGE为true
        if ("1".equals(list.get(position).getLICK_STRUTS())) {//显示原色图片，加了上去
            holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
            holder.FALGE = false;
        } else {
            holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);//显示白色图片
            holder.FALGE = true;
        }

        // The listener captures the bound position. The flag is flipped before the request
        // returns, so a second tap sends the opposite request, and the error paths in DZ and QXDZ
        // set it back.
        holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.FALGE) {//true  为true时是执行点赞
                    DZ(position, holder);
                    holder.FALGE = false;
                } else { //已点赞时取消赞
                    QXDZ(position, holder);
                    holder.FALGE = true;
                }
            }
        });


        // The grid is shown only for a non-null, non-empty photo list; otherwise it is hidden so a
        // recycled row doesn't keep old images.
        if (list.get(position).getPOST_PHOTOS() != null && list.get(position).getPOST_PHOTOS().size() > 0) {
            holder.rv_photo.setVisibility(View.VISIBLE);
            holder.rv_photo.setLayoutManager(new FullyGridLayoutManager(context, 4));


            // URLs are copied into a new list that serves both the grid adapter and the viewer
            // intent. The click callback's position parameter is the tapped photo's index and
            // shadows the post position.
            final ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < list.get(position).getPOST_PHOTOS().size(); i++) {
                arrayList.add(list.get(position).getPOST_PHOTOS().get(i).getUrl());
            }
            ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(context, arrayList);
            holder.rv_photo.setAdapter(imagerRVAdapter);
            imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                @Override
                public void ItemClickListener(View view, int position) {
                    Intent intent = new Intent(context, Activity_PhotoView.class);
                    intent.putStringArrayListExtra("list", arrayList);
                    // The extra key is spelled "postion"; the receiving activity must read that
                    // exact key.
                    intent.putExtra("postion",position);
                    context.startActivity(intent);

                }
            });

        } else {
            holder.rv_photo.setVisibility(View.GONE);
        }

        holder.ll_cancle.setVisibility(View.GONE);//不显示关闭按钮

        // The row listener is attached only if mListener was set before this bind. It reads
        // getLayoutPosition at click time rather than using the captured position.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {//布局点击事件
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }

    }


    private View v;
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String flag = (String) payloads.get(0);//flag外部传进来的
            Log.e("flag=====", flag);
            if (flag.equals("1")) {//取消赞
                list.get(position).setLICK_STRUTS("2");//字符串是2，当前还并未点赞
                list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() - 1);
                holder.FALGE = true;
                // Example: a shown count of "8" becomes "7". The list item's LIKE_COUNT is lowered
                // separately, so the two agree afterwards only if they agreed before.
                holder.tv_dianzan.setText("" + (Integer.valueOf("" + holder.tv_dianzan.getText()) - 1));//点赞数-1
                holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);//改为白色的图标
            } else {//点赞
                list.get(position).setLICK_STRUTS("1");//字符串是1，已经点赞
                list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() + 1);
                holder.FALGE = false;
                holder.tv_dianzan.setText("" + (Integer.valueOf("" + holder.tv_dianzan.getText()) + 1));//点赞数+1
                holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);//改为彩色的图标

            }
        }
    }


    /**
     * Removes the current user's like from the post at position. It sends the post id as
     * object_id, the stored USER_ID (an empty string if none is stored) and link type 6.
     */
    private void QXDZ(final int position, final MyViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        params.put("object_id", list.get(position).getPOST_ID());
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        params.put("user_id", user_id);
        //取消赞的对象类型
        params.put("link_type", "6");
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/userlick/cancleLick.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only touch the holder if it still shows the same post; a holder recycled to
                // another row keeps that row's flag. Setting FALGE back to false restores the
                // liked state, so the next tap retries the unlike.
                if (holder.getAdapterPosition() == position) {
                    holder.FALGE = false;
                }
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
            }

            //取消赞后，改变点赞图标(从原色变成白色)
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取取消点赞信息", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        // On code 200 the list item is changed even when the row has scrolled
                        // away, so a later bind shows the unliked icon and the lowered count.
                        if (code.equals("200")) {
                            list.get(position).setLICK_STRUTS("2");
                            list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() - 1);
                            if (holder.getAdapterPosition() == position) {
                                // Example: "5" becomes "4". The text must be a bare integer, or
                                // Integer.valueOf throws.
                                holder.tv_dianzan.setText(""+(Integer.valueOf(""+holder.tv_dianzan.getText())-1));
                                holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
                            }
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Any other code means the unlike did not happen, so the flag returns
                            // to the liked state and the server's message is shown.
                            if (holder.getAdapterPosition() == position) {
                                holder.FALGE = false;
                            }
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        if (holder.getAdapterPosition() == position) {
                            holder.FALGE = false;
                        }
                        e.printStackTrace();
                    }

                }
            }
        });
    }
    /**
     * Likes the post at position, sending the encoded stored TOKEN and the post id. Unlike QXDZ,
     * no user id or link type is sent.
     */
    private void DZ(final int position, final MyViewHolder holder) {
        //贴子点赞
        Map<String, String> params = new HashMap<>();
        String token = (String) SPUtils.get(context, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        params.put("postId", list.get(position).getPOST_ID());
        OkHttpUtils.post().url("https://www.healthapp.example/FHADMINM/api/community/post/addLickPost.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (holder.getAdapterPosition() == position) {
                    // Back to true, so the row again counts as not liked and the next tap repeats
                    // the like.
                    holder.FALGE = true;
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
                        // On success, both the list item and the matching row move to the liked
                        // state: LICK_STRUTS "1", the count plus one, and the coloured icon.
                        if (code.equals("200")) {
                            list.get(position).setLICK_STRUTS("1");
                            list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() + 1);
                            if (holder.getAdapterPosition() == position) {
                                holder.tv_dianzan.setText(""+(Integer.valueOf(""+holder.tv_dianzan.getText())+1));
                                holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
                            }
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } else {
                            if (holder.getAdapterPosition() == position) {
                                holder.FALGE = true;
                            }
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON or lacks code or message is treated like
                        // a failed like.
                        if (holder.getAdapterPosition() == position) {
                            holder.FALGE = true;
                        }
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // list must not be null here; the item count is simply its size.
        return list.size();
    }


    Dialog dialog;

    /**
     * Holds one row's views plus FALGE, the row's like toggle: true means the next tap sends a
     * like, false means it sends an unlike.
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
        boolean FALGE = true;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Scales the row's views for the screen through AutoUtils before the child views are
            // looked up.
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

    //定义接口
    public interface OnItemClickListener {
        //item里面的点击事件
        void ItemClickListener(View v, int position);

    }

    //得到实例化对象
    public OnItemClickListener mListener;


    //写item里面的set方法
    public void setOnClickListener(OnItemClickListener listener) {
        // Must be set before rows are bound, because rows bound earlier get no row click listener.
        this.mListener = listener;
    }


}
