/*
 * Built by create with one Provider; each injection asks it for a presenter, and the static
 * injectMPresenter does the same without the null check.
 */
package com.lanrovio.baselib.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on YCBaseFragment from a Provider. V and P are carried through so
 * the provided type matches the fragment's mPresenter field.
 */
public final class YCBaseFragment_MembersInjector<V, P extends com.lanrovio.baselib.base.YCBasePresenterImpl<V>> implements MembersInjector<com.lanrovio.baselib.base.YCBaseFragment<V, P>> {
  private final Provider<P> mPresenterProvider;

  public YCBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor; V and P come from the call site.
   */
  public static <V, P extends com.lanrovio.baselib.base.YCBasePresenterImpl<V>> MembersInjector<com.lanrovio.baselib.base.YCBaseFragment<V, P>> create(
      Provider<P> mPresenterProvider) {
    return new YCBaseFragment_MembersInjector<V, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(com.lanrovio.baselib.base.YCBaseFragment<V, P> instance) {
    if (instance == null) {
      // A null instance fails here with a named message rather than on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so a Provider of an unscoped binding gives a fresh
    // presenter each time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <V, P extends com.lanrovio.baselib.base.YCBasePresenterImpl<V>> void injectMPresenter(
      com.lanrovio.baselib.base.YCBaseFragment<V, P> instance, Provider<P> mPresenterProvider) {
    // No null check here; a null instance throws on the write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
