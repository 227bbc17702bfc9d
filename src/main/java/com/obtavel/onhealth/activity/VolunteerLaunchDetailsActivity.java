/*
 * Loads one crowdfunding project by the intent id and fills an edit form with it: amount, title,
 * text, photo grid, patient data, six proof images and a payee fragment. The user can then
 * resubmit the project or share it. commite seeds the shared state (allPhotos, stringPath,
 * strpath, listsize and the data* server paths) and starts a face-detection pass; the first photo
 * with a face becomes the share image. Each picked image is uploaded in its own request, and the
 * returned server path lands in arraylist or a data* field. Payee fragments push their inputs back
 * through callbacks. The confirm button builds strpath from BIAOJI, validates, submits, then
 * reloads through commite.
 */
package com.obtavel.onhealth.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.FaceDetector;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.GridImgAdapter;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.childfragment.ZYZCommonwealFragment;
import com.obtavel.onhealth.childfragment.ZYZCoupleFragment;
import com.obtavel.onhealth.childfragment.ZYZHospitalFragment;
import com.obtavel.onhealth.childfragment.ZYZImmediatefamilyFragment;
import com.obtavel.onhealth.childfragment.ZYZPatientFragment;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BitMap;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.MyGridView;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the callbacks of the five payee fragments. Each fragment calls its method with its
 * form values, and they are cached in the matching field group until commiteZYZXG reads the group
 * chosen by payeeType.
 */
public class VolunteerLaunchDetailsActivity extends BasemeActivity implements ZYZPatientFragment.FragmentInteraction, ZYZImmediatefamilyFragment.FragmentInteraction, ZYZCoupleFragment.FragmentInteraction, ZYZCommonwealFragment.FragmentInteraction, ZYZHospitalFragment.FragmentInteraction {
    private MyGridView photo;
    /**
     * Free slots in the photo grid out of a cap of 8. It is passed to PhotoPicker as the maximum
     * count and recomputed in setAdapter and commite; e.g. 5 photos leave 3.
     */
    private int residuenumber = 8;//图片选择剩余数量
    /**
     * Grid contents in display order. They can mix server URLs from the detail with local paths
     * from the picker. After a preview it is the very list PhotoPreview returned, not a copy.
     */
    private ArrayList<String> allPhotos = new ArrayList<>();//图片集合
    /**
     * Feeds allPhotos to the grid; setAdapter and commite hand it the list again after every
     * change so the grid redraws.
     */
    private GridImgAdapter adapter;
    /**
     * Support fragment manager that places the payee fragments in the container R.id.fl_auto.
     */
    private FragmentManager fm;
    /**
     * Each payee fragment is created at most once and afterwards only hidden or shown, so its own
     * input survives switching between payee types.
     */
    private ZYZPatientFragment patientFragment;
    private ZYZImmediatefamilyFragment immediatefamilyFragment;
    private ZYZCoupleFragment coupleFragment;
    private ZYZCommonwealFragment commonwealFragment;
    private ZYZHospitalFragment hospitalFragment;
    //项目Id
    public String zhongchou_id;
    /**
     * Hospital fields are TextViews, not EditTexts, because their text comes from the hospital
     * picker screen or from the detail, paired with an id field.
     */
    private TextView et_yymc, et_jzyy;
    /**
     * Five payee selector icons; the method for the chosen type swaps its image for the
     * highlighted "_a" version and resets the other four.
     */
    private ImageView iv_self, iv_directline, iv_couple, iv_benefit, iv_hospital;
    private ImageView iv_sfz, iv_cszm, iv_hzsfz, iv_zdzm, iv_zdzm_yl, iv_zdzm_cancle;
    private ImageView iv_sfpj, iv_sfpj_yl, iv_sfpj_cancle;
    /**
     * Server id of the hospital shown in et_yymc, sent as hospital_name_id. It is set by the
     * picker result for request 11 or by the detail load.
     */
    private String hospital_name_id;
    /**
     * Server id of the hospital shown in et_jzyy. It is set by the picker result for request 22,
     * copied from hospital_name_id by tv_ts, or loaded from the detail.
     */
    private String hospital_seeing_id;
    /**
     * tv_sfz is the ID card upload label, switched to the re-upload text once an ID image exists;
     * tv_sfzh labels the certificate number field for the chosen mode.
     */
    private TextView tv_sfz, tv_sfzh, tv_ts;
    //token
    private String token;
    private LinearLayout ll_sfzyltp, ll_sfzyxj, ll_tjtp;//身份证再次上传按钮
    /**
     * Sample dialogs for the three example links. Each is kept in a field so that its own OK
     * handler can close it.
     */
    private Dialog dialog_title;
    private Dialog dialog_content;
    private Dialog dialog_pic;
    private LinearLayout ll_sample_title;
    private LinearLayout ll_sample_content;
    private LinearLayout ll_sample_picture;
    /**
     * Certificate type sent as certificate_type. It is "1" for the ID-number mode and "2" for the
     * birth-certificate mode, set by the ll_sfz/ll_cszm clicks and by the detail's
     * CERTIFICATE_TYPE.
     */
    private String NUMBER = "1";
    /**
     * Stays 0 until a selector click or the detail load sets it. With 0, commiteZYZXG sends
     * payee_type "0" and none of the payee-specific fields.
     */
    private int payeeType;//所选身份，提交时作payee_type：1患者本人 2直系亲属 3夫妻 4公益组织 5医院
    /**
     * Transaction used by the detail callback and reassigned by four selector branches in onClick;
     * the iv_self branch declares a local of the same name instead.
     */
    private FragmentTransaction transaction;
    //在施救困境提交时需要的参数
    private EditText et_mbje, et_ckbt, et_qznr, et_name, et_sfzh, et_shjb, et_yydz, et_sfzm;
    /**
     * strpath is the comma-joined photo list sent as photos. strpath1 is scratch space for joining
     * stringPath during the confirm click.
     */
    private String strpath, strpath1;
    /**
     * The ID card and each proof slot accept one photo per pick, so all six single-slot pickers
     * pass this value as their count.
     */
    private int residuenumber3 = 1;//图片选择剩余数量
    //图片地址
    private ArrayList<String> selectedPhotos;
    //证明图片路径
    private String datasfz, datazdzm;
    //在施救困境提交时需要的参数
    private List<Details.DataBean.ZhongchouFileListBean> zhongchouFileList;
    //图片类型
    private int IDCARD = 100, ZHENDUAN = 200, SHOUFEI = 300, BINGLI = 400, JIANCHA = 500, CHURU = 600;
    /**
     * Holds the markers "2" to "6" for the proof slots that currently have an image, one copy
     * each, and isInput3 requires at least two. The ID card image never adds a marker.
     */
    private ArrayList<String> listsize = new ArrayList<>();
    /**
     * Set to 1 by handler message 22 and to 2 by message 33. It goes back to 0 after a successful
     * submit, and the confirm click reads it to choose how strpath is rebuilt.
     */
    private int BIAOJI = 0;//0是不操作，1是更新，2是新添加，因为图片路径不同，用于提交项目判断图片路径用
    //顶部三张证明图片显示
    private ImageView iv_blzp, iv_bl_yl, iv_bl_cancle;
    /**
     * Each proof slot has a thumbnail that opens the picker, a preview button and a cancel button.
     * Preview and cancel are visible only while the slot holds an image.
     */
    private ImageView iv_jcbg, iv_jcbg_yl, iv_jcbg_cancle;
    private ImageView iv_cryzm, iv_cryzm_yl, iv_cryzm_cancle;
    /**
     * Last parsed detail response. bt_next reads the title, content and files from it and does
     * nothing while it or its data is null.
     */
    private Details details;
    /**
     * Server paths returned by commiteSCTP for newly picked grid photos, appended in the order the
     * responses arrive. Messages 22/33 and a successful submit clear it.
     */
    private ArrayList<String> arraylist = new ArrayList<>();
    /**
     * Local paths from the last pick for each proof slot. While one is null, its preview button
     * falls back to the matching patientInfoFile image; the slot's cancel button empties it.
     */
    private ArrayList<String> selectedPhotosbl;
    private ArrayList<String> selectedPhotoscryzm;
    private ArrayList<String> selectedPhotosjcbg;
    private ArrayList<String> selectedPhotossfpj;
    private ArrayList<String> selectedPhotossfz;
    private ArrayList<String> selectedPhotoszdzm;
    /**
     * Proof images from the detail, slots 1 to 6; assigned only when the detail carries them.
     */
    private Details.DataBean.PatientInfoFileBean patientInfoFile;
    /**
     * Server paths sent as cryzm, blzp, jcbg and sfpj. They come from the detail, are replaced
     * when the slot's upload answers 200, and are blanked by the slot's cancel button.
     */
    private String datacryzm, databl, datajcbg, datasfpj;
    //此项目分享地址
    private String shareUrl;
    /**
     * Payee values cached by the fragment callbacks, one group per payee type by prefix. They stay
     * null until the matching fragment reports.
     */
    private String yiyuan_khmc;
    private String yiyuan_bank_name;
    private String yiyuan_bank_card_number;
    private String yiyuan_khzh;
    private String yiyuan_zyh;
    private String yiyuan_keshi;
    private String yiyuan_chuanghao;
    private String gongyi_zzmc;
    private String gongyi_jgdh;
    private String gongyi_bank_name;
    private String gongyi_bank_card_number;
    private String gongyi_zzjgzzzm;
    private String gongyi_khzh;
    private String fuqi_skr_name;
    private String fuqi_skr_idcard;
    private String fuqi_skr_phone;
    private String fuqi_skrscsfzzp;
    private String fuqi_jhzzp;
    private String fuqi_qtgxzm;
    private String fuqi_bank_name;
    private String fuqi_bank_card_number;
    private String fuqi_khzh;
    private String qinshu_skr_name;
    private String qinshu_skr_idcard;
    private String qinshu_skr_phone;
    private String qinshu_bank_name;
    private String qinshu_bank_card_number;
    private String qinshu_khzh;
    private String qinshu_skrscsfzzp;
    private String qinshu_hzhkbsy;
    private String qinshu_hzhkbgry;
    private String qinshu_skrhkbgry;
    private String qinshu_qtgxzm;
    private String benren_skr_name;
    private String benren_skr_idcard;
    private String benren_skr_phone;
    private String benren_bank_name;
    private String benren_bank_card_number;
    private String benren_khzh;

