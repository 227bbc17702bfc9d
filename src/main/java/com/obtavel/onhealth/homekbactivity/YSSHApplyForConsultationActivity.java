/*
 * Screen for editing and resubmitting a consultation request. During setup it reads the
 * consultation id, expert name and a tag from the intent, binds the widgets, and fetches the saved
 * consultation so disease, patient, department, region, address, question rows and photo
 * descriptions are filled in. Each field is changed by starting a picker activity with a code
 * stored in the shared requestCode field, and onActivityResult routes the answer back by that
 * code. Photos from PhotoPicker are uploaded one at a time and kept in index-aligned lists that
 * drive the photo rows. Submitting checks the token on the server, then collects descriptions,
 * validates and posts the form.
 */
package com.obtavel.onhealth.homekbactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.wd.WDHZ_HZXQ;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;
import com.obtavel.onhealth.view.YuanJiaoImage;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own widgets, since onClick is overridden here and "this" is
 * passed to setOnClickListener. It fills in three setup hooks of BasemeActivity: layout and intent
 * reading, widget binding, and listener wiring.
 */
public class YSSHApplyForConsultationActivity extends BasemeActivity {

    /**
     * tv_jbmc, tv_hz, tv_ks, tv_zjxz and tv_szdq show the current choices and are what isCommite
     * checks. tv_fysm, tv_hzlc and tv_mzsm only open information dialogs.
     */
    private TextView tv_jbmc, tv_hzlc, tv_fysm, tv_hz, tv_ks, tv_tjzl, tv_zlms, tv_mzsm, tv_zjxz, tv_szdq;
    private Button bt_tj;
    private LinearLayout ll_addPicture, ll_parent;
    private EditText et_wenti, et_xxms;
    private ImageView iv_problem, iv_xs, iv_xx;
    private EditText et_xxdz;
    /**
     * Raw lists kept as a pair. list holds image file names and listpath holds full image paths.
     * Both come either from the AddPictureActivity result (request 3) or from the loaded
     * consultation, and both are handed on as the "PIC" and "PICPATH" extras.
     */
    private ArrayList list, listpath;
    /**
     * huanzheID is sent as Z_PATIENT_ID and comes from the loaded details or the patient picker.
     * descriptionJson is sent as photoAndExplain; it is written by getInfo, by the
     * describe-activity result (request 4) and by commiteHZXX, and whichever runs last wins.
     */
    private String huanzheID, descriptionJson;
    private List<View> views;
    /**
     * Kept as fields so that each dialog's OK handler can close the same instance it was opened
     * with.
     */
    private Dialog fysmDialog, hzlcDialog, mzsmDialog;
    /**
     * problemView is the first question row. problemLayout holds every question row and is the
     * container printData reads from.
     */
    private View problemView;
    private LinearLayout problemLayout;

    private LinearLayout ll_jbmc, ll_hz, ll_ks, ll_szdq, ll_ystj, ll_zjxz;
    /**
     * Shared by every picker launch and set just before it. judgeToken's asynchronous success path
     * reads it again to start the patient picker with code 1. The parameter of the same name in
     * onActivityResult shadows this field there.
     */
    private int requestCode;
    /**
     * One holder per photo row in ll_parent, in the same order as the children. getInfo and the
     * delete handler rely on index i in holders matching child i.
     */
    private List<ViewHolder> holders;
    /**
     * Descriptions copied out of the photo rows by getInfo. addView writes them back into the
     * rebuilt rows so typed text survives a rebuild.
     */
    private List<String> stringList;
    /**
     * The "data" value returned by the upload endpoint, one per uploaded photo. These values
     * become the keys of descriptionJson in getInfo and stay index-aligned with selectedPhotos1
     * and holders.
     */
    private List<String> pic;
    /**
     * zhuanjia_name only fills the expert label in setData. The submitted ZHUANJIA_ID is zj_id,
     * which is set only by the expert picker result (request 5).
     */
    private String zhuanjia_id, zhuanjia_name, zj_id, zj_name;
    private String family, jbmc, keshi, user_type;
    /**
     * Descriptions of photos loaded with the consultation, passed to the describe activity as
     * "TPMS".
     */
    private ArrayList<String> tupianmiaoshu;
    /**
     * huizhen_id comes from the intent; it selects the details to load and is sent back as Z_ID.
     * shenfen, shiqu and chengzhen hold the values sent as PROVINCE, CITY and COUNTY.
     */
    private String huizhen_id, shenfen, shiqu, chengzhen;
    /**
     * Either "0" or "1". Tapping ll_xs sets "0" and tapping ll_xx sets "1", and the value is sent
     * unchanged as IS_OFFLINE.
     */
    private String IS_OFFLINE = "0";

    //传过来的标记
    private String tag;

    /**
     * 接受选中的 照片资源集
     */
    private ArrayList<String> selectedPhotos;

