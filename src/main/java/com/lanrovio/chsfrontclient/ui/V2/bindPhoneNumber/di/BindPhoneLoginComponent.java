/*
 * Declares the Dagger component that injects BindPhoneLoginActivity, using BindPhoneLoginModule
 * and requiring YCAppComponent, under YCFragmentScope.
 */
package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = BindPhoneLoginModule.class, dependencies = YCAppComponent.class)
public interface BindPhoneLoginComponent {
    void inject(BindPhoneLoginActivity bindPhoneLoginActivity);

}
