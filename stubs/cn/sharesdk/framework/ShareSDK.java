// Stand-in for cn.sharesdk.framework.ShareSDK, which is not served.
// It hands out the platform a name asks for; this stand-in knows WeChat only.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        return null;
    }
}
