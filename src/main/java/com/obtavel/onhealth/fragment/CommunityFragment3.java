/*
 * Builds a community home screen with two parts: a tab strip with a pager whose pages come from a
 * server list of tribunes, and a full-screen dialog for picking one of the user's own tribunes to
 * post into. onCreateView inflates the layout, binds the views, wires the clicks and starts the
 * tab request; the adapter and TabLayout are set up only when that response arrives. Tapping the
 * add button reads the stored user type, shows the dialog, and for types 1, 2 or 3 fans out that
 * many icons while requesting the user's tribunes, whose avatars and ids are then bound onto the
 * icons. The dialog and icon fields are shared by showDialog, the network callback and toClass,
 * and are replaced each time the dialog opens.
 */
package com.obtavel.onhealth.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.sq.QZSY;
import com.obtavel.onhealth.bean.sq.TribuneByUserType;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.AllCommunityActivity;
import com.obtavel.onhealth.thecommunitymallactivity.CommunitySearchActivity;
import com.obtavel.onhealth.thecommunitymallactivity.ReleaseCommunityActivity;
import com.obtavel.onhealth.thecommunitymallfragment.ChildCommunityFragment;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

/**
 * Handles its own clicks for the four home-screen views, while the dialog's views get anonymous
 * listeners.
 */
public class CommunityFragment3 extends Fragment implements View.OnClickListener {
    /**
     * Lives in the dialog layout, not the fragment layout, so it and the iv_type fields are null
     * until showDialog first runs and are overwritten on every later run.
     */
    private CardView rl_jia;
    private RelativeLayout rl_all;
    private RelativeLayout rl_qz_jia;
    private TabLayout tl_qz_tab;
    private ViewPager vp_qz_pager;
    /**
     * Holds the two fixed titles followed by the server titles; the pager adapter reads it for
     * both page count and tab text.
     */
    private List<String> titleList;
    /**
     * Always the dialog opened most recently; toClass dismisses whatever this holds at click time.
     */
    private Dialog dialog;
    private ImageView iv_type01;
    private ImageView iv_type02;
    private ImageView iv_type03;
    private EditText et_sousuo;
    private LinearLayout ll_sou;

