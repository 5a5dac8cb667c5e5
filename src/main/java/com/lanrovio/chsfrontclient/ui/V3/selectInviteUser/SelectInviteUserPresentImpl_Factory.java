/*
 * Supplies SelectInviteUserPresentImpl instances to the dependency graph. get builds a new
 * presenter on each call and runs it through the given MembersInjector before returning it, so no
 * instance is shared between callers.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectInviteUserPresentImpl_Factory implements Factory<SelectInviteUserPresentImpl> {
  private final MembersInjector<SelectInviteUserPresentImpl> selectInviteUserPresentImplMembersInjector;

  public SelectInviteUserPresentImpl_Factory(MembersInjector<SelectInviteUserPresentImpl> selectInviteUserPresentImplMembersInjector) {
    this.selectInviteUserPresentImplMembersInjector = selectInviteUserPresentImplMembersInjector;
  }

  @Override
  public SelectInviteUserPresentImpl get() {
    // The injector passed in by DaggerSelectInviterComponent is a no-op, so the presenter comes
    // back exactly as its constructor leaves it.
    return MembersInjectors.injectMembers(selectInviteUserPresentImplMembersInjector, new SelectInviteUserPresentImpl());
  }

  public static Factory<SelectInviteUserPresentImpl> create(MembersInjector<SelectInviteUserPresentImpl> selectInviteUserPresentImplMembersInjector) {
    return new SelectInviteUserPresentImpl_Factory(selectInviteUserPresentImplMembersInjector);
  }
}
