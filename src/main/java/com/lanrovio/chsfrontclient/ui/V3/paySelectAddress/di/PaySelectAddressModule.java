/*
 * Empty module listed by PaySelectAddressComponent; it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.di;

import dagger.Module;

@Module
public class PaySelectAddressModule {
}
