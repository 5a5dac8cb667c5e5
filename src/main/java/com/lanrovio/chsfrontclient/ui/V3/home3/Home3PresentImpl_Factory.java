/*
 * Builds Home3PresentImpl instances on demand: each get creates a new presenter and runs the
 * stored members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Home3PresentImpl_Factory implements Factory<Home3PresentImpl> {
    private final MembersInjector<Home3PresentImpl> home3PresentImplMembersInjector;

    public Home3PresentImpl_Factory(MembersInjector<Home3PresentImpl> home3PresentImplMembersInjector) {
        this.home3PresentImplMembersInjector = home3PresentImplMembersInjector;
    }

    @Override
    public Home3PresentImpl get() {
        // Nothing is cached, so two injections get two separate presenters; the injector passed in
        // decides whether any fields are filled after construction.
        return MembersInjectors.injectMembers(home3PresentImplMembersInjector, new Home3PresentImpl());
    }

    // The static entry point used to wire this factory into the component.
    public static Factory<Home3PresentImpl> create(
            MembersInjector<Home3PresentImpl> home3PresentImplMembersInjector) {
        return new Home3PresentImpl_Factory(home3PresentImplMembersInjector);
    }
}
