/*
 * Collects and submits an application form. onClick starts child screens with fixed request codes:
 * 303 for the patient, 304 for pictures, 305 for picture descriptions and 777 for the region.
 * onActivityResult copies their extras into fields and labels. The submit button runs isCommite
 * and, only if it passes, commite. commite posts the user id, the chosen patient id, the trimmed
 * description, the id read from the "FLAGE" extra and the transformed token. On a "200" code it
 * disables the button, opens WaitForReviewActivity and finishes.
 */
package com.obtavel.onhealth.homekbactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.AddPictureAdapter;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.PublicUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交报名
 */
public class TiJiaoBaomingActivity extends BasemeActivity {
    private LinearLayout ll_hz;
    private LinearLayout ll_tjzl;
    private LinearLayout ll_tjms;
    private LinearLayout ll_szdq;
    private RelativeLayout rl_xxdz;
    private TextView tv_hz;
    private TextView tv_tjzl;
    private TextView tv_szdq;
    private TextView tv_size;
    private TextView tv_tjms;
    private EditText et_xxms;
    private EditText et_xxdz;
    private Button bt_tj;
    private Button bt_mzsm;
    private RecyclerView rv_addPicture;
    private LinearLayout ll_addPicture;
    private List<View> views;
    private List<ViewHolder> holders;
    /**
     * Set on each launching click, but onActivityResult branches on its own requestCode parameter,
     * not on this field.
     */
    private int requestCode;
    private List<String> stringList;
    private List<String> pic;
    private AddPictureAdapter adapter;
    private Dialog mzsmDialog;
    private String family;
    private ArrayList<String> selectedPhotos1 = new ArrayList<>();
    private ArrayList<String> allPhotos = new ArrayList<>();
    private ArrayList<String> selectedPhotos;
    private String daocaoId;
    /**
     * list and listpath hold the picture lists returned under request 304; they are null until
     * that screen first returns and are sent back to both picture screens.
     */
    private ArrayList list;
    private ArrayList listpath;
    /**
     * Patient id from the 303 result, sent as HUANZHE_ID.
     */
    private String huanzheID;
    private LinearLayout ll_parent;
    private String shenfen;
    private String shiqu;
    private String zhenqu;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_applyyizhen);
        // Read once at creation and sent as DAOCAO_ID on submit; it is null if the extra is
        // absent.
        daocaoId = getIntent().getStringExtra("FLAGE");

    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiJiaoBaomingActivity.this.finish();
            }
        });
        ((TextView) head.findViewById(R.id.tv_title)).setText("提交报名");
        ll_hz = (LinearLayout) fvbi(R.id.ll_hz);
        ll_szdq = (LinearLayout) fvbi(R.id.ll_szdq);
        rl_xxdz = (RelativeLayout) fvbi(R.id.rl_xxdz);
        ll_tjzl = (LinearLayout) fvbi(R.id.ll_tjzl);
        ll_tjms = (LinearLayout) fvbi(R.id.ll_tjms);
        tv_hz = (TextView) fvbi(R.id.tv_hz);
        tv_szdq = (TextView) fvbi(R.id.tv_szdq);
        tv_tjzl = (TextView) fvbi(R.id.tv_tjzl);
        tv_size = (TextView) fvbi(R.id.tv_size);
        tv_tjms = (TextView) fvbi(R.id.tv_tjms);
        et_xxms = (EditText) fvbi(R.id.et_xxms);
        et_xxdz = (EditText) fvbi(R.id.et_xxdz);
        bt_tj = (Button) fvbi(R.id.bt_tj);
        bt_mzsm = (Button) fvbi(R.id.bt_mzsm);
        rv_addPicture = (RecyclerView) fvbi(R.id.rv_addPicture);
        ll_addPicture = (LinearLayout) fvbi(R.id.ll_addPicture);
        ll_parent = (LinearLayout) fvbi(R.id.ll_parent);
        rv_addPicture.setNestedScrollingEnabled(false);
        rv_addPicture.setLayoutManager(new FullyLinearLayoutManager(this));
        ll_addPicture.setOnClickListener(this);
        views = new ArrayList<>();
        holders = new ArrayList<>();
        stringList = new ArrayList<>();
        pic = new ArrayList<>();
        // The region and address rows start hidden, so their click branch cannot be reached while
        // they stay GONE.
        ll_szdq.setVisibility(View.GONE);
        rl_xxdz.setVisibility(View.GONE);
    }


    @Override
    protected void setData() {
        bt_tj.setOnClickListener(this);
        bt_mzsm.setOnClickListener(this);
        ll_hz.setOnClickListener(this);
        ll_szdq.setOnClickListener(this);
        ll_tjzl.setOnClickListener(this);
        ll_tjms.setOnClickListener(this);
        adapter = new AddPictureAdapter(this, this);
        rv_addPicture.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_hz:
                requestCode = 303;
                toClass(this, SelectFamilyActivity.class, requestCode);
                break;
            case R.id.ll_szdq:
                requestCode = 777;
                toClass(this, DiQuXzActivity.class, requestCode);
                break;
            case R.id.ll_tjzl:
                requestCode = 304;
                Bundle bundle = new Bundle();
                // Sends the current lists, null before the first return, back to the picture
                // screen.
                bundle.putSerializable("PICPATH", listpath);
                bundle.putSerializable("PIC", list);
                toClass(this, AddPictureActivity.class, bundle, requestCode);
                break;
            case R.id.ll_tjms:
                requestCode = 305;
                // Descriptions can only be added once at least one picture exists; otherwise a
                // toast is shown.
                if (list != null && list.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("PICPATH", listpath);
                    bundle1.putSerializable("PIC", list);
                    toClass(this, AddPicDescribeActivity.class, bundle1, requestCode);
                } else {
                    Toast.makeText(this, "没有添加图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_mzsm:
                // The dialog closes only through its bt_ok button; the field keeps the instance so
                // the listener can close it.
                mzsmDialog = DialogUtils.showDialog12(this, "3", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.bt_ok:
                                DialogUtils.closeDialog(mzsmDialog);
                                break;
                            default:
                                break;
                        }
                    }
                });
                mzsmDialog.show();
                break;
            case R.id.bt_tj:
                // commite runs only after isCommite passes; isCommite shows its own toast when a
                // required field is missing.
                if (isCommite()){
                    commite();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen only by request code; resultCode is not checked, and 305 has no
        // case, so description results are not read here.
        switch (requestCode) {
            case 303:
                // huanzheID is always overwritten, but the label changes only for a non-empty
                // name; isCommite checks the label text, not huanzheID.
                family = data.getStringExtra("FAMILY");
                huanzheID = data.getStringExtra("HUANZHE_ID");
                if (!TextUtils.isEmpty(family)) {
                    tv_hz.setText(family);
                }
                break;
            case 304:
                list = data.getStringArrayListExtra("IMAGERVIEW");
                listpath = data.getStringArrayListExtra("IMAGERVIEWPATH");
                // The label is updated only when at least one image came back; for example, three
                // images put the count 3 into the label text and hide tv_size.
                if (list != null && list.size() > 0) {
                    tv_tjzl.setText("添加了" + list.size() + "张图片");
                    tv_size.setVisibility(View.GONE);
                }
                break;
            case 777:
                shenfen = data.getStringExtra("shenfen");
                shiqu = data.getStringExtra("shiqu");
                zhenqu = data.getStringExtra("zhenqu");
                // The label is set only when all three parts are non-empty, and the parts are
                // joined with no separator.
                if (!TextUtils.isEmpty(shenfen) && !TextUtils.isEmpty(shiqu) && !TextUtils.isEmpty(zhenqu)) {
                    tv_szdq.setText(shenfen + shiqu + zhenqu);
                }
                break;
        }
    }

    /**
     * Only when the code equals PhotoPicker.REQUEST_CODE and selectedPhotos is non-empty does
     * allPhotos get replaced with the contents of selectedPhotos1.
     */
    public void setAdapter(int requestCode) {
        if (requestCode == PhotoPicker.REQUEST_CODE && selectedPhotos != null && selectedPhotos.size() > 0) {
            allPhotos.clear();
            allPhotos.addAll(selectedPhotos1);
        }
    }

    /**
     * 提交报名
     */
    private void commite() {
        // Every onResponse branch that handles a non-null response dismisses this indicator, and
        // so does onError.
        SuccinctProgress.showSuccinctProgress(this, "正在加载中...", 3, false, true);
        String token = (String) SPUtils.get(this, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", PublicUtils.getUserId(this));
        params.put("HUANZHE_ID", huanzheID);
        params.put("APPLY_XIANGQING", et_xxms.getText().toString().trim());
        params.put("DAOCAO_ID", daocaoId);
        // The stored "TOKEN" value, defaulting to an empty string, is passed through
        // TokenZM.getToken before sending.
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post()
                .url("https://www.app-server.example/FHADMINM/api/daocaoapply/applyDaocao.do")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SuccinctProgress.dismiss();
                Toast.makeText(TiJiaoBaomingActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("提交",response );
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when "code" or "message" is missing; the
                        // catch below shows the network error.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                // The submit button is made unclickable and greyed before
                                // navigating, so it cannot send the request a second time.
                                bt_tj.setClickable(false);
                                bt_tj.setBackgroundResource(R.drawable.rectangle_huise);
                                SuccinctProgress.dismiss();
                                toClass(TiJiaoBaomingActivity.this,WaitForReviewActivity.class);
                                finish();
                            } else {
                                SuccinctProgress.dismiss();
                                Toast.makeText(TiJiaoBaomingActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            SuccinctProgress.dismiss();
                            Toast.makeText(TiJiaoBaomingActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SuccinctProgress.dismiss();
                        Toast.makeText(TiJiaoBaomingActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * 检查必填信息是否已填写
     */
    public boolean isCommite() {
        // The patient label is checked before the description, and only the first failing check
        // shows a toast; with both empty, only the patient message appears.
        boolean isCommite = false;

        if (TextUtils.isEmpty(tv_hz.getText())) {
            Toast.makeText(TiJiaoBaomingActivity.this, "您还没有选择患者", Toast.LENGTH_SHORT).show();
            isCommite = false;
        } else if (TextUtils.isEmpty(et_xxms.getText().toString().trim())) {
            Toast.makeText(TiJiaoBaomingActivity.this, "您还没有填写疾病详情", Toast.LENGTH_SHORT).show();
            isCommite = false;
        } else {
            isCommite = true;
        }
        return isCommite;
    }



    /**
     * Holds one picture row's widgets; id starts at -1.
     */
    public class ViewHolder {
        private ImageView add_img;
        private EditText add_info;
        private ImageView del_img;
        private int id = -1;
    }

}
