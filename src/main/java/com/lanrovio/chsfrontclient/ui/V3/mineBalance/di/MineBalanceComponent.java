package com.lanrovio.chsfrontclient.ui.V3.mineBalance.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.mineBalance.MineBalanceActivity;

import dagger.Component;

/**
 * Requires the app component, which the builder checks before build(). The only entry point
 * injects the balance activity.
 */
@YCFragmentScope
@Component(
  dependencies = YCAppComponent.class,
  modules = MineBalanceModule.class
)
public interface MineBalanceComponent {

  /**
   * Injects dependencies into the given {@link MineBalanceActivity}.
   *
   * @param mineBalanceActivity The activity that injection occurs in.
   */
  void inject(MineBalanceActivity mineBalanceActivity);
}
