/*
 * Empty Dagger module listed by Home4Component; it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.di;

import dagger.Module;

@Module
public class Home4Module {

}
