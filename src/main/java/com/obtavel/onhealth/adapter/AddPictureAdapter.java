/*
 * Grid of picked photos, each with an editable caption and a trailing add slot. getPhotoPath
 * appends a picked path to imgPath and refreshes the rows. Tapping the add image asks for
 * permission through PermissionUtils; when it is granted, PhotoPicker starts against the hosting
 * TiJiaoBaomingActivity for one photo. Rows below imgPath.size() show a photo and a delete button;
 * the final row is the add slot. Captions in imgInfo are kept in step with the photo positions
 * while rows bind.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.homekbactivity.TiJiaoBaomingActivity;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

public class AddPictureAdapter extends RecyclerView.Adapter<AddPictureAdapter.MyViewHolder> {
    private Context context;  //上下文
    private LayoutInflater inflater;
    public AddpicxqRVAdapter.OnItemClickListener mListener;
    /**
     * Captions indexed like imgPath; empty strings pad the gaps so an index always lines up with
     * its photo.
     */
    private List<String> imgInfo;
    private Map<String, String> map;
    /**
     * Picked photo paths in display order; this list alone decides how many rows there are.
     */
    private List<String> imgPath;
    private View view;

    /**
     * Used both as the permission host and as the activity that receives the PhotoPicker result.
     */
    private TiJiaoBaomingActivity addPictureActivity;

    public AddPictureAdapter(Context context, TiJiaoBaomingActivity activity) {
        super();
        this.context = context;
        this.addPictureActivity = activity;
        inflater = LayoutInflater.from(context);
        map = new HashMap<>();
        imgPath = new ArrayList<>();
        imgInfo = new ArrayList<>();
    }

    @Override
    public AddPictureAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.addpicture_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AddPictureAdapter.MyViewHolder holder, final int position) {
        // A position below imgPath.size() shows a photo; with 2 paths, rows 0 and 1 show photos
        // and row 2 is the add slot.
        if (imgPath.size() > 0 && imgPath.size() > position) {
            Glide.with(context).load(imgPath.get(position)).into(holder.add_img);
            holder.del_img.setVisibility(View.VISIBLE);
        } else {
            Glide.clear(holder.add_img);
            // Restores the layout's original add drawable, which a recycled holder may have had
            // replaced by a Glide load.
            holder.add_img.setImageDrawable(holder.addDrawable);
            holder.del_img.setVisibility(View.GONE);
        }
        holder.add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 4 is handled in mPermissionGrant, which opens the picker once
                // permission is granted.
                PermissionUtils.requestPermission(addPictureActivity, 4, mPermissionGrant);
            }
        });
        if(imgPath.size() > position) {
            holder.add_img.setClickable(false);
        }
        holder.del_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; notifyDataSetChanged rebinds every row,
                // so the captured positions are refreshed afterward.
                imgPath.remove(position);
                // Captions are removed only when one was recorded for this position.
                if (imgInfo.size() > position){
                    imgInfo.remove(position);
                }
                Log.e("imgPath.size===","" + imgPath.size());
                notifyDataSetChanged();
            }
        });

        // Captions are only copied into imgInfo when a row binds, so text typed later is saved on
        // the next rebind. For position 3 with imgInfo size 1, two "" entries are padded and then
        // the caption is added at index 3.
        if (!TextUtils.isEmpty(holder.add_info.getText().toString())) {
            while (imgInfo.size() < position) {
                imgInfo.add("");
            }
            if (imgInfo.size() > position) {
                imgInfo.set(position, holder.add_info.getText().toString());
            } else {
                imgInfo.add(holder.add_info.getText().toString());
            }

        }

        // mListener has no setter here and must be assigned directly; rows bound while it is null
        // get no item click.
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView add_img, del_img;
        EditText add_info;
        Drawable addDrawable;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            add_img = (ImageView) itemView.findViewById(R.id.add_img);
            // Captured before any Glide load, so it keeps the layout's default add image for the
            // add slot.
            addDrawable = add_img.getDrawable();
            del_img = (ImageView) itemView.findViewById(R.id.del_img);
            add_info = (EditText) itemView.findViewById(R.id.add_info);
        }
    }

    // 拍照的回调方法
    public void getPhotoPath(String path) {
        // Empty paths are ignored, so the row count does not change.
        if (!TextUtils.isEmpty(path)) {
            imgPath.add(path);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One row per photo plus the add slot: 0 photos give 1 row, and 3 photos give 4 rows.
        return imgPath.size()>0?imgPath.size()+1:1;
    }

    public interface OnItemClickListener {
        void ItemClickListener(View v, int pos);
    }

    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                // Codes 4 and 7 both open the same single-photo picker.
                case 4:
                case 7:
                    // Picks a single photo, with camera allowed. The hosting activity receives it
                    // under request code PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder()
                            .setShowCamera(true)
                            .setPhotoCount(1)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(addPictureActivity, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };
}
