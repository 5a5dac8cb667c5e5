/*
 * Declares the Dagger component that injects UserMessageActivity. It depends on YCAppComponent and
 * carries the YCFragmentScope annotation.
 */
package com.lanrovio.chsfrontclient.ui.userMessage.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessageActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = {YCAppComponent.class}, modules = UserMessageModule.class)
public interface UserMessageComponent {
    // The component's only injection target.
    void inject(UserMessageActivity activity);
}
