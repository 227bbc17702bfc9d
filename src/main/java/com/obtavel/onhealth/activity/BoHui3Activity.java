/*
 * Lets a user resubmit step three of a project's verification (the form sends "stage" 3),
 * re-supplying an ID photo and medical proof images across six slots. On start, commit() fetches
 * the project detail and fills each slot that has a server image with its URL. A new pick goes
 * from a slot tap through PermissionUtils to a PhotoPicker launch with a per-slot request code,
 * then to onActivityResult, which shows the local file at once and uploads it, keeping the
 * server's reply value. The per-slot data1 to data6 fields and the listsize tag list are the
 * shared state: isInput() checks them, and commiteBH3() sends them and opens Bohui4Activity when
 * the server accepts.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目认证第三步  驳回重新认证
 */
public class BoHui3Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Project id from the launching intent's "zhongchou_id" extra. It is used by the detail fetch
     * and the final submit, and is passed on to Bohui4Activity; isInput refuses to submit when it
     * is empty.
     */
    private String zhongchou_id;
    /**
     * Stored "TOKEN" preference, "" when none is saved; it goes through TokenZM.getToken only when
     * submitting.
     */
    private String token;
    /**
     * Shows the ID photo, either the server URL from the detail fetch or the locally picked file.
     */
    private ImageView iv_hzsfz;

    /**
     * Hidden in initView and made visible once an ID image exists; tapping it opens the full-size
     * viewer.
     */
    private LinearLayout ll_sfzyltp;//身份证预览
    private LinearLayout ll_sfzyxj;//身份证上传
    private TextView tv_sfz;//身份证上传按钮

    /**
     * Each medical proof slot (2 to 6) pairs a main image with a preview icon. The main image is
     * tapped to pick a photo and shows either the placeholder or the chosen image; the preview
     * icon is visible only while the slot holds an image.
     */
    private ImageView iv_zdzm;//诊断证明
    private ImageView iv_zdzm_yl;

    private ImageView iv_sfpj;//收费票据
    private ImageView iv_sfpj_yl;

    private ImageView iv_blzp;//病历图片
    private ImageView iv_bl_yl;

    private ImageView iv_jcbg;//检查报告
    private ImageView iv_jcbg_yl;

    private ImageView iv_cryzm;//出入院证明
    private ImageView iv_cryzm_yl;


    /**
     * Cancel icons are shown and hidden together with their slot's preview icon, and tapping one
     * empties that slot. The ID slot has no cancel icon, so an ID photo can only be replaced.
     */
    private ImageView iv_zdzm_cancle;//诊断证明
    private ImageView iv_sfpj_cancle;//支付票据
    private ImageView iv_bl_cancle;//病历
    private ImageView iv_jcbg_cancle;//检查报告
    private ImageView iv_cryzm_cancle;//出入院证明


    /**
     * Server-side file reference per slot: data1 for the ID, data2 to data6 for the medical
     * proofs. Each is filled from the detail fetch or from an upload reply. data1 is null while
     * there is no accepted ID image, which blocks submit. data2 to data6 become "" when cleared or
     * while a new upload is pending, and commiteBH3 sends both null and "" as "".
     */
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String data6;


    /**
     * Passed to PhotoPicker.setPhotoCount, so each pick returns a single path and the code only
     * ever reads index 0 of the selection lists.
     */
    private int residuenumber = 1;//限制添加图片的数量
    /**
     * Local paths returned by the picker, one list per slot, each null until that slot is first
     * picked. The preview handlers use index 0 when the list is non-null and otherwise fall back
     * to the server URL.
     */
    private ArrayList<String> selectedPhotos;//照片的地址
    private ArrayList<String> selectedPhotos2;
    private ArrayList<String> selectedPhotos3;
    private ArrayList<String> selectedPhotos4;
    private ArrayList<String> selectedPhotos5;
    private ArrayList<String> selectedPhotos6;

    /**
     * Request codes given to PhotoPicker.start and matched in onActivityResult by the literals
     * 0X01 to 0X06, so a change here must be made in both places.
     */
    private int IDCARD = 0X01;
    private int ZHENDUAN = 0X02;
    private int SHOUFEI = 0X03;
    private int BINGLI = 0X04;
    private int JIANCHA = 0X05;
    private int CHURU = 0X06;

    /**
     * Tags "2" to "6" for the medical slots whose image the server has accepted; isInput needs at
     * least two. The ID slot is never added. Upload replies remove a tag before adding it, so that
     * path never produces a second copy of the same tag.
     */
    private ArrayList<String> listsize = new ArrayList<>();//已添加的医疗证明图片 点击取消之后进行删除

    /**
     * Parsed detail response. patientInfoFile is set only when the fetch returns code "200" with a
     * file block, and the preview handlers read its URLs when a slot has no local pick.
     */
    private Details details;
    private Details.DataBean.PatientInfoFileBean patientInfoFile;//图片集合

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The project id and token are read before initView, because initView ends by starting the
        // detail fetch that needs zhongchou_id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify_sccl);
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
        token = (String) SPUtils.get(this, "TOKEN", "");
        initView();
    }

    /**
     * Binds the header, the six slots and the next button, sending every slot tap to onClick, and
     * then starts the detail fetch. The views have to be bound first because the fetch callback
     * writes into them.
     */
    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("项目验证");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_hzsfz = (ImageView) findViewById(R.id.iv_hzsfz);//预览图
        ImageView iv_hzsfz_tmd = (ImageView) findViewById(R.id.iv_hzsfz_tmd);//透明蒙层
        tv_sfz = (TextView) findViewById(R.id.tv_sfz_sctp);
        // Alpha 180 of 255 makes this grey mask about 70% opaque over the ID image.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp = (LinearLayout) findViewById(R.id.ll_yltp);
        // Stays hidden until an ID image exists; the detail fetch or an ID pick makes it visible.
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
        //支付票据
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
        Button bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        commit();//首次进入立马访问数据
    }

    /**
     * Dispatches by view id. A main image requests permission through PermissionUtils with code 4,
     * and the matching grant callback opens the picker for that slot. A preview icon opens
     * PhotoViewD with the local path or the server URL. A cancel icon empties its slot, and the
     * next button validates and then submits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_xj://添加身份证
                // Code 4 is handled by mPermissionGrant's case 4; that callback, not this line,
                // launches the picker with IDCARD.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.ll_yltp:
                // The preview prefers the freshly picked file. Without a local pick it shows the
                // URL from the detail fetch, and it does nothing if the server had no image for
                // this slot.
                if (selectedPhotos == null) {
                    if (patientInfoFile.getPatientInfoFile_1() != null) {
                        Intent intent = new Intent(this, PhotoViewD.class);
                        intent.putExtra("photo", patientInfoFile.getPatientInfoFile_1());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, PhotoViewD.class);
                    intent.putExtra("photo", selectedPhotos.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.iv_zdzm:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant2);
                break;
            case R.id.iv_zdzm_cancle://取消诊断证明
                // Both branches set data2 to "", so the submit sends an empty zdzm. Removing tag
                // "2" lowers the count that isInput checks: for example, [2, 3] becomes [3] and
                // submit is refused until another slot is filled.
                if (selectedPhotos2 != null) {
                    selectedPhotos2.clear();
                    data2 = "";
                } else {
                    data2 = "";
                }
                listsize.remove("2");
                // Puts back the slot's placeholder drawable and hides both icons, so the slot
                // looks empty again.
                Glide.with(this).load(R.mipmap.zc_zdzm).into(iv_zdzm);
                iv_zdzm_yl.setVisibility(View.GONE);
                iv_zdzm_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_zdzm_yl:
                // Same choice as the ID preview: the local pick if there is one, otherwise the
                // server URL for slot 2, if any.
                if (selectedPhotos2 == null) {
                    if (patientInfoFile.getPatientInfoFile_2() != null) {
                        Intent intent = new Intent(this, PhotoViewD.class);
                        intent.putExtra("photo", patientInfoFile.getPatientInfoFile_2());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, PhotoViewD.class);
                    intent.putExtra("photo", selectedPhotos2.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.iv_sfpj:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant3);
                break;
            // Same steps as the diagnosis cancel, applied to slot 3, data3 and tag "3".
            case R.id.iv_sfpj_cancle:
                if (selectedPhotos3 != null) {
                    selectedPhotos3.clear();
                    data3 = "";
                } else {
                    data3 = "";
                }
                listsize.remove("3");
                Glide.with(this).load(R.mipmap.zc_sfpj).into(iv_sfpj);
                iv_sfpj_yl.setVisibility(View.GONE);
                iv_sfpj_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_sfpj_yl:
                if (selectedPhotos3 == null) {//未选择本地图片时，直接使用后台返回的链接
                    if (patientInfoFile.getPatientInfoFile_3() != null) {
                        Intent intent = new Intent(this, PhotoViewD.class);
                        intent.putExtra("photo", patientInfoFile.getPatientInfoFile_3());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, PhotoViewD.class);
                    intent.putExtra("photo", selectedPhotos3.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.iv_bl:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant4);
                break;
            // Same steps as the diagnosis cancel, applied to slot 4, data4 and tag "4".
            case R.id.iv_bl_cancle:
                if (selectedPhotos4 != null) {
                    selectedPhotos4.clear();
                    data4 = "";
                } else {
                    data4 = "";
                }
                listsize.remove("4");
                Glide.with(this).load(R.mipmap.zc_bl).into(iv_blzp);
                iv_bl_yl.setVisibility(View.GONE);
                iv_bl_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_bl_yl:
                if (selectedPhotos4 == null) {
                    if (patientInfoFile.getPatientInfoFile_4() != null) {
                        Intent intent = new Intent(this, PhotoViewD.class);
                        intent.putExtra("photo", patientInfoFile.getPatientInfoFile_4());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, PhotoViewD.class);
                    intent.putExtra("photo", selectedPhotos4.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.iv_jcbg:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant5);
                break;
            // Same steps as the diagnosis cancel, applied to slot 5, data5 and tag "5".
            case R.id.iv_jcbg_cancle:
                if (selectedPhotos5 != null) {
                    selectedPhotos5.clear();
                    data5 = "";
                } else {
                    data5 = "";
                }
                listsize.remove("5");
                Glide.with(this).load(R.mipmap.zc_jcbg).into(iv_jcbg);
                iv_jcbg_yl.setVisibility(View.GONE);
                iv_jcbg_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_jcbg_yl:
                if (selectedPhotos5 == null) {
                    if (patientInfoFile.getPatientInfoFile_5() != null) {
                        Intent intent = new Intent(this, PhotoViewD.class);
                        intent.putExtra("photo", patientInfoFile.getPatientInfoFile_5());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, PhotoViewD.class);
                    intent.putExtra("photo", selectedPhotos5.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.iv_cryzm:
                PermissionUtils.requestPermission(this, 4, mPermissionGrant6);
                break;
            // Same steps as the diagnosis cancel, applied to slot 6, data6 and tag "6".
            case R.id.iv_cryzm_cancle:
                if (selectedPhotos6 != null) {
                    selectedPhotos6.clear();
                    data6 = "";
                } else {
                    data6 = "";
                }
                listsize.remove("6");
                Glide.with(this).load(R.mipmap.zc_cryzm).into(iv_cryzm);
                iv_cryzm_yl.setVisibility(View.GONE);
                iv_cryzm_cancle.setVisibility(View.GONE);
                break;
            case R.id.iv_cryzm_yl:
                if (selectedPhotos6 == null) {
                    if (patientInfoFile.getPatientInfoFile_6() != null) {
                        Intent intent = new Intent(this, PhotoViewD.class);
                        intent.putExtra("photo", patientInfoFile.getPatientInfoFile_6());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, PhotoViewD.class);
                    intent.putExtra("photo", selectedPhotos6.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.bt_next:
                // Submits only when isInput passes; commiteBH3 does not run the checks again.
                if (isInput()) {
                    commiteBH3();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the project detail by id. For each server file that is non-empty, it stores the URL
     * in the matching data field, tags medical slots in listsize, shows the preview and cancel
     * icons and loads the image. Slots with an empty or missing file keep their placeholder.
     */
    private void commit() {
        Map<String, String> params = new HashMap<>();
        params.put("zhongchouId", zhongchou_id);
        OkHttpUtils.post()
                .url("https://www.app.example/FHADMINM/api/zhongchou/getZhongchouDetail.do")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed fetch only shows a toast: every slot stays empty and
                        // patientInfoFile stays null.
                        Toast.makeText(BoHui3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A non-200 code or null data shows the server message, or a fallback text
                        // when parsing gave null. A null response body shows a network error.
                        if (response != null) {
                            Log.e("llll", response);
                            details = JsonUtil.parseJsonToBean(response, Details.class);
                            if (details != null && "200".equals(details.getCode()) && details.getData() != null) {
                                // Without a file block, every slot stays empty and patientInfoFile
                                // stays null.
                                if (details.getData().getPatientInfoFile()!=null){
                                    patientInfoFile = details.getData().getPatientInfoFile();
                                    //判断病患照片存在否
                                    if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_1())) {
                                        // The ID slot only sets data1 and its preview. It is not
                                        // tagged, so it never counts toward the two medical
                                        // proofs.
                                        data1 = patientInfoFile.getPatientInfoFile_1();
                                        ll_sfzyltp.setVisibility(View.VISIBLE);
                                        tv_sfz.setText("重新上传");
                                        Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_1()).into(iv_hzsfz);
                                    }
                                    if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_2())) {
                                        // For example, server files in slots 2 and 5 give [2, 5],
                                        // which already meets the two-proof rule in isInput
                                        // without any new upload.
                                        listsize.add("2");
                                        data2 = patientInfoFile.getPatientInfoFile_2();
                                        iv_zdzm_yl.setVisibility(View.VISIBLE);
                                        iv_zdzm_cancle.setVisibility(View.VISIBLE);
                                        Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_2()).into(iv_zdzm);
                                    }
                                    if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_3())) {
                                        listsize.add("3");
                                        data3 = patientInfoFile.getPatientInfoFile_3();
                                        iv_sfpj_yl.setVisibility(View.VISIBLE);
                                        iv_sfpj_cancle.setVisibility(View.VISIBLE);
                                        Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_3()).into(iv_sfpj);
                                    }
                                    if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_4())) {
                                        listsize.add("4");
                                        data4 = patientInfoFile.getPatientInfoFile_4();
                                        iv_bl_yl.setVisibility(View.VISIBLE);
                                        iv_bl_cancle.setVisibility(View.VISIBLE);
                                        Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_4()).into(iv_blzp);
                                    }
                                    if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_5())) {
                                        listsize.add("5");
                                        data5 = patientInfoFile.getPatientInfoFile_5();
                                        iv_jcbg_yl.setVisibility(View.VISIBLE);
                                        iv_jcbg_cancle.setVisibility(View.VISIBLE);
                                        Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_5()).into(iv_jcbg);
                                    }
                                    if (!TextUtils.isEmpty(patientInfoFile.getPatientInfoFile_6())) {
                                        listsize.add("6");
                                        data6 = patientInfoFile.getPatientInfoFile_6();
                                        iv_cryzm_yl.setVisibility(View.VISIBLE);
                                        iv_cryzm_cancle.setVisibility(View.VISIBLE);
                                        Glide.with(getApplicationContext()).load(patientInfoFile.getPatientInfoFile_6()).into(iv_cryzm);
                                    }
                                }
                            } else {
                                Toast.makeText(BoHui3Activity.this, details != null ? details.getMessage() : "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BoHui3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //身份证
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        // Codes 4 and 7 both open the picker, and every request in onClick uses 4; any other code
        // is ignored. The picker allows one photo, offers the camera, lists GIFs and has its
        // preview off, and its result comes back to onActivityResult under IDCARD.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(BoHui3Activity.this,IDCARD);
                    break;
                default:
                    break;
            }
        }
    };
    //诊断证明
    private PermissionUtils.PermissionGrant mPermissionGrant2 = new PermissionUtils.PermissionGrant() {
        // Same picker setup as the ID grant; only the request code ZHENDUAN differs, which sends
        // the result to slot 2.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(BoHui3Activity.this,ZHENDUAN);
                    break;
                default:
                    break;
            }
        }
    };
    //收费票据
    private PermissionUtils.PermissionGrant mPermissionGrant3 = new PermissionUtils.PermissionGrant() {
        // Same picker setup; the request code SHOUFEI sends the result to slot 3.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(BoHui3Activity.this,SHOUFEI);
                    break;
                default:
                    break;
            }
        }
    };
    //病历照片
    private PermissionUtils.PermissionGrant mPermissionGrant4 = new PermissionUtils.PermissionGrant() {
        // Same picker setup; the request code BINGLI sends the result to slot 4.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(BoHui3Activity.this,BINGLI);
                    break;
                default:
                    break;
            }
        }
    };
    //检查报告
    private PermissionUtils.PermissionGrant mPermissionGrant5 = new PermissionUtils.PermissionGrant() {
        // Same picker setup; the request code JIANCHA sends the result to slot 5.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(BoHui3Activity.this,JIANCHA);
                    break;
                default:
                    break;
            }
        }
    };
    //出入院证明
    private PermissionUtils.PermissionGrant mPermissionGrant6 = new PermissionUtils.PermissionGrant() {
        // Same picker setup; the request code CHURU sends the result to slot 6.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(residuenumber)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(BoHui3Activity.this,CHURU);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles picker results per slot. A result counts only when it is RESULT_OK with data. The
     * picked file is shown at once and the slot is marked as not yet accepted; the file is then
     * uploaded, and the server's "data" value is kept only on a "200" reply. Until that reply the
     * slot does not count, so tapping next too early is refused by isInput.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0X01://身份证
                if (resultCode == RESULT_OK && data != null) {
                    // The picker returns its paths under SELECTED_PHOTOS; with a limit of one,
                    // index 0 is the chosen file.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos.size() + "");
                    Glide.with(this).load(selectedPhotos.get(0)).into(iv_hzsfz);
                    ll_sfzyltp.setVisibility(View.VISIBLE);
                    tv_sfz.setText("重新上传");
                    // Clears the old reference so isInput refuses to submit until this upload
                    // succeeds. If the upload fails, data1 stays null even though the new image is
                    // on screen.
                    data1 = null;
                    File file = new File(selectedPhotos.get(0));
                    // Multipart upload under the form field "file", with the local path as the
                    // file name.
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(BoHui3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        // JSONObject.getString throws JSONException when a key is
                                        // missing, so a reply without code or message is only
                                        // printed and changes nothing.
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // The server's "data" value becomes the ID reference
                                                    // that commiteBH3 sends as sfzzp.
                                                    data1 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(BoHui3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(BoHui3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });

                }
                break;
            case 0X02://诊断证明
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos2.size() + "");
                    Glide.with(this).load(selectedPhotos2.get(0)).into(iv_zdzm);
                    iv_zdzm_yl.setVisibility(View.VISIBLE);
                    iv_zdzm_cancle.setVisibility(View.VISIBLE);
                    // Removes tag "2" and sets data2 to "" before uploading, so the old server
                    // image stops counting while the new one is pending.
                    listsize.remove("2");
                    data2 = "";
                    File file = new File(selectedPhotos2.get(0));
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos2.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // After a failure, tag "2" stays removed and data2 stays "":
                                    // the slot shows an image but does not count.
                                    Toast.makeText(BoHui3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data2 = jsonObject.getString("data");
                                                    // Removing and then adding keeps a single "2". For
                                                    // example, [2, 3] became [3] when the photo was
                                                    // picked and becomes [3, 2] here, a count of 2 that
                                                    // passes isInput.
                                                    listsize.remove("2");
                                                    listsize.add("2");
                                                } else {
                                                    Toast.makeText(BoHui3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(BoHui3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });

                }
                break;
            // Same pick-and-upload flow for slot 3, using data3 and tag "3".
            case 0X03://收费票据
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos3.size() + "");
                    Glide.with(this).load(selectedPhotos3.get(0)).into(iv_sfpj);
                    iv_sfpj_yl.setVisibility(View.VISIBLE);
                    iv_sfpj_cancle.setVisibility(View.VISIBLE);
                    listsize.remove("3");
                    data3 = "";
                    File file = new File(selectedPhotos3.get(0));
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos3.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(BoHui3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data3 = jsonObject.getString("data");
                                                    listsize.remove("3");
                                                    listsize.add("3");
                                                } else {
                                                    Toast.makeText(BoHui3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(BoHui3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });

                }
                break;
            // Same pick-and-upload flow for slot 4, using data4 and tag "4".
            case 0X04://病历照片
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos4 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos4.size() + "");
                    Glide.with(this).load(selectedPhotos4.get(0)).into(iv_blzp);
                    iv_bl_yl.setVisibility(View.VISIBLE);
                    iv_bl_cancle.setVisibility(View.VISIBLE);
                    listsize.remove("4");
                    data4 = "";
                    File file = new File(selectedPhotos4.get(0));
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos4.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(BoHui3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data4 = jsonObject.getString("data");
                                                    listsize.remove("4");
                                                    listsize.add("4");
                                                } else {
                                                    Toast.makeText(BoHui3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(BoHui3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });

                }
                break;
            // Same pick-and-upload flow for slot 5, using data5 and tag "5".
            case 0X05://检查报告
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos5 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos5.size() + "");
                    Glide.with(this).load(selectedPhotos5.get(0)).into(iv_jcbg);
                    iv_jcbg_yl.setVisibility(View.VISIBLE);
                    iv_jcbg_cancle.setVisibility(View.VISIBLE);
                    listsize.remove("5");
                    data5 = "";
                    File file = new File(selectedPhotos5.get(0));
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos5.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(BoHui3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data5 = jsonObject.getString("data");
                                                    listsize.remove("5");
                                                    listsize.add("5");
                                                } else {
                                                    Toast.makeText(BoHui3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(BoHui3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });

                }
                break;
            // Same pick-and-upload flow for slot 6, using data6 and tag "6".
            case 0X06://出入院证明
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos6 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos6.size() + "");
                    Glide.with(this).load(selectedPhotos6.get(0)).into(iv_cryzm);
                    iv_cryzm_yl.setVisibility(View.VISIBLE);
                    iv_cryzm_cancle.setVisibility(View.VISIBLE);
                    listsize.remove("6");
                    data6 = "";
                    File file = new File(selectedPhotos6.get(0));
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos6.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(BoHui3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    data6 = jsonObject.getString("data");
                                                    listsize.remove("6");
                                                    listsize.add("6");
                                                } else {
                                                    Toast.makeText(BoHui3Activity.this, message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(BoHui3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });

                }
                break;
            default:
                break;
        }
    }
    //判断空
    private boolean isInput() {
        // Checks three things in order and reports only the first failure: an accepted ID
        // reference, at least two tagged medical slots, then a non-empty project id. For example,
        // with the ID uploaded and only slot 4 tagged, the size is 1 and the two-proof toast is
        // shown.
        boolean isinput = false;
        if (data1 == null) {
            Toast.makeText(this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
        } else if (listsize.size() < 2) {
            Toast.makeText(this, "请上传医疗证明，最少两张", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(zhongchou_id)) {
            Toast.makeText(this, "众筹id为空", Toast.LENGTH_SHORT).show();
        }else {
            isinput = true;
        }
        return isinput;
    }
    //网络请求
    private void commiteBH3() {
        // Builds the stage 3 form: the project id, the token passed through TokenZM.getToken, the
        // ID reference and one field per medical slot. Null is replaced with "" so every key is
        // always present. data1 is non-null here because this method is only reached after isInput
        // passes.
        HashMap<String, String> map = new HashMap<>();
        map.put("stage", "3");
        map.put("zhongchou_id", zhongchou_id);
        map.put("token", TokenZM.getToken(token));
        map.put("sfzzp", data1);
        if (data2 != null) {
            map.put("zdzm", data2);
        } else {
            map.put("zdzm", "");
        }
        if (data3 != null) {
            map.put("sfpj", data3);
        } else {
            map.put("sfpj", "");
        }
        if (data4 != null) {
            map.put("blzp", data4);
        } else {
            map.put("blzp", "");
        }
        if (data5 != null) {
            map.put("jcbg", data5);
        } else {
            map.put("jcbg", "");
        }
        if (data6 != null) {
            map.put("cryzm", data6);
        } else {
            map.put("cryzm", "");
        }
        // On a "200" reply it opens Bohui4Activity with the same project id, finishes this screen
        // and then shows the server message. Any other code shows the message and stays on this
        // screen.
        OkHttpUtils.post()
                .url("https://www.app.example/FHADMINM/api/zhongchou/rejectModifyTemporary.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(BoHui3Activity.this, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("驳回修改3", response);
                            // A reply without code or message throws JSONException, which is only
                            // printed: the user stays on this screen and sees no toast.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    if (code.equals("200")) {
                                        Intent intent = new Intent(BoHui3Activity.this, Bohui4Activity.class);
                                        intent.putExtra("zhongchou_id",zhongchou_id);
                                        startActivity(intent);
                                        finish();
                                        Toast.makeText(BoHui3Activity.this, message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(BoHui3Activity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(BoHui3Activity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

}
