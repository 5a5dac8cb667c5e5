/*
 * Declares the injector for SelectInviteUserActivity. It depends on YCAppComponent, lists
 * SelectInviterModule and carries the YCFragmentScope annotation.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.SelectInviteUserActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SelectInviterModule.class)
public interface SelectInviterComponent {
    void inject(SelectInviteUserActivity activity);
}
