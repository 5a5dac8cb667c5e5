/*
 * Injection interface for SelectPayActivity, scoped with YCFragmentScope, depending on
 * YCAppComponent and using SelectPayModule.
 */
package com.lanrovio.chsfrontclient.ui.selectPay.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SelectPayModule.class)
public interface SelectPayComponent {

    void inject(SelectPayActivity activity);
}
