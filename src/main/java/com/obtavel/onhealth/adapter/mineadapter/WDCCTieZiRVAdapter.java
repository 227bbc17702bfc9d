/*
 * Shows a mixed list of saved entries as cards in a RecyclerView and lets the user like, unlike or
 * delete the post cards over HTTP. getItemViewType picks the card kind from whether an entry has a
 * question: entries without one become post cards (MyViewHolder), the rest become question cards
 * (DSWDViewHolder). Both bind paths parse a JSON CONTENT field into text, image and video parts,
 * then choose which rows and players to show. Post-card clicks call DZ, QXDZ or commiteSCTZ, and
 * their callbacks write the result back into the shared list. The payload overload of
 * onBindViewHolder applies like or unlike changes without redrawing the rest of the card.
 */
package com.obtavel.onhealth.adapter.mineadapter;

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

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.adapter.ImagerRVAdapter;
import com.obtavel.onhealth.bean.sq.Content;
import com.obtavel.onhealth.bean.wd.WDCC_TZ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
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
 * Uses view type 1 for post entries and 2 for question entries. The list passed in is kept by
 * reference, so removals and like-count changes made here are visible to whoever owns the list.
 */
public class WDCCTieZiRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public  Context context;
    public  List<WDCC_TZ.DataBean> list;
    /**
     * Holds the view most recently inflated in onCreateViewHolder. It is only a scratch value
     * between the inflate call and the holder constructor.
     */
    private View v;
    /**
     * Holds the holder most recently built in onCreateViewHolder. onCreateViewHolder returns this
     * field.
     */
    private RecyclerView.ViewHolder myHolder;
    /**
     * Holds the delete-confirmation dialog most recently opened from a post card, so the cancel
     * button and every commiteSCTZ outcome can close it.
     */
    Dialog dialog;
    /**
     * Set to false when an entry's LICK_STRUTS is "1" and to true otherwise, both in the full bind
     * and in the payload bind.
     */
    private boolean FALGE;
    public  LayoutInflater inflater;
    /**
     * 创建构造函数
     * @param context
     * @param list
     */
    public WDCCTieZiRVAdapter(Context context, List<WDCC_TZ.DataBean> list) {
        // Stores the same list object that was passed in, not a copy.
        this.context = context;
        this.list = list;
        // The inflater is created once from the context and reused for every card.
        inflater = LayoutInflater.from(context);
    }


    /**
     * Returns 1 when getQuestion() is null and 2 otherwise. These are exactly the two cases
     * onCreateViewHolder handles.
     */
    @Override
    public int getItemViewType(int position) {
        //返回item的类型
        return list.get(position).getQuestion() == null ? 1 : 2;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the post layout and type 2 the question layout. getItemViewType never
        // produces any other value.
        switch (viewType) {
            case 1:
                v = inflater.inflate(R.layout.wdfb_tiezi_item, parent, false);
                myHolder = new MyViewHolder(v);
                break;
            case 2:
                v = inflater.inflate(R.layout.child_community_layout_dswd, parent, false);
                myHolder = new DSWDViewHolder(v);
                break;
        }
        return myHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Post-card branch. Every lookup goes through list.get(position), so the position captured
        // here is also the one later used by the click handlers.
        if (holder instanceof MyViewHolder) {
            // Loads the avatar with a circular crop when a URL is present. Otherwise it clears any
            // pending or finished Glide load, so a recycled view does not keep another user's
            // avatar.
            if (!TextUtils.isEmpty(list.get(position).getSelectUser().getUSER_PHOTO())) {
                Glide.with(context).load(list.get(position).getSelectUser().getUSER_PHOTO())
                        .bitmapTransform(new CropCircleTransformation(context))
                        .crossFade(1000)
                        .into(((MyViewHolder) holder).iv_head);
            } else {
                Glide.clear(((MyViewHolder) holder).iv_head);
            }
            // Name, time and title are set only when non-empty. A recycled view keeps its previous
            // text when the field is empty.
            if (!TextUtils.isEmpty(list.get(position).getSelectUser().getUSER_NICKNAME()))
                ((MyViewHolder) holder).tv_name.setText(list.get(position).getSelectUser().getUSER_NICKNAME());
            if (!TextUtils.isEmpty(list.get(position).getTiezi().getCREATE_TIME()))
                ((MyViewHolder) holder).tv_time.setText(list.get(position).getTiezi().getCREATE_TIME());
            if (!TextUtils.isEmpty(list.get(position).getTiezi().getPOST_TITLE()))
                ((MyViewHolder) holder).tv_title.setText(list.get(position).getTiezi().getPOST_TITLE());
            // Becomes true once content images have been put into rv_photo. The POST_PHOTOS block
            // below then knows not to hide rv_photo when it has no photos of its own.
            boolean hasContentImg = false;
            if (!TextUtils.isEmpty(list.get(position).getTiezi().getCONTENT())) {
                // Wraps CONTENT, which is expected to hold a JSON array, in an object under the
                // key content so it can be parsed into a Content bean. For example,
                // [{"type":"1","title":"hi"}] becomes {'content':[{"type":"1","title":"hi"}]}.
                String str = "{'content':" + list.get(position).getTiezi().getCONTENT() + "}";
                List<String> contentList = new ArrayList<>();
                final List<String> videoList = new ArrayList<>();
                final ArrayList<String> imgLists = new ArrayList<>();
                // A parse failure is expected to show up as null. In that case the card skips all
                // content-based views.
                Content content = JsonUtil.parseJsonToBean(str, Content.class);
                if (content != null) {
                    // Sorts each part by its type: "1" is text, "2" is an image URL and "3" is a
                    // video URL, and the title holds the value in every case. Any other type is
                    // ignored, and order within each kind is kept.
                    for (int i = 0; i < content.getContent().size(); i++) {
                        if (content.getContent().get(i).getType().equals("1")) {//文字
                            contentList.add(content.getContent().get(i).getTitle());
                        } else if (content.getContent().get(i).getType().equals("2")) {//图片
                            imgLists.add(content.getContent().get(i).getTitle());
                        } else if (content.getContent().get(i).getType().equals("3")) {//视频
                            videoList.add(content.getContent().get(i).getTitle());
                        }

                    }

                    // Only the first text part is shown. For parts text "a", image, text "b",
                    // tv_content shows "a".
                    if (contentList.size() > 0) {
                        ((MyViewHolder) holder).tv_content.setVisibility(View.VISIBLE);
                        ((MyViewHolder) holder).tv_content.setText(contentList.get(0));
                    } else {
                        ((MyViewHolder) holder).tv_content.setVisibility(View.GONE);
                    }
                    // A video takes priority. When any video part exists, the first one is loaded
                    // and content images are not put into rv_photo.
                    if (videoList.size() > 0) {
                        ((MyViewHolder) holder).videoplayer.setVisibility(View.VISIBLE);
                        ((MyViewHolder) holder).videoplayer.setUp(videoList.get(0), 0, "");
                        // Appends a fixed query suffix to the video URL and loads the result
                        // through Glide as the player's thumbnail image.
                        Glide.with(context).load(videoList.get(0) + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,h_600").into(((MyViewHolder) holder).videoplayer.thumbImageView);
                    } else {
                        ((MyViewHolder) holder).videoplayer.setVisibility(View.GONE);
                        // Content images fill a four-column grid through ImagerRVAdapter.
                        if (imgLists != null && imgLists.size() > 0) {
                            hasContentImg = true;
                            ((MyViewHolder) holder).rv_photo.setVisibility(View.VISIBLE);
                            ((MyViewHolder) holder).rv_photo.setLayoutManager(new FullyGridLayoutManager(context, 4));
                            // A new ImagerRVAdapter is created on every bind, replacing whatever
                            // the recycled grid showed before.
                            ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(context, imgLists);
                            ((MyViewHolder) holder).rv_photo.setAdapter(imagerRVAdapter);
                            // Tapping a grid image opens Activity_PhotoView with the full image
                            // list under "list" and the tapped index under "postion".
                            imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int photoIndex) {
                                    // The intent is started from the adapter's context. The viewer
                                    // therefore runs on whatever context created this adapter.
                                    Intent intent = new Intent(context, Activity_PhotoView.class);
                                    intent.putStringArrayListExtra("list", imgLists);
                                    intent.putExtra("postion", photoIndex);
                                    context.startActivity(intent);
                                }
                            });
                        }

                    }
                }
            }
            ((MyViewHolder) holder).tv_liulan.setText(list.get(position).getTiezi().getVIEW_COUNT() + "");
            ((MyViewHolder) holder).tv_pinglun.setText(list.get(position).getTiezi().getREMARK_COUNT() + "");
            ((MyViewHolder) holder).tv_dianzan.setText(list.get(position).getTiezi().getLIKE_COUNT() + "");

            // "1" shows the filled like icon and any other non-empty value shows the plain icon.
            // An empty status leaves the icon as it was.
            if (!TextUtils.isEmpty(list.get(position).getTiezi().getLICK_STRUTS())) {
                if (list.get(position).getTiezi().getLICK_STRUTS().equals("1")) {
                    ((MyViewHolder) holder).iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
                    FALGE = false;
                } else {
                    ((MyViewHolder) holder).iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
                    FALGE = true;
                }
            }
            ((MyViewHolder) holder).ll_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads LICK_STRUTS at click time, not bind time. After a successful DZ sets
                    // it to "1", the next tap calls QXDZ instead.
                    if (!"1".equals(list.get(position).getTiezi().getLICK_STRUTS())) {
                        DZ(position, (MyViewHolder) holder);
                    } else {
                        QXDZ(position, (MyViewHolder) holder);
                    }
                }
            });


            // POST_PHOTOS is turned into a string array by TokenZM.fun, which is called once for
            // the null check and again for the value.
            if (!TextUtils.isEmpty(list.get(position).getTiezi().getPOST_PHOTOS())) {
                if (TokenZM.fun(list.get(position).getTiezi().getPOST_PHOTOS()) != null) {
                    final String[] strings = TokenZM.fun(list.get(position).getTiezi().getPOST_PHOTOS());
                    // A non-empty photo array replaces any content-image grid set above with these
                    // photos. A non-null but empty array hides rv_photo even when hasContentImg is
                    // true.
                    if (strings != null && strings.length > 0) {
                        ((MyViewHolder) holder).rv_photo.setVisibility(View.VISIBLE);
                        ((MyViewHolder) holder).rv_photo.setLayoutManager(new FullyGridLayoutManager(context, 4));
                        // Copies the array into an ArrayList because putStringArrayListExtra only
                        // accepts that type.
                        final ArrayList<String> arrayList = new ArrayList<>();
                        for (String string : strings) {
                            arrayList.add(string);
                        }
                        ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(context, arrayList);
                        ((MyViewHolder) holder).rv_photo.setAdapter(imagerRVAdapter);
                        // Opens the same photo viewer as the content grid, but with the
                        // POST_PHOTOS list.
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
                        ((MyViewHolder) holder).rv_photo.setVisibility(View.GONE);
                    }
                } else if (!hasContentImg) {
                    ((MyViewHolder) holder).rv_photo.setVisibility(View.GONE);
                }
            } else if (!hasContentImg) {
                ((MyViewHolder) holder).rv_photo.setVisibility(View.GONE);
            }
            ((MyViewHolder) holder).ll_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a two-button confirmation and stores it in the dialog field. The
                    // listener tells the buttons apart by view id.
                    dialog = DialogUtils.ShowDialog(context, "删除确认", "删除后不可恢复！是否继续？", "取消", "确定",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.tv_cancel:
                                            // Cancel only closes the dialog. The entry is left
                                            // untouched.
                                            DialogUtils.closeDialog(dialog);
                                            break;
                                        case R.id.tv_confirm:
                                            // Confirm sends this entry's SHOUCANG_ID and bind-time
                                            // position to commiteSCTZ. That call closes the dialog
                                            // when it finishes.
                                            commiteSCTZ(list.get(position).getSHOUCANG_ID(), position);
                                            break;
                                    }
                                }
                            });
                    dialog.show();
                }
            });
        } else {
            // Question-card branch. The user block is shown only when the question has a user, and
            // tz_gz is hidden whenever it is shown.
            if (list.get(position).getQuestion().getUser() != null) {
                ((DSWDViewHolder) holder).ll_hdr.setVisibility(View.VISIBLE);
                ((DSWDViewHolder) holder).tz_gz.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(list.get(position).getQuestion().getUser().getUSER_NICKNAME()))
                    ((DSWDViewHolder) holder).tv_hdr.setText(list.get(position).getQuestion().getUser().getUSER_NICKNAME());
                if (!TextUtils.isEmpty(list.get(position).getQuestion().getUser().getUSER_PHOTO()))
                    Glide.with(context).load(list.get(position).getQuestion().getUser().getUSER_PHOTO())
                            .bitmapTransform(new CropCircleTransformation(context))
                            .crossFade(1000)
                            .into(((DSWDViewHolder) holder).iv_tx_doc);
                if (!TextUtils.isEmpty(list.get(position).getQuestion().getUser().getZHUANJIA_ZHIWEI()))
                    ((DSWDViewHolder) holder).tv_zw.setText(list.get(position).getQuestion().getUser().getZHUANJIA_ZHIWEI());
                // IS_GUANZHU "1" gives the label "已关注" and any other non-empty value gives "未关注".
                // An empty value leaves the label unchanged.
                if (!TextUtils.isEmpty(list.get(position).getQuestion().getUser().getIS_GUANZHU())) {
                    if (list.get(position).getQuestion().getUser().getIS_GUANZHU().equals("1")) {
                        ((DSWDViewHolder) holder).tv_gz.setText("已关注");
                    } else {
                        ((DSWDViewHolder) holder).tv_gz.setText("未关注");
                    }
                }
            } else {
                ((DSWDViewHolder) holder).ll_hdr.setVisibility(View.GONE);
            }
            // Collects the question's file paths in list order. This list feeds both the viewer
            // intents and the later check for an empty image area.
            ArrayList<String> arrayList = new ArrayList<>();
            if (list.get(position).getQuestion().getFileList() != null) {
                for (int i = 0; i < list.get(position).getQuestion().getFileList().size(); i++) {
                    arrayList.add(list.get(position).getQuestion().getFileList().get(i).getFILE_PATH());
                }

                // Wires taps on the three layouts' image views: img01 to img03 open indexes 0 to
                // 2, img04 and img05 open 0 and 1, and img06 opens 0. showImg itself loads no
                // image.
                showImg(((DSWDViewHolder) holder).img01, arrayList, 0);
                showImg(((DSWDViewHolder) holder).img02, arrayList, 1);
                showImg(((DSWDViewHolder) holder).img03, arrayList, 2);
                showImg(((DSWDViewHolder) holder).img04, arrayList, 0);
                showImg(((DSWDViewHolder) holder).img05, arrayList, 1);
                showImg(((DSWDViewHolder) holder).img06, arrayList, 0);
                // Picks one image row by file count: 1 uses ll01_1 with img06, 2 uses ll02 with
                // img04 and img05, and 3 or more use ll03 with the first three only. With 5 files,
                // ll03 shows files 0 to 2, while the viewer still receives all 5 paths.
                if (list.get(position).getQuestion().getFileList().size() > 0) {
                    if (list.get(position).getQuestion().getFileList().size() == 1) {
                        ((DSWDViewHolder) holder).ll01_1.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).ll02.setVisibility(View.GONE);
                        ((DSWDViewHolder) holder).ll03.setVisibility(View.GONE);
                        // With an empty file list none of these blocks run, so row visibility
                        // stays as the recycled view left it until the content check below.
                        Glide.with(context).load(list.get(position).getQuestion().getFileList().get(0).getFILE_PATH()).into(((DSWDViewHolder) holder).img06);
                    }
                    if (list.get(position).getQuestion().getFileList().size() == 2) {
                        ((DSWDViewHolder) holder).ll02.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).ll01_1.setVisibility(View.GONE);
                        ((DSWDViewHolder) holder).ll03.setVisibility(View.GONE);
                        Glide.with(context).load(list.get(position).getQuestion().getFileList().get(0).getFILE_PATH()).into(((DSWDViewHolder) holder).img04);
                        Glide.with(context).load(list.get(position).getQuestion().getFileList().get(1).getFILE_PATH()).into(((DSWDViewHolder) holder).img05);
                    }
                    if (list.get(position).getQuestion().getFileList().size() >= 3) {
                        ((DSWDViewHolder) holder).ll03.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).ll02.setVisibility(View.GONE);
                        ((DSWDViewHolder) holder).ll01_1.setVisibility(View.GONE);
                        Glide.with(context).load(list.get(position).getQuestion().getFileList().get(0).getFILE_PATH()).into(((DSWDViewHolder) holder).img01);
                        Glide.with(context).load(list.get(position).getQuestion().getFileList().get(1).getFILE_PATH()).into(((DSWDViewHolder) holder).img02);
                        Glide.with(context).load(list.get(position).getQuestion().getFileList().get(2).getFILE_PATH()).into(((DSWDViewHolder) holder).img03);
                    }
                }
            }
            // The title is cleared when empty, so a recycled question card never shows another
            // entry's title.
            if (!TextUtils.isEmpty(list.get(position).getQuestion().getQUESTION_TITLE())) {
                ((DSWDViewHolder) holder).tv_title_doc.setText(list.get(position).getQuestion().getQUESTION_TITLE());
            } else {
                ((DSWDViewHolder) holder).tv_title_doc.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getQuestion().getCONTENT())) {
                // Same wrapping and type split as for post cards. Here images go to the row views
                // instead of a grid.
                String str = "{'content':" + list.get(position).getQuestion().getCONTENT() + "}";
                List<String> contentList = new ArrayList<>();
                ArrayList<String> imgLists = new ArrayList<>();
                final List<String> videoList = new ArrayList<>();
                Content content = JsonUtil.parseJsonToBean(str, Content.class);
                if (content != null) {
                    for (int i = 0; i < content.getContent().size(); i++) {
                        if (content.getContent().get(i).getType().equals("1")) {//文字
                            contentList.add(content.getContent().get(i).getTitle());
                        } else if (content.getContent().get(i).getType().equals("2")) {//图片
                            imgLists.add(content.getContent().get(i).getTitle());
                        } else if (content.getContent().get(i).getType().equals("3")) {//视频
                            videoList.add(content.getContent().get(i).getTitle());
                        }

                    }
                    // Only the first text part is shown. With no text parts the content view is
                    // set to GONE.
                    if (contentList.size() > 0) {
                        ((DSWDViewHolder) holder).tv_content_doc.setText(contentList.get(0));
                    } else {
                        ((DSWDViewHolder) holder).tv_content_doc.setVisibility(View.GONE);
                    }
                    // A video takes priority over content images. In that case the image rows
                    // chosen from the file list above are left as they are.
                    if (videoList.size() > 0) {
                        ((DSWDViewHolder) holder).videoplayer.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).videoplayer.setUp(videoList.get(0), 0, "");
                        Glide.with(context).load(videoList.get(0) + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,h_600").into(((DSWDViewHolder) holder).videoplayer.thumbImageView);
                    } else {
                        ((DSWDViewHolder) holder).videoplayer.setVisibility(View.GONE);
                        // Rewires the same image views to the content image list, replacing the
                        // file-list handlers, so the viewer opens the content images.
                        if (imgLists.size() > 0) {
                            showImg(((DSWDViewHolder) holder).img01, imgLists, 0);
                            showImg(((DSWDViewHolder) holder).img02, imgLists, 1);
                            showImg(((DSWDViewHolder) holder).img03, imgLists, 2);
                            showImg(((DSWDViewHolder) holder).img04, imgLists, 0);
                            showImg(((DSWDViewHolder) holder).img05, imgLists, 1);
                            showImg(((DSWDViewHolder) holder).img06, imgLists, 0);
                        }
                        // Uses the same row choice as the file list. Because it runs later,
                        // content images replace file images in the same slots. With 2 files and 3
                        // content images, ll03 ends up visible with content images 0 to 2.
                        if (imgLists.size() >= 3) {
                            ((DSWDViewHolder) holder).ll03.setVisibility(View.VISIBLE);
                            ((DSWDViewHolder) holder).ll02.setVisibility(View.GONE);
                            ((DSWDViewHolder) holder).ll01_1.setVisibility(View.GONE);
                            // Loops over the three views of the three-image row. Only the first
                            // three content images are loaded.
                            List<ImageView> imgList = new ArrayList<ImageView>();
                            imgList.add(((DSWDViewHolder) holder).img01);
                            imgList.add(((DSWDViewHolder) holder).img02);
                            imgList.add(((DSWDViewHolder) holder).img03);
                            for (int i = 0; i < imgList.size(); i++) {
                                Glide.with(context).load(imgLists.get(i)).into(imgList.get(i));
                            }
                        } else if (imgLists.size() == 2) {
                            ((DSWDViewHolder) holder).ll02.setVisibility(View.VISIBLE);
                            ((DSWDViewHolder) holder).ll03.setVisibility(View.GONE);
                            ((DSWDViewHolder) holder).ll01_1.setVisibility(View.GONE);
                            Glide.with(context).load(imgLists.get(0)).into(((DSWDViewHolder) holder).img04);
                            Glide.with(context).load(imgLists.get(1)).into(((DSWDViewHolder) holder).img05);
                        } else if (imgLists.size() == 1) {
                            ((DSWDViewHolder) holder).ll01_1.setVisibility(View.VISIBLE);
                            ((DSWDViewHolder) holder).ll02.setVisibility(View.GONE);
                            ((DSWDViewHolder) holder).ll03.setVisibility(View.GONE);
                            Glide.with(context).load(imgLists.get(0)).into(((DSWDViewHolder) holder).img06);
                        } else if (arrayList.size() == 0 && imgLists.size() == 0) {
                            ((DSWDViewHolder) holder).ll01_1.setVisibility(View.GONE);
                            ((DSWDViewHolder) holder).ll02.setVisibility(View.GONE);
                            ((DSWDViewHolder) holder).ll03.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Appending "" turns the count into a non-empty string, so the label is set in every
            // case. For example, 3 gives "3 回答".
            if (!TextUtils.isEmpty(list.get(position).getQuestion().getANSWER_COUNT() + "")) {
                ((DSWDViewHolder) holder).tv_hds.setText(list.get(position).getQuestion().getANSWER_COUNT() + " 回答");
            }
            // The creation time is cleared when empty, so recycled cards do not carry over another
            // entry's time.
            if (!TextUtils.isEmpty(list.get(position).getQuestion().getCREATE_TIME())) {
                ((DSWDViewHolder) holder).tv_time_hd.setText(list.get(position).getQuestion().getCREATE_TIME());
            } else {
                ((DSWDViewHolder) holder).tv_time_hd.setText("");
            }
        }

        // The item listener is attached only if one was registered before this bind. Registering
        // later has no effect until the cards are rebound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the layout position at click time, so the reported index follows later
                    // inserts and removals rather than the bind-time position.
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);  //itemview的点击事件
                }
            });
        }
    }

    /**
     * Only attaches a click that opens Activity_PhotoView with the given list, starting at index
     * i. Loading the image is left to the caller.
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
     * 取消点赞
     */
    private void QXDZ(final int position, final MyViewHolder holder) {
        // Sends the post id as object_id, the stored USER_ID (empty string if none) and link_type
        // "6" as form parameters.
        Map<String, String> params = new HashMap<>();
        params.put("object_id", list.get(position).getTiezi().getPOST_ID());
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        params.put("user_id", user_id);
        params.put("link_type", "6");
        OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/userlick/cancleLick.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown. The entry's like status and
                        // count stay unchanged.
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response is ignored. A body without code or message throws
                        // JSONException, which is only printed.
                        if (response != null) {
                            Log.e("获取取消点赞信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    // On code 200 the entry is marked "2" and its LIKE_COUNT drops
                                    // by one, so the next tap calls DZ.
                                    list.get(position).getTiezi().setLICK_STRUTS("2");
                                    list.get(position).getTiezi().setLIKE_COUNT(list.get(position).getTiezi().getLIKE_COUNT() - 1);
                                    // The visible card is updated only if the holder still shows
                                    // this position. A holder recycled for another entry while the
                                    // request was running is left alone.
                                    if (holder.getAdapterPosition() == position) {
                                        // Works from the displayed text, not the model. "12"
                                        // becomes "11", and the text must parse as an integer.
                                        holder.tv_dianzan.setText((Integer.valueOf(holder.tv_dianzan.getText() + "") - 1) + "");
                                        holder.iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
                                    }
                                    // The server's message is shown on success and on failure
                                    // alike.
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


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int
            position, List<Object> payloads) {
        // The base implementation already runs the two-argument bind for every holder. So a post
        // card with no payloads is fully bound twice, and a question card is fully bound once.
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof MyViewHolder) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                // Only the first payload is read, and it must be a String. "1" means unlike, and
                // any other string means like.
                String payload = (String) payloads.get(0);
                Log.e("flag=====", payload);
                if (payload.equals("1")) {//取消点赞
                    // Updates the model first. The super call has already drawn the old count, so
                    // the text change below stays in step: LIKE_COUNT 10 with payload "1" shows
                    // "10", then the model and the text both become 9.
                    list.get(position).getTiezi().setLICK_STRUTS("2");
                    list.get(position).getTiezi().setLIKE_COUNT(list.get(position).getTiezi().getLIKE_COUNT() - 1);
                    FALGE = true;
                    ((MyViewHolder) holder).tv_dianzan.setText((Integer.valueOf(((MyViewHolder) holder).tv_dianzan.getText() + "") - 1) + "");
                    ((MyViewHolder) holder).iv_dianzan.setBackgroundResource(R.mipmap.tz_z);
                } else {            //点赞
                    // Mirror of the unlike path: LICK_STRUTS becomes "1" and both the model count
                    // and the displayed count go up by one.
                    list.get(position).getTiezi().setLICK_STRUTS("1");
                    list.get(position).getTiezi().setLIKE_COUNT(list.get(position).getTiezi().getLIKE_COUNT() + 1);
                    FALGE = false;
                    ((MyViewHolder) holder).tv_dianzan.setText((Integer.valueOf(((MyViewHolder) holder).tv_dianzan.getText() + "") + 1) + "");
                    ((MyViewHolder) holder).iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
                }
            }

        }

    }

    /**
     * 点赞
     */
    private void DZ(final int position, final MyViewHolder holder) {
        Map<String, String> params = new HashMap<>();
        // Sends the token derived by TokenZM.getToken from the stored TOKEN, plus the post id, as
        // form parameters.
        params.put("token", TokenZM.getToken((String) SPUtils.get(context, "TOKEN", "")));
        params.put("postId", list.get(position).getTiezi().getPOST_ID());
        OkHttpUtils
                .post()
                .url("https://www.app-server.example/FHADMINM/api/community/post/addLickPost.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown. The entry's status stays as
                        // it was, so the next tap tries DZ again.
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
                                    // On code 200 the entry is marked "1" and its LIKE_COUNT rises
                                    // by one, so the next tap calls QXDZ.
                                    list.get(position).getTiezi().setLICK_STRUTS("1");
                                    list.get(position).getTiezi().setLIKE_COUNT(list.get(position).getTiezi().getLIKE_COUNT() + 1);
                                    // Same recycling guard as in QXDZ: the card text changes only
                                    // while this holder still shows the liked position.
                                    if (holder.getAdapterPosition() == position) {
                                        // Increments the displayed number. "7" becomes "8".
                                        holder.tv_dianzan.setText((Integer.valueOf(holder.tv_dianzan.getText() + "") + 1) + "");
                                        holder.iv_dianzan.setBackgroundResource(R.drawable.mine_public_z_y);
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

    @Override
    public int getItemCount() {
        // The count is the live size of the shared list, so commiteSCTZ's removal shortens it at
        // once.
        return list.size();
    }


    /**
     * Single item-click listener shared by both card kinds. It is null until setOnClickListener is
     * called.
     */
    public OnItemClickListener mListener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }



    /**
     * Post-card holder. The constructor passes itemView to AutoUtils.autoSize before looking up
     * every child view the post bind uses.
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
        LinearLayout ll_cancle;
        LinearLayout ll_liulan;
        LinearLayout ll_pinglun;
        LinearLayout ll_dianzan;
        RecyclerView rv_photo;
        JZVideoPlayerStandard videoplayer;

        public MyViewHolder(View itemView) {
            super(itemView);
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
            ll_cancle = (LinearLayout) itemView.findViewById(R.id.ll_cancle);
            ll_liulan = (LinearLayout) itemView.findViewById(R.id.ll_liulan);
            ll_pinglun = (LinearLayout) itemView.findViewById(R.id.ll_pinglun);
            ll_dianzan = (LinearLayout) itemView.findViewById(R.id.ll_dianzan);
            rv_photo = (RecyclerView) itemView.findViewById(R.id.rv_photo);
            videoplayer = (JZVideoPlayerStandard) itemView.findViewById(R.id.videoplayer);
        }
    }

    /**
     * Question-card holder for the question layout. It looks up the three image rows, the user
     * block, the text views and the video player.
     */
    class DSWDViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_doc, tv_content_doc, tv_hds, tv_time_hd;
        TextView tv_hdr, tv_gz, tv_zw;
        LinearLayout ll_doctor;
        ImageView iv_tx_doc;
        ImageView img01,
                img02, img03,
                img04,
                img05, img06;
        LinearLayout ll03, ll02, ll01_1, ll_hdr;
        TextView tz_gz;
        JZVideoPlayerStandard videoplayer;

        public DSWDViewHolder(View itemView) {
            super(itemView);
            ll_doctor = (LinearLayout) itemView.findViewById(R.id.ll_doctor);
            ll03 = (LinearLayout) itemView.findViewById(R.id.ll03);
            ll02 = (LinearLayout) itemView.findViewById(R.id.ll02);
            ll01_1 = (LinearLayout) itemView.findViewById(R.id.ll01_1);

            ll_hdr = (LinearLayout) itemView.findViewById(R.id.ll_hdr);
            iv_tx_doc = (ImageView) itemView.findViewById(R.id.iv_tx_doc);
            img01 = (ImageView) itemView.findViewById(R.id.img01);
            img02 = (ImageView) itemView.findViewById(R.id.img02);
            img03 = (ImageView) itemView.findViewById(R.id.img03);
            img04 = (ImageView) itemView.findViewById(R.id.img04);
            img05 = (ImageView) itemView.findViewById(R.id.img05);
            img06 = (ImageView) itemView.findViewById(R.id.img06);
            tv_hdr = (TextView) itemView.findViewById(R.id.tv_hdr);
            tv_gz = (TextView) itemView.findViewById(R.id.tv_gz);
            tv_zw = (TextView) itemView.findViewById(R.id.tv_zw);

            tv_title_doc = (TextView) itemView.findViewById(R.id.tv_title_doc);
            tv_content_doc = (TextView) itemView.findViewById(R.id.tv_content_doc);
            tv_hds = (TextView) itemView.findViewById(R.id.tv_hds);
            tv_time_hd = (TextView) itemView.findViewById(R.id.tv_time_hd);
            tz_gz = (TextView) itemView.findViewById(R.id.tz_gz);
            videoplayer = (JZVideoPlayerStandard) itemView.findViewById(R.id.videoplayer);
        }
    }


    /**
     * 定义类似于button控件中的点击事件接口即implement OnClickListener，只是这里的监听在Adapter中
     */
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }


    /**
     * 取消收藏动态
     */
    private void commiteSCTZ(String shoucangId, final int pos) {
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("shoucang_id", shoucangId);
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/shoucang/DeleteShouCang.do")
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure closes the dialog and shows a generic error. The list
                        // is not changed.
                        DialogUtils.closeDialog(dialog);
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("删除帖子", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (code.equals("200")) {
                                    // The dialog is closed before the list changes. The entry at
                                    // the bind-time pos is removed from the shared list.
                                    DialogUtils.closeDialog(dialog);
                                    list.remove(pos);
                                    // A full refresh is used instead of an item-removed notice, so
                                    // every card, and every position captured in its listeners, is
                                    // rebound.
                                    notifyDataSetChanged();
                                } else {
                                    // On a non-200 code the dialog closes and the server's message
                                    // is shown. The entry stays in the list.
                                    DialogUtils.closeDialog(dialog);
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A body without code or message also closes the dialog and shows
                                // the generic error, so the user is not left with an open dialog.
                                DialogUtils.closeDialog(dialog);
                                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });


    }
}
