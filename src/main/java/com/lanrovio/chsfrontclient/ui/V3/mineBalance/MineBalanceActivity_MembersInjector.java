/*
 * Sets the presenter on a MineBalanceActivity by passing the given provider to the base activity's
 * injector. create() stores the provider, and injectMembers is called once per activity from the
 * Dagger component.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineBalanceActivity_MembersInjector implements MembersInjector<MineBalanceActivity> {
  private final Provider<MineBalancePresentImpl> mPresenterProvider;

  public MineBalanceActivity_MembersInjector(Provider<MineBalancePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineBalanceActivity> create(
      Provider<MineBalancePresentImpl> mPresenterProvider) {
    return new MineBalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineBalanceActivity instance) {
    // Rejects a null activity with an explicit message before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The mPresenter field belongs to YCBaseActivity, so the base class's injector sets it from
    // this provider.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
