package com.lanrovio.chsfrontclient.ui.V2.home1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A Dagger factory that builds a new presenter on each get and runs the given members injector on
 * it. The component passes a no-op injector, so get returns the newly constructed presenter
 * unchanged.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Home1PresentImpl_Factory implements Factory<Home1PresentImpl> {
    private final MembersInjector<Home1PresentImpl> home1PresentImplMembersInjector;

    public Home1PresentImpl_Factory(MembersInjector<Home1PresentImpl> home1PresentImplMembersInjector) {
        this.home1PresentImplMembersInjector = home1PresentImplMembersInjector;
    }

    @Override
    public Home1PresentImpl get() {
        // Nothing is cached, so each call creates a separate instance.
        return MembersInjectors.injectMembers(home1PresentImplMembersInjector, new Home1PresentImpl());
    }

    public static Factory<Home1PresentImpl> create(
            MembersInjector<Home1PresentImpl> home1PresentImplMembersInjector) {
        return new Home1PresentImpl_Factory(home1PresentImplMembersInjector);
    }
}
