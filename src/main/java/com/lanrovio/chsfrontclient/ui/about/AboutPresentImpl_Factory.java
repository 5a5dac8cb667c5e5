/*
 * Creates AboutPresentImpl for the graph. get constructs a new presenter with its no-argument
 * constructor, then runs the stored members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AboutPresentImpl_Factory implements Factory<AboutPresentImpl> {
    private final MembersInjector<AboutPresentImpl> aboutPresentImplMembersInjector;

    public AboutPresentImpl_Factory(MembersInjector<AboutPresentImpl> aboutPresentImplMembersInjector) {
        this.aboutPresentImplMembersInjector = aboutPresentImplMembersInjector;
    }

    @Override
    public AboutPresentImpl get() {
        return MembersInjectors.injectMembers(aboutPresentImplMembersInjector, new AboutPresentImpl());
    }

    // Static entry point for component wiring; it only stores the injector for later get calls.
    public static Factory<AboutPresentImpl> create(
            MembersInjector<AboutPresentImpl> aboutPresentImplMembersInjector) {
        return new AboutPresentImpl_Factory(aboutPresentImplMembersInjector);
    }
}
