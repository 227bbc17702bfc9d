/*
 * Runs the first step of starting a help fundraiser. The screen collects a target amount, a title,
 * a story text and up to eight photos, then posts them to create the record. Field text is saved
 * to shared preferences on every edit and restored when the screen is created, so a draft survives
 * leaving the screen. Photos pass from the picker through onActivityResult and setAdapter into
 * allPhotos, and commiteSCTP uploads each new local path and fills uploadedUrls. The next button
 * submits through commiteBH1 only once every photo resolves to a remote URL, and on success it
 * passes the returned id to the second step.
 */
package com.obtavel.onhealth.activity;

import android.app.Activity;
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
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.MyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpFQ1Activity extends AppCompatActivity implements View.OnClickListener{
    private Button bt_next;
    private EditText et_mbje,et_ckbt,et_qznr;
    private LinearLayout ll_tjtp,ll_sample_title,ll_sample_content,ll_sample_picture;
    private LinearLayout ll_qznr_hyh,ll_ckbt_hyh;
    private MyGridView photo;
    /**
     * Grid adapter; setAdapter hands it allPhotos after every change so the grid matches the list.
     */
    private GridImgAdapter adapter;
    //提交的token
    private String token;
    /**
     * Every photo shown in the grid, as local file paths or http URLs; setAdapter keeps this list
     * and residuenumber in step.
     */
    private ArrayList<String> allPhotos=new ArrayList<>();
    /**
     * Last list returned by the picker or the preview; it is only read right after
     * onActivityResult stores it.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Remote URLs for the submit in progress, cleared and rebuilt from allPhotos on each press of
     * the next button.
     */
    private ArrayList<String> arraylist=new ArrayList<>();
    /**
     * Filled only by successful uploads in commiteSCTP and never cleared, so a path that was
     * already uploaded reuses its earlier URL.
     */
    private HashMap<String,String> uploadedUrls=new HashMap<>();//本地图片路径对应的上传地址
    /**
     * Generated title and story variants; both stay null until the smart-start result arrives, so
     * the swap buttons do nothing before then.
     */
    private ArrayList<String> list_ckbt,list_qznr;
    private String volunteer_id,zc_collection_info_id;
    private Dialog dialog_title,dialog_content,dialog_pic;
    /**
     * Passed to the picker as its selection limit and recomputed as 8 minus the size of allPhotos,
     * e.g. 5 photos leave 3.
     */
    private int residuenumber=8;//还可以添加的图片数量，最多八张
    /**
     * Next index to show for each swap list; it is not reset when the lists are rebuilt, and the
     * wrap logic in onClick handles any index past the end.
     */
    private int dszxPosition=0,qznrPosition=0;//换一换轮询的位置
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crowdfunding);
        token= (String) SPUtils.get(this,"TOKEN","");
        zc_collection_info_id=getIntent().getStringExtra("zc_collection_info_id");
        volunteer_id=getIntent().getStringExtra("volunteer_id");
        initview();
        adapter = new GridImgAdapter(this);
        photo.setAdapter(adapter);
        setListener();
    }
    /**
     * Wires the add-photo tap, the only listener not set in initview.
     */
    private void setListener() {

        /**添加图片**/
        ll_tjtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At eight photos residuenumber is 0 and the tap is ignored; otherwise permission
                // request code 4 leads to mPermissionGrant, which opens the picker.
                if(residuenumber>=1){
                    PermissionUtils.requestPermission(HelpFQ1Activity.this,4,mPermissionGrant);
                }
            }
        });
    }

    /**
     * Finds the views, restores any saved draft text and wires the click and text listeners; the
     * activity's own onClick handles most taps.
     */
    private void initview() {
        String mbje= (String) SPUtils.get(this,"HELPMBJE","");
        String ckbt= (String) SPUtils.get(this,"HELPCKBT","");
        String qznr= (String) SPUtils.get(this,"HELPQZNR","");
        View head=findViewById(R.id.head);
        RelativeLayout rl_back= (RelativeLayout) head.findViewById(R.id.rl_back);//返回
        TextView tv_title= (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("发起救助");

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpFQ1Activity.this.finish();//本页面关掉
            }
        });

        // Smart-start entry; its tap opens ZNFQActivity with request code 66, and onActivityResult
        // reads what comes back.
        LinearLayout ll_znfq= (LinearLayout) findViewById(R.id.ll_znfq);
        ll_znfq.setVisibility(View.VISIBLE);
        ll_znfq.setOnClickListener(this);

        /**初始化中间的控件**/
        et_mbje= (EditText) findViewById(R.id.et_mbje);
        et_ckbt= (EditText) findViewById(R.id.et_ckbt);
        et_qznr= (EditText) findViewById(R.id.et_qznr);
        ll_tjtp= (LinearLayout) findViewById(R.id.ll_djtj);
        photo= (MyGridView) findViewById(R.id.photo);

        bt_next= (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);

        /**设置中间控件的值**/
        if(!TextUtils.isEmpty(mbje)){//本地有记录
            et_mbje.setText(mbje);
        }
        if(!TextUtils.isEmpty(ckbt)){//本地有记录
            et_ckbt.setText(ckbt);
        }
        if(!TextUtils.isEmpty(qznr)){//本地有记录
            et_qznr.setText(qznr);
        }
        ll_sample_title= (LinearLayout) findViewById(R.id.ll_sample_title);
        ll_sample_content= (LinearLayout) findViewById(R.id.ll_sample_content);
        ll_sample_picture= (LinearLayout) findViewById(R.id.ll_sample_picture);

        ll_sample_title.setOnClickListener( this);
        ll_sample_content.setOnClickListener( this);
        ll_sample_picture.setOnClickListener( this);

        ll_ckbt_hyh= (LinearLayout) findViewById(R.id.ll_ckbt_hyh);
        ll_qznr_hyh= (LinearLayout) findViewById(R.id.ll_qznr_hyh);

        ll_ckbt_hyh.setOnClickListener(this);
        ll_qznr_hyh.setOnClickListener(this);

        /**设置edittext变化监听**/
        et_mbje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SPUtils.put(HelpFQ1Activity.this,"HELPMBJE",et_mbje.getText().toString().trim());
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
                SPUtils.put(HelpFQ1Activity.this,"HELPCKBT",et_ckbt.getText().toString().trim());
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
                SPUtils.put(HelpFQ1Activity.this,"HELPQZNR",et_qznr.getText().toString().trim());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//      有返回
        if(requestCode==PhotoPicker.REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Picked photos are appended to the grid first, then each one is uploaded at once,
                // so its URL can be ready by the time next is pressed.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                //相机图片
                setAdapter(PhotoPicker.REQUEST_CODE);
                for (int i = 0; i <selectedPhotos.size() ; i++) {
                    commiteSCTP(selectedPhotos.get(i));
                }
            }
