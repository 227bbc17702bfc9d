/*
 * Runs a quiz for the course id passed in the intent extra "dagang". setData posts that id to
 * fetch the questions and shows the first one. Each question can show up to five options, A to E,
 * and the user can toggle any of them on or off. Each press of the submit button stores the chosen
 * letters at the current index in arrayList and moves on to the next question. On the last
 * question it opens a confirm dialog, and confirming sends all answers through commite. setData
 * needs dagangID from setupViewLayout and the views found in setView, and onClick needs data to be
 * loaded.
 */
package com.obtavel.onhealth.homegjactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.gj.KaoShiTiMu;
import com.obtavel.onhealth.bean.gj.TijiaoDaAn;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The screen state lives in fields that onClick changes. BAIJI is the index of the current
 * question, FIRST to FIVE and Yi to WU hold each option's selection, and arrayList holds the
 * stored answers.
 */
public class OnlineTestZBActiivty extends BasemeActivity{
    //当前题目下标
    private int BAIJI=0;


    private TextView tv_tiltle;//题目
    //答案
    private TextView tv_first;//一
    private TextView tv_second;//二
    private TextView tv_three;//三
    private TextView tv_four;//四
    private TextView tv_five;//五
    //布局
    private LinearLayout ll_first;
    private LinearLayout ll_second;
    private LinearLayout ll_three;
    private LinearLayout ll_four;
    private LinearLayout ll_five;

    //图片
    private ImageView iv_first;//一
    private ImageView iv_second;//二
    private ImageView iv_three;//三
    private ImageView iv_four;//四
    private ImageView iv_five;//五

    /**
     * Shows the 1-based number of the current question.
     */
    private TextView tv_cishi;
    /**
     * Shows the total as "/N", so together with tv_cishi it reads like "3/10".
     */
    private TextView tv_totle;
    private Button bt_tj;

    /**
     * A true flag means the option is not selected. Each click flips it, and a submit sets all
     * five back to true.
     */
    private boolean FIRST=true;
    private boolean SECOND=true;
    private boolean THREE=true;
    private boolean FOUR=true;
    private boolean FIVE=true;
    private String FLAGE;

    /**
     * Each holds its option's letter while selected, or "" otherwise. They are joined in fixed A
     * to E order to build the answer.
     */
    private String Yi="";
    private String ER="";
    private String SAN="";
    private String SI="";
    private String WU="";
    /**
     * The course id, sent as kecheng_id in both the question request and the answer request.
     */
    private String dagangID;


