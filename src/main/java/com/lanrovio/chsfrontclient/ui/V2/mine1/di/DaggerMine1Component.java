package com.lanrovio.chsfrontclient.ui.V2.mine1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V2.mine1.Mine1PresentImpl;
import com.lanrovio.chsfrontclient.ui.V2.mine1.Mine1PresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.V2.mine1.Mine1Fragment;
import com.lanrovio.chsfrontclient.ui.V2.mine1.Mine1Fragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the injection graph for the mine fragment. A factory provider makes new presenters with
 * no member injection, and the fragment's members injector uses it to set the presenter. The
 * builder requires the app component before build, although initialize never reads it, and the
 * module setter only null-checks.
 */
public final class DaggerMine1Component implements Mine1Component {
  private Provider<Mine1PresentImpl> mine1PresentImplProvider;

  private MembersInjector<Mine1Fragment> mine1FragmentMembersInjector;

  private DaggerMine1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each injection asks this provider, which builds a new presenter through the factory.
    this.mine1PresentImplProvider =
        Mine1PresentImpl_Factory.create(MembersInjectors.<Mine1PresentImpl>noOp());

    this.mine1FragmentMembersInjector =
        Mine1Fragment_MembersInjector.create(mine1PresentImplProvider);
  }

  @Override
  public void inject(Mine1Fragment mine1Fragment) {
    mine1FragmentMembersInjector.injectMembers(mine1Fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Mine1Component build() {
      // Building without yCAppComponent throws an IllegalStateException naming YCAppComponent.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMine1Component(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder mine1Module(Mine1Module mine1Module) {
      Preconditions.checkNotNull(mine1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null app component throws from checkNotNull here, before build is reached.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
