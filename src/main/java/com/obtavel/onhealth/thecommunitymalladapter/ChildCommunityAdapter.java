/*
 * Shows a list of community posts in a RecyclerView and lets the user like or unlike each post
 * through the network. Each post's USER_TYPE picks one of two row layouts: a general row with
 * title, content and up to three photo slots, or a row showing the author's ZHUANJIA_* details and
 * a single photo. Both holders fill their views from the same shared list. Like taps go to DZ or
 * QXDZ, which post to the server and, on a "200" code, change both the list entry and the row's
 * views. Tapping an avatar opens the author's home page, and tapping a photo opens a full-size
 * viewer.
 */
package com.obtavel.onhealth.thecommunitymalladapter;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.bean.sq.TuiJian;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PersonHomePageActivity;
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

/**
 * The adapter keeps the caller's list by reference, so like state and like counts changed here
 * also appear in the caller's data.
 */
public class ChildCommunityAdapter extends RecyclerView.Adapter<ChildCommunityAdapter.MyRecycleViewHolder> {
    /**
     * Used for Glide loads, for starting activities, for toasts and for reading stored values
     * through SPUtils.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Backs every position, so each post needs a non-null user for getItemViewType and bindHolder
     * to work.
     */
    public List<TuiJian.DataBean> list;
    /**
     * Only handed to PublicUtils.jyToken when a general row's like area is tapped.
     */
    public Activity activity;

    public ChildCommunityAdapter(Context context, List<TuiJian.DataBean> list, Activity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        // Built once from the given context and reused for every row in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The author's USER_TYPE is used directly as the view type, so onCreateViewHolder decides
        // the layout from that number alone.
        return list.get(position).getUser().getUSER_TYPE();
    }

