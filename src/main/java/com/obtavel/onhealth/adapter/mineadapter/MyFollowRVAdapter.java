/*
 * Shows user entries as rows of the follow_item layout, each with a nickname, a photo cropped to a
 * circle, an intro text and a remove button. Tapping remove posts the saved token and that row's
 * user id to the removeFollow endpoint. When the reply code is "200" the adapter calls
 * commitegz(0) on the FollowFragment it was given. Any reply that parses shows its message in a
 * toast. The list, context and fragment are fixed at construction, and row clicks reach an
 * optional listener set through setOnClickListener.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.MyFollow;
import com.obtavel.onhealth.minefragment.FollowFragment;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFollowRVAdapter extends RecyclerView.Adapter<MyFollowRVAdapter.MyViewHolder> {
    /**
     * The caller's own list reference is stored, not a copy, so changes the caller makes show here
     * once the adapter is notified.
     */
    public List<MyFollow.DataBean> list;
    public Context context;
    public LayoutInflater inflater;
    /**
     * This is read only while a row is being bound, so a listener set later reaches a row only
     * when that row is bound again.
     */
    public OnItemClickListener mListener;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View v;
    public FollowFragment followFragment;

    public MyFollowRVAdapter(Context context, List<MyFollow.DataBean> list, FollowFragment followFragment) {
        this.context = context;
        this.list = list;
        this.followFragment = followFragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row its layout params without attaching it,
        // since RecyclerView attaches rows itself.
        v = inflater.inflate(R.layout.follow_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Every entry must have a user, because it is read here with no null check. Each field is
        // set from its value, or cleared when the value is empty.
        if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_NICKNAME())) {
            holder.tv_follow_name.setText(list.get(position).getUser().getUSER_NICKNAME());
        } else {
            holder.tv_follow_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_PHOTO())) {
            // Loads the photo into this holder's image view, cropped to a circle and faded in over
            // 1000 ms.
            Glide.with(context).load(list.get(position).getUser().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_follow_img);

        } else {
            // Cancels any load still pending on this reused view, so a photo requested for an
            // earlier row cannot land after the image is cleared.
            Glide.clear(holder.iv_follow_img);
            holder.iv_follow_img.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(list.get(position).getUser().getZHUANJIA_JIESHAO())) {
            holder.tv_follow_intro.setText(list.get(position).getUser().getZHUANJIA_JIESHAO());

        } else {
            holder.tv_follow_intro.setText("");
        }

        holder.tv_follow_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, while the row click below
                // reads the holder's layout position at tap time.
                moveCommite(position);
            }
        });

        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });
        }

    }

    // Removes the follow relation for the user at the given position, then asks the fragment to reload
    private void moveCommite(int position) {
        Map<String, String> params = new HashMap<>();
        // The token is saved under "TOKEN", and an empty string is used when none is stored. It
        // goes through TokenZM.getToken before it is sent.
        String token = (String) SPUtils.get(context, "TOKEN", "");
        params.put("token", TokenZM.getToken(token));
        // As in onBindViewHolder, the user is read here with no null check.
        params.put("user_id", list.get(position).getUser().getUSER_ID());
        // Logs the entry's own getUSER_ID, which is read separately from the user id placed in
        // params.
        Log.e("user_id===q", list.get(position).getUSER_ID());

        OkHttpUtils.post()
                .url("https://www.health-app.example/FHADMINM/api/guanzhu/removeFollow.do")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any request failure shows the same fixed toast and leaves the list and the
                // fragment untouched.
                Toast.makeText(context,"没有网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("取消关注==", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // getString throws JSONException when "code" or "message" is missing. The
                        // catch below only prints the trace, so no toast appears and the fragment
                        // is not called.
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(context , message, Toast.LENGTH_SHORT).show();
                            // Only a "200" reply reaches the fragment; every other code just shows
                            // the server's message.
                            followFragment.commitegz(0);
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_follow_img;
        TextView tv_follow_name, tv_follow_intro, tv_follow_move;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Runs once per holder at creation, before the child views are looked up, not on every
            // bind.
            AutoUtils.autoSize(itemView);
            iv_follow_img = itemView.findViewById(R.id.iv_follow_img);
            tv_follow_name = itemView.findViewById(R.id.tv_follow_name);
            tv_follow_intro = itemView.findViewById(R.id.tv_follow_intro);
            tv_follow_move = itemView.findViewById(R.id.tv_follow_move);
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and its layout position at the moment of the tap.
         */
        public void ItemClickListener(View view, int position);
    }


}
