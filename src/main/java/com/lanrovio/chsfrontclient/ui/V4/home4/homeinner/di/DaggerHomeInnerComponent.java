/*
 * Wires HomeInnerFragment to its presenter. The Builder must receive a YCAppComponent before
 * build. The constructor then runs initialize once, creating a HomeInnnerPresentImpl provider and
 * a fragment members injector that draws from it, and inject hands each fragment to that injector.
 * Initialization reads nothing from the builder.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.HomeInnnerPresentImpl;
import com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.HomeInnnerPresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.HomeInnerFragment;
import com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.HomeInnerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeInnerComponent implements HomeInnerComponent {
  private Provider<HomeInnnerPresentImpl> homeInnnerPresentImplProvider;

  private MembersInjector<HomeInnerFragment> homeInnerFragmentMembersInjector;

  private DaggerHomeInnerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // A no-op injector, so the presenter receives no field injection beyond its constructor.
    this.homeInnnerPresentImplProvider =
        HomeInnnerPresentImpl_Factory.create(MembersInjectors.<HomeInnnerPresentImpl>noOp());

    // Must follow the provider assignment, which this injector takes as its presenter source.
    this.homeInnerFragmentMembersInjector =
        HomeInnerFragment_MembersInjector.create(homeInnnerPresentImplProvider);
  }

  @Override
  public void inject(HomeInnerFragment homeInnerFragment) {
    homeInnerFragmentMembersInjector.injectMembers(homeInnerFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public HomeInnerComponent build() {
      // Fails at build time instead of returning a component without its declared dependency.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeInnerComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder homeInnerModule(HomeInnerModule homeInnerModule) {
      // Null-checked and then discarded; initialize has no use for a module.
      Preconditions.checkNotNull(homeInnerModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