    @Override
    public MyRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecycleViewHolder holder = null;
        Log.e("viewType", viewType + "");
        // Types 1 and 3 both get the general MyViewHolder layout. Type 2 gets the MyViewHolder_zj
        // layout.
        switch (viewType) {
            case 1:
                holder = new MyViewHolder(inflater.inflate(R.layout.child_community_layout, parent, false));
                break;
            case 2:
                holder = new MyViewHolder_zj(inflater.inflate(R.layout.child_community_layout_zj, parent, false));
                break;
            case 3:
                holder = new MyViewHolder(inflater.inflate(R.layout.child_community_layout, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyRecycleViewHolder holder, final int position) {
        // Each holder subclass fills its own views from the shared list, so this method stays the
        // same for both layouts.
        holder.bindHolder(list, position);
        // The row click listener is attached only if one was set before this bind. A listener set
        // later reaches only rows bound after that.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the click happens, not captured at bind
                    // time, so the index passed on reflects where the row is now.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(v, pos);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(MyRecycleViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView calls this overload for every bind. An empty payload list means a full
        // rebind, while a non-empty one, as from notifyItemChanged(position, payload), asks for a
        // partial update only.
        if (payloads.isEmpty()) {
            //payloads为空就表示是全部刷新
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is used, and it is cast to a String and handed to setStatus
            // as the like-state flag.
            String flag = (String) payloads.get(0);
            holder.setStatus(list, position, flag);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Base for both row layouts, so the adapter can bind or partly update either one through the
     * same two methods.
     */
    public abstract class MyRecycleViewHolder extends RecyclerView.ViewHolder {
        public MyRecycleViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindHolder(List<TuiJian.DataBean> data, int position);
        public abstract void setStatus(List<TuiJian.DataBean> data, int position, String flag);
    }

    /**
     * Holder for the general layout. It has a title and content, and five photo containers of
     * which bindHolder shows at most one.
     */
    public class MyViewHolder extends MyRecycleViewHolder {
        ImageView iv_tx_doc;
        ImageView iv_zan_doc;
        ImageView iv_type;
        TextView tv_name_doc;
        TextView tv_time_doc;
        TextView tv_title_doc;
        TextView tv_content_doc;
        TextView tv_ll_doc;
        TextView tv_pl_doc;
        TextView tv_zan_doc;
        RelativeLayout rl_zan_doc;
        LinearLayout ll03;
        ImageView img01;
        ImageView img02;
        ImageView img03;
        LinearLayout ll02;
        ImageView img04;
        ImageView img05;
        LinearLayout ll01_1;
        ImageView img06;
        LinearLayout ll01_2;
        ImageView img07;
        LinearLayout ll01_3;
        ImageView img08;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_tx_doc = itemView.findViewById(R.id.iv_tx_doc);
            iv_zan_doc = itemView.findViewById(R.id.iv_zan_doc);
            iv_type = itemView.findViewById(R.id.iv_type);
            tv_name_doc = itemView.findViewById(R.id.tv_name_doc);
            tv_time_doc = itemView.findViewById(R.id.tv_time_doc);
            tv_title_doc = itemView.findViewById(R.id.tv_title_doc);
            tv_content_doc = itemView.findViewById(R.id.tv_content_doc);
            tv_ll_doc = itemView.findViewById(R.id.tv_ll_doc);
            tv_pl_doc = itemView.findViewById(R.id.tv_pl_doc);
            tv_zan_doc = itemView.findViewById(R.id.tv_zan_doc);
            ll03 = itemView.findViewById(R.id.ll03);
            ll02 = itemView.findViewById(R.id.ll02);
            ll01_1 = itemView.findViewById(R.id.ll01_1);
            ll01_2 = itemView.findViewById(R.id.ll01_2);
            ll01_3 = itemView.findViewById(R.id.ll01_3);
            img01 = itemView.findViewById(R.id.img01);
            img02 = itemView.findViewById(R.id.img02);
            img03 = itemView.findViewById(R.id.img03);
            img04 = itemView.findViewById(R.id.img04);
            img05 = itemView.findViewById(R.id.img05);
            img06 = itemView.findViewById(R.id.img06);
            img07 = itemView.findViewById(R.id.img07);
            img08 = itemView.findViewById(R.id.img08);
            rl_zan_doc = itemView.findViewById(R.id.rl_zan_doc);
        }


        @Override
        public void bindHolder(final List<TuiJian.DataBean> data, final int position) {
            // Reads the user and tribune of the post at this position. Empty text fields are reset
            // to "" so a recycled row never keeps the previous post's text.
            final TuiJian.DataBean.UserBean user = data.get(position).getUser();
            final TuiJian.DataBean.TribuneBean tribune = data.get(position).getTribune();
            if (!TextUtils.isEmpty(user.getUSER_NICKNAME())) {
                tv_name_doc.setText(user.getUSER_NICKNAME());
            } else {
                tv_name_doc.setText("");
            }
            // The avatar is cropped to a circle and faded in over 1000 ms.
            if (!TextUtils.isEmpty(user.getUSER_PHOTO())) {
                Glide.with(context).load(user.getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(iv_tx_doc);
            } else {
                // With no photo URL, clearing stops any pending load and removes the image a
                // recycled view may still show.
                Glide.clear(iv_tx_doc);
            }
            // Opens PersonHomePageActivity with this author's USER_ID under the extra key "id".
            iv_tx_doc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PersonHomePageActivity.class);
                    intent.putExtra("id", user.getUSER_ID());
                    context.startActivity(intent);
                }
            });

            // The creation time is logged and then shown as given.
            if (!TextUtils.isEmpty(data.get(position).getCREATE_TIME())) {
                Log.e("time", data.get(position).getCREATE_TIME());
                tv_time_doc.setText(data.get(position).getCREATE_TIME());
            } else {
                tv_time_doc.setText("");
            }
            if (!TextUtils.isEmpty(tribune.getTRIBUNE_TYPE_PHOTO())) {
                Glide.with(context).load(tribune.getTRIBUNE_TYPE_PHOTO()).into(iv_type);
            } else {
                Glide.clear(iv_type);
            }
            if (!TextUtils.isEmpty(data.get(position).getPOST_TITLE())) {
                tv_title_doc.setText(data.get(position).getPOST_TITLE());
            } else {
                tv_title_doc.setText("");
            }
            if (!TextUtils.isEmpty(data.get(position).getPOST_CONTENT())) {
                tv_content_doc.setText(data.get(position).getPOST_CONTENT());
            } else {
                tv_content_doc.setText("");
            }
            if (!TextUtils.isEmpty(data.get(position).getVIEW_COUNT() + "")) {
                tv_ll_doc.setText(data.get(position).getVIEW_COUNT() + "");
            }
            if (!TextUtils.isEmpty(data.get(position).getREMARK_COUNT() + "")) {
                tv_pl_doc.setText(data.get(position).getREMARK_COUNT() + "");
            }
            if (!TextUtils.isEmpty(data.get(position).getLIKE_COUNT() + "")) {
                tv_zan_doc.setText(data.get(position).getLIKE_COUNT() + "");
            }
            // An icon state of "1" draws the liked drawable, and any other value draws the unliked
            // one.
            if ("1".equals(data.get(position).getLICK_STRUTS())) {
                iv_zan_doc.setBackgroundResource(R.drawable.mine_public_z_y);
            } else {
                iv_zan_doc.setBackgroundResource(R.mipmap.tz_z);
            }
            // The liked state is read again from the list when tapped, not taken from bind time,
            // so a like made through DZ or QXDZ is seen on the next tap.
            rl_zan_doc.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    //点赞
                    PublicUtils.jyToken(context, activity);
                    // A post that is not at "1" is liked through DZ. One already at "1" is unliked
                    // through QXDZ. Both receive this holder so they can check that it still shows
                    // the same post.
                    if (!"1".equals(data.get(position).getLICK_STRUTS())) {
                        //点赞
                        DZ(data, position, MyViewHolder.this, tv_zan_doc, iv_zan_doc);
                    } else {
                        //取消点赞
                        QXDZ(data, position, MyViewHolder.this, tv_zan_doc, iv_zan_doc);
                    }
                }
            });

            // Photo URLs are gathered in order so the full-size viewer can page through all of
            // them, even when fewer are shown in the row.
            List<TuiJian.POSTPHOTOSBean> post_photos = data.get(position).getPOST_PHOTOS();
            ArrayList<String> arrayList = new ArrayList<>();
            // Every container is hidden first because holders are recycled. With no photos, or a
            // null photo list, the row then shows none.
            ll03.setVisibility(View.GONE);
            ll02.setVisibility(View.GONE);
            ll01_1.setVisibility(View.GONE);
            ll01_2.setVisibility(View.GONE);
            ll01_3.setVisibility(View.GONE);
            if(post_photos != null) {
                for (int i = 0; i < post_photos.size(); i++) {
                    arrayList.add(post_photos.get(i).getUrl());
                }
                // Each image view is given its start index in the viewer: slots 1 to 3 open at 0,
                // 1 and 2, slots 4 and 5 open at 0 and 1, and each single-photo slot opens at 0.
                showImg(img01, arrayList, 0);
                showImg(img02, arrayList, 1);
                showImg(img03, arrayList, 2);
                showImg(img04, arrayList, 0);
                showImg(img05, arrayList, 1);
                showImg(img06, arrayList, 0);
                showImg(img07, arrayList, 0);
                showImg(img08, arrayList, 0);
                // With three or more photos, only the first three are shown in the three-image
                // container. A post with 5 photos still shows photos 0 to 2, but the viewer can
                // reach all 5.
                if (post_photos.size() >= 3) {
                    ll03.setVisibility(View.VISIBLE);
                    ll02.setVisibility(View.GONE);
                    ll01_1.setVisibility(View.GONE);
                    ll01_2.setVisibility(View.GONE);
                    ll01_3.setVisibility(View.GONE);
                    List<ImageView> imgList = new ArrayList<>();
                    imgList.add(img01);
                    imgList.add(img02);
                    imgList.add(img03);
                    for (int i = 0; i < imgList.size(); i++) {
                        // The loop runs over the three image views, not the photo list, which is
                        // why this branch requires at least three photos.
                        Glide.with(context).load(post_photos.get(i).getUrl()).into(imgList.get(i));
                    }
                } else if (post_photos.size() == 2) {
                    ll02.setVisibility(View.VISIBLE);
                    ll03.setVisibility(View.GONE);
                    ll01_1.setVisibility(View.GONE);
                    ll01_2.setVisibility(View.GONE);
                    ll01_3.setVisibility(View.GONE);
                    Glide.with(context).load(post_photos.get(0).getUrl()).into(img04);
                    Glide.with(context).load(post_photos.get(1).getUrl()).into(img05);
                } else if (post_photos.size() == 1) {
                    //当图片个数等于1时 根据宽高比来进行大图片的现实
                    if (Float.valueOf(post_photos.get(0).getProportion()) == 1) {
                        //等于3:3
                        ll01_1.setVisibility(View.VISIBLE);
                        ll02.setVisibility(View.GONE);
                        ll03.setVisibility(View.GONE);
                        ll01_2.setVisibility(View.GONE);
                        ll01_3.setVisibility(View.GONE);
                        // A single photo uses its proportion value, taken as width over height and
                        // converted with Float.valueOf, to pick one of three containers. A value
                        // of exactly 1 uses the square container.
                        Glide.with(context).load(post_photos.get(0).getUrl()).into(img06);
                    } else if (Float.valueOf(post_photos.get(0).getProportion()) > 1) {
                        //大于3:3
                        ll01_2.setVisibility(View.VISIBLE);
                        ll01_1.setVisibility(View.GONE);
                        ll02.setVisibility(View.GONE);
                        ll03.setVisibility(View.GONE);
                        ll01_3.setVisibility(View.GONE);
                        // For a wide photo, the maximum width is the proportion times the current
                        // view height. For example, proportion 1.5 and height 200 give a maximum
                        // width of 300.
                        img07.setMaxWidth((int) (Float.valueOf(post_photos.get(0).getProportion()) * (float) img07.getHeight()));
                        Glide.with(context).load(post_photos.get(0).getUrl()).into(img07);
                    } else if (Float.valueOf(post_photos.get(0).getProportion()) < 1) {
                        //小于3:3
                        ll01_3.setVisibility(View.VISIBLE);
                        ll01_1.setVisibility(View.GONE);
                        ll02.setVisibility(View.GONE);
                        ll03.setVisibility(View.GONE);
                        ll01_2.setVisibility(View.GONE);
                        // For a tall photo, the maximum height is the current view width divided
                        // by the proportion. For example, width 300 and proportion 0.75 give a
                        // maximum height of 400.
                        img08.setMaxHeight((int) ((float) img08.getWidth() / Float.valueOf(post_photos.get(0).getProportion())));
                        Glide.with(context).load(post_photos.get(0).getUrl()).into(img08);
                        Log.e("img08.height===", img08.getHeight() + "");
                    }
                }
            }
        }

        @Override
        public void setStatus(List<TuiJian.DataBean> data, int position, String flag) {
            // Partial update from a payload. Flag "1" moves the post from liked to unliked and
            // flag "2" moves it from unliked to liked. The list entry and the visible views change
            // together, with no network call.
            if (flag.equals("1")) {
                data.get(position).setLICK_STRUTS("2");
                data.get(position).setLIKE_COUNT(data.get(position).getLIKE_COUNT() - 1);
                // The shown count is read back from the text view and adjusted by one. For
                // example, "12" becomes "11".
                tv_zan_doc.setText((Integer.valueOf(tv_zan_doc.getText() + "") - 1) + "");
                iv_zan_doc.setBackgroundResource(R.mipmap.tz_z);
            } else if (flag.equals("2")) {
                data.get(position).setLICK_STRUTS("1");
                data.get(position).setLIKE_COUNT(data.get(position).getLIKE_COUNT() + 1);
                tv_zan_doc.setText((Integer.valueOf(tv_zan_doc.getText() + "") + 1) + "");
                iv_zan_doc.setBackgroundResource(R.drawable.mine_public_z_y);
            }
        }

    }

    /**
     * Holder for the type 2 layout. It shows the author's name twice, the ZHUANJIA_* user fields,
     * the post content and the first photo only.
     */
    public class MyViewHolder_zj extends MyRecycleViewHolder {
        ImageView iv_tx_zj;
        ImageView iv_zan_zj;
        ImageView iv_photo_zj;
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


        public MyViewHolder_zj(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_tx_zj = itemView.findViewById(R.id.iv_tx_zj);
            iv_zan_zj = itemView.findViewById(R.id.iv_zan_zj);
            iv_photo_zj = itemView.findViewById(R.id.iv_photo_zj);
            iv_type_zj = itemView.findViewById(R.id.iv_type_zj);
            tv_name_zj = itemView.findViewById(R.id.tv_name_zj);
            tv_time_zj = itemView.findViewById(R.id.tv_time_zj);
            tv_name_zj2 = itemView.findViewById(R.id.tv_name_zj2);
            tv_zc_zj = itemView.findViewById(R.id.tv_zc_zj);
            tv_hospital_zj = itemView.findViewById(R.id.tv_hospital_zj);
            tv_keshi_zj = itemView.findViewById(R.id.tv_keshi_zj);
            tv_zlfa_zj = itemView.findViewById(R.id.tv_zlfa_zj);
            tv_ll_zj = itemView.findViewById(R.id.tv_ll_zj);
            tv_pl_zj = itemView.findViewById(R.id.tv_pl_zj);
            tv_zan_zj = itemView.findViewById(R.id.tv_zan_zj);
            rl_zan_zj = itemView.findViewById(R.id.rl_zan_zj);
        }


        @Override
        public void bindHolder(final List<TuiJian.DataBean> data, final int position) {
            // Each text field falls back to "" and each image to Glide.clear, so recycled rows
            // keep nothing from the post shown before.
            TuiJian.DataBean.TribuneBean tribune = data.get(position).getTribune();
            final TuiJian.DataBean.UserBean user = data.get(position).getUser();
            // The nickname fills both name views, or neither.
            if (!TextUtils.isEmpty(user.getUSER_NICKNAME())) {
                tv_name_zj.setText(user.getUSER_NICKNAME());
                tv_name_zj2.setText(user.getUSER_NICKNAME());
            } else {
                tv_name_zj.setText("");
                tv_name_zj2.setText("");
            }
            if (!TextUtils.isEmpty(user.getUSER_PHOTO())) {
                Glide.with(context).load(user.getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(iv_tx_zj);
            } else {
                Glide.clear(iv_tx_zj);
            }
            iv_tx_zj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PersonHomePageActivity.class);
                    intent.putExtra("id", user.getUSER_ID());
                    context.startActivity(intent);
                }
            });

            ArrayList<String> arrayList = new ArrayList<>();
            // The null check is repeated on every pass, so a null photo list simply leaves the URL
            // list empty.
            for (int i = 0; data.get(position).getPOST_PHOTOS() != null && i < data.get(position).getPOST_PHOTOS().size(); i++) {
                arrayList.add(data.get(position).getPOST_PHOTOS().get(i).getUrl());
            }
            // The first photo is loaded only when the list exists, is not empty and its first URL
            // is not empty. Otherwise the image view is cleared.
            if (data.get(position).getPOST_PHOTOS() != null && !data.get(position).getPOST_PHOTOS().isEmpty()
                    && !TextUtils.isEmpty(data.get(position).getPOST_PHOTOS().get(0).getUrl())) {
                Glide.with(context).load(data.get(position).getPOST_PHOTOS().get(0).getUrl()).into(iv_photo_zj);
            } else {
                Glide.clear(iv_photo_zj);
            }
            // The viewer opens at the first photo but can page through every URL collected above.
            showImg(iv_photo_zj, arrayList, 0);
            if (!TextUtils.isEmpty(data.get(position).getCREATE_TIME())) {
                tv_time_zj.setText(data.get(position).getCREATE_TIME());
            } else {
                tv_time_zj.setText("");
            }
            if (!TextUtils.isEmpty(tribune.getTRIBUNE_TYPE_PHOTO())) {
                Glide.with(context).load(tribune.getTRIBUNE_TYPE_PHOTO()).into(iv_type_zj);
            } else {
                Glide.clear(iv_type_zj);
            }
            // These three user fields go into tv_zc_zj, tv_hospital_zj and tv_keshi_zj as given.
            if (!TextUtils.isEmpty(user.getZHUANJIA_ZHIWEI())) {
                tv_zc_zj.setText(user.getZHUANJIA_ZHIWEI());
            } else {
                tv_zc_zj.setText("");
            }
            if (!TextUtils.isEmpty(user.getZHUANJIA_YIYUAN())) {
                tv_hospital_zj.setText(user.getZHUANJIA_YIYUAN());
            } else {
                tv_hospital_zj.setText("");
            }
            if (!TextUtils.isEmpty(user.getZHUANJIA_KESHI())) {
                tv_keshi_zj.setText(user.getZHUANJIA_KESHI());
            } else {
                tv_keshi_zj.setText("");
            }
            if (!TextUtils.isEmpty(data.get(position).getPOST_CONTENT())) {
                tv_zlfa_zj.setText(data.get(position).getPOST_CONTENT());
            } else {
                tv_zlfa_zj.setText("");
            }
            if (!TextUtils.isEmpty(data.get(position).getVIEW_COUNT() + "")) {
                tv_ll_zj.setText(data.get(position).getVIEW_COUNT() + "");
            }
            if (!TextUtils.isEmpty(data.get(position).getREMARK_COUNT() + "")) {
                tv_pl_zj.setText(data.get(position).getREMARK_COUNT() + "");
            }
            if (!TextUtils.isEmpty(data.get(position).getLIKE_COUNT() + "")) {
                tv_zan_zj.setText(data.get(position).getLIKE_COUNT() + "");
            }
            // Same rule as the general row: only "1" draws the liked drawable.
            if ("1".equals(data.get(position).getLICK_STRUTS())) {
                iv_zan_zj.setBackgroundResource(R.drawable.mine_public_z_y);
            } else {
                iv_zan_zj.setBackgroundResource(R.mipmap.tz_z);
            }
            // The like decision is made when tapped, from the list entry. Unlike the general row,
            // no PublicUtils.jyToken call is made first.
            rl_zan_zj.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    //点赞，取消点赞
                    if (!"1".equals(data.get(position).getLICK_STRUTS())) {
                        //点赞
                        DZ(data, position, MyViewHolder_zj.this, tv_zan_zj, iv_zan_zj);
                    } else {
                        //取消点赞
                        QXDZ(data, position, MyViewHolder_zj.this, tv_zan_zj, iv_zan_zj);
                    }
                }
            });

        }

        @Override
        public void setStatus(List<TuiJian.DataBean> data, int position, String flag) {
            // Any flag other than "1" goes to the liked branch here, while the general holder only
            // acts on "1" or "2".
            if (flag.equals("1")) {
                data.get(position).setLICK_STRUTS("2");
                data.get(position).setLIKE_COUNT(data.get(position).getLIKE_COUNT() - 1);
                tv_zan_zj.setText((Integer.valueOf(tv_zan_zj.getText() + "") - 1) + "");
                iv_zan_zj.setBackgroundResource(R.mipmap.tz_z);
            } else {
                data.get(position).setLICK_STRUTS("1");
                data.get(position).setLIKE_COUNT(data.get(position).getLIKE_COUNT() + 1);
                tv_zan_zj.setText((Integer.valueOf(tv_zan_zj.getText() + "") + 1) + "");
                iv_zan_zj.setBackgroundResource(R.drawable.mine_public_z_y);
            }
        }

    }

    /**
     * Set by setOnClickListener and read in onBindViewHolder when rows are bound.
     */
    public ChildCommunityAdapter.OnItemClickListener mListener;

    /**
     * Receives the tapped row view and its layout position at click time.
     */
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Takes effect for rows bound after this call, because onBindViewHolder attaches the row
     * listener only when this field is set.
     */
    public void setOnClickListener(ChildCommunityAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 取消点赞
     */
    private void QXDZ(final List<TuiJian.DataBean> data, final int position, final RecyclerView.ViewHolder holder, final TextView textView, final ImageView imageView) {
        // The unlike request sends the post ID, the stored user ID and a link_type of "6".
        Map<String, String> params = new HashMap<>();
        params.put("object_id", data.get(position).getPOST_ID());
        // If no USER_ID is stored, an empty string is sent.
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        params.put("user_id", user_id);
        params.put("link_type", "6");
        // The callback runs later, so position and holder are the values captured when the like
        // area was tapped.
        OkHttpUtils.post()
                .url("https://www.api-host.example/FHADMINM/api/userlick/cancleLick.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any request failure shows the same no-network toast and changes nothing.
                        Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response is ignored with no toast.
                        if (response != null) {
                            Log.e("获取取消点赞信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // Only code "200" changes state, and either way the server's
                                // message is shown.
                                if (code.equals("200")) {
                                    data.get(position).setLICK_STRUTS("2");
                                    data.get(position).setLIKE_COUNT(data.get(position).getLIKE_COUNT() - 1);
                                    // The list entry is always updated, but the views change only
                                    // if this holder still shows the same post. A holder recycled
                                    // to another row keeps its own text, and the stored count
                                    // appears on the next bind.
                                    if (holder.getAdapterPosition() == position) {
                                        textView.setText((Integer.valueOf("" + textView.getText()) - 1) + "");
                                        imageView.setBackgroundResource(R.mipmap.tz_z);
                                    }
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                // A reply that is not JSON, or lacks code or message, is only
                                // printed, so the state stays as it was.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    private void DZ(final List<TuiJian.DataBean> data, final int position, final RecyclerView.ViewHolder holder, final TextView textView, final ImageView imageView) {
        // The like request sends a token built by TokenZM from the stored TOKEN, plus the post ID.
        // This differs from the parameters QXDZ sends.
        Map<String, String> params = new HashMap<>();
        String token = TokenZM.getToken((String) SPUtils.get(context, "TOKEN", ""));
        params.put("token", token);
        params.put("postId", data.get(position).getPOST_ID());
        OkHttpUtils.post()
                .url("https://www.api-host.example/FHADMINM/api/community/post/addLickPost.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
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
                                if (code.equals("200")) {
                                    // On success the list entry becomes liked and its count rises
                                    // by one, for example from 4 to 5.
                                    data.get(position).setLICK_STRUTS("1");
                                    data.get(position).setLIKE_COUNT(data.get(position).getLIKE_COUNT() + 1);
                                    // Same recycling guard as in QXDZ. The views change only while
                                    // this holder still shows the tapped post.
                                    if (holder.getAdapterPosition() == position) {
                                        textView.setText((Integer.valueOf("" + textView.getText()) + 1) + "");
                                        imageView.setBackgroundResource(R.drawable.mine_public_z_y);
                                    }
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 点击图片查看大图
     *
     * @param img
     */
    private void showImg(ImageView img, final ArrayList<String> arrayList, final int i) {
        // Replaces any earlier click listener on the view. The viewer gets the whole URL list and
        // a start index, so the same list can open at different photos.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Activity_PhotoView.class);
                intent.putStringArrayListExtra("list", arrayList);
                // The start index is sent under the key "postion", spelled as Activity_PhotoView
                // is expected to read it.
                intent.putExtra("postion", i);
                context.startActivity(intent);
            }
        });
    }

}
