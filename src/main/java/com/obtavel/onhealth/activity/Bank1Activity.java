/*
 * Bank picker: fetches the bank list from the server and shows it in a RecyclerView. Tapping a row
 * returns that bank's BANK_NAME to the caller as the "yinhang" extra. Every exit, whether the
 * header back button, the system back key or a pick, calls setResult with the code read from the
 * "FALG" extra, so the caller receives its request code back as the result code.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.BankRVAdapter;
import com.obtavel.onhealth.bean.Bank;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;

import java.util.List;

import okhttp3.Call;

public class Bank1Activity extends AppCompatActivity {


    /**
     * Result code echoed to the caller; it is 0 when "FALG" is absent.
     */
    private int resultCode;
    private int baiji;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.avtivity_bank);
        resultCode = getIntent().getIntExtra("FALG", 0);
        initView();
    }

    private void initView() {
        View  head	= findViewById(R.id.head);
        RelativeLayout rl_back	= (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title	= (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("银行卡");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent   mIntent   = new Intent();
                setResult(resultCode,mIntent);
                finish();
            }
        });
        final RecyclerView   mRv   = (RecyclerView) findViewById(R.id.rv);
        final LinearLayoutManager   linearLayoutManager   = new LinearLayoutManager(this);
        mRv.setLayoutManager(linearLayoutManager);
        final String   url   = "https://www.backend.example/FHADMINM/api/zhongchou/getBankList.do";
        // The bank list request sends no parameters.
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            // Kept on the callback so the row click listener can look up the tapped position.
            private List<Bank.DataBean> data;

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(Bank1Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response!=null){

                    Bank bank = JsonUtil.parseJsonToBean(response,Bank.class);

                    // A missing or empty code is reported as a network error instead of a server
                    // message.
                    if (!TextUtils.isEmpty(bank.getCode())){
                        if (bank.getCode().equals("200")){
                            data = bank.getData();
                            BankRVAdapter   bankRVAdapter   = new BankRVAdapter(Bank1Activity.this,data);

                            mRv.setAdapter(bankRVAdapter);
                            bankRVAdapter.setOnClickListener(new BankRVAdapter.OnItemClickListener() {
                                @Override
                                public void ItemClickListener(View view, int position) {
                                    Intent   mIntent   = new Intent();
                                    // The position indexes the same list handed to BankRVAdapter.
                                    mIntent.putExtra("yinhang",data.get(position).getBANK_NAME());
                                    setResult(resultCode,mIntent);
                                    finish();

                                }
                            });

                        }else {
                            Toast.makeText(Bank1Activity.this,bank.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(Bank1Activity.this,"网络错误",Toast.LENGTH_SHORT).show();
                    }


                }

            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击系统的返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent   mIntent   = new Intent();
            setResult(resultCode,mIntent);
            finish();
        }
        return false;
    }

}
