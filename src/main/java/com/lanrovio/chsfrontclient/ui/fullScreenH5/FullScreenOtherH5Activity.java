/*
 * Shows the page named by the intent's "url" extra in a fullscreen WebView. It fills the base
 * activity's hooks with its layout, its Dagger component and a view setup that prepares the
 * WebView before loading. Back presses step back through the page history before leaving.
 */
package com.lanrovio.chsfrontclient.ui.fullScreenH5;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import butterknife.BindView;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.fullScreenH5.di.DaggerFullScreenOtherH5Component;
import com.lanrovio.chsfrontclient.ui.fullScreenH5.di.FullScreenOtherH5lModule;

/**
 * 全屏H5页面 type、url
 */
public class FullScreenOtherH5Activity extends YCBaseActivity {

    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag goes on before super.onCreate, so the window is already fullscreen when the
        // base onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_fullscreen_h5;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        DaggerFullScreenOtherH5Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .fullScreenOtherH5lModule(new FullScreenOtherH5lModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // The view goes to OtherH5Activity.setWebView first, so whatever that sets is in place
        // before the page loads.
        OtherH5Activity.setWebView(web_view);
        web_view.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Only when the WebView has no earlier page does the back press reach the base class.
        if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