    /**
     * Android recreates fragments through a public no-argument constructor, so it must stay.
     */
    public CommunityFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community3, container, false);
        initView(view);
        setOnclick();
        // Runs each time the view is created, so returning to this fragment refetches the titles
        // and installs a new adapter.
        getData();
        return view;
    }

    private void initView(View view) {
        rl_all = (RelativeLayout) view.findViewById(R.id.rl_all);
        rl_qz_jia = (RelativeLayout) view.findViewById(R.id.rl_qz_jia);
        et_sousuo = (EditText) view.findViewById(R.id.et_sousuo);
        tl_qz_tab = (TabLayout) view.findViewById(R.id.tl_qz_tab);
        vp_qz_pager = (ViewPager) view.findViewById(R.id.vp_qz_pager);
        ll_sou = (LinearLayout) view.findViewById(R.id.ll_sou);
    }

    private void setOnclick() {
        rl_all.setOnClickListener(this);
        rl_qz_jia.setOnClickListener(this);
        ll_sou.setOnClickListener(this);
        et_sousuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_all://点击进入全部社区界面
                Intent intent = new Intent(getContext(), AllCommunityActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_qz_jia://点击发布社区
                // A missing value defaults to the empty string, which matches none of the known
                // types and ends in the else branch of showDialog.
                String userType = (String) SPUtils.get(getActivity(), "USER_TYPE", "");
                showDialog(userType);
                break;
            case R.id.et_sousuo://点击搜索圈部跳转
                startActivity(new Intent(getActivity(), CommunitySearchActivity.class));
                break;
            case R.id.ll_sou:
                startActivity(new Intent(getActivity(), CommunitySearchActivity.class));
                break;
        }
    }

    private void showDialog(String userType) {
        // A new dialog and view tree are built on each tap rather than reused.
        dialog = new Dialog(getActivity(), R.style.Dialog_FS);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.community_dialog_layout, null, false);
        rl_jia = (CardView) dialogView.findViewById(R.id.rl_jia);
        iv_type01 = (ImageView) dialogView.findViewById(R.id.iv_type01);
        iv_type02 = (ImageView) dialogView.findViewById(R.id.iv_type02);
        iv_type03 = (ImageView) dialogView.findViewById(R.id.iv_type03);
        rl_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A tap anywhere on the dialog's root view closes it.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The content is sized to the raw display width and height in pixels so the dialog covers
        // the whole screen.
        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        int D_width = display.getWidth();
        int D_height = display.getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(D_width, D_height);
        //---------设置布局大小----------------
        dialog.setContentView(dialogView, layoutParams);
        dialog.show();
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");

        // The user type decides how many icons appear: "2" shows three, "3" two and "1" one, and
        // any other value calls jyToken without requesting tribunes. The icons become visible at
        // once, but their images and click targets arrive later from the callback.
        if (userType.equals("2")) {
            iv_type01.setVisibility(View.VISIBLE);
            iv_type02.setVisibility(View.VISIBLE);
            iv_type03.setVisibility(View.VISIBLE);
            getTribuneByUserType(TokenZM.getToken(token));
            // All three animations start together. Icon 1 ends at (-330, 50) after 200 ms, icon 2
            // at (-180, 200) after 400 ms and icon 3 at (-30, 350) after 600 ms, so they finish
            // one after another along a diagonal.
            setAnimator(iv_type01, -330, 50, 200);
            setAnimator(iv_type02, -180, 200, 400);
            setAnimator(iv_type03, -30, 350, 600);
        } else if (userType.equals("3")) {
            iv_type01.setVisibility(View.VISIBLE);
            iv_type02.setVisibility(View.VISIBLE);
            getTribuneByUserType(TokenZM.getToken(token));
            setAnimator(iv_type01, -250, 100, 200);
            setAnimator(iv_type02, -100, 250, 400);
        } else if (userType.equals("1")) {
            iv_type01.setVisibility(View.VISIBLE);
            getTribuneByUserType(TokenZM.getToken(token));
            setAnimator(iv_type01, -250, 200, 200);
        } else {
            PublicUtils.jyToken(getContext(), getActivity());
        }

    }

    /**
     * Animates from the view's current translation to the target x and y, grows the view from 1 to
     * 1.5 times its size and fades it in from transparent, all over the given number of
     * milliseconds.
     */
    private void setAnimator(View view, float x, float y, long time) {
        float X = view.getTranslationX();
        float Y = view.getTranslationY();
        //平移动画
        ObjectAnimator translation_x = ObjectAnimator.ofFloat(view, "translationX", X, x);
        ObjectAnimator translation_y = ObjectAnimator.ofFloat(view, "translationY", Y, y);
        //缩放
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f);
        //渐现动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        //加入到动画集合
        AnimatorSet animSet = new AnimatorSet();
        // Chaining with() makes all five animators start at the same moment rather than in
        // sequence.
        animSet.play(translation_x).with(translation_y).with(scaleX).with(scaleY).with(alpha);
        //执行动画
        animSet.setDuration(time);
        animSet.start();
    }

    //获取社区首页的title数据
    private void getData() {
        // The request is posted without parameters, so the tab list is the same for every user.
        OkHttpUtils.post().url("https://server.example/FHADMINM/api/community/tribune/getSyTribune").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback can fire after the fragment has left its activity; without
                        // this guard the Toast would be given a null context.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        if (response != null) {
                            Log.e("获取社区首页的title", response);
                            // The server signals success with the string code "200" inside the
                            // body, not with the HTTP status.
                            final QZSY qzsy = JsonUtil.parseJsonToBean(response, QZSY.class);
                            if (qzsy.getCode().equals("200")) {
                                // A null or empty list leaves the pager without an adapter and
                                // shows no message.
                                if (qzsy.getData() != null && qzsy.getData().size() > 0) {
                                    // Index 0 is the recommended page and index 1 the followed
                                    // page, so server title i lands at index i + 2.
                                    titleList = new ArrayList<>();
                                    titleList.add("推荐");
                                    titleList.add("关注");
                                    for (int i = 0; i < qzsy.getData().size(); i++) {
                                        titleList.add(qzsy.getData().get(i).getTRIBUNE_TITLE());
                                    }
                                    // The child fragment manager is used because the pages are
                                    // nested inside this fragment.
                                    vp_qz_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                                        @Override
                                        public CharSequence getPageTitle(int position) {
                                            // For positions below the count, the modulo leaves the
                                            // position unchanged.
                                            return titleList.get(position % (titleList.size()));
                                        }

                                        @Override
                                        public Fragment getItem(int position) {

                                            // Each page receives its key under "id": the fixed
                                            // labels for the first two positions and the tribune
                                            // id after that. For example, with three server
                                            // tribunes the count is 5 and position 4 gets the id
                                            // of data item 2.
                                            Fragment fragment = new ChildCommunityFragment();
                                            Bundle bundle = new Bundle();
                                            if (position - 2 < 0) {
                                                if (position - 2 == -2) {
                                                    bundle.putString("id", "推荐");
                                                } else {
                                                    bundle.putString("id", "关注");
                                                }
                                            } else {
                                                // qzsy is captured as final, so pages created later
                                                // read the same list the titles were built from.
                                                bundle.putString("id", qzsy.getData().get(position - 2).getTRIBUNE_ID());
                                            }
                                            fragment.setArguments(bundle);
                                            return fragment;
                                        }

                                        @Override
                                        public int getCount() {
                                            return titleList.size();
                                        }
                                    });
                                    // Builds one tab per page, using getPageTitle for the text.
                                    tl_qz_tab.setupWithViewPager(vp_qz_pager);
                                    tl_qz_tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {
                                            // Selecting a tab moves the pager to the same index.
                                            vp_qz_pager.setCurrentItem(tab.getPosition());
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {

                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {

                                        }
                                    });

                                }
                            } else {
                                // Any code other than "200" shows the server's message.
                                Toast.makeText(getActivity(), qzsy.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * 获取不同类型用户所属圈子
     */
    private void getTribuneByUserType(String token) {
        // PublicUtils.jyToken runs before every request here, the same call showDialog makes for
        // unrecognised user types.
        PublicUtils.jyToken(getContext(),getActivity());
        Map<String, String> params = new HashMap<>();
        // The token, already passed through TokenZM.getToken by the caller, is sent as a form
        // parameter.
        params.put("token", token);
        OkHttpUtils.post().url("https://server.example/FHADMINM/api/community/tribune/getTribuneByUserType")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The icon fields are read when the response arrives, so if the dialog was
                // reopened in the meantime the data goes onto the newer dialog's icons.
                if (getActivity() == null) return;
                if (response != null) {
                    Log.e("获取不同类型用户所属圈子", response);
                    TribuneByUserType tribuneByUserType = JsonUtil.parseJsonToBean(response, TribuneByUserType.class);
                    if (tribuneByUserType.getCode().equals("200")) {
                        if (tribuneByUserType.getData() != null && tribuneByUserType.getData().size() > 0) {
                            // Binding follows the list size, not the user type. With 3 items all
                            // three icons are filled; with 2, the first two; any other non-empty
                            // size, including 1 or 4, fills only the first icon from item 0.
                            if (tribuneByUserType.getData().size() == 3) {//三个
                                // Each avatar is cropped to a circle and cross-faded in over 1000
                                // ms.
                                Glide.with(getActivity()).load(tribuneByUserType.getData().get(0).getTRIBUNE_AVATAR_URL())
                                        .bitmapTransform(new CropCircleTransformation(getContext()))
                                        .crossFade(1000).into(iv_type01);
                                Glide.with(getActivity()).load(tribuneByUserType.getData().get(1).getTRIBUNE_AVATAR_URL())
                                        .bitmapTransform(new CropCircleTransformation(getContext()))
                                        .crossFade(1000).into(iv_type02);
                                Glide.with(getActivity()).load(tribuneByUserType.getData().get(2).getTRIBUNE_AVATAR_URL())
                                        .bitmapTransform(new CropCircleTransformation(getContext()))
                                        .crossFade(1000).into(iv_type03);
                                // Icons get their click target only here, after the data arrives;
                                // until then a tap on an icon does not open the release screen.
                                toClass(iv_type01, tribuneByUserType.getData().get(0).getTRIBUNE_ID());
                                toClass(iv_type02, tribuneByUserType.getData().get(1).getTRIBUNE_ID());
                                toClass(iv_type03, tribuneByUserType.getData().get(2).getTRIBUNE_ID());
                            } else if (tribuneByUserType.getData().size() == 2) {//2个
                                Glide.with(getActivity()).load(tribuneByUserType.getData().get(0).getTRIBUNE_AVATAR_URL())
                                        .bitmapTransform(new CropCircleTransformation(getContext()))
                                        .crossFade(1000).into(iv_type01);
                                Glide.with(getActivity()).load(tribuneByUserType.getData().get(1).getTRIBUNE_AVATAR_URL())
                                        .bitmapTransform(new CropCircleTransformation(getContext()))
                                        .crossFade(1000).into(iv_type02);
                                toClass(iv_type01, tribuneByUserType.getData().get(0).getTRIBUNE_ID());
                                toClass(iv_type02, tribuneByUserType.getData().get(1).getTRIBUNE_ID());
                            } else {//1个
                                Glide.with(getActivity()).load(tribuneByUserType.getData().get(0).getTRIBUNE_AVATAR_URL())
                                        .bitmapTransform(new CropCircleTransformation(getContext()))
                                        .crossFade(1000).into(iv_type01);
                                toClass(iv_type01, tribuneByUserType.getData().get(0).getTRIBUNE_ID());
                            }

                        }
                    } else {
                        // A non-"200" code shows the server's message instead of binding any
                        // icons.
                        Toast.makeText(getActivity(), tribuneByUserType.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //指定圈子跳转
    private void toClass(View view, final String TRIBUNE_ID) {
        // Replaces any earlier listener on the view, so each icon opens only the tribune bound to
        // it most recently.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen tribune id is passed to the release screen under the extra key "id".
                Intent intent = new Intent(getActivity(), ReleaseCommunityActivity.class);
                intent.putExtra("id", TRIBUNE_ID);
                startActivity(intent);
                // Dismissing after starting the activity closes the dialog, so it is gone when the
                // user comes back.
                dialog.dismiss();
            }
        });
    }

}
