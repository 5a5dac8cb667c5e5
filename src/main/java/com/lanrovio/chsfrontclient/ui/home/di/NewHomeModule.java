/*
 * Empty Dagger module listed by the three home components.
 */
package com.lanrovio.chsfrontclient.ui.home.di;

import dagger.Module;

@Module
public class NewHomeModule {
}
