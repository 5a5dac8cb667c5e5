/*
 * Empty Dagger module that adds no bindings to MineAddressListComponent.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList.di;

import dagger.Module;

@Module
public class MineAddressListModule {
}
