/*
 * Collects an immediate-family payee's details and submits them as stage 4 of modifying a
 * fundraising record. Fragment arguments supply the record id and optional prior data. With a
 * prior payee, the form and five photo slots are prefilled; otherwise the user's saved card list
 * is fetched to prefill and lock the card fields. Each photo slot follows one chain: its button
 * requests permission with code 4, the slot's PermissionGrant opens a one-photo picker with
 * request code 1 to 5, and onActivityResult previews the pick, uploads it and stores the server's
 * returned value in data1 to data5. The next button validates input and the first four slots, then
 * posts everything through commiteBH4, and saves the card through commiteAdd when the fetched card
 * list held no cards.
 */
package com.obtavel.onhealth.childfragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.Bank1Activity;
import com.obtavel.onhealth.activity.PhotoViewD;
import com.obtavel.onhealth.activity.ProjectSuccessActivity;
import com.obtavel.onhealth.activity.XGBankCardActivity;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.BankCardUtils;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.PermissionUtils.PermissionGrant;
import com.obtavel.onhealth.utils.PhoneNumber;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直系亲属
 */
public class BHImmediatefamilyFragment extends Fragment implements View.OnClickListener {

    /**
     * Text inputs for payee name, ID number, phone, card number, bank branch and province. et_yhzh
     * and et_szsf are later joined as branch-province into the khzh form field.
     */
    private EditText et_name,et_id_number, et_cellphone,et_bankcard,et_yhzh,et_szsf;
    /**
     * tv_bank shows the chosen bank name, and validation requires it to be non-empty. tv_sfz_sctp1
     * to tv_sfz_sctp5 are the per-slot upload labels, switched to the re-upload text once a slot
     * has a photo.
     */
    private TextView tv_bank,tv_sfz_sctp1,tv_sfz_sctp2,tv_sfz_sctp3,tv_sfz_sctp4,tv_sfz_sctp5;
    /**
     * ll_xj1 to ll_xj5 start a photo pick for slots 1 to 5, and ll_yltp1 to ll_yltp5 open a
     * full-size preview of them. ll_szbank opens the card-change screen only after a listener has
     * been bound, either by the payee prefill or by a non-empty card list.
     */
    private LinearLayout ll_khyh,ll_yltp1,ll_yltp2,ll_yltp3,ll_yltp4,ll_yltp5,ll_xj1,ll_xj2,ll_xj3,ll_xj4,ll_xj5,ll_bank,ll_szbank;
    /**
     * iv_sfz to iv_sfz5 show the picked or prefilled photo of slots 1 to 5. iv_next is the arrow
     * beside the card number, hidden whenever that field is locked.
     */
    private ImageView iv_sfz,iv_next,iv_sfz2,iv_sfz3,iv_sfz4,iv_sfz5;

    /**
     * Bank name returned by the bank picker (998) or the card-change screen (551). commiteAdd
     * sends it as bankName, and it stays null if neither screen has returned a name.
     */
    private String yinhang;
    /**
     * Fundraising record id from the ZCID argument, sent with the stage-4 save and passed on to
     * the success screen.
     */
    private String zhongchouid;
    /**
     * Prior record from the DATA argument. When it is non-null, the name and ID are prefilled and
     * the card number field is locked.
     */
    private Details.DataBean dataBean;
    /**
     * Set to 998 or 551 just before the matching startActivityForResult. onActivityResult reads
     * its own parameter of the same name, not this field.
     */
    private int requestCode ;
    /**
     * Request codes given to PhotoPicker for slots 1 to 5. They must equal the literal case labels
     * 1 to 5 in onActivityResult and must stay distinct from 998 and 551.
     */
    private int IDCARD=1,ZHENDUAN=2,SHOUFEI=3,BINGLI=4,JIANCHA=5;
    /**
     * A slot stays null until it has a usable value: either a prefilled payee path or the data
     * string from a successful upload. A new pick resets the slot to null until its upload
     * succeeds, and validation treats null in slots 1 to 4 as missing.
     */
    private String data1,data2,data3,data4,data5;//照片的路径

