/*
 * Implements SplashComponent. build() creates it from a Builder, initialize wires a
 * SplashPresentImpl provider into a SplashActivity members injector, and inject hands each
 * activity to that injector. The app component must reach the Builder before build() is called,
 * while the module setter only validates its argument.
 */
package com.lanrovio.chsfrontclient.ui.splash.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.splash.SplashActivity;
import com.lanrovio.chsfrontclient.ui.splash.SplashActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.splash.SplashPresentImpl;
import com.lanrovio.chsfrontclient.ui.splash.SplashPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<SplashPresentImpl> splashPresentImplProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter factory gets a no-op members injector, so new presenters receive no field
    // injection of their own. This provider feeds the activity injector below, so it has to be
    // created first.
    this.splashPresentImplProvider =
        SplashPresentImpl_Factory.create(MembersInjectors.noOp());

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresentImplProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SplashComponent build() {
      // build() fails fast with an IllegalStateException naming YCAppComponent if yCAppComponent
      // was never supplied.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /** @deprecated This module is deprecated. */
    @Deprecated
    public Builder splashModule(SplashModule splashModule) {
      // Only rejects null. The module is not stored, so passing it or skipping it changes nothing
      // in the built component.
      Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
