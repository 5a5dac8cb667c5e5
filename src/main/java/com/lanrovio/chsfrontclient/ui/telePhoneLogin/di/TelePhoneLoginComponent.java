/*
 * Declares the Dagger component that injects TelePhoneLoginActivity under YCFragmentScope,
 * depending on YCAppComponent and TelePhoneLoginModule.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.TelePhoneLoginActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = TelePhoneLoginModule.class)
public interface TelePhoneLoginComponent {
    void inject(TelePhoneLoginActivity activity);
}
