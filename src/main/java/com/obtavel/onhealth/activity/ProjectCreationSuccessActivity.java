/*
 * Screen shown after a crowdfunding project is created. On start it sends two POST requests: one
 * fills data and zhongchouFileList from the project detail, the other fills shareUrl. The header's
 * share button builds a OnekeyShare dialog from whatever those responses have stored by the time
 * it is tapped. Both navigation buttons pass zcid, which is read from SPUtils, not from the
 * intent.
 */
package com.obtavel.onhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectCreationSuccessActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Whole parsed detail response; its code field decides whether data is taken from it.
     */
    private Details details;
    /**
     * Id from the intent extra "zhongchou_id". It is sent to both requests and used in the
     * fallback share URL.
     */
    private String zhongchou_id;
    /**
     * Stays null until a detail response arrives with code "200"; showShare returns early while it
     * is null.
     */
    private Details.DataBean data;
    /**
     * Attachments of the project; only the first entry's FILE_PATH is used, as the share image. It
     * may be null or empty.
     */
    private List<Details.DataBean.ZhongchouFileListBean> zhongchouFileList;
    private String filePath;
    /**
     * Set only when the share request answers with code "200"; otherwise it keeps its previous
     * value, null at first.
     */
    private String shareUrl;
    /**
     * Read from shared preferences key "ZHONGID", defaulting to "", and forwarded to both screens
     * opened from onClick.
     */
    private String zcid;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xncjcg);
        // Read before initView so the button handlers have the id ready.
        zcid = (String) SPUtils.get(this, "ZHONGID", "");
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
        title = getIntent().getStringExtra("title");
        initView();
    }

    private void initView() {
        // Both requests start before the views are wired; their results land only in fields that
        // showShare reads later.
        commite();
        getShareUrl(this, "12", zhongchou_id);
        View head = findViewById(R.id.head);
        final RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        RelativeLayout rl_wd = (RelativeLayout) head.findViewById(R.id.rl_wd);
        rl_wd.setVisibility(View.VISIBLE);
        ImageView iv_icon = (ImageView) head.findViewById(R.id.iv_icon);
        // The header's right-hand slot is made visible and given the share icon, turning it into
        // the share button.
        iv_icon.setBackgroundResource(R.drawable.dzzy_fx);
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("项目创建成功");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button bt_tjymzl = (Button) findViewById(R.id.bt_tjyzjl);
        bt_tjymzl.setOnClickListener(this);
        Button bt_ckxm = (Button) findViewById(R.id.bt_ckxm);
        bt_ckxm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The submit-record button finishes this screen after starting ProjectVerifyActivity. The
        // view-project button keeps it on the back stack.
        switch (v.getId()) {
            case R.id.bt_tjyzjl://提交验证记录
                Intent intent = new Intent(this, ProjectVerifyActivity.class);
                // ProjectVerifyActivity reads the id under "zhongchou_id", while DetailsActivity
                // below uses "zhongchouId".
                intent.putExtra("zhongchou_id", zcid);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_ckxm://查看项目
                Intent intent1 = new Intent(this, DetailsActivity.class);
                intent1.putExtra("zhongchouId", zcid);
                startActivity(intent1);
                break;
        }

    }

    //分享软件
    private void showShare() {
        // 详情尚未加载成功时无法分享
        if (data == null) {
            return;
        }
        // The share title joins review status, project title and help type. For example, STATUS 5,
        // TYPE 1 and title "X" give "【示例平台】已审核-X-个人求助". Any TYPE other than 1 leaves grqz empty,
        // so the title ends in "-".
        String projectTitle = data.getTITLE();
        String grqz = "";
        if (data.getTYPE() == 1) {//1 个人求助
            grqz = "个人求助";
        }
        String shzt = "";
        // STATUS 5 maps to approved and 6 to rejected. Every other value, including unknown ones,
        // is shown as under review.
        if (data.getSTATUS() == 5) {//5 审核通过 6未通过
            shzt = "已审核";
        } else if (data.getSTATUS() == 6) {
            shzt = "已驳回";
        } else {
            shzt = "审核中";
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // For the platform named "Wechat" the share type is forced to webpage, so the link set
        // below is what gets shared.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }

            }
        });

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("【示例平台】" + shzt + "-" + projectTitle + "-" + grqz);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(projectTitle);
        // Without an attachment the share goes out with no image.
        if (zhongchouFileList != null && !zhongchouFileList.isEmpty()) {
            oks.setImageUrl(zhongchouFileList.get(0).getFILE_PATH());
        }

        // An empty or missing shareUrl falls back to a fixed path with zhongchou_id appended.
        if (!TextUtils.isEmpty(shareUrl)) {
            oks.setUrl(shareUrl);
        } else {
            oks.setUrl("http://www.crowdfund.example/FHADMINM//wap/zc/" + zhongchou_id);
        }
        oks.setComment(data.getTITLE());

        // 启动分享GUI
        oks.show(this);

    }


    /*获取众筹详情*/
    private void commite() {
        // The detail lookup needs only the project id, under the key "zhongchouId".
        Map<String, String> params = new HashMap<>();
        params.put("zhongchouId", zhongchou_id);
        OkHttpUtils
                .post()
                .url("https://www.crowdfund.example/FHADMINM/api/zhongchou/getZhongchouDetail.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ProjectCreationSuccessActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored, with no message to the user.
                        if (response != null) {
                            Log.e("众筹详情", response);
                            details = JsonUtil.parseJsonToBean(response, Details.class);
                            // An empty code shows a generic network error. "200" stores the
                            // detail; any other code shows the server's message.
                            if (!TextUtils.isEmpty(details.getCode())) {
                                if (details.getCode().equals("200")) {
                                    data = details.getData();
                                    // Both fields used by showShare are replaced together here,
                                    // and only here.
                                    zhongchouFileList = data.getZhongchouFileList();
                                } else {
                                    Toast.makeText(ProjectCreationSuccessActivity.this, details.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(ProjectCreationSuccessActivity.this, "网络错误", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                });
    }

    /*获取分享链接*/
    private void getShareUrl(final Context context, String type, String id) {
        // The stored token (default "") passes through TokenZM.getToken before it is sent.
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://www.crowdfund.example/FHADMINM/api/Share/getUrl.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取分享地址信息", response);
                            JSONObject obj;
                            try {
                                obj = new JSONObject(response);
                                // getString throws if "code" or "message" is missing; the catch
                                // only prints the error and leaves shareUrl unchanged. "url" uses
                                // optString, so a "200" reply without it sets shareUrl to "", and
                                // showShare then uses the fallback URL.
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                String url = obj.optString("url");
                                if (code.equals("200")) {
                                    shareUrl = url;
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
}
