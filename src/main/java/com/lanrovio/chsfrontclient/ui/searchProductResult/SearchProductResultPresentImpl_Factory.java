/*
 * Supplies SearchProductResultPresentImpl instances. Each get() constructs a presenter with its
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchProductResultPresentImpl_Factory implements Factory<SearchProductResultPresentImpl> {
  private final MembersInjector<SearchProductResultPresentImpl> searchProductResultPresentImplMembersInjector;

  public SearchProductResultPresentImpl_Factory(MembersInjector<SearchProductResultPresentImpl> searchProductResultPresentImplMembersInjector) {
    this.searchProductResultPresentImplMembersInjector = searchProductResultPresentImplMembersInjector;
  }

  @Override
  public SearchProductResultPresentImpl get() {
    // Nothing here caches the result, so two get() calls return two distinct presenters.
    return MembersInjectors.injectMembers(searchProductResultPresentImplMembersInjector, new SearchProductResultPresentImpl());
  }

  public static Factory<SearchProductResultPresentImpl> create(MembersInjector<SearchProductResultPresentImpl> searchProductResultPresentImplMembersInjector) {
    return new SearchProductResultPresentImpl_Factory(searchProductResultPresentImplMembersInjector);
  }
}
