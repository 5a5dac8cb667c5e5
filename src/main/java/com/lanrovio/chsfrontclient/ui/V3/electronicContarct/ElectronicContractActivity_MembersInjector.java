/*
 * Dagger members injector for the signing activity. It keeps the presenter provider and, in
 * injectMembers, hands it to the base activity's injector, which fills mPresenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicContractActivity_MembersInjector implements MembersInjector<ElectronicContractActivity> {
  private final Provider<ElectronicContractPresentImpl> mPresenterProvider;

  public ElectronicContractActivity_MembersInjector(Provider<ElectronicContractPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectronicContractActivity> create(Provider<ElectronicContractPresentImpl> mPresenterProvider) {
    return new ElectronicContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectronicContractActivity instance) {
    // A null activity fails with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
