// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the push SDK is not served).
// There is no push service behind it: nothing is registered or sent, and no answer comes back.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       TagAliasCallback callback) {
    }
}
