/*
 * Binds a list of column posts, each pairing a column (tribune) bean with an expert user bean,
 * into RecyclerView rows that show the expert's name, round avatar, title, hospital and
 * department, plus the post's cover image, time, tag icon, content and view, comment and like
 * counts. Tapping the like area first runs the token check in PublicUtils, then sends either a
 * like (DZ) or an unlike (QXDZ) POST request, chosen by the holder's canLike flag. The flag is
 * flipped at once and set back when a request fails. A successful response updates the bean's
 * LICK_STRUTS and LIKE_COUNT, and also the visible count and icon if the holder still shows the
 * same position. The payload overload of onBindViewHolder lets outside code flip one row's like
 * state without a full rebind, and an optional OnItemClickListener receives row taps.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.bean.sq.ZJBL;
import com.obtavel.onhealth.homekbactivity.ZJBLListActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ZJBLListRVAdapter extends RecyclerView.Adapter<ZJBLListRVAdapter.MyViewHolder> {
    public Context context;
    /**
     * The list reference is kept, not copied, and the like callbacks and payload binds change its
     * beans in place, so the caller's list sees the new LICK_STRUTS and LIKE_COUNT values.
     */
    public List<ZJBL.PostListBean> list;
    /**
     * Passed to PublicUtils.jyToken on every tap of the like area.
     */
    public ZJBLListActivity activity;
    public LayoutInflater inflater;
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    private View v;
    /**
     * Read during binding, so rows bound before a listener is set get no item click handler until
     * they are bound again.
     */
    public OnItemClickListener mListener; // 外部设置的item点击监听器
    private boolean FALGE;

    // 需自定义Adapter的构造函数
    public ZJBLListRVAdapter(Context context, List<ZJBL.PostListBean> list, ZJBLListActivity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         * 创建自定义的ViewHolder
         */
        v = inflater.inflate(R.layout.child_community_layout_zj, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        /*
         * 这里完成刚创建出来的ViewHolder与数据之间的绑定。参数position为数据源列表的位置索引，依照这索引，便可从数据源列表中获得数据，并设置到对应的ViewHolder中。
         */
        final ZJBL.PostListBean.TribuneBean tribune = list.get(position).getTribune();//专栏对象
        final ZJBL.PostListBean.UserBean user = list.get(position).getUser();//专家对象

        // Every text field falls back to an empty string rather than being skipped, so a recycled
        // holder never keeps the previous row's text.
        if (!TextUtils.isEmpty(user.getUSER_NICKNAME())) {//专家昵称
            holder.tv_name_zj.setText(user.getUSER_NICKNAME());
            holder.tv_name_zj2.setText(user.getUSER_NICKNAME());
        } else {
            holder.tv_name_zj.setText("");
            holder.tv_name_zj2.setText("");
        }
        if (!TextUtils.isEmpty(user.getUSER_PHOTO())) {//专家头像
            Glide.with(context).load(user.getUSER_PHOTO())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .crossFade(1000)
                    .into(holder.iv_tx_zj);
        } else {
            // Clearing the pending Glide request as well as the drawable stops an earlier row's
            // avatar from loading late into this recycled view.
            Glide.clear(holder.iv_tx_zj);
            holder.iv_tx_zj.setImageDrawable(null);
        }
        // The cover's listener and image are reset before any photo check, because otherwise a row
        // without photos would keep the previous row's picture and click target.
        holder.iv_photo_zj.setOnClickListener(null);
        Glide.clear(holder.iv_photo_zj);
        holder.iv_photo_zj.setImageDrawable(null);
        if (list.get(position).getPOST_PHOTOS() != null) {//专栏封面图片集
            if (list.get(position).getPOST_PHOTOS().size() > 0) {
                // All photo URLs are collected so the viewer opens with the full set, starting at
                // index 0, even though the row shows only the first one.
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < list.get(position).getPOST_PHOTOS().size(); i++) {
                    arrayList.add(list.get(position).getPOST_PHOTOS().get(i).getUrl());
                }
                showImg(holder.iv_photo_zj, arrayList, 0);

                // If the first URL is empty, the cover stays blank but still opens the viewer when
                // tapped.
                if (!TextUtils.isEmpty(list.get(position).getPOST_PHOTOS().get(0).getUrl())) {
                    Glide.with(context).load(list.get(position).getPOST_PHOTOS().get(0).getUrl())
                            .into(holder.iv_photo_zj);
                }
            }
        }
        if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {//专栏发布时间
            holder.tv_time_zj.setText(list.get(position).getCREATE_TIME());
        } else {
            holder.tv_time_zj.setText("");
        }
        if (!TextUtils.isEmpty(tribune.getTRIBUNE_TYPE_PHOTO())) {//专栏标签图标
            Glide.with(context).load(tribune.getTRIBUNE_TYPE_PHOTO())
                    .into(holder.iv_type_zj);
        } else {
            Glide.clear(holder.iv_type_zj);
            holder.iv_type_zj.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(user.getZHUANJIA_ZHIWEI())) {//专家职称
            holder.tv_zc_zj.setText(user.getZHUANJIA_ZHIWEI());
        } else {
            holder.tv_zc_zj.setText("");
        }
        if (!TextUtils.isEmpty(user.getZHUANJIA_YIYUAN())) {//专家医院
            holder.tv_hospital_zj.setText(user.getZHUANJIA_YIYUAN());
        } else {
            holder.tv_hospital_zj.setText("");
        }
        if (!TextUtils.isEmpty(user.getZHUANJIA_KESHI())) {//专家科室
            holder.tv_keshi_zj.setText(user.getZHUANJIA_KESHI());
        } else {
            holder.tv_keshi_zj.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getPOST_CONTENT())) {//专栏主要内容
            holder.tv_zlfa_zj.setText(list.get(position).getPOST_CONTENT());
        } else {
            holder.tv_zlfa_zj.setText("");
        }
        // The counts are shown as plain text, and tv_zan_zj is later parsed with Integer.valueOf
        // for the plus or minus one updates, so it must hold only an integer.
        if (!TextUtils.isEmpty(list.get(position).getVIEW_COUNT() + "")) {//专栏浏览数量
            holder.tv_ll_zj.setText("" + list.get(position).getVIEW_COUNT());
        }
        if (!TextUtils.isEmpty(list.get(position).getREMARK_COUNT() + "")) {//专栏评论数量
            holder.tv_pl_zj.setText("" + list.get(position).getREMARK_COUNT());
        }
        if (!TextUtils.isEmpty(list.get(position).getLIKE_COUNT() + "")) {//专栏点赞数量
            holder.tv_zan_zj.setText("" + list.get(position).getLIKE_COUNT());
        }
        // Only the exact value "1" counts as liked (red icon, canLike false); any other value,
        // including empty or null, shows the plain icon and allows a like.
        if (!TextUtils.isEmpty(list.get(position).getLICK_STRUTS())) {//判断登录人是否点赞过该专栏 1 已点赞
            if (list.get(position).getLICK_STRUTS().equals("1")) {
                holder.iv_zan_zj.setBackgroundResource(R.mipmap.zan_red);
                holder.canLike = false;
            } else {
                holder.iv_zan_zj.setBackgroundResource(R.mipmap.zan);
                holder.canLike = true;
            }
        } else {
            holder.iv_zan_zj.setBackgroundResource(R.mipmap.zan);
            holder.canLike = true;
        }
        // The listener captures the bind-time position. canLike is flipped before the response
        // arrives, so a second quick tap sends the opposite request. The callbacks set the flag
        // back when the request fails.
        holder.rl_zan_zj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicUtils.jyToken(context, activity);
                if (holder.canLike) {
                    DZ(position, holder);
                    holder.canLike = false;
                } else {
                    QXDZ(position, holder);
                    holder.canLike = true;
                }
            }
        });

        // 如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at tap time instead of using the captured
                    // position, so the reported index follows later moves.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }
    }

    /**
     * Sends an unlike with the post id, the stored USER_ID (default "") and link_type "6". On a
     * network error, a non-200 code or unparsable JSON, canLike goes back to false so the next tap
     * retries the unlike. This happens only if the holder still shows this position, since a
     * recycled holder belongs to another row.
     */
    private void QXDZ(final int position, final MyViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        params.put("object_id", list.get(position).getPOST_ID());
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        params.put("user_id", user_id);
        params.put("link_type", "6");
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url("https://api.example/FHADMINM/api/userlick/cancleLick.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (holder.getAdapterPosition() == position) {
                            holder.canLike = false;
                        }
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取取消点赞信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString throws JSONException when code or message is missing,
                                // and that lands in the catch below that restores canLike.
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    // The bean is updated even if the row has been recycled, so a
                                    // later full bind shows the unliked state and the lowered
                                    // count.
                                    list.get(position).setLICK_STRUTS("2");
                                    list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() - 1);
                                    if (holder.getAdapterPosition() == position) {
                                        // The visible count is derived from the current text, not
                                        // the bean: text "12" becomes "11".
                                        holder.tv_zan_zj.setText("" + (Integer.valueOf("" + holder.tv_zan_zj.getText()) - 1));
                                        holder.iv_zan_zj.setBackgroundResource(R.mipmap.zan);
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
     * Sends a like with the token derived by TokenZM from the stored TOKEN and the post id. It
     * mirrors QXDZ: failures set canLike back to true when the holder still shows this position,
     * so the next tap retries the like.
     */
    private void DZ(final int position, final MyViewHolder holder) {
        final Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        params.put("postId", list.get(position).getPOST_ID());
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url("https://api.example/FHADMINM/api/community/post/addLickPost.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (holder.getAdapterPosition() == position) {
                            holder.canLike = true;
                        }
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("帖子点赞", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    list.get(position).setLICK_STRUTS("1");
                                    // On success the bean is marked "1" and its count goes up by
                                    // one whether or not the row is still visible.
                                    list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() + 1);
                                    if (holder.getAdapterPosition() == position) {
                                        // Parses the shown count and adds one, e.g. "7" becomes
                                        // "8", then switches to the red icon.
                                        holder.tv_zan_zj.setText("" + (Integer.valueOf("" + holder.tv_zan_zj.getText()) + 1));
                                        holder.iv_zan_zj.setBackgroundResource(R.mipmap.zan_red);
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
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            String payload = (String) payloads.get(0);
            if (payload.equals("1")) {
                list.get(position).setLICK_STRUTS("2");
                list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() - 1);
                holder.canLike = true;
                holder.tv_zan_zj.setText("" + (Integer.valueOf("" + holder.tv_zan_zj.getText()) - 1));
                holder.iv_zan_zj.setBackgroundResource(R.mipmap.zan);
            } else if (payload.equals("2")) {
                list.get(position).setLICK_STRUTS("1");
                list.get(position).setLIKE_COUNT(list.get(position).getLIKE_COUNT() + 1);
                holder.canLike = false;
                holder.tv_zan_zj.setText("" + (Integer.valueOf("" + holder.tv_zan_zj.getText()) + 1));
                holder.iv_zan_zj.setBackgroundResource(R.mipmap.zan_red);
            }
        }
    }


    @Override
    public int getItemCount() {
    /*
     * RecyclerView需要知道数据源的长度以便完成内部的一些操作。我们只需要返回数据源的长度，即list的size。
     */
        return list.size();
    }

    // 创建ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_tx_zj;
        ImageView iv_photo_zj;
        ImageView iv_zan_zj;
        ImageView iv_type_zj;
        TextView tv_name_zj;
        TextView tv_time_zj;
        TextView tv_name_zj2;
        TextView tv_zc_zj;
        TextView tv_hospital_zj;
        TextView tv_keshi_zj;
        TextView tv_zlfa_zj;
        TextView tv_ll_zj;
        TextView tv_pl_zj;
        TextView tv_zan_zj;
        RelativeLayout rl_zan_zj;
        /**
         * Per-row flag: true means the next tap sends a like, false an unlike. It is set on each
         * full bind from LICK_STRUTS and flipped on each tap.
         */
        boolean canLike;

        public MyViewHolder(View itemView) {
            super(itemView); //自定义的构造函数，传入RecyclerView子项最外层的布局
            AutoUtils.autoSize(itemView);//按屏幕适配item布局尺寸
            iv_tx_zj = (ImageView) itemView.findViewById(R.id.iv_tx_zj);
            iv_photo_zj = (ImageView) itemView.findViewById(R.id.iv_photo_zj);
            iv_zan_zj = (ImageView) itemView.findViewById(R.id.iv_zan_zj);
            iv_type_zj = (ImageView) itemView.findViewById(R.id.iv_type_zj);
            tv_name_zj = (TextView) itemView.findViewById(R.id.tv_name_zj);
            tv_time_zj = (TextView) itemView.findViewById(R.id.tv_time_zj);
            tv_name_zj2 = (TextView) itemView.findViewById(R.id.tv_name_zj2);
            tv_zc_zj = (TextView) itemView.findViewById(R.id.tv_zc_zj);
            tv_hospital_zj = (TextView) itemView.findViewById(R.id.tv_hospital_zj);
            tv_keshi_zj = (TextView) itemView.findViewById(R.id.tv_keshi_zj);
            tv_zlfa_zj = (TextView) itemView.findViewById(R.id.tv_zlfa_zj);
            tv_ll_zj = (TextView) itemView.findViewById(R.id.tv_ll_zj);
            tv_pl_zj = (TextView) itemView.findViewById(R.id.tv_pl_zj);
            tv_zan_zj = (TextView) itemView.findViewById(R.id.tv_zan_zj);
            rl_zan_zj = (RelativeLayout) itemView.findViewById(R.id.rl_zan_zj);
        }
    }

    /**
     * Attaches a tap handler that opens Activity_PhotoView with the URL list under the key "list"
     * and the start index under the key "postion". Any reader must use these exact spellings.
     */
    private void showImg(ImageView img, final ArrayList<String> arrayList, final int i) {
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_PhotoView.class);
                intent.putStringArrayListExtra("list", arrayList);
                intent.putExtra("postion", i);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Only rows bound after this call get the handler, so it should be set before the data is
     * shown.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        // 保存外部传入的item点击监听器
        mListener = listener;
    }

    // item点击回调接口
    public interface OnItemClickListener {
        /**
         * position is the row's layout position at the moment of the tap.
         */
        void ItemClickListener(View view, int position);
    }
}
