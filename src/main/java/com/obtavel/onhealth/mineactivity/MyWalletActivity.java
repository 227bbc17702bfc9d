/*
 * Shows the signed-in user's wallet: avatar, nickname, balance and a list of wallet entries, all
 * filled from one POST that setView starts through commitewdqb. The parsed reply is kept in
 * myWalletBean, and onClick reads it to decide whether a withdrawal screen may open. While that
 * field is null, has no data, or holds a balance not above zero, both withdrawal rows show a
 * zero-balance toast instead. The two customer-service controls open the Udesk chat, and the
 * bank-card row opens card management.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.udesk.UdeskSDKManager;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.activity.XGBankCardActivity;
import com.obtavel.onhealth.adapter.MyWalletMXRVAdapter;
import com.obtavel.onhealth.bean.wd.MyWalletBean;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

//我的钱包
public class MyWalletActivity extends BasemeActivity {
    /**
     * Last parsed wallet reply. It is assigned before the "200" check, so onClick's balance guard
     * also sees replies with other codes.
     */
    private MyWalletBean myWalletBean;
    private TextView tv_name;
    private TextView tv_pirce;
    private ImageView iv_photo;
    private RecyclerView rv_item;
    /**
     * Wallet entries from the last successful reply. They are handed to MyWalletMXRVAdapter only
     * when the list is non-empty.
     */
    private List<MyWalletBean.DataBean.WALLETLISTBean> walletlist;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mywallet);
    }

    @Override
    protected void setView() {
        // The header's rl_wd area is wired to this activity's onClick, where it shares the
        // customer-service branch with ll_kf.
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title=head.findViewById(R.id.tv_title);
        TextView tv_baoqian=head.findViewById(R.id.tv_baoqian);
        RelativeLayout rl_wd=head.findViewById(R.id.rl_wd);
        tv_title.setText("我的钱包");
        tv_baoqian.setText("客服");
        rl_wd.setOnClickListener(this);
        iv_photo=fvbi(R.id.iv_photo);
        tv_name=fvbi(R.id.tv_name);
        tv_pirce=fvbi(R.id.tv_pirce);
        LinearLayout ll_kf=fvbi(R.id.ll_kf);
        LinearLayout ll_zfb=fvbi(R.id.ll_zfb);
        LinearLayout ll_yhk=fvbi(R.id.ll_yhk);
        LinearLayout ll_yhkgl=fvbi(R.id.ll_yhkgl);
        rv_item=fvbi(R.id.rv_item);
        rv_item.setLayoutManager(new FullyLinearLayoutManager(this));
        ll_zfb.setOnClickListener(this);
        ll_kf.setOnClickListener(this);
        ll_yhk.setOnClickListener(this);
        ll_yhkgl.setOnClickListener(this);

        // The wallet request starts here rather than in setData, which is left empty, so the
        // screen loads its data once, while its views are being bound.
        commitewdqb();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // rl_wd falls through to the ll_kf case, so the header action and the service row both
            // open the same Udesk chat.
            case R.id.rl_wd:
            case R.id.ll_kf:
                //客服
                UdeskSDKManager.getInstance().entryChat(MyWalletActivity.this);
                break;
            case R.id.ll_zfb:
                //提现支付宝
                if(myWalletBean!=null&&myWalletBean.getData()!=null&&myWalletBean.getData().getMONEY()>0){
                    Bundle bundle=new Bundle();
                    bundle.putString("PIRCE",""+myWalletBean.getData().getMONEY());
                    toClass(this,CashWithdrawalActivity.class,bundle);
                }else {
                    Toast.makeText(MyWalletActivity.this, "您的钱包金额为0", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_yhk:

                if(myWalletBean!=null&&myWalletBean.getData()!=null&&myWalletBean.getData().getMONEY()>0){
                    //提现银行卡
                    Bundle bundle=new Bundle();
                    bundle.putString("PIRCE",""+myWalletBean.getData().getMONEY());
                    // The "TAG" value "银行卡" is what sets this withdrawal apart from the Alipay
                    // one, which passes only "PIRCE".
                    bundle.putString("TAG","银行卡");
                    toClass(this,CashWithdrawalActivity.class,bundle);
                }else {
                    Toast.makeText(MyWalletActivity.this, "您的钱包金额为0", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_yhkgl:
                //银行卡管理
                Intent intent=new Intent(MyWalletActivity.this,XGBankCardActivity.class);
                // The "wdsr" tag is the only extra XGBankCardActivity receives from this screen.
                intent.putExtra("TAG","wdsr");
                startActivity(intent);
                break;
        }
    }
    /**
     * Reads the stored "TOKEN" preference, defaulting to an empty string, and passes it through
     * TokenZM.getToken as the only request parameter. The callback then fills the header views and
     * the entry list.
     */
    private void commitewdqb() {
        String stoken = (String) SPUtils.get(this, "TOKEN", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(stoken));
        OkHttpUtils
                .post()
                .url("https://www.app.example/FHADMINM/api/myWallet/list")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown, and all views keep their
                        // layout defaults.
                        Toast.makeText(MyWalletActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response!= null) {
                            Log.e("我的钱包信息", response);
                            // The code is compared as the string "200". Any other code leaves the
                            // views unchanged and shows no message.
                            myWalletBean = JsonUtil.parseJsonToBean(response, MyWalletBean.class);
                            if(myWalletBean.getCode().equals("200")){
                                //头像
                                if(!TextUtils.isEmpty(myWalletBean.getData().getUSER_PHOTO())){
                                    Glide
                                            .with(MyWalletActivity.this)
                                            .load(myWalletBean.getData().getUSER_PHOTO())
                                            .bitmapTransform(new CropCircleTransformation(MyWalletActivity.this))
                                            .crossFade(1000)
                                            .into(iv_photo);
                                }
                                if(!TextUtils.isEmpty(myWalletBean.getData().getUSER_NICKNAME())){

                                    tv_name.setText(myWalletBean.getData().getUSER_NICKNAME());
                                }else {
                                    // An empty or null nickname shows "未设置" instead of leaving the
                                    // previous text.
                                    tv_name.setText("未设置");
                                }

                                // The balance is shown with a "￥" prefix and the raw string form
                                // of MONEY, so 12 becomes "￥12".
                                tv_pirce.setText("￥"+myWalletBean.getData().getMONEY());
                                walletlist = myWalletBean.getData().getWALLETLIST();

                                // With a null or empty list no adapter is set, so the RecyclerView
                                // stays blank.
                                if(walletlist!=null&&walletlist.size()>0){
                                    MyWalletMXRVAdapter adapter=new MyWalletMXRVAdapter(MyWalletActivity.this,walletlist);
                                    rv_item.setAdapter(adapter);
                                }

                            }

                        }
                    }
                });
    }
}
