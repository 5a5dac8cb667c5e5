/*
 * Declares an empty Dagger module with no provider methods.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3.di;

import dagger.Module;

@Module
public class OrderInner3Module {
}
