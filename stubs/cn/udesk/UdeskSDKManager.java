// Stand-in for cn.udesk.UdeskSDKManager (Udesk customer-service chat SDK, not served):
// entering the chat only tells the user that the service is not available here.
package cn.udesk;

import android.content.Context;
import android.widget.Toast;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void entryChat(Context context) {
        Toast.makeText(context, "客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
