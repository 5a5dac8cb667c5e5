/*
 * Dagger component that wires TelePhoneLoginActivity. The Builder collects the YCAppComponent
 * dependency and build() checks that it is set. The constructor then runs initialize(), which
 * chains the presenter factory into the activity's members injector, and inject() passes an
 * activity to that injector. The stored YCAppComponent is only checked, not read, and the module
 * setter only null-checks its argument.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.TelePhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.TelePhoneLoginActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.TelePhoneLoginPresentImpl;
import com.lanrovio.chsfrontclient.ui.telePhoneLogin.TelePhoneLoginPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTelePhoneLoginComponent implements TelePhoneLoginComponent {
  private Provider<TelePhoneLoginPresentImpl> telePhoneLoginPresentImplProvider;

  private MembersInjector<TelePhoneLoginActivity> telePhoneLoginActivityMembersInjector;

  private DaggerTelePhoneLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter has no members of its own to fill, so it gets a no-op injector. The factory is
    // built first because the activity injector takes it as its presenter provider.
    this.telePhoneLoginPresentImplProvider = TelePhoneLoginPresentImpl_Factory.create(MembersInjectors.<TelePhoneLoginPresentImpl>noOp());
    this.telePhoneLoginActivityMembersInjector = TelePhoneLoginActivity_MembersInjector.create(telePhoneLoginPresentImplProvider);
  }

  @Override
  public void inject(TelePhoneLoginActivity activity) {
    telePhoneLoginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public TelePhoneLoginComponent build() {
      // Fails fast with IllegalStateException when yCAppComponent() was never called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTelePhoneLoginComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder telePhoneLoginModule(TelePhoneLoginModule telePhoneLoginModule) {
      Preconditions.checkNotNull(telePhoneLoginModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull rejects null here, so the field is either unset or non-null.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
