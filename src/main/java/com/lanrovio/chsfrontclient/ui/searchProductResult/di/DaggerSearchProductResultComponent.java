/*
 * Builds the search-product-result component. The builder takes the app component, which is
 * required, and an optional module; build() creates the component, whose constructor wires a
 * presenter provider into the activity's members injector. inject() then runs that injector on a
 * given activity. Calls go in the order builder(), yCAppComponent(...), build(), inject(activity).
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultPresentImpl;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultPresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultActivity;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchProductResultComponent implements SearchProductResultComponent {
  private Provider<SearchProductResultPresentImpl> searchProductResultPresentImplProvider;

  private MembersInjector<SearchProductResultActivity> searchProductResultActivityMembersInjector;

  private DaggerSearchProductResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter provider gets a no-op members injector, so the presenter receives nothing
    // beyond what its factory constructs.
    this.searchProductResultPresentImplProvider =
        SearchProductResultPresentImpl_Factory.create(MembersInjectors.<SearchProductResultPresentImpl>noOp());

    this.searchProductResultActivityMembersInjector =
        SearchProductResultActivity_MembersInjector.create(searchProductResultPresentImplProvider);
  }

  @Override
  public void inject(SearchProductResultActivity searchProductResultActivity) {
    searchProductResultActivityMembersInjector.injectMembers(searchProductResultActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SearchProductResultComponent build() {
      // Without yCAppComponent(...) first, build() throws IllegalStateException naming the missing
      // type.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchProductResultComponent(this);
    }

    @Deprecated
    public Builder searchProductResultModule(SearchProductResultModule searchProductResultModule) {
      // Only null-checks the module and then drops it; the module has no bindings to contribute.
      Preconditions.checkNotNull(searchProductResultModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