    /**
     * Stays null until a response with code "200" arrives. The submit button does nothing while it
     * is null.
     */
    private List<KaoShiTiMu.DataBean> data;
    /**
     * Holds one answer string per answered question, at that question's index.
     */
    ArrayList<String> arrayList=new ArrayList<>();

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zxks);
        // The value may be null if the extra was not supplied.
        dagangID = getIntent().getStringExtra("dagang");
    }

    @Override
    protected void setView() {
        //title
        RelativeLayout rl_back = fvbi(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //次数
        tv_cishi = fvbi(R.id.tv_cishi);
        tv_totle = fvbi(R.id.tv_totle);

        //题目
        tv_tiltle = fvbi(R.id.tv_tiltle);
        //文字
        tv_first = fvbi(R.id.tv_first);
        tv_second = fvbi(R.id.tv_second);
        tv_three = fvbi(R.id.tv_three);
        tv_four = fvbi(R.id.tv_four);
        tv_five = fvbi(R.id.tv_five);
        //布局
        ll_first = fvbi(R.id.ll_first);
        ll_second = fvbi(R.id.ll_second);
        ll_three = fvbi(R.id.ll_three);
        ll_four = fvbi(R.id.ll_four);
        ll_five = fvbi(R.id.ll_five);
        ll_first.setOnClickListener(this);
        ll_second.setOnClickListener(this);
        ll_three.setOnClickListener(this);
        ll_four.setOnClickListener(this);
        ll_five.setOnClickListener(this);

        //图片
        iv_first = fvbi(R.id.iv_first);
        iv_second= fvbi(R.id.iv_second);
        iv_three = fvbi(R.id.iv_three);
        iv_four = fvbi(R.id.iv_four);
        iv_five = fvbi(R.id.iv_five);
        //btn
        bt_tj = fvbi(R.id.bt_tj);
        bt_tj.setOnClickListener(this);



    }

    @Override
    protected void setData() {
        Map<String,String> params=new HashMap<>();
        params.put("kecheng_id",dagangID);
        OkHttpUtils
                .post()
                .url("https://www.health-app.example/FHADMINM/api/jj/zhibo/getQuestion.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(OnlineTestZBActiivty.this,"没有网络",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is parsed into KaoShiTiMu, and only code "200" fills data.
                        // Any other code shows the server's message instead.
                        if (response!=null){
                            Log.e("获取考试题目",response);
                            //解析
                            KaoShiTiMu kaoShiTiMu = JsonUtil.parseJsonToBean(response, KaoShiTiMu.class);
                            if (kaoShiTiMu.getCode().equals("200")){
                                data = kaoShiTiMu.getData();
                                // For an empty list nothing is drawn, but data is still set, so
                                // the submit button stops being ignored.
                                if (data.size()>0){
                                    tv_totle.setText("/"+data.size());//总题数
                                    tv_cishi.setText("1");//当前题号
                                    //题目
                                    tv_tiltle.setText(data.get(0).getQUESTION());
                                    //答案
                                    if (!TextUtils.isEmpty(data.get(0).getA())){
                                        tv_first.setText(data.get(0).getA());
                                    }else {
                                        ll_first.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(data.get(0).getB())){
                                        tv_second.setText(data.get(0).getB());
                                    }else {
                                        ll_second.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(data.get(0).getC())){
                                        tv_three.setText(data.get(0).getC());
                                    }else {
                                        ll_three.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(data.get(0).getD())){
                                        tv_four.setText(data.get(0).getD());
                                    }else {
                                        ll_four.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(data.get(0).getE())){
                                        tv_five.setText(data.get(0).getE());
                                    }else {
                                        ll_five.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                Toast.makeText(OnlineTestZBActiivty.this,kaoShiTiMu.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Option rows toggle their letter and checkmark, and bt_tj stores the answer and moves on
        // or opens the confirm dialog.
        switch (v.getId()){
            case R.id.ll_first:
                // The first click selects: it records "A", shows the selected drawable and flips
                // the flag. A second click clears both. The other four cases work the same way
                // with B to E.
                if (FIRST){
                    Yi="A";
                    iv_first.setBackgroundResource(R.drawable.xtxx_xz);
                    FIRST=false;
                }else {
                    Yi="";
                    iv_first.setBackgroundResource(R.drawable.xtxx_wxz);
                    FIRST=true;
                }
                break;
            case R.id.ll_second:
                if (SECOND){
                    ER="B";
                    iv_second.setBackgroundResource(R.drawable.xtxx_xz);
                    SECOND=false;
                }else {
                    ER="";
                    iv_second.setBackgroundResource(R.drawable.xtxx_wxz);
                    SECOND=true;
                }
                break;
            case R.id.ll_three:
                if (THREE){
                    SAN="C";
                    iv_three.setBackgroundResource(R.drawable.xtxx_xz);
                    THREE=false;
                }else {
                    SAN="";
                    iv_three.setBackgroundResource(R.drawable.xtxx_wxz);
                    THREE=true;
                }
                break;
            case R.id.ll_four:
                if (FOUR){
                    SI="D";
                    iv_four.setBackgroundResource(R.drawable.xtxx_xz);
                    FOUR=false;
                }else {
                    SI="";
                    iv_four.setBackgroundResource(R.drawable.xtxx_wxz);
                    FOUR=true;
                }
                break;
            case R.id.ll_five:
                if (FIVE){
                    WU="E";
                    iv_five.setBackgroundResource(R.drawable.xtxx_xz);
                    FIVE=false;
                }else {
                    WU="";
                    iv_five.setBackgroundResource(R.drawable.xtxx_wxz);
                    FIVE=true;
                }
                break;
            case R.id.bt_tj:
                // The letters are joined in A to E order whatever the click order, so clicking C
                // and then A gives "AC".
                String daan=Yi+ER+SAN+SI+WU;
                if (data==null){
                    break;
                }
                if (!TextUtils.isEmpty(daan)){
                    // BAIJI only moves forward, so the list grows by one per question. A repeat
                    // submit on the last question, for example after cancelling the dialog,
                    // overwrites that index instead of adding a new one. With 3 questions, the
                    // size stays 3.
                    if (arrayList.size()>BAIJI){
                        arrayList.set(BAIJI,daan);
                    }else {
                        arrayList.add(daan);
                    }
                    // This advances unless the current question is the last. With 5 questions,
                    // indexes 0 to 3 move on, and index 4 goes to the dialog branch.
                    if (BAIJI<data.size()-1){
                        BAIJI++;
                        int cishu=BAIJI+1;
                        tv_cishi.setText(cishu+"");
                        // Clears the checkmarks left from the previous question before the next
                        // one is drawn.
                        clearOptionMarks();
                        //题目
                        tv_tiltle.setText(data.get(BAIJI).getQUESTION());
                        // VISIBLE is set again because the previous question may have hidden this
                        // row.
                        if (!TextUtils.isEmpty(data.get(BAIJI).getA())){
                            ll_first.setVisibility(View.VISIBLE);
                            tv_first.setText(data.get(BAIJI).getA());
                        }else {
                            ll_first.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(data.get(BAIJI).getB())){
                            ll_second.setVisibility(View.VISIBLE);
                            tv_second.setText(data.get(BAIJI).getB());
                        }else {
                            ll_second.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(data.get(BAIJI).getC())){
                            ll_three.setVisibility(View.VISIBLE);
                            tv_three.setText(data.get(BAIJI).getC());
                        }else {
                            ll_three.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(data.get(BAIJI).getD())){
                            ll_four.setVisibility(View.VISIBLE);
                            tv_four.setText(data.get(BAIJI).getD());
                        }else {
                            ll_four.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(data.get(BAIJI).getE())){
                            ll_five.setVisibility(View.VISIBLE);
                            tv_five.setText(data.get(BAIJI).getE());
                        }else {
                            ll_five.setVisibility(View.GONE);
                        }
                        // The button label switches to "提交" when the last question comes up.
                        if (BAIJI==data.size()-1){
                            bt_tj.setText("提交");
                        }
                    }else {
                        if (BAIJI==data.size()-1){
                            // The dialog is kept in the dialog field so that both the cancel
                            // button and commite's response handler can close it.
                            dialog=DialogUtils.ShowDialog(this,"确认交卷","请仔细核对好后交卷","取消","确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()){
                                        case R.id.tv_cancel:
                                            DialogUtils.closeDialog(dialog);
                                            break;
                                        case R.id.tv_confirm:
                                            int size = arrayList.size();
                                            Log.e("集合大小",arrayList.toString());
                                            // Joins the stored answers with commas and no trailing
                                            // comma. For example, ["A","BC","D"] gives "A,BC,D".
                                            String answers="";
                                            for (int i = 0; i <arrayList.size() ; i++) {
                                                if (i<arrayList.size()-1){
                                                    answers+=arrayList.get(i)+",";
                                                }
                                                if (i==arrayList.size()-1){
                                                    answers+=arrayList.get(i);
                                                }
                                            }
                                            Log.e("集合大小1",answers);
                                            commite(answers);
                                            break;
                                    }

                                }
                            });
                            dialog.show();
                        }
                        // Marks are cleared in the dialog branch too. After a cancel, the last
                        // answer has to be picked again before the button does anything.
                        clearOptionMarks();

                    }
                    // Resets the letters and flags so they match the cleared checkmarks, otherwise
                    // the next click would read the wrong state.
                    FLAGE="";
                    Yi="";
                    ER="";
                    SAN="";
                    SI="";
                    WU="";
                    //选项图片已重置，选中状态也一并重置
                    FIRST=true;
                    SECOND=true;
                    THREE=true;
                    FOUR=true;
                    FIVE=true;


                }else {
                    // An empty selection stores nothing and keeps the same question.
                    Toast.makeText(OnlineTestZBActiivty.this,"你还没有选择答案",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
    /**
     * The confirm dialog for the current submission, set in onClick and closed in commite's
     * callback.
     */
    Dialog dialog;
    /**
     * 提交答案
     */
    private void commite(String answers) {
        // The stored "TOKEN" value, or "" if none is stored, is passed through TokenZM.getToken
        // before sending.
        String str= (String) SPUtils.get(this,"TOKEN", "");
        Map<String,String> params=new HashMap<>();
        params.put("kecheng_id",dagangID);
        params.put("daan",answers);
        params.put("token", TokenZM.getToken(str));
        OkHttpUtils
                .post()
                .url("https://www.health-app.example/FHADMINM/api/jj/zhibo/submitDaan.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(OnlineTestZBActiivty.this,"没有网络",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response!=null){
                            Log.e("提交考试答案",response);
                            TijiaoDaAn tijiaoDaAn = JsonUtil.parseJsonToBean(response, TijiaoDaAn.class);
                            // On code "200", a getZql() below 60 opens
                            // ExaminationCWResultActiivty. Otherwise it opens
                            // ExaminationResultZBActiivty, which also gets kechengid. For example,
                            // 59 goes to the first and 60 to the second.
                            if (tijiaoDaAn.getCode().equals("200")){
                                if (tijiaoDaAn.getData().getZql()<60){
                                    DialogUtils.closeDialog(dialog);
                                    Bundle bundle=new Bundle();
                                    bundle.putSerializable("DAAN",tijiaoDaAn);
                                    toClass(OnlineTestZBActiivty.this,ExaminationCWResultActiivty.class,bundle);
                                    // Finishing removes the quiz, so pressing back does not return
                                    // to the finished test.
                                    finish();
                                }else {
                                    DialogUtils.closeDialog(dialog);
                                    Bundle bundle=new Bundle();
                                    bundle.putString("kechengid",dagangID);
                                    bundle.putSerializable("DAAN",tijiaoDaAn);
                                    toClass(OnlineTestZBActiivty.this,ExaminationResultZBActiivty.class,bundle);
                                    finish();
                                }

                            }else {
                                // When the server refuses, the dialog closes and the message
                                // shows. The stored answers and BAIJI stay as they were, so the
                                // user can submit again.
                                DialogUtils.closeDialog(dialog);
                                Toast.makeText(OnlineTestZBActiivty.this,tijiaoDaAn.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                });
    }

    /**
     * Resets only the five checkmark images. The callers reset the selection flags and letters
     * themselves.
     */
    private void clearOptionMarks() {
        iv_first.setBackgroundResource(R.drawable.xtxx_wxz);
        iv_second.setBackgroundResource(R.drawable.xtxx_wxz);
        iv_three.setBackgroundResource(R.drawable.xtxx_wxz);
        iv_four.setBackgroundResource(R.drawable.xtxx_wxz);
        iv_five.setBackgroundResource(R.drawable.xtxx_wxz);
    }

}
