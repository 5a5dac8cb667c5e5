/*
 * Builds the Mine screen's injector: initialize creates the presenter factory first and hands it
 * to MineFragment's members injector, and inject then sets the fragment's presenter. Only the
 * builder can create it, and build() throws unless a YCAppComponent was given.
 */
package com.lanrovio.chsfrontclient.ui.mine.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.mine.MinePresentImpl;
import com.lanrovio.chsfrontclient.ui.mine.MinePresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.mine.MineFragment;
import com.lanrovio.chsfrontclient.ui.mine.MineFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
  private Provider<MinePresentImpl> minePresentImplProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The no-op injector means the presenter gets no field injection after construction.
    this.minePresentImplProvider =
        MinePresentImpl_Factory.create(MembersInjectors.<MinePresentImpl>noOp());

    // Must run after the line above, because it captures minePresentImplProvider; in the other
    // order it would capture null.
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(minePresentImplProvider);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when yCAppComponent was never set.
     */
    public MineComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder mineModule(MineModule mineModule) {
      // Passing a null module throws even though the instance is not stored.
      Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Rejects null here, so build() fails only when this setter was never called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
