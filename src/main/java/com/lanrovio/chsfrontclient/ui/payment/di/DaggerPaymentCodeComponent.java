/*
 * Wires the injection graph for the payment-code screen. The Builder must be given a
 * YCAppComponent before build() succeeds, and build() then calls initialize once. initialize
 * creates the presenter factory and hands it to the activity's members injector. inject() uses
 * that injector to fill a PaymentCodeActivity's fields.
 */
package com.lanrovio.chsfrontclient.ui.payment.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.payment.PaymentCodeActivity;
import com.lanrovio.chsfrontclient.ui.payment.PaymentCodeActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.payment.PaymentCodePresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentCodeComponent implements PaymentCodeComponent {
  private Provider paymentCodePresenterImplProvider;

  private MembersInjector<PaymentCodeActivity> paymentCodeActivityMembersInjector;

  private DaggerPaymentCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter factory gets a no-op members injector, so nothing is injected into the
    // presenter's fields after it is constructed.
    this.paymentCodePresenterImplProvider =
        PaymentCodePresenterImpl_Factory.create(MembersInjectors.noOp());

    // This must follow the presenter provider's creation because the members injector keeps that
    // provider and asks it for a presenter on each inject call.
    this.paymentCodeActivityMembersInjector =
        PaymentCodeActivity_MembersInjector.create(paymentCodePresenterImplProvider);
  }

  @Override
  public void inject(PaymentCodeActivity activity) {
    paymentCodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public PaymentCodeComponent build() {
      // build() throws IllegalStateException unless yCAppComponent(...) was called first.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentCodeComponent(this);
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull rejects null here, so the field is only ever unset or non-null.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
