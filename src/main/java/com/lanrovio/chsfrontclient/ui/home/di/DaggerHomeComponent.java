/*
 * Builds the injector for HomeFragment. initialize wraps HomePresentImpl_Factory, given a no-op
 * members injector, in a provider and hands that provider to the fragment's generated members
 * injector. inject then runs that injector on each fragment passed in. The Builder must receive a
 * YCAppComponent before build, yet initialize reads nothing from the builder, and the
 * NewHomeModule setter only rejects null.
 */
package com.lanrovio.chsfrontclient.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.home.HomeFragment;
import com.lanrovio.chsfrontclient.ui.home.HomeFragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.home.HomePresentImpl;
import com.lanrovio.chsfrontclient.ui.home.HomePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomePresentImpl> homePresentImplProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider is assigned first because the fragment injector is created from it. The
   * builder argument goes unused here.
   */
  private void initialize(final Builder builder) {
    this.homePresentImplProvider =
        HomePresentImpl_Factory.create(MembersInjectors.<HomePresentImpl>noOp());
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresentImplProvider);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public HomeComponent build() {
      // Fails fast with IllegalStateException when yCAppComponent was never set, even though
      // nothing in this class consumes it afterwards.
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not needed. This method does nothing.
     */
    @Deprecated
    public Builder newHomeModule(NewHomeModule newHomeModule) {
      Preconditions.checkNotNull(newHomeModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
