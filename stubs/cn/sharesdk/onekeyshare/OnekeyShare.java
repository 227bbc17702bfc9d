// Stand-in for cn.sharesdk.onekeyshare.OnekeyShare of ShareSDK, which is not served.
// It gathers the share content; show() finds no WeChat client and says so.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {

    private final Platform.ShareParams params = new Platform.ShareParams();
    private ShareContentCustomizeCallback callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImagePath(String imagePath) {
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    /**
     * Only runs the callback and shows a toast here; ShareSDK's OnekeyShare opens a share menu and
     * shares through the chosen platform.
     */
    public void show(Context context) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (callback != null) {
            callback.onShare(wechat, params);
        }
        Toast.makeText(context, "WeChat is not installed", Toast.LENGTH_SHORT).show();
    }
}
