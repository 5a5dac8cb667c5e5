/*
 * An empty Dagger module, so Home3Component gets no extra bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3.di;

import dagger.Module;

@Module
public class Home3Module {
}
