/*
 * Collects a fundraising request made of an amount, a title, a content text and up to eight
 * photos, then uploads it as one multipart POST. Each edit to the three text fields is saved to
 * SPUtils under MBJE, CKBT and QZNR, initview restores them, and a successful upload clears them.
 * Photos come from PhotoPicker once mPermissionGrant is called, and onActivityResult passes each
 * result to setAdapter, which keeps the photo list and the remaining quota in step. ZNFQActivity,
 * started with request code 66, returns details that fill the title and content and build template
 * lists, which the two rotate rows step through. On the next button, onClick validates the fields,
 * getPath compresses the images on a worker thread, and commit posts them; a server code of 200
 * opens ProjectCreationSuccessActivity with the returned id.
 */
package com.obtavel.onhealth.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.GridImgAdapter;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.ImageUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.MyGridView;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the shared click listener for the next button, the three sample rows, the two rotate
 * rows and the auto-fill row; the back button and the add-photo row have their own listeners.
 */
public class CrowdfundingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * et_mbje is sent as price, et_ckbt as title and et_qznr as content, and a text watcher
     * mirrors each one into SPUtils.
     */
    private EditText et_mbje, et_ckbt, et_qznr;
    private LinearLayout ll_sample_title, ll_sample_content, ll_sample_picture, ll_tjtp;
    private MyGridView photo;
    private Button bt_next;
    /**
     * Paths of every chosen photo in display order. The adapter shows this list and getPath
     * compresses each entry; a preview result replaces it and a picker result appends to it.
     */
    private ArrayList<String> allPhotos = new ArrayList<>();
    private String token;
    private Dialog dialog_title;
    private Dialog dialog_content;
    private Dialog dialog_pic;
    private LinearLayout ll_ckbt_hyh;
    private LinearLayout ll_qznr_hyh;
    /**
     * How many more photos the picker may return. setAdapter keeps it at 8 minus allPhotos.size(),
     * so it starts at 8 for an empty list.
     */
    private int residuenumber = 8;
    private GridImgAdapter adapter;
    /**
     * The list from the most recent picker or preview result, read by setAdapter. It is null if
     * the result intent lacked the SELECTED_PHOTOS extra.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Title and content templates, built only when request 66 returns a non-empty FQ_NAME. Until
     * then they are null, and the rotate rows do nothing.
     */
    private ArrayList<String> list_ckbt;
    private ArrayList<String> list_qznr;
    /**
     * Index of the next template that the title and content rotate rows will show.
     */
    private int dszxPosition = 0;
    private int qznrPosition = 0;
    private String flage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crowdfunding);
        // Stored token, defaulting to an empty string; commit encodes it with TokenZM.getToken on
        // each request.
        token = (String) SPUtils.get(this, "TOKEN", "");
        flage = getIntent().getStringExtra("flage");
        // initview must run first, because it assigns photo, which gets the adapter next, and
        // ll_tjtp, which setListener wires.
        initview();
        adapter = new GridImgAdapter(CrowdfundingActivity.this);
        photo.setAdapter(adapter);
        setListener();

    }

    private void setListener() {
        ll_tjtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 8 photos held residuenumber is 0, so clicks on the add row are ignored.
                if (residuenumber >= 1) {
                    // This only requests permission with code 4; the picker is opened by
                    // mPermissionGrant, which handles that code.
                    PermissionUtils.requestPermission(CrowdfundingActivity.this, 4, mPermissionGrant);
                }
            }
        });
    }

    /**
     * Permission callback for PermissionUtils. setPhotoCount reads residuenumber at grant time, so
     * the picker's limit is the number of photos still allowed.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Request codes 4 and 7 open the same picker with the same result code, PhotoPicker.REQUEST_CODE. Both
            // therefore end in the appending branch of onActivityResult.
            switch (requestCode) {
                case 4:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(CrowdfundingActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(CrowdfundingActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    private void initview() {
        // Drafts saved by the text watchers below; the empty-string defaults leave a field
        // untouched.
        String mbje = (String) SPUtils.get(this, "MBJE", "");
        String ckbt = (String) SPUtils.get(this, "CKBT", "");
        String qznr = (String) SPUtils.get(this, "QZNR", "");
        //标题栏
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("发起救助");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The auto-fill row is shown and routed to onClick, which starts ZNFQActivity for request
        // code 66.
        LinearLayout ll_znfq = (LinearLayout) findViewById(R.id.ll_znfq);
        ll_znfq.setVisibility(View.VISIBLE);
        ll_znfq.setOnClickListener(this);
        et_mbje = (EditText) findViewById(R.id.et_mbje);
        et_ckbt = (EditText) findViewById(R.id.et_ckbt);
        et_qznr = (EditText) findViewById(R.id.et_qznr);
        if (!TextUtils.isEmpty(mbje)) {
            et_mbje.setText(mbje);
        }
        if (!TextUtils.isEmpty(ckbt)) {
            et_ckbt.setText(ckbt);
        }
        if (!TextUtils.isEmpty(qznr)) {
            et_qznr.setText(qznr);
        }
        ll_sample_title = (LinearLayout) findViewById(R.id.ll_sample_title);
        ll_sample_content = (LinearLayout) findViewById(R.id.ll_sample_content);
        ll_sample_picture = (LinearLayout) findViewById(R.id.ll_sample_picture);
        ll_sample_title.setOnClickListener(this);
        ll_sample_content.setOnClickListener(this);
        ll_sample_picture.setOnClickListener(this);
        // The add-photo row has the layout id ll_djtj but is held in ll_tjtp.
        ll_tjtp = (LinearLayout) findViewById(R.id.ll_djtj);
        photo = (MyGridView) findViewById(R.id.photo);
        bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        //启示
        ll_ckbt_hyh = (LinearLayout) findViewById(R.id.ll_ckbt_hyh);
        ll_qznr_hyh = (LinearLayout) findViewById(R.id.ll_qznr_hyh);
        ll_ckbt_hyh.setOnClickListener(this);
        ll_qznr_hyh.setOnClickListener(this);
        // Each watcher saves the trimmed text after every change, including text set from a
        // template. A draft therefore survives leaving the screen.
        et_mbje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SPUtils.put(CrowdfundingActivity.this, "MBJE", et_mbje.getText().toString().trim());
            }
        });
        et_ckbt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SPUtils.put(CrowdfundingActivity.this, "CKBT", et_ckbt.getText().toString().trim());
            }
        });
        et_qznr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SPUtils.put(CrowdfundingActivity.this, "QZNR", et_qznr.getText().toString().trim());
            }
        });
    }

    /**
     * file1 and fileImgs come from getPath in matching order and are sent under the photos field
     * with the text params. This runs on the thread that getPath starts. On success it clears the
     * drafts and moves on; on any other outcome the form stays as it is.
     */
    private void commit(String bbje, String ckbt, String qznr, File[] file1, ArrayList<String> fileImgs) {
        String encode = TokenZM.getToken(token);
        Map<String, String> params = new HashMap<>();
        params.put("token", encode);
        params.put("price", bbje);
        params.put("title", ckbt);
        params.put("content", qznr);
        String url = "https://www.health-app.example/FHADMINM/api/zhongchou/create_first.do";
        OkHttpUtils
                .post()
                .url(url).params(params)
                .files1("photos", file1, fileImgs)
                .build()
                .connTimeOut(30 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(CrowdfundingActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response only dismisses the progress indicator and shows no
                        // message.
                        if (response != null) {
                            Log.e("众筹第一步", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws JSONException when code, message or data is
                                // missing, so such a response falls to the catch block and its
                                // error toast. message is read only for that check.
                                String code = jsonObject.getString("code");
                                jsonObject.getString("message");
                                String data = jsonObject.getString("data");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        SuccinctProgress.dismiss();
                                        // The next button is made unclickable and given the normal
                                        // background before the screen finishes.
                                        bt_next.setClickable(false);
                                        bt_next.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                        // Emptying the three draft keys makes the next visit start
                                        // with blank fields; the data value is stored under
                                        // ZHONGID and also passed on as zhongchou_id.
                                        SPUtils.put(CrowdfundingActivity.this, "MBJE", "");
                                        SPUtils.put(CrowdfundingActivity.this, "CKBT", "");
                                        SPUtils.put(CrowdfundingActivity.this, "QZNR", "");
                                        SPUtils.put(CrowdfundingActivity.this, "ZHONGID", data);
                                        Intent intent = new Intent(CrowdfundingActivity.this, ProjectCreationSuccessActivity.class);
                                        intent.putExtra("zhongchou_id", data);
                                        // The title extra is read from the field when the response
                                        // arrives, not from the value that was sent.
                                        intent.putExtra("title", et_ckbt.getText().toString().trim());
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        // Any code other than 200 restores the clickable state and
                                        // the active background of the button.
                                        SuccinctProgress.dismiss();
                                        bt_next.setClickable(true);
                                        bt_next.setBackgroundResource(R.drawable.bt_shape);
                                        Toast.makeText(CrowdfundingActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(CrowdfundingActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                SuccinctProgress.dismiss();
                                Toast.makeText(CrowdfundingActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            SuccinctProgress.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results go to setAdapter in append mode and preview results in replace mode. Both
        // need RESULT_OK and a non-null intent.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    setAdapter(PhotoPicker.REQUEST_CODE);
                }
            }
        } else if (requestCode == PhotoPreview.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    setAdapter(PhotoPreview.REQUEST_CODE);
                }
            }
        } else if (requestCode == 66 && data != null) {
            String fq_name = data.getStringExtra("FQ_NAME");
            String fq_wsck = data.getStringExtra("FQ_WSCK");
            String fq_hz_name = data.getStringExtra("FQ_HZ_NAME");
            String fq_hzjx = data.getStringExtra("FQ_HZJX");
            String fq_jbmc = data.getStringExtra("FQ_JBMC");
            String fq_qzrq = data.getStringExtra("FQ_QZRQ");
            String fq_szyy = data.getStringExtra("FQ_SZYY");
            String fq_yhje = data.getStringExtra("FQ_YHJE");
            // Everything below depends on a non-empty FQ_NAME; without one the fields and template
            // lists are left unchanged.
            if (!TextUtils.isEmpty(fq_name)) {
                // The title starts as the text of the last template in list_ckbt, and both rotate
                // rows are shown.
                et_ckbt.setText("助人为善，感恩有你，恳请大家帮帮我！");
                ll_ckbt_hyh.setVisibility(View.VISIBLE);
                ll_qznr_hyh.setVisibility(View.VISIBLE);
                //标题
                list_ckbt = new ArrayList<>();
                list_ckbt.add("还想要再努力一下，还想要活下去！");
                if (!TextUtils.isEmpty(fq_hz_name)) {
                    // The second template and patient_name use FQ_HZ_NAME when present and
                    // otherwise fall back to FQ_NAME.
                    SPUtils.put(CrowdfundingActivity.this, "patient_name", fq_hz_name);
                    list_ckbt.add(fq_hz_name + ", 你要坚强，一切都会好起来的！");
                } else {
                    SPUtils.put(CrowdfundingActivity.this, "patient_name", fq_name);
                    list_ckbt.add(fq_name + ", 你要坚强，一切都会好起来的！");
                }
                list_ckbt.add(fq_jbmc + "巨额药费无力负担，大家帮帮我！");
                list_ckbt.add("年轻的生命不想就此说再见，请大家救救我！");
                list_ckbt.add("身患" + fq_jbmc + "急需救助，大家帮帮我！");
                list_ckbt.add("助人为善，感恩有你，恳请大家帮帮我！");
                // The disease and hospital values are also stored in SPUtils, even if empty or
                // null.
                SPUtils.put(CrowdfundingActivity.this, "disease_name", fq_jbmc);
                SPUtils.put(CrowdfundingActivity.this, "hospital_name", fq_szyy);
                //内容
                if (!TextUtils.isEmpty(fq_hz_name)) {
                    et_qznr.setText("我叫" + fq_name + "，家住" + fq_hzjx + "。世事无常，" + fq_qzrq + "我的" + fq_wsck + fq_hz_name + "突感不适，在" + fq_szyy + "经过一系列的检查，最终被确诊为" + fq_jbmc + "；那一刻感觉就像天塌了一样，一边要鼓励我" + fq_wsck + "积极配合治疗，一边还要安慰家人，同时还要为巨额的医疗费用担忧着。虽然经过一系列的治疗，" + fq_wsck + "的病情基本得控制住，但是巨额的医疗费用已经让我们家已经负债累累，真的撑不下去了......病魔无情，人间有爱，希望大家帮帮我的" + fq_wsck + "，哪怕是仅仅转发，谢谢大家！好人一生平安！");
                } else {
                    et_qznr.setText("好心人，您好！我叫" + fq_name + "，家住" + fq_hzjx + "，于" + fq_qzrq + "，在" + fq_szyy + "被查出患有" + fq_jbmc + "，疾病的噩耗让我的精神几乎崩溃，高额的费用让原本不太富裕的家庭陷入了绝境，现在已经花去" + fq_yhje + "钱，后面还需要一系列的康复治疗，家庭的经济实力已难以支撑下去，现发起筹款希望好心人能多帮帮我，今后我有了能力，一定将这份无私的爱回馈社会。感谢大家！");
                }

                //内容轮播
                list_qznr = new ArrayList<>();
                // Both branches add three content templates. The first set needs FQ_HZ_NAME to be
                // non-empty and not equal to "其他"; otherwise the first-person set is used.
                if (!TextUtils.isEmpty(fq_hz_name) && !"其他".equals(fq_hz_name)) {
                    list_qznr.add("大家好，我叫" + fq_name + "，家住" + fq_hzjx + "，天有不测风云，原本幸福美满的家庭却被一场突如其来的大病拖垮。我的" + fq_wsck + fq_hz_name + "， 在" + fq_qzrq + "，突感不适，被送往" + fq_szyy + "紧急救治，最后确诊为" + fq_jbmc + "，如今已经花去" + fq_yhje + "元，目前病情虽然已经控制住了，但后期治疗费用还需要很多资金，朋友亲戚该借的都借了，实在是无力承担这笔天大的费用。请大家救救我可怜的" + fq_wsck + "，我还没来得及好好陪他，大家的恩情我一定会铭记在心，感恩，好人一生平安！");
                    list_qznr.add("好心人，您好！我叫" + fq_name + "，家住" + fq_hzjx + "，我的" + fq_wsck + "于" + fq_qzrq + "，在" + fq_szyy + "被查出患有" + fq_jbmc + "，疾病的噩耗让我的精神几乎崩溃，高额的费用让原本不太富裕的家庭陷入了绝境，现在已经花去" + fq_yhje + "元，后面还需要一系列的康复治疗，家庭的经济实力已难以支撑下去，希望好心人帮我的" + fq_wsck + "度过这个难关，感激不尽！");
                    list_qznr.add("我叫" + fq_name + "，家住" + fq_hzjx + "。世事无常，" + fq_qzrq + "我的" + fq_wsck + fq_hz_name + "突感不适，在" + fq_szyy + "经过一系列的检查，最终被确诊为" + fq_jbmc + "；那一刻感觉就像天塌了一样，一边要鼓励我" + fq_wsck + "积极配合治疗，一边还要安慰家人，同时还要为巨额的医疗费用担忧着。虽然经过一系列的治疗，" + fq_wsck + "的病情基本得控制住，但是巨额的医疗费用已经让我们家已经负债累累，真的撑不下去了......病魔无情，人间有爱，希望大家帮帮我的" + fq_wsck + "，哪怕是仅仅转发，谢谢大家！好人一生平安！");
                } else {
                    list_qznr.add("我叫" + fq_name + "，家住" + fq_hzjx + "。世事无常，" + fq_qzrq + "突感不适，在" + fq_szyy + "经过一系列的检查，最终被确诊为" + fq_jbmc + "；那一刻对我而言就像天塌了一样，幸好家人在一直身边鼓励我，朋友也在安慰我，才让我有了治疗下去的勇气；经过一系列的治疗，病情基本控制住，但是巨额的医疗费用已经让我们家已经负债累累，真的撑不下去了......病魔无情，人间有爱，希望大家帮帮我，哪怕是仅仅转发，谢谢大家！好人一生平安！");
                    list_qznr.add("大家好，我叫" + fq_name + "，家住" + fq_hzjx + "，天有不测风云，原本幸福美满的家庭却被一场突如其来的大病拖垮。 在" + fq_qzrq + "，突感不适，被送往" + fq_szyy + "紧急救治，最后确诊为" + fq_jbmc + "，如今已经花去" + fq_yhje + "元，目前病情虽然已经控制住了，但后期治疗费用还需要很多资金，朋友亲戚该借的都借了，实在是无力承担这笔天大的费用。请大家帮帮我，多多转发，大家的恩情我一定会铭记在心，感恩，好人一生平安！");
                    list_qznr.add("好心人，您好！我叫" + fq_name + "，家住" + fq_hzjx + "，于" + fq_qzrq + "，在" + fq_szyy + "被查出患有" + fq_jbmc + "，疾病的噩耗让我的精神几乎崩溃，高额的费用让原本不太富裕的家庭陷入了绝境，现在已经花去" + fq_yhje + "钱，后面还需要一系列的康复治疗，家庭的经济实力已难以支撑下去，现发起筹款希望好心人能多帮帮我，今后我有了能力，一定将这份无私的爱回馈社会。感谢大家！");
                }
            }
        }
    }

    /**
     * state PhotoPreview.REQUEST_CODE replaces the photo list and state PhotoPicker.REQUEST_CODE appends to it. Any other value only pushes
     * the current list to the adapter. The add row is hidden exactly when 8 photos are held.
     */
    public void setAdapter(int state) {
        if (state == PhotoPreview.REQUEST_CODE) {
            // allPhotos becomes the same list object as selectedPhotos, so later appends also
            // change selectedPhotos.
            allPhotos = selectedPhotos;
            // The remaining picker quota is always 8 minus the photos held. For example, with 3
            // photos the next picker allows 5. The list from request PhotoPreview.REQUEST_CODE replaces the whole photo
            // list rather than adding to it.
            residuenumber = 8 - allPhotos.size();
            if (allPhotos.size() == 8) {
                ll_tjtp.setVisibility(View.GONE);
            } else {
                ll_tjtp.setVisibility(View.VISIBLE);
            }
        } else if (state == PhotoPicker.REQUEST_CODE) {
            if (selectedPhotos != null) {
                if (selectedPhotos.size() > 0) {
                    allPhotos.addAll(selectedPhotos);
                    // Picker results from request PhotoPicker.REQUEST_CODE are appended. The quota is only recomputed
                    // when something was actually picked, so an empty or missing result leaves
                    // both the list and the quota unchanged.
                    residuenumber = 8 - allPhotos.size();
                }
            }
            // The add row's visibility is refreshed even when the picker returned nothing.
            if (allPhotos.size() == 8) {
                ll_tjtp.setVisibility(View.GONE);
            } else {
                ll_tjtp.setVisibility(View.VISIBLE);
            }
        }
        // The adapter gets the current list after each change, including a list just emptied by a
        // preview.
        adapter.setPicsBeen(allPhotos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next://下一步
                // The checks run in order: amount present, title present, title shorter than 20
                // characters, content present, content longer than 10 characters, at least one
                // photo. The first check that fails shows its toast and stops.
                String bbxm = et_mbje.getText().toString().trim();
                String ckxm = et_ckbt.getText().toString().trim();
                String qznr = et_qznr.getText().toString().trim();
                if (!TextUtils.isEmpty(bbxm)) {
                    if (!TextUtils.isEmpty(ckxm)) {
                        // The limit is strict: a title of exactly 20 characters is rejected, and a
                        // title of 19 passes.
                        if (ckxm.length() < 20) {
                            if (!TextUtils.isEmpty(qznr)) {
                                // Also strict: content of exactly 10 characters is rejected and
                                // needs 11 or more.
                                if (qznr.length() > 10) {
                                    File[] file = new File[allPhotos.size()];
                                    ArrayList<String> fileImgs = new ArrayList<>();
                                    if (allPhotos.size() > 0) {
                                        // The progress indicator is shown before the background
                                        // work starts; each callback branch in commit dismisses
                                        // it.
                                        SuccinctProgress.showSuccinctProgress(CrowdfundingActivity.this, "资料上传中...", 3, false, true);
                                        getPath(bbxm, ckxm, qznr, allPhotos);
                                    } else {
                                        Toast.makeText(CrowdfundingActivity.this, "没有上传图片", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(CrowdfundingActivity.this, "求助内容不能少于10个字", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(CrowdfundingActivity.this, "请填写求助内容", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CrowdfundingActivity.this, "筹款标题不能超过20个字", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CrowdfundingActivity.this, "请填写筹款标题", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CrowdfundingActivity.this, "请填写目标金额", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_sample_title:
                // Each click builds a new sample dialog, and its tv_qd button closes it. The
                // content and picture samples below work the same way.
                dialog_title = DialogUtils.showDialog9(CrowdfundingActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_title);
                                break;
                        }
                    }
                });
                dialog_title.show();
                break;
            case R.id.ll_sample_content:
                dialog_content = DialogUtils.showDialog10(CrowdfundingActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_content);
                                break;
                        }
                    }
                });
                dialog_content.show();
                break;
            case R.id.ll_sample_picture:
                dialog_pic = DialogUtils.showDialog11(CrowdfundingActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_pic);
                                break;
                        }
                    }
                });
                dialog_pic.show();
                break;
            case R.id.ll_ckbt_hyh:
                // Cycles through the titles. With six entries, clicks show indexes 0 to 5 while
                // the position climbs to 6; the next click shows entry 0 and sets the position to
                // 1, so the cycle repeats.
                if (list_ckbt != null) {
                    if (list_ckbt.size() > 0) {
                        if (dszxPosition < list_ckbt.size()) {
                            Log.e("哈哈哈哈", "" + dszxPosition);
                            et_ckbt.setText(list_ckbt.get(dszxPosition));
                            dszxPosition++;
                        } else  {
                            if (dszxPosition >= list_ckbt.size()) {
                                dszxPosition=1;
                                // Entry 0 is shown at once on wrap-around, so the position resumes
                                // at 1 and avoids showing entry 0 twice.
                                et_ckbt.setText(list_ckbt.get(0));
                            }

                        }
                    }
                }
                break;
            case R.id.ll_qznr_hyh:
                // The same cycle over the three content templates: indexes 0, 1 and 2, then 0
                // again with the position reset to 1.
                if (list_qznr != null) {
                    if (list_qznr.size() > 0) {
                        if (qznrPosition < list_qznr.size()) {
                            Log.e("哈哈哈哈", "" + qznrPosition);
                            et_qznr.setText(list_qznr.get(qznrPosition));
                            qznrPosition++;
                        } else  {
                            if (qznrPosition >= list_qznr.size()) {
                                qznrPosition=1;
                                et_qznr.setText(list_qznr.get(0));
                            }
                        }
                    }
                }
                break;

            case R.id.ll_znfq://智能发起
                // Request code 66 matches the branch in onActivityResult that reads the FQ_
                // extras.
                Intent intent = new Intent(CrowdfundingActivity.this, ZNFQActivity.class);
                startActivityForResult(intent, 66);
                break;
        }
    }

    /**
     * Compresses each selected photo with ImageUtil.getSmallBitmap on a new thread and collects
     * the resulting paths. For example, three photos give file[0..2] and a fileImgs list of three
     * paths at the same indexes.
     */
    private void getPath(final String bbxm, final String ckxm, final String qznr, final ArrayList<String> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File[] file = new File[list.size()];
                ArrayList<String> fileImgs = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Each returned path is both logged and wrapped in a File; commit sends the
                    // File array and the path list together.
                    String path = ImageUtil.getSmallBitmap(list.get(i));
                    fileImgs.add(path);
                    Log.e("string====", path);
                    file[i] = new File(path);
                }
                // commit is called on this worker thread only after every image has been
                // processed.
                commit(bbxm, ckxm, qznr, file, fileImgs);
            }
        }).start();
    }


}
