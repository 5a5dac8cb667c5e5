/*
 * Builds the injection component for Home4Fragment with Dagger. Callers must call builder(), then
 * set yCAppComponent, then build(), and only then call inject. initialize chains a
 * Home4PresentImpl factory into the members injector that inject uses, so the fragment's fields
 * are filled from that provider on each inject call.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V4.home4.Home4Fragment;
import com.lanrovio.chsfrontclient.ui.V4.home4.Home4Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V4.home4.Home4PresentImpl;
import com.lanrovio.chsfrontclient.ui.V4.home4.Home4PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHome4Component implements Home4Component {
  private Provider<Home4PresentImpl> home4PresentImplProvider;

  private MembersInjector<Home4Fragment> home4FragmentMembersInjector;

  private DaggerHome4Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is created first because the fragment injector wraps it. The no-op members
   * injector means the presenter gets no field injection after it is constructed.
   */
  private void initialize(final Builder builder) {

    this.home4PresentImplProvider =
        Home4PresentImpl_Factory.create(MembersInjectors.<Home4PresentImpl>noOp());

    this.home4FragmentMembersInjector =
        Home4Fragment_MembersInjector.create(home4PresentImplProvider);
  }

  @Override
  public void inject(Home4Fragment fragment) {
    home4FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when yCAppComponent was never set, so a missing parent
     * component shows up at build time rather than at inject time.
     */
    public Home4Component build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHome4Component(this);
    }

    @Deprecated
    public Builder home4Module(Home4Module home4Module) {
      Preconditions.checkNotNull(home4Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
