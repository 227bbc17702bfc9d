// Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp, not served). The pay apps
// it drives (WeChat, Alipay) are not on this device, so every payment answers unpaid: the result
// comes back to the caller's onActivityResult with pay_result "fail".
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 1;

    public static void createPayment(Activity activity, String data) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, data);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
