/*
 * Builds the injector for SearchAddressResultActivity. The builder must receive a YCAppComponent
 * before build() runs initialize once. Each inject call then hands the activity to a members
 * injector that draws its presenter from a factory provider.
 */
package com.lanrovio.chsfrontclient.ui.searchAddressResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.searchAddressResult.SearchAddressResultActivity;
import com.lanrovio.chsfrontclient.ui.searchAddressResult.SearchAddressResultActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.searchAddressResult.SearchAddressResultPresentImpl;
import com.lanrovio.chsfrontclient.ui.searchAddressResult.SearchAddressResultPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchAddressResultComponent implements SearchAddressResultComponent {
  private MembersInjector<SearchAddressResultActivity> searchAddressResultActivityMembersInjector;

  private Provider<SearchAddressResultPresentImpl> searchAddressResultPresentImplProvider;

  private DaggerSearchAddressResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider must be assigned first, because the activity injector is created around
   * it; swapping the two assignments would pass a null provider to
   * SearchAddressResultActivity_MembersInjector.create. The no-op injector means a freshly built
   * presenter gets no field injection of its own.
   */
  private void initialize(final Builder builder) {
    this.searchAddressResultPresentImplProvider =
        SearchAddressResultPresentImpl_Factory.create(MembersInjectors.<SearchAddressResultPresentImpl>noOp());
    this.searchAddressResultActivityMembersInjector =
        SearchAddressResultActivity_MembersInjector.create(searchAddressResultPresentImplProvider);
  }

  @Override
  public void inject(SearchAddressResultActivity activity) {
    // Each injected activity goes through the same injector built in initialize, so every activity
    // is served by the one presenter provider.
    searchAddressResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SearchAddressResultComponent build() {
      // Fails fast, with the dependency's class name in the message, when yCAppComponent(...) was
      // never called on this builder.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchAddressResultComponent(this);
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected at set time, so the check in build() only catches a setter that was never
      // called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     *     Please remove this unused module from your builder chain since its value is ignored.
     */
    @Deprecated
    public Builder searchAddressResultModule(SearchAddressResultModule searchAddressResultModule) {
      Preconditions.checkNotNull(searchAddressResultModule);
      return this;
    }
  }
}
