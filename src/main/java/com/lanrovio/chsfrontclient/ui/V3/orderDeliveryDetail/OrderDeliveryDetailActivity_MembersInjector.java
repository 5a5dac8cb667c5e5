/*
 * Injects the presenter into an OrderDeliveryDetailActivity by delegating to the base activity's
 * injector, passing the presenter provider. create is the factory entry point, and the provider it
 * stores is used by every later injectMembers call.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDeliveryDetailActivity_MembersInjector implements MembersInjector<OrderDeliveryDetailActivity> {
   private final Provider<OrderDeliveryDetailPresentImpl> mPresenterProvider;

   public OrderDeliveryDetailActivity_MembersInjector(Provider<OrderDeliveryDetailPresentImpl> mPresenterProvider) {
       this.mPresenterProvider = mPresenterProvider;
   }

   public static MembersInjector<OrderDeliveryDetailActivity> create(Provider<OrderDeliveryDetailPresentImpl> mPresenterProvider) {
       return new OrderDeliveryDetailActivity_MembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(OrderDeliveryDetailActivity orderDeliveryDetailActivity) {
       // A null activity is rejected with NullPointerException before delegation, so the base
       // injector never receives null.
       if(orderDeliveryDetailActivity == null) {
           throw new NullPointerException("Cannot inject members into a null reference");
       } else {
           // The provider, not an instance, is passed on, so the base injector is the one that
           // obtains the presenter from it.
           YCBaseActivity_MembersInjector.injectMPresenter(orderDeliveryDetailActivity, this.mPresenterProvider);
       }
   }
}
