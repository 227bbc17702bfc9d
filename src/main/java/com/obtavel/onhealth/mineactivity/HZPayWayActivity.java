/*
 * Lets the user pay for a consultation order either by handing off to PayTypeActivity or by
 * spending the balance of a card chosen on MyVisitCardActivty. setupViewLayout reads the order,
 * price, mode tag and stored token. setData shows the price and keeps its whole-number part in
 * jige for comparison with the card balance. onClick and onActivityResult share the flags FAGLE,
 * yzkTag and TAG along with jzkId and cardAmount: they decide which selection markers are lit,
 * what amount is shown, and which payment path the pay button takes. The card path posts to one of
 * two endpoints chosen by the tag, and on success closes the screen.
 */
package com.obtavel.onhealth.mineactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.activity.PayResultsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.PayTypeActivity;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HZPayWayActivity extends BasemeActivity {
    private ImageView iv_jzk;
    private TextView tv_pirce;
    private TextView tv_jiage;
    private TextView tv_dsjkjzk;
    /**
     * Balance of the chosen card, parsed from the JZK extra; stays 0 until a card with a balance
     * comes back.
     */
    private int cardAmount;
    private LinearLayout ll_zffs;
    private LinearLayout ll_wx_pay;
    /**
     * Id of the chosen card; the card payment path refuses to post while it is empty.
     */
    private String jzkId;
    private String huizhenId;
    private String dingdanId;
    private ImageView iv_xz;
    /**
     * Whole-number part of the price, used only for comparing against and subtracting the card
     * balance.
     */
    private int jige;
    private Button bt_fk;
    private ImageView iv_back;
    /**
     * Decides which branch the next ll_wx_pay click takes; every path that changes it also sets
     * TAG and the iv_xz marker.
     */
    private  boolean FAGLE=false;
    /**
     * True while the card marker (the iv_back image) is shown selected; the iv_back click toggles
     * on it.
     */
    private boolean yzkTag=false;
    /**
     * False sends the pay button to PayTypeActivity; true makes it pay with the chosen card.
     */
    private boolean TAG=false;
    private String price;
    private String tag;
    /**
     * Set to 0 before launching the card chooser; onActivityResult reads its own parameter of the
     * same name.
     */
    private int requestCode;
    /**
     * Raw stored token; each request that sends one passes it through TokenZM.getToken first.
     */
    private String mytoken;
    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hzpayway);

        // Sent as HUIZHEN_ID on the card and update requests, or as ZC_ID on the "zc" request.
        huizhenId =  getIntent().getStringExtra("HUIZHENID");
        dingdanId = getIntent().getStringExtra("DingdanId");
        price = getIntent().getStringExtra("PRICE");
        // "zc" routes card payment to commiteZCPay; the value is also forwarded to the card
        // chooser as TAB.
        tag = getIntent().getStringExtra("TAG");
       mytoken = (String) SPUtils.get(this,"TOKEN","");


    }

    @Override
    protected void setView() {

        View head = fvbi(R.id.head);
        View back = head.findViewById(R.id.rl_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("选择付款方式");

        LinearLayout ll_xzjzk = (LinearLayout) fvbi(R.id.ll_xzjzk);
       ll_wx_pay = (LinearLayout) fvbi(R.id.ll_wx_pay);
      ll_zffs = (LinearLayout) fvbi(R.id.ll_zffs);
        ll_xzjzk.setOnClickListener(this);
         iv_jzk = (ImageView) fvbi(R.id.iv_jzk);
        tv_pirce = (TextView) fvbi(R.id.tv_pirce);
        tv_jiage = (TextView) fvbi(R.id.tv_jiage);
        tv_dsjkjzk = (TextView) fvbi(R.id.tv_dsjkjzk);
         bt_fk = (Button) fvbi(R.id.bt_fk);
        bt_fk.setOnClickListener(this);
        iv_back = (ImageView) fvbi(R.id.iv_back);
          iv_xz = (ImageView) fvbi(R.id.iv_xz);
        ll_wx_pay.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void setData() {

      // Without a price jige stays 0, so any card with a non-negative balance counts as covering
      // the order and the shown amount becomes "0".
      if (price!=null&&!TextUtils.isEmpty(price)){
          tv_jiage.setText(price);
          tv_pirce.setText(price);

          Log.e("jige",""+price);
          double parsedPrice = Double.parseDouble(price);
          Log.e("jige",""+parsedPrice);
           // The cast drops the fraction, e.g. "99.9" parses to 99.9 and jige becomes 99.
           jige = (int) parsedPrice;
          Log.e("jige",""+jige);
      }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The chosen card comes back through onActivityResult, case 0.
            case R.id.ll_xzjzk:
                requestCode=0;
                Intent intent6 = new Intent(this,MyVisitCardActivty.class);
                intent6.putExtra("TAB",tag);
                startActivityForResult(intent6,requestCode);
                break;
            case R.id.bt_fk:
                // No card path: hands the displayed amount and order id to PayTypeActivity, and
                // posts the update request at the same moment rather than after a result.
                if (TAG==false){
                    Intent intent =   new Intent(this, PayTypeActivity.class);
                    intent.putExtra("PIRCE",tv_pirce.getText().toString().trim());
                    intent.putExtra("DINGDANHAO",dingdanId);
                    startActivity(intent);
                    getFKInfo();
                }else{
                    Log.e("tag====",tag);
                    // Card path needs a chosen card; otherwise the user is prompted to pick a
                    // payment method.
                    if (!TextUtils.isEmpty(jzkId)){
                        if (tag.equals("zc")){
                            commiteZCPay();
                        }else {
                            commiteJZK();
                        }

                    }else{
                        Toast.makeText(HZPayWayActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    }


                }



                break;
            case R.id.ll_wx_pay:
                // When FAGLE is set, this click clears the iv_xz marker and switches to the card
                // path; if a card is chosen its marker is relit and the remainder recomputed.
                if (FAGLE){
                   FAGLE=false;
                      TAG=true;
                    iv_xz.setBackgroundResource(R.drawable.wxz);
                    if (!TextUtils.isEmpty(jzkId)){
                       yzkTag=true;
                        iv_back.setBackgroundResource(R.drawable.xz);
                        // Example: jige 99 with balance 120 shows "0" and leaves iv_xz cleared;
                        // with balance 50 it shows "49" and relights iv_xz for the remainder.
                        if (cardAmount>=jige){
                            tv_pirce.setText("0");
                            iv_xz.setBackgroundResource(R.drawable.wxz);
                        }else{
                            tv_pirce.setText(""+(jige-cardAmount));
                            iv_xz.setBackgroundResource(R.drawable.xz);
                        }

                    }


                }else{
                   // Otherwise the full price is restored, the pay button goes back to
                   // PayTypeActivity, and any chosen card's marker is cleared.
                   FAGLE=true;
                    tv_pirce.setText(price);
                    TAG=false;

                    iv_xz.setBackgroundResource(R.drawable.xz);
                    if (!TextUtils.isEmpty(jzkId)){
                        yzkTag=false;
                        iv_back.setBackgroundResource(R.drawable.wxz);

                    }

                }


                break;
            case R.id.iv_back:
                // Deselecting the card restores the full price and lights the iv_xz marker, so the
                // next pay tap goes to PayTypeActivity.
                if (yzkTag){
                    TAG=false;
                   yzkTag=false;
                    iv_back.setBackgroundResource(R.drawable.wxz);
                    tv_pirce.setText(price);
                    FAGLE=true;
                    iv_xz.setBackgroundResource(R.drawable.xz);

                }else{
                    // Selecting the card works even with no card chosen; cardAmount is then 0, so
                    // jige 99 shows "99", and the pay tap asks for a payment method because jzkId
                    // is empty.
                    iv_back.setBackgroundResource(R.drawable.xz);
                    yzkTag=true;

                    // FAGLE follows coverage: true when the balance covers jige, false when a
                    // remainder is left for iv_xz.
                    if (cardAmount>=jige){
                        FAGLE=true;
                        TAG=true;
                        tv_pirce.setText("0");

                        iv_xz.setBackgroundResource(R.drawable.wxz);
                    }else{
                        FAGLE=false;
                        TAG=true;
                        tv_pirce.setText(""+(jige-cardAmount));

                        iv_xz.setBackgroundResource(R.drawable.xz);
                    }


                }

                break;
        }
    }
    /**
     * Pays with the chosen card, sending the card id, order id and token. On code "200" it posts
     * the update request, shows the server message and closes the screen. Any other code only
     * shows the message, and a null response does nothing.
     */
    private void commiteJZK() {
        HashMap<String, String> map = new HashMap<>();
        map.put("JIUZHENKA_ID", jzkId);
        map.put("HUIZHEN_ID",huizhenId);
        map.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/huizhen/jiuZhenKaPlay.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HZPayWayActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.d("义诊卡支付", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws if either key is absent, which lands in the
                                // catch and shows the generic error toast.
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");

                                if (code.equals("200")) {
                                    getFKInfo();
                                    Toast.makeText(HZPayWayActivity.this, message, Toast.LENGTH_SHORT).show();
                                    finish();

                                } else {
                                    Toast.makeText(HZPayWayActivity.this, message, Toast.LENGTH_SHORT).show();

                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(HZPayWayActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                });
    }

    /**
     * Posts the consultation id with the token to the update endpoint and only shows the returned
     * message; no field or view is changed. It is called on the PayTypeActivity hand-off and after
     * a successful card payment.
     */
    private void getFKInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("HUIZHEN_ID", huizhenId);
        params.put("token", TokenZM.getToken(mytoken));
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/huizhen/editApplyUser")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HZPayWayActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取支付成功后的回调信息", response);

                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                if (code.equals("200")) {
                                    Toast.makeText(HZPayWayActivity.this, message, Toast.LENGTH_SHORT).show();

                                } else {
                                    Toast.makeText(HZPayWayActivity.this, message, Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                Toast.makeText(HZPayWayActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }


                    }
                });
    }

    /**
     * Card payment for the "zc" mode. It identifies the user by the stored USER_ID instead of a
     * token. On code "200" it opens PayResultsActivity and finishes; any other code shows the
     * server message.
     */
    private void commiteZCPay() {
        String user_id = (String) SPUtils.get(this,"USER_ID","");

        HashMap<String, String> map = new HashMap<>();
        map.put("KA_ID", jzkId);
        map.put("ZC_ID",huizhenId);
        map.put("USER_ID",user_id);
        OkHttpUtils
                .post()
                .url("https://api.example/FHADMINM/api/zhongchou/pay.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(HZPayWayActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.d("义诊卡支付", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");

                                if (code.equals("200")) {
                                    toClass(HZPayWayActivity.this, PayResultsActivity.class);
                                    finish();

                                } else {
                                    Toast.makeText(HZPayWayActivity.this, message, Toast.LENGTH_SHORT).show();

                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(HZPayWayActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
      switch (requestCode){
          case 0:
              // no result data when the card screen is left without choosing
              if (data == null) {
                  break;
              }
              String jzk = data.getStringExtra("JZK");
              // The card id is taken even when the balance extra is empty, so a card can be chosen
              // without updating cardAmount or the view.
              jzkId = data.getStringExtra("JZKID");
              if (!TextUtils.isEmpty(jzk)){
                  // Only a card with a balance is shown with that balance.
                  cardAmount = Integer.valueOf(jzk);
                  tv_dsjkjzk.setText("华安就诊卡"+cardAmount);


                  // A returned card is selected right away. Example: jige 99 and balance 100 show
                  // "0" with only the card marker lit; balance 30 shows "69" with both markers
                  // lit.
                  if (cardAmount>=jige){
                      FAGLE=true;
                      yzkTag=true;
                      TAG=true;
                      tv_pirce.setText("0");
                      iv_back.setBackgroundResource(R.drawable.xz);
                      iv_xz.setBackgroundResource(R.drawable.wxz);
                  }else{
                      FAGLE=false;
                      yzkTag=true;
                      TAG=true;
                      tv_pirce.setText(""+(jige-cardAmount));
                      iv_back.setBackgroundResource(R.drawable.xz);
                      iv_xz.setBackgroundResource(R.drawable.xz);
                  }




              }
              break;

      }


    }
}
