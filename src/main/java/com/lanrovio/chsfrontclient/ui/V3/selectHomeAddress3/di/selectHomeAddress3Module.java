/*
 * Empty Dagger module listed by the home-address component; it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.di;

import dagger.Module;

@Module
public class selectHomeAddress3Module {
}
