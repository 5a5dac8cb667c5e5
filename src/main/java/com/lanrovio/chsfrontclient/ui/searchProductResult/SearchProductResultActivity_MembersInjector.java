/*
 * Injects a SearchProductResultActivity by handing it and the presenter provider to
 * YCBaseActivity_MembersInjector.injectMPresenter, so the presenter arrives through the base
 * activity's injection path rather than through a field set here.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductResultActivity_MembersInjector implements MembersInjector<SearchProductResultActivity> {
  private final Provider<SearchProductResultPresentImpl> mPresenterProvider;

  public SearchProductResultActivity_MembersInjector(Provider<SearchProductResultPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProductResultActivity> create(Provider<SearchProductResultPresentImpl> mPresenterProvider) {
    return new SearchProductResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProductResultActivity instance) {
    // A null activity is rejected with an explicit exception before the provider is touched, so
    // the failure shows up here and not inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
