/*
 * Dagger module with no provider methods, so it adds no bindings.
 */
package com.lanrovio.chsfrontclient.ui.login.di;

import dagger.Module;

@Module
public class LoginModule {
}
