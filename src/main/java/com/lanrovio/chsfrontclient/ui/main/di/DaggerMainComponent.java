/*
 * Builds the injector for MainActivity: build() requires a YCAppComponent, initialize wires a
 * MainPresentImpl provider into the activity's members injector, and inject hands the activity to
 * that injector. The YCAppComponent and any MainModule given to the builder are checked for null
 * but not read while wiring.
 */
package com.lanrovio.chsfrontclient.ui.main.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.main.MainPresentImpl;
import com.lanrovio.chsfrontclient.ui.main.MainPresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainPresentImpl> mainPresentImplProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The no-op members injector means the presenter gets only what its constructor receives; the
    // factory is not wrapped in a caching provider here, so nothing in this class keeps one
    // presenter across injections.
    this.mainPresentImplProvider =
        MainPresentImpl_Factory.create(MembersInjectors.<MainPresentImpl>noOp());

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresentImplProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MainComponent build() {
      // Calling build without yCAppComponent(...) fails here, before any wiring happens.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