    /**
     * Runs once the permission request succeeds. Request codes 4 and 7 both open PhotoPicker for a
     * single photo, with camera and GIFs enabled and preview off. The chosen file arrives in
     * onActivityResult under PhotoPicker.REQUEST_CODE; any other code is ignored.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setShowCamera(true)
                            .setPhotoCount(1)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(YSSHApplyForConsultationActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reads what the rest of the screen needs before any widget exists. Missing extras leave the
     * id and tag fields null. USER_TYPE defaults to an empty string, which setView treats as "show
     * the add-picture button".
     */
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_applyforconsultationpt);
        // Passes the activity both as the context and as the second argument of
        // PublicUtils.jyToken before any request is made.
        PublicUtils.jyToken(this, this);
        huizhen_id = getIntent().getStringExtra("HUIZHEN_ID");
        // Reads the extra key "zhuangjia_id", spelled differently from the field it fills.
        zhuanjia_id = getIntent().getStringExtra("zhuangjia_id");//传进来的专家id
        zhuanjia_name = getIntent().getStringExtra("zhuanjia_name");//传进来的专家姓名
        tag = getIntent().getStringExtra("TAG");
        user_type = (String) SPUtils.get(this, "USER_TYPE", "");
    }

    /**
     * Binds every widget, creates the row lists, applies the per-user-type visibility, and starts
     * loading the saved consultation.
     */
    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        // The header's back row simply finishes the activity without saving anything.
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("提交会诊");

        ll_jbmc = (LinearLayout) fvbi(R.id.ll_jbmc);
        tv_jbmc = (TextView) fvbi(R.id.tv_jbmc);
        ll_hz = (LinearLayout) fvbi(R.id.ll_hz);
        tv_hz = (TextView) fvbi(R.id.tv_hz);
        ll_ks = (LinearLayout) fvbi(R.id.ll_ks);
        tv_ks = (TextView) fvbi(R.id.tv_ks);
        bt_tj = (Button) fvbi(R.id.bt_tj);
        tv_fysm = (TextView) fvbi(R.id.tv_fysm);//费用说明
        tv_hzlc = (TextView) fvbi(R.id.tv_hzlc);
        tv_zjxz = (TextView) fvbi(R.id.tv_zjxz);//选择专家
        et_xxms = (EditText) fvbi(R.id.et_xxms);

        LinearLayout ll_tjzl = (LinearLayout) fvbi(R.id.ll_tjzl);
        LinearLayout ll_zlms = (LinearLayout) fvbi(R.id.ll_zlms);
        ll_tjzl.setOnClickListener(this);
        ll_zlms.setOnClickListener(this);
        tv_tjzl = (TextView) fvbi(R.id.tv_tjzl);//添加资料(点击添加图片)
        tv_zlms = (TextView) fvbi(R.id.tv_zlms);//资料描述
        LinearLayout ll_hzlx = (LinearLayout) fvbi(R.id.ll_hzlx);//会诊类型布局
        // The consultation-type section starts hidden. IS_OFFLINE changes only through the ll_xs
        // and ll_xx handlers.
        ll_hzlx.setVisibility(View.GONE);
        LinearLayout ll_xs = (LinearLayout) fvbi(R.id.ll_xs);//线上
        iv_xs = (ImageView) fvbi(R.id.iv_xs);
        ll_xs.setOnClickListener(this);
        LinearLayout ll_xx = (LinearLayout) fvbi(R.id.ll_xx);//线下
        iv_xx = (ImageView) fvbi(R.id.iv_xx);
        ll_xx.setOnClickListener(this);
        ll_szdq = (LinearLayout) fvbi(R.id.ll_szdq);
        tv_szdq = (TextView) fvbi(R.id.tv_szdq);//所在地区
        et_xxdz = (EditText) fvbi(R.id.et_xxdz);
        ll_ystj = (LinearLayout) fvbi(R.id.ll_ystj);
        tv_mzsm = (TextView) fvbi(R.id.tv_mzsm);//名词说明
        problemLayout = (LinearLayout) fvbi(R.id.ll_addView);
        ll_zjxz = (LinearLayout) fvbi(R.id.ll_zjxz);//专家选择
        ll_zjxz.setVisibility(View.VISIBLE);
        tv_zjxz = (TextView) fvbi(R.id.tv_zjxz);//专家选择
        ll_addPicture = (LinearLayout) fvbi(R.id.ll_addPicture);//添加图片
        ll_parent = (LinearLayout) fvbi(R.id.ll_parent);//父容器添加图片和图片的描述
        ll_addPicture.setOnClickListener(this);
        // These lists must exist before any upload result or addView call, because the callbacks
        // add to and clear them without null checks.
        views = new ArrayList<>();
        holders = new ArrayList<>();
        stringList = new ArrayList<>();
        pic = new ArrayList<>();
        // A user type of "1" hides the add-picture button, while "2", "3" or an empty type show
        // it. Any other value leaves the visibility the layout sets.
        if (!TextUtils.isEmpty(user_type)) {
            if (user_type.equals("1")) {
                ll_addPicture.setVisibility(View.GONE);
            } else if (user_type.equals("2")) {
                ll_addPicture.setVisibility(View.VISIBLE);
            } else if (user_type.equals("3")) {
                ll_addPicture.setVisibility(View.VISIBLE);
            }
        } else {
            ll_addPicture.setVisibility(View.VISIBLE);
        }
        // Called last, so every text view and container the response handler writes to has already
        // been found.
        commiteHZXX();
    }

    /**
     * Wires the remaining listeners and shows the expert name from the intent. When that extra is
     * missing the label stays empty and isCommite rejects the form until an expert is picked.
     */
    @Override
    protected void setData() {
        tv_zjxz.setText(zhuanjia_name);
        ll_jbmc.setOnClickListener(this);
        ll_hz.setOnClickListener(this);
        ll_ks.setOnClickListener(this);
        bt_tj.setOnClickListener(this);
        tv_fysm.setOnClickListener(this);
        tv_hzlc.setOnClickListener(this);
        ll_szdq.setOnClickListener(this);
        tv_mzsm.setOnClickListener(this);
        ll_zjxz.setOnClickListener(this);
    }

    /**
     * Single click dispatcher. Each picker case stores its code in requestCode before launching,
     * so onActivityResult can tell the answers apart.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_jbmc:
                requestCode = 0;
                // Request 0: the disease picker returns "JBMC".
                toClass(this, DiseaseName2Activity.class, requestCode);
                break;
            case R.id.ll_hz:
                // When a tag was passed in, the patient is fixed and cannot be changed. Otherwise
                // the token is checked locally, and then on the server by judgeToken, which opens
                // the patient picker only when the server answers 200.
                if (TextUtils.isEmpty(tag)) {
                    requestCode = 1;
                    if (PublicUtils.isToken(this)) {
                        judgeToken();
                    } else {
                        PublicUtils.CXLogin(this);
                    }
                } else {
                    Toast.makeText(this, "您不能选择患者", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_ks:
                requestCode = 2;
                toClass(this, SelectSectionAcyivity.class, requestCode);
                break;
            case R.id.bt_tj:
                // Submitting needs a user id and a stored token. The server check in judgeToken1
                // then runs the collect, validate and post steps, so nothing is sent until that
                // request returns.
                if (PublicUtils.isUserId(PublicUtils.getUserId(this), this)) {
                    if (PublicUtils.isToken(this)) {
                        judgeToken1();
                    } else {
                        PublicUtils.CXLogin(this);
                    }
                } else {
                    PublicUtils.CXLogin(this);
                }
                break;
            case R.id.tv_fysm:
                // The string argument picks which text showDialog12 shows: "2" for this dialog,
                // "1" and "3" for the other two. Each OK button closes its own field's dialog.
                fysmDialog = DialogUtils.showDialog12(this, "2", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(fysmDialog);
                                break;
                        }
                    }
                });
                fysmDialog.show();
                break;
            case R.id.tv_hzlc:
                hzlcDialog = DialogUtils.showDialog12(this, "1", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(hzlcDialog);
                                break;
                        }
                    }
                });
                hzlcDialog.show();
                break;
            case R.id.tv_mzsm:
                mzsmDialog = DialogUtils.showDialog12(this, "3", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(mzsmDialog);
                                break;
                        }
                    }
                });
                mzsmDialog.show();
                break;
            case R.id.ll_tjzl:
                // Request 3 passes the current name and path lists, which are null when nothing
                // has been loaded or picked yet.
                requestCode = 3;
                Bundle bundle = new Bundle();
                bundle.putSerializable("PICPATH", listpath);
                bundle.putSerializable("PIC", list);
                toClass(this, AddPictureActivity.class, bundle, requestCode);
                break;
            case R.id.ll_zlms:
                requestCode = 4;
                // Descriptions can be edited only after pictures exist. Earlier descriptions go
                // along as "TPMS" only when the loaded consultation provided some.
                if (list != null && list.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("PICPATH", listpath);

                    bundle1.putSerializable("PIC", list);
                    if (tupianmiaoshu != null && tupianmiaoshu.size() > 0) {
                        bundle1.putSerializable("TPMS", tupianmiaoshu);
                    }
                    toClass(this, AddPicDescribeActivity.class, bundle1, requestCode);
                } else {
                    Toast.makeText(this, "没有添加图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_problem:
                // Only the last question row's plus icon reaches this case, because
                // sortProblemViewItem gives the other rows their own remove listeners. et_wenti
                // points at the last row, so a new row is added only after the newest one has
                // text.
                if (!TextUtils.isEmpty(et_wenti.getText().toString().trim())) {
                    addViewItem(v, "");
                } else {
                    Toast.makeText(this, "您还没有添加问题描述", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_xs:
                // The two cases toggle the selected and unselected icons between the online and
                // offline rows.
                IS_OFFLINE = "0";
                iv_xs.setBackgroundResource(R.mipmap.xz);
                iv_xx.setBackgroundResource(R.mipmap.wxz);
                break;
            case R.id.ll_xx:
                IS_OFFLINE = "1";
                iv_xs.setBackgroundResource(R.mipmap.wxz);
                iv_xx.setBackgroundResource(R.mipmap.xz);
                break;
            case R.id.ll_szdq:
                // Request 777: the region picker returns "shenfen", "shiqu" and "zhenqu".
                requestCode = 777;
                toClass(this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.ll_zjxz:
                requestCode = 5;
                toClass(this, ExpertChoiceActivity.class, requestCode);
                break;
            case R.id.ll_addPicture:
                // Asks for the permission under code 4. mPermissionGrant then opens the photo
                // picker, and the upload happens in onActivityResult.
                PermissionUtils.requestPermission(YSSHApplyForConsultationActivity.this, 4,
                        mPermissionGrant);
                break;
        }
    }

    /**
     * Rebuilds every photo row from scratch for the first count local paths in selectedPhotos1, so
     * count must not exceed that list's size. Each row's view id is its index at build time, and
     * that id is copied into its holder. Example: two rows described "a" and "b", then a third
     * upload. getInfo has left stringList as ["a","b"], so addView(3) builds three rows, puts "a"
     * and "b" back into the first two, and leaves the third blank.
     */
    private void addView(int count) {
        ll_parent.removeAllViews();
        // Empties the holder list in place so the loop below can refill it in child order.
        holders.removeAll(holders);//进行内存的清理
        int mark = 0;
        for (int i = 0; i < count; i++) {

            View view = LayoutInflater.from(this).inflate(R.layout.addpicture_layout, null, false);
            view.setId(mark);
            mark++;
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.id = view.getId();
            viewHolder.add_img = (YuanJiaoImage) view.findViewById(R.id.add_img);
            viewHolder.del_img = (ImageView) view.findViewById(R.id.del_img);
            viewHolder.add_info = (EditText) view.findViewById(R.id.add_info);
            // Type 1 with a radius of 6 makes the thumbnail rounded.
            viewHolder.add_img.setType(1);//将类型指定为圆角
            viewHolder.add_img.setRoundRadius(6);

            ll_parent.addView(view);
            holders.add(viewHolder);
            // Finds the tapped row through the parent of the delete icon's parent and matches its
            // view id against the holder ids. At the matching index the child, holder, local path
            // and uploaded key are removed together, keeping the four index-aligned. Remaining
            // rows keep their old ids until the next rebuild.
            viewHolder.del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View tempViewPZ = (View) v.getParent().getParent();
                    for (int j = 0; j < ll_parent.getChildCount(); j++) {
                        ViewHolder tempViewPZHolder = holders.get(j);

                        //区分出当前点击的是哪个条目 id唯一
                        if (tempViewPZ.getId() == tempViewPZHolder.id) {
                            //移除指定位置的条目 此条目为要删除的
                            ll_parent.removeViewAt(j);
                            holders.remove(j);
                            selectedPhotos1.remove(j);
                            pic.remove(j);
                        }
                    }
                }
            });

            // Loads the local file path into the row thumbnail through Glide, using the
            // application context.
            Glide.with(getApplicationContext())
                    .load(selectedPhotos1.get(i))
                    .into(holders.get(i).add_img);
        }

        if (stringList.size() > 0) {
            //遍历集合数据 将内存中保存的数据填充 当期退出当前界面时候保存数据
            for (int i = 0; i < stringList.size(); i++) {
                // Restores saved descriptions by position. This assumes stringList is no longer
                // than the freshly built holders, which holds when getInfo ran just before.
                ViewHolder viewHolder = holders.get(i);
                viewHolder.add_info.setText(stringList.get(i));
            }
        }
    }

    /**
     * Copies each photo row's text, untrimmed and in child order, into stringList. When there is
     * exactly one description per uploaded key, it rebuilds descriptionJson as a JSON object from
     * key to description. Example: pic ["k1","k2"] with texts "x" and "y" gives
     * {"k1":"x","k2":"y"}, with keys in HashMap order. With no rows, stringList ends empty and
     * descriptionJson is left untouched.
     */
    private void getInfo() {
        stringList.clear();
        if (holders.size() != 0) {
            //遍历父布局中的子条目 holders里面存着我们需要的数据
            for (int i = 0; i < ll_parent.getChildCount(); i++) {
                ViewHolder viewHolder = holders.get(i);

                String info = viewHolder.add_info.getText().toString();
                stringList.add(info);
            }

            Map<String, String> map = new HashMap<>();
            // A size mismatch skips the rebuild, so descriptionJson keeps whatever value it held
            // before.
            if (pic.size() == stringList.size()) {

                for (int i = 0; i < pic.size(); i++) {
                    // Duplicate keys in pic collapse into one entry, and the later row's
                    // description wins.
                    map.put(pic.get(i), stringList.get(i));
                }

                ObjectMapper mapper = new ObjectMapper();
                // Cleared first, so a Jackson serialization failure leaves null behind, which
                // isCommite then rejects.
                descriptionJson = null;
                try {

                    descriptionJson = mapper.writeValueAsString(map);

                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts every form field as one form request. On code 200 it disables the submit button, opens
     * WaitForReviewActivity and finishes. Any other code shows the server message. A missing code
     * or message key throws JSONException, and the handler turns that into a toast.
     */
    private void commite() {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        // The local user_type shadows the field and is read fresh from storage. It is sent as
        // "type".
        String user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        Map<String, String> params = new HashMap<>();
        // Z_USER_ID comes from PublicUtils.getUserId, while Z_YISHENGID comes from the stored
        // USER_ID value.
        params.put("Z_USER_ID", PublicUtils.getUserId(this));
        params.put("Z_DISEASENAME", tv_jbmc.getText() + "");
        params.put("Z_PATIENT_ID", huanzheID);
        params.put("Z_KESHI", tv_ks.getText() + "");
        params.put("Z_DETAILS", et_xxms.getText().toString().trim());
        params.put("photoAndExplain", descriptionJson);
        params.put("token", TokenZM.getToken(token));
        // The question rows, joined by printData, are sent as "wenti".
        String problems = printData();
        Log.e("lalalallaallaalallala", problems);
        params.put("wenti", problems);
        params.put("type", user_type);
        params.put("Z_ID", huizhen_id);
        params.put("Z_YISHENGID", user_id);
        params.put("PROVINCE", shenfen);
        params.put("CITY", shiqu);
        params.put("COUNTY", chengzhen);
        params.put("ADDRESS", et_xxdz.getText().toString().trim());
        params.put("IS_OFFLINE", IS_OFFLINE);
        params.put("ZHUANJIA_ID", zj_id);
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.consult-app.example/FHADMINM/api/huizhen/add_huizhen.do");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YSSHApplyForConsultationActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("提交", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                // Disabling the button before leaving the screen blocks a second
                                // tap from reaching commite while the activity is closing.
                                bt_tj.setClickable(false);
                                bt_tj.setBackgroundResource(R.drawable.bg_identify_code_normal);
                                toClass(YSSHApplyForConsultationActivity.this, WaitForReviewActivity.class);
                                finish();
                            } else {
                                Toast.makeText(YSSHApplyForConsultationActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(YSSHApplyForConsultationActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(YSSHApplyForConsultationActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Confirms the stored token with the server before the patient picker opens. Code 200 starts
     * SelectFamilyActivity with the current requestCode, which onClick set to 1. Other codes send
     * the user back to login, and an unparsable reply is only printed.
     */
    private void judgeToken() {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.consult-app.example/FHADMINM/api/Users/selectTokenisLogin.do");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YSSHApplyForConsultationActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("检查token", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                // 选择患者
                                toClass(YSSHApplyForConsultationActivity.this, SelectFamilyActivity.class, requestCode);
                            } else {
                                PublicUtils.CXLogin(YSSHApplyForConsultationActivity.this);
                            }
                        } else {
                            Toast.makeText(YSSHApplyForConsultationActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same token check as judgeToken. On success it runs getInfo, then isCommite, then commite in
     * that order, because isCommite reads the stringList and descriptionJson that getInfo has just
     * refreshed.
     */
    private void judgeToken1() {
        String token = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.consult-app.example/FHADMINM/api/Users/selectTokenisLogin.do");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YSSHApplyForConsultationActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("检查token", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                getInfo();//获取集合信息
                                if (isCommite()) {
                                    commite();//提交请求
                                }
                            } else {
                                PublicUtils.CXLogin(YSSHApplyForConsultationActivity.this);
                            }
                        } else {
                            Toast.makeText(YSSHApplyForConsultationActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Local paths of photos whose upload succeeded, index-aligned with pic and the holders.
     * addView reads it to build the thumbnails.
     */
    private ArrayList<String> selectedPhotos1 = new ArrayList<>();

    /**
     * The switch reads the extras each picker returns, based on the request code alone. The
     * PhotoPicker branch after it is the only place the result code is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                // The disease label changes only when the picker returned a non-empty name.
                jbmc = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc)) {
                    tv_jbmc.setText(jbmc);
                }
                break;
            case 1:
                family = data.getStringExtra("FAMILY");
                // The patient id is replaced even when the returned name is empty and the label
                // keeps its old text.
                huanzheID = data.getStringExtra("HUANZHE_ID");
                if (!TextUtils.isEmpty(family)) {
                    tv_hz.setText(family);
                }
                break;
            case 2:
                keshi = data.getStringExtra("KESHI");
                if (!TextUtils.isEmpty(keshi)) {
                    tv_ks.setText(keshi);
                }
                break;
            case 3:
                // Both lists are replaced as a whole by the picture picker's result.
                list = data.getStringArrayListExtra("IMAGERVIEW");
                listpath = data.getStringArrayListExtra("IMAGERVIEWPATH");
                if (list != null && list.size() > 0) {
                    tv_tjzl.setText("添加了" + list.size() + "张图片");
                }
                break;
            case 4:
                // Replaces descriptionJson directly. A later getInfo with matching photo rows
                // rebuilds it and overwrites this value.
                descriptionJson = data.getStringExtra("MAPJSON");
                if (!TextUtils.isEmpty(descriptionJson)) {
                    tv_zlms.setText("已添加描述");
                }
                break;
            case 5:
                zj_name = data.getStringExtra("zj_name");
                zj_id = data.getStringExtra("zj_id");
                if (!TextUtils.isEmpty(zj_name)) {
                    tv_zjxz.setText(zj_name);
                }
                break;
            case 777:
                // All three parts are stored as returned, but the label is updated only when none
                // of them is empty.
                shenfen = data.getStringExtra("shenfen");
                shiqu = data.getStringExtra("shiqu");
                chengzhen = data.getStringExtra("zhenqu");
                if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                    tv_szdq.setText(shenfen + shiqu + chengzhen);
                }
                break;
        }

        // 选图返回后上传图片
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            // Only the first selected path is uploaded, as a multipart "file" part named with that
            // path. A progress dialog stays up until the request ends, and every callback path
            // dismisses it.
            if (data != null) {
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                final String photoPath = selectedPhotos.get(0);
                File file = new File(selectedPhotos.get(0));
                SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);

                OkHttpUtils
                        .post()
                        .url("https://www.consult-app.example/FHADMINM/tools/updateFile.do")
                        .file("file", file, selectedPhotos.get(0))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                SuccinctProgress.dismiss();
                                Toast.makeText(YSSHApplyForConsultationActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    Log.e("添加图片", response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("code");
                                        String message = jsonObject.getString("message");
                                        if (!TextUtils.isEmpty(code)) {
                                            // On 200 the local path and the returned key are
                                            // appended together. getInfo must run before addView
                                            // because addView clears the rows, and getInfo saves
                                            // their typed text into stringList first. Example:
                                            // rows "a" and "b" survive as the first two rows of
                                            // the three that get rebuilt.
                                            if (code.equals("200")) {
                                                String data = jsonObject.getString("data");
                                                selectedPhotos1.add(photoPath);
                                                pic.add(data);
                                                getInfo();

                                                addView(selectedPhotos1.size());
                                                SuccinctProgress.dismiss();
                                            } else {
                                                SuccinctProgress.dismiss();
                                                Toast.makeText(YSSHApplyForConsultationActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            SuccinctProgress.dismiss();
                                            Toast.makeText(YSSHApplyForConsultationActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(YSSHApplyForConsultationActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

            }
        }
    }

    /**
     * Checks in a fixed order and shows a toast only for the first failure: disease, patient,
     * department, expert, address, region, then photos. At least one photo row is required, with
     * one description per row, none empty and a non-empty descriptionJson. Descriptions are not
     * trimmed, so a row holding only spaces passes. Depends on getInfo having filled stringList
     * beforehand.
     */
    public boolean isCommite() {
        if (TextUtils.isEmpty(tv_jbmc.getText())) {
            Toast.makeText(this, "您还没有选择疾病", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hz.getText())) {
            Toast.makeText(this, "您还没有选择患者", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_ks.getText())) {
            Toast.makeText(this, "您还没有选择科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_zjxz.getText())) {
            Toast.makeText(this, "您还没有选择专家", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxdz.getText().toString().trim())) {
            Toast.makeText(this, "您还没有详细地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_szdq.getText().toString().trim())) {
            Toast.makeText(this, "选择地区", Toast.LENGTH_SHORT).show();
        } else if (holders.size() == 0) {
            Toast.makeText(this, "您还没有添加图片", Toast.LENGTH_SHORT).show();
        } else if (stringList.size() == 0) {
            Toast.makeText(this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else if (holders.size() != stringList.size() || stringList.contains("")) {
            Toast.makeText(this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(descriptionJson)) {//这里判断非空
            Toast.makeText(this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Two modes. With no question rows yet, it creates the first row with a plus icon tagged "add"
     * and ignores the view argument, which may then be null. Otherwise it appends a row only when
     * the given view is tagged "add", then re-tags all rows. nierong, when non-empty, prefills the
     * new row's text.
     */
    private void addViewItem(View view, String nierong) {
        if (problemLayout.getChildCount() == 0) {
            problemView = View.inflate(this, R.layout.addproblem_item, null);
            iv_problem = (ImageView) problemView.findViewById(R.id.iv_problem);
            et_wenti = (EditText) problemView.findViewById(R.id.et_problem);
            if (!TextUtils.isEmpty(nierong)) {
                et_wenti.setText(nierong);
            }
            iv_problem.setBackgroundResource(R.mipmap.jiahao);
            iv_problem.setTag("add");
            iv_problem.setOnClickListener(this);
            problemLayout.addView(problemView);
        } else {
            // Casts the tag to String, so the view passed here must carry a String tag.
            if (((String) view.getTag()).equals("add")) {
                // This local shadows the problemView field, so the field keeps pointing at the
                // first row.
                View problemView = View.inflate(this, R.layout.addproblem_item, null);
                et_wenti = (EditText) problemView.findViewById(R.id.et_problem);
                if (!TextUtils.isEmpty(nierong)) {
                    et_wenti.setText(nierong);
                }
                problemLayout.addView(problemView);
                sortProblemViewItem();
            }
        }
    }

    /**
     * Gives every row a cross icon tagged "remove" whose listener removes that row. It then turns
     * the last row back into the plus icon tagged "add", with the activity as its listener, and
     * points et_wenti at that row's text. Example with three rows: rows 0 and 1 get crosses and
     * row 2 gets the plus.
     */
    private void sortProblemViewItem() {
        for (int i = 0; i < problemLayout.getChildCount(); i++) {
            final View childAt = problemLayout.getChildAt(i);
            //拿到那个删除的imageview，设置点击的监听，移除view
            ImageView iv_remove = (ImageView) childAt.findViewById(R.id.iv_problem);
            iv_remove.setBackgroundResource(R.mipmap.chahao);
            iv_remove.setTag("remove");
            iv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    problemLayout.removeView(childAt);
                }
            });
            if (i == problemLayout.getChildCount() - 1) {
                ImageView iv_add = (ImageView) childAt.findViewById(R.id.iv_problem);
                et_wenti = (EditText) childAt.findViewById(R.id.et_problem);
                iv_add.setBackgroundResource(R.mipmap.jiahao);
                iv_add.setTag("add");
                iv_add.setOnClickListener(this);
            }
        }
    }

    /**
     * Joins the trimmed question texts into one quoted, comma-separated string wrapped in braces.
     * Example: a single row "a" gives {"a"}, and rows "a", "b", "c" give {"a","b","c"}. With no
     * rows the result is an empty string.
     */
    private String printData() {
        String wd = "";
        for (int i = 0; i < problemLayout.getChildCount(); i++) {
            View childAt = problemLayout.getChildAt(i);
            EditText et_problem = (EditText) childAt.findViewById(R.id.et_problem);
            String problem = et_problem.getText().toString().trim();

            if (problemLayout.getChildCount() == 1) {
                if (!TextUtils.isEmpty(problem)) {
                    wd = "{" + "\"" + problem + "\"" + "}";
                }
            } else {
                if (i == problemLayout.getChildCount() - 1) {
                    if (!TextUtils.isEmpty(problem)) {
                        wd = wd + "\"" + problem + "\"" + "}";
                    }
                } else if (i == 0) {
                    if (!TextUtils.isEmpty(problem)) {
                        wd = "{" + "\"" + problem + "\",";
                    }
                } else {
                    if (!TextUtils.isEmpty(problem)) {
                        wd = wd + "\"" + problem + "\",";
                    }
                }
            }
        }
        return wd;
    }

    /**
     * 请求会诊详情
     * <p>
     * 方法:post
     * 参数：HUIZHEN_ID 会诊id
     * token  token
     */
    private void commiteHZXX() {
        // Loads the consultation given by huizhen_id and fills the form from its data on code 200.
        // Other codes show the server message. Loaded photos fill list, listpath and tupianmiaoshu
        // but not the photo rows in ll_parent, and their descriptions are serialized into
        // descriptionJson keyed by file name.
        String mytoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("HUIZHEN_ID", huizhen_id);
        params.put("token", TokenZM.getToken(mytoken));
        PostFormBuilder builder = OkHttpUtils.post().url("https://www.consult-app.example/FHADMINM/api/huizhen/SelectHuiZhenXiangQing.do");
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(YSSHApplyForConsultationActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("会诊详情", response);
                    WDHZ_HZXQ wdhz_hzxq = JsonUtil.parseJsonToBean(response, WDHZ_HZXQ.class);
                    if (wdhz_hzxq.getCode().equals("200")) {
                        if (wdhz_hzxq.getData() != null) {
                            tv_jbmc.setText(wdhz_hzxq.getData().getZ_DISEASENAME());
                            if (!TextUtils.isEmpty(wdhz_hzxq.getData().getHUANZHE_NAME())) {
                                tv_hz.setText(wdhz_hzxq.getData().getHUANZHE_NAME());
                            }
                            huanzheID = wdhz_hzxq.getData().getZ_PATIENT_ID();
                            tv_ks.setText(wdhz_hzxq.getData().getZ_KESHI());
                            et_xxms.setText(wdhz_hzxq.getData().getZ_DETAILS());
                            // The region label is the three parts joined without separators, and
                            // the parts are also kept for the PROVINCE, CITY and COUNTY fields.
                            tv_szdq.setText(wdhz_hzxq.getData().getPROVINCE() + wdhz_hzxq.getData().getCITY() + wdhz_hzxq.getData().getCOUNTY());
                            shenfen = wdhz_hzxq.getData().getPROVINCE();
                            shiqu = wdhz_hzxq.getData().getCITY();
                            chengzhen = wdhz_hzxq.getData().getCOUNTY();
                            et_xxdz.setText(wdhz_hzxq.getData().getADDRESS());
                            List<WDHZ_HZXQ.DataBean.PHOTOSBean> photos = wdhz_hzxq.getData().getPHOTOS();
                            // This map shadows the request params and collects file name to
                            // description for the loaded photos.
                            Map<String, String> params = new HashMap<>();
                            tupianmiaoshu = new ArrayList<>();

                            List<WDHZ_HZXQ.DataBean.WentiBean> wenti = wdhz_hzxq.getData().getWenti();
                            // The first question goes through the create-first-row mode. Later
                            // ones pass iv_problem, so whether a row is added depends on that
                            // icon's current tag. With no questions, one blank row is created so
                            // the plus button exists.
                            if (wenti != null && wenti.size() > 0) {
                                for (int i = 0; i < wenti.size(); i++) {
                                    if (i == 0) {
                                        addViewItem(null, wenti.get(i).getZ_HUIZHEN_WENTI());
                                    } else {
                                        addViewItem(iv_problem, wenti.get(i).getZ_HUIZHEN_WENTI());
                                    }
                                }
                            } else {
                                addViewItem(null, "");
                            }


                            if (photos != null && photos.size() > 0) {
                                // Both lists are created only when both are still null. Otherwise
                                // the loaded photos are appended to the existing lists.
                                if (listpath == null && list == null) {
                                    listpath = new ArrayList<>();
                                    list = new ArrayList<>();
                                }

                                for (int i = 0; i < photos.size(); i++) {
                                    listpath.add(photos.get(i).getZ_HUIZHEN_PHOTO());
                                    String imgUrl = photos.get(i).getZ_HUIZHEN_PHOTO();
                                    // The key is the text after the last "/". Example:
                                    // ".../up/abc.jpg" gives "abc.jpg", which goes into list and
                                    // becomes the map key for that photo's description.
                                    String image = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
                                    list.add(image);
                                    Log.e("image", image);
                                    tupianmiaoshu.add(photos.get(i).getZ_HUIZHEN_SHUOMING());
                                    params.put(image, photos.get(i).getZ_HUIZHEN_SHUOMING());
                                }
                                if (list != null && list.size() > 0) {
                                    tv_tjzl.setText("添加了" + list.size() + "张图片");
                                }

                                if (params != null) {
                                    ObjectMapper mapper = new ObjectMapper();
                                    try {
                                        descriptionJson = mapper.writeValueAsString(params);
                                    } catch (JsonProcessingException e) {
                                        e.printStackTrace();
                                    }
                                    Log.e("gameMap", descriptionJson);
                                }

                                if (!TextUtils.isEmpty(descriptionJson)) {
                                    tv_zlms.setText("已添加描述");
                                }
                            }
                        }
                    } else {
                        Toast.makeText(YSSHApplyForConsultationActivity.this, wdhz_hzxq.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Holds the views of one photo row created in addView. Its id equals the row's view id, which
     * is the row's index at build time.
     */
    public class ViewHolder {
        /**
         * Rounded thumbnail for the row's local photo.
         */
        private YuanJiaoImage add_img;
        /**
         * Delete icon. Its listener removes this row and its entries in the aligned lists.
         */
        private ImageView del_img;
        /**
         * Description text read by getInfo and refilled by addView.
         */
        private EditText add_info;
        //表示的是加载控件的view的id (view由于在遍历的时候需要父布局中获取) 唯一性
        private int id = -1;
    }

}
