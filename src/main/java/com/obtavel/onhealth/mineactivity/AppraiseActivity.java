/*
 * Collects a rating on three criteria plus a written opinion for either an expert or a doctor, and
 * posts it to the evaluation service. setupViewLayout reads the people's details from the intent,
 * setView binds the views, and setData installs the rating listeners and fills in names, titles
 * and photos. setData needs the views that setView binds, so setView must run first. Whether
 * doctor_id is blank decides, in both hasOpinion and commit, whether the expert set of views and
 * maps or the doctor set is used. On a successful submit the consultation ID is stored as a
 * preference flag and the screen closes.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AppraiseActivity extends BasemeActivity {

    private String zjID;//专家ID
    private String zjname;//专家姓名
    private String zjPhoto;//专家照片
    private String zjZC;//专家职称
    private String doctorName;//医生姓名
    private String doctorPhoto;//医生照片
    private String doctorZC;//医生职称
    private String doctorID;//医生ID
    /**
     * A blank or null value means the appraisal targets the expert (zjID); any other value makes
     * it target this doctor.
     */
    private String doctor_id;//医生ID
    private String type;//类型
    /**
     * Besides being sent as HUIZHEN_ID, this value is the preference key that is set to true after
     * a successful submit.
     */
    private String huizhen_id;//会诊ID，防止重复评价

    private TextView tv_name_zj;//专家姓名
    private TextView tv_zj_zc;//专家职称
    private TextView tv_td;//服务态度
    private TextView tv_zyd;//技术水平
    private TextView tv_sd;//响应速度
    private ImageView iv_photo_zj;//专家照片
    private RatingBar zj_ratingBar01;//服务态度
    private RatingBar zj_ratingBar02;//技术水平
    private RatingBar zj_ratingBar03;//服务速度
    private EditText et_zj_yj;//专家意见


    private TextView tv_name_doctor;//医生姓名
    private TextView tv_doctor_zc;//医生职称
    private TextView tv_td_yy;//服务态度
    private TextView tv_zyd_yy;//技术水平
    private TextView tv_sd_yy;//服务速度
    private ImageView iv_photo_doctor;//医生照片
    private RatingBar doctor_ratingBar01;//服务态度
    private RatingBar doctor_ratingBar02;//技术水平
    private RatingBar doctor_ratingBar03;//服务速度
    private EditText et_doctor_yj;//医生意见

    private TextView tv_ok;//提交

    /**
     * One map per expert criterion (service, technical, speed). Each stays empty until its rating
     * bar changes, and commit reads an empty map as an untouched bar.
     */
    private Map<String, String> map1 = new HashMap<String, String>();
    private Map<String, String> map2 = new HashMap<String, String>();
    private Map<String, String> map3 = new HashMap<String, String>();
    /**
     * Same three per-criterion maps for the doctor, used when doctor_id is not blank.
     */
    private Map<String, String> doctorMap1 = new HashMap<String, String>();
    private Map<String, String> doctorMap2 = new HashMap<String, String>();
    private Map<String, String> doctorMap3 = new HashMap<String, String>();
    /**
     * Turns each criterion map into a JSON object string for the request.
     */
    private ObjectMapper mapper = new ObjectMapper();
    private String json1;
    private String json2;
    private String json3;
    /**
     * JSON array text of the three criterion objects, sent as the EVALUATETYPE parameter.
     */
    private String pingjia;


    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_appraise);
        // getStringExtra returns null for any key the caller did not supply, and the TextViews
        // below then show nothing.
        zjID = getIntent().getStringExtra("zjID");
        zjname = getIntent().getStringExtra("zjname");
        zjPhoto = getIntent().getStringExtra("zjPhoto");
        zjZC = getIntent().getStringExtra("zjZC");
        doctorName = getIntent().getStringExtra("doctorName");
        doctorPhoto = getIntent().getStringExtra("doctorPhoto");
        doctorZC = getIntent().getStringExtra("doctorZC");
        doctorID = getIntent().getStringExtra("doctorID");
        doctor_id = getIntent().getStringExtra("doctor_id");
        type = getIntent().getStringExtra("type");
        // This extra's key is upper case, unlike the other keys.
        huizhen_id = getIntent().getStringExtra("HUIZHEN_ID");
    }

    @Override
    protected void setView() {
        // The shared header layout supplies the back button and the title text.
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("评价");

        tv_name_zj = (TextView) fvbi(R.id.tv_name_zj);
        tv_zj_zc = (TextView) fvbi(R.id.tv_zj_zc);
        tv_td = (TextView) fvbi(R.id.tv_td);
        tv_zyd = (TextView) fvbi(R.id.tv_zyd);
        tv_sd = (TextView) fvbi(R.id.tv_sd);
        iv_photo_zj = (ImageView) fvbi(R.id.iv_photo_zj);
        zj_ratingBar01 = (RatingBar) fvbi(R.id.zj_ratingBar01);
        zj_ratingBar02 = (RatingBar) fvbi(R.id.zj_ratingBar02);
        zj_ratingBar03 = (RatingBar) fvbi(R.id.zj_ratingBar03);
        et_zj_yj = (EditText) fvbi(R.id.et_zj_yj);

        tv_name_doctor = (TextView) fvbi(R.id.tv_name_doctor);
        tv_doctor_zc = (TextView) fvbi(R.id.tv_doctor_zc);
        tv_td_yy = (TextView) fvbi(R.id.tv_td_yy);
        tv_zyd_yy = (TextView) fvbi(R.id.tv_zyd_yy);
        tv_sd_yy = (TextView) fvbi(R.id.tv_sd_yy);
        iv_photo_doctor = (ImageView) fvbi(R.id.iv_photo_doctor);
        doctor_ratingBar01 = (RatingBar) fvbi(R.id.doctor_ratingBar01);
        doctor_ratingBar02 = (RatingBar) fvbi(R.id.doctor_ratingBar02);
        doctor_ratingBar03 = (RatingBar) fvbi(R.id.doctor_ratingBar03);
        et_doctor_yj = (EditText) fvbi(R.id.et_doctor_yj);

        tv_ok = (TextView) fvbi(R.id.tv_ok);
    }

    @Override
    protected void setData() {
        //专家服务态度评级
        zj_ratingBar01.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is truncated to a whole number, so 3.5 stars records SCORE "3" and
                // shows the label for 3 ("好").
                zj_ratingBar01.setRating(rating);
                int num = (int) rating;
                map1.put("TYPE_NAME", "服务");
                map1.put("SCORE", num + "");
                // Each whole score from 1 to 5 maps to a fixed word, and that word is written to
                // the label next to this bar.
                if (num == 1.0) {
                    tv_td.setText("糟糕");
                } else if (num == 2.0) {
                    tv_td.setText("一般");
                } else if (num == 3.0) {
                    tv_td.setText("好");
                } else if (num == 4.0) {
                    tv_td.setText("很好");
                } else if (num == 5.0) {
                    tv_td.setText("非常好");
                } else if (num == 0) {
                    tv_td.setText("");
                }
            }
        });
        //专业水平
        zj_ratingBar02.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                zj_ratingBar02.setRating(rating);
                int num = (int) rating;
                map2.put("TYPE_NAME", "技术");
                map2.put("SCORE", num + "");
                if (num == 1.0) {
                    tv_zyd.setText("糟糕");
                } else if (num == 2.0) {
                    tv_zyd.setText("一般");
                } else if (num == 3.0) {
                    tv_zyd.setText("好");
                } else if (num == 4.0) {
                    tv_zyd.setText("很好");
                } else if (num == 5.0) {
                    tv_zyd.setText("非常好");
                } else if (num == 0) {
                    tv_zyd.setText("");
                }
            }
        });
        //响应速度
        zj_ratingBar03.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                zj_ratingBar03.setRating(rating);
                int num = (int) rating;
                map3.put("TYPE_NAME", "速度");
                map3.put("SCORE", num + "");
                if (num == 1.0) {
                    tv_sd.setText("糟糕");
                } else if (num == 2.0) {
                    tv_sd.setText("一般");
                } else if (num == 3.0) {
                    tv_sd.setText("好");
                } else if (num == 4.0) {
                    tv_sd.setText("很好");
                } else if (num == 5.0) {
                    tv_sd.setText("非常好");
                } else if (num == 0) {
                    tv_sd.setText("");
                }
            }
        });
        //医生服务态度评级
        doctor_ratingBar01.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                doctor_ratingBar01.setRating(rating);
                int num = (int) rating;
                doctorMap1.put("TYPE_NAME", "服务");
                doctorMap1.put("SCORE", num + "");
                if (num == 1.0) {
                    tv_td_yy.setText("糟糕");
                } else if (num == 2.0) {
                    tv_td_yy.setText("一般");
                } else if (num == 3.0) {
                    tv_td_yy.setText("好");
                } else if (num == 4.0) {
                    tv_td_yy.setText("很好");
                } else if (num == 5.0) {
                    tv_td_yy.setText("非常好");
                } else if (num == 0) {
                    tv_td_yy.setText("");
                }
            }
        });
        //专业水平
        doctor_ratingBar02.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                doctor_ratingBar02.setRating(rating);
                int num = (int) rating;
                doctorMap2.put("TYPE_NAME", "技术");
                doctorMap2.put("SCORE", num + "");
                if (num == 1.0) {
                    tv_zyd_yy.setText("糟糕");
                } else if (num == 2.0) {
                    tv_zyd_yy.setText("一般");
                } else if (num == 3.0) {
                    tv_zyd_yy.setText("好");
                } else if (num == 4.0) {
                    tv_zyd_yy.setText("很好");
                } else if (num == 5.0) {
                    tv_zyd_yy.setText("非常好");
                } else if (num == 0) {
                    tv_zyd_yy.setText("");
                }
            }
        });
        //响应速度
        doctor_ratingBar03.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                doctor_ratingBar03.setRating(rating);
                int num = (int) rating;
                doctorMap3.put("TYPE_NAME", "速度");
                doctorMap3.put("SCORE", num + "");
                if (num == 1.0) {
                    tv_sd_yy.setText("糟糕");
                } else if (num == 2.0) {
                    tv_sd_yy.setText("一般");
                } else if (num == 3.0) {
                    tv_sd_yy.setText("好");
                } else if (num == 4.0) {
                    tv_sd_yy.setText("很好");
                } else if (num == 5.0) {
                    tv_sd_yy.setText("非常好");
                } else if (num == 0) {
                    tv_sd_yy.setText("");
                }
            }
        });

        // The submit button routes to this activity's onClick.
        tv_ok.setOnClickListener(this);
        tv_name_zj.setText(zjname);
        // Each photo URL is loaded by Glide, cropped to a circle, and faded in over 1000 ms.
        Glide.with(this)
                .load(zjPhoto)
                .bitmapTransform(new CropCircleTransformation(this))
                .crossFade(1000)
                .into(iv_photo_zj);
        tv_zj_zc.setText(zjZC);

        tv_name_doctor.setText(doctorName);
        Glide.with(this)
                .load(doctorPhoto)
                .bitmapTransform(new CropCircleTransformation(this))
                .crossFade(1000)
                .into(iv_photo_doctor);
        tv_doctor_zc.setText(doctorZC);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Nothing is sent unless the selected opinion box has text. hasOpinion shows its
                // own toast when it does not.
                if (hasOpinion()) {
                    // With no doctor_id, the expert is rated, using fixed TYPE "1" and zjID as the
                    // target. Otherwise the type from the intent and doctor_id are used.
                    if (doctor_id == null || TextUtils.isEmpty(doctor_id)) {
                        commit("1", zjID);
                    } else {
                        commit(type, doctor_id);
                    }
                }
                break;
        }
    }

    /*
   进行非空校验
    */
    private boolean hasOpinion() {
        boolean hasOpinion = true;
        // Uses the same blank-doctor_id test as commit, so the box checked here is the one whose
        // text gets sent.
        EditText et_yj = TextUtils.isEmpty(doctor_id) ? et_zj_yj : et_doctor_yj;
        if (TextUtils.isEmpty(et_yj.getText().toString())) {
            Toast.makeText(this, "评价意见不能为空", Toast.LENGTH_SHORT).show();
            hasOpinion = false;
        }

        return hasOpinion;
    }


    /*
     进行网络请求，提交评价
    */
    private void commit(String type, String PJDX_ID) {
        // The progress dialog stays up until one of the response branches below dismisses it.
        SuccinctProgress.showSuccinctProgress(AppraiseActivity.this, "正在加载中...", 3, false, true);
        boolean forDoctor = !TextUtils.isEmpty(doctor_id);
        Map<String, String> m1 = forDoctor ? doctorMap1 : map1;
        Map<String, String> m2 = forDoctor ? doctorMap2 : map2;
        Map<String, String> m3 = forDoctor ? doctorMap3 : map3;
        Log.e("map==", m1.toString());
        // A criterion whose bar was never touched has an empty map (toString "{}") and defaults to
        // SCORE "5". These defaults are written into the field maps, so they remain on a later
        // retry.
        if (m1.toString().equals("{}")) {
            m1.put("TYPE_NAME", "服务");
            m1.put("SCORE", "5");
        }
        if (m2.toString().equals("{}")) {
            m2.put("TYPE_NAME", "技术");
            m2.put("SCORE", "5");
        }
        if (m3.toString().equals("{}")) {
            m3.put("TYPE_NAME", "速度");
            m3.put("SCORE", "5");
        }
        try {
            json1 = mapper.writeValueAsString(m1);
            json2 = mapper.writeValueAsString(m2);
            json3 = mapper.writeValueAsString(m3);
            // The array is joined by hand in a fixed order: service, technical, speed. Each
            // element is an object with TYPE_NAME and SCORE.
            pingjia = "[" + json1 + "," + json2 + "," + json3 + "]";
            Log.e("pingjia", pingjia);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        /**
         * 提交数据
         */
        Map<String, String> params = new HashMap<>();
        // The user ID and token come from saved preferences, with "" when absent. The stored token
        // is passed through TokenZM.getToken before sending.
        String user_id = (String) SPUtils.get(AppraiseActivity.this, "USER_ID", "");
        String token = (String) SPUtils.get(AppraiseActivity.this, "TOKEN", "");
        params.put("USER_ID", user_id);
        params.put("PJDX_ID", PJDX_ID);
        // CONTENT is taken from the same opinion box that hasOpinion validated.
        params.put("CONTENT", (forDoctor ? et_doctor_yj : et_zj_yj).getText().toString());
        params.put("EVALUATETYPE", pingjia);
        params.put("token", TokenZM.getToken(token));
        params.put("TYPE", type);
        params.put("HUIZHEN_ID", huizhen_id);
        OkHttpUtils
                .post()
                .url("https://www.clinic-app.example/FHADMINM/api/doctorEvaluate/saveEvaluate.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only the dialog and a toast change, so the screen
                        // stays open and the user can submit again.
                        SuccinctProgress.dismiss();
                        Toast.makeText(AppraiseActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取专家评价信息", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString throws JSONException when either key is missing. That
                                // is handled by the catch below like malformed JSON.
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    SuccinctProgress.dismiss();
                                    // Only code "200" counts as success. It flags this
                                    // consultation ID as appraised in preferences before the
                                    // screen closes.
                                    SPUtils.put(AppraiseActivity.this, huizhen_id, true);
                                    Toast.makeText(AppraiseActivity.this, message, Toast.LENGTH_SHORT).show();
                                    AppraiseActivity.this.finish();
                                } else {
                                    SuccinctProgress.dismiss();
                                    // When the server gives no message, a fixed failure text is
                                    // shown instead.
                                    if (TextUtils.isEmpty(message)) {
                                        Toast.makeText(AppraiseActivity.this, "您的评价失败！！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(AppraiseActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(AppraiseActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
