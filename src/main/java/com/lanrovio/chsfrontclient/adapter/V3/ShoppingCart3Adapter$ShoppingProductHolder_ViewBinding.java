/*
 * Fills the view fields of a ShoppingCart3Adapter.ShoppingProductHolder from an inflated row view,
 * and later clears them again. The constructor looks up each of the fifteen views by id in source
 * and writes it into the matching holder field. unbind then sets those same fields and the stored
 * target to null. Because target is null after that, a binding can be unbound only once.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class ShoppingCart3Adapter$ShoppingProductHolder_ViewBinding<T extends ShoppingCart3Adapter.ShoppingProductHolder> implements Unbinder {
    /**
     * This is the holder whose fields get filled. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    protected T target;

    /**
     * Each findRequiredViewAsType call throws if the id is absent from source or if the view is
     * not of the stated class. The quoted text names the field in that error message. view_line is
     * looked up as a plain View, so no class check applies to it.
     */
    @UiThread
    public ShoppingCart3Adapter$ShoppingProductHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.iv_product_head = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'iv_product_head'", ImageView.class);
        target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
        target.iv_shopping_lose = Utils.findRequiredViewAsType(source, R.id.iv_shopping_lose, "field 'iv_shopping_lose'", ImageView.class);
        target.ll_shoppingcart_count = Utils.findRequiredViewAsType(source, R.id.ll_shoppingcart_count, "field 'll_shoppingcart_count'", LinearLayout.class);
        target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
        target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
        target.iv_right_label = Utils.findRequiredViewAsType(source, R.id.iv_right_label, "field 'iv_right_label'", ImageView.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    }

    /**
     * Subclasses that override this must call it, as CallSuper requires. It throws
     * IllegalStateException when called after an earlier unbind, because target is null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_select = null;
        target.iv_product_head = null;
        target.tv_product_title = null;
        target.tv_product_price = null;
        target.ll_product = null;
        target.iv_minus = null;
        target.iv_add = null;
        target.tv_count = null;
        target.tv_sales = null;
        target.iv_shopping_lose = null;
        target.ll_shoppingcart_count = null;
        target.tv_specifications = null;
        target.recy_label = null;
        target.iv_right_label = null;
        target.view_line = null;

        this.target = null;
    }
}
