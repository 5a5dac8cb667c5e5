/*
 * Fills an InviteUserActivity's injected presenter by handing a provider of InviteUserPresentImpl
 * to the base activity's injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteUserActivity_MembersInjector implements MembersInjector<InviteUserActivity> {
  private final Provider<InviteUserPresentImpl> mPresenterProvider;

  public InviteUserActivity_MembersInjector(Provider<InviteUserPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteUserActivity> create(Provider<InviteUserPresentImpl> mPresenterProvider) {
    return new InviteUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteUserActivity instance) {
    // Null is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so it is set through
    // YCBaseActivity_MembersInjector.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
