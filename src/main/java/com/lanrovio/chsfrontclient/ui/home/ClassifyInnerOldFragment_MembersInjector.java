/*
 * Fills the presenter field of a ClassifyInnerOldFragment from a Provider of
 * ClassifyInnerPresentImpl, passing the work to the base fragment's injector just as the injector
 * for the new fragment does.
 */
package com.lanrovio.chsfrontclient.ui.home;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyInnerOldFragment_MembersInjector implements MembersInjector<ClassifyInnerOldFragment> {
  /**
   * Stored once at construction and reused for every fragment this injector fills.
   */
  private final Provider<ClassifyInnerPresentImpl> mPresenterProvider;

  public ClassifyInnerOldFragment_MembersInjector(Provider<ClassifyInnerPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyInnerOldFragment> create(Provider<ClassifyInnerPresentImpl> mPresenterProvider) {
    return new ClassifyInnerOldFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyInnerOldFragment instance) {
    // Rejects a null fragment with NullPointerException before doing any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as is; the base injector performs the presenter assignment.
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
