/*
 * Declares no provider methods, so the component gets no bindings from it.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress.di;

import dagger.Module;

@Module
public class UpdateAddressModule {
}
