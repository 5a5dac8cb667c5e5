/*
 * Implements AboutComponent by wiring a provider of AboutPresentImpl into a members injector for
 * AboutWeActvity. The builder must get a YCAppComponent before build(). build() then calls
 * initialize once to create both objects, and every inject() call reuses them.
 */
package com.lanrovio.chsfrontclient.ui.about.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.about.AboutPresentImpl;
import com.lanrovio.chsfrontclient.ui.about.AboutPresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.about.AboutWeActvity;
import com.lanrovio.chsfrontclient.ui.about.AboutWeActvity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<AboutPresentImpl> aboutPresentImplProvider;

  private MembersInjector<AboutWeActvity> aboutWeActvityMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory gets a no-op members injector, so each provided AboutPresentImpl is
    // only constructed, with no field injection afterwards.
    this.aboutPresentImplProvider =
        AboutPresentImpl_Factory.create(MembersInjectors.<AboutPresentImpl>noOp());

    // Must come after the provider is set, because the activity injector pulls the presenter from
    // it.
    this.aboutWeActvityMembersInjector =
        AboutWeActvity_MembersInjector.create(aboutPresentImplProvider);
  }

  @Override
  public void inject(AboutWeActvity mAbout) {
    aboutWeActvityMembersInjector.injectMembers(mAbout);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public AboutComponent build() {
      // Fails at build time rather than yielding a component without its required dependency.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder aboutModule(AboutModule aboutModule) {
      // Rejects null, then discards the module instance.
      Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
