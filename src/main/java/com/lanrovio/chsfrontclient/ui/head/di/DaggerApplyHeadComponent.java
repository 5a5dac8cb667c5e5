/*
 * Builds the apply-head component and injects ApplyHeadActivity with a presenter. The builder must
 * be given a YCAppComponent before build. The constructor then wires a factory for
 * ApplyHeadPresentImpl into the activity's members injector once, and each inject call reuses that
 * chain.
 */
package com.lanrovio.chsfrontclient.ui.head.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.head.ApplyHeadActivity;
import com.lanrovio.chsfrontclient.ui.head.ApplyHeadActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.head.ApplyHeadPresentImpl;
import com.lanrovio.chsfrontclient.ui.head.ApplyHeadPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyHeadComponent implements ApplyHeadComponent {
  private Provider<ApplyHeadPresentImpl> applyHeadPresentImplProvider;

  private MembersInjector<ApplyHeadActivity> applyHeadActivityMembersInjector;

  private DaggerApplyHeadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * initialize reads nothing from builder, so the app component is only required by build and is
   * not used by the bindings set up here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider is not cached, so each get() yields a new ApplyHeadPresentImpl; noOp means
    // nothing is injected into the presenter itself.
    this.applyHeadPresentImplProvider =
        ApplyHeadPresentImpl_Factory.create(MembersInjectors.<ApplyHeadPresentImpl>noOp());

    this.applyHeadActivityMembersInjector =
        ApplyHeadActivity_MembersInjector.create(applyHeadPresentImplProvider);
  }

  @Override
  public void inject(ApplyHeadActivity applyHeadFragment) {
    applyHeadActivityMembersInjector.injectMembers(applyHeadFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    public ApplyHeadComponent build() {
      // build stops with IllegalStateException naming YCAppComponent when that dependency was
      // never set.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyHeadComponent(this);
    }

    @Deprecated
    public Builder applyHeadModule(ApplyHeadModule applyHeadModule) {
      Preconditions.checkNotNull(applyHeadModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here, when the value is passed in, rather than at build time.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
