/*
 * Fills SelectHomeAddress3Activity's presenter for Dagger. It keeps a provider of
 * SelectHomeAddress3PresentImpl and, in injectMembers, passes it to
 * YCBaseActivity_MembersInjector.injectMPresenter. A null activity raises NullPointerException,
 * and injection has to happen before any request method uses mPresenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHomeAddress3Activity_MembersInjector
    implements MembersInjector<SelectHomeAddress3Activity> {
  private final Provider<SelectHomeAddress3PresentImpl> mPresenterProvider;

  public SelectHomeAddress3Activity_MembersInjector(
      Provider<SelectHomeAddress3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; it does the same as the constructor.
   */
  public static MembersInjector<SelectHomeAddress3Activity> create(
      Provider<SelectHomeAddress3PresentImpl> mPresenterProvider) {
    return new SelectHomeAddress3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectHomeAddress3Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
