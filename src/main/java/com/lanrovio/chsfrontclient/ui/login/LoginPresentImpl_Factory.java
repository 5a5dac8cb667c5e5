/*
 * Dagger factory that makes a new LoginPresentImpl on each get() call and runs the given members
 * injector on it before returning it. The static create method wraps an injector in a new factory.
 */
package com.lanrovio.chsfrontclient.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresentImpl_Factory implements Factory<LoginPresentImpl> {
    private final MembersInjector<LoginPresentImpl> loginPresentImplMembersInjector;

    public LoginPresentImpl_Factory(MembersInjector<LoginPresentImpl>loginPresentImplMembersInjector){
        this.loginPresentImplMembersInjector=loginPresentImplMembersInjector;
    }

    @Override
    public LoginPresentImpl get() {
        // Nothing is cached, so two get() calls return two separate presenters.
        return MembersInjectors.injectMembers(loginPresentImplMembersInjector,new LoginPresentImpl());
    }

    public static Factory<LoginPresentImpl> create(MembersInjector<LoginPresentImpl>loginPresentImplMembersInjector){
        return new LoginPresentImpl_Factory(loginPresentImplMembersInjector);
    }
}
