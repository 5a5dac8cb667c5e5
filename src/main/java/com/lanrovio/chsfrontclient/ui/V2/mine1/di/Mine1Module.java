/*
 * Empty Dagger module; it adds no bindings to its component.
 */
package com.lanrovio.chsfrontclient.ui.V2.mine1.di;

import dagger.Module;

@Module
public class Mine1Module {
}
