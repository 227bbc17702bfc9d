/*
 * Lists the bank cards of the user whose id is saved under USER_ID, and behaves in one of three
 * ways depending on two intent extras. A nonzero FALG turns the screen into a picker: tapping a
 * card returns its bank and card number through setResult, and leaving by back returns the same
 * code with an empty intent. A non-empty TAG turns on management mode, with a LoadingLayout
 * status, a header "添加" button, and taps that open AddBankCardActivity prefilled with the card.
 * Without either extra, a tap just closes the screen. The list is requested in setView and again
 * in onRestart, so coming back from AddBankCardActivity refreshes it.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.XGBankCardListRVAdapter;
import com.obtavel.onhealth.bean.BankCardXX;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.Util;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;
import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 修改银行卡
 */
public class XGBankCardActivity extends BasemeActivity {

    private RecyclerView rv;
    /**
     * Taken from the FALG extra; 0 means no result is returned. For example, FALG=5 makes a card
     * tap call setResult(5, intent) carrying yinhangname and yinhangcard.
     */
    private int resultCode;
    /**
     * loading is only assigned when tag is non-empty, which is why every use of loading sits
     * behind the same TextUtils.isEmpty(tag) check.
     */
    private String tag;
    private LoadingLayout loading;
    /**
     * Kept as a field so the item click listener can look up the tapped position after the
     * response has been handled.
     */
    private List<BankCardXX.DataBean> yhkxxData;

