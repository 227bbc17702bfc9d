/*
 * Full-screen image viewer that pages through URLs from the "list" extra, starting at the index in
 * the "postion" extra. PhotoViewAdapter inflates one zoomable page per position and loads it with
 * Glide. The "tag" extra decides whether each URL gets the fixed path suffix. A tap on any image
 * finishes the activity. mPhotoView and mAttacher are overwritten by each page as it is created,
 * so they refer to the most recently instantiated page.
 */
package com.obtavel.onhealth.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.view.PhotoViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class Activity_PhotoView extends Activity implements PhotoViewAttacher.OnViewTapListener {
    private PhotoViewPager mViewPager;
    private PhotoViewAdapter mAdapter;
    private ArrayList<String> mImgUrls_list;
    private PhotoView mPhotoView;
    private PhotoViewAttacher mAttacher;
    /**
     * Fixed query string appended to each image URL when no "tag" extra was passed.
     */
    private String path="?x-oss-process=image/resize,w_720,h_1280/auto-orient,1/quality,q_90/format,jpg/watermark,image_c2h1aXlpbjIwMTcwOTA1MTQ0OTA4MS5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUsUF84MA==,t_70,g_center,x_200,y_300,se_50";
    private String   tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoviewpager);
        initView();
        initData();
    }
    //从Intent对象中获取值,设置数据源和适配器
    private void initData() {
        // The extra key is spelled "postion"; without it the pager opens at index 0.
        int currentItem = getIntent().getIntExtra("postion", 0);
        mImgUrls_list = getIntent().getStringArrayListExtra("list");
        tag = getIntent().getStringExtra("tag");
        mAdapter = new PhotoViewAdapter();
        // The adapter is set before setCurrentItem, so the start index is checked against a known
        // page count.
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentItem);

    }
    private void initView() {
        mViewPager = (PhotoViewPager) findViewById(R.id.mPvp);
        mPhotoView = (PhotoView) findViewById(R.id.photo);

    }
    //获取图片点击手势
    @Override
    public void onViewTap(View view, float x, float y) {
        finish();
    }


    //适配器内使用Glide加载图片
    class PhotoViewAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = View.inflate(Activity_PhotoView.this, R.layout.adapter_photo, null);
            mPhotoView = (PhotoView) v.findViewById(R.id.photo);
            // A tag of "1" loads the raw URL and a null tag loads the URL plus the suffix. Any
            // other tag loads nothing, leaving that page blank.
            if (tag!=null){
                if (tag.equals("1")){
                    Glide.with(Activity_PhotoView.this).load(mImgUrls_list.get(position)).into(mPhotoView);
                }
            }else {
                Glide.with(Activity_PhotoView.this).load(mImgUrls_list.get(position)+path).into(mPhotoView);
            }
            // Each page gets its own attacher so that taps on it reach onViewTap.
            mAttacher = new PhotoViewAttacher(mPhotoView);
            mAttacher.setOnViewTapListener(Activity_PhotoView.this);
            // The inflated view itself is returned as the page key, which matches the identity
            // test in isViewFromObject.
            container.addView(v);

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mAttacher = null;
            container.removeView((View) object);
        }
        @Override
        public int getCount() {
            // Requires the "list" extra; the page count is read straight from it.
            return mImgUrls_list.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
