/*
 * Builds the dependency graph for the Home1 screen. The static builder collects the app-level
 * component, and build() creates the component, whose initialize step wires a Home1PresentImpl
 * provider into a Home1Fragment members injector. inject() then hands a fragment to that injector.
 * That wiring is made once per component instance and shared by every inject call on it.
 * yCAppComponent must be set before build(), or build() throws.
 */
package com.lanrovio.chsfrontclient.ui.V2.home1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V2.home1.Home1Fragment;
import com.lanrovio.chsfrontclient.ui.V2.home1.Home1Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V2.home1.Home1PresentImpl;
import com.lanrovio.chsfrontclient.ui.V2.home1.Home1PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHome1Component implements Home1Component {
  private Provider<Home1PresentImpl> home1PresentImplProvider;

  private MembersInjector<Home1Fragment> home1FragmentMembersInjector;

  private DaggerHome1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter factory gets a no-op members injector, so the presenter gets nothing beyond
    // what its constructor sets.
    this.home1PresentImplProvider = Home1PresentImpl_Factory.create(MembersInjectors.<Home1PresentImpl>noOp());
    this.home1FragmentMembersInjector = Home1Fragment_MembersInjector.create(home1PresentImplProvider);
  }

  @Override
  public void inject(Home1Fragment fragment) {
    home1FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Home1Component build() {
      // A builder without an app component fails here with an IllegalStateException naming
      // YCAppComponent.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHome1Component(this);
    }

    @Deprecated
    public Builder home1Module(Home1Module home1Module) {
      // Home1Module declares no bindings, so the argument is only null-checked and not kept.
      Preconditions.checkNotNull(home1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
