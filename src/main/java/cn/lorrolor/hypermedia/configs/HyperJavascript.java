package cn.lorrolor.hypermedia.configs;

import android.webkit.JavascriptInterface;

import cn.lorrolor.chatuicore.NSDKMsgUtils;

/** The "lorrolor" object that hypermedia pages call from JavaScript. */
public class HyperJavascript {
    /** A link of the page, handled like one in a hypermedia message. */
    @JavascriptInterface
    public void setHyperMsg(String url) {
        NSDKMsgUtils.getInstance().setHyperMsg(url);
    }

    /** A page to open from this one: JSON with method and params.src. */
    @JavascriptInterface
    public void setHyper4OpenOtherPage(String data) {
        NSDKMsgUtils.getInstance().setHyper4OpenOtherPage(data);
    }

    /** A page's text sent as the visitor's message. */
    @JavascriptInterface
    public void sendHyperText(String text) {
        NSDKMsgUtils.getInstance().sendHyperText(text);
    }
}
