/*
 * Dagger factory for UserMessagePresentImpl that builds a new instance on each get() call and runs
 * it through a members injector before returning it.
 */
package com.lanrovio.chsfrontclient.ui.userMessage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserMessagePresentImpl_Factory implements Factory<UserMessagePresentImpl> {
  private final MembersInjector<UserMessagePresentImpl> userMessagePresentImplMembersInjector;

  public UserMessagePresentImpl_Factory(
      MembersInjector<UserMessagePresentImpl> userMessagePresentImplMembersInjector) {
    this.userMessagePresentImplMembersInjector = userMessagePresentImplMembersInjector;
  }

  @Override
  public UserMessagePresentImpl get() {
    // Nothing is cached, so two get() calls return two separate presenters.
    return MembersInjectors.injectMembers(
        userMessagePresentImplMembersInjector, new UserMessagePresentImpl());
  }

  /**
   * Static entry point that the component uses to wire up this factory.
   */
  public static Factory<UserMessagePresentImpl> create(
      MembersInjector<UserMessagePresentImpl> userMessagePresentImplMembersInjector) {
    return new UserMessagePresentImpl_Factory(userMessagePresentImplMembersInjector);
  }
}
