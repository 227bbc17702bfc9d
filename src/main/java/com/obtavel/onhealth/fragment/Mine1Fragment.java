package com.obtavel.onhealth.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.MyInfo;
import com.obtavel.onhealth.bean.wd.MyYSInfo;
import com.obtavel.onhealth.mineactivity.PersonalDataActivity;
import com.obtavel.onhealth.mineactivity.YSPersonalDataActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.HttpUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import okhttp3.Call;

/**
 * 我的：登录后显示头像、昵称和手机号，点击进入个人资料；未登录时点击去登录
 */
public class Mine1Fragment extends Fragment implements View.OnClickListener {
    private ImageView iv_user_photo;
    private TextView tv_nickname;
    private TextView tv_phone;
    private String user_type;
    private MyInfo.DataBean myInfo;
    private MyYSInfo.DataBean myYSInfo;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mine1, container, false);
        LinearLayout ll_grxx = (LinearLayout) v.findViewById(R.id.ll_grxx);
        ll_grxx.setOnClickListener(this);
        iv_user_photo = (ImageView) v.findViewById(R.id.iv_user_photo);
        tv_nickname = (TextView) v.findViewById(R.id.tv_nickname);
        tv_phone = (TextView) v.findViewById(R.id.tv_phone);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        user_type = (String) SPUtils.get(getActivity(), "USER_TYPE", "");
        if (PublicUtils.isToken(getActivity())) {
            commiteGRXX();
        } else {
            myInfo = null;
            myYSInfo = null;
            tv_nickname.setText("未登录");
            tv_phone.setText("");
        }
    }

    /**
     * 获取我的信息，医生(USER_TYPE为3)按医生信息解析
     */
    private void commiteGRXX() {
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("TOKEN", TokenZM.getToken(token));
        OkHttpUtils.post().url(HttpUtils.selectUser).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null && getActivity() != null) {
                    Log.e("我的信息", response);
                    if ("3".equals(user_type)) {
                        MyYSInfo info = JsonUtil.parseJsonToBean(response, MyYSInfo.class);
                        if (info == null) {
                            Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (info.getCode().equals("200") && info.getData() != null) {
                            myYSInfo = info.getData();
                            setData(myYSInfo.getUSER_NICKNAME(), myYSInfo.getUSER_CELLPHONE(), myYSInfo.getUSER_PHOTO());
                        } else {
                            PublicUtils.JyMessage(info.getMessage(), getActivity(), getActivity());
                        }
                    } else {
                        MyInfo info = JsonUtil.parseJsonToBean(response, MyInfo.class);
                        if (info == null) {
                            Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (info.getCode().equals("200") && info.getData() != null) {
                            myInfo = info.getData();
                            setData(myInfo.getUSER_NICKNAME(), myInfo.getUSER_CELLPHONE(), myInfo.getUSER_PHOTO());
                        } else {
                            PublicUtils.JyMessage(info.getMessage(), getActivity(), getActivity());
                        }
                    }
                }
            }
        });
    }

    private void setData(String nickname, String phone, String photo) {
        tv_nickname.setText(nickname);
        tv_phone.setText(phone);
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(getActivity()).load(photo)
                    .bitmapTransform(new CropCircleTransformation(getActivity()))
                    .into(iv_user_photo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_grxx://个人资料
                if (!PublicUtils.isToken(getActivity())) {
                    PublicUtils.Login(getActivity());
                } else if ("3".equals(user_type) && myYSInfo != null) {
                    Intent intent = new Intent(getActivity(), YSPersonalDataActivity.class);
                    intent.putExtra("GRXX", myYSInfo);
                    startActivity(intent);
                } else if (myInfo != null) {
                    Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
                    intent.putExtra("GRXX", myInfo);
                    startActivity(intent);
                }
                break;
        }
    }
}
