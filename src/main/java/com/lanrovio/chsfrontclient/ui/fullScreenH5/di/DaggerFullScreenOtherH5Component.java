/*
 * Builds the injector for FullScreenOtherH5Activity. The Builder must get a YCAppComponent before
 * build(), yet the component keeps nothing from the builder. inject() runs a no-op members
 * injector, so the activity receives no fields from this component. The module setter only
 * null-checks its argument and then drops it.
 */
package com.lanrovio.chsfrontclient.ui.fullScreenH5.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.fullScreenH5.FullScreenOtherH5Activity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerFullScreenOtherH5Component implements FullScreenOtherH5Component {
  /**
   * The builder is taken only so build() can enforce its precondition; no state is copied from it.
   */
  private DaggerFullScreenOtherH5Component(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FullScreenOtherH5Activity otherH5Activity) {
    injectFullScreenOtherH5Activity(otherH5Activity);
  }

  /**
   * Returns the same instance unchanged, because the no-op injector sets nothing on it.
   */
  private FullScreenOtherH5Activity injectFullScreenOtherH5Activity(FullScreenOtherH5Activity instance) {
        MembersInjectors.<FullScreenOtherH5Activity>noOp().injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    public FullScreenOtherH5Component build() {
      // A build without the app component fails here, so callers must call yCAppComponent() first.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullScreenOtherH5Component(this);
    }

    /**
     * A null module throws; any other module is accepted and ignored.
     */
    @Deprecated
    public Builder fullScreenOtherH5lModule(FullScreenOtherH5lModule fullScreenOtherH5lModule) {
      Preconditions.checkNotNull(fullScreenOtherH5lModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
