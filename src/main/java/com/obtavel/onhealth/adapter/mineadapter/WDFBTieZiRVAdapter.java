/*
 * Binds a mixed list of entries into three card layouts, chosen for each item by its TYPE: 1 gives
 * a post card, 2 a question card, and any other value an answer card. The constructor takes the
 * item list, a DataBean whose user fills the author fields of every post card, and a flag string.
 * With flag "0" post cards get a delete control, and with flag "1" the item count is capped at
 * three. onBindViewHolder parses each item's CONTENT into text, image and video entries, fills the
 * holder's views, and wires image taps to Activity_PhotoView. Confirming a delete dialog calls
 * commiteSCTZ, which posts the deletion and, on code "200", removes the entry and redraws the
 * list.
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
import com.obtavel.onhealth.bean.wd.WDFBTiZi;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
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

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is typed on the base RecyclerView.ViewHolder so one adapter can return three
 * unrelated holder classes; onBindViewHolder tells them apart with instanceof.
 */
public class WDFBTieZiRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so commiteSCTZ's removals also shrink the caller's list.
     */
    public List<WDFBTiZi.DataBean.TieziBean> list;
    /**
     * Only its user is read, for the avatar and nickname shown on every type-1 card; the question
     * and answer cards use each item's own user instead.
     */
    private WDFBTiZi.DataBean dataBean;
    /**
     * Read with flag.equals, so it must be non-null: "0" enables the delete row on post cards, and
     * "1" limits getItemCount to three.
     */
    private String flag;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Set only through setOnClickListener; while it is null, onBindViewHolder attaches no item
     * click handler.
     */
    public WDFBTieZiRVAdapter.OnItemClickListener mListener;
    /**
     * Holds the most recently shown delete confirmation, shared by all post cards; commiteSCTZ's
     * callbacks close whichever dialog is stored here.
     */
    Dialog dialog;
    /**
     * Scratch fields written by onCreateViewHolder; only the holder it returns is used.
     */
    private View v;
    private RecyclerView.ViewHolder myHolder;

    /**
     * Stores the arguments and builds the inflater once; the same context is later used for Glide
     * loads, toasts, dialogs and starting Activity_PhotoView.
     */
    public WDFBTieZiRVAdapter(Context context, List<WDFBTiZi.DataBean.TieziBean> list, WDFBTiZi.DataBean dataBean, String flag) {
        this.context = context;
        this.list = list;
        this.dataBean = dataBean;
        this.flag=flag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes only from getItemViewType, so only 1, 2 or 3 arrive here; each picks a
        // layout and the holder class that onBindViewHolder later recognises with instanceof.
        switch (viewType) {
            case 1:
                v = inflater.inflate(R.layout.wdfb_tiezi_item, parent, false);
                myHolder = new TZViewHolder(v);
                break;
            case 2:
                v = inflater.inflate(R.layout.child_community_layout_dswd, parent, false);
                myHolder = new DSWDViewHolder(v);
                break;
            case 3:
                v = inflater.inflate(R.layout.item_answer, parent, false);
                myHolder = new MyViewHolder(v);
                break;
        }
        return myHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // TYPE 1 and 2 map to themselves and every other value maps to 3, e.g. TYPE 0 or 7 both
        // get the answer layout.
        return list.get(position).getTYPE() == 1 ? 1 : (list.get(position).getTYPE() == 2 ? 2 : 3);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Post card: the author comes from dataBean, while time, title, counts, photos, content
        // and the delete row come from the item at this position.
        if (holder instanceof TZViewHolder) {
            // Glide crops the avatar to a circle and fades it in over 1000 ms.
            if (!TextUtils.isEmpty(dataBean.getUser().getUSER_PHOTO())) {
                Glide.with(context).load(dataBean.getUser().getUSER_PHOTO()).
                        bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(((TZViewHolder) holder).iv_head);
            }
            if (!TextUtils.isEmpty(dataBean.getUser().getUSER_NICKNAME())) {
                ((TZViewHolder) holder).tv_name.setText(dataBean.getUser().getUSER_NICKNAME());
            }
            // The else branches write empty text explicitly so a recycled holder does not keep the
            // previous item's time or title.
            if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
                ((TZViewHolder) holder).tv_time.setText(list.get(position).getCREATE_TIME());
            } else {
                ((TZViewHolder) holder).tv_time.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getPOST_TITLE())) {
                ((TZViewHolder) holder).tv_title.setText(list.get(position).getPOST_TITLE());
            } else {
                ((TZViewHolder) holder).tv_title.setText("");
            }
            ((TZViewHolder) holder).tv_liulan.setText("" + list.get(position).getVIEW_COUNT());
            ((TZViewHolder) holder).tv_pinglun.setText("" + list.get(position).getREMARK_COUNT());
            ((TZViewHolder) holder).tv_dianzan.setText("" + list.get(position).getLIKE_COUNT());

            ((TZViewHolder) holder).rv_photo.setVisibility(View.GONE);
            // rv_photo was hidden just above and is shown only when TokenZM.fun turns POST_PHOTOS
            // into a non-empty array; fun is called twice, once for the null test and once to keep
            // the result.
            if (!TextUtils.isEmpty(list.get(position).getPOST_PHOTOS())) {
                if (TokenZM.fun(list.get(position).getPOST_PHOTOS()) != null) {
                    String[] strings1 = TokenZM.fun(list.get(position).getPOST_PHOTOS());
                    if (strings1 != null && strings1.length > 0) {
                        ((TZViewHolder) holder).rv_photo.setVisibility(View.VISIBLE);
                        ((TZViewHolder) holder).rv_photo.setLayoutManager(new FullyGridLayoutManager(context, 4));
                        // Copied into an ArrayList because putStringArrayListExtra needs that
                        // type; final so the click listener below can read it.
                        final ArrayList<String> arrayList = new ArrayList<>();
                        for (String string : strings1) {
                            arrayList.add(string);
                        }
                        final ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(context, arrayList);
                        ((TZViewHolder) holder).rv_photo.setAdapter(imagerRVAdapter);

                        // Tapping photo n opens Activity_PhotoView with the whole list under
                        // "list" and n under "postion", e.g. tapping the third photo sends index
                        // 2.
                        imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                            @Override
                            public void ItemClickListener(View view, int photoIndex) {
                                Intent intent = new Intent(context, Activity_PhotoView.class);
                                intent.putStringArrayListExtra("list", arrayList);
                                intent.putExtra("postion", photoIndex);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            }

            final ArrayList<String> imgLists = new ArrayList<>();
            if (!TextUtils.isEmpty(list.get(position).getCONTENT())) {
                // CONTENT is spliced in as the value of a content key, so it must itself be valid
                // JSON that matches Content's content list; if the parser returns null, the whole
                // block is skipped and the text and video views keep their earlier state.
                String jString = "{'content':" + list.get(position).getCONTENT() + "}";
                List<String> contentList = new ArrayList<>();
                List<String> video = new ArrayList<>();
                Content content = JsonUtil.parseJsonToBean(jString, Content.class);
                if (content != null) {
                    // Each entry is sorted by its type: "1" adds its title to the text list, "2"
                    // to the image list and "3" to the video list; other types are dropped.
                    for (int i = 0; i < content.getContent().size(); i++) {
                        if (content.getContent().get(i).getType().equals("1")) {
                            contentList.add(content.getContent().get(i).getTitle());
                        } else if (content.getContent().get(i).getType().equals("2")) {
                            imgLists.add(content.getContent().get(i).getTitle());
                        } else if (content.getContent().get(i).getType().equals("3")) {
                            video.add(content.getContent().get(i).getTitle());
                        }
                    }

                    // Only the first text entry is shown; when there is none, the content view is
                    // hidden.
                    if (contentList.size() > 0) {
                        ((TZViewHolder) holder).tv_content.setVisibility(View.VISIBLE);
                        ((TZViewHolder) holder).tv_content.setText(contentList.get(0));
                    } else {
                        ((TZViewHolder) holder).tv_content.setVisibility(View.GONE);
                    }
                    // A video takes precedence over content images. Only the first video is set
                    // up, and its thumbnail is loaded from the same address with a fixed query
                    // string appended. With no video, the content images replace rv_photo's
                    // POST_PHOTOS adapter.
                    if (video.size() > 0) {
                        ((TZViewHolder) holder).videoplayer.setVisibility(View.VISIBLE);
                        ((TZViewHolder) holder).videoplayer.setUp(video.get(0), 0, "");
                        Glide.with(context).load(video.get(0) + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,h_600").into(((TZViewHolder) holder).videoplayer.thumbImageView);
                    }else {
                        ((TZViewHolder) holder).videoplayer.setVisibility(View.GONE);
                        if (imgLists != null && imgLists.size() > 0) {
                            ((TZViewHolder) holder).rv_photo.setVisibility(View.VISIBLE);
                            ((TZViewHolder) holder).rv_photo.setLayoutManager(new FullyGridLayoutManager(context, 4));
                            final ImagerRVAdapter imagerRVAdapter = new ImagerRVAdapter(context, imgLists);
                            ((TZViewHolder) holder).rv_photo.setAdapter(imagerRVAdapter);
                            imagerRVAdapter.setOnClickListener(new ImagerRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int photoIndex) {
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
            // Only flag "0" wires the delete row; any other flag hides it.
            if (flag.equals("0")) {
                ((TZViewHolder) holder).ll_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // One listener serves both dialog buttons by view id: cancel just closes
                        // the dialog, while confirm starts the request and leaves closing to
                        // commiteSCTZ's callbacks.
                        dialog = DialogUtils.ShowDialog(context,
                                "删除确认", "删除后不可恢复！是否继续？", "取消", "确定",new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_cancel:
                                                DialogUtils.closeDialog(dialog);
                                                break;
                                            case R.id.tv_confirm:
                                                // position is the value captured when this card was
                                                // bound, not re-read at click time.
                                                commiteSCTZ(list.get(position).getPOST_ID(), position);
                                                break;
                                        }
                                    }
                                });
                        dialog.show();
                    }
                });
            } else {
                ((TZViewHolder) holder).ll_cancle.setVisibility(View.GONE);
            }

        } else if (holder instanceof DSWDViewHolder) {
            // Question card. The user block is shown only when the item has a user, and tz_gz is
            // hidden on every bind.
            if (list.get(position).getUser() != null) {
                ((DSWDViewHolder) holder).ll_hdr.setVisibility(View.VISIBLE);
                ((DSWDViewHolder) holder).tz_gz.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_NICKNAME())) {
                    ((DSWDViewHolder) holder).tv_hdr.setText(list.get(position).getUser().getUSER_NICKNAME());
                } else {
                    ((DSWDViewHolder) holder).tv_hdr.setText("");
                }
                if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_PHOTO())) {
                    Glide.with(context).load(list.get(position).getUser().getUSER_PHOTO()).
                            bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).
                            into(((DSWDViewHolder) holder).iv_tx_doc);
                } else {
                    Glide.clear(((DSWDViewHolder) holder).iv_tx_doc);
                }
                if (!TextUtils.isEmpty(list.get(position).getUser().getZHUANJIA_ZHIWEI())) {
                    ((DSWDViewHolder) holder).tv_zw.setText(list.get(position).getUser().getZHUANJIA_ZHIWEI());
                } else {
                    ((DSWDViewHolder) holder).tv_zw.setText("");
                }
                // When IS_GUANZHU is empty, tv_gz keeps whatever text it last had.
                if (!TextUtils.isEmpty(list.get(position).getUser().getIS_GUANZHU())) {
                    if (list.get(position).getUser().getIS_GUANZHU().equals("1")) {
                        ((DSWDViewHolder) holder).tv_gz.setText("已关注");
                    } else {
                        ((DSWDViewHolder) holder).tv_gz.setText("未关注");
                    }
                }
            }else {
                ((DSWDViewHolder) holder).ll_hdr.setVisibility(View.GONE);
            }



            // Collects the item's file paths in order; this list is what the photo viewer receives
            // when a FileList image is tapped.
            final ArrayList<String> arrayList = new ArrayList<>();
            if (list.get(position).getFileList() != null) {
                for (int i = 0; i < list.get(position).getFileList().size(); i++) {
                    arrayList.add(list.get(position).getFileList().get(i).getFILE_PATH());
                }

                // showImg only attaches tap handlers, and each index matches the slot's place in
                // its row: img01–img03 use 0–2 in the three-image row, img04–img05 use 0–1 in the
                // two-image row, and img06 uses 0 as the single image.
                showImg(((DSWDViewHolder) holder).img01, arrayList, 0);
                showImg(((DSWDViewHolder) holder).img02, arrayList, 1);
                showImg(((DSWDViewHolder) holder).img03, arrayList, 2);
                showImg(((DSWDViewHolder) holder).img04, arrayList, 0);
                showImg(((DSWDViewHolder) holder).img05, arrayList, 1);
                showImg(((DSWDViewHolder) holder).img06, arrayList, 0);


                // The row is chosen by file count: 1 uses ll01_1 and img06, 2 uses ll02 with img04
                // and img05, and 3 or more uses ll03 with only the first three files. With 5
                // files, ll03 shows files 0, 1 and 2, and tapping img03 opens the viewer at index
                // 2 with all five paths.
                if (list.get(position).getFileList().size() > 0) {
                    if (list.get(position).getFileList().size() == 1) {
                        ((DSWDViewHolder) holder).ll01_1.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).ll02.setVisibility(View.GONE);
                        ((DSWDViewHolder) holder).ll03.setVisibility(View.GONE);
                        Glide.with(context).load(list.get(position).getFileList().get(0).getFILE_PATH()).into(((DSWDViewHolder) holder).img06);
                    }

                    if (list.get(position).getFileList().size() == 2) {
                        ((DSWDViewHolder) holder).ll02.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).ll01_1.setVisibility(View.GONE);
                        ((DSWDViewHolder) holder).ll03.setVisibility(View.GONE);
                        Glide.with(context).load(list.get(position).getFileList().get(0).getFILE_PATH()).into(((DSWDViewHolder) holder).img04);
                        Glide.with(context).load(list.get(position).getFileList().get(1).getFILE_PATH()).into(((DSWDViewHolder) holder).img05);
                    }

                    if (list.get(position).getFileList().size() >= 3) {
                        ((DSWDViewHolder) holder).ll03.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).ll02.setVisibility(View.GONE);
                        ((DSWDViewHolder) holder).ll01_1.setVisibility(View.GONE);
                        Glide.with(context).load(list.get(position).getFileList().get(0).getFILE_PATH()).into(((DSWDViewHolder) holder).img01);
                        Glide.with(context).load(list.get(position).getFileList().get(1).getFILE_PATH()).into(((DSWDViewHolder) holder).img02);
                        Glide.with(context).load(list.get(position).getFileList().get(2).getFILE_PATH()).into(((DSWDViewHolder) holder).img03);
                    }
                }

            }

            if (!TextUtils.isEmpty(list.get(position).getQUESTION_TITLE())) {
                ((DSWDViewHolder) holder).tv_title_doc.setText(list.get(position).getQUESTION_TITLE());
            } else {
                ((DSWDViewHolder) holder).tv_title_doc.setText("");
            }

            // CONTENT is parsed the same way as on the post card, into text, image and video
            // lists.
            if (!TextUtils.isEmpty(list.get(position).getCONTENT())) {
                String contents = "{'content':" + list.get(position).getCONTENT() + "}";
                List<String> contentList = new ArrayList<>();
                ArrayList<String> imgLists = new ArrayList<>();
                List<String> video = new ArrayList<>();
                Content content = JsonUtil.parseJsonToBean(contents, Content.class);
                if (content != null) {
                    for (int i = 0; i < content.getContent().size(); i++) {
                        if (content.getContent().get(i).getType().equals("1")) {
                            contentList.add(content.getContent().get(i).getTitle());
                        } else if (content.getContent().get(i).getType().equals("2")) {
                            imgLists.add(content.getContent().get(i).getTitle());
                        } else if (content.getContent().get(i).getType().equals("3")) {
                            video.add(content.getContent().get(i).getTitle());
                        }
                    }


                    if (contentList.size() > 0) {
                        ((DSWDViewHolder) holder).tv_content_doc.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).tv_content_doc.setText(contentList.get(0));
                    } else {
                        ((DSWDViewHolder) holder).tv_content_doc.setVisibility(View.GONE);
                    }

                    if (video.size() > 0) {
                        ((DSWDViewHolder) holder).videoplayer.setVisibility(View.VISIBLE);
                        ((DSWDViewHolder) holder).videoplayer.setUp(video.get(0), 0, "");
                        Glide.with(context).load(video.get(0) + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,h_600").into(((DSWDViewHolder) holder).videoplayer.thumbImageView);
                    }else {
                        ((DSWDViewHolder) holder).videoplayer.setVisibility(View.GONE);

                        // When CONTENT has images and no video, these handlers and the row
                        // visibility below override those set from FileList, because the same six
                        // slots are reused.
                        if (imgLists.size() > 0) {
                            showImg(((DSWDViewHolder) holder).img01, imgLists, 0);
                            showImg(((DSWDViewHolder) holder).img02, imgLists, 1);
                            showImg(((DSWDViewHolder) holder).img03, imgLists, 2);
                            showImg(((DSWDViewHolder) holder).img04, imgLists, 0);
                            showImg(((DSWDViewHolder) holder).img05, imgLists, 1);
                            showImg(((DSWDViewHolder) holder).img06, imgLists, 0);
                        }

                        // Rows are hidden only when both FileList and content images are empty;
                        // with content images empty but FileList paths present, the FileList rows
                        // set above stay.
                        if (imgLists.size() >= 3) {
                            ((DSWDViewHolder) holder).ll03.setVisibility(View.VISIBLE);
                            ((DSWDViewHolder) holder).ll02.setVisibility(View.GONE);
                            ((DSWDViewHolder) holder).ll01_1.setVisibility(View.GONE);
                            List<ImageView> imgList = new ArrayList<>();
                            imgList.add(((DSWDViewHolder) holder).img01);
                            imgList.add(((DSWDViewHolder) holder).img02);
                            imgList.add(((DSWDViewHolder) holder).img03);
                            // The three views of the ll03 row are paired in order with the first
                            // three content images; any further images appear only in the viewer.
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
            // Appending "" always gives a non-empty string, so the label is always written, e.g. 4
            // becomes "4 回答".
            if (!TextUtils.isEmpty(list.get(position).getANSWER_COUNT() + "")) {
                ((DSWDViewHolder) holder).tv_hds.setText(list.get(position).getANSWER_COUNT() + " 回答");
            }

            if (!TextUtils.isEmpty(list.get(position).getCREATE_TIME())) {
                ((DSWDViewHolder) holder).tv_time_hd.setText(list.get(position).getCREATE_TIME());
            } else {
                ((DSWDViewHolder) holder).tv_time_hd.setText("");
            }


        } else {
            // Answer card. "1".equals treats a null IS_GUANZHU as not followed, and the position
            // text is hidden rather than blanked when it is empty.
            if (list.get(position).getUser() != null) {
                if (!TextUtils.isEmpty(list.get(position).getUser().getUSER_PHOTO())) {
                    Glide.with(context).load(list.get(position).getUser().getUSER_PHOTO())
                            .bitmapTransform(new CropCircleTransformation(context))
                            .crossFade(1000)
                            .into(((MyViewHolder) holder).iv_touxiang);
                } else {
                    Glide.clear(((MyViewHolder) holder).iv_touxiang);
                }
                if (!TextUtils.isEmpty(list.get(position).getUser().getZHUANJIA_NAME())) {
                    ((MyViewHolder) holder).tv_name.setText(list.get(position).getUser().getZHUANJIA_NAME());
                } else {
                    ((MyViewHolder) holder).tv_name.setText("");
                }

                if ("1".equals(list.get(position).getUser().getIS_GUANZHU())) {
                    ((MyViewHolder) holder).tv_gz.setText("已关注");
                } else {
                    ((MyViewHolder) holder).tv_gz.setText("未关注");
                }
                if (!TextUtils.isEmpty(list.get(position).getUser().getZHUANJIA_ZHIWEI())) {
                    ((MyViewHolder) holder).tv_zw.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_zw.setText(list.get(position).getUser().getZHUANJIA_ZHIWEI());
                } else {
                    ((MyViewHolder) holder).tv_zw.setVisibility(View.GONE);
                }

            }

            if (!TextUtils.isEmpty(list.get(position).getANSWER_CONTENT())) {
                ((MyViewHolder) holder).tv_answer.setText(list.get(position).getANSWER_CONTENT());
            } else {
                ((MyViewHolder) holder).tv_answer.setText("");
            }
        }

        // The handler reads getLayoutPosition at click time, so after commiteSCTZ removes an entry
        // and redraws, the reported position matches the current layout.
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

    /**
     * With 5 items, flag "1" gives 3 and flag "0" gives 5; with 2 items the count is 2 for any
     * flag, because the flag is only consulted above three.
     */
    @Override
    public int getItemCount() {
        // with flag "1" at most three items are shown
        return list.size()<=3 ? list.size() : (flag.equals("1") ? 3 : list.size());
    }

    /**
     * Replaces any earlier listener; it is only attached to holders bound after this call.
     */
    public void setOnClickListener(WDFBTieZiRVAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the tapped item view and its layout position at the moment of the tap.
     */
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Holds the views of wdfb_tiezi_item, looked up once after AutoUtils.autoSize has been applied
     * to the inflated view.
     */
    public class TZViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_cancle;
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        TextView tv_content;
        TextView tv_liulan;
        TextView tv_pinglun;
        TextView tv_dianzan;
        ImageView iv_head;
        ImageView img01;
        ImageView img02;
        ImageView img03;
        ImageView img04;
        ImageView img05;
        ImageView img06;
        ImageView img07;
        ImageView img08;
        LinearLayout ll_liulan;
        LinearLayout ll_pinglun;
        LinearLayout ll_dianzan;
        LinearLayout ll03;
        LinearLayout ll02;
        LinearLayout ll01_1;
        LinearLayout ll01_2;
        LinearLayout ll01_3;
        RecyclerView rv_photo;
        JZVideoPlayerStandard videoplayer;


        public TZViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            img01 = (ImageView) itemView.findViewById(R.id.img01);
            img02 = (ImageView) itemView.findViewById(R.id.img02);
            img03 = (ImageView) itemView.findViewById(R.id.img03);
            img04 = (ImageView) itemView.findViewById(R.id.img04);
            img05 = (ImageView) itemView.findViewById(R.id.img05);
            img06 = (ImageView) itemView.findViewById(R.id.img06);
            img07 = (ImageView) itemView.findViewById(R.id.img07);
            img08 = (ImageView) itemView.findViewById(R.id.img08);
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
            ll03 = (LinearLayout) itemView.findViewById(R.id.ll03);
            ll02 = (LinearLayout) itemView.findViewById(R.id.ll02);
            ll01_1 = (LinearLayout) itemView.findViewById(R.id.ll01_1);
            ll01_2 = (LinearLayout) itemView.findViewById(R.id.ll01_2);
            ll01_3 = (LinearLayout) itemView.findViewById(R.id.ll01_3);
            rv_photo = (RecyclerView) itemView.findViewById(R.id.rv_photo);
            videoplayer=(JZVideoPlayerStandard)itemView. findViewById(R.id.videoplayer);

        }

    }

    /**
     * Holds the views of child_community_layout_dswd; unlike the other two holders, it does not
     * call AutoUtils.autoSize.
     */
    class DSWDViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_doctor;
        LinearLayout ll03;
        LinearLayout ll02;
        LinearLayout ll01_1;
        LinearLayout ll_hdr;
        ImageView iv_tx_doc;
        ImageView img01;
        ImageView img02;
        ImageView img03;
        ImageView img04;
        ImageView img05;
        ImageView img06;
        TextView tv_hdr;
        TextView tv_gz;
        TextView tv_zw;
        TextView tv_title_doc;
        TextView tv_content_doc;
        TextView tv_hds;
        TextView tv_time_hd;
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
            videoplayer=(JZVideoPlayerStandard)itemView. findViewById(R.id.videoplayer);

        }
    }

    /**
     * Holds the views of item_answer, after AutoUtils.autoSize has been applied.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        LinearLayout ll_item;
        ImageView iv_touxiang;
        TextView tv_name;
        TextView tv_gz;
        TextView tv_zw;
        TextView tv_answer;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);

            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            iv_touxiang = (ImageView) itemView.findViewById(R.id.iv_touxiang);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_gz = (TextView) itemView.findViewById(R.id.tv_gz);
            tv_zw = (TextView) itemView.findViewById(R.id.tv_zw);
            tv_answer = (TextView) itemView.findViewById(R.id.tv_answer);

        }
    }

    /**
     * Only sets a tap handler and loads nothing. A tap opens Activity_PhotoView with the full list
     * and index i, so the caller pairs each slot with the index of the image loaded into it.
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
     * Reads the stored TOKEN (defaulting to "") through SPUtils, passes it through
     * TokenZM.getToken, and form-posts it with POST_ID to a fixed endpoint.
     */
    private void commiteSCTZ(String id, final int pos) {
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("POST_ID", id);
        map.put("token", TokenZM.getToken(mytoken));
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/fabu/DeleteTieZi.do");
        postFormBuilder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a transport failure, the dialog is closed and a generic error toast is shown.
                DialogUtils.closeDialog(dialog);
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null response does nothing, so the dialog stays open.
                if (response != null) {
                    Log.e("删除帖子", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when code or message is missing, which
                        // the catch below turns into the generic error toast.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            DialogUtils.closeDialog(dialog);
                            // pos is the bind-time position; notifyDataSetChanged then rebinds
                            // every item, so later delete buttons capture the shifted positions.
                            list.remove(pos);
                            notifyDataSetChanged();
                        } else {
                            DialogUtils.closeDialog(dialog);
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogUtils.closeDialog(dialog);
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }
}
