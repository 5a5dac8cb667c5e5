/*
 * Dagger factory for InviteUserPresentImpl: each get() builds a new presenter with its no-argument
 * constructor, runs over it the members injector given at creation, and returns it. Because
 * create() wraps an injector in a new factory and get() never caches, no presenter instance is
 * shared between calls.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InviteUserPresentImpl_Factory implements Factory<InviteUserPresentImpl> {
  private final MembersInjector<InviteUserPresentImpl> inviteUserPresentImplMembersInjector;

  public InviteUserPresentImpl_Factory(MembersInjector<InviteUserPresentImpl> inviteUserPresentImplMembersInjector) {
    this.inviteUserPresentImplMembersInjector = inviteUserPresentImplMembersInjector;
  }

  @Override
  public InviteUserPresentImpl get() {
    return MembersInjectors.injectMembers(inviteUserPresentImplMembersInjector, new InviteUserPresentImpl());
  }

  public static Factory<InviteUserPresentImpl> create(MembersInjector<InviteUserPresentImpl> inviteUserPresentImplMembersInjector) {
    return new InviteUserPresentImpl_Factory(inviteUserPresentImplMembersInjector);
  }
}
