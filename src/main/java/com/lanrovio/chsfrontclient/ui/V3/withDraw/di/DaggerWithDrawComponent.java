/*
 * Wires a WithDrawActivity to its presenter through Dagger. The Builder checks that a
 * YCAppComponent was supplied, then the constructor builds a presenter factory and an activity
 * members injector once. Each later inject call hands the activity to that injector. The presenter
 * factory gets a no-op members injector, so presenters are created without any further field
 * injection.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.WithDrawActivity;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.WithDrawActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.WithDrawPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.withDraw.WithDrawPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithDrawComponent implements WithDrawComponent {
  private MembersInjector<WithDrawActivity> withDrawActivityMembersInjector;

  private Provider<WithDrawPresentImpl> withDrawPresentImplProvider;

  /**
   * Only reachable through Builder.build, which has already rejected a missing YCAppComponent.
   */
  private DaggerWithDrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory is created before the activity injector because the injector takes it as its
    // presenter source.
    this.withDrawPresentImplProvider =
        WithDrawPresentImpl_Factory.create(MembersInjectors.<WithDrawPresentImpl>noOp());
    this.withDrawActivityMembersInjector =
        WithDrawActivity_MembersInjector.create(withDrawPresentImplProvider);
  }

  @Override
  public void inject(WithDrawActivity withDrawActivity) {
    withDrawActivityMembersInjector.injectMembers(withDrawActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public WithDrawComponent build() {
      // Fails fast when yCAppComponent was never called, and the message names the missing type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithDrawComponent(this);
    }

    @Deprecated
    public Builder withDrawModule(WithDrawModule withDrawModule) {
      Preconditions.checkNotNull(withDrawModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
