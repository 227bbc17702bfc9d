/*
 * Collects a disease name typed by the user and hands it back to the calling screen as an activity
 * result. Every exit finishes with result code 0. The header back arrow and the hardware back key
 * return an Intent with no extras. The save button returns the typed text under the "JBMC" extra.
 * The caller therefore tells saving from cancelling by whether that extra is present, not by the
 * result code.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;

/**
 * 添加疾病
 */
public class AddDiseaseActivity extends AppCompatActivity {

    private TextView tv_bc;
    private EditText et_add_disease;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_disease);
        initView();
    }

    private void initView() {
        View head = findViewById(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                setResult(0, mIntent);
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("添加疾病");

        tv_bc = (TextView) findViewById(R.id.tv_bc);
        et_add_disease = (EditText) findViewById(R.id.et_add_disease);

        tv_bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so input made only of spaces counts as non-empty and is
                // returned unchanged under "JBMC".
                if (!TextUtils.isEmpty(et_add_disease.getText().toString())){
                    Intent mIntent = new Intent();
                    mIntent.putExtra("JBMC", et_add_disease.getText().toString());
                    setResult(0, mIntent);
                    finish();
                }else {
                    Toast.makeText(AddDiseaseActivity.this,"添加疾病不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //跳转数据处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the screen the same way the header arrow does, with code 0 and no extras.
        // Every key, back included, returns false, and super.onKeyDown is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(0, mIntent);
            finish();
        }
        return false;
    }
}
