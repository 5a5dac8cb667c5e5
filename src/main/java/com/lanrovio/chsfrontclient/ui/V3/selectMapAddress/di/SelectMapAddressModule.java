/*
 * An empty Dagger module listed by the component; it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.di;

import dagger.Module;

@Module
public class SelectMapAddressModule {
}
