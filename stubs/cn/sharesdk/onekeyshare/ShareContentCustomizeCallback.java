// Stand-in for cn.sharesdk.onekeyshare.ShareContentCustomizeCallback of ShareSDK, which is not served.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
