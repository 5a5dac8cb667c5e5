/*
 * Binds the payment code screen's views and two drawables onto a PaymentCodeActivity, and clears
 * those view references again when the screen goes away. The constructor must run against the
 * inflated layout before the activity uses its view fields. After that, unbind is called once to
 * drop them.
 */
package com.lanrovio.chsfrontclient.ui.payment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

/**
 * Generic in T so a subclass of the activity can reuse the same bindings; target is null once
 * unbind has run.
 */
public class PaymentCodeActivity_ViewBinding<T extends PaymentCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it; ButterKnife throws if the id is absent, and
    // the quoted field name appears in that error message.
    target.mImgBarCode = Utils.findRequiredViewAsType(source, R.id.img_barcode, "field 'mImgBarCode'", ImageView.class);
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mImgQrCode'", ImageView.class);
    target.mTextPayCode = Utils.findRequiredViewAsType(source, R.id.text_paycode, "field 'mTextPayCode'", TextView.class);
    target.mLayoutDebug = Utils.findRequiredViewAsType(source, R.id.layout_debug, "field 'mLayoutDebug'", ViewGroup.class);
    target.mListDebug = Utils.findRequiredViewAsType(source, R.id.list_debug, "field 'mListDebug'", RecyclerView.class);
    target.mTextClose = Utils.findRequiredViewAsType(source, R.id.text_close, "field 'mTextClose'", TextView.class);
    target.mTextScroll = Utils.findRequiredViewAsType(source, R.id.text_scroll, "field 'mTextScroll'", TextView.class);
    target.mTextClear = Utils.findRequiredViewAsType(source, R.id.text_clear, "field 'mTextClear'", TextView.class);
    target.mTextRefresh = Utils.findRequiredViewAsType(source, R.id.text_refresh, "field 'mTextRefresh'", TextView.class);
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.image_more, "field 'mLayoutMore'", ImageView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);

    // The drawables are resolved with the source view's own resources and theme, so themed
    // attributes match the screen being bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mSearchClassifyRefresh = Utils.getDrawable(res, theme, R.mipmap.icon_search_paycode);
    target.mPayCodeRefreshSuccess = Utils.getDrawable(res, theme, R.mipmap.paycode_refresh_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBarCode = null;
    target.mImgQrCode = null;
    target.mTextPayCode = null;
    target.mLayoutDebug = null;
    target.mListDebug = null;
    target.mTextClose = null;
    target.mTextScroll = null;
    target.mTextClear = null;
    target.mTextRefresh = null;
    target.mLayoutMore = null;
    target.mImgBack = null;

    // Dropping the target makes this binding single-use.
    this.target = null;
  }
}
