/*
 * Shows an in-app web page chosen by the extras "type", "title" and "url". Types 1 to 3 swap in a
 * fixed title and a page under YCHttpUrl.H5BASEURL, type 6 adds the member token to the given
 * link, and any other type loads the link as given. setWebView turns on JavaScript and DOM
 * storage, keeps links to the site's own hosts inside the WebView, sends other links to an app
 * that can view them, and exposes an H5Bridge as "android". initView then takes that bridge off
 * again when the starting URL is on none of those hosts. Back steps through the WebView history
 * before it closes the screen.
 */
package com.lanrovio.chsfrontclient.ui.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.net.YCHttpUrl;

/**
 * H5页面 type:1服务协议/新版本 2使用帮助 3隐私协议 4带标题的链接 5秒杀 6带token的链接(消息中心、客服、菜单) 7banner/活动
 */
public class OtherH5Activity extends YCBaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    protected int bindLayout() {
        return R.layout.ac_other_h5;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // Any type other than 1, 2, 3 and 6, including 0 when the extra is missing, keeps the
        // title and url extras unchanged.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                title = "服务协议";
                url = YCHttpUrl.H5BASEURL + "app/common/service_agreement.html";
                break;
            case 2:
                title = "使用帮助";
                url = YCHttpUrl.H5BASEURL + "app/common/help.html";
                break;
            case 3:
                title = "隐私协议";
                url = YCHttpUrl.H5BASEURL + "app/common/privacy.html";
                break;
            case 6:
                //没带token的链接加上会员的token
                if (!url.contains("token=")) {
                    // Uses & when the link already has a query and ? otherwise, so "…/msg?id=5"
                    // becomes "…/msg?id=5&token=T" and "…/msg" becomes "…/msg?token=T". A link
                    // that already holds "token=" anywhere is left alone.
                    url = url + (url.contains("?") ? "&" : "?") + "token=" + YCAppContext.getInstance().getToken();
                }
                break;
            default:
                break;
        }
        tv_title.setText(title);
        // Captured once: when no title came in, the header is filled from each page's own title as
        // the page reports it, while a given title stays fixed across navigation.
        final boolean pageTitle = TextUtils.isEmpty(title);
        setWebView(web_view);
        // Must follow setWebView, which adds the bridge; in the other order the removal would find
        // nothing and the bridge would be added afterwards. Only the starting URL is checked here.
        if (!isTrustedUrl(url)) {
            web_view.removeJavascriptInterface("android");
        }
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                if (pageTitle) {
                    tv_title.setText(t);
                }
            }
        });
        web_view.loadUrl(url);
    }

    /**
     * 本站页面内跳转留在WebView里，外部链接用浏览器打开，本站页面通过window.android调用App
     */
    public static void setWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the site's own hosts return false, so the WebView loads them itself.
                if (isTrustedUrl(url)) {
                    return false;
                }
                try {
                    // Other links go to whatever app handles ACTION_VIEW. Returning true keeps
                    // them out of the WebView even when no such app exists and nothing opens.
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // 没有可打开该链接的应用
                }
                return true;
            }
        });
        // The view's context must be an Activity, or the cast throws ClassCastException. Page
        // scripts reach the bridge as window.android.
        webView.addJavascriptInterface(new H5Bridge((Activity) webView.getContext()), "android");
    }

    private static boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        //m.shop.example 也是本站H5页面的域名（活动页、消息中心）
        if ("https".equalsIgnoreCase(uri.getScheme()) && "m.shop.example".equalsIgnoreCase(uri.getHost())) {
            return true;
        }
        Uri base = Uri.parse(YCHttpUrl.H5BASEURL);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.ll_back)
    void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, and the screen closes only when there is none. The
        // header back button goes through here too.
        if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
