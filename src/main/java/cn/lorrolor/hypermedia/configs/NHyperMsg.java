package cn.lorrolor.hypermedia.configs;

import cn.lorrolor.security.api.webview.SafeWebView;

/** The web view a hypermedia message is shown in. */
public class NHyperMsg {
    private SafeWebView webView;

    public void setSafeWebView(SafeWebView webView) {
        this.webView = webView;
    }
}
