/*
 * Wires a presenter into Mine3Fragment. builder() collects a YCAppComponent and optionally a
 * Mine3Module, and build() creates the component, whose constructor prepares a presenter provider
 * and a fragment injector once. inject() then hands the fragment to that injector, which fills the
 * fragment's presenter from the provider.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.mine3.Mine3Fragment;
import com.lanrovio.chsfrontclient.ui.V3.mine3.Mine3Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.mine3.Mine3PresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.mine3.Mine3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMine3Component implements Mine3Component {
  private Provider<Mine3PresentImpl> mine3PresentImplProvider;

  private MembersInjector<Mine3Fragment> mine3FragmentMembersInjector;

  private DaggerMine3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory is given a no-op members injector, so presenters it supplies receive
    // no field injection of their own.
    this.mine3PresentImplProvider =
        Mine3PresentImpl_Factory.create(MembersInjectors.<Mine3PresentImpl>noOp());

    // The fragment injector is built on top of the presenter provider, so it must be created after
    // that provider is assigned.
    this.mine3FragmentMembersInjector =
        Mine3Fragment_MembersInjector.create(mine3PresentImplProvider);
  }

  @Override
  public void inject(Mine3Fragment mine3Fragment) {
    mine3FragmentMembersInjector.injectMembers(mine3Fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Mine3Component build() {
      // The app component is the one required input; building without calling yCAppComponent first
      // fails here rather than later during injection.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMine3Component(this);
    }

    @Deprecated
    public Builder mine3Module(Mine3Module mine3Module) {
      Preconditions.checkNotNull(mine3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
