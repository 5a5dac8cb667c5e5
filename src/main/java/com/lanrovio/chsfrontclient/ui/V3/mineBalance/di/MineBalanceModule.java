/*
 * Empty Dagger module named by MineBalanceComponent; it adds no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance.di;

import dagger.Module;

@Module
public class MineBalanceModule {

}
