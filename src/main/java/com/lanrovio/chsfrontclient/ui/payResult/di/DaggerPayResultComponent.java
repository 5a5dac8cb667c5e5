/*
 * Dagger component that wires the presenter into PayResultActivity. The Builder must be given a
 * YCAppComponent before build. initialize creates the presenter factory with a no-op members
 * injector and hands it to the activity's members injector, and inject applies that injector to
 * the given activity.
 */
package com.lanrovio.chsfrontclient.ui.payResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultActivity;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultPresentImpl;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayResultComponent implements PayResultComponent {
  private Provider<PayResultPresentImpl> payResultPresentImplProvider;

  private MembersInjector<PayResultActivity> payResultActivityMembersInjector;

  private DaggerPayResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.payResultPresentImplProvider =
        PayResultPresentImpl_Factory.create(MembersInjectors.<PayResultPresentImpl>noOp());

    this.payResultActivityMembersInjector =
        PayResultActivity_MembersInjector.create(payResultPresentImplProvider);
  }

  @Override
  public void inject(PayResultActivity payResultActivity) {
    payResultActivityMembersInjector.injectMembers(payResultActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public PayResultComponent build() {
      // build fails with IllegalStateException, naming the missing type, if yCAppComponent was
      // never set.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayResultComponent(this);
    }

    @Deprecated
    public Builder payResultModule(PayResultModule payResultModule) {
      Preconditions.checkNotNull(payResultModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