    /**
     * Arguments are read before initView because initView branches on dataBean. Without arguments,
     * both fields stay null and the form falls back to loading the saved card list.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View v=inflater.inflate(R.layout.fragment_immediatefamily,container,false);
        Bundle bundle=getArguments();
        if(bundle!=null){
            zhongchouid=bundle.getString("ZCID");
            dataBean=(Details.DataBean)bundle.getSerializable("DATA");
        }
        initView(v);
        return v;
    }

    /**
     * Binds the views and registers this fragment as the click handler for the pick, preview, bank
     * and next controls. It then chooses the prefill source: dataBean's payee when present,
     * otherwise the server card list via commiteyhklb. The relationship fields and slot 1 are
     * looked up inside the relationship and layout_relation sub-views, which scopes those id
     * lookups to those views.
     */
    private void initView(View v){
        View relationship=v.findViewById(R.id.relationship);
        et_name=(EditText)relationship.findViewById(R.id.et_name);
        et_id_number=(EditText)relationship.findViewById(R.id.et_id_number);
        et_cellphone=(EditText)relationship.findViewById(R.id.et_cellphone);
        ll_khyh=(LinearLayout)relationship.findViewById(R.id.ll_khyh);
        ll_khyh.setOnClickListener(this);
        tv_bank=(TextView)relationship.findViewById(R.id.tv_bank);
        et_bankcard=(EditText)relationship.findViewById(R.id.et_bankcard);
        LinearLayout ll_yhzh=(LinearLayout)relationship.findViewById(R.id.ll_yhzh);
        et_yhzh=(EditText)relationship.findViewById(R.id.et_yhzh);
        LinearLayout ll_szsf=(LinearLayout)relationship.findViewById(R.id.ll_szsf);
        et_szsf=(EditText)relationship.findViewById(R.id.et_szsf);
        View layout_relation=v.findViewById(R.id.layout_relation);
        iv_sfz=(ImageView)layout_relation.findViewById(R.id.iv_hzsfz);
        ImageView iv_sfz_tmd=(ImageView)layout_relation.findViewById(R.id.iv_hzsfz_tmd);
        // An alpha of 180 out of 255 (about 71 percent opaque) gives the slot's overlay image a
        // translucent grey background. All five slots use the same colour.
        iv_sfz_tmd.setBackgroundColor(Color.argb(180,183,180,180));
        ll_yltp1=(LinearLayout)layout_relation.findViewById(R.id.ll_yltp);
        // Hidden until this slot gets a photo from prefill or a pick. Slots 2 to 5 below repeat
        // the same setup with their own views.
        ll_yltp1.setVisibility(View.GONE);
        ll_yltp1.setOnClickListener(this);
        ll_xj1=(LinearLayout)layout_relation.findViewById(R.id.ll_xj);
        ll_xj1.setOnClickListener(this);
        tv_sfz_sctp1=(TextView)layout_relation.findViewById(R.id.tv_sfz_sctp);
        // Slots 2 to 5 are looked up on the root view rather than inside a sub-view.
        iv_sfz2=(ImageView)v.findViewById(R.id.iv_jhzz);
        ImageView iv_sfz_tmd2=(ImageView)v.findViewById(R.id.iv_tmd1);
        iv_sfz_tmd2.setBackgroundColor(Color.argb(180,183,180,180));
        ll_yltp2=(LinearLayout)v.findViewById(R.id.ll_yltp1);
        ll_yltp2.setVisibility(View.GONE);
        ll_yltp2.setOnClickListener(this);
        ll_xj2=(LinearLayout)v.findViewById(R.id.ll_sctp1);
        ll_xj2.setOnClickListener(this);
        tv_sfz_sctp2=(TextView)v.findViewById(R.id.tv_sctp1);
        iv_sfz3=(ImageView)v.findViewById(R.id.iv_hzsfz_gry);
        ImageView iv_sfz_tmd3=(ImageView)v.findViewById(R.id.iv_tmd2);
        iv_sfz_tmd3.setBackgroundColor(Color.argb(180,183,180,180));
        ll_yltp3=(LinearLayout)v.findViewById(R.id.ll_yltp2);
        ll_yltp3.setVisibility(View.GONE);
        ll_yltp3.setOnClickListener(this);
        ll_xj3=(LinearLayout)v.findViewById(R.id.ll_sczp2);
        ll_xj3.setOnClickListener(this);
        tv_sfz_sctp3=(TextView)v.findViewById(R.id.tv_sctp2);
        iv_sfz4=(ImageView)v.findViewById(R.id.iv_hzsfz3);
        ImageView iv_sfz_tmd4=(ImageView)v.findViewById(R.id.iv_tmd3);
        iv_sfz_tmd4.setBackgroundColor(Color.argb(180,183,180,180));
        ll_yltp4=(LinearLayout)v.findViewById(R.id.ll_yltp3);
        ll_yltp4.setVisibility(View.GONE);
        ll_yltp4.setOnClickListener(this);
        ll_xj4=(LinearLayout)v.findViewById(R.id.ll_sczp3);
        ll_xj4.setOnClickListener(this);
        tv_sfz_sctp4=(TextView)v.findViewById(R.id.tv_sctp3);
        iv_sfz5=(ImageView)v.findViewById(R.id.iv_hzsfz4);
        ImageView iv_sfz_tmd5=(ImageView)v.findViewById(R.id.iv_tmd4);
        iv_sfz_tmd5.setBackgroundColor(Color.argb(180,183,180,180));
        ll_yltp5=(LinearLayout)v.findViewById(R.id.ll_yltp4);
        ll_yltp5.setVisibility(View.GONE);
        ll_yltp5.setOnClickListener(this);
        ll_xj5=(LinearLayout)v.findViewById(R.id.ll_sczp4);
        ll_xj5.setOnClickListener(this);
        tv_sfz_sctp5=(TextView)v.findViewById(R.id.tv_sctp4);

        ll_bank=(LinearLayout)relationship.findViewById(R.id.ll_bank);
        ll_szbank=(LinearLayout)relationship.findViewById(R.id.ll_szbank);
        iv_next=(ImageView)relationship.findViewById(R.id.iv_next);

        // The only path to submission; its checks and requests run in onClick.
        Button bt_next=(Button)v.findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        //有值就展现数据
        if(dataBean!=null){
            // With prior data, the card number becomes read-only and its arrow is hidden. After
            // that, only the card-change screen bound to ll_szbank can replace the number.
            iv_next.setVisibility(View.GONE);
            et_bankcard.setClickable(false);
            et_bankcard.setFocusable(false);
            // Name and ID come from the record itself, while phone, bank, branch, province and
            // photos come from its payee below.
            et_name.setText(dataBean.getPAYEE_NAME());
            et_id_number.setText(dataBean.getCERTIFICATE_NUMBER());
            //初次设置和修改设置存在判断
            if(dataBean.getPayee()!=null){
                // Kept in a field so the preview clicks can fall back to these paths when no photo
                // was picked in this session.
                payee=dataBean.getPayee();
                // Each payee value is applied only when non-empty; otherwise the view keeps
                // whatever text it already has.
                if(!TextUtils.isEmpty(payee.getUSER_PHONE())){
                    et_cellphone.setText(payee.getUSER_PHONE());
                }
                if(!TextUtils.isEmpty(payee.getBANK_NAME())){
                    tv_bank.setText(payee.getBANK_NAME());
                }
                if(!TextUtils.isEmpty(payee.getBANK_CARD_NUMBER())){
                    et_bankcard.setText(payee.getBANK_CARD_NUMBER());
                }
                if(!TextUtils.isEmpty(payee.getKHSF())){
                    et_szsf.setText(payee.getKHSF());
                }
                if(!TextUtils.isEmpty(payee.getKHZH())){
                    et_yhzh.setText(payee.getKHZH());
                }
                if(!TextUtils.isEmpty(payee.getSKRSCSFZZP_PATH())){
                    // A prefilled path counts as already uploaded. The slot takes the path
                    // directly, so validation passes without a new pick, and commiteBH4 resends
                    // the same value.
                    data1=payee.getSKRSCSFZZP_PATH();
                    Glide.with(getActivity()).load(payee.getSKRSCSFZZP_PATH()).into(iv_sfz);
                    ll_yltp1.setVisibility(View.VISIBLE);
                    tv_sfz_sctp1.setText("重新上传");
                }
                if(!TextUtils.isEmpty(payee.getHZHKBSY_PATH())){
                    data2=payee.getHZHKBSY_PATH();
                    Glide.with(getActivity()).load(payee.getHZHKBSY_PATH()).into(iv_sfz2);
                    ll_yltp2.setVisibility(View.VISIBLE);
                    tv_sfz_sctp2.setText("重新上传");
                }
                if(!TextUtils.isEmpty(payee.getHZHKBGRY_PATH())){
                    data3=payee.getHZHKBGRY_PATH();
                    Glide.with(getActivity()).load(payee.getHZHKBGRY_PATH()).into(iv_sfz3);
                    ll_yltp3.setVisibility(View.VISIBLE);
                    tv_sfz_sctp3.setText("重新上传");
                }
                if(!TextUtils.isEmpty(payee.getSKRHKBGRY_PATH())){
                    data4=payee.getSKRHKBGRY_PATH();
                    Glide.with(getActivity()).load(payee.getSKRHKBGRY_PATH()).into(iv_sfz4);
                    ll_yltp4.setVisibility(View.VISIBLE);
                    tv_sfz_sctp4.setText("重新上传");
                }
                if(!TextUtils.isEmpty(payee.getQTGXZM_PATH())){
                    data5=payee.getQTGXZM_PATH();
                    Glide.with(getActivity()).load(payee.getQTGXZM_PATH()).into(iv_sfz5);
                    ll_yltp5.setVisibility(View.VISIBLE);
                    tv_sfz_sctp5.setText("重新上传");
                }
                // In this branch, the card-change screen is available right away; its result comes
                // back as case 551 of onActivityResult.
                ll_szbank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCode=551;
                        Intent intent=new Intent(getActivity(), XGBankCardActivity.class);
                        intent.putExtra("FALG",551);
                        startActivityForResult(intent,requestCode);
                    }
                });
            }else {
                //直接判断
                commiteyhklb();
            }
        }else {
            //直接判断
            commiteyhklb();
        }

    }
    /**
     * Dispatches on the clicked view's id. For the next button, checks run in order and stop at
     * the first failure: required fields and uploads, phone format, ID format, then card number
     * format. Pick buttons request permission code 4 through the grant that owns their slot, and
     * preview rows open PhotoViewD with this session's pick or the prefilled payee path.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bt_next:
                // isimmediatefamily shows its own toast when it fails, so this branch has no else.
                if(isimmediatefamily()){
                    if(PhoneNumber.checkPhoneNumber1(et_cellphone.getText().toString())){
                        if(PhoneNumber.isIDCard(et_id_number.getText().toString())){
                            // The card number is trimmed before the format check, matching the
                            // trimmed value that is sent.
                            if(BankCardUtils.isBankCard(et_bankcard.getText().toString().trim())){
                                // The stage-4 save is sent first. Its reply arrives
                                // asynchronously, so the card-save decision below does not wait
                                // for it.
                                commiteBH4();
                                // yhkxx is set only by commiteyhklb's response. commiteAdd
                                // therefore runs only when that list was fetched and its data is
                                // null or empty; a non-empty list, or a list never fetched, skips
                                // it.
                                if(yhkxx!=null){
                                    if(yhkxx.getData()!=null&&yhkxx.getData().size()>0){
                                    }else {
                                        commiteAdd();
                                    }
                                }
                            }else {
                                Toast.makeText(getActivity(),"你输入的银行卡号不正确",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getActivity(),"您输入的身份证不正确",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(getActivity(),"您输入的手机号不正确",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Pick buttons map to slots as follows: ll_xj to slot 1, ll_sctp1 to slot 2, ll_sczp2
            // to slot 3, ll_sczp3 to slot 4 and ll_sczp4 to slot 5. Code 4 is the permission
            // request code that each grant accepts.
            case R.id.ll_sctp1:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant2);
                break;
            case R.id.ll_sczp2:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant3);
                break;
            case R.id.ll_sczp3:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant4);
                break;
            case R.id.ll_sczp4:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant5);
                break;
            case R.id.ll_xj:
                PermissionUtils.requestPermission(getActivity(), 4, mPermissionGrant);
                break;
            // Opens the bank picker. The chosen name comes back in case 998 under the yinhang
            // extra.
            case R.id.ll_khyh:
                requestCode=998;
                Intent intent=new Intent(getActivity(), Bank1Activity.class);
                intent.putExtra("FALG",998);
                startActivityForResult(intent,requestCode);
                break;
            // Preview for slot 1: a photo picked in this session takes priority, otherwise the
            // prefilled payee path is shown if non-empty. The return skips the lines below, which
            // read the picked list.
            case R.id.ll_yltp:
                if(selectedPhotos==null){
                    if(!TextUtils.isEmpty(payee.getSKRSCSFZZP_PATH())){
                        Intent intent3=new Intent(getActivity(), PhotoViewD.class);
                        intent3.putExtra("photo",payee.getSKRSCSFZZP_PATH());
                        startActivity(intent3);
                    }
                    return;
                }
                Intent intent1=new Intent(getActivity(), PhotoViewD.class);
                intent1.putExtra("photo",selectedPhotos.get(0));
                startActivity(intent1);
                break;
            // Same rule for slot 2, using selectedPhotos2 and the payee's HZHKBSY path.
            case R.id.ll_yltp1:
                if(selectedPhotos2==null){
                    if(!TextUtils.isEmpty(payee.getHZHKBSY_PATH())){
                        Intent intent3=new Intent(getActivity(), PhotoViewD.class);
                        intent3.putExtra("photo",payee.getHZHKBSY_PATH());
                        startActivity(intent3);
                    }
                    return;
                }
                Intent intent2=new Intent(getActivity(), PhotoViewD.class);
                intent2.putExtra("photo",selectedPhotos2.get(0));
                startActivity(intent2);
                break;
            // Same rule for slot 3, using selectedPhotos3 and the payee's HZHKBGRY path.
            case R.id.ll_yltp2:
                if(selectedPhotos3==null){
                    if(!TextUtils.isEmpty(payee.getHZHKBGRY_PATH())){
                        Intent intent3=new Intent(getActivity(), PhotoViewD.class);
                        intent3.putExtra("photo",payee.getHZHKBGRY_PATH());
                        startActivity(intent3);
                    }
                    return;
                }
                Intent intent4=new Intent(getActivity(), PhotoViewD.class);
                intent4.putExtra("photo",selectedPhotos3.get(0));
                startActivity(intent4);
                break;
            // Same rule for slot 4, using selectedPhotos4 and the payee's SKRHKBGRY path.
            case R.id.ll_yltp3:
                if(selectedPhotos4==null){
                    if(!TextUtils.isEmpty(payee.getSKRHKBGRY_PATH())){
                        Intent intent3=new Intent(getActivity(), PhotoViewD.class);
                        intent3.putExtra("photo",payee.getSKRHKBGRY_PATH());
                        startActivity(intent3);
                    }
                    return;
                }
                Intent intent5=new Intent(getActivity(),PhotoViewD.class);
                intent5.putExtra("photo",selectedPhotos4.get(0));
                startActivity(intent5);
                break;
            // Same rule for slot 5, using selectedPhotos5 and the payee's QTGXZM path.
            case R.id.ll_yltp4:
                if(selectedPhotos5==null){
                    if(!TextUtils.isEmpty(payee.getQTGXZM_PATH())){
                        Intent intent3=new Intent(getActivity(), PhotoViewD.class);
                        intent3.putExtra("photo",payee.getQTGXZM_PATH());
                        startActivity(intent3);
                    }
                    return;
                }
                Intent intent6=new Intent(getActivity(),PhotoViewD.class);
                intent6.putExtra("photo",selectedPhotos5.get(0));
                startActivity(intent6);
                break;
            default:
                break;
        }
    }

    /**
     * Lists returned by PhotoPicker under SELECTED_PHOTOS for slots 1 to 5. Each is null until a
     * pick returns, and only index 0 is read because every picker is limited to one photo.
     */
    private ArrayList<String> selectedPhotos;
    private ArrayList<String> selectedPhotos2;
    private ArrayList<String> selectedPhotos3;
    private ArrayList<String> selectedPhotos4;
    private ArrayList<String> selectedPhotos5;
    /**
     * Handles the five photo picks by request codes 1 to 5 and the two bank screens by 998 and
     * 551. Photo cases act only on RESULT_OK with non-null data. Each shows the photo at once and
     * then uploads it, so the preview appears before the server confirms.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            case 1:
                if(resultCode==Activity.RESULT_OK&&data!=null){
                    //取出图片
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Cleared before uploading so validation reports the slot as missing until the
                    // response sets it. If the upload fails, the slot stays null while the preview
                    // still shows, and the user must pick again.
                    data1 = null;
                    Log.e("fjkl", selectedPhotos.size() + "");
                    Glide.with(getActivity()).load(selectedPhotos.get(0)).into(iv_sfz);
                    ll_yltp1.setVisibility(View.VISIBLE);
                    tv_sfz_sctp1.setText("重新上传");
                    // The multipart part uses the form field name file and the local path as its
                    // filename.
                    File file = new File(selectedPhotos.get(0));
                    // The progress dialog is dismissed in both callbacks, on success and on error
                    // alike.
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false,true);
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file,selectedPhotos.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // Dismissed before the activity check so the dialog closes
                                    // even if the fragment has been detached meanwhile.
                                    SuccinctProgress.dismiss();
                                    // getActivity returns null after a detach; returning here
                                    // avoids building a Toast without a context.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (response != null) {
                                        try {
                                            // The reply must contain both code and message
                                            // strings. A missing key throws JSONException, which
                                            // leads to the network-error toast with the slot still
                                            // null.
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // The server's data string, not the local path,
                                                    // becomes the slot value and is later sent as
                                                    // skrscsfzzp.
                                                    data1 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
                break;
            // Cases 2 to 5 repeat case 1 with their own list, image, label and data field. Cases 4
            // and 5 only swap the order of the progress call and the File creation, which changes
            // nothing.
            case 2:
                if(resultCode==Activity.RESULT_OK&&data!=null){
                    //取出图片
                    selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    data2 = null;
                    Log.e("fjkl", selectedPhotos2.size() + "");
                    Glide.with(getActivity()).load(selectedPhotos2.get(0)).into(iv_sfz2);
                    ll_yltp2.setVisibility(View.VISIBLE);
                    tv_sfz_sctp2.setText("重新上传");
                    File file = new File(selectedPhotos2.get(0));
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false,true);
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file,selectedPhotos2.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // Later sent as hzhkbsy in the stage-4 save.
                                                    data2 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
                break;
            case 3:
                if(resultCode==Activity.RESULT_OK&&data!=null){
                    //取出图片
                    selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    data3 = null;
                    Log.e("fjkl", selectedPhotos3.size() + "");
                    Glide.with(getActivity()).load(selectedPhotos3.get(0)).into(iv_sfz3);
                    ll_yltp3.setVisibility(View.VISIBLE);
                    tv_sfz_sctp3.setText("重新上传");
                    File file = new File(selectedPhotos3.get(0));
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false,true);
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file,selectedPhotos3.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // Later sent as hzhkbgry in the stage-4 save.
                                                    data3 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
                break;
            case 4:
                if(resultCode==Activity.RESULT_OK&&data!=null){
                    //取出图片
                    selectedPhotos4 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    data4 = null;
                    Log.e("fjkl", selectedPhotos4.size() + "");
                    Glide.with(getActivity()).load(selectedPhotos4.get(0)).into(iv_sfz4);
                    ll_yltp4.setVisibility(View.VISIBLE);
                    tv_sfz_sctp4.setText("重新上传");
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false,true);
                    File file = new File(selectedPhotos4.get(0));
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file,selectedPhotos4.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // Later sent as skrhkbgry in the stage-4 save.
                                                    data4 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
                break;
            case 5:
                if(resultCode==Activity.RESULT_OK&&data!=null){
                    //取出图片
                    selectedPhotos5 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Slot 5 is optional: validation never checks data5, and commiteBH4 sends an
                    // empty string when it is null or empty.
                    data5 = null;
                    Log.e("fjkl", selectedPhotos5.size() + "");
                    Glide.with(getActivity()).load(selectedPhotos5.get(0)).into(iv_sfz5);
                    ll_yltp5.setVisibility(View.VISIBLE);
                    tv_sfz_sctp5.setText("重新上传");
                    SuccinctProgress.showSuccinctProgress(getActivity(), "图片正在上传服务器,请稍后...", 3, false,true);
                    File file = new File(selectedPhotos5.get(0));
                    OkHttpUtils.post()
                            .url("https://www.app.example/FHADMINM/tools/updateFile.do")
                            .file("file", file,selectedPhotos5.get(0))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    SuccinctProgress.dismiss();
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (response != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String code = jsonObject.getString("code");
                                            String message = jsonObject.getString("message");
                                            if (!TextUtils.isEmpty(code)) {
                                                if (code.equals("200")) {
                                                    // Later sent as qtgxzm in the stage-4 save.
                                                    data5 = jsonObject.getString("data");
                                                } else {
                                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
                break;
            // Bank picker result. An empty or missing name leaves the current bank text unchanged.
            case 998:
                yinhang=data.getStringExtra("yinhang");
                if (!TextUtils.isEmpty(yinhang)) {
                    tv_bank.setText(yinhang);
                }
                break;
            // Card-change result. The name and the card number are applied separately, each only
            // when non-empty, and a new card number locks the field the same way the prefill does.
            case 551:
                final String yhkname=data.getStringExtra("yinhangname");
                final String yhkkh=data.getStringExtra("yinhangcard");
                if(!TextUtils.isEmpty(yhkname)){
                    yinhang=yhkname;
                    tv_bank.setText(yinhang);
                }
                if(!TextUtils.isEmpty(yhkkh)){
                    et_bankcard.setText(yhkkh);
                    et_bankcard.setClickable(false);
                    et_bankcard.setFocusable(false);
                    iv_next.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Runs once permission request 4 (or 7) is granted and opens a one-photo picker with the
     * camera and GIFs enabled and preview disabled. Passing this fragment sends the result back to
     * this fragment's onActivityResult with IDCARD, code 1. The four grants below differ only in
     * the request code they pass, 2 to 5.
     */
    private PermissionGrant mPermissionGrant = new PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Any other request code is ignored, and no picker opens.
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), BHImmediatefamilyFragment.this, IDCARD);
                    break;
            }
        }
    };
    /**
     * Slot 2: the pick returns as case 2 and fills selectedPhotos2, iv_sfz2 and data2.
     */
    private PermissionGrant mPermissionGrant2 = new PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), BHImmediatefamilyFragment.this, ZHENDUAN);
                    break;
            }
        }
    };
    /**
     * Slot 3: the pick returns as case 3 and fills selectedPhotos3, iv_sfz3 and data3.
     */
    private PermissionGrant mPermissionGrant3 = new PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), BHImmediatefamilyFragment.this, SHOUFEI);
                    break;
            }
        }
    };
    /**
     * Slot 4: the pick returns as case 4 and fills selectedPhotos4, iv_sfz4 and data4.
     */
    private PermissionGrant mPermissionGrant4 = new PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), BHImmediatefamilyFragment.this, BINGLI);
                    break;
            }
        }
    };
    /**
     * Slot 5: the pick returns as case 5 and fills selectedPhotos5, iv_sfz5 and data5.
     */
    private PermissionGrant mPermissionGrant5 = new PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(getActivity(), BHImmediatefamilyFragment.this, JIANCHA);
                    break;
            }
        }
    };

    /**
     * Checks required input in a fixed order and stops at the first gap with a toast naming it:
     * name, ID, phone, bank, card number, branch, province, then photo slots 1 to 4. Text fields
     * are trimmed, so input made only of spaces counts as empty; the bank label is checked
     * untrimmed. Example: all text filled but slot 2 still uploading leaves data2 null, so the
     * method returns false with the slot-2 toast.
     */
    private boolean isimmediatefamily(){
        if(TextUtils.isEmpty(et_name.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入真实姓名",Toast.LENGTH_SHORT).show();
            return  false;
        }else if(TextUtils.isEmpty(et_id_number.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入身份证号",Toast.LENGTH_SHORT).show();
            return  false;
        }else if(TextUtils.isEmpty(et_cellphone.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入手机号",Toast.LENGTH_SHORT).show();
            return  false;
        }else if(TextUtils.isEmpty(tv_bank.getText())){
            Toast.makeText(getActivity(),"请选择开户银行",Toast.LENGTH_SHORT).show();
            return  false;
        }else if(TextUtils.isEmpty(et_bankcard.getText().toString().trim())){
            Toast.makeText(getActivity(),"没有输入银行卡号",Toast.LENGTH_SHORT).show();
            return  false;
        }else if(TextUtils.isEmpty(et_yhzh.getText().toString().trim())){
            Toast.makeText(getActivity(),"您还没有输入银行支行",Toast.LENGTH_SHORT).show();
            return  false;
        }else if(TextUtils.isEmpty(et_szsf.getText().toString().trim())){
            Toast.makeText(getActivity(),"您还没有输入所在省份",Toast.LENGTH_SHORT).show();
            return false;
        }else if(data1==null){
            Toast.makeText(getActivity(),"请上传身份证照片",Toast.LENGTH_SHORT).show();
            return false;
        }else if(data2==null){
            Toast.makeText(getActivity(),"请上传患者户口本首页",Toast.LENGTH_SHORT).show();
            return false;
        }else if(data3==null){
            Toast.makeText(getActivity(),"请上传患者户口本个人页",Toast.LENGTH_SHORT).show();
            return false;
        }else if(data4==null){
            Toast.makeText(getActivity(),"请上传收款人户口本个人页",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //获取银行卡列表
    private Details.DataBean.PayeeBean payee;
    /**
     * Card list parsed by commiteyhklb. It stays null if that call is never made, fails, or cannot
     * be parsed, and onClick relies on this to skip commiteAdd.
     */
    private BankCardXX yhkxx;
    /**
     * Posts the stored USER_ID to fetch the user's saved cards. With code 200 and at least one
     * card, the first card fills the bank and number, the bank picker and card field are locked,
     * and ll_szbank is bound to the card-change screen. An empty list leaves the form editable,
     * and a non-200 code shows the server message.
     */
    private void commiteyhklb() {
        // Defaults to an empty string when no USER_ID is stored, and the request is still sent.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://www.app.example/FHADMINM/api/zhongchou/getUserBankList")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Without an activity there is nothing to show, and no field is updated.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("银行卡列表", response);
                            // Assigned before the code check, so even a non-200 reply makes yhkxx
                            // non-null. onClick then calls commiteAdd if that reply's data list is
                            // null or empty.
                            yhkxx=JsonUtil.parseJsonToBean(response,BankCardXX.class);
                            if(yhkxx!=null){
                                if(yhkxx.getCode().equals("200")){
                                    if(yhkxx.getData()!=null&&yhkxx.getData().size()>0){
                                        //银行卡列表有数据
                                        ll_khyh.setClickable(false);
                                        et_bankcard.setClickable(false);
                                        iv_next.setVisibility(View.GONE);
                                        et_bankcard.setFocusable(false);
                                        tv_bank.setText(yhkxx.getData().get(0).getBANK());
                                        et_bankcard.setText(yhkxx.getData().get(0).getBANK_CARD());
                                        ll_szbank.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                requestCode=551;
                                                Intent intent=new Intent(getActivity(),XGBankCardActivity.class);
                                                intent.putExtra("FALG",551);
                                                startActivityForResult(intent,requestCode);
                                            }
                                        });
                                    }
                                }else {
                                    Toast.makeText(getActivity(),yhkxx.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }
    //添加银行卡
    private void commiteAdd() {
        // Saves the typed card as a new card: oldBankCard is sent empty, bankName comes from
        // yinhang, and KAIHUHANG is the branch field alone, without the province. Either result
        // code shows the server message and changes nothing else.
        String user_id = (String) SPUtils.get(getActivity(), "USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("bankCard", et_bankcard.getText().toString().trim());
        map.put("bankName", yinhang);
        map.put("oldBankCard", "");
        map.put("KAIHUHANG",et_yhzh.getText().toString().trim());
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://www.app.example/FHADMINM/api/zhongchou/saveOrUpdateUserBank")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (response != null) {
                            Log.e("添加银行卡",response);
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                String code=jsonObject.getString("code");
                                String message=jsonObject.getString("message");
                                if(code.equals("200")){
                                    Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * 驳回修改第四步保存
     */
    private void commiteBH4() {
        // Slot 5 becomes an empty string when absent; slots 1 to 4 were already checked non-null
        // by validation.
        if(TextUtils.isEmpty(data5)){
            data5="";
        }
        // The stored TOKEN, empty when absent, is passed through TokenZM.getToken before being
        // sent.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        Map<String, String> map = new HashMap<>();
        // Stage 4 together with payee_type 2 identifies this as the immediate-family payee step of
        // the modification.
        map.put("stage", "4");
        map.put("zhongchou_id", zhongchouid);
        map.put("token", TokenZM.getToken(token));
        //直系
        map.put("payee_type", "2");
        map.put("skr_name", et_name.getText().toString().trim());
        map.put("skr_idcard", et_id_number.getText().toString().trim());
        map.put("skr_phone", et_cellphone.getText().toString().trim());
        // The bank name is read from the label rather than yinhang, so a prefilled or list-filled
        // bank is sent even when yinhang is null.
        map.put("bank_name", tv_bank.getText().toString().trim());
        map.put("bank_card_number", et_bankcard.getText().toString().trim());
        // Branch and province are joined with a hyphen; for example, branch Central and province
        // Hubei give Central-Hubei.
        map.put("khzh",et_yhzh.getText().toString().trim()+"-"+et_szsf.getText().toString().trim());
        map.put("skrscsfzzp", data1);
        map.put("hzhkbsy", data2);
        map.put("hzhkbgry", data3);
        map.put("skrhkbgry", data4);
        map.put("qtgxzm", data5);
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://www.app.example/FHADMINM/api/zhongchou/rejectModifyTemporary.do")
                .params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        // A null reply does nothing; the form stays open for another tap.
                        if (response != null) {
                            Log.e("驳回修改4", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(code)) {
                                    // On success, shows the message, opens ProjectSuccessActivity
                                    // with the record id and finishes the host activity, which
                                    // ends the flow. Any other non-empty code only shows the
                                    // message and leaves the form for another attempt.
                                    if (code.equals("200")) {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(getActivity(), ProjectSuccessActivity.class);
                                        intent.putExtra("zhongchouId", zhongchouid);
                                        startActivity(intent);
                                        // Safe to call here because the activity was checked
                                        // non-null at the top of this callback.
                                        getActivity().finish();
                                    } else {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // An empty code is treated as no data, with the form left as
                                    // it was.
                                    Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
