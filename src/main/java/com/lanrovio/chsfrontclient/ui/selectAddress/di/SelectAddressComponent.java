/*
 * Declares the select-address injection entry point, scoped with YCFragmentScope, depending on
 * YCAppComponent and SelectAddressModule; inject() fills a SelectAddressActivity's injected
 * fields.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.selectAddress.SelectAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = SelectAddressModule.class)
public interface SelectAddressComponent {

     void inject(SelectAddressActivity activity);
}
