/*
 * Fills the presenter field of a ClassifyInnerNewFragment from a Provider of
 * ClassifyInnerPresentImpl, leaving the actual field write to the base fragment's injector.
 */
package com.lanrovio.chsfrontclient.ui.home;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyInnerNewFragment_MembersInjector implements MembersInjector<ClassifyInnerNewFragment> {
  /**
   * Kept for the injector's lifetime and handed on unchanged at each injection.
   */
  private final Provider<ClassifyInnerPresentImpl> mPresenterProvider;

  public ClassifyInnerNewFragment_MembersInjector(Provider<ClassifyInnerPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyInnerNewFragment> create(Provider<ClassifyInnerPresentImpl> mPresenterProvider) {
    return new ClassifyInnerNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyInnerNewFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider itself, not an instance, so the base injector decides how the
    // presenter is obtained.
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
