/*
 * Empty Dagger module listed by TelePhoneLoginComponent; it provides no bindings.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin.di;

import dagger.Module;

@Module
public class TelePhoneLoginModule {
}
