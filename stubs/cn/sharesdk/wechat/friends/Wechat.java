// Stand-in for cn.sharesdk.wechat.friends.Wechat of ShareSDK, which is not served.
// WeChat is not on this host, so sign-in and share answer that it is not there.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
