/*
 * Shows a web page with a titled header and a back button that closes the screen. The caller
 * passes "tag" and "url" in the intent. A tag of "1" or "2" picks one of two titles, and any other
 * value leaves the title unchanged. The URL is loaded at the end of setView.
 */
package com.obtavel.onhealth.mineactivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

//平台信息:个人
public class PlatformActivity extends BasemeActivity {

    private WebView platform_webview;
    private String url;
    private String tag;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_platform);
        tag = getIntent().getStringExtra("tag");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = ((TextView) head.findViewById(R.id.tv_title));

        if (tag.equals("1")) {
            tv_title.setText("关于平台");
        } else if (tag.equals("2")) {
            tv_title.setText("用户注册协议");
        }

        platform_webview = ((WebView) fvbi(R.id.platform_webview));

        // JavaScript is enabled and pinch zoom works, while the on-screen zoom buttons stay
        // hidden.
        platform_webview.getSettings().setJavaScriptEnabled(true);
        //设置用户缩放
        platform_webview.getSettings().setBuiltInZoomControls(true);
        platform_webview.getSettings().setDisplayZoomControls(false);
        //设置滚动条样式
        platform_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置垂直水平滚动条是否显示
        platform_webview.setHorizontalScrollBarEnabled(false);
        platform_webview.setVerticalScrollBarEnabled(false);
        //设置WebChromeClient和WebViewClient
        platform_webview. setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        platform_webview.setWebViewClient(new WebViewClient());
        //设置编码格式
        platform_webview.getSettings().setDefaultTextEncodingName("UTF-8");
        platform_webview.getSettings().setBlockNetworkImage(false);
        // Mixed-content mode exists only from API 21; ALWAYS_ALLOW lets a secure page load
        // insecure sub-resources.
        if (Build.VERSION.SDK_INT >= 21) {
            platform_webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //加载url
        platform_webview.loadUrl(url);
    }

    /**
     * Nothing is loaded here, because the page is already requested in setView.
     */
    @Override
    protected void setData() {

    }

    /**
     * Only the back button reacts to clicks, through its own listener, so the shared handler stays
     * empty.
     */
    @Override
    public void onClick(View v) {

    }
}
