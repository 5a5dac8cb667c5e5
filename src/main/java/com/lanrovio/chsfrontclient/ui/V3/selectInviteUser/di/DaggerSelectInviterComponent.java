/*
 * Implements SelectInviterComponent by creating a presenter provider and a members injector for
 * SelectInviteUserActivity once, at construction, and reusing both for every inject call. The
 * provider is unscoped and builds a new presenter whenever it is asked. A Builder collects the
 * parent YCAppComponent, which must be set before build. The module setter accepts an instance but
 * keeps nothing.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.SelectInviteUserActivity;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.SelectInviteUserActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.SelectInviteUserPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.SelectInviteUserPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectInviterComponent implements SelectInviterComponent {
  private Provider<SelectInviteUserPresentImpl> selectInviteUserPresentImplProvider;

  private MembersInjector<SelectInviteUserActivity> selectInviteUserActivityMembersInjector;

  private DaggerSelectInviterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider is paired with a no-op injector; the activity injector is then built on that
    // provider, so it must be created second.
    this.selectInviteUserPresentImplProvider = SelectInviteUserPresentImpl_Factory.create(MembersInjectors.<SelectInviteUserPresentImpl>noOp());
    this.selectInviteUserActivityMembersInjector = SelectInviteUserActivity_MembersInjector.create(selectInviteUserPresentImplProvider);
  }

  @Override
  public void inject(SelectInviteUserActivity activity) {
    selectInviteUserActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SelectInviterComponent build() {
      // Building without yCAppComponent fails with IllegalStateException naming the missing type.
      // This check is the only place the stored component is read.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectInviterComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder selectInviterModule(SelectInviterModule selectInviterModule) {
      // The module is null-checked and then discarded; nothing is stored.
      Preconditions.checkNotNull(selectInviterModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
