/*
 * Builds the object graph that fills a Home5Fragment's fields. The builder must be given a
 * YCAppComponent before build succeeds. The constructor then wires a presenter provider into a
 * members injector. Every call to inject hands the fragment to that injector, which asks the
 * provider for a Home5PresentImpl. That provider comes from Home5PresentImpl_Factory, which is
 * given a no-op members injector.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V4.home5.Home5Fragment;
import com.lanrovio.chsfrontclient.ui.V4.home5.Home5Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V4.home5.Home5PresentImpl;
import com.lanrovio.chsfrontclient.ui.V4.home5.Home5PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHome5Component implements Home5Component {
  private Provider<Home5PresentImpl> home5PresentImplProvider;

  private MembersInjector<Home5Fragment> home5FragmentMembersInjector;

  private DaggerHome5Component(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider has to exist before the injector that captures it is created, so these two
   * assignments must stay in this order.
   */
  private void initialize(final Builder builder) {
    this.home5PresentImplProvider =
        Home5PresentImpl_Factory.create(MembersInjectors.<Home5PresentImpl>noOp());

    this.home5FragmentMembersInjector =
        Home5Fragment_MembersInjector.create(home5PresentImplProvider);
  }

  @Override
  public void inject(Home5Fragment fragment) {
    home5FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Home5Component build() {
      // build throws IllegalStateException naming the app component's class if yCAppComponent was
      // never supplied.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHome5Component(this);
    }

    @Deprecated
    public Builder home5Module(Home5Module home5Module) {
      Preconditions.checkNotNull(home5Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null component is rejected here by checkNotNull, so build only has to check whether the
      // setter was called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
