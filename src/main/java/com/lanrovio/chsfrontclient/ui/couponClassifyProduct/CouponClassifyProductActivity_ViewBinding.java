/*
 * Binds the views of the coupon classify-product screen to fields of the activity and routes
 * clicks to its OnClickView method. The constructor looks up each view by id in the source view,
 * casting it to the field's type. It also attaches a debouncing click listener to the classify
 * selector, the shopping cart row and the back button. Those three clicked views are kept in
 * fields so that unbind can later detach their listeners. unbind also nulls every bound field and
 * the target, and it may run only once.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.chsfrontclient.R;

public class CouponClassifyProductActivity_ViewBinding<T extends CouponClassifyProductActivity> implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    protected T target;

    /**
     * Each of these three fields holds one clicked view so that unbind can detach its listener.
     */
    private View view2131297015;

    private View view2131297485;

    private View view2131297739;

    /**
     * Must run on the UI thread; if a required view is missing from source, the Utils lookup
     * throws with a message naming the field.
     */
    @UiThread
    public CouponClassifyProductActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.recy_product = Utils.findRequiredViewAsType(source, R.id.recy_product, "field 'recy_product'",
                RecyclerView.class);
        target.smOrderInner = Utils.findRequiredViewAsType(source, R.id.sm_order_inner, "field 'smOrderInner'",
                SmartRefreshLayout.class);
        View view;
        // The selector is fetched once as a plain View so that it can serve both as the
        // ll_select_classify field, after castView checks its type, and as the click source.
        view = Utils.findRequiredView(source, R.id.ll_select_classify, "field 'll_select_classify' and method 'OnClickView'");
        target.ll_select_classify = Utils.castView(view, R.id.ll_select_classify, "field 'll_select_classify'",
                LinearLayout.class);
        view2131297015 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a rapid double tap calls OnClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.tv_coupon_text = Utils.findRequiredViewAsType(source, R.id.tv_coupon_text, "field 'tv_coupon_text'",
                TextView.class);
        target.iv_triangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'iv_triangle'",
                ImageView.class);
        target.ll_inner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'll_inner'", LinearLayout.class);
        target.tv_select_classify = Utils.findRequiredViewAsType(source, R.id.tv_select_classify, "field 'tv_select_classify'",
                TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'",
                RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'rl_shopcart' and method 'OnClickView'");
        target.rl_shopcart = Utils.castView(view, R.id.rl_shopcart, "field 'rl_shopcart'", RelativeLayout.class);
        view2131297485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'",
                TextView.class);
        target.tv_validTime = Utils.findRequiredViewAsType(source, R.id.tv_validTime, "field 'tv_validTime'",
                TextView.class);
        // The back button has no field, only a click handler, so it is kept only in
        // view2131297739.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'OnClickView'");
        view2131297739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so the caller must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recy_product = null;
        target.smOrderInner = null;
        target.ll_select_classify = null;
        target.rl_top = null;
        target.tv_coupon_text = null;
        target.iv_triangle = null;
        target.ll_inner = null;
        target.tv_select_classify = null;
        target.container = null;
        target.rl_shopcart = null;
        target.tv_goodcarnum = null;
        target.tv_validTime = null;

        // Removing the listeners stops the views from holding references back to the activity
        // through the anonymous listeners.
        view2131297015.setOnClickListener(null);
        view2131297015 = null;
        view2131297485.setOnClickListener(null);
        view2131297485 = null;
        view2131297739.setOnClickListener(null);
        view2131297739 = null;

        this.target = null;
    }
}
