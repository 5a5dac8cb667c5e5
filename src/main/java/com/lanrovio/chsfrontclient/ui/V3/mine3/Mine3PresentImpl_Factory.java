/*
 * Dagger factory for Mine3PresentImpl. get builds an instance with the empty constructor and hands
 * it, with the stored injector, to MembersInjectors.injectMembers.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Mine3PresentImpl_Factory implements Factory<Mine3PresentImpl> {

    private final MembersInjector<Mine3PresentImpl> mine3PresentImplMembersInjector;

    public Mine3PresentImpl_Factory(MembersInjector<Mine3PresentImpl> mine3PresentImplMembersInjector) {
        this.mine3PresentImplMembersInjector = mine3PresentImplMembersInjector;
    }

    @Override
    public Mine3PresentImpl get() {
        // Each call creates a new presenter, and nothing is cached here.
        return MembersInjectors.injectMembers(mine3PresentImplMembersInjector,new Mine3PresentImpl());
    }

    /**
     * This static entry point wraps the given injector in a new factory.
     */
    public static Factory<Mine3PresentImpl> create(MembersInjector<Mine3PresentImpl> mine3PresentImplMembersInjector){
        return new Mine3PresentImpl_Factory(mine3PresentImplMembersInjector);
    }
}
