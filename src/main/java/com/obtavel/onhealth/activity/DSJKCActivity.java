/*
 * Shows a screen with three actions and a back control: dialing a fixed service number, a
 * confirmation dialog that leads to CrowdfundingActivity, and opening QZZYZActivity. Extras read
 * in onCreate decide how leaving works. When FQZC is true the screen just finishes. Otherwise it
 * first starts MainActivity with the flage value under Baoji. The on-screen back control and the
 * hardware back key repeat that same branch, so a change to one must be copied to the other.
 */
package com.obtavel.onhealth.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.MainActivity;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.SPUtils;

public class DSJKCActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Value of the flage extra, handed back to MainActivity as the Baoji extra when leaving; null
     * if the extra was absent.
     */
    private String flage;
    /**
     * True when the screen was opened with FQZC set; leaving then only finishes instead of
     * starting MainActivity. Defaults to false when the extra is missing.
     */
    private boolean fqzc;
    /**
     * Kept in a field because the dialog's own click listener must reach it to close it.
     */
    private Dialog dialog_content;
    private String mToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsjkc);
        Intent intent = getIntent();
        flage = intent.getStringExtra("flage");
        fqzc = intent.getBooleanExtra("FQZC",false);
        // Saved token from SPUtils under TOKEN, with an empty string as the default when nothing
        // is stored.
        mToken = (String) SPUtils.get(this,"TOKEN","");
        // Must run after setContentView, since initView looks up views in that layout.
        initView();
    }

    private void initView() {
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fqzc){
                    finish();
                }else {
                    Intent intent = new Intent(DSJKCActivity.this,MainActivity.class);
                    intent.putExtra("Baoji",flage);
                    startActivity(intent);
                    finish();
                }

            }
        });

        TextView tv_cellphone = (TextView) findViewById(R.id.tv_cellphone);
        tv_cellphone.setOnClickListener(this);

        Button bt_fqzc = (Button) findViewById(R.id.bt_fazc);
        bt_fqzc.setOnClickListener(this);

        Button bt_qzzyz = (Button) findViewById(R.id.bt_qzzyz);
        bt_qzzyz.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cellphone:
                // ACTION_DIAL only fills the number into the dialer; the user still has to place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                // Starts the dialer in its own task rather than on top of this activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            case R.id.bt_fazc:
            // Both dialog buttons close the dialog first; tv_qd then opens CrowdfundingActivity
            // while this screen stays in the back stack.
            dialog_content = DialogUtils.showDialog18(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            DialogUtils.closeDialog(dialog_content);
                            break;
                        case R.id.tv_qd:
                            DialogUtils.closeDialog(dialog_content);
                            Intent intent1 = new Intent(DSJKCActivity.this,CrowdfundingActivity.class);
                    startActivity(intent1);
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog_content.show();

                break;
            case R.id.bt_qzzyz:
                Intent intent2 = new Intent(this,QZZYZActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same FQZC rule as rl_back. The method returns false for every
        // key without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (fqzc){
                finish();
            }else {
                Intent intent = new Intent(DSJKCActivity.this,MainActivity.class);
                intent.putExtra("Baoji",flage);
                startActivity(intent);
                finish();
            }


        }
        return false;
    }
}
