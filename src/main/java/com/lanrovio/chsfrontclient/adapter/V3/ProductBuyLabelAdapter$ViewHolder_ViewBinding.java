/*
 * Binds the single label TextView of a spec option row into ProductBuyLabelAdapter.ViewHolder and
 * clears it on unbind.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovio.chsfrontclient.R;

public class ProductBuyLabelAdapter$ViewHolder_ViewBinding<T extends ProductBuyLabelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductBuyLabelAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // This throws with the field name if item_product_buy_label has no TextView with this id.
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_label = null;

    this.target = null;
  }
}
