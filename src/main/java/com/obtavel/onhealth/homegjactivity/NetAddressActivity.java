/*
 * Shows a hospital's web page: the header takes the hospital name, and a WebView with JavaScript
 * enabled loads the given address. Both extras are read in setupViewLayout and used later in
 * setView and setData.
 */
package com.obtavel.onhealth.homegjactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;

/**
 * A hospital's web page: loads the address it is given (extra "address") under the hospital's
 * name (extra "hospital").
 */
public class NetAddressActivity extends BasemeActivity {
    private String address;
    private String hospital;
    private WebView webView;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_netaddress);
        address = getIntent().getStringExtra("address");
        hospital = getIntent().getStringExtra("hospital");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        head.findViewById(R.id.rl_back).setOnClickListener(this);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        // With no hospital name, the header keeps the title from the layout.
        if (!TextUtils.isEmpty(hospital)) {
            tv_title.setText(hospital);
        }
        webView = (WebView) fvbi(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void setData() {
        if (!TextUtils.isEmpty(address)) {
            webView.loadUrl(address.startsWith("http") ? address : "http://" + address);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }
}
