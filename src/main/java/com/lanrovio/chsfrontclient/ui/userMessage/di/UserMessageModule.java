/*
 * Empty Dagger module; the presenter is built from its @Inject constructor instead.
 */
package com.lanrovio.chsfrontclient.ui.userMessage.di;

import dagger.Module;

@Module
public class UserMessageModule {
}
