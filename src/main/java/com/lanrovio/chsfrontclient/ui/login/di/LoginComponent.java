/*
 * Dagger component contract for the login screen: it depends on the app component, lists
 * LoginModule, and injects a LoginActivity.
 */
package com.lanrovio.chsfrontclient.ui.login.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = {LoginModule.class})
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
