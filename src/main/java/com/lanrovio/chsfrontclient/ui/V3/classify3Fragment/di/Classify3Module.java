/*
 * Empty Dagger module; it adds no bindings to its component.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.di;

import dagger.Module;

@Module
public class Classify3Module {
}
