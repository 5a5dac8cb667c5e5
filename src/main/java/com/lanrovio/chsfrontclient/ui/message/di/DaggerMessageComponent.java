/*
 * Builds the object graph that fills a MessageFragment. builder() collects the app component, and
 * build() checks that it is present before constructing the component. The constructor then runs
 * initialize, which wires a presenter provider into a members injector, and inject hands the
 * fragment to that injector. The app component is required by build() but is not read by
 * initialize.
 */
package com.lanrovio.chsfrontclient.ui.message.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.message.MessageFragment;
import com.lanrovio.chsfrontclient.ui.message.MessageFragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.message.MessagePresentImpl;
import com.lanrovio.chsfrontclient.ui.message.MessagePresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<MessagePresentImpl> messagePresentImplProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The presenter factory gets a no-op members injector, so each presenter it supplies is only
    // constructed, with no fields filled afterwards.
    this.messagePresentImplProvider =
        MessagePresentImpl_Factory.create(MembersInjectors.<MessagePresentImpl>noOp());
    // This must follow the provider assignment because the injector keeps that provider and reads
    // it when injection runs.
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(messagePresentImplProvider);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MessageComponent build() {
      // Fails with the class's canonical name, so a missing yCAppComponent call shows up at build
      // time rather than later.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is safe to remove without changing the component implementation.
     */
    @Deprecated
    public Builder messageModule(MessageModule messageModule) {
      Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here, so after a successful call the field is non-null and build() passes
      // its check.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
