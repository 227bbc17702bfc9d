/*
 * Feeds a grid of image file paths into an AdapterView and reuses cell views through a ViewHolder
 * stored in each view's tag. setPicsBeen supplies the path list and triggers a refresh; until it
 * is called with a non-null list, getCount reports zero. Each cell loads its path through Glide.
 * Tapping a cell opens PhotoPreview on the whole list, starting at that cell's index.
 */
package com.obtavel.onhealth.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class GridImgAdapter extends BaseAdapter {

    private Activity context;
    private List<String> images;


    public GridImgAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_single_image, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A reused cell may still hold a pending request or the previous path's bitmap, so both
        // are cleared first. An empty path then leaves the cell blank.
        Glide.clear(viewHolder.image);
        viewHolder.image.setImageDrawable(null);
        if (!TextUtils.isEmpty(images.get(position))){
            Log.e("gfgfgg",images.get(position));
            Uri uri = Uri.fromFile(new File(images.get(position)));
            boolean canLoadImage = AndroidLifecycleUtils.canLoadImage(context);
            // When canLoadImage returns false, no request starts and the cell stays empty.
            if (canLoadImage) {
                // Loads a 0.1-scale thumbnail first and then the full image, center-cropped. The
                // placeholder shows while loading, and the broken-image drawable shows on failure.
                Glide.with(context)
                        .load(images.get(position))
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp)
                        .into(viewHolder.image);

            }
        }
        setLifeImage(viewHolder, position, images);
        return convertView;
    }


    /**
     * The listener is replaced on every getView call, so a recycled cell previews from its current
     * position. The cast requires the list given to setPicsBeen to be an ArrayList.
     */
    private void setLifeImage(ViewHolder vh, final int position, final List<String> imgs) {
        vh.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos((ArrayList<String>) imgs)
                        .setCurrentItem(position)
                        .start(context);
            }
        });

    }


    public void setPicsBeen(List<String> images) {
        // A null argument is ignored, which keeps the previous list and skips the refresh.
        if (images != null) {
            this.images = images;
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        ImageView image;

        ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.iv_single);
        }
    }
}
