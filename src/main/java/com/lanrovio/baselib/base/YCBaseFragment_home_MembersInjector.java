/*
 * Sets a fragment's mPresenter field from a Dagger provider, either through an injector made by
 * create or through the static injectMPresenter. Each injection calls get on the provider once.
 */
package com.lanrovio.baselib.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YCBaseFragment_home_MembersInjector<V, P extends com.lanrovio.baselib.base.YCBasePresenterImpl<V>> implements MembersInjector<com.lanrovio.baselib.base.YCBaseFragment_home<V, P>> {
  private final Provider<P> mPresenterProvider;

  public YCBaseFragment_home_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <V, P extends com.lanrovio.baselib.base.YCBasePresenterImpl<V>> MembersInjector<com.lanrovio.baselib.base.YCBaseFragment_home<V, P>> create(
      Provider<P> mPresenterProvider) {
    return new YCBaseFragment_home_MembersInjector<V, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(com.lanrovio.baselib.base.YCBaseFragment_home<V, P> instance) {
    // A null fragment fails at once with this message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form, used without an injector instance; it does the same field write without the null
   * check above.
   */
  public static <V, P extends com.lanrovio.baselib.base.YCBasePresenterImpl<V>> void injectMPresenter(
      com.lanrovio.baselib.base.YCBaseFragment_home<V, P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