//          有删除
        }else if(requestCode==PhotoPreview.REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The preview returns the full remaining list, not the removed items, so
                // setAdapter replaces allPhotos with it.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                setAdapter(PhotoPreview.REQUEST_CODE);
            }
        }else if(requestCode==66&&data!=null){//66是自动发起页面返回的信息
            //FQ_NAME  FQ_WSCK   FQ_JBMC   FQ_QZRQ    FQ_HZJX   FQ_HZ_NAME  FQ_YHJE   FQ_SZYY
            String fq_name = data.getStringExtra("FQ_NAME");
            String fq_wsck = data.getStringExtra("FQ_WSCK");
            String fq_hz_name = data.getStringExtra("FQ_HZ_NAME");
            String fq_hzjx = data.getStringExtra("FQ_HZJX");
            String fq_jbmc = data.getStringExtra("FQ_JBMC");
            String fq_qzrq = data.getStringExtra("FQ_QZRQ");
            String fq_szyy = data.getStringExtra("FQ_SZYY");
            String fq_yhje = data.getStringExtra("FQ_YHJE");
            // Templates are built only when a name came back; the text below joins the extras
            // directly, so a missing extra shows up as the word null.
            if(!TextUtils.isEmpty(fq_name)){
                // The starting title equals the last list entry, so the first swap shows a
                // different title.
                et_ckbt.setText("助人为善，感恩有你，恳请大家帮帮我！");//初始化标题
                ll_ckbt_hyh.setVisibility(View.VISIBLE);//显示换一换的按钮
                ll_qznr_hyh.setVisibility(View.VISIBLE);
                list_ckbt=new ArrayList<String>();
                list_ckbt.add("还想要再努力一下，还想要活下去！");
                // When a patient name is given, it is used instead of the requester's name, both
                // in the saved patient_name and in the second title.
                if(!TextUtils.isEmpty(fq_hz_name)){
                    SPUtils.put(this,"patient_name",fq_hz_name);
                    list_ckbt.add(fq_hz_name+", 你要坚强，一切都会好起来的！");
                }else {
                    SPUtils.put(this,"patient_name",fq_name);
                    list_ckbt.add(fq_name+", 你要坚强，一切都会好起来的！");
                }
                list_ckbt.add(fq_jbmc+"巨额药费无力负担，大家帮帮我！");
                list_ckbt.add("年轻的生命不想就此说再见，请大家救救我！");
                list_ckbt.add("身患"+fq_jbmc+"急需救助，大家帮帮我！");
                list_ckbt.add("助人为善，感恩有你，恳请大家帮帮我！");
                // Disease and hospital names are stored in preferences alongside patient_name.
                SPUtils.put(this,"disease_name",fq_jbmc);
                SPUtils.put(this,"hospital_name",fq_szyy);

                // The starting story uses the relative-patient wording whenever a patient name
                // exists, while the swap list below also requires that name not to be 其他 before
                // using those wordings.
                if(!TextUtils.isEmpty(fq_hz_name)){
                    et_qznr.setText(
                            "我叫"+fq_name+"，家住"+fq_hzjx+"。"+"世事无常，"+
                                    fq_qzrq+"我的"+fq_wsck+fq_hz_name+"突感不适，在"+fq_szyy+"经过一系列的检查，最终被确诊为"+fq_jbmc+
                                    "；那一刻感觉就像天塌了一样，一边要鼓励我"+fq_wsck+"积极配合治疗，一边还要安慰家人，同时还要为巨额的医疗费用担忧着。"+
                                    "虽然经过一系列的治疗，"+fq_wsck+"的病情基本得控制住，但是巨额的医疗费用已经让我们家已经负债累累，真的撑不下去了......"+
                                    "病魔无情，人间有爱，希望大家帮帮我的"+fq_wsck+"，哪怕是仅仅转发，谢谢大家！好人一生平安！");
                }else {
                    et_qznr.setText("好心人，您好！我叫"+fq_name+"，家住"+fq_hzjx+"，于"+fq_qzrq+"，在"+fq_szyy+"被查出患有"+fq_jbmc+"，疾病的噩耗让我的精神几乎崩溃，高额的费用让原本不太富裕的家庭陷入了绝境，现在已经花去"+fq_yhje+"钱，后面还需要一系列的康复治疗，家庭的经济实力已难以支撑下去，现发起筹款希望好心人能多帮帮我，今后我有了能力，一定将这份无私的爱回馈社会。感谢大家！");
                }
                // Each branch adds three story variants: the first tells the story of a relative,
                // the second the requester's own story.
                list_qznr=new ArrayList<String>();
                if(!TextUtils.isEmpty(fq_hz_name)&&!"其他".equals(fq_hz_name)){
                    list_qznr.add( "大家好，我叫"+fq_name+"，家住"+fq_hzjx+"，天有不测风云，原本幸福美满的家庭却被一场突如其来的大病拖垮。我的"+
                            fq_wsck+fq_hz_name+"， 在"+fq_qzrq+"，突感不适，被送往"+fq_szyy+"紧急救治，最后确诊为"+fq_jbmc+
                            "，如今已经花去"+fq_yhje+"元，目前病情虽然已经控制住了，但后期治疗费用还需要很多资金，朋友亲戚该借的都借了，实在是无力承担这笔天大的费用。请大家救救我可怜的"+
                            fq_wsck+"，我还没来得及好好陪他，大家的恩情我一定会铭记在心，感恩，好人一生平安！");
                    list_qznr.add( "好心人，您好！我叫"+fq_name+"，家住"+fq_hzjx
                            +"，我的"+fq_wsck+"于"+fq_qzrq+"，在"+fq_szyy+"被查出患有"+fq_jbmc+
                            "，疾病的噩耗让我的精神几乎崩溃，高额的费用让原本不太富裕的家庭陷入了绝境，现在已经花去"+
                            fq_yhje+"元，后面还需要一系列的康复治疗，家庭的经济实力已难以支撑下去，希望好心人帮我的"+
                            fq_wsck+"度过这个难关，感激不尽！");
                    list_qznr.add( "我叫"+fq_name+"，家住"+fq_hzjx+"。"+"世事无常，"+
                            fq_qzrq+"我的"+fq_wsck+fq_hz_name+"突感不适，在"+fq_szyy+"经过一系列的检查，最终被确诊为"+fq_jbmc+
                            "；那一刻感觉就像天塌了一样，一边要鼓励我"+fq_wsck+"积极配合治疗，一边还要安慰家人，同时还要为巨额的医疗费用担忧着。"+
                            "虽然经过一系列的治疗，"+fq_wsck+"的病情基本得控制住，但是巨额的医疗费用已经让我们家已经负债累累，真的撑不下去了......"+
                            "病魔无情，人间有爱，希望大家帮帮我的"+fq_wsck+"，哪怕是仅仅转发，谢谢大家！好人一生平安！");
                }else {
                    list_qznr.add( "我叫"+fq_name+"，家住"+fq_hzjx+"。"+"世事无常，"+
                            fq_qzrq+"突感不适，在"+fq_szyy+"经过一系列的检查，最终被确诊为"+fq_jbmc+
                            "；那一刻对我而言就像天塌了一样，幸好家人在一直身边鼓励我，朋友也在安慰我，才让我有了治疗下去的勇气；经过一系列的治疗，病情基本控制住，但是巨额的医疗费用已经让我们家已经负债累累，真的撑不下去了......"+
                            "病魔无情，人间有爱，希望大家帮帮我，哪怕是仅仅转发，谢谢大家！好人一生平安！");
                    list_qznr.add( "大家好，我叫"+fq_name+"，家住"+fq_hzjx+"，天有不测风云，原本幸福美满的家庭却被一场突如其来的大病拖垮。 在"+fq_qzrq+"，突感不适，被送往"+fq_szyy+"紧急救治，最后确诊为"+fq_jbmc+"，如今已经花去"+fq_yhje+"元，目前病情虽然已经控制住了，但后期治疗费用还需要很多资金，朋友亲戚该借的都借了，实在是无力承担这笔天大的费用。请大家帮帮我，多多转发，大家的恩情我一定会铭记在心，感恩，好人一生平安！");
                    list_qznr.add("好心人，您好！我叫"+fq_name+"，家住"+fq_hzjx
                            +"，于"+fq_qzrq+"，在"+fq_szyy+"被查出患有"+fq_jbmc+
                            "，疾病的噩耗让我的精神几乎崩溃，高额的费用让原本不太富裕的家庭陷入了绝境，现在已经花去"+
                            fq_yhje+"钱，后面还需要一系列的康复治疗，家庭的经济实力已难以支撑下去，现发起筹款希望好心人能多帮帮我，今后我有了能力，一定将这份无私的爱回馈社会。感谢大家！");
                }
            }
        }
    }

    /**
     * Brings allPhotos in line with the latest result, then refreshes the grid and the add button;
     * state chooses between replacing the list (preview) and appending to it (picker). Example: 3
     * photos shown and 2 picked gives 5 and a residuenumber of 3; reaching 8 hides the add button.
     */
    public void setAdapter(int state) {
        if (state == PhotoPreview.REQUEST_CODE) {//删除了照片因此重新刷新
            // The returned list object itself becomes allPhotos; its entries are not copied into
            // the old list.
            allPhotos = selectedPhotos;//删除图片
            residuenumber=8-allPhotos.size();
            if(allPhotos.size()==8){
                ll_tjtp.setVisibility(View.GONE);
            }else {
                ll_tjtp.setVisibility(View.VISIBLE);
            }
        } else if (state == PhotoPicker.REQUEST_CODE) {
            // An empty pick leaves the count and residuenumber unchanged, but the add-button
            // visibility check still runs.
            if (selectedPhotos != null && selectedPhotos.size() > 0) {//选择了照片才加
                allPhotos.addAll(selectedPhotos);//添加的照片集合
                residuenumber=8-allPhotos.size();
            }
            if(allPhotos.size()==8){
                ll_tjtp.setVisibility(View.GONE);
            }else {
                ll_tjtp.setVisibility(View.VISIBLE);
            }
        }
        adapter.setPicsBeen(allPhotos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_next://下一步
                String target=et_mbje.getText().toString().trim();//目标金额
                String title=et_ckbt.getText().toString().trim();//筹款标题
                String content=et_qznr.getText().toString().trim();//求助内容
                // Checks run in order and stop at the first failure, each with its own toast:
                // target set, title set and at most 19 characters, content set and at least 11
                // characters.
                if(!TextUtils.isEmpty(target)){
                    if(!TextUtils.isEmpty(title)){
                        if(title.length()<20){
                            if(!TextUtils.isEmpty(content)){
                                if(content.length()>10){
                                    /**发网络请求**/
                                    arraylist.clear();
                                    boolean uploading=false;
                                    // Each photo resolves to a remote URL: http entries are
                                    // already remote, uploaded local paths map through
                                    // uploadedUrls, and any other path starts an upload now.
                                    for (int i = 0; i <allPhotos.size() ; i++) {
                                        if(allPhotos.get(i).startsWith("http")){
                                            arraylist.add(allPhotos.get(i));
                                        }else if(uploadedUrls.containsKey(allPhotos.get(i))){
                                            arraylist.add(uploadedUrls.get(allPhotos.get(i)));
                                        }else {
                                            commiteSCTP(allPhotos.get(i));
                                            uploading=true;
                                        }
                                    }
                                    // If any upload had to start, the submit stops and the user
                                    // must press next again once the uploads finish; a path whose
                                    // upload fails keeps landing here.
                                    if(uploading){
                                        Toast.makeText(HelpFQ1Activity.this,"图片正在上传，请稍后再试",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Log.e("图片长度",""+arraylist.size());
                                    Log.e("图片集合长度",""+allPhotos.size());
                                    // Joins the URLs with commas and no trailing comma, e.g. [a,
                                    // b, c] gives a,b,c, and a single URL gives just that URL.
                                    String path="";//存放图片路径
                                    for (int i = 0; i <arraylist.size() ; i++) {
                                        if(i==arraylist.size()-1){
                                            path+=arraylist.get(i);
                                        }else {
                                            path+=arraylist.get(i)+",";
                                        }
                                    }
                                    Log.e("图片路径",path);
                                    File[] file=new File[allPhotos.size()];
                                    // At least one photo is required; with none, a toast is shown
                                    // and nothing is sent.
                                    if(allPhotos.size()>0){
                                        for (int i = 0; i <allPhotos.size() ; i++) {
                                            file[i]=new File(allPhotos.get(i));
                                        }
                                        commiteBH1(path);//发起一个请求，创建基本的求助信息
                                    }else {
                                        Toast.makeText(HelpFQ1Activity.this,"没有上传图片",Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(HelpFQ1Activity.this,"求助内容不能少于10个字",Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(HelpFQ1Activity.this,"请填写求助内容",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(HelpFQ1Activity.this,"筹款标题不能超过20个字",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(HelpFQ1Activity.this,"请填写筹款标题",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(HelpFQ1Activity.this,"请填写目标金额",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_znfq:
                Intent intent=new Intent(this,ZNFQActivity.class);
                startActivityForResult(intent,66);
                break;
            case R.id.ll_ckbt_hyh:
                // Before any smart-start result the list is null and the swap does nothing.
                if(list_ckbt==null||list_ckbt.size()<=0){
                    return;
                }
                // Shows the entries in order and wraps around. With six titles the first six taps
                // show entries 0 to 5; the seventh shows entry 0 and sets the position to 1, so
                // the cycle repeats without skipping an entry.
                if(dszxPosition<list_ckbt.size()){//换一换
                    Log.e("哈哈哈哈",""+dszxPosition);
                    et_ckbt.setText(list_ckbt.get(dszxPosition));
                    dszxPosition++;
                }else {
                    if(dszxPosition>=list_ckbt.size()){
                        dszxPosition=1;
                        et_ckbt.setText(list_ckbt.get(0));
                    }
                }
                break;
            case R.id.ll_qznr_hyh:
                if(list_qznr==null||list_qznr.size()<=0){
                    return;
                }
                // Same rotation as the titles, over the story list; with three stories the taps
                // show 0, 1, 2, then 0 again.
                if(qznrPosition<list_qznr.size()){//换一换
                    Log.e("哈哈哈哈",""+qznrPosition);
                    et_qznr.setText(list_qznr.get(qznrPosition));
                    qznrPosition++;
                }else {
                    if(qznrPosition>=list_qznr.size()){
                        qznrPosition=1;
                        et_qznr.setText(list_qznr.get(0));
                    }
                }
                break;
            //筹款标题
            case R.id.ll_sample_title:
                // Each sample button opens a dialog built by DialogUtils and closes it on a tv_qd
                // click; the dialog is kept in a field so the listener can reach it.
                dialog_title= DialogUtils.showDialog9(HelpFQ1Activity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_title);
                                break;
                        }
                    }
                });
                dialog_title.show();
                break;
            //求助内容
            case R.id.ll_sample_content:
                dialog_content= DialogUtils.showDialog10(HelpFQ1Activity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_content);
                                break;
                        }
                    }
                });
                dialog_content.show();
                break;
            case R.id.ll_sample_picture:
                dialog_pic= DialogUtils.showDialog11(HelpFQ1Activity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_pic);
                                break;
                        }
                    }
                });
                dialog_pic.show();
                break;
        }
    }
    /**
     * Permission callback: request codes 4 and 7 both open the picker, which is asked for at most
     * residuenumber photos so that the new picks fit within the eight-photo limit.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    //调用系统相册,上传图片时用的方法
                    PhotoPicker.builder()//第一步选择图片
                            .setPhotoCount(residuenumber)//还可以选择的图片数量
                            .setShowCamera(true)//是否显示拍照按钮
                            .setShowGif(true)//是否显示gif 图片
                            .setPreviewEnabled(false)//是否可以预览
                            .start(HelpFQ1Activity.this, PhotoPicker.REQUEST_CODE);//确定，返回选择的图片
                    break;
            }
        }
    };
    /**
     * Uploads one local file as a multipart field named file. When the reply code is 200 it stores
     * the remote URL in uploadedUrls under the same local path that onClick looks up. An error
     * only shows a toast and leaves the path unmapped, so the next submit uploads it again.
     */
    private void commiteSCTP(final String path) {
        File file=new File(path);
        OkHttpUtils.post().url("https://www.api.example/FHADMINM/tools/updateFile.do")
                .file("file",file,path)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HelpFQ1Activity.this,"获取数据错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        // getString throws for a missing key and the catch block takes over;
                        // message must be present even on success.
                        String code=jsonObject.getString("code");
                        String message=jsonObject.getString("message");
                        if(!TextUtils.isEmpty(code)){
                            if(code.equals("200")){
                                String data=jsonObject.getString("data");
                                uploadedUrls.put(path,data);
                            }else {
                                Toast.makeText(HelpFQ1Activity.this,message,Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(HelpFQ1Activity.this,"网络错误",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Sends the form that creates the fundraiser record. It holds the current field values, the
     * joined photo URLs, the two ids from the launching intent and the stored USER_ID, and the
     * token is passed through TokenZM first.
     */
    private void commiteBH1(String path) {
//        创建基本的求助信息
        String user_id= (String) SPUtils.get(this,"USER_ID","");
        HashMap<String,String> map=new HashMap<>();
        map.put("token", TokenZM.getToken(token));
        map.put("price",et_mbje.getText().toString().trim());
        map.put("title",et_ckbt.getText().toString().trim());
        map.put("content",et_qznr.getText().toString().trim());
        map.put("photos",path);
        map.put("zc_collection_info_id",zc_collection_info_id);
        map.put("volunteer_id",volunteer_id);
        map.put("user_id",user_id);
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.api.example/FHADMINM/api/volunteer/create_first");
        builder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HelpFQ1Activity.this,"没有网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    Log.e("帮助修改1",response);
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        String code=jsonObject.getString("code");
                        String message=jsonObject.getString("message");
                        // data is read before code is checked, so a reply without a data key ends
                        // in the catch block with no toast.
                        String data=jsonObject.getString("data");//众筹的id
                        if(!TextUtils.isEmpty(code)){
                            if(code.equals("200")){
                                // On success the returned id is passed on as zhongchou_id and this
                                // screen finishes, so going back does not return to the form.
                                Intent intent=new Intent(HelpFQ1Activity.this,HelpFQ2Activity.class);
                                intent.putExtra("zhongchou_id",data);
                                startActivity(intent);
                                finish();
                            }else {
                                Toast.makeText(HelpFQ1Activity.this,message,Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(HelpFQ1Activity.this,"没有获取到数据",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
