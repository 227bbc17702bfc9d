/*
 * An Android screen where a user fills in a consultation request and submits it, then, for user
 * types other than "1", picks a price and creates a payment order. Each selector row opens a
 * picker screen with its own request code, and onActivityResult stores the returned values in
 * fields that commite later posts. Photos go through a permission check, PhotoPicker and an
 * upload; the local path goes into selectedPhotos1 and the server path into pic, and addView
 * rebuilds one caption row per photo. getInfo pairs each server path with its caption as JSON in
 * descriptionJson. The list of question lines is kept by addViewItem and sortProblemViewItem and
 * serialized by printData.
 */
package com.obtavel.onhealth.homekbactivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.obtavel.onhealth.activity.Activity_PhotoView;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.bean.kb.ApplyHZBean;
import com.obtavel.onhealth.bean.kb.HZOrderBean;
import com.obtavel.onhealth.bean.kb.HZPriceBean;
import com.obtavel.onhealth.mineactivity.HZPayWayActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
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

public class ApplyForConsultationPTActivity extends BasemeActivity {

    private LinearLayout ll_jbmc, ll_hz, ll_ks, ll_parent, ll_addPicture, ll_szdq, ll_zjxz, ll_ystj;
    private TextView tv_jbmc, tv_hz, tv_ks, tv_fysm, tv_hzlc, tv_tjzl, tv_zlms, tv_szdq, tv_zjxz, tv_mzsm;
    private Button bt_tj;
    /**
     * Written before each picker launch; onActivityResult switches on its own requestCode
     * parameter, not on this field.
     */
    private int requestCode;
    /**
     * huanzheID and zj_id are filled only by the patient picker (code 1) and the expert picker
     * (code 5); both stay null until those screens return data.
     */
    private String zhuanjia_id, huanzheID, token, zj_id;
    private ImageView iv_xs, iv_xx;
    private EditText et_xxms, et_xxdz, et_wenti;

    //0线上 1线下
    private String IS_OFFLINE = "0";

    /**
     * Raw lists returned by AddPictureActivity (code 3) and handed back to AddPictureActivity and
     * AddPicDescribeActivity on the next launch.
     */
    private ArrayList list, listpath;
    private String zj_name;
    private LinearLayout problemLayout;
    private View problemView;
    /**
     * flag picks the title, and tag together with ZJ_NAME locks the expert row. shenfen, shiqu and
     * chengzhen come from the region picker, and price holds the choice made in the price dialog.
     */
    private String flag, tag, family, shenfen, shiqu, chengzhen, keshi, jbmc, price;
    private Dialog fysmDialog, hzlcDialog, mzsmDialog;
    private String user_type;
    /**
     * Expert passed in by the launching screen; at submit and at price lookup, ZJ_Id wins over
     * zj_id from the expert picker.
     */
    private String ZJ_Id, ZJ_NAME;

