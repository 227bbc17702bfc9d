/*
 * Builds the mine page: onCreateView wires the profile row and every listed row to onClick, and
 * onResume rereads USER_TYPE and the token each time the page shows. When logged in, commiteGRXX
 * posts the token, parses the reply as MyYSInfo or MyInfo by user type, stores the bean and fills
 * the header through setData. The profile row passes the stored bean on, so it opens nothing while
 * neither bean is stored, and onClick sends a user without a token to login before anything else.
 */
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
import com.obtavel.onhealth.mineactivity.ApplyVolunteersActivity;
import com.obtavel.onhealth.mineactivity.ConsultationProcessActivty;
import com.obtavel.onhealth.mineactivity.DoctorJKDAActivity;
import com.obtavel.onhealth.mineactivity.FamilyManagementActivity;
import com.obtavel.onhealth.mineactivity.HuiZhenHuanZheActivty;
import com.obtavel.onhealth.mineactivity.IntegralSubsidiaryActivity;
import com.obtavel.onhealth.mineactivity.MyApplicationActivty;
import com.obtavel.onhealth.mineactivity.MyCollectActivty;
import com.obtavel.onhealth.mineactivity.MyCommentsActivity;
import com.obtavel.onhealth.mineactivity.MyCreditsActivity;
import com.obtavel.onhealth.mineactivity.MyFollowActivity;
import com.obtavel.onhealth.mineactivity.MyIssueActivty;
import com.obtavel.onhealth.mineactivity.MyStudyActivty;
import com.obtavel.onhealth.mineactivity.MyWalletActivity;
import com.obtavel.onhealth.mineactivity.PersonalDataActivity;
import com.obtavel.onhealth.mineactivity.ReferralForHelp2Activity;
import com.obtavel.onhealth.mineactivity.SettingHelpActivty;
import com.obtavel.onhealth.mineactivity.TaskCenterActivty;
import com.obtavel.onhealth.mineactivity.YSPersonalDataActivity;
import com.obtavel.onhealth.mineactivity.YiJianFanKuiActivity;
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
 * 我的：登录后显示头像、昵称和手机号，点击进入个人资料，下面各行进入我的各页面(医生另有三行)；未登录时点击去登录
 */
