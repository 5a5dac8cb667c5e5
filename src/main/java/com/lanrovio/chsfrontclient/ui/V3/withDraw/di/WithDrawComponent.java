/*
 * Declares the Dagger component for the withdraw screen, depending on YCAppComponent and
 * WithDrawModule, with one method that fills a WithDrawActivity's injected fields.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.WithDrawActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = WithDrawModule.class)
public interface WithDrawComponent {

    void inject(WithDrawActivity view);
}
