/*
 * Dagger factory that constructs a new MainPresentImpl on every get() call and runs the supplied
 * members injector on it before returning it. The static create method wraps an injector in a new
 * factory.
 */
package com.lanrovio.chsfrontclient.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainPresentImpl_Factory implements Factory<MainPresentImpl> {
    private final MembersInjector<MainPresentImpl> mainPresentImplMembersInjector;

    public MainPresentImpl_Factory(MembersInjector<MainPresentImpl> mainPresentImplMembersInjector){
        this.mainPresentImplMembersInjector=mainPresentImplMembersInjector;
    }

    @Override
    public MainPresentImpl get() {
        return MembersInjectors.injectMembers(mainPresentImplMembersInjector,new MainPresentImpl());
    }

    public static Factory<MainPresentImpl> create(MembersInjector<MainPresentImpl> mainPresentImplMembersInjector){
        return new MainPresentImpl_Factory(mainPresentImplMembersInjector);
    }
}
