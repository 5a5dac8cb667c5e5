/*
 * Builds a WebView in code as the whole screen. It titles the activity with the intent's "dt"
 * extra and loads the "url" extra.
 */
package com.alipay.user.mobile.h5;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page in extra "url", titled with extra "dt".
 */
public class AliuserWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("dt"));
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // Without a url, the activity shows an empty WebView.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
