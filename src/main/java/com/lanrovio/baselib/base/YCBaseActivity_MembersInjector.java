package com.lanrovio.baselib.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on YCBaseActivity from a Provider. V and P are carried through so
 * the provided type matches the activity's mPresenter field.
 */
public final class YCBaseActivity_MembersInjector<V, P extends com.lanrovio.baselib.base.YCBasePresenterImpl<V>> implements MembersInjector<com.lanrovio.baselib.base.YCBaseActivity<V, P>> {
  private final Provider<P> mPresenterProvider;

  public YCBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <V, P extends com.lanrovio.baselib.base.YCBasePresenterImpl<V>> MembersInjector<com.lanrovio.baselib.base.YCBaseActivity<V, P>> create(
      Provider<P> mPresenterProvider) {
    return new YCBaseActivity_MembersInjector<V, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(com.lanrovio.baselib.base.YCBaseActivity<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /** One type parameter, the presenter's, so that callers may name it explicitly. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <P extends com.lanrovio.baselib.base.YCBasePresenterImpl> void injectMPresenter(
      com.lanrovio.baselib.base.YCBaseActivity instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
