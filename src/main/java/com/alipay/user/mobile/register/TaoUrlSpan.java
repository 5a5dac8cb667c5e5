/*
 * A link span for agreement text that hides its underline and, on click, opens its URL in
 * AliuserWebViewActivity with the protocol title string as the "dt" extra, logging a click first
 * when a seed was given. setContext must be called before any click, since onClick starts the
 * activity from that stored context.
 */
package com.alipay.user.mobile.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import com.alipay.user.mobile.h5.AliuserWebViewActivity;
import com.alipay.user.mobile.security.ui.R;

public class TaoUrlSpan extends URLSpan {

    Context context;
    private String mSeed = null;

    public TaoUrlSpan(String url) {
        super(url);

    }

    public TaoUrlSpan(String url , String seed) {
        super(url);
        mSeed = seed;
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public TaoUrlSpan setContext(Context context) {

        this.context = context;
        return this;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        bundle.putString("url",
            getURL());
        bundle.putString("dt",
        view.getResources().getString(R.string.alipay_protocol));

        // A click is logged only for a non-empty seed, so spans made with the one-argument
        // constructor never log.
        if (!TextUtils.isEmpty(mSeed))
            LogUtils.clickLog("UC-ZC-161225-02",mSeed);

        // Starts from the stored context, not the clicked view's.
        Intent it = new Intent(context, AliuserWebViewActivity.class);
        it.putExtras(bundle);
        context.startActivity(it);
    }
}
