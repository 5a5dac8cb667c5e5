/*
 * Injects the presenter into RiderEvalutionActivity by handing the held provider to the base
 * activity's injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiderEvalutionActivity_MembersInjector implements MembersInjector<RiderEvalutionActivity> {
  private final Provider<RiderEvalutionPresentImpl> mPresenterProvider;

  public RiderEvalutionActivity_MembersInjector(Provider<RiderEvalutionPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiderEvalutionActivity> create(Provider<RiderEvalutionPresentImpl> mPresenterProvider) {
    return new RiderEvalutionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiderEvalutionActivity instance) {
    // Rejects a null activity with NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // YCBaseActivity's injector receives the provider and sets mPresenter from it.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
