/*
 * Injects MakeOrderActivity by passing its presenter provider to the base-activity injector's
 * injectMPresenter, which fills the inherited mPresenter field. The provider is fixed at
 * construction, through create or the constructor, and injectMembers rejects a null activity with
 * NullPointerException before any injection.
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeOrderActivity_MembersInjector
    implements MembersInjector<MakeOrderActivity> {
  private final Provider<MakeOrderPresentImpl> mPresenterProvider;

  public MakeOrderActivity_MembersInjector(Provider<MakeOrderPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeOrderActivity> create(
      Provider<MakeOrderPresentImpl> mPresenterProvider) {
    return new MakeOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakeOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
