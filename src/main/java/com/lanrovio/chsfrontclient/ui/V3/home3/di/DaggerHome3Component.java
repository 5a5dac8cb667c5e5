/*
 * Wires the home 3.0 fragment's injection: the builder requires a YCAppComponent, and initialize
 * chains a presenter factory into the fragment's members injector, which inject then runs on each
 * fragment.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.home3.Home3PresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.home3.Home3PresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.V3.home3.Home3Fragment;
import com.lanrovio.chsfrontclient.ui.V3.home3.Home3Fragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHome3Component implements Home3Component {
  private Provider<Home3PresentImpl> home3PresentImplProvider;

  private MembersInjector<Home3Fragment> home3FragmentMembersInjector;

  private DaggerHome3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the fragment injector takes the presenter provider, so the provider must exist
   * first.
   */
  private void initialize(final Builder builder) {

    // The no-op injector means the presenter gets no field injection after new; only its
    // constructor runs.
    this.home3PresentImplProvider =
        Home3PresentImpl_Factory.create(MembersInjectors.<Home3PresentImpl>noOp());

    this.home3FragmentMembersInjector =
        Home3Fragment_MembersInjector.create(home3PresentImplProvider);
  }

  @Override
  public void inject(Home3Fragment home3Fragment) {
    // Fills the fragment's presenter with a fresh instance from the factory on each call.
    home3FragmentMembersInjector.injectMembers(home3Fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Home3Component build() {
      // Building without setYCAppComponent fails here with the missing class named in the message.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHome3Component(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder home3Module(Home3Module home3Module) {
      // The argument is only checked for null and then discarded.
      Preconditions.checkNotNull(home3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
