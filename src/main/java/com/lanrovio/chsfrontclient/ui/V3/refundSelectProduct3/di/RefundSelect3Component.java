/*
 * Declares the dependency graph for the refund product-selection activity. It is scoped to
 * YCFragmentScope, takes YCAppComponent as a dependency and uses RefundSelect3Module; inject fills
 * the activity's injectable fields.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = RefundSelect3Module.class)
public interface RefundSelect3Component {
    void inject(RefundSelectProduct3Activity refundSelectProductActivity);
}
