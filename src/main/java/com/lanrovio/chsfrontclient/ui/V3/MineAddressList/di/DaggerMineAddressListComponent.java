/*
 * Builds the injector that fills a MineAddressListActivity's presenter field. The Builder must be
 * given a YCAppComponent before build() is called. build() then runs initialize, which chains a
 * presenter factory into a members injector, and inject hands each activity to that injector. The
 * YCAppComponent is checked for null but initialize does not read it, and the module setter only
 * null-checks its argument.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.MineAddressListActivity;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.MineAddressListActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.MineAddressListPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.MineAddressListPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineAddressListComponent implements MineAddressListComponent {
  private Provider<MineAddressListPresentImpl> mineAddressListPresentImplProvider;

  private MembersInjector<MineAddressListActivity> mineAddressListActivityMembersInjector;

  private DaggerMineAddressListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() on this provider builds a new MineAddressListPresentImpl. The injector it
    // receives is a no-op, so none of the presenter's own fields are filled.
    this.mineAddressListPresentImplProvider =
        MineAddressListPresentImpl_Factory.create(MembersInjectors.<MineAddressListPresentImpl>noOp());

    this.mineAddressListActivityMembersInjector =
        MineAddressListActivity_MembersInjector.create(mineAddressListPresentImplProvider);
  }

  @Override
  public void inject(MineAddressListActivity mineAddressListActivity) {
    mineAddressListActivityMembersInjector.injectMembers(mineAddressListActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * build() throws IllegalStateException if yCAppComponent was never set. Setting the module is
     * optional.
     */
    public MineAddressListComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineAddressListComponent(this);
    }

    @Deprecated
    public Builder mineAddressListModule(MineAddressListModule mineAddressListModule) {
      Preconditions.checkNotNull(mineAddressListModule);
      return this;
    }

    /**
     * A null component throws here, at the call, and not later in build().
     */
    public Builder yCAppComponent(YCAppComponent ycAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(ycAppComponent);
      return this;
    }
  }
}
