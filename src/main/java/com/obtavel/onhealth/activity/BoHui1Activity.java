/*
 * Edits a rejected crowdfunding request at its first stage: it loads the saved target amount,
 * title, content and photo paths from the server, lets the user change them, and posts them back.
 * Photos come from PhotoPicker, and each newly picked local file is uploaded at once; the server
 * path each upload returns is collected in arraylist, while allPhotos holds what the grid shows. A
 * smart-launch screen, started with request code 66, returns applicant and patient details, and
 * these are turned into title and content templates that two swap buttons cycle through. On submit
 * the fields are checked in a fixed order, the server photo paths are joined with commas and
 * posted, and a successful reply opens BoHui2Activity with the same request id and closes this
 * screen.
 */
package com.obtavel.onhealth.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.MyGridView;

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
 * 驳回1
 */
public class BoHui1Activity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_mbje;
    private LinearLayout ll_tjtp;
    private MyGridView photo;
    private Button bt_next;
    /**
     * Everything the photo grid shows: server paths from the detail load and local file paths from
     * the picker. Its size, capped at 8, drives residuenumber and whether the add-photo row is
     * visible.
     */
    private ArrayList<String> allPhotos = new ArrayList<>();

    /**
     * Runs once a permission request succeeds. Request code 4 comes from the add-photo row; code 7
     * opens the same picker.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // The picker is limited to residuenumber photos, so picked photos plus those
                    // already in the grid stay within 8.
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)       //可选择总图片数量
                            .setShowCamera(true)                //是否有拍照
                            .setShowGif(true)                   //是否有加载GIF图片
                            .setPreviewEnabled(false)           //是否可以预览
                            .start(BoHui1Activity.this, PhotoPicker.REQUEST_CODE);

                    break;
            }
        }
    };
    private GridImgAdapter adapter;
    private String token;
    private ArrayList<String> selectedPhotos;
    private ArrayList<String> stringPath;
    /**
     * Server paths to send on submit. Upload callbacks add each returned path, and the submit step
     * adds any http entries from allPhotos that are not already present.
     */
    private ArrayList<String> arraylist = new ArrayList<>();
    /**
     * Free photo slots, counted down from 8; setAdapter recomputes it from allPhotos.
     */
    private int residuenumber = 8;
    private EditText et_ckbt;
    private EditText et_qznr;
    private LinearLayout ll_sample_title;
    private LinearLayout ll_sample_content;
    private LinearLayout ll_sample_picture;
    private Dialog dialog_content;
    private Dialog dialog_pic;
    private Dialog dialog_title;
    private LinearLayout ll_ckbt_hyh;
    private LinearLayout ll_qznr_hyh;
    /**
     * Index of the next title template to show; qznrPosition below does the same for content
     * templates.
     */
    private int dszxPosition = 0;
    private int qznrPosition = 0;
    /**
     * Both template lists stay null until the smart-launch screen returns a non-empty applicant
     * name, so the swap buttons do nothing before that.
     */
    private ArrayList<String> list_ckbt;
    private ArrayList<String> list_qznr;
    /**
     * Id of the request being edited, read from the launching intent and sent with both the detail
     * load and the resubmit.
     */
    private String zcID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crowdfunding);
        // Token saved under "TOKEN", defaulting to empty; it passes through TokenZM.getToken
        // before it is sent.
        token = (String) SPUtils.get(this, "TOKEN", "");
        zcID = getIntent().getStringExtra("zhongchouId");

        // initview also starts the asynchronous detail request, whose callback uses adapter.
        // onCreate assigns adapter immediately after initview returns.
        initview();

        adapter = new GridImgAdapter(this);
        photo.setAdapter(adapter);
        setListener();
    }

    private void setListener() {
        ll_tjtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no free slots the tap is ignored; setAdapter also hides this row once the
                // grid holds 8 photos.
                if (residuenumber >= 1) {
                    PermissionUtils.requestPermission(BoHui1Activity.this, 4, mPermissionGrant);
                }
            }
        });
    }

    private void initview() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("发起救助");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayout ll_znfq = (LinearLayout) findViewById(R.id.ll_znfq);
        // Makes the smart-launch entry visible; tapping it starts ZNFQActivity for result 66.
        ll_znfq.setVisibility(View.VISIBLE);
        ll_znfq.setOnClickListener(this);

        et_mbje = (EditText) findViewById(R.id.et_mbje);
        et_ckbt = (EditText) findViewById(R.id.et_ckbt);
        et_qznr = (EditText) findViewById(R.id.et_qznr);

        ll_tjtp = (LinearLayout) findViewById(R.id.ll_djtj);
        photo = (MyGridView) findViewById(R.id.photo);

        bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);

        ll_sample_title = (LinearLayout) findViewById(R.id.ll_sample_title);
        ll_sample_content = (LinearLayout) findViewById(R.id.ll_sample_content);
        ll_sample_picture = (LinearLayout) findViewById(R.id.ll_sample_picture);

        ll_sample_title.setOnClickListener(this);
        ll_sample_content.setOnClickListener(this);
        ll_sample_picture.setOnClickListener(this);

        ll_ckbt_hyh = (LinearLayout) findViewById(R.id.ll_ckbt_hyh);
        ll_qznr_hyh = (LinearLayout) findViewById(R.id.ll_qznr_hyh);
        ll_ckbt_hyh.setOnClickListener(this);
        ll_qznr_hyh.setOnClickListener(this);

        // The detail request is started only after every field is looked up, because its callback
        // writes into the amount, title and content fields.
        commite();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PhotoPicker.REQUEST_CODE: 选择图片; PhotoPreview.REQUEST_CODE: 图库修改; 66: 智能发起
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            // A picker result is shown in the grid first, and then each picked file is uploaded
            // separately. The returned server paths arrive later, in the order the responses come
            // back.
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                setAdapter(PhotoPicker.REQUEST_CODE);
                //把获取的图片上传到服务器
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    commiteSCTP(selectedPhotos.get(i));
                }

            }
        } else if (requestCode == PhotoPreview.REQUEST_CODE) {
            // A preview result replaces the whole grid list, because the user may have removed
            // photos there. These files are not uploaded again.
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                setAdapter(PhotoPreview.REQUEST_CODE);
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

            // Templates are built only when the applicant name is present. The title set here
            // matches the last entry of list_ckbt, so the first swap shows entry 0.
            if (!TextUtils.isEmpty(fq_name)) {
                et_ckbt.setText("助人为善，感恩有你，恳请大家帮帮我！");
                ll_ckbt_hyh.setVisibility(View.VISIBLE);
                ll_qznr_hyh.setVisibility(View.VISIBLE);
                list_ckbt = new ArrayList<>();
                list_ckbt.add("还想要再努力一下，还想要活下去！");

                // The patient name falls back to the applicant name, both for the saved
                // "patient_name" and for the second title template.
                if (!TextUtils.isEmpty(fq_hz_name)) {
                    SPUtils.put(BoHui1Activity.this, "patient_name", fq_hz_name);
                    list_ckbt.add(fq_hz_name + ", 你要坚强，一切都会好起来的！");
                } else {
                    SPUtils.put(BoHui1Activity.this, "patient_name", fq_name);
                    list_ckbt.add(fq_name + ", 你要坚强，一切都会好起来的！");
                }

                list_ckbt.add(fq_jbmc + "巨额药费无力负担，大家帮帮我！");
                list_ckbt.add("年轻的生命不想就此说再见，请大家救救我！");
                list_ckbt.add("身患" + fq_jbmc + "急需救助，大家帮帮我！");
                list_ckbt.add("助人为善，感恩有你，恳请大家帮帮我！");

                SPUtils.put(BoHui1Activity.this, "disease_name", fq_jbmc);
                SPUtils.put(BoHui1Activity.this, "hospital_name", fq_szyy);

                // With a patient name, the starting content is written about a family member;
                // without one, it is written in the first person.
                if (!TextUtils.isEmpty(fq_hz_name)) {
                    et_qznr.setText("我叫" + fq_name + "，家住" + fq_hzjx + "。世事无常，" + fq_qzrq + "我的" + fq_wsck + fq_hz_name + "突感不适，在" + fq_szyy + "经过一系列的检查，最终被确诊为" + fq_jbmc + "；那一刻感觉就像天塌了一样，一边要鼓励我" + fq_wsck + "积极配合治疗，一边还要安慰家人，同时还要为巨额的医疗费用担忧着。虽然经过一系列的治疗，" + fq_wsck + "的病情基本得控制住，但是巨额的医疗费用已经让我们家已经负债累累，真的撑不下去了......病魔无情，人间有爱，希望大家帮帮我的" + fq_wsck + "，哪怕是仅仅转发，谢谢大家！好人一生平安！");
                } else {
                    et_qznr.setText("好心人，您好！我叫" + fq_name + "，家住" + fq_hzjx + "，于" + fq_qzrq + "，在" + fq_szyy + "被查出患有" + fq_jbmc + "，疾病的噩耗让我的精神几乎崩溃，高额的费用让原本不太富裕的家庭陷入了绝境，现在已经花去" + fq_yhje + "钱，后面还需要一系列的康复治疗，家庭的经济实力已难以支撑下去，现发起筹款希望好心人能多帮帮我，今后我有了能力，一定将这份无私的爱回馈社会。感谢大家！");
                }

                list_qznr = new ArrayList<>();
                // Family-member wording is used only when the patient name is non-empty and is not
                // the literal "其他". Otherwise three first-person versions are added, so list_qznr
                // always holds three entries.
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
     * Rebuilds the grid from the latest picker or preview result. A preview result replaces
     * allPhotos, and a picker result is appended to it.
     */
    public void setAdapter(int state) {
        if (state == PhotoPreview.REQUEST_CODE) {
            allPhotos = selectedPhotos;
            // For example, if 5 photos remain after preview, residuenumber becomes 3 and the add
            // row stays visible. Exactly 8 hides it.
            residuenumber = 8 - allPhotos.size();
            if (allPhotos.size() == 8) {
                ll_tjtp.setVisibility(View.GONE);
            } else {
                ll_tjtp.setVisibility(View.VISIBLE);
            }
        } else if (state == PhotoPicker.REQUEST_CODE) {
            // Appends only a non-empty pick. For example, 3 photos in the grid plus 2 picked gives
            // 5, and residuenumber becomes 3.
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                allPhotos.addAll(selectedPhotos);
                residuenumber = 8 - allPhotos.size();
            }
            if (allPhotos.size() == 8) {
                ll_tjtp.setVisibility(View.GONE);
            } else {
                ll_tjtp.setVisibility(View.VISIBLE);
            }
        }

        // The adapter gets the allPhotos list itself each time.
        adapter.setPicsBeen(allPhotos);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                String mbje = et_mbje.getText().toString().trim();
                String ckbt = et_ckbt.getText().toString().trim();
                String qznr = et_qznr.getText().toString().trim();

                // The checks run in order, and the first one that fails shows its toast and stops:
                // amount, title present, title length, content present, content length.
                if (!TextUtils.isEmpty(mbje)) {
                    if (!TextUtils.isEmpty(ckbt)) {
                        // Titles of 20 or more characters are rejected, so a 19-character title
                        // passes and a 20-character one does not.
                        if (ckbt.length() < 20) {
                            if (!TextUtils.isEmpty(qznr)) {
                                // Content must be longer than 10 characters: 10 is rejected and 11
                                // passes.
                                if (qznr.length() > 10) {
                                    //已上传的图片放入数组，本地图片已在选择时上传
                                    for (int i = 0; i < allPhotos.size(); i++) {
                                        // Only http entries are copied, because local files
                                        // already added their server path to arraylist when their
                                        // upload finished. contains() keeps a path from being
                                        // added twice across repeated submits.
                                        if (allPhotos.get(i).startsWith("http") && !arraylist.contains(allPhotos.get(i))) {
                                            arraylist.add(allPhotos.get(i));
                                        }
                                    }
                                    Log.e("图片长度", "" + arraylist.size());
                                    Log.e("图片集合长度", "" + allPhotos.size());
                                    Log.e("图片路径长度", "" + (stringPath == null ? 0 : stringPath.size()));
                                    String path = "";
                                    // Joins with commas and no trailing comma. For example, [a, b,
                                    // c] gives "a,b,c", and an empty arraylist gives "".
                                    for (int i = 0; i < arraylist.size(); i++) {
                                        if (i == arraylist.size() - 1) {
                                            path += arraylist.get(i);
                                        } else {
                                            path += arraylist.get(i) + ",";
                                        }
                                    }
                                    Log.e("图片路径", "" + path);

                                    File[] imger = new File[allPhotos.size()];
                                    // The form is sent only when the grid holds at least one
                                    // photo; otherwise a toast says no picture was uploaded.
                                    if (allPhotos.size() > 0) {
                                        for (int i = 0; i < allPhotos.size(); i++) {
                                            File file = new File(allPhotos.get(i));
                                            imger[i] = file;
                                        }
                                        commiteBH1(path);
                                    } else {
                                        Toast.makeText(this, "没有上传图片", Toast.LENGTH_SHORT).show();
                                    }


                                } else {
                                    Toast.makeText(this, "求助内容不能少于10个字", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "请填写求助内容", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "筹款标题不能超过20个字", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请填写筹款标题", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请填写目标金额", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_sample_title:
                // Each sample row opens a fixed dialog from DialogUtils. Tapping tv_qd inside it
                // closes that same dialog.
                dialog_title = DialogUtils.showDialog9(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_title);
                                break;
                        }
                    }
                });
                dialog_title.show();
                break;
            case R.id.ll_sample_content:
                dialog_content = DialogUtils.showDialog10(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_content);
                                break;
                        }
                    }
                });
                dialog_content.show();
                break;
            case R.id.ll_sample_picture:
                dialog_pic = DialogUtils.showDialog11(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_pic);
                                break;
                        }
                    }
                });
                dialog_pic.show();
                break;
            case R.id.ll_znfq:
                Intent intent = new Intent(BoHui1Activity.this, ZNFQActivity.class);
                // The request code 66 here is the one onActivityResult checks to read the
                // smart-launch extras.
                startActivityForResult(intent, 66);
                break;
            case R.id.ll_ckbt_hyh:
                if (list_ckbt != null && list_ckbt.size() > 0) {
                    // This cycles through the titles. With 6 entries, taps show entries 0 to 5
                    // while dszxPosition climbs to 6; the next tap shows entry 0 and sets the
                    // index to 1, so the tap after that shows entry 1.
                    if (dszxPosition < list_ckbt.size()) {
                        Log.e("哈哈哈哈", "" + dszxPosition);
                        et_ckbt.setText(list_ckbt.get(dszxPosition));
                        dszxPosition++;
                    } else if (dszxPosition >= list_ckbt.size()) {
                        dszxPosition = 1;
                        et_ckbt.setText(list_ckbt.get(0));
                    }
                }
                break;
            case R.id.ll_qznr_hyh:
                if (list_qznr != null && list_qznr.size() > 0) {
                    // Same cycle for the three content templates: taps show 0, 1, 2, then 0 again
                    // with qznrPosition reset to 1.
                    if (qznrPosition < list_qznr.size()) {
                        Log.e("哈哈哈哈", "" + qznrPosition);
                        et_qznr.setText(list_qznr.get(qznrPosition));
                        qznrPosition++;
                    } else if (qznrPosition >= list_qznr.size()) {
                        qznrPosition = 1;
                        et_qznr.setText(list_qznr.get(0));
                    }
                }
                break;
        }
    }

    /**
     * 获取众筹详情数据
     */
    private void commite() {
        // Posts the request id and fills the form from the reply. A reply with code "200" sets the
        // amount, title and content, and adds every saved file path to the grid.
        Map<String, String> params = new HashMap<>();
        params.put("zhongchouId", zcID);
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://www.crowdfund-app.example/FHADMINM/api/zhongchou/getZhongchouDetail.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(BoHui1Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response!=null){
                    Log.e("llll", response);
                    Details details = JsonUtil.parseJsonToBean(response, Details.class);
                    // An empty code shows a generic network error toast; any non-empty code other
                    // than "200" shows the server's message.
                    if (!TextUtils.isEmpty(details.getCode())) {
                        if (details.getCode().equals("200")) {
                            et_mbje.setText("" + details.getData().getTARGET_AMOUNT());
                            et_ckbt.setText(details.getData().getTITLE());
                            et_qznr.setText(details.getData().getCONTENT());
                            stringPath = new ArrayList<>();
                            // Each saved path goes into both stringPath and allPhotos. allPhotos
                            // is appended to, not replaced, so anything already in it stays.
                            for (int i = 0; i < details.getData().getZhongchouFileList().size(); i++) {
                                stringPath.add(details.getData().getZhongchouFileList().get(i).getFILE_PATH());
                                allPhotos.add(details.getData().getZhongchouFileList().get(i).getFILE_PATH());
                            }
                            adapter.setPicsBeen(allPhotos);
                        } else {
                            Toast.makeText(BoHui1Activity.this, details.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(BoHui1Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void commiteSCTP(String path) {
        // Uploads one file as a multipart field named "file", with the full local path as its file
        // name. On code "200" the returned "data" string is stored as that photo's server path.
        File file = new File(path);
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://www.crowdfund-app.example/FHADMINM/tools/updateFile.do").file("file", file, path).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(BoHui1Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when "code" or "message" is missing; the
                        // catch below only prints the trace, so no toast appears.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                String data = jsonObject.getString("data");
                                // The returned path is appended without a duplicate check; the
                                // submit step relies on this list for photos picked from the
                                // device.
                                arraylist.add(data);
                            } else {
                                Toast.makeText(BoHui1Activity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BoHui1Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    //驳回修改1
    private void commiteBH1(String path) {
        // Sends stage "1" with the request id, the transformed token, the trimmed form fields and
        // the comma-joined photo paths.
        HashMap<String, String> map = new HashMap<>();
        map.put("stage", "1");
        map.put("zhongchou_id", zcID);
        map.put("token", TokenZM.getToken(token));
        map.put("price", et_mbje.getText().toString().trim());
        map.put("title", et_ckbt.getText().toString().trim());
        map.put("content", et_qznr.getText().toString().trim());
        map.put("photos", path);
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://www.crowdfund-app.example/FHADMINM/api/zhongchou/rejectModifyTemporary.do").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(BoHui1Activity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("驳回修改1", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {

                                // On code "200" the next step opens with the same request id under
                                // the key "zhongchou_id", and this screen finishes so Back does
                                // not return to it.
                                Intent intent = new Intent(BoHui1Activity.this, BoHui2Activity.class);
                                intent.putExtra("zhongchou_id", zcID);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(BoHui1Activity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BoHui1Activity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
