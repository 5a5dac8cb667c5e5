/*
 * Dagger component that injects UserMessageActivity, wiring the presenter factory into the
 * activity's members injector once, during construction. Callers go through builder(), supply a
 * YCAppComponent, then call build() and inject(activity).
 */
package com.lanrovio.chsfrontclient.ui.userMessage.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessageActivity;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessageActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessagePresentImpl;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessagePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserMessageComponent implements UserMessageComponent {
  private Provider<UserMessagePresentImpl> userMessagePresentImplProvider;

  private MembersInjector<UserMessageActivity> userMessageActivityMembersInjector;

  private DaggerUserMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter has no injected fields, so its factory gets a no-op members injector. The
    // provider is not scoped, so each injected activity receives a fresh presenter.
    this.userMessagePresentImplProvider =
        UserMessagePresentImpl_Factory.create(MembersInjectors.<UserMessagePresentImpl>noOp());

    this.userMessageActivityMembersInjector =
        UserMessageActivity_MembersInjector.create(userMessagePresentImplProvider);
  }

  @Override
  public void inject(UserMessageActivity activity) {
    userMessageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public UserMessageComponent build() {
      // build() fails fast with an IllegalStateException if yCAppComponent was never set, and the
      // message names the missing type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserMessageComponent(this);
    }

    /**
     * The module is null-checked and then discarded, because it contributes no bindings. Passing
     * null throws.
     */
    @Deprecated
    public Builder userMessageModule(UserMessageModule userMessageModule) {
      Preconditions.checkNotNull(userMessageModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
