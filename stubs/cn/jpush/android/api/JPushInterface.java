// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the push SDK is not served).
// There is no push service behind it: nothing is registered or sent. setAliasAndTags answers
// 0 (alias and tags set) to the callback on the main thread, as the SDK answers.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }
}