    /**
     * Reads the intent extras and the stored login values that setView, setData and the submit
     * calls rely on.
     */
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_applyforconsultationpt);
        flag = getIntent().getStringExtra("flag");
        tag = getIntent().getStringExtra("tag");
        zhuanjia_id = getIntent().getStringExtra("ZHUJIA_Id");
        ZJ_Id = getIntent().getStringExtra("ZJ_Id");
        ZJ_NAME = getIntent().getStringExtra("ZJ_NAME");
        user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        token = (String) SPUtils.get(this, "TOKEN", "");
    }

    /**
     * Finds the views, sets the title from flag and wires the row listeners. It also creates the
     * first question row and the three photo lists.
     */
    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = head.findViewById(R.id.tv_title);
        // Only flag "1" uses the string resource title; any other value shows the literal submit
        // title.
        if (flag.equals("1")) {
            tv_title.setText(R.string.sqhz);
        } else {
            tv_title.setText("提交会诊");
        }
        ll_jbmc = fvbi(R.id.ll_jbmc);
        tv_jbmc = fvbi(R.id.tv_jbmc);
        ll_hz = fvbi(R.id.ll_hz);
        tv_hz = fvbi(R.id.tv_hz);
        ll_ks = fvbi(R.id.ll_ks);
        tv_ks = fvbi(R.id.tv_ks);
        bt_tj = fvbi(R.id.bt_tj);
        tv_fysm = fvbi(R.id.tv_fysm);
        tv_hzlc = fvbi(R.id.tv_hzlc);
        tv_zjxz = fvbi(R.id.tv_zjxz);
        ll_zjxz = fvbi(R.id.ll_zjxz);
        // The expert row is always shown on this screen; setData may still disable it.
        ll_zjxz.setVisibility(View.VISIBLE);
        et_xxms = fvbi(R.id.et_xxms);
        LinearLayout ll_xs = fvbi(R.id.ll_xs);
        iv_xs = fvbi(R.id.iv_xs);
        ll_xs.setOnClickListener(this);
        LinearLayout ll_xx = fvbi(R.id.ll_xx);
        iv_xx = fvbi(R.id.iv_xx);
        ll_xx.setOnClickListener(this);
        LinearLayout ll_tjzl = fvbi(R.id.ll_tjzl);
        LinearLayout ll_zlms = fvbi(R.id.ll_zlms);
        ll_tjzl.setOnClickListener(this);
        ll_zlms.setOnClickListener(this);
        tv_tjzl = fvbi(R.id.tv_tjzl);
        tv_zlms = fvbi(R.id.tv_zlms);
        ll_szdq = fvbi(R.id.ll_szdq);
        tv_szdq = fvbi(R.id.tv_szdq);
        et_xxdz = fvbi(R.id.et_xxdz);
        ll_ystj = fvbi(R.id.ll_ystj);
        tv_mzsm = fvbi(R.id.tv_mzsm);
        //添加问题描述
        problemLayout = (LinearLayout) fvbi(R.id.ll_addView);
        // With the container still empty, addViewItem takes its first branch, so the null view
        // argument is never read.
        addViewItem(null);
        ll_addPicture = fvbi(R.id.ll_addPicture);
        ll_parent = fvbi(R.id.ll_parent);
        ll_addPicture.setOnClickListener(this);
        // These lists must exist before any photo upload or submit, because addView, getInfo and
        // isYS index into them without null checks.
        holders = new ArrayList<>();
        stringList = new ArrayList<>();
        pic = new ArrayList<>();
    }

    /**
     * The first call builds a single row with an add icon and binds et_wenti to its text field.
     * Later calls add a row only when the tapped icon is tagged "add", and then hand re-tagging to
     * sortProblemViewItem.
     */
    private void addViewItem(View view) {
        if (problemLayout.getChildCount() == 0) {
            problemView = View.inflate(this, R.layout.addproblem_item, null);
            ImageView iv_problem = problemView.findViewById(R.id.iv_problem);
            et_wenti  = problemView.findViewById(R.id.et_problem);
            iv_problem.setBackgroundResource(R.mipmap.jiahao);
            iv_problem.setTag("add");
            iv_problem.setOnClickListener(this);
            problemLayout.addView(problemView);
        } else {
            // Remove icons carry their own listener, so a view reaching here is expected to be the
            // add icon, but the tag is still checked.
            if (((String) view.getTag()).equals("add")) {
                View problemView = View.inflate(this, R.layout.addproblem_item, null);
                problemLayout.addView(problemView);
                sortProblemViewItem();
            }
        }
    }

    /**
     * Gives every row a remove icon that deletes that row, then turns the last row back into the
     * add row. For example, with three rows, rows 0 and 1 show the cross and row 2 shows the plus.
     */
    private void sortProblemViewItem() {
        for (int i = 0; i < problemLayout.getChildCount(); i++) {
            final View childAt = problemLayout.getChildAt(i);
            final ImageView iv_remove = (ImageView) childAt.findViewById(R.id.iv_problem);
            iv_remove.setBackgroundResource(R.mipmap.chahao);
            iv_remove.setTag("remove");
            // Each listener captures its own row, so removal does not depend on the row's current
            // index.
            iv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    problemLayout.removeView(childAt);
                }
            });
            if (i == problemLayout.getChildCount() - 1) {
                //最后一个Item   显示添加的Icon
                ImageView iv_add = (ImageView) childAt.findViewById(R.id.iv_problem);
                // Rebinding et_wenti to the newest row means the next plus tap checks that row's
                // text before another row is allowed.
                et_wenti  = childAt.findViewById(R.id.et_problem);
                iv_add.setBackgroundResource(R.mipmap.jiahao);
                iv_add.setTag("add");
                iv_add.setOnClickListener(this);
            }
        }
    }


    /**
     * Attaches the activity as click listener to the remaining rows, buttons and explanation links
     * handled in onClick.
     */
    @Override
    protected void setData() {
        ll_jbmc.setOnClickListener(this);
        ll_hz.setOnClickListener(this);
        ll_ks.setOnClickListener(this);
        bt_tj.setOnClickListener(this);
        tv_fysm.setOnClickListener(this);
        tv_hzlc.setOnClickListener(this);
        tv_mzsm.setOnClickListener(this);
        ll_szdq.setOnClickListener(this);
        ll_zjxz.setOnClickListener(this);

        // When the caller sends tag "1" with an expert name, the name is shown and the row is
        // disabled. The expert picker cannot replace it, and ZJ_Id is what gets submitted.
        if (tag != null && tag.equals("1") && !TextUtils.isEmpty(ZJ_NAME)) {
            tv_zjxz.setText(ZJ_NAME);
            ll_zjxz.setEnabled(false);
        }
    }

    /**
     * Dispatches taps by view id. Picker rows store their request code and start the picker
     * screen, and the three text links open explanation dialogs. The two form rows toggle
     * IS_OFFLINE, and the submit button runs validation and then commite.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the add icon uses the activity as listener, so this case runs for the plus icon
            // and not for remove icons.
            case R.id.iv_problem:
                // A new question row is allowed only when the newest row, held in et_wenti, has
                // non-blank text.
                if (!TextUtils.isEmpty(et_wenti.getText().toString().trim())) {
                    addViewItem(view);
                } else {
                    Toast.makeText(this, "您还没有添加问题描述", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ll_addPicture:
                // Request code 4 is one of the codes mPermissionGrant handles by opening the photo
                // picker.
                PermissionUtils.requestPermission(this, 4, mPermissionGrant);
                break;
            case R.id.ll_jbmc:
                // Request codes 0, 1, 2, 3, 5 and 777 each match a case in onActivityResult that
                // reads the picker's extras.
                requestCode = 0;
                toClass(this, DiseaseName2Activity.class, requestCode);
                break;
            case R.id.ll_hz:
                requestCode = 1;
                toClass(this, SelectFamilyActivity.class, requestCode);
                break;
            case R.id.ll_ks:
                requestCode = 2;
                toClass(this, SelectSectionAcyivity.class, requestCode);
                break;
            case R.id.bt_tj:
                // getInfo runs first so that stringList and descriptionJson reflect the captions
                // typed right now before isYS checks them.
                getInfo();
                if (isCommite()) {
                    // User type "1" submits with commite(1), which has no photo captions or
                    // questions and no isYS check. Any other non-empty type must pass isYS and
                    // submits with commite(0). An empty user type submits nothing.
                    if (!TextUtils.isEmpty(user_type)) {
                        if (user_type.equals("1")) {
                            commite(1);
                        } else {
                            if (isYS()) {
                                commite(0);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_fysm:

                // The three explanation dialogs differ only in the type string passed to
                // DialogUtils; each closes on its OK button.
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
                    public void onClick(View view) {
                        switch (view.getId()) {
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
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(mzsmDialog);
                                break;
                        }
                    }
                });
                mzsmDialog.show();
                break;
            // Passes the current image lists so the picture screen can show what was already
            // chosen.
            case R.id.ll_tjzl: {
                requestCode = 3;
                Bundle bundle = new Bundle();
                bundle.putSerializable("PICPATH", listpath);
                bundle.putSerializable("PIC", list);
                toClass(this, AddPictureActivity.class, bundle, requestCode);
                break;
            }
            case R.id.ll_zlms:
                // No case in onActivityResult reads code 4, so data returned by the description
                // screen is not used here.
                requestCode = 4;
                // The description screen opens only after images have been added through the code
                // 3 screen.
                if (list != null && list.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PICPATH", listpath);
                    bundle.putSerializable("PIC", list);
                    toClass(this, AddPicDescribeActivity.class, bundle, requestCode);
                } else {
                    Toast.makeText(this, "没有添加图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_szdq:
                requestCode = 777;
                toClass(this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.ll_zjxz:
                requestCode = 5;
                toClass(this, ExpertChoiceActivity.class, requestCode);
                break;

            //选择咨询形式
            case R.id.ll_xs:
                // Works like a pair of radio buttons: the chosen option gets the selected icon and
                // the other is cleared, and IS_OFFLINE is sent as-is at submit.
                IS_OFFLINE = "0";
                iv_xs.setBackgroundResource(R.mipmap.xz);
                iv_xx.setBackgroundResource(R.mipmap.wxz);
                break;
            case R.id.ll_xx:
                IS_OFFLINE = "1";
                iv_xs.setBackgroundResource(R.mipmap.wxz);
                iv_xx.setBackgroundResource(R.mipmap.xz);
                break;
        }
    }

    /**
     * 添加图片描述
     */
    private String descriptionJson;
    /**
     * stringList holds the caption of each photo row in row order; pic holds the server path
     * returned by each upload, index-aligned with selectedPhotos1 and holders.
     */
    private List<String> stringList;
    private List<String> pic;
    /**
     * Clears the container and holders, then inflates piccount rows with ids 0 to piccount-1 and
     * loads selectedPhotos1.get(i) into each. Captions saved in stringList are put back row by row
     * afterwards. Callers need selectedPhotos1 to hold at least piccount paths, and need to call
     * getInfo first, or typed captions are lost.
     */
    private void addView(int piccount) {
        int id = 0;
        ll_parent.removeAllViews();
        holders.removeAll(holders);
        for (int i = 0; i < piccount; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.addpicture_layout, null, false);
            // The row id is what the delete and preview listeners compare against holder.id to
            // find the row's current position.
            view.setId(id);
            id++;
            ViewHolder holder = new ViewHolder();
            holder.id = view.getId();
            holder.add_img = view.findViewById(R.id.add_img);
            holder.del_img = view.findViewById(R.id.del_img);
            holder.add_info = view.findViewById(R.id.add_info);
            holder.add_img.setType(1);
            holder.add_img.setRoundRadius(6);
            ll_parent.addView(view);
            holders.add(holder);

            holder.del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Two parents up from the icon is the inflated row root, whose id was set
                    // above.
                    View v = (View) view.getParent().getParent();
                    // On a match, the row, its holder, its local path and its server path are
                    // removed at the same index, so the four lists stay aligned. Ids are not
                    // renumbered, but matching is by id, so later deletes still find the right
                    // index.
                    for (int m = 0; m < ll_parent.getChildCount(); m++) {
                        ViewHolder viewHolder = holders.get(m);
                        int vid = v.getId();
                        int holderid = viewHolder.id;
                        if (vid == holderid) {
                            ll_parent.removeViewAt(m);
                            holders.remove(m);
                            selectedPhotos1.remove(m);
                            pic.remove(m);
                        }
                    }
                }
            });
            holder.add_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View v = (View) view.getParent().getParent();
                    // Opens the viewer on all local paths at the tapped row's position.
                    for (int m = 0; m < ll_parent.getChildCount(); m++) {
                        ViewHolder viewHolder = holders.get(m);
                        int vid = v.getId();
                        int holderid = viewHolder.id;
                        if (vid == holderid) {
                            Intent intent = new Intent(ApplyForConsultationPTActivity.this, Activity_PhotoView.class);
                            intent.putStringArrayListExtra("list", selectedPhotos1);
                            intent.putExtra("postion", m);
                            intent.putExtra("tag", "1");
                            startActivity(intent);
                        }
                    }
                }
            });
            Log.e("url===", selectedPhotos1.get(i));
            // Loads the local file path into the rounded image.
            Glide.with(getApplicationContext()).load(selectedPhotos1.get(i)).into(holders.get(i).add_img);
        }
        // holders.get(m) relies on stringList being no longer than the rows just built, which
        // holds when it was read from the previous, shorter row set.
        if (stringList.size() > 0) {
            for (int m = 0; m < stringList.size(); m++) {
                ViewHolder viewHolder = holders.get(m);
                viewHolder.add_info.setText(stringList.get(m));
            }
        }
    }

    /**
     * 获取添加图片描述
     */
    private void getInfo() {
        // Re-reads every row caption in order, untrimmed. When the caption count equals the upload
        // count, it stores a JSON object mapping server path to caption. For example, pic
        // ["a","b"] with captions ["x","y"] gives {"a":"x","b":"y"}; key order follows the
        // HashMap, and a repeated server path keeps only one entry. If the counts differ,
        // descriptionJson keeps its earlier value.
        stringList.clear();
        if (holders.size() != 0) {
            for (int j = 0; j < ll_parent.getChildCount(); j++) {
                ViewHolder viewHolder = holders.get(j);
                String info = viewHolder.add_info.getText().toString();
                stringList.add(info);
            }
            Map<String, String> map = new HashMap<>();
            if (pic.size() == stringList.size()) {
                for (int i = 0; i < pic.size(); i++) {
                    map.put(pic.get(i), stringList.get(i));
                }
                ObjectMapper mapper = new ObjectMapper();
                // Reset before serializing, so a Jackson failure leaves null, which isYS rejects.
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
     * Binds one photo row. id mirrors the row view id set in addView and stays -1 until assigned.
     */
    public class ViewHolder {
        private ImageView del_img;
        private YuanJiaoImage add_img;
        private EditText add_info;
        private int id = -1;
    }

    /**
     * 提交信息
     */

    private void commite(int i) {
        // Posts the consultation form, re-reading token and user type from SPUtils into locals
        // that shadow the fields. Mode 0 also sends the photo caption JSON and the question list.
        // On code "200", user type "1" goes to WaitForReviewActivity and closes, while other types
        // continue to getPrices with the new consultation id from the response.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        String token = (String) SPUtils.get(this, "TOKEN", "");
        String user_type = (String) SPUtils.get(this, "USER_TYPE", "");
        Map<String, String> params = new HashMap<>();
        params.put("Z_USER_ID", PublicUtils.getUserId(this));
        params.put("Z_DISEASENAME", tv_jbmc.getText() + "");    //疾病名称
        params.put("Z_PATIENT_ID", huanzheID);                //Family表ID
        params.put("Z_KESHI", tv_ks.getText() + "");            //科室名称
        params.put("Z_DETAILS", et_xxms.getText().toString().trim()); //疾病详情
        // The stored token is passed through TokenZM before sending; the same is done in
        // getHZOrder.
        params.put("token", TokenZM.getToken(token));
        params.put("type", user_type);
        params.put("PROVINCE", shenfen);                    //省
        params.put("CITY", shiqu);                          //市
        params.put("COUNTY", chengzhen);                    //县
        params.put("ADDRESS", et_xxdz.getText().toString().trim());   //详细地址
        params.put("IS_OFFLINE", IS_OFFLINE);           //是否线下

        // Only mode 0, used for user types other than "1" after isYS passed, sends photos and
        // questions.
        if (i == 0) {
            params.put("photoAndExplain", descriptionJson);  //患者图片说明
            params.put("wenti", printData());
        }
        // The expert id from the launching intent takes priority; if neither id is set, no
        // ZHUANJIA_ID is sent.
        if (!TextUtils.isEmpty(ZJ_Id)) {
            params.put("ZHUANJIA_ID", ZJ_Id);
        } else if (!TextUtils.isEmpty(zj_id)) {
            params.put("ZHUANJIA_ID", zj_id);
        }

        OkHttpUtils
                .post()
                .url("https://www.consult-service.example/FHADMINM/api/huizhen/add_huizhen.do") //普通会诊
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyForConsultationPTActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        SuccinctProgress.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("提交", response);
                            ApplyHZBean applyHZBean = JsonUtil.parseJsonToBean(response, ApplyHZBean.class);
                            // Only the string "200" counts as success; any other code shows the
                            // server message and stops.
                            if (applyHZBean.getCode().equals("200")) {
                                SuccinctProgress.dismiss();
                                // This user_type is the local read at the start of commite, not
                                // the field.
                                if (!TextUtils.isEmpty(user_type)) {
                                    if (user_type.equals("1")) {
                                        toClass(ApplyForConsultationPTActivity.this, WaitForReviewActivity.class);
                                        finish();
                                    } else {
                                        // Same precedence as when building the request, so prices
                                        // are fetched for the expert that was actually submitted.
                                        if (!TextUtils.isEmpty(ZJ_Id)) {
                                            getPrices(ZJ_Id, applyHZBean.getData().getZ_ID());
                                        } else if (!TextUtils.isEmpty(zj_id)){
                                            getPrices(zj_id, applyHZBean.getData().getZ_ID());
                                        }
                                    }
                                }

                            } else {
                                Toast.makeText(ApplyForConsultationPTActivity.this, applyHZBean.getMessage(), Toast.LENGTH_SHORT).show();
                                SuccinctProgress.dismiss();
                            }
                        }
                    }
                });
    }

    //获取价格（会诊专家）
    private void getPrices(String zj_id, final String huizhen_id) {
        // Asks the server for the expert's price options and copies each PRICE into an array for
        // showPriceDialog. An empty list shows nothing and gives no message, so the screen stays
        // open.
        Map<String, String> params = new HashMap<>();
        params.put("ZHUANJIA_ID", zj_id);
        OkHttpUtils
                .post()
                .url("https://www.consult-service.example/FHADMINM/api/huizhen/getZhuanJiaMoney")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyForConsultationPTActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取会诊专家价格", response);
                            HZPriceBean hzPriceBean = JsonUtil.parseJsonToBean(response, HZPriceBean.class);
                            if (hzPriceBean.getCode().equals("200")) {
                                if (hzPriceBean.getData().size() > 0) {
                                    String[] priceList = new String[hzPriceBean.getData().size()];
                                    for (int i = 0; i < hzPriceBean.getData().size(); i++) {
                                        priceList[i] = hzPriceBean.getData().get(i).getPRICE();
                                    }
                                    showPriceDialog(priceList, huizhen_id);
                                }
                            } else {
                                Toast.makeText(ApplyForConsultationPTActivity.this, hzPriceBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Single-choice price list with three buttons: direct payment (order mode 1), QR code (order
     * mode 2) and cancel. For example, with prices ["100","200"], tapping the second entry and
     * then "直接付款" calls getHZOrder(id, "200", 1).
     */
    private void showPriceDialog(final String[] priceList, final String huizhen_id) {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("价格选择:");
        // The first entry is preselected in the list, so price is set to match; pressing a payment
        // button without tapping the list sends the first price.
        price = priceList[0];
        dialog.setSingleChoiceItems(priceList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                price = priceList[i];
            }
        });

        dialog.setNeutralButton("直接付款", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getHZOrder(huizhen_id, price, 1);
            }
        });
        dialog.setNegativeButton("生成二维码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getHZOrder(huizhen_id, price, 2);
            }
        });
        dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.show();
    }

    //会诊专家付款订单
    private void getHZOrder(final String huizhen_id, String price, final int flag) {
        // Creates the payment order for the consultation at the chosen price. On "200", mode 1
        // opens HZPayWayActivity with the order number and the server's amount, and mode 2 opens
        // PayQRCodeActivity with only the consultation id.
        Map<String, String> params = new HashMap<>();
        params.put("HUIZHEN_ID", huizhen_id);
        params.put("MONEY", price);
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils
                .post()
                .url("https://www.consult-service.example/FHADMINM/api/huizhen/addOrder")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyForConsultationPTActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取会诊订单", response);
                            HZOrderBean hzOrderBean = JsonUtil.parseJsonToBean(response, HZOrderBean.class);
                            if (hzOrderBean.getCode().equals("200")) {
                                if (flag == 1) {
                                    // In mode 1 the pay screen opens only when an order number
                                    // came back; the screen still closes below either way.
                                    if (!TextUtils.isEmpty(hzOrderBean.getData().getORDER_NO())) {
                                        Intent intent = new Intent(ApplyForConsultationPTActivity.this, HZPayWayActivity.class);
                                        intent.putExtra("HUIZHENID", huizhen_id);
                                        intent.putExtra("DingdanId", hzOrderBean.getData().getORDER_NO());
                                        intent.putExtra("PRICE", hzOrderBean.getData().getMONEY());
                                        intent.putExtra("TAG", "hz");
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(ApplyForConsultationPTActivity.this, PayQRCodeActivity.class);
                                    intent.putExtra("HuiZhen_id", huizhen_id);
                                    startActivity(intent);
                                }
                                // Reached for both modes on success, so this form is left once an
                                // order exists.
                                finish();
                            } else {
                                Toast.makeText(ApplyForConsultationPTActivity.this, hzOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Maps each picker's extras to fields and labels, and handles the photo picker result by
     * uploading the file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回时未带数据
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                jbmc = data.getStringExtra("JBMC");
                if (!TextUtils.isEmpty(jbmc)) {
                    tv_jbmc.setText(jbmc);
                }
                break;
            case 1:
                family = data.getStringExtra("FAMILY");
                // huanzheID is later sent as Z_PATIENT_ID; the label is set only when the name is
                // non-empty, but the id is stored regardless.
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
                // Replaces the earlier lists entirely with what the picture screen returned.
                list = data.getStringArrayListExtra("IMAGERVIEW");
                listpath = data.getStringArrayListExtra("IMAGERVIEWPATH");
                if (list != null && list.size() > 0) {
                    tv_tjzl.setText("添加了" + list.size() + "张图片");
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
                shenfen = data.getStringExtra("shenfen");
                shiqu = data.getStringExtra("shiqu");
                chengzhen = data.getStringExtra("zhenqu");
                // The three parts are stored whatever their values, but the label, which isCommite
                // checks, is set only when all three are non-empty.
                if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(chengzhen)) {
                    tv_szdq.setText(shenfen + shiqu + chengzhen);
                }
                break;
        }

        // The picker is limited to one photo, so only the first path is uploaded.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            final String photoPath = selectedPhotos.get(0);
            File file = new File(selectedPhotos.get(0));
            SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
            OkHttpUtils.post()
                    .url("https://www.consult-service.example/FHADMINM/tools/updateFile.do")
                    .file("file", file, selectedPhotos.get(0))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SuccinctProgress.dismiss();
                            Toast.makeText(ApplyForConsultationPTActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                Log.e("添加图片", response);
                                try {
                                    JSONObject jsonObject1 = new JSONObject(response);
                                    // getString throws if either key is missing, which falls into
                                    // the JSONException branch below.
                                    String code = jsonObject1.getString("code");
                                    String message = jsonObject1.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        if (code.equals("200")) {
                                            // The upload's data field is the server path that
                                            // becomes a key in descriptionJson.
                                            String data = jsonObject1.getString("data");
                                            // The paths are appended first, then getInfo saves
                                            // current captions before addView rebuilds the rows.
                                            // For example, with two captioned photos, uploading a
                                            // third saves two captions, builds three rows,
                                            // restores rows 0 and 1 and leaves row 2 empty. Here
                                            // pic has 3 entries and stringList 2, so
                                            // descriptionJson is not updated until submit calls
                                            // getInfo again.
                                            selectedPhotos1.add(photoPath);
                                            pic.add(data);
                                            getInfo();
                                            addView(selectedPhotos1.size());
                                            SuccinctProgress.dismiss();
                                        } else {
                                            SuccinctProgress.dismiss();
                                            Toast.makeText(ApplyForConsultationPTActivity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        SuccinctProgress.dismiss();
                                        Toast.makeText(ApplyForConsultationPTActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    SuccinctProgress.dismiss();
                                    Toast.makeText(ApplyForConsultationPTActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                }


                            }
                        }
                    });

        }
    }

    /**
     * Runs after PermissionUtils grants a request; codes 4 and 7 open the photo picker, and its
     * result returns through onActivityResult with PhotoPicker.REQUEST_CODE.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setShowCamera(true)  //是否显示拍照， 默认false
                            .setPhotoCount(1)
                            .setShowGif(true)
                            .setPreviewEnabled(false)//是否可以预览图片， 默认为true
                            .start(ApplyForConsultationPTActivity.this, PhotoPicker.REQUEST_CODE);
                    break;
            }
        }
    };

    /**
     * selectedPhotos holds only the latest picker result. selectedPhotos1 accumulates the local
     * path of each successful upload, index-aligned with pic and the photo rows.
     */
    private ArrayList<String> selectedPhotos, selectedPhotos1 = new ArrayList<>();
    private List<ApplyForConsultationPTActivity.ViewHolder> holders;

    /**
     * 判断是否填写全部信息
     *
     * @return true填写了全部信息    false部分或没填写全部信息
     */
    public boolean isCommite() {
        // Checks fields in a fixed order and toasts only the first missing one. The region is
        // checked through its label, which is set only when all three parts came back non-empty.
        boolean zt = false;
        if (TextUtils.isEmpty(tv_jbmc.getText())) {
            Toast.makeText(this, "您还没有选择疾病", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_hz.getText())) {
            Toast.makeText(this, "您还没有选择患者", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_ks.getText())) {
            Toast.makeText(this, "您还没有选择科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_szdq.getText())) {
            Toast.makeText(this, "您还没有选择地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_zjxz.getText())) {
            Toast.makeText(this, "您还没有选择专家", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxdz.getText().toString().trim())) {
            Toast.makeText(this, "您还没有填写详细地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_xxms.getText().toString().trim())) {
            Toast.makeText(this, "您还没有填写疾病详情", Toast.LENGTH_SHORT).show();
        } else {
            zt = true;
        }
        return zt;
    }

    /**
     * 判断图片说明是否完整 true是完整
     */
    private boolean isYS() {
        // Needs at least one photo row and one caption per row with none exactly empty, plus a
        // built descriptionJson. Captions are not trimmed in getInfo, so a caption of spaces
        // passes.
        boolean zt = false;
        if (holders.size() == 0) {
            Toast.makeText(ApplyForConsultationPTActivity.this, "您还没有添加图片", Toast.LENGTH_SHORT).show();
        } else if (stringList.size() == 0) {
            Toast.makeText(ApplyForConsultationPTActivity.this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else if (holders.size() != stringList.size() || stringList.contains("")) {
            Toast.makeText(ApplyForConsultationPTActivity.this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(descriptionJson)) {
            Toast.makeText(ApplyForConsultationPTActivity.this, "您还没有添加图片描述", Toast.LENGTH_SHORT).show();
        } else {
            zt = true;
        }
        return zt;
    }

    /**
     * Joins the question texts as quoted items separated by commas inside braces, skipping empty
     * rows. For example, rows "a", "b" and "c" give {"a","b","c"}, and a single row "a" gives
     * {"a"}.
     */
    private String printData() {
        String wd = "";
        for (int i = 0; i < problemLayout.getChildCount(); i++) {
            View childAt = problemLayout.getChildAt(i);
            EditText et_problem = (EditText) childAt.findViewById(R.id.et_problem);
            String problem = et_problem.getText().toString().trim();
            // A lone row gets both braces at once; with several rows, the first opens the brace
            // and the last closes it.
            if (problemLayout.getChildCount() == 1) {
                if (!TextUtils.isEmpty(problem)) {
                    wd = "{\"" + problem + "\"}";
                }
            } else {
                if (i == problemLayout.getChildCount() - 1) {
                    if (!TextUtils.isEmpty(problem)) {
                        wd = wd + "\"" + problem + "\"}";
                    }
                } else if (i == 0) {
                    //开始的problem
                    if (!TextUtils.isEmpty(problem)) {
                        wd = "{\"" + problem + "\",";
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

}
