/*
 * Empty Dagger module listed by Home5Component; it declares no bindings of its own.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.di;

import dagger.Module;

@Module
public class Home5Module {
}
