/*
 * Builds the object graph for MineBalanceActivity: initialize creates a presenter provider from
 * MineBalancePresentImpl_Factory with a no-op members injector and hands it to the activity's
 * members injector, which inject then uses. The builder insists on a YCAppComponent before build,
 * although initialize reads nothing from it.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.MineBalanceActivity;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.MineBalanceActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.MineBalancePresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.MineBalancePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineBalanceComponent implements MineBalanceComponent {
  /**
   * Unscoped factory, so each injected activity gets its own new presenter.
   */
  private Provider<MineBalancePresentImpl> mineBalancePresentImplProvider;

  private MembersInjector<MineBalanceActivity> mineBalanceActivityMembersInjector;

  private DaggerMineBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider must exist before the activity injector is created, since the injector is built
   * around it.
   */
  private void initialize(final Builder builder) {

    this.mineBalancePresentImplProvider =
        MineBalancePresentImpl_Factory.create(MembersInjectors.<MineBalancePresentImpl>noOp());

    this.mineBalanceActivityMembersInjector =
        MineBalanceActivity_MembersInjector.create(mineBalancePresentImplProvider);
  }

  @Override
  public void inject(MineBalanceActivity mineBalanceActivity) {
    mineBalanceActivityMembersInjector.injectMembers(mineBalanceActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MineBalanceComponent build() {
      // build fails with IllegalStateException when yCAppComponent was never set, before any
      // wiring happens.
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineBalanceComponent(this);
    }

    @Deprecated
    public Builder mineBalanceModule(MineBalanceModule mineBalanceModule) {
      Preconditions.checkNotNull(mineBalanceModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
