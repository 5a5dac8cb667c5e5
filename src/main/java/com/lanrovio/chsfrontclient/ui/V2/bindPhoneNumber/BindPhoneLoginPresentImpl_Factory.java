/*
 * Supplies BindPhoneLoginPresentImpl instances. Each get call builds a new presenter with its
 * no-argument constructor and runs it through the members injector held since creation, and create
 * is the static entry point the component uses.
 */
package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindPhoneLoginPresentImpl_Factory
        implements Factory<BindPhoneLoginPresentImpl> {
    private final MembersInjector<BindPhoneLoginPresentImpl>
            bindPhoneLoginPresentImplMembersInjector;

    public BindPhoneLoginPresentImpl_Factory(
            MembersInjector<BindPhoneLoginPresentImpl> bindPhoneLoginPresentImplMembersInjector) {
        this.bindPhoneLoginPresentImplMembersInjector = bindPhoneLoginPresentImplMembersInjector;
    }

    @Override
    public BindPhoneLoginPresentImpl get() {
        // A fresh presenter is made on every call, so no instance is shared between injections
        // served by this factory.
        return MembersInjectors.injectMembers(
                bindPhoneLoginPresentImplMembersInjector, new BindPhoneLoginPresentImpl());
    }

    public static Factory<BindPhoneLoginPresentImpl> create(
            MembersInjector<BindPhoneLoginPresentImpl> bindPhoneLoginPresentImplMembersInjector) {
        return new BindPhoneLoginPresentImpl_Factory(bindPhoneLoginPresentImplMembersInjector);
    }
}
