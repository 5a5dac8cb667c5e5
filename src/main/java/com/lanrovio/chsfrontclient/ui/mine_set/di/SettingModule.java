/*
 * Empty Dagger module for the settings component; it supplies no bindings.
 */
package com.lanrovio.chsfrontclient.ui.mine_set.di;

import dagger.Module;

@Module
public class SettingModule {
}
