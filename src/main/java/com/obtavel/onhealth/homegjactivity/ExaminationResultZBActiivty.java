/*
 * Live-session variant of the exam result screen: shows the score, the credits and the point cost,
 * and lets the user apply for the credits. setupViewLayout reads two extras. "kechengid" is used
 * only as the request's course id. The TijiaoDaAn "DAAN" result drives the labels and supplies the
 * ids put in the next screen's bundle. The button posts to the live applyXuefen endpoint, and the
 * reply's code picks between the credit application screen and the course details; this screen
 * closes once a parseable reply arrives.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.gj.TijiaoDaAn;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用途:  考试结果  -直播
 */
public class ExaminationResultZBActiivty extends BasemeActivity {
    private TijiaoDaAn tijiaoDaAn;
    /**
     * Course id sent with the application. It comes from its own extra, separate from the
     * KECHENG_ID inside the result that the navigation bundles use.
     */
    private String kechengid;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ksresult);
        kechengid= getIntent().getStringExtra("kechengid");
        tijiaoDaAn= (TijiaoDaAn) getIntent().getSerializableExtra("DAAN");
    }

    @Override
    protected void setView() {
        View head=fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)head.findViewById(R.id.tv_title)).setText("考试结果");
        TextView tv_fenshu=fvbi(R.id.tv_fenshu);//分数
        TextView tv_xuefen=fvbi(R.id.tv_xuefen);//需要学分
        TextView tv_xiaohao=fvbi(R.id.tv_xiaohao);//消耗积分
        Button bt_tj=fvbi(R.id.bt_tj);//申请
        
        bt_tj.setOnClickListener(this);
        
        // Values are concatenated with unit text, e.g. an accuracy of 80 shows "80%", 5 credits
        // "5学分" and 20 points "20积分".
        tv_fenshu.setText(tijiaoDaAn.getData().getZql()+"%");
        tv_xuefen.setText(tijiaoDaAn.getData().getKecheng().getXUEFEN_COUNT()+"学分");
        tv_xiaohao.setText(tijiaoDaAn.getData().getKecheng().getJIFEN()+"积分");
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_tj://积分兑换
                applyForCredits();
                break;
        }
    }

    /**
     *@Params: []
     *@Return: void
     *@Note:   申请学分
     */
    private void applyForCredits(){
        // The stored token is read from preferences and passed through TokenZM.getToken before it
        // is sent.
        String TOKEN=(String) SPUtils.get(this,"TOKEN","");
        String USER_TYPE=(String) SPUtils.get(this,"USER_TYPE","");
        Map<String, String> map=new HashMap<>();
        // Unlike the other result screen, this request carries the course id from the "kechengid"
        // extra rather than an outline id.
        map.put("kecheng_id",kechengid);
        map.put("token",TokenZM.getToken(TOKEN));
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/jj/zhibo/applyXuefen.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows a toast; the user stays here and can
                        // press the button again.
                        Toast.makeText(ExaminationResultZBActiivty.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is ignored, with no toast and no navigation.
                        if (response!=null){
                            Log.e("申请积分",response);
                            try {
                                //将String转成JsonObject
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws JSONException if code or message is missing.
                                // The catch prints the trace and shows a toast, and the user stays here.
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // The code is compared as text; getString turns a numeric 200 into
                                // "200", so either form takes this branch.
                                if (code.equals("200")){
                                    Toast.makeText(ExaminationResultZBActiivty.this, message, Toast.LENGTH_SHORT).show();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("kecheng_id",tijiaoDaAn.getData().getKecheng().getKECHENG_ID());
                                    // The "jifen" extra holds XUEFEN_COUNT as text, e.g. 5 becomes
                                    // "5", not the JIFEN point cost.
                                    bundle.putString("jifen",tijiaoDaAn.getData().getKecheng().getXUEFEN_COUNT()+"");
                                    toClass(ExaminationResultZBActiivty.this,ShenqingXueFenActivity.class, bundle);
                                    finish();
                                }else {
                                    // Any other code, e.g. "500", shows the server's message and
                                    // then opens the course details for the result's course.
                                    Toast.makeText(ExaminationResultZBActiivty.this, message, Toast.LENGTH_SHORT).show();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("kecheng_id",tijiaoDaAn.getData().getKecheng().getKECHENG_ID());
                                    toClass(ExaminationResultZBActiivty.this,CourseDetailsActivity.class, bundle);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ExaminationResultZBActiivty.this, "申请失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