    /**
     * 描述：设置界面layout
     *
     * @param savedInstanceState
     */
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xgbankcard);
        // Defaults to 0 when the extra is absent, which selects the non-picker behaviour.
        resultCode=getIntent().getIntExtra("FALG",0);
        tag=getIntent().getStringExtra("TAG");
    }

    /**
     * 描述：初始化控件并设置监听器
     */
    @Override
    protected void setView() {
        View head= fvbi(R.id.head);
        RelativeLayout rl_back = head.findViewById(R.id.rl_back);
        RelativeLayout rl_shard = head.findViewById(R.id.rl_shard);
        TextView tv_title = head.findViewById(R.id.tv_title);
        TextView tv_jb = head.findViewById(R.id.tv_jb);
        tv_title.setText("我的银行卡");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In picker mode, leaving through the header back button still reports resultCode,
                // but with no card data.
                if(resultCode==0){
                    finish();
                }else{
                    Intent mIntent=new Intent();
                    setResult(resultCode,mIntent);
                    finish();
                }

            }
        });

        rv = fvbi(R.id.rv);
        rv.setLayoutManager(new FullyLinearLayoutManager(this));
        LinearLayout ll_tjyhk = fvbi(R.id.ll_tjyhk);
        ll_tjyhk.setOnClickListener(this);
        // In management mode the in-list add row is hidden and the header "添加" button replaces it;
        // both open AddBankCardActivity.
        if (!TextUtils.isEmpty(tag)) {
            loading = (LoadingLayout) fvbi(R.id.loading);
            ll_tjyhk.setVisibility(View.GONE);
            rl_shard.setVisibility(View.VISIBLE);
            tv_jb.setText("添加");
            rl_shard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toClass(XGBankCardActivity.this, AddBankCardActivity.class);
                }
            });
            loading.setEmptyText("暂无数据")
                    .setEmptyImage(R.mipmap.no_data)
                    .setErrorText("")
                    .setNoNetworkText("")
                    .setNoNetworkImage(R.mipmap.no_net)
                    .setErrorImage(R.mipmap.define_error)
                    .setErrorTextSize(16)
                    .setReloadButtonText("点我重新加载哦");
            loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // Reload shows the loading state first, then repeats the same request.
                    loading.setStatus(LoadingLayout.Loading);
                    commiteyhklb();
                 }
            });
            loading.setStatus(LoadingLayout.Loading);

        }
        // The request runs in every mode; only the status handling depends on tag.
        commiteyhklb();

    }

    private void commiteyhklb() {
        // Sends an empty user_id when none has been saved.
        String user_id = (String) SPUtils.get(XGBankCardActivity.this, "USER_ID", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        PostFormBuilder builder = OkHttpUtils.post().url("https://api.service.example/FHADMINM/api/zhongchou/getUserBankList");
        builder.params(map);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(XGBankCardActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                if (!TextUtils.isEmpty(tag)) {
                    // Failures are split into Error when a network is reported available, and
                    // No_Network otherwise.
                    if (Util.isNetworkAvalible(XGBankCardActivity.this)) {
                        loading.setStatus(LoadingLayout.Error);
                    } else {
                        loading.setStatus(LoadingLayout.No_Network);
                    }
                }
            }

            @Override
            public void onResponse(String s, int i) {
                if (s != null) {
                    Log.e("银行卡列表", s);
                    final BankCardXX yhkxx = JsonUtil.parseJsonToBean(s, BankCardXX.class);
                    if (yhkxx != null) {
                        // The constant-first equals also handles a null code, which falls through
                        // to the error branch.
                        if ("200".equals(yhkxx.getCode())) {
                            yhkxxData = yhkxx.getData();
                            // An empty or null list shows Empty but keeps any adapter set by an
                            // earlier response, so old rows can remain visible.
                            if (yhkxxData != null && yhkxxData.size() > 0) {
                                final XGBankCardListRVAdapter adapter = new XGBankCardListRVAdapter(XGBankCardActivity.this, yhkxxData);
                                rv.setAdapter(adapter);
                                adapter.setOnClickListener(new XGBankCardListRVAdapter.OnItemClickListener() {
                                    @Override
                                    public void ItemClickListener(View view, int position) {
                                        // Three cases follow. With resultCode 0 and a tag, the
                                        // card is opened for editing with bank, bankcard and khh.
                                        // With resultCode 0 and no tag, the screen just closes.
                                        // With a nonzero resultCode, the card is returned to the
                                        // caller.
                                        if(resultCode==0){
                                            if (!TextUtils.isEmpty(tag)) {
                                               Intent intent = new Intent(XGBankCardActivity.this,AddBankCardActivity.class);
                                                intent.putExtra("bank",yhkxxData.get(position).getBANK());
                                                intent.putExtra("bankcard",yhkxxData.get(position).getBANK_CARD());
                                                intent.putExtra("khh",yhkxxData.get(position).getKAIHUHANG());
                                                startActivity(intent);
                                            }else{
                                                finish();
                                            }
                                        }else{
                                            Intent mIntent=new Intent();
                                            // Reads from yhkxx captured by this response rather
                                            // than from the yhkxxData field; both refer to the
                                            // same list unless a later response has replaced the
                                            // field.
                                            mIntent.putExtra("yinhangname",  yhkxx.getData().get(position).getBANK());
                                            mIntent.putExtra("yinhangcard",  yhkxx.getData().get(position).getBANK_CARD());
                                            setResult(resultCode,mIntent);
                                            finish();
                                        }



                                    }
                                });
                                if (!TextUtils.isEmpty(tag)) {
                                    loading.setStatus(LoadingLayout.Success);
                                }
                            } else {
                                if (!TextUtils.isEmpty(tag)) {
                                    loading.setStatus(LoadingLayout.Empty);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(tag)) {
                                loading.setStatus(LoadingLayout.Error);
                            }
                            // The server's message is shown in every mode, alongside the Error
                            // status in management mode.
                            Toast.makeText(XGBankCardActivity.this, yhkxx.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else if (!TextUtils.isEmpty(tag)) {
                        loading.setStatus(LoadingLayout.Error);
                    }
                } else if (!TextUtils.isEmpty(tag)) {
                    loading.setStatus(LoadingLayout.Error);
                }
            }
        });

    }

    @Override
    protected void setData() {


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tjyhk:
                toClass(this, AddBankCardActivity.class);
                break;

        }

    }

    @Override
    protected void onRestart() {
        // Refreshes after returning from another screen, such as adding a card. The status is not
        // reset to Loading first, so the previous status stays until the response arrives.
        super.onRestart();
        commiteyhklb();
    }

    //点击返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the header back button, so both exits report resultCode the same way in picker
        // mode.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(resultCode==0){
                finish();
            }else{
                Intent mIntent=new Intent();
                setResult(resultCode,mIntent);
                finish();
            }
        }
        return false;
    }
}
