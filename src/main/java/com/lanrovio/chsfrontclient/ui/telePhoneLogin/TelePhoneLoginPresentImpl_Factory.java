/*
 * Supplies TelePhoneLoginPresentImpl instances for Dagger. Each get() builds a presenter with its
 * no-argument constructor and runs it through the stored members injector. create() is the static
 * entry the generated component uses to build the factory from that injector.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TelePhoneLoginPresentImpl_Factory implements Factory<TelePhoneLoginPresentImpl> {
  private final MembersInjector<TelePhoneLoginPresentImpl> telePhoneLoginPresentImplMembersInjector;

  public TelePhoneLoginPresentImpl_Factory(MembersInjector<TelePhoneLoginPresentImpl> telePhoneLoginPresentImplMembersInjector) {
    this.telePhoneLoginPresentImplMembersInjector = telePhoneLoginPresentImplMembersInjector;
  }

  @Override
  public TelePhoneLoginPresentImpl get() {
    // Returns a new instance on every call, because nothing is cached in this factory.
    return MembersInjectors.injectMembers(telePhoneLoginPresentImplMembersInjector, new TelePhoneLoginPresentImpl());
  }

  public static Factory<TelePhoneLoginPresentImpl> create(MembersInjector<TelePhoneLoginPresentImpl> telePhoneLoginPresentImplMembersInjector) {
    return new TelePhoneLoginPresentImpl_Factory(telePhoneLoginPresentImplMembersInjector);
  }
}
