/*
 * Empty Dagger module: it contributes no bindings to the component that lists it.
 */
package com.lanrovio.chsfrontclient.ui.searchAddressResult.di;

import dagger.Module;

@Module()
public class SearchAddressResultModule {
}
