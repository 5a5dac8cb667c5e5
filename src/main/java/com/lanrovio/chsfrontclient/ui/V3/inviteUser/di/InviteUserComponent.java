/*
 * Declares the Dagger component for the invite-user screen. It depends on YCAppComponent, uses
 * InviteUserModule, is scoped with YCFragmentScope, and offers one injection method for
 * InviteUserActivity.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserActivity;

import dagger.Component;

@YCFragmentScope
@Component(
    dependencies = YCAppComponent.class,
    modules = InviteUserModule.class
)
public interface InviteUserComponent {
    void inject(InviteUserActivity inviteUserActivity);
}
