/*
 * Creates the Dagger component that injects an InviteUserActivity with an InviteUserPresentImpl.
 * The Builder must receive a YCAppComponent before build, which otherwise throws
 * IllegalStateException, though initialize takes nothing from it. initialize then links a
 * presenter factory into the activity's members injector, and inject hands each activity to that
 * injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteUserComponent implements InviteUserComponent {
  private Provider<InviteUserPresentImpl> inviteUserPresentImplProvider;

  private MembersInjector<InviteUserActivity> inviteUserActivityMembersInjector;

  private DaggerInviteUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The presenter factory gets a no-op members injector, so presenters it creates receive no
    // field injection.
    this.inviteUserPresentImplProvider =
        InviteUserPresentImpl_Factory.create(
            (MembersInjector) MembersInjectors.<Object>noOp()
        );
    // The activity injector draws its presenter from the provider built just above, so this
    // assignment must come second.
    this.inviteUserActivityMembersInjector =
        (MembersInjector<InviteUserActivity>)
            InviteUserActivity_MembersInjector.create(
                (Provider) inviteUserPresentImplProvider
            );
  }

  @Override
  public void inject(InviteUserActivity inviteUserActivity) {
    inviteUserActivityMembersInjector.injectMembers(inviteUserActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public InviteUserComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteUserComponent(this);
    }

    @Deprecated
    public Builder inviteUserModule(InviteUserModule inviteUserModule) {
      // The module is only checked for null and then discarded, so passing it changes nothing
      // about the built component.
      Preconditions.checkNotNull(inviteUserModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
