/*
 * Empty module that the select-address component lists but that contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress.di;

import dagger.Module;

@Module
public class SelectAddressModule {
}
