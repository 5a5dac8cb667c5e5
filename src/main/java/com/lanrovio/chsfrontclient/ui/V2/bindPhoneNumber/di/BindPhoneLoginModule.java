/*
 * Empty Dagger module listed by the bind-phone login component.
 */
package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.di;

import dagger.Module;

@Module
public class BindPhoneLoginModule {
}
