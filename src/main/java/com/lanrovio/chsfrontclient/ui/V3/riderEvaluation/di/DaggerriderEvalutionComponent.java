/*
 * Implements riderEvalutionComponent by connecting a presenter provider to the activity's members
 * injector. A YCAppComponent must be passed to the Builder before build(); without one, build()
 * throws IllegalStateException. initialize sets up the provider first and then builds the activity
 * injector from it. inject(activity) runs that injector to fill the activity's fields with a
 * presenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.RiderEvalutionActivity;
import com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.RiderEvalutionActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.RiderEvalutionPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.RiderEvalutionPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerriderEvalutionComponent implements riderEvalutionComponent {
  private Provider<RiderEvalutionPresentImpl> riderEvalutionPresentImplProvider;

  private MembersInjector<RiderEvalutionActivity> riderEvalutionActivityMembersInjector;

  private DaggerriderEvalutionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The presenter has no injected members, so it gets a no-op members injector. The provider is
    // unscoped, so each request for a presenter builds a new one.
    this.riderEvalutionPresentImplProvider = RiderEvalutionPresentImpl_Factory.create(MembersInjectors.<RiderEvalutionPresentImpl>noOp());

    // This has to come after the provider is assigned; in the reverse order the activity injector
    // would be given a null provider.
    this.riderEvalutionActivityMembersInjector = RiderEvalutionActivity_MembersInjector.create(riderEvalutionPresentImplProvider);
  }

  @Override
  public void inject(RiderEvalutionActivity activity) {
    riderEvalutionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    public riderEvalutionComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerriderEvalutionComponent(this);
    }

    @Deprecated
    public Builder riderEvalutionModule(riderEvalutionModule riderEvalutionModule) {
      Preconditions.checkNotNull(riderEvalutionModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