    /**
     * Inflates the layout and reads the project id from the intent extra zhongchouId. The token
     * stored here is not what the requests use; each request in this class reads TOKEN from
     * SPUtils again.
     */
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.actiivty_zyzfaxq);
        zhongchou_id = getIntent().getStringExtra("zhongchouId");
        token = (String) SPUtils.get(VolunteerLaunchDetailsActivity.this, "TOKEN", "");
    }

    /**
     * Binds every view and points their clicks at this activity's onClick, then starts the detail
     * load and the share-link fetch, whose callbacks write into the views bound here.
     */
    @Override
    protected void setView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("众筹详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VolunteerLaunchDetailsActivity.this.finish();
            }
        });
        et_mbje = (EditText) findViewById(R.id.et_mbje);
        et_ckbt = (EditText) findViewById(R.id.et_ckbt);
        et_qznr = (EditText) findViewById(R.id.et_qznr);
        ll_tjtp = (LinearLayout) findViewById(R.id.ll_djtj);
        ll_tjtp.setOnClickListener(this);
        photo = (MyGridView) findViewById(R.id.photo);
        ll_sample_title = (LinearLayout) findViewById(R.id.ll_sample_title);
        ll_sample_content = (LinearLayout) findViewById(R.id.ll_sample_content);
        ll_sample_picture = (LinearLayout) findViewById(R.id.ll_sample_picture);
        ll_sample_title.setOnClickListener(this);
        ll_sample_content.setOnClickListener(this);
        ll_sample_picture.setOnClickListener(this);
        adapter = new GridImgAdapter(this);
        photo.setAdapter(adapter);
        LinearLayout ll_sfzh = (LinearLayout) findViewById(R.id.ll_sfz);
        LinearLayout ll_cszm = (LinearLayout) findViewById(R.id.ll_cszm);
        et_name = (EditText) findViewById(R.id.et_name);
        et_sfzh = (EditText) findViewById(R.id.et_sfzh);
        et_shjb = (EditText) findViewById(R.id.et_shjb);
        et_yydz = (EditText) findViewById(R.id.et_yydz);
        et_yymc = (TextView) findViewById(R.id.et_yymc);
        iv_sfz = (ImageView) findViewById(R.id.iv_sfz);
        iv_cszm = (ImageView) findViewById(R.id.iv_cszm);
        tv_sfzh = (TextView) findViewById(R.id.tv_sfzh);
        // Looks up the same view id as et_sfzh. The hint set through et_sfzm therefore lands on
        // the field whose text is sent as certificate_number.
        et_sfzm = (EditText) findViewById(R.id.et_sfzh);
        et_jzyy = (TextView) findViewById(R.id.et_jzyy);
        tv_ts = (TextView) findViewById(R.id.tv_ts);
        ll_cszm.setOnClickListener(this);
        ll_sfzh.setOnClickListener(this);
        et_yymc.setOnClickListener(this);
        et_jzyy.setOnClickListener(this);
        tv_ts.setOnClickListener(this);
        iv_hzsfz = (ImageView) findViewById(R.id.iv_hzsfz);
        //身份证图片上的半透明蒙版
        ImageView iv_hzsfz_tmd = (ImageView) findViewById(R.id.iv_hzsfz_tmd);
        tv_sfz = (TextView) findViewById(R.id.tv_sfz_sctp);
        // Alpha 180 of 255 makes the grey mask about 70 percent opaque over the ID card image.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp = (LinearLayout) findViewById(R.id.ll_yltp);
        // The ID preview button stays hidden until a photo is picked or the detail supplies one.
        ll_sfzyltp.setVisibility(View.GONE);
        ll_sfzyltp.setOnClickListener(this);
        ll_sfzyxj = (LinearLayout) findViewById(R.id.ll_xj);
        ll_sfzyxj.setOnClickListener(this);
        iv_zdzm = (ImageView) findViewById(R.id.iv_zdzm);
        iv_zdzm_yl = (ImageView) findViewById(R.id.iv_zdzm_yl);
        iv_zdzm_cancle = (ImageView) findViewById(R.id.iv_zdzm_cancle);
        iv_zdzm.setOnClickListener(this);
        iv_zdzm_yl.setOnClickListener(this);
        iv_zdzm_cancle.setOnClickListener(this);
        iv_sfpj = (ImageView) findViewById(R.id.iv_sfpj);
        iv_sfpj_yl = (ImageView) findViewById(R.id.iv_sfpj_yl);
        iv_sfpj_cancle = (ImageView) findViewById(R.id.iv_sfpj_cancle);
        iv_sfpj.setOnClickListener(this);
        iv_sfpj_yl.setOnClickListener(this);
        iv_sfpj_cancle.setOnClickListener(this);
        iv_blzp = (ImageView) findViewById(R.id.iv_bl);
        iv_bl_yl = (ImageView) findViewById(R.id.iv_bl_yl);
        iv_bl_cancle = (ImageView) findViewById(R.id.iv_bl_cancle);
        iv_blzp.setOnClickListener(this);
        iv_bl_yl.setOnClickListener(this);
        iv_bl_cancle.setOnClickListener(this);
        iv_jcbg = (ImageView) findViewById(R.id.iv_jcbg);
        iv_jcbg_yl = (ImageView) findViewById(R.id.iv_jcbg_yl);
        iv_jcbg_cancle = (ImageView) findViewById(R.id.iv_jcbg_cancle);
        iv_jcbg.setOnClickListener(this);
        iv_jcbg_yl.setOnClickListener(this);
        iv_jcbg_cancle.setOnClickListener(this);
        iv_cryzm = (ImageView) findViewById(R.id.iv_cryzm);
        iv_cryzm_yl = (ImageView) findViewById(R.id.iv_cryzm_yl);
        iv_cryzm_cancle = (ImageView) findViewById(R.id.iv_cryzm_cancle);
        iv_cryzm.setOnClickListener(this);
        iv_cryzm_yl.setOnClickListener(this);
        iv_cryzm_cancle.setOnClickListener(this);
        //身份标识相关初始化
        fm = getSupportFragmentManager();
        iv_self = (ImageView) findViewById(R.id.iv_self);
        iv_directline = (ImageView) findViewById(R.id.iv_directline);
        iv_couple = (ImageView) findViewById(R.id.iv_couple);
        iv_benefit = (ImageView) findViewById(R.id.iv_benefit);
        iv_hospital = (ImageView) findViewById(R.id.iv_hospital);
        iv_self.setOnClickListener(this);
        iv_directline.setOnClickListener(this);
        iv_couple.setOnClickListener(this);
        iv_benefit.setOnClickListener(this);
        iv_hospital.setOnClickListener(this);
        // bt_next shares the project and bt_qrxg submits the edit; both go through the shared
        // onClick.
        Button bt_next = fvbi(R.id.bt_next);
        bt_next.setOnClickListener(this);
        Button bt_qrxg = fvbi(R.id.bt_qrxg);
        bt_qrxg.setOnClickListener(this);
        // Runs only after all views are bound, because its callback fills them, rebuilds the grid
        // and adds a payee fragment.
        commite();
        // Fetches the share link now so it is usually ready when bt_next is pressed; shareUrl
        // stays null until the answer arrives.
        getShareUrl(this, "18", zhongchou_id);
    }


    //要检测人脸的图片
    Bitmap srcImg = null;
    /**
     * srcImg is the downloaded bitmap of the photo being scanned, null when the download returned
     * nothing. srcFace is its trimmed RGB_565 copy handed to the detector.
     */
    Bitmap srcFace = null;

    /**
     * 初始化人脸检测，官方提供的FaceDetector类只支持RGB_565的格式的bitmap
     */
    FaceDetector faceDetector = null;
    /**
     * N_MAX also sizes the face array, so the detector never reports more than two faces per
     * photo.
     */
    final int N_MAX = 2; // 最大检测人脸数
    /**
     * Output array of N_MAX entries; findFaces fills it and returns how many entries it set.
     */
    FaceDetector.Face[] face;

    /**
     * Prepares detector input for srcImg, which message 1 has already checked for null. For
     * example, a 1081x720 image becomes a 1080x720 RGB_565 copy and a detector sized 1080x720 for
     * up to two faces.
     */
    public void initFaceDetect() {
        // Passing true yields a mutable RGB_565 copy, the one format FaceDetector accepts.
        srcFace = srcImg.copy(Bitmap.Config.RGB_565, true);
        if (srcFace.getWidth() % 2 != 0) {
            // FaceDetector 要求图像宽度为偶数
            srcFace = Bitmap.createBitmap(srcFace, 0, 0, srcFace.getWidth() - 1, srcFace.getHeight());
        }
        // Width is read after the trim, so the detector's size matches the bitmap passed to
        // findFaces.
        int w = srcFace.getWidth();
        int h = srcFace.getHeight();
        Log.e("待检测图像", "daijiancetuxiang: w = " + w + "h = " + h);
        // A new detector is built for every image because a FaceDetector is bound to one width and
        // height.
        faceDetector = new FaceDetector(w, h, N_MAX);
        face = new FaceDetector.Face[N_MAX];
    }

    /**
     * Left empty; loading starts from setView instead.
     */
    @Override
    protected void setData() {
    }

    /**
     * URLs of project photos with at least one detected face, in scan order; bt_next prefers the
     * first as the share image. Only message 5 touches it, by appending.
     */
    ArrayList<String> pathFile = new ArrayList<>(); //检测到人脸的图片



    /**
     * Only ever incremented, by message 1 on a null bitmap or by message 5; commite does not reset
     * it.
     */
    private int filecount3 = 0; //当前检测的图片下标
    /**
     * True while a scan chain runs. commite starts a new chain only when this is false, so two
     * chains never share srcImg, faceUrl and the index. Message 3 clears it at the end of the
     * list.
     */
    private boolean faceScanning = false;
    /**
     * URL of the photo being scanned, kept so that message 5 can record it after the background
     * detection returns.
     */
    private String faceUrl;

    /**
     * Created with no looper argument while the activity is built, so it handles messages on the
     * main thread, and worker threads post back to it. Messages 22 and 33 start grid uploads.
     * Messages 3, 1, 4 and 5 form the face-scan loop: 3 downloads the next photo, 1 prepares it, 4
     * detects, 5 records and loops back to 3.
     */
    Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 22://更新证明图片图片路径，因为没有点击确认修改，所以保存本地转换成集合
                    // A run of picker results keeps BIAOJI at 1, so only the first clears
                    // arraylist and later picks add their uploads to the earlier ones. Picking 2
                    // photos, then 1, leaves 3 paths once all uploads answer.
                    if (arraylist != null && arraylist.size() > 0 && BIAOJI != 1) {
                        arraylist.clear();
                    }
                    BIAOJI = 1;
                    // selectedPhotos holds only this pick, not the whole grid. Each file gets its
                    // own request, and its path is appended when the answer arrives, so arraylist
                    // fills after this loop has returned.
                    for (int i1 = 0; i1 < selectedPhotos.size(); i1++) {
                        commiteSCTP(selectedPhotos.get(i1));
                    }
                    break;
                case 33://添加证明图片路径，因为没有点击确认修改，所以保存本地转换成集合
                    // A preview edit replaces the whole grid, so arraylist is cleared
                    // unconditionally and every photo in the returned list is uploaded again.
                    BIAOJI = 2;
                    if (arraylist != null && arraylist.size() > 0) {
                        arraylist.clear();
                    }
                    for (int i1 = 0; i1 < selectedPhotos.size(); i1++) {
                        commiteSCTP(selectedPhotos.get(i1));
                    }
                    break;
                case 1: // 在MainThread运行图像处理函数
                    // The download thread assigned srcImg before sending message 1, so it is the
                    // bitmap for faceUrl.
                    if (srcImg != null) {
                        Log.e("图片1", "11111");
                        initFaceDetect();
                        mainHandler.sendEmptyMessage(4);
                    } else {
                        // A photo that fails to download is skipped: the index moves on and
                        // pathFile is left alone.
                        Log.e("图片", "");
                        filecount3++;
                        mainHandler.sendEmptyMessage(3);
                    }
                    break;
                case 3: // 在MainThread更新下一张图片
                    Log.e("filecount3)", "" + filecount3);
                    // 循环检测下一张图片
                    if ((arrayListFile != null && arrayListFile.size() > 0 && filecount3 < arrayListFile.size())) {
                        Log.e("sffd", arrayListFile.get(filecount3));
                        // The bitmap loader is fetched on the first photo and reused for the rest.
                        if (bitMap == null) {
                            bitMap = BitMap.getInstance();
                        }
                        // faceUrl is read again by message 5. The final local copy gives the
                        // thread its own URL for the download.
                        faceUrl = arrayListFile.get(filecount3);
                        final String url = faceUrl;
                        // Downloads on a worker thread because the main thread may not do network
                        // IO; the result comes back through message 1.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                srcImg = bitMap.returnBitMap(url);
                                mainHandler.sendEmptyMessage(1);

                            }
                        }).start();
                    } else {
                        // The index reached the end, or there are no photos. This ends the chain
                        // and lets the next commite start another.
                        faceScanning = false;
                    }
                    break;
                // findFaces runs on a worker thread, and the face count travels back in arg1 of
                // message 5.
                case 4:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int nFace = faceDetector.findFaces(srcFace, face);
                            Log.e("getBitmap2", "" + nFace);
                            mainHandler.obtainMessage(5, nFace, 0).sendToTarget();
                        }
                    }).start();
                    break;
                case 5:
                    // Any count above zero counts as a hit; the face positions stored in face are
                    // not read.
                    if (msg.arg1 != 0) {
                        pathFile.add(faceUrl);  //如果检测到人脸就将图片添加到集合中
                    }
                    // Advances in both cases, so each photo is scanned once per chain.
                    filecount3++;
                    mainHandler.sendEmptyMessage(3);
                    break;
            }
        }
    };


    //要检测的图片的集合
    private ArrayList<String> arrayListFile;
    /**
     * Loader instance from BitMap.getInstance(), assigned by message 3 on first use.
     */
    private BitMap bitMap;

    /**
     * One switch handles every clickable view. Selector branches switch the payee fragment, slot
     * branches pick, preview or clear one proof image, and the two buttons share or submit.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_djtj:// 点击添加图片
                // No picker opens once the grid holds 8 photos.
                if (residuenumber >= 1) {
                    // Uses permission request code 4; once granted, mPermissionGrant opens the
                    // picker for up to residuenumber photos.
                    PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                }
                break;
            case R.id.ll_sample_title:// 点击查看标题示例-弹窗
                // A fresh sample dialog is built on every click, and its tv_qd view closes it
                // through the stored field.
                dialog_title = DialogUtils.showDialog9(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            // 点击确定，结束dialog
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_title);
                                break;
                        }
                    }
                });
                dialog_title.show();
                break;
            case R.id.ll_sample_content:// 点击查看求助内容示例-弹窗
                dialog_content = DialogUtils.showDialog10(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            // 点击确定，结束dialog
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_content);
                                break;
                        }
                    }
                });
                dialog_content.show();
                break;
            case R.id.ll_sample_picture:// 点击查看图片示例-弹窗
                dialog_pic = DialogUtils.showDialog11(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            // 点击确定，结束dialog
                            case R.id.tv_qd:
                                DialogUtils.closeDialog(dialog_pic);
                                break;
                        }
                    }
                });
                dialog_pic.show();
                break;
            case R.id.ll_sfz://姓名相关身份证号/出生证明标识
                // Switches to the ID-number mode: ticks ll_sfz, unticks ll_cszm, and changes the
                // label and hint. Text already typed stays.
                NUMBER = "1";
                iv_sfz.setBackgroundResource(R.mipmap.duihao);
                iv_cszm.setBackgroundResource(R.mipmap.quan);
                tv_sfzh.setText("身份证号");
                et_sfzm.setHint(R.string.sfzh);
                break;
            case R.id.ll_cszm://姓名相关出生证明标识
                // Birth-certificate mode, the mirror of the branch above, so certificate_type
                // becomes "2".
                NUMBER = "2";
                iv_sfz.setBackgroundResource(R.mipmap.quan);
                iv_cszm.setBackgroundResource(R.mipmap.duihao);
                tv_sfzh.setText("出生证明");
                et_sfzm.setHint(R.string.cszm);
                break;
            // Shows the picked ID image, or the server copy when nothing has been picked in this
            // session.
            case R.id.ll_yltp://预览身份证照片
                //如果选择的图片为空则从数据库获取图片
                if (selectedPhotossfz == null) {
                    // The button is visible only after a pick or when the detail had an ID image,
                    // so with no pick patientInfoFile is set here; nothing opens if its image is
                    // null.
                    if (patientInfoFile.getPatientInfoFile_1() != null) {
                        Intent intent = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                        intent.putExtra("photo", patientInfoFile.getPatientInfoFile_1());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                    intent.putExtra("photo", selectedPhotossfz.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.ll_xj://再次上传照片
                // Same permission code 4 with a different grant callback, which opens a one-photo
                // picker with request code IDCARD.
                PermissionUtils.requestPermission(this, 4, mPermissionGrantSFZZ);
                break;
            case R.id.et_yymc://选择医院
                // The result returns to onActivityResult with request code 11 and fills et_yymc;
                // the extra passes the same code to the picker screen.
                Intent intent = new Intent(VolunteerLaunchDetailsActivity.this, SelectHospitalActivity.class);
                intent.putExtra("resultCode", 11);
                startActivityForResult(intent, 11);
                break;
            case R.id.et_jzyy://选择医院
                // Request code 22 fills et_jzyy instead; it is unrelated to handler message 22.
                Intent intent1 = new Intent(VolunteerLaunchDetailsActivity.this, SelectHospitalActivity.class);
                intent1.putExtra("resultCode", 22);
                startActivityForResult(intent1, 22);
                break;
            case R.id.tv_ts://就诊医院与医院名称相同复选框点击事件
                // Copies the name and id only when a hospital name is present, so this click can
                // never blank the visiting hospital.
                if (!TextUtils.isEmpty(et_yymc.getText())) {
                    et_jzyy.setText(et_yymc.getText());
                    hospital_seeing_id = hospital_name_id;
                }
                break;
            case R.id.iv_self://点击选择身份：患者本人
                // The local transaction is begun before cleanFrag, but cleanFrag commits its own
                // hide transaction first. When this one commits, the chosen fragment is the only
                // one visible.
                FragmentTransaction transaction = fm.beginTransaction();
                hzbr();
                cleanFrag();//设置所有fragment都隐藏
                // The first selection creates the fragment with ZCID only; a fragment created by
                // the detail load also carries DATA. Later clicks just show the existing instance.
                if (patientFragment == null) {
                    patientFragment = new ZYZPatientFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    patientFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, patientFragment);
                } else {
                    transaction.show(patientFragment);
                }
                transaction.commit();
                break;
            // iv_directline sets payeeType 3 and shows the couple fragment.
            case R.id.iv_directline://点击选择身份：夫妻
                transaction = fm.beginTransaction();
                fq();
                cleanFrag();//设置所有fragment都隐藏
                if (coupleFragment == null) {
                    coupleFragment = new ZYZCoupleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    coupleFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, coupleFragment);
                } else {
                    transaction.show(coupleFragment);
                }
                transaction.commit();
                break;
            // iv_couple sets payeeType 2 and shows the immediate-family fragment. The icon method
            // runs before the transaction begins, which makes no difference to the result.
            case R.id.iv_couple://点击选择身份：直系亲属
                zxqs();
                transaction = fm.beginTransaction();
                cleanFrag();//设置所有fragment都隐藏
                if (immediatefamilyFragment == null) {
                    immediatefamilyFragment = new ZYZImmediatefamilyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    immediatefamilyFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, immediatefamilyFragment);
                } else {
                    transaction.show(immediatefamilyFragment);
                }
                transaction.commit();
                break;
            // Sets payeeType 4 and shows the commonweal fragment, with the same create-once
            // pattern.
            case R.id.iv_benefit://点击选择身份：公益组织
                gyjz();
                transaction = fm.beginTransaction();
                cleanFrag();//设置所有fragment都隐藏
                if (commonwealFragment == null) {
                    commonwealFragment = new ZYZCommonwealFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    commonwealFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, commonwealFragment);
                } else {
                    transaction.show(commonwealFragment);
                }
                transaction.commit();
                break;
            // Sets payeeType 5 and shows the hospital fragment, with the same create-once pattern.
            case R.id.iv_hospital://点击选择身份：医院
                yy();
                transaction = fm.beginTransaction();
                cleanFrag();//设置所有fragment都隐藏
                if (hospitalFragment == null) {
                    hospitalFragment = new ZYZHospitalFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    hospitalFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, hospitalFragment);
                } else {
                    transaction.show(hospitalFragment);
                }
                transaction.commit();
                break;
            // Opens a one-photo picker whose result returns with ZHENDUAN.
            case R.id.iv_zdzm:
                PermissionUtils.requestPermission(this, 4, mPermissionGrantZDZM);
                break;
            case R.id.iv_zdzm_yl:
                //如果选择的图片为空则从数据库获取图片
                if (selectedPhotoszdzm == null) {
                    // Visible only after a pick or a non-empty detail image, so patientInfoFile is
                    // set whenever no pick exists.
                    if (patientInfoFile.getPatientInfoFile_2() != null) {
                        Intent intentzdzm = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                        intentzdzm.putExtra("photo", patientInfoFile.getPatientInfoFile_2());
                        startActivity(intentzdzm);
                    }
                } else {
                    Intent intentzdzm = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                    intentzdzm.putExtra("photo", selectedPhotoszdzm.get(0));
                    startActivity(intentzdzm);
                }
                break;
            case R.id.iv_zdzm_cancle:
                //如果选择的图片为空则将数据库存有图片数据清除
                if (selectedPhotoszdzm != null) {
                    // Empties the pick and blanks the server path, so the submission sends an
                    // empty zdzm. Removing marker "2" makes isInput3 count one proof image fewer.
                    selectedPhotoszdzm.clear();
                    datazdzm = "";
                } else {
                    datazdzm = "";
                }
                listsize.remove("2");
                // Restores the slot's placeholder and hides its preview and cancel buttons until
                // the next pick.
                Glide.with(VolunteerLaunchDetailsActivity.this).load(R.mipmap.zc_zdzm).into(iv_zdzm);
                iv_zdzm_yl.setVisibility(View.GONE);
                iv_zdzm_cancle.setVisibility(View.GONE);
                break;
            // Same flow as the diagnosis slot, with request code SHOUFEI and marker "3".
            case R.id.iv_sfpj:
                PermissionUtils.requestPermission(this, 4, mPermissionGrantSFPJ);
                break;
            case R.id.iv_sfpj_yl:
                //如果选择的图片为空则从数据库获取图片
                if (selectedPhotossfpj == null) {
                    // Same fallback to patientInfoFile image 3 when nothing was picked.
                    if (patientInfoFile.getPatientInfoFile_3() != null) {
                        Intent intent3 = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                        intent3.putExtra("photo", patientInfoFile.getPatientInfoFile_3());
                        startActivity(intent3);
                    }
                } else {
                    Intent intent3 = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                    intent3.putExtra("photo", selectedPhotossfpj.get(0));
                    startActivity(intent3);
                }
                break;
            case R.id.iv_sfpj_cancle:
                //如果选择的图片为空则将数据库存有图片数据清除
                if (selectedPhotossfpj != null) {
                    // Blanks sfpj and drops marker "3" below.
                    selectedPhotossfpj.clear();
                    datasfpj = "";
                } else {
                    datasfpj = "";
                }
                listsize.remove("3");
                Glide.with(VolunteerLaunchDetailsActivity.this).load(R.mipmap.zc_sfpj).into(iv_sfpj);
                iv_sfpj_yl.setVisibility(View.GONE);
                iv_sfpj_cancle.setVisibility(View.GONE);
                break;
            // Same flow with request code BINGLI and marker "4".
            case R.id.iv_bl:
                PermissionUtils.requestPermission(this, 4, mPermissionGrantBL);
                break;
            case R.id.iv_bl_yl:
                //如果选择的图片为空则从数据库获取图片
                if (selectedPhotosbl == null) {
                    if (patientInfoFile.getPatientInfoFile_4() != null) {
                        Intent intent4 = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                        intent4.putExtra("photo", patientInfoFile.getPatientInfoFile_4());
                        startActivity(intent4);
                    }
                } else {
                    Intent intent4 = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                    intent4.putExtra("photo", selectedPhotosbl.get(0));
                    startActivity(intent4);
                }
                break;
            case R.id.iv_bl_cancle:
                //如果选择的图片为空则将数据库存有图片数据清除
                if (selectedPhotosbl != null) {
                    // Blanks blzp and drops marker "4" below.
                    selectedPhotosbl.clear();
                    databl = "";
                } else {
                    databl = "";
                }
                listsize.remove("4");
                Glide.with(VolunteerLaunchDetailsActivity.this).load(R.mipmap.zc_bl).into(iv_blzp);
                iv_bl_yl.setVisibility(View.GONE);
                iv_bl_cancle.setVisibility(View.GONE);
                break;
            // Same flow with request code JIANCHA and marker "5".
            case R.id.iv_jcbg:
                PermissionUtils.requestPermission(this, 4, mPermissionGrantJCBG);
                break;
            case R.id.iv_jcbg_yl:
                //如果选择的图片为空则从数据库获取图片
                if (selectedPhotosjcbg == null) {
                    if (patientInfoFile.getPatientInfoFile_5() != null) {
                        Intent intent5 = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                        intent5.putExtra("photo", patientInfoFile.getPatientInfoFile_5());
                        startActivity(intent5);
                    }
                } else {
                    Intent intent5 = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                    intent5.putExtra("photo", selectedPhotosjcbg.get(0));
                    startActivity(intent5);
                }
                break;
            case R.id.iv_jcbg_cancle:
                //如果选择的图片为空则将数据库存有图片数据清除
                if (selectedPhotosjcbg != null) {
                    // Blanks jcbg and drops marker "5" below.
                    selectedPhotosjcbg.clear();
                    datajcbg = "";
                } else {
                    datajcbg = "";
                }
                listsize.remove("5");
                Glide.with(VolunteerLaunchDetailsActivity.this).load(R.mipmap.zc_jcbg).into(iv_jcbg);
                iv_jcbg_yl.setVisibility(View.GONE);
                iv_jcbg_cancle.setVisibility(View.GONE);
                break;
            // Same flow with request code CHURU and marker "6".
            case R.id.iv_cryzm:
                PermissionUtils.requestPermission(this, 4, mPermissionGrantCRYZM);
                break;
            case R.id.iv_cryzm_yl:
                //如果选择的图片为空则从数据库获取图片
                if (selectedPhotoscryzm == null) {
                    if (patientInfoFile.getPatientInfoFile_6() != null) {
                        Intent intent6 = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                        intent6.putExtra("photo", patientInfoFile.getPatientInfoFile_6());
                        startActivity(intent6);
                    }
                } else {
                    Intent intent6 = new Intent(VolunteerLaunchDetailsActivity.this, PhotoViewD.class);
                    intent6.putExtra("photo", selectedPhotoscryzm.get(0));
                    startActivity(intent6);
                }
                break;
            case R.id.iv_cryzm_cancle:
                //如果选择的图片为空则将数据库存有图片数据清除
                if (selectedPhotoscryzm != null) {
                    // Blanks cryzm and drops marker "6" below.
                    selectedPhotoscryzm.clear();
                    datacryzm = "";
                } else {
                    datacryzm = "";
                }
                listsize.remove("6");
                Glide.with(VolunteerLaunchDetailsActivity.this).load(R.mipmap.zc_cryzm).into(iv_cryzm);
                iv_cryzm_yl.setVisibility(View.GONE);
                iv_cryzm_cancle.setVisibility(View.GONE);
                break;
            // Shares the project as a web page through the Wechat platform; nothing happens until
            // the detail has loaded.
            case R.id.bt_next:
                //分享到微信
                if (details == null || details.getData() == null) {
                    break;
                }

                final Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText(details.getData().getCONTENT());
                // A face-detected photo wins, otherwise the first project file is used. With
                // neither, no image URL is set.
                if (pathFile.size() > 0) {
                    sp.setImageUrl(pathFile.get(0));
                } else if (details.getData().getZhongchouFileList() != null && details.getData().getZhongchouFileList().size() > 0) {
                    sp.setImageUrl(details.getData().getZhongchouFileList().get(0).getFILE_PATH());
                }
                // shareUrl comes from getShareUrl and is still null if that request has not
                // answered or failed.
                sp.setUrl(shareUrl);
                sp.setTitle("【爱心志愿者】" + details.getData().getTITLE());
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功回调
                        Log.e("分享----------no", "ok");
                        // Only a completed share is reported, with the same type and project id
                        // used to fetch the link.
                        getShareSuccess(VolunteerLaunchDetailsActivity.this, "18", zhongchou_id);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //失败回调
                        Log.e("分享----------no", "no");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //取消分享回调
                        Log.e("分享----------no", "no");
                    }
                });
                // The outcome arrives through the listener set above.
                wechat.share(sp);
                break;
            // Rebuilds strpath according to BIAOJI, then validates and submits.
            case R.id.bt_qrxg://Modification submission
                //用于记录是否是多次修改还是添加修改
                if (BIAOJI == 1 && arraylist != null && arraylist.size() > 0) {
                    // Runs once picker uploads have returned. Example: stringPath [a, b] and
                    // arraylist [c] give strpath "c", strpath1 "a,b", then "a,b,c". Uploads still
                    // in flight are not yet in arraylist and are left out.
                    if (BIAOJI == 1) {
                        if (strpath != null) {
                            strpath = "";
                        } else {
                            strpath = "";
                        }
                        // Commas go between items only, so two items give "x,y" and one item gives
                        // just "x".
                        for (int i = 0; i < arraylist.size(); i++) {
                            //字符串后需要加逗号
                            if (i == arraylist.size() - 1) {
                                strpath = strpath + arraylist.get(i);
                            } else {
                                strpath = strpath + arraylist.get(i) + ",";
                            }
                        }
                        if (strpath1 != null) {
                            strpath1 = "";
                        } else {
                            strpath1 = "";
                        }
                        // stringPath holds the server paths from the last detail load.
                        for (int i = 0; i < stringPath.size(); i++) {
                            //字符串后需要加逗号
                            if (i == stringPath.size() - 1) {
                                strpath1 = strpath1 + stringPath.get(i);
                            } else {
                                strpath1 = strpath1 + stringPath.get(i) + ",";
                            }
                        }
                        // With no detail paths, the new uploads alone make up strpath, so no
                        // leading comma appears.
                        if (strpath1 != null && strpath1.length() > 0) {
                            strpath = strpath1 + "," + strpath;
                        }
                    }
                    if (strpath != null) {
                        Log.e("图片路径3", strpath);
                    }
                    //只有在添加图片的条件下会走当前判断
                } else if (BIAOJI == 2) {
                    // After a preview edit, allPhotos is joined as it stands, not the paths
                    // collected in arraylist. With BIAOJI 0, or 1 while arraylist is still empty,
                    // neither branch runs and strpath keeps its earlier value.
                    if (strpath != null) {
                        strpath = "";
                    } else {
                        strpath = "";
                    }
                    //遍历所有图片
                    for (int i = 0; i < allPhotos.size(); i++) {
                        //字符串后需要加逗号
                        if (i == allPhotos.size() - 1) {
                            strpath = strpath + allPhotos.get(i);
                        } else {
                            strpath = strpath + allPhotos.get(i) + ",";
                        }
                    }
                    if (strpath != null) {
                        Log.e("图片路径4", strpath);
                    }
                }
                // Because of short-circuit order, only the first failing check shows its toast,
                // and nothing is sent unless all three pass.
                if (isInput1() && isInput2() && isInput3()) {
                    commiteZYZXG();
                }
                break;

        }
    }

    /**
     * Routes results by request code: the two photo codes feed the grid, 11 and 22 return
     * hospitals, and IDCARD to CHURU each fill one proof slot and upload its image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid is extended first; message 22 then uploads the same photos later on the main
        // queue.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                setAdapter(PhotoPicker.REQUEST_CODE);
                mainHandler.sendEmptyMessage(22);
            }
        } else if (requestCode == PhotoPreview.REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // The handler runs after this method returns, so setAdapter below has already
                // replaced allPhotos when message 33 starts the uploads.
                mainHandler.sendEmptyMessage(33);
                setAdapter(PhotoPreview.REQUEST_CODE);
            }
        } else if (requestCode == 11 && data != null) {
            // 医院返回
            String hospital = data.getStringExtra("Hospital");
            // A missing id reads as 0.
            int hospitalId = data.getIntExtra("HospitalId", 0);
            // hospitalId + "" always has at least one digit, so only the name decides. With a
            // name, the id is stored as text; 0 becomes "0".
            if (!TextUtils.isEmpty(hospital) && !TextUtils.isEmpty(hospitalId + "")) {
                et_yymc.setText(hospital);
                hospital_name_id = hospitalId + "";
            }
        } else if (requestCode == 22 && data != null) {
            // 医院返回
            String hospital = data.getStringExtra("Hospital");
            int hospitalId = data.getIntExtra("HospitalId", 0);
            // Same check for the visiting hospital field and its id.
            if (!TextUtils.isEmpty(hospital) && !TextUtils.isEmpty(hospitalId + "")) {
                et_jzyy.setText(hospital);
                hospital_seeing_id = hospitalId + "";
            }
        } else if (requestCode == IDCARD) {//添加身份证照片
            if (resultCode == RESULT_OK && data != null) {
                // The one-photo picker returns a list whose first entry is shown and uploaded. The
                // ID card adds no listsize marker.
                selectedPhotossfz = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Log.e("fjkl", selectedPhotossfz.size() + "");
                Glide.with(VolunteerLaunchDetailsActivity.this).load(selectedPhotossfz.get(0)).into(iv_hzsfz);
                // The preview button and the re-upload label appear at once, before the upload
                // answers.
                ll_sfzyltp.setVisibility(View.VISIBLE);
                tv_sfz.setText("重新上传");
                // Uploaded as multipart field file with the local path as the file name.
                File file = new File(selectedPhotossfz.get(0));
                OkHttpUtils
                        .post()
                        .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotossfz.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    JSONObject jsonObject;
                                    try {
                                        jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // datasfz changes only when the upload answers 200.
                                                // A submit before that sends the previous value, or
                                                // fails isInput3 if there was none.
                                                datasfz = jsonObject.getString("data");
                                            } else {
                                                Toast.makeText(VolunteerLaunchDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // An empty code counts as a network error; a non-200
                                            // code shows the server's message instead.
                                            Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        } else if (requestCode == ZHENDUAN) {//添加诊断证明
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotoszdzm = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Log.e("fjkl", selectedPhotoszdzm.size() + "");
                // The application context ties this Glide load to the app rather than the
                // activity.
                Glide.with(getApplicationContext()).load(selectedPhotoszdzm.get(0)).into(iv_zdzm);
                iv_zdzm_yl.setVisibility(View.VISIBLE);
                iv_zdzm_cancle.setVisibility(View.VISIBLE);
                // Remove-then-add keeps marker "2" exactly once however often the slot is
                // re-picked.
                listsize.remove("2");
                listsize.add("2");
                File file = new File(selectedPhotoszdzm.get(0));
                OkHttpUtils
                        .post()
                        .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotoszdzm.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    JSONObject jsonObject;
                                    try {
                                        jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // datazdzm takes the server path once the upload
                                                // answers 200.
                                                datazdzm = jsonObject.getString("data");
                                            } else {
                                                Toast.makeText(VolunteerLaunchDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        } else if (requestCode == SHOUFEI) {//收费票据上传
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotossfpj = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Log.e("fjkl", selectedPhotossfpj.size() + "");
                Glide.with(getApplicationContext()).load(selectedPhotossfpj.get(0)).into(iv_sfpj);
                iv_sfpj_yl.setVisibility(View.VISIBLE);
                iv_sfpj_cancle.setVisibility(View.VISIBLE);
                // Same marker handling for "3".
                listsize.remove("3");
                listsize.add("3");
                File file = new File(selectedPhotossfpj.get(0));
                OkHttpUtils
                        .post()
                        .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotossfpj.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    JSONObject jsonObject;
                                    try {
                                        jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // datasfpj takes the server path once the upload
                                                // answers 200.
                                                datasfpj = jsonObject.getString("data");
                                            } else {
                                                Toast.makeText(VolunteerLaunchDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        } else if (requestCode == BINGLI) {//病例上传
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotosbl = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Log.e("fjkl", selectedPhotosbl.size() + "");
                Glide.with(getApplicationContext()).load(selectedPhotosbl.get(0)).into(iv_blzp);
                iv_bl_yl.setVisibility(View.VISIBLE);
                iv_bl_cancle.setVisibility(View.VISIBLE);
                // Same marker handling for "4".
                listsize.remove("4");
                listsize.add("4");
                File file = new File(selectedPhotosbl.get(0));
                OkHttpUtils
                        .post()
                        .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotosbl.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    JSONObject jsonObject;
                                    try {
                                        jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // databl takes the server path once the upload
                                                // answers 200.
                                                databl = jsonObject.getString("data");
                                            } else {
                                                Toast.makeText(VolunteerLaunchDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        } else if (requestCode == JIANCHA) {//检查报告上传
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotosjcbg = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Log.e("fjkl", selectedPhotosjcbg.size() + "");
                Glide.with(getApplicationContext()).load(selectedPhotosjcbg.get(0)).into(iv_jcbg);
                iv_jcbg_yl.setVisibility(View.VISIBLE);
                iv_jcbg_cancle.setVisibility(View.VISIBLE);
                // Same marker handling for "5".
                listsize.remove("5");
                listsize.add("5");
                File file = new File(selectedPhotosjcbg.get(0));
                OkHttpUtils
                        .post()
                        .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotosjcbg.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    JSONObject jsonObject;
                                    try {
                                        jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // datajcbg takes the server path once the upload
                                                // answers 200.
                                                datajcbg = jsonObject.getString("data");
                                            } else {
                                                Toast.makeText(VolunteerLaunchDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        } else if (requestCode == CHURU) {//出入院证明上传
            if (resultCode == RESULT_OK && data != null) {
                selectedPhotoscryzm = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                Log.e("fjkl", selectedPhotoscryzm.size() + "");
                Glide.with(getApplicationContext()).load(selectedPhotoscryzm.get(0)).into(iv_cryzm);
                iv_cryzm_yl.setVisibility(View.VISIBLE);
                iv_cryzm_cancle.setVisibility(View.VISIBLE);
                // Same marker handling for "6".
                listsize.remove("6");
                listsize.add("6");
                File file = new File(selectedPhotoscryzm.get(0));
                OkHttpUtils
                        .post()
                        .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotoscryzm.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    JSONObject jsonObject;
                                    try {
                                        jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            if (code.equals("200")) {
                                                // datacryzm takes the server path once the upload
                                                // answers 200.
                                                datacryzm = jsonObject.getString("data");
                                            } else {
                                                Toast.makeText(VolunteerLaunchDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * 填充photoGridView
     */
    public void setAdapter(int state) {
        // A preview result replaces the grid: allPhotos becomes the returned list. Removing 2 of 6
        // leaves 4 photos and residuenumber 4.
        if (state == PhotoPreview.REQUEST_CODE) {
            allPhotos = selectedPhotos;
            residuenumber = 8 - allPhotos.size();
            // The add button hides only at exactly 8 photos and shows below that.
            if (allPhotos.size() == 8) {
                ll_tjtp.setVisibility(View.GONE);
            } else {
                ll_tjtp.setVisibility(View.VISIBLE);
            }
        } else if (state == PhotoPicker.REQUEST_CODE) {
            // 如果之前有选择图片，则不清空之前选择的图片
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                // A picker result is appended: 3 existing plus 2 picked give 5 and residuenumber
                // 3. An empty pick changes neither.
                allPhotos.addAll(selectedPhotos);
                residuenumber = 8 - allPhotos.size();
            }
            if (allPhotos.size() == 8) {
                ll_tjtp.setVisibility(View.GONE);
            } else {
                ll_tjtp.setVisibility(View.VISIBLE);
            }
        }
        // Handed over after every change so the grid redraws.
        adapter.setPicsBeen(allPhotos);
    }

    //图片上传
    private void commiteSCTP(final String path) {
        // Uploads one local file as multipart field file. On code 200 the returned server path is
        // appended to arraylist; otherwise a toast shows and nothing is added.
        File file = new File(path);
        OkHttpUtils
                .post()
                .url("https://www.server.example/FHADMINM/tools/updateFile.do")
                .file("file", file, path)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        String data = jsonObject.getString("data");
                                        // Appended in the order responses arrive, which need not
                                        // match the pick order.
                                        arraylist.add(data);
                                    } else {
                                        Toast.makeText(VolunteerLaunchDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A malformed response gets the same toast as an empty code.
                                Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Server paths of the project's files from the last detail load; the confirm click puts them
     * ahead of new uploads.
     */
    private ArrayList<String> stringPath;

    /**
     * 以下为网络数据
     */
    private void commite() {
        // Loads the project detail and resets the form from it: texts, grid, photo lists, face
        // scan, strpath, patient data, proof slots and payee fragment. It runs from setView and
        // again after every successful submit.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("zhongchouId", zhongchou_id);
        params.put("token", TokenZM.getToken(mytoken));
        params.put("type", "1");
        OkHttpUtils
                .post()
                .url("https://www.server.example/FHADMINM/api/volunteer/getZhongchouDetail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("llll", response);
                            // Parsed into Details. A code of "200" fills the form; any other
                            // non-empty code shows the server's message.
                            details = JsonUtil.parseJsonToBean(response, Details.class);
                            if (!TextUtils.isEmpty(details.getCode())) {
                                if (details.getCode().equals("200")) {
                                    //填充个别内容
                                    et_mbje.setText(details.getData().getTARGET_AMOUNT() + "");
                                    et_ckbt.setText(details.getData().getTITLE());
                                    et_qznr.setText(details.getData().getCONTENT());
                                    zhongchouFileList = details.getData().getZhongchouFileList();
                                    // New lists on every load, so paths from a previous load never
                                    // linger in stringPath or the scan list.
                                    stringPath = new ArrayList<>();
                                    arrayListFile = new ArrayList<>();

                                    //图片不为空，并且有值的时候先清空值
                                    if (allPhotos != null && allPhotos.size() > 0) {
                                        // Emptied and redrawn before refilling, so a reload does
                                        // not duplicate grid photos.
                                        allPhotos.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    //遍历集合，将数据添加集合
                                    for (int i = 0; i < details.getData().getZhongchouFileList().size(); i++) {
                                        // Each file path goes into three lists in the same order:
                                        // stringPath for submission, allPhotos for the grid,
                                        // arrayListFile for face scanning.
                                        stringPath.add(details.getData().getZhongchouFileList().get(i).getFILE_PATH());
                                        allPhotos.add(details.getData().getZhongchouFileList().get(i).getFILE_PATH());
                                        arrayListFile.add(details.getData().getZhongchouFileList().get(i).getFILE_PATH());
                                    }
                                    // e.g. 5 files leave 3 free slots.
                                    residuenumber = 8 - allPhotos.size();
                                    // Starts a scan chain only when none is running. A chain
                                    // already running reads the new arrayListFile at its current
                                    // index.
                                    if (!faceScanning) {
                                        faceScanning = true;
                                        mainHandler.sendEmptyMessage(3);
                                    }
                                    //添加完集合将数据更新到集合中
                                    adapter.setPicsBeen(allPhotos);
                                    // strpath becomes all detail paths joined with commas, e.g.
                                    // "a,b,c", which the confirm click sends unchanged while
                                    // BIAOJI is 0.
                                    if (strpath != null) {
                                        strpath = "";
                                    } else {
                                        strpath = "";
                                    }
                                    //遍历所有图片
                                    for (int i = 0; i < allPhotos.size(); i++) {
                                        //字符串后需要加逗号
                                        if (i == allPhotos.size() - 1) {
                                            strpath = strpath + allPhotos.get(i);
                                        } else {
                                            strpath = strpath + allPhotos.get(i) + ",";
                                        }
                                    }
                                    if (strpath != null) {
                                        Log.e("图片路径", strpath);
                                    }
                                    // The same DataBean fills the patient fields below and goes to
                                    // a newly created payee fragment as DATA.
                                    Details.DataBean data = details.getData();
                                    //填充患者信息内容
                                    if (!TextUtils.isEmpty(data.getPATIENT_NAME()))
                                        et_name.setText(data.getPATIENT_NAME());
                                    if (!TextUtils.isEmpty(data.getCERTIFICATE_TYPE())) {
                                        // "1" selects the ID-number mode; any other non-empty
                                        // value selects the birth-certificate mode.
                                        if (data.getCERTIFICATE_TYPE().equals("1")) {
                                            NUMBER = "1";
                                            tv_sfzh.setText("身份证号");
                                            et_sfzm.setHint(R.string.sfzh);
                                            iv_sfz.setBackgroundResource(R.mipmap.duihao);
                                            iv_cszm.setBackgroundResource(R.mipmap.quan);
                                        } else {
                                            NUMBER = "2";
                                            tv_sfzh.setText("出生证明");
                                            et_sfzm.setHint(R.string.cszm);
                                            iv_sfz.setBackgroundResource(R.mipmap.quan);
                                            iv_cszm.setBackgroundResource(R.mipmap.duihao);
                                        }
                                    }
                                    // An empty detail value leaves the field as it was.
                                    if (!TextUtils.isEmpty(data.getCERTIFICATE_NUMBER()))
                                        et_sfzh.setText(data.getCERTIFICATE_NUMBER());
                                    if (!TextUtils.isEmpty(data.getDISEASE_NAME()))
                                        et_shjb.setText(data.getDISEASE_NAME());
                                    if (!TextUtils.isEmpty(data.getHOSPITAL_ADDRESS()))
                                        et_yydz.setText(data.getHOSPITAL_ADDRESS());
                                    if (!TextUtils.isEmpty(data.getHOSPITAL_NAME()))
                                        et_yymc.setText(data.getHOSPITAL_NAME());
                                    if (!TextUtils.isEmpty(data.getHOSPITAL_SEEING()))
                                        et_jzyy.setText(data.getHOSPITAL_SEEING());
                                    // Hospital ids are taken only when non-empty, so an earlier
                                    // chosen id survives an empty one.
                                    if (!TextUtils.isEmpty(data.getHOSPITAL_NAME_ID()))
                                        hospital_name_id = data.getHOSPITAL_NAME_ID();
                                    if (!TextUtils.isEmpty(data.getHOSPITAL_SEEING_ID()))
                                        hospital_seeing_id = data.getHOSPITAL_SEEING_ID();
                                    // Without PatientInfoFile, the slot views, listsize and data*
                                    // fields keep their earlier state.
                                    if (details.getData().getPatientInfoFile() != null) {
                                        patientInfoFile = details.getData().getPatientInfoFile();
                                        // Rebuilt from scratch, so after a reload the markers
                                        // match the server's slots exactly.
                                        listsize.clear();
                                        // The ID image sets datasfz and reveals the preview button
                                        // but adds no marker.
                                        if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_1())) {
                                            datasfz = patientInfoFile.getPatientInfoFile_1();
                                            ll_sfzyltp.setVisibility(View.VISIBLE);
                                            tv_sfz.setText("重新上传");
                                            Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_1()).into(iv_hzsfz);
                                        }
                                        if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_2())) {
                                            // Each non-empty slot from 2 to 6 adds its marker,
                                            // keeps its server path to resend, and shows its
                                            // preview and cancel buttons.
                                            listsize.add("2");
                                            datazdzm = patientInfoFile.getPatientInfoFile_2();
                                            iv_zdzm_yl.setVisibility(View.VISIBLE);
                                            iv_zdzm_cancle.setVisibility(View.VISIBLE);
                                            Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_2()).into(iv_zdzm);
                                        }
                                        if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_3())) {
                                            listsize.add("3");
                                            datasfpj = patientInfoFile.getPatientInfoFile_3();
                                            iv_sfpj_yl.setVisibility(View.VISIBLE);
                                            iv_sfpj_cancle.setVisibility(View.VISIBLE);
                                            Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_3()).into(iv_sfpj);
                                        }
                                        if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_4())) {
                                            listsize.add("4");
                                            databl = patientInfoFile.getPatientInfoFile_4();
                                            iv_bl_yl.setVisibility(View.VISIBLE);
                                            iv_bl_cancle.setVisibility(View.VISIBLE);
                                            Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_4()).into(iv_blzp);
                                        }
                                        if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_5())) {
                                            listsize.add("5");
                                            datajcbg = patientInfoFile.getPatientInfoFile_5();
                                            iv_jcbg_yl.setVisibility(View.VISIBLE);
                                            iv_jcbg_cancle.setVisibility(View.VISIBLE);
                                            Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_5()).into(iv_jcbg);
                                        }
                                        if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_6())) {
                                            listsize.add("6");
                                            datacryzm = patientInfoFile.getPatientInfoFile_6();
                                            iv_cryzm_yl.setVisibility(View.VISIBLE);
                                            iv_cryzm_cancle.setVisibility(View.VISIBLE);
                                            Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_6()).into(iv_cryzm);
                                        }
                                    }

                                    //根据返回的标识来设置身份
                                    if (data.getPayee() != null) {
                                        // PAYEE_TYPE 1 to 5 picks the fragment and, through the
                                        // icon method, payeeType. Any other value shows no
                                        // fragment and leaves payeeType as it was.
                                        if (details.getData().getPAYEE_TYPE() == 1) {
                                            transaction = fm.beginTransaction();
                                            hzbr();
                                            cleanFrag();//设置所有fragment都隐藏
                                            if (patientFragment == null) {
                                                patientFragment = new ZYZPatientFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putString("ZCID", zhongchou_id);
                                                // DATA hands the whole detail to the fragment, but
                                                // only when it is created here; an existing instance
                                                // is just shown.
                                                bundle.putSerializable("DATA", data);
                                                patientFragment.setArguments(bundle);
                                                transaction.add(R.id.fl_auto, patientFragment);
                                            } else {
                                                transaction.show(patientFragment);
                                            }
                                            // commitAllowingStateLoss, because this network
                                            // callback can arrive after the activity saved its
                                            // state, where commit would throw.
                                            transaction.commitAllowingStateLoss();
                                        } else if (details.getData().getPAYEE_TYPE() == 2) {
                                            zxqs();
                                            transaction = fm.beginTransaction();
                                            cleanFrag();//设置所有fragment都隐藏
                                            if (immediatefamilyFragment == null) {
                                                immediatefamilyFragment = new ZYZImmediatefamilyFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putString("ZCID", zhongchou_id);
                                                bundle.putSerializable("DATA", data);
                                                immediatefamilyFragment.setArguments(bundle);
                                                transaction.add(R.id.fl_auto, immediatefamilyFragment);
                                            } else {
                                                transaction.show(immediatefamilyFragment);
                                            }
                                            transaction.commitAllowingStateLoss();
                                        } else if (details.getData().getPAYEE_TYPE() == 3) {
                                            // Here cleanFrag runs before the transaction begins.
                                            // The order of commits is unchanged: hide first, then
                                            // show.
                                            fq();
                                            cleanFrag();//设置所有fragment都隐藏
                                            transaction = fm.beginTransaction();
                                            if (coupleFragment == null) {
                                                coupleFragment = new ZYZCoupleFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putString("ZCID", zhongchou_id);
                                                bundle.putSerializable("DATA", data);
                                                coupleFragment.setArguments(bundle);
                                                transaction.add(R.id.fl_auto, coupleFragment);
                                            } else {
                                                transaction.show(coupleFragment);
                                            }
                                            transaction.commitAllowingStateLoss();
                                        } else if (details.getData().getPAYEE_TYPE() == 4) {
                                            gyjz();
                                            transaction = fm.beginTransaction();
                                            cleanFrag();//设置所有fragment都隐藏
                                            if (commonwealFragment == null) {
                                                commonwealFragment = new ZYZCommonwealFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putString("ZCID", zhongchou_id);
                                                bundle.putSerializable("DATA", data);
                                                commonwealFragment.setArguments(bundle);
                                                transaction.add(R.id.fl_auto, commonwealFragment);
                                            } else {
                                                transaction.show(commonwealFragment);
                                            }
                                            transaction.commitAllowingStateLoss();
                                        } else if (details.getData().getPAYEE_TYPE() == 5) {
                                            yy();
                                            transaction = fm.beginTransaction();
                                            cleanFrag();//设置所有fragment都隐藏
                                            if (hospitalFragment == null) {
                                                hospitalFragment = new ZYZHospitalFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putString("ZCID", zhongchou_id);
                                                bundle.putSerializable("DATA", data);
                                                hospitalFragment.setArguments(bundle);
                                                transaction.add(R.id.fl_auto, hospitalFragment);
                                            } else {
                                                transaction.show(hospitalFragment);
                                            }
                                            transaction.commitAllowingStateLoss();
                                        }
                                    } else {
                                        // With no payee in the detail, the patient fragment is the
                                        // default.
                                        transaction = fm.beginTransaction();
                                        hzbr();
                                        cleanFrag();//设置所有fragment都隐藏
                                        if (patientFragment == null) {
                                            patientFragment = new ZYZPatientFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("ZCID", zhongchou_id);
                                            bundle.putSerializable("DATA", data);
                                            patientFragment.setArguments(bundle);
                                            transaction.add(R.id.fl_auto, patientFragment);
                                        } else {
                                            transaction.show(patientFragment);
                                        }
                                        transaction.commitAllowingStateLoss();
                                    }
                                } else {
                                    // A non-200 code shows the server's message.
                                    Toast.makeText(VolunteerLaunchDetailsActivity.this, details.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // An empty code gets a generic network toast.
                                Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //设置所有fragment都隐藏
    public void cleanFrag() {
        // Hides every created payee fragment in one transaction committed on its own. Callers add
        // or show the chosen fragment in a transaction committed afterwards, so the hide is
        // applied first.
        FragmentTransaction transaction = fm.beginTransaction();
        if (patientFragment != null) {
            transaction.hide(patientFragment);
        }
        if (coupleFragment != null) {
            transaction.hide(coupleFragment);
        }
        if (immediatefamilyFragment != null) {
            transaction.hide(immediatefamilyFragment);
        }
        if (commonwealFragment != null) {
            transaction.hide(commonwealFragment);
        }
        if (hospitalFragment != null) {
            transaction.hide(hospitalFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    //设置身份标识图片，并记下所选身份
    private void hzbr() {
        // Sets payeeType 1 and highlights iv_self. The four methods below follow the same pattern
        // for their own icon and type.
        payeeType = 1;
        iv_self.setBackgroundResource(R.mipmap.hzbr_a);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    private void fq() {
        // Sets payeeType 3 and highlights iv_directline.
        payeeType = 3;
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq_a);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    private void zxqs() {
        // Sets payeeType 2 and highlights iv_couple.
        payeeType = 2;
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs_a);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    private void gyjz() {
        // Sets payeeType 4 and highlights iv_benefit.
        payeeType = 4;
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz_a);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    private void yy() {
        // Sets payeeType 5 and highlights iv_hospital.
        payeeType = 5;
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy_a);
    }

    /**
     * type 类型,
     * token,
     * id项目Id
     * 获得分享地址
     */
    private void getShareUrl(final Context context, String type, String id) {
        // Posts type, id and the token converted by TokenZM. On code 200 it stores url in
        // shareUrl; otherwise it shows the server's message.
        String mytoken = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://www.server.example/FHADMINM/api/Share/getUrl.do")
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
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // optString yields an empty string when url is missing. code and
                                // message are required, and a missing one ends in the
                                // JSONException branch.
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

    /**
     * type 类型,
     * id 项目id
     * 分享成功回调
     */
    private void getShareSuccess(final Context context, String type, String id) {
        // Reports a completed share with type and id only, no token, and shows the server's
        // message whatever the code.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        OkHttpUtils
                .post()
                .url("https://www.server.example/FHADMINM/api/Share/shareCallback")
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
                            Log.e("分享成功回调", response);
                            JSONObject obj;
                            try {
                                obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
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

    /**
     * 以下为填完内容提交信息
     * 施救困境填写信息
     */
    private void commiteZYZXG() {
        // Shows a blocking progress dialog, dismissed in both callbacks, then posts the whole form
        // plus the fields of the chosen payee type.
        SuccinctProgress.showSuccinctProgress(this, "正在修改...", 3, false, true);
        // Proof paths never set become empty strings. datasfz is not defaulted because isInput3
        // already rejected a null one.
        if (datazdzm == null) {
            datazdzm = "";
        }
        if (datasfpj == null) {
            datasfpj = "";
        }
        if (databl == null) {
            databl = "";
        }
        if (datajcbg == null) {
            datajcbg = "";
        }
        if (datacryzm == null) {
            datacryzm = "";
        }
        // The token is read fresh from SPUtils and converted through TokenZM, like every
        // token-carrying request here.
        String token = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("zhongchou_id", zhongchou_id);
        map.put("token", TokenZM.getToken(token));
        map.put("price", et_mbje.getText().toString().trim());
        map.put("title", et_ckbt.getText().toString().trim());
        map.put("content", et_qznr.getText().toString().trim());
        // strpath exactly as the confirm click left it.
        map.put("photos", strpath);
        map.put("user_name", et_name.getText().toString().trim());
        map.put("certificate_type", NUMBER);
        map.put("certificate_number", et_sfzh.getText().toString().trim());
        map.put("disease_name", et_shjb.getText().toString().trim());
        map.put("hospital_address", et_yydz.getText().toString().trim());
        map.put("hospital_name", et_yymc.getText().toString().trim());
        map.put("hospital_seeing", et_jzyy.getText().toString().trim());
        map.put("hospital_name_id", hospital_name_id);
        map.put("hospital_seeing_id", hospital_seeing_id);
        // The ID image's server path, from the detail or the last successful upload.
        map.put("sfzzp", datasfz);
        map.put("zdzm", datazdzm);
        map.put("sfpj", datasfpj);
        map.put("blzp", databl);
        map.put("jcbg", datajcbg);
        map.put("cryzm", datacryzm);
        // Sent as text; payeeType 3 becomes "3".
        map.put("payee_type", payeeType + "");
        //根据不同身份类型传参
        if (payeeType == 1) {
            // Each branch sends the cached group for its type, and a group whose fragment never
            // reported holds nulls. Keys shared between types, such as bank_name, carry only the
            // chosen group's value.
            map.put("skr_name", benren_skr_name);
            map.put("skr_idcard", benren_skr_idcard);
            map.put("skr_phone", benren_skr_phone);
            map.put("bank_name", benren_bank_name);
            map.put("bank_card_number", benren_bank_card_number);
            map.put("khzh", benren_khzh);
        } else if (payeeType == 2) {
            map.put("skr_name", qinshu_skr_name);
            map.put("skr_idcard", qinshu_skr_idcard);
            map.put("skr_phone", qinshu_skr_phone);
            map.put("bank_name", qinshu_bank_name);
            map.put("bank_card_number", qinshu_bank_card_number);
            map.put("khzh", qinshu_khzh);
            map.put("skrscsfzzp", qinshu_skrscsfzzp);
            map.put("hzhkbsy", qinshu_hzhkbsy);
            map.put("hzhkbgry", qinshu_hzhkbgry);
            map.put("skrhkbgry", qinshu_skrhkbgry);
            map.put("qtgxzm", qinshu_qtgxzm);
        } else if (payeeType == 3) {
            map.put("skr_name", fuqi_skr_name);
            map.put("skr_idcard", fuqi_skr_idcard);
            map.put("skr_phone", fuqi_skr_phone);
            map.put("bank_name", fuqi_bank_name);
            map.put("bank_card_number", fuqi_bank_card_number);
            map.put("khzh", fuqi_khzh);
            map.put("skrscsfzzp", fuqi_skrscsfzzp);
            map.put("jhzzp", fuqi_jhzzp);
            map.put("qtgxzm", fuqi_qtgxzm);
        } else if (payeeType == 4) {
            // Commonweal and hospital groups use their own keys and send no skr_* fields.
            map.put("zzmc", gongyi_zzmc);
            map.put("jgdh", gongyi_jgdh);
            map.put("bank_name", gongyi_bank_name);
            map.put("bank_card_number", gongyi_bank_card_number);
            map.put("khzh", gongyi_khzh);
            map.put("zzjgzzzm", gongyi_zzjgzzzm);
        } else if (payeeType == 5) {
            map.put("zyh", yiyuan_zyh);
            map.put("keshi", yiyuan_keshi);
            map.put("chuanghao", yiyuan_chuanghao);
            map.put("khmc", yiyuan_khmc);
            map.put("bank_name", yiyuan_bank_name);
            map.put("bank_card_number", yiyuan_bank_card_number);
            map.put("khzh", yiyuan_khzh);
        }
        // One request carries the whole edit; a failure leaves every local field unchanged, so the
        // user can press confirm again.
        OkHttpUtils.post().url("https://www.server.example/FHADMINM/api/volunteer/rejectModifyTemporary").params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(VolunteerLaunchDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SuccinctProgress.dismiss();
                if (response != null) {
                    Log.e("驳回提交", response);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // On success the new-upload list and BIAOJI are reset, and the detail is
                        // reloaded. The reload rebuilds strpath, stringPath and the proof slots
                        // from the server.
                        if (code.equals("200")) {
                            Toast.makeText(VolunteerLaunchDetailsActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            arraylist.clear();
                            BIAOJI = 0;
                            commite();
                        } else {
                            // Any non-200 code shows a generic network message, not the server's.
                            Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(VolunteerLaunchDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //患者本人提交数据
    @Override
    public void patienthd(String br_skr_name, String br_skr_idcard, String br_skr_phone, String br_bank_name, String br_bank_card_number, String br_khzh) {
        // Only non-empty values overwrite the cache, so clearing a field in the fragment keeps the
        // old value here.
        if (!TextUtils.isEmpty(br_skr_name))
            benren_skr_name = br_skr_name;
        if (!TextUtils.isEmpty(br_skr_idcard))
            benren_skr_idcard = br_skr_idcard;
        if (!TextUtils.isEmpty(br_skr_phone))
            benren_skr_phone = br_skr_phone;
        if (!TextUtils.isEmpty(br_bank_name))
            benren_bank_name = br_bank_name;
        if (!TextUtils.isEmpty(br_bank_card_number))
            benren_bank_card_number = br_bank_card_number;
        if (!TextUtils.isEmpty(br_khzh))
            benren_khzh = br_khzh;
    }

    //直系亲属提交数据
    @Override
    public void immediatefamilyhd(String zx_skr_name, String zx_skr_idcard, String zx_skr_phone, String zx_bank_name, String zx_bank_card_number, String zx_khzh, String zx_skrscsfzzp, String zx_hzhkbsy, String zx_hzhkbgry, String zx_skrhkbgry, String zx_qtgxzm) {
        // Same non-empty rule for the family group.
        if (!TextUtils.isEmpty(zx_skr_name))
            qinshu_skr_name = zx_skr_name;
        if (!TextUtils.isEmpty(zx_skr_idcard))
            qinshu_skr_idcard = zx_skr_idcard;
        if (!TextUtils.isEmpty(zx_skr_phone))
            qinshu_skr_phone = zx_skr_phone;
        if (!TextUtils.isEmpty(zx_bank_name))
            qinshu_bank_name = zx_bank_name;
        if (!TextUtils.isEmpty(zx_bank_card_number))
            qinshu_bank_card_number = zx_bank_card_number;
        if (!TextUtils.isEmpty(zx_khzh))
            qinshu_khzh = zx_khzh;
        if (!TextUtils.isEmpty(zx_skrscsfzzp))
            qinshu_skrscsfzzp = zx_skrscsfzzp;
        if (!TextUtils.isEmpty(zx_hzhkbsy))
            qinshu_hzhkbsy = zx_hzhkbsy;
        if (!TextUtils.isEmpty(zx_hzhkbgry))
            qinshu_hzhkbgry = zx_hzhkbgry;
        if (!TextUtils.isEmpty(zx_skrhkbgry))
            qinshu_skrhkbgry = zx_skrhkbgry;
        // qtgxzm is the one value here reset to an empty string when empty, so an emptied entry
        // does not keep an old value.
        if (!TextUtils.isEmpty(zx_qtgxzm))
            qinshu_qtgxzm = zx_qtgxzm;
        else qinshu_qtgxzm = "";
    }

    //夫妻提交数据
    @Override
    public void couplehd(String fq_skr_name, String fq_skr_idcard, String fq_skr_phone, String fq_bank_name, String fq_bank_card_number, String fq_khzh, String fq_skrscsfzzp, String fq_jhzzp, String fq_qtgxzm) {
        // Same non-empty rule for the couple group.
        if (!TextUtils.isEmpty(fq_skr_name))
            fuqi_skr_name = fq_skr_name;
        if (!TextUtils.isEmpty(fq_skr_idcard))
            fuqi_skr_idcard = fq_skr_idcard;
        if (!TextUtils.isEmpty(fq_skr_phone))
            fuqi_skr_phone = fq_skr_phone;
        if (!TextUtils.isEmpty(fq_bank_name))
            fuqi_bank_name = fq_bank_name;
        if (!TextUtils.isEmpty(fq_bank_card_number))
            fuqi_bank_card_number = fq_bank_card_number;
        if (!TextUtils.isEmpty(fq_khzh))
            fuqi_khzh = fq_khzh;
        if (!TextUtils.isEmpty(fq_skrscsfzzp))
            fuqi_skrscsfzzp = fq_skrscsfzzp;
        if (!TextUtils.isEmpty(fq_jhzzp))
            fuqi_jhzzp = fq_jhzzp;
        // As with the family group, qtgxzm is reset to an empty string when empty.
        if (!TextUtils.isEmpty(fq_qtgxzm))
            fuqi_qtgxzm = fq_qtgxzm;
        else fuqi_qtgxzm = "";
    }

    //公益组织提交数据
    @Override
    public void commonwealhd(String gy_zzmc, String gy_jgdh, String gy_bank_name, String gy_bank_card_number, String gy_khzh, String gy_zzjgzzzm) {
        // Same non-empty rule for all six commonweal values.
        if (!TextUtils.isEmpty(gy_zzmc))
            gongyi_zzmc = gy_zzmc;
        if (!TextUtils.isEmpty(gy_jgdh))
            gongyi_jgdh = gy_jgdh;
        if (!TextUtils.isEmpty(gy_bank_name))
            gongyi_bank_name = gy_bank_name;
        if (!TextUtils.isEmpty(gy_bank_card_number))
            gongyi_bank_card_number = gy_bank_card_number;
        if (!TextUtils.isEmpty(gy_khzh))
            gongyi_khzh = gy_khzh;
        if (!TextUtils.isEmpty(gy_zzjgzzzm))
            gongyi_zzjgzzzm = gy_zzjgzzzm;
    }

    //医院提交数据
    @Override
    public void hospitalhd(String yy_zyh, String yy_keshi, String yy_chuanghao, String yy_khmc, String yy_bank_name, String yy_bank_card_number, String yy_khzh) {
        // Same non-empty rule for all seven hospital values.
        if (!TextUtils.isEmpty(yy_zyh))
            yiyuan_zyh = yy_zyh;
        if (!TextUtils.isEmpty(yy_keshi))
            yiyuan_keshi = yy_keshi;
        if (!TextUtils.isEmpty(yy_chuanghao))
            yiyuan_chuanghao = yy_chuanghao;
        if (!TextUtils.isEmpty(yy_khmc))
            yiyuan_khmc = yy_khmc;
        if (!TextUtils.isEmpty(yy_bank_name))
            yiyuan_bank_name = yy_bank_name;
        if (!TextUtils.isEmpty(yy_bank_card_number))
            yiyuan_bank_card_number = yy_bank_card_number;
        if (!TextUtils.isEmpty(yy_khzh))
            yiyuan_khzh = yy_khzh;
    }


    /**
     * 困境填写信息判断
     */
    private boolean isInput1() {
        // Checks the project texts and photos in order and returns false at the first failure,
        // with its toast.
        if (TextUtils.isEmpty(et_mbje.getText().toString().trim())) {
            Toast.makeText(this, "请填写目标金额", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_ckbt.getText().toString().trim())) {
            Toast.makeText(this, "请填写筹款标题", Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_ckbt.getText().toString().trim().length() > 20) {
            Toast.makeText(this, "筹款标题不能超过20个字", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_qznr.getText().toString().trim())) {
            Toast.makeText(this, "请填写求助内容", Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_qznr.getText().toString().trim().length() < 10) {
            Toast.makeText(this, "求助内容不能少于10个字", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(strpath)) {
            Toast.makeText(this, "没有上传图片", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    //验证基本信息
    private boolean isInput2() {
        // Checks the patient fields in order and stops at the first failure, with its toast.
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_sfzh.getText().toString().trim())) {
            Toast.makeText(this, "请输入身份证号或者出生证明", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_shjb.getText().toString().trim())) {
            Toast.makeText(this, "请输入所患疾病", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_yydz.getText().toString().trim())) {
            Toast.makeText(this, "请输入医院地址", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_yymc.getText().toString().trim()) && TextUtils.isEmpty(hospital_name_id)) {
            Toast.makeText(this, "请输入医院名称", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_jzyy.getText().toString().trim()) && TextUtils.isEmpty(hospital_seeing_id)) {
            Toast.makeText(this, "请输入目前治疗医院", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(NUMBER)) {
            Toast.makeText(this, "请选择输入身份证号或者出生证明", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(zhongchou_id)) {
            Toast.makeText(this, "众筹主键为空", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    //重新上传照片验证
    private boolean isInput3() {
        // datasfz is null only when neither the detail nor an upload provided an ID image; an
        // empty string passes.
        if (datasfz == null) {
            Toast.makeText(this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
            return false;
        } else if (listsize.size() < 2) {
            Toast.makeText(this, "请上传医疗证明，最少两张", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /***************************************************************************************/
    //点击上传图片请求权限
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Both codes 4 and 7 open the multi-photo picker, capped at residuenumber, with result
            // code PhotoPicker.REQUEST_CODE.
            switch (requestCode) {
                //从相册获取图片
                case 4:
                case 7:
                    // 跳转照片选择器
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(VolunteerLaunchDetailsActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };
    /*****************************************SFZZ******************************************************************/
    //点击上传图片请求权限
    private PermissionUtils.PermissionGrant mPermissionGrantSFZZ = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Opens a one-photo picker whose result returns with IDCARD.
            switch (requestCode) {
                //从相册获取图片
                case 4:
                case 7:
                    // 跳转照片选择器
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber3)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(VolunteerLaunchDetailsActivity.this, IDCARD);
                    break;
            }
        }
    };

    /***********************************ZDZM******************************************************************/
    //点击上传图片请求权限
    private PermissionUtils.PermissionGrant mPermissionGrantZDZM = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Opens a one-photo picker whose result returns with ZHENDUAN.
            switch (requestCode) {
                //从相册获取图片
                case 4:
                case 7:
                    // 跳转照片选择器
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber3)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(VolunteerLaunchDetailsActivity.this, ZHENDUAN);
                    break;
            }
        }
    };
    /**********************************SFPJ*******************************************************************/
    //点击上传图片请求权限
    private PermissionUtils.PermissionGrant mPermissionGrantSFPJ = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Opens a one-photo picker whose result returns with SHOUFEI.
            switch (requestCode) {
                //从相册获取图片
                case 4:
                case 7:
                    // 跳转照片选择器
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber3)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(VolunteerLaunchDetailsActivity.this, SHOUFEI);
                    break;
            }
        }
    };
    /*************************************BL**************************************************************/
    //点击上传图片请求权限
    private PermissionUtils.PermissionGrant mPermissionGrantBL = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Opens a one-photo picker whose result returns with BINGLI.
            switch (requestCode) {
                //从相册获取图片
                case 4:
                case 7:
                    // 跳转照片选择器
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber3)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(VolunteerLaunchDetailsActivity.this, BINGLI);
                    break;
            }
        }
    };

    /*****************************************JCBG**************************************************************/
    //点击上传图片请求权限
    private PermissionUtils.PermissionGrant mPermissionGrantJCBG = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Opens a one-photo picker whose result returns with JIANCHA.
            switch (requestCode) {
                //从相册获取图片
                case 4:
                case 7:
                    // 跳转照片选择器
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber3)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(VolunteerLaunchDetailsActivity.this, JIANCHA);
                    break;
            }
        }
    };

    /*****************************************CRYZM**************************************************************/
    //点击上传图片请求权限
    private PermissionUtils.PermissionGrant mPermissionGrantCRYZM = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Opens a one-photo picker whose result returns with CHURU.
            switch (requestCode) {
                //从相册获取图片
                case 4:
                case 7:
                    // 跳转照片选择器
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber3)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(VolunteerLaunchDetailsActivity.this, CHURU);
                    break;
            }
        }
    };
}
