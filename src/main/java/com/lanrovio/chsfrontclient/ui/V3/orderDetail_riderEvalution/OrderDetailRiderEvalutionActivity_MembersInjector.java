/*
 * Fills an OrderDetailRiderEvalutionActivity's presenter from a provider. create() wraps the
 * provider, and injectMembers() rejects a null activity before delegating to
 * YCBaseActivity_MembersInjector.injectMPresenter with that provider.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailRiderEvalutionActivity_MembersInjector
    implements MembersInjector<OrderDetailRiderEvalutionActivity> {
  private final Provider<OrderDetailRiderEvalutionPresentImpl> mPresenterProvider;

  public OrderDetailRiderEvalutionActivity_MembersInjector(
      Provider<OrderDetailRiderEvalutionPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailRiderEvalutionActivity> create(
      Provider<OrderDetailRiderEvalutionPresentImpl> mPresenterProvider) {
    return new OrderDetailRiderEvalutionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailRiderEvalutionActivity instance) {
    // Checked before delegating, so a null target never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
