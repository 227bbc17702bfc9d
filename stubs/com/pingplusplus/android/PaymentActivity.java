// Stand-in for the Ping++ payment SDK's PaymentActivity (not served): no pay app is reached, so it
// answers at once that the payment was not made (pay_result "fail").
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", "fail");
        result.putExtra("error_msg", "pay app not available");
        setResult(RESULT_OK, result);
        finish();
    }
}