public class Mine1Fragment extends Fragment implements View.OnClickListener {
    private ImageView iv_user_photo;
    private TextView tv_nickname;
    private TextView tv_phone;
    private LinearLayout ll_ys;
    /**
     * Reread on every onResume; it chooses the reply class in commiteGRXX and the profile page in
     * onClick.
     */
    private String user_type;
    /**
     * Set from the last successful reply for users not of type 3 and cleared when onResume finds
     * no token.
     */
    private MyInfo.DataBean myInfo;
    /**
     * The type 3 counterpart of myInfo, set and cleared the same way.
     */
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
        ll_ys = (LinearLayout) v.findViewById(R.id.ll_ys);
        // Each id must exist in fragment_mine1, or findViewById returns null and
        // setOnClickListener throws; each also has its own case in onClick.
        int[] rows = {R.id.tv_wdqb, R.id.tv_wdxf, R.id.tv_jfmx, R.id.tv_rwzx, R.id.tv_wdsc, R.id.tv_wdpl, R.id.tv_wdgz,
                R.id.tv_wdfb, R.id.tv_xuexi, R.id.tv_wdsq, R.id.tv_jtcy, R.id.tv_qzlb, R.id.tv_sqzyz, R.id.tv_szbz,
                R.id.tv_yjfk, R.id.tv_jkzl, R.id.tv_hzhz, R.id.tv_hzcl};
        for (int row : rows) {
            v.findViewById(row).setOnClickListener(this);
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume, so a value stored while another page was open takes effect when the
        // user comes back.
        user_type = (String) SPUtils.get(getActivity(), "USER_TYPE", "");
        //医生(USER_TYPE为2或3)才有的三行
        ll_ys.setVisibility("2".equals(user_type) || "3".equals(user_type) ? View.VISIBLE : View.GONE);
        // With a token the header is fetched again on every resume; without one both beans are
        // dropped so the profile row cannot pass on the previous user's data.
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
        // The stored token, empty if none, goes through TokenZM.getToken before it is sent.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("TOKEN", TokenZM.getToken(token));
        // The request is asynchronous, so both callbacks may run after the fragment has left its
        // activity; that is why each checks getActivity first.
        OkHttpUtils.post().url(HttpUtils.selectUser).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // A detached fragment ignores the reply, since Toast, SPUtils and Glide below all
                // need the activity.
                if (response != null && getActivity() != null) {
                    Log.e("我的信息", response);
                    // Only type 3 is parsed as MyYSInfo; type 2 also sees the doctor rows but is
                    // parsed as MyInfo.
                    if ("3".equals(user_type)) {
                        MyYSInfo info = JsonUtil.parseJsonToBean(response, MyYSInfo.class);
                        // A null parse result is reported as a network error, not as a server
                        // message.
                        if (info == null) {
                            Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (info.getCode().equals("200") && info.getData() != null) {
                            myYSInfo = info.getData();
                            // The status is stored in SPUtils as text by appending an empty string
                            // to it.
                            SPUtils.put(getActivity(), "VOLUNTEER_STATUS", myYSInfo.getVOLUNTEER_STATUS() + "");
                            setData(myYSInfo.getUSER_NICKNAME(), myYSInfo.getUSER_CELLPHONE(), myYSInfo.getUSER_PHOTO());
                        } else {
                            // Any other outcome hands the server message to PublicUtils.JyMessage,
                            // with the activity given twice.
                            PublicUtils.JyMessage(info.getMessage(), getActivity(), getActivity());
                        }
                    } else {
                        // Same steps as the type 3 branch, with MyInfo and myInfo in place of
                        // MyYSInfo and myYSInfo.
                        MyInfo info = JsonUtil.parseJsonToBean(response, MyInfo.class);
                        if (info == null) {
                            Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (info.getCode().equals("200") && info.getData() != null) {
                            myInfo = info.getData();
                            SPUtils.put(getActivity(), "VOLUNTEER_STATUS", myInfo.getVOLUNTEER_STATUS() + "");
                            setData(myInfo.getUSER_NICKNAME(), myInfo.getUSER_CELLPHONE(), myInfo.getUSER_PHOTO());
                        } else {
                            PublicUtils.JyMessage(info.getMessage(), getActivity(), getActivity());
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared by both reply branches, so it takes plain strings rather than either bean.
     */
    private void setData(String nickname, String phone, String photo) {
        tv_nickname.setText(nickname);
        tv_phone.setText(phone);
        // A null or empty photo skips loading, so the view keeps whatever picture it last showed.
        if (!TextUtils.isEmpty(photo)) {
            // Loads the photo cropped to a circle; getActivity is non-null here because onResponse
            // checked it just before the call.
            Glide.with(getActivity()).load(photo)
                    .bitmapTransform(new CropCircleTransformation(getActivity()))
                    .into(iv_user_photo);
        }
    }

    @Override
    public void onClick(View v) {
        // Runs before the switch, so a tap on any row without a token opens login and no page.
        if (!PublicUtils.isToken(getActivity())) {
            PublicUtils.Login(getActivity());
            return;
        }
        switch (v.getId()) {
            case R.id.ll_grxx://个人资料
                // Type 3 with a stored doctor bean opens the doctor profile; any other case,
                // including type 3 before its bean arrives, opens the plain profile only if myInfo
                // is set.
                if ("3".equals(user_type) && myYSInfo != null) {
                    Intent intent = new Intent(getActivity(), YSPersonalDataActivity.class);
                    // putExtra accepts the bean only as Serializable or Parcelable, so
                    // MyYSInfo.DataBean must stay one of them.
                    intent.putExtra("GRXX", myYSInfo);
                    startActivity(intent);
                } else if (myInfo != null) {
                    Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
                    // The same putExtra rule holds for MyInfo.DataBean.
                    intent.putExtra("GRXX", myInfo);
                    startActivity(intent);
                }
                break;
            case R.id.tv_wdqb://我的钱包
                // Every row but the profile row starts its page with a bare Intent and no extras.
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.tv_wdxf://我的学分
                startActivity(new Intent(getActivity(), MyCreditsActivity.class));
                break;
            case R.id.tv_jfmx://积分明细
                startActivity(new Intent(getActivity(), IntegralSubsidiaryActivity.class));
                break;
            case R.id.tv_rwzx://任务中心
                startActivity(new Intent(getActivity(), TaskCenterActivty.class));
                break;
            case R.id.tv_wdsc://我的收藏
                startActivity(new Intent(getActivity(), MyCollectActivty.class));
                break;
            case R.id.tv_wdpl://我的评论
                startActivity(new Intent(getActivity(), MyCommentsActivity.class));
                break;
            case R.id.tv_wdgz://关注和粉丝
                startActivity(new Intent(getActivity(), MyFollowActivity.class));
                break;
            case R.id.tv_wdfb://我的发布
                startActivity(new Intent(getActivity(), MyIssueActivty.class));
                break;
            case R.id.tv_xuexi://我的学习
                startActivity(new Intent(getActivity(), MyStudyActivty.class));
                break;
            case R.id.tv_wdsq://我的申请
                startActivity(new Intent(getActivity(), MyApplicationActivty.class));
                break;
            case R.id.tv_jtcy://家庭成员管理
                startActivity(new Intent(getActivity(), FamilyManagementActivity.class));
                break;
            case R.id.tv_qzlb://求助列表
                startActivity(new Intent(getActivity(), ReferralForHelp2Activity.class));
                break;
            case R.id.tv_sqzyz://申请成为志愿者
                startActivity(new Intent(getActivity(), ApplyVolunteersActivity.class));
                break;
            case R.id.tv_szbz://设置帮助
                startActivity(new Intent(getActivity(), SettingHelpActivty.class));
                break;
            case R.id.tv_yjfk://意见反馈
                startActivity(new Intent(getActivity(), YiJianFanKuiActivity.class));
                break;
            // No user type check is made in the switch; any logged-in user who taps these rows
            // gets the page.
            case R.id.tv_jkzl://健康资料管理
                startActivity(new Intent(getActivity(), DoctorJKDAActivity.class));
                break;
            case R.id.tv_hzhz://会诊患者
                startActivity(new Intent(getActivity(), HuiZhenHuanZheActivty.class));
                break;
            case R.id.tv_hzcl://会诊处理
                startActivity(new Intent(getActivity(), ConsultationProcessActivty.class));
                break;
        }
    }
}
