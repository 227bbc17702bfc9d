/*
 * Shows one image full screen. It takes the "photo" string extra from the launching intent, loads
 * it into a zoomable PhotoView with Glide, and closes the screen on a tap.
 */
package com.obtavel.onhealth.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 点击图片之后放大显示图片
 */
public class PhotoViewD extends AppCompatActivity {

    private PhotoView iv_photo2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo);
        String photo = getIntent().getStringExtra("photo");
        Log.e("图片路径", photo);
        iv_photo2 = (PhotoView) findViewById(R.id.iv_photo2);
        // Glide.with(this) ties the load to this activity's lifecycle, so the request is dropped
        // once the viewer finishes.
        Glide.with(this)
                .load(photo)
                .into(iv_photo2);

        // Both tap callbacks call finish(), so a tap on the image or beside it closes the viewer.
        iv_photo2.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }

            public void onOutsidePhotoTap() {
                finish();

            }
        });
    }


}
