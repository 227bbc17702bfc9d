/*
 * Shows four point tasks (publish article, visit-card spending, comment and post), each with a
 * button whose label and state come from the server. commiteRWZX loads the task list and matches
 * each entry by its title. For each match it sets the button label and a state flag: 1 means
 * to-do, 2 means claimable and 3 means done. onClick reads that flag: a claimable task calls
 * getData to claim points, a done task shows a toast, and for two of the tasks the to-do state
 * opens another screen. A successful claim reloads the task list, and onResume reloads it as well.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.TaskCenter;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//任务中心
public class TaskCenterActivty extends BasemeActivity {

    private TextView tv_fbwz;
    private TextView tv_jzkxf;
    private TextView tv_pl;
    private TextView tv_ft;
    private String user_id;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activit_taskcenter);
        user_id = PublicUtils.getUserId(this);
        PublicUtils.jyToken(this, this);
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("任务中心");
        tv_fbwz = (TextView) fvbi(R.id.tv_fbwz);
        tv_jzkxf = (TextView) fvbi(R.id.tv_jzkxf);
        tv_pl = (TextView) fvbi(R.id.tv_pl);
        tv_ft = (TextView) fvbi(R.id.tv_ft);
        tv_fbwz.setOnClickListener(this);
        tv_jzkxf.setOnClickListener(this);
        tv_pl.setOnClickListener(this);
        tv_ft.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        commiteRWZX();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fbwz:
                // This button acts only when its task is claimable (2) or done (3).
                if (FLAG_1==2){
                    // The two strings are sent as jifen and type; each task button sends its own
                    // fixed pair.
                    getData("10","1");

                }else if (FLAG_1==3){
                    Toast.makeText(this, "此任务已完成", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_jzkxf:
                // In the to-do state the visit-card task opens BuyVisitCardActivity.
                if (FLAG_2==1){
                    Intent intent = new Intent();
                    intent.setClass(this,BuyVisitCardActivity.class);
                    startActivity(intent);
                }else if (FLAG_2==2){
                    getData("30","4");

                }else if (FLAG_2==3){
                    Toast.makeText(this, "此任务已完成", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_pl:
                if (FLAG_3==1){
                    Intent intent = new Intent();
                    intent.setClass(this,MainActivity.class);
                    // In the to-do state the comment task returns to MainActivity, passing tag 2
                    // as an extra for that screen to read.
                    intent.putExtra("tag",2);
                    startActivity(intent);
                }else if (FLAG_3==2){
                    getData("10","3");

                }else if (FLAG_3==3){
                    Toast.makeText(this, "此任务已完成", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_ft:
                if (FLAG_4==2){
                    getData("10","2");

                }else if (FLAG_4==3){
                    Toast.makeText(this, "此任务已完成", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Per-task states for the article, visit-card, comment and post buttons, in that order. Each
     * is 0 until a load matches its task, then 1 for to-do, 2 for claimable and 3 for done. The
     * flags persist between loads, so a task missing from a response keeps its last state.
     */
    private int FLAG_1 = 0;
    private int FLAG_2 = 0;
    private int FLAG_3 = 0;
    private int FLAG_4 = 0;
    /**
     * Loads the task states. Each entry is matched by its exact title, and an entry whose title
     * matches none of the four is ignored. Example: an entry titled 评论 with type "2" sets tv_pl to
     * 领取 and FLAG_3 to 2.
     */
    private void commiteRWZX() {
        // Token and user id are read from SPUtils rather than from the fields; an absent value is
        // read as an empty string.
        String token = (String) SPUtils.get(this, "TOKEN", "");
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("token", TokenZM.getToken(token));
        OkHttpUtils
                .post()
                .url("https://www.server.example/FHADMINM/api/renwu/SelectRenWu.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load only shows a toast; labels and flags keep their previous
                        // values.
                        Toast.makeText(TaskCenterActivty.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("任务中心", response);
                            TaskCenter taskCenter = JsonUtil.parseJsonToBean(response, TaskCenter.class);
                            if (taskCenter.getCode().equals("200")) {
                                for (int i = 0; i < taskCenter.getData().size(); i++) {
                                    if (taskCenter.getData().get(i).getTitle().equals("发布文章")) {
                                        // Types "1" and "2" map to to-do and claimable; any other
                                        // type value is treated as done.
                                        if (taskCenter.getData().get(i).getType().equals("1")) {//去完成
                                            tv_fbwz.setText("去完成");
                                            FLAG_1 = 1;
                                        } else if (taskCenter.getData().get(i).getType().equals("2")){//领取
                                            tv_fbwz.setText("领取");
                                            FLAG_1 = 2;
                                        }else{//已完成
                                            tv_fbwz.setText("已完成");
                                            FLAG_1 = 3;
                                        }
                                    } else if (taskCenter.getData().get(i).getTitle().equals("就诊卡消费")) {
                                        if (taskCenter.getData().get(i).getType().equals("1")) {
                                            tv_jzkxf.setText("去完成");
                                            FLAG_2 = 1;
                                        } else if (taskCenter.getData().get(i).getType().equals("2")){
                                            tv_jzkxf.setText("领取");
                                            FLAG_2 = 2;
                                        }else{
                                            tv_jzkxf.setText("已完成");
                                            FLAG_2 = 3;
                                        }
                                    } else if (taskCenter.getData().get(i).getTitle().equals("评论")) {
                                        if (taskCenter.getData().get(i).getType().equals("1")) {
                                            tv_pl.setText("去完成");
                                            FLAG_3 = 1;
                                        } else if (taskCenter.getData().get(i).getType().equals("2")){
                                            tv_pl.setText("领取");
                                            FLAG_3 = 2;
                                        }else{
                                            tv_pl.setText("已完成");
                                            FLAG_3 = 3;
                                        }
                                    } else if (taskCenter.getData().get(i).getTitle().equals("发帖")) {
                                        if (taskCenter.getData().get(i).getType().equals("1")) {//去完成
                                            tv_ft.setText("去完成");
                                            FLAG_4 = 1;
                                        } else if (taskCenter.getData().get(i).getType().equals("2")){//领取
                                            tv_ft.setText("领取");
                                            FLAG_4 = 2;
                                        }else{//已完成
                                            tv_ft.setText("已完成");
                                            FLAG_4 = 3;
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(TaskCenterActivty.this, taskCenter.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
    /**
     * Claims points for one task. On a 200 code it shows the server message and runs commiteRWZX
     * again, so the claimed task's button is updated from the server rather than locally. Any
     * other code only shows the message.
     */
    public void getData(String jifen,String type) {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("USER_ID", user_id);
        map.put("token", TokenZM.getToken(token));
        map.put("jifen",jifen);
        map.put("type",type);
        OkHttpUtils
                .post()
                .url("https://www.server.example/FHADMINM/api/renwu/AddJiFen.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(TaskCenterActivty.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取领取积分信息", response);
                            try {
                                // The reply is read as raw JSON rather than as a bean; a missing
                                // code or message key throws JSONException, which ends in the
                                // generic error toast.
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")){
                                    Toast.makeText(TaskCenterActivty.this, message, Toast.LENGTH_SHORT).show();
                                    commiteRWZX();
                                }else {
                                    Toast.makeText(TaskCenterActivty.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                Toast.makeText(TaskCenterActivty.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so task states that changed while the user was
        // elsewhere show up here.
        commiteRWZX();
    }
}
