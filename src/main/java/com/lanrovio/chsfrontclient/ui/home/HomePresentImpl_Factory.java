/*
 * Creates HomePresentImpl instances for Dagger: each get builds a new presenter with the @Inject
 * constructor and runs the members injector on it.
 */
package com.lanrovio.chsfrontclient.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomePresentImpl_Factory implements Factory<HomePresentImpl> {
    private final MembersInjector<HomePresentImpl> homePresentImplMembersInjector;

    public HomePresentImpl_Factory(MembersInjector<HomePresentImpl> homePresentImplMembersInjector) {
        this.homePresentImplMembersInjector = homePresentImplMembersInjector;
    }

    @Override
    public HomePresentImpl get() {
        // injectMembers fills the injected members of the new presenter and returns that same
        // instance.
        return MembersInjectors.injectMembers(homePresentImplMembersInjector, new HomePresentImpl());
    }

    // Static entry point taking the members injector that is applied to every presenter it
    // creates.
    public static Factory<HomePresentImpl> create(
            MembersInjector<HomePresentImpl> homePresentImplMembersInjector) {
        return new HomePresentImpl_Factory(homePresentImplMembersInjector);
    }
}
