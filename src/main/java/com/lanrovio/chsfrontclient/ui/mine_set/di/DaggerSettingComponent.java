/*
 * Dagger component that wires SettingActivity. At construction it builds the presenter factory and
 * wraps it in the activity's members injector, and inject hands the activity to that injector.
 * Instances come only from Builder, whose build requires a YCAppComponent.
 */
package com.lanrovio.chsfrontclient.ui.mine_set.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.mine_set.SettingActivity;
import com.lanrovio.chsfrontclient.ui.mine_set.SettingActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.mine_set.SettingPresentImpl;
import com.lanrovio.chsfrontclient.ui.mine_set.SettingPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<SettingPresentImpl> settingPresentImplProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // SettingPresentImpl has no injected fields, so its factory gets a no-op members injector.
    this.settingPresentImplProvider = SettingPresentImpl_Factory.create(MembersInjectors.<SettingPresentImpl>noOp());
    // The provider here is the factory above, which builds a new presenter per get, so no
    // presenter is shared through it.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingPresentImplProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SettingComponent build() {
      // build fails with IllegalStateException when yCAppComponent was never set; settingModule
      // may be skipped.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder settingModule(SettingModule settingModule) {
      Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull rejects null right here in the setter with a NullPointerException, before
      // build is reached.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
