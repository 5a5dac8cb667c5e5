/*
 * Empty module with no providers; it only fills the component's module list.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.di;

import dagger.Module;

@Module
public class SelectInviterModule {
}
