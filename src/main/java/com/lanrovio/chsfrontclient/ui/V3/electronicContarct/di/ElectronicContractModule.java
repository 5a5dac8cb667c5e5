/*
 * An empty Dagger module, so listing it adds no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct.di;

import dagger.Module;

@Module
public class ElectronicContractModule {
}
