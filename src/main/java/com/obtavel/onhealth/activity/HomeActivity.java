/*
 * Builds a home screen that shows a looping carousel of five locally defined cases, a row of
 * indicator dots with a sliding red marker, and buttons that open other screens or the phone
 * dialer. initData fills arrayList, setView looks up the views and wires the header buttons, and
 * setData adds one dot per entry, attaches MyAdapter and starts initEvent. The adapter and the
 * page listener both map a huge page position onto an entry with position % arrayList.size(), so
 * arrayList must be filled and non-empty before setData runs. Two click paths first call
 * PublicUtils.isToken2 and start their screen only from the listener callback.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.AllCrowdfundingList;
import com.obtavel.onhealth.bean.HomeLunbo;
import com.obtavel.onhealth.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HomeActivity extends BasemeActivity {


    private ViewPager mVp;

    /**
     * Pixel gap between the left edges of the first two dots; with 20px dots and a 20px left
     * margin this is 40. It stays 0 until the first layout pass, so the red dot does not move
     * before then.
     */
    private int distance;

    /**
     * Carousel entries; their count is the modulus for every page-to-entry mapping and sets how
     * many dots are drawn.
     */
    private ArrayList<HomeLunbo> arrayList;
    private LinearLayout ll_points;
    /**
     * Red marker dot, moved horizontally by changing its leftMargin as pages scroll.
     */
    private View mView;


    private int[] sorce;
    private RelativeLayout rl_fqzc;
    private Button bt_fqck;
    private LinearLayout ll_dianhua;
    private List<AllCrowdfundingList.DataBean> data;
    private List<AllCrowdfundingList.DataBean.FileListBean> fileList;
    private List<AllCrowdfundingList.DataBean> mDataList;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home);
        // Fills arrayList during layout setup; setData divides by its size, so it must not be
        // empty there.
        initData();
    }


    /**
     * Builds the carousel entries from drawable resources and string literals; nothing is loaded
     * from the network.
     */
    private void initData() {

        arrayList = new ArrayList<>();

        ArrayList<Integer> wuhaoPhotos = new ArrayList<>();
        wuhaoPhotos.add(R.drawable.wh_a);
        wuhaoPhotos.add(R.drawable.wh_cccc);
        wuhaoPhotos.add(R.drawable.wh_d);
        wuhaoPhotos.add(R.drawable.wh_qq);
        // Each entry gets exactly four photos because instantiateItem reads photo indexes 0 to 3
        // without checking the list size.
        arrayList.add(new HomeLunbo("李*，快点好起来吧，爸爸妈妈带你回家", R.drawable.wuhao, "晴天", "2017-04-12", "100000", "47964", "957", wuhaoPhotos));


        ArrayList<Integer> yujunxiPhotos = new ArrayList<>();
        yujunxiPhotos.add(R.drawable.yjx_c);
        yujunxiPhotos.add(R.drawable.yjx_d);
        yujunxiPhotos.add(R.drawable.yjx_llvr);
        yujunxiPhotos.add(R.drawable.yjx_nmbmm);
        arrayList.add(new HomeLunbo("宝贝王**，你知道我很爱你吗", R.drawable.yujunxi, "小雨", "2017-05-16", "60000", "21671", "1315", yujunxiPhotos));


        ArrayList<Integer> cimaPhotos = new ArrayList<>();
        cimaPhotos.add(R.drawable.cmay_aaafg);
        cimaPhotos.add(R.drawable.cmay_g);
        cimaPhotos.add(R.drawable.cmay_gg);
        cimaPhotos.add(R.drawable.cmay_s);
        arrayList.add(new HomeLunbo("慈母哀音：为儿求助", R.drawable.cima, "晨星", "2017-03-09", "60000", "10625", "365", cimaPhotos));

        ArrayList<Integer> qingnianPhotos = new ArrayList<>();
        qingnianPhotos.add(R.drawable.qn_k);
        qingnianPhotos.add(R.drawable.qn_llv);
        qingnianPhotos.add(R.drawable.qn_nmb);
        qingnianPhotos.add(R.drawable.qn_x);
        arrayList.add(new HomeLunbo("音乐青年身残志坚，罹患脑瘤梦死他乡", R.drawable.qingnian, "微光", "2017-04-23", "50000", "11970", "441", qingnianPhotos));

        ArrayList<Integer> fuzhongPhotos = new ArrayList<>();
        fuzhongPhotos.add(R.drawable.fzqx_aaaf);
        fuzhongPhotos.add(R.drawable.fzqx_ff);
        fuzhongPhotos.add(R.drawable.fzqx_ll);
        fuzhongPhotos.add(R.drawable.fzqx_nm);
        arrayList.add(new HomeLunbo("负重前行，只为多爱你一天", R.drawable.fuzhong, "暖阳", "2017-06-13", "120000", "27435", "748", fuzhongPhotos));


    }

    @Override
    protected void setView() {
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        RelativeLayout rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        // The right-hand header button is shown only on this screen and opens
        // MyCrowdfundingActivity through the same isToken2 callback pattern as rl_fqzc.
        rl_wd.setVisibility(View.VISIBLE);

        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MyCrowdfundingActivity is started only from inside the LoginListener callback,
                // never directly in this click handler.
                PublicUtils publicUtils = new PublicUtils();
                publicUtils.isToken2(HomeActivity.this);
                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        Intent intent = new Intent(HomeActivity.this, MyCrowdfundingActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });


        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("得上健康筹");
        /**
         * 初始化控件
         */
        mVp = (ViewPager) fvbi(R.id.viewpager);
        ll_points = (LinearLayout) fvbi(R.id.ll_points);
        mView = findViewById(R.id.v_redpoint);
        ll_dianhua = (LinearLayout) fvbi(R.id.ll_dianhua);
        rl_fqzc = (RelativeLayout) fvbi(R.id.rl_fqzc);


    }


    @Override
    protected void setData() {

        rl_fqzc.setOnClickListener(this);
        ll_dianhua.setOnClickListener(this);


        /**
         * 设置数据
         */
        for (int i = 0; i < arrayList.size(); i++) {
            // One 20x20 white circle per entry; every dot after the first gets a 20px left margin,
            // which fixes the spacing that initEvent measures.
            View v = new View(getApplicationContext());
            v.setBackgroundResource(R.drawable.circle_white);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            if (i != 0) {
                params.leftMargin = 20;
            }
            v.setLayoutParams(params);
            ll_points.addView(v);
        }

        mVp.setAdapter(new MyAdapter());
        // Starts near the middle of the adapter's Integer.MAX_VALUE pages so the user can swipe
        // both ways. Example: 1073741823 % 5 = 3, so the start page is 1073741820, which maps to
        // entry 0 and lines up with the first dot.
        int startPage = Integer.MAX_VALUE / 2;

        int extra = startPage % arrayList.size();
        startPage = startPage - extra;
        mVp.setCurrentItem(startPage);

        initEvent();


    }

    private void initEvent() {
        /**
         * 获取点间距
         */
        mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Needs at least two dots. The listener is never removed, so the gap is measured
                // again on every global layout pass.
                distance = ll_points.getChildAt(1).getLeft() - ll_points.getChildAt(0).getLeft();
                Log.d("两点间距", distance + "测出来了");
            }
        });

        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                // The page position is reduced to an entry index so the marker always lands on one
                // of the dots.
                int index = position % arrayList.size();

                // Example: index 2, offset 0.5, distance 40 gives 100, so the marker sits halfway
                // between the third and fourth dots.
                float leftmargin = (index + positionOffset) * distance;
                // The cast requires the red dot's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mView.getLayoutParams();
                params.leftMargin = Math.round(leftmargin);

                mView.setLayoutParams(params);
                Log.d("红点在这", leftmargin + "");
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.rl_fqzc:
                // The screen is started from the isToken2 callback rather than directly; the FQZC
                // extra is set to true for DSJKCActivity.
                PublicUtils publicUtils = new PublicUtils();
                publicUtils.isToken2(HomeActivity.this);
                publicUtils.setOnClickListener(new PublicUtils.LoginListener() {
                    @Override
                    public void ItemClickListener() {
                        Intent intent1 = new Intent(HomeActivity.this, DSJKCActivity.class);
                        intent1.putExtra("FQZC", true);
                        startActivity(intent1);
                    }
                });

                break;
            case R.id.ll_dianhua:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent("android.intent.action.DIAL", Uri
                        .parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

        }
    }


    /**
     * viewpager和图展示
     */
   public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // An effectively endless page count lets the carousel loop; real content repeats every
            // arrayList.size() pages.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key object, so identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each new page is inflated fresh and filled from the entry its position maps to, so
            // pages that share an entry index show the same content.
            int index = position % arrayList.size();

            View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.vp_item, container, false);

            TextView tv_baoti = (TextView) view.findViewById(R.id.tv_baoti);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
            TextView tv_mbje = (TextView) view.findViewById(R.id.tv_mbje);
            TextView tv_ycje = (TextView) view.findViewById(R.id.tv_ycje);
            TextView tv_jzrc = (TextView) view.findViewById(R.id.tv_jzrc);
            ImageView iv_1 = (ImageView) view.findViewById(R.id.iv_1);
            ImageView iv_2 = (ImageView) view.findViewById(R.id.iv_2);
            ImageView iv_3 = (ImageView) view.findViewById(R.id.iv_3);
            ImageView iv_4 = (ImageView) view.findViewById(R.id.iv_4);
            ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);

            tv_baoti.setText(arrayList.get(index).getTitle());
            tv_jzrc.setText(arrayList.get(index).getCzcs());
            tv_time.setText(arrayList.get(index).getTime());
            tv_mbje.setText(arrayList.get(index).getMbje());
            tv_ycje.setText(arrayList.get(index).getYcje());
            tv_name.setText(arrayList.get(index).getName());

            // The avatar is cropped to a circle and fades in over 1000 ms.
            Glide.with(HomeActivity.this).load(arrayList.get(index).getHead()).bitmapTransform(new CropCircleTransformation(HomeActivity.this)).crossFade(1000).into(iv_head);

            // The four photo slots are filled in list order from the entry's photo resource ids.
            Glide.with(HomeActivity.this).load(arrayList.get(index).photo.get(0)).into(iv_1);
            Glide.with(HomeActivity.this).load(arrayList.get(index).photo.get(1)).into(iv_2);
            Glide.with(HomeActivity.this).load(arrayList.get(index).photo.get(2)).into(iv_3);
            Glide.with(HomeActivity.this).load(arrayList.get(index).photo.get(3)).into(iv_4);

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            int index = position % arrayList.size();
            // The object is the view returned by instantiateItem, so removing it undoes the
            // addView made there.
            container.removeView((View) object);
        }
    }


}
