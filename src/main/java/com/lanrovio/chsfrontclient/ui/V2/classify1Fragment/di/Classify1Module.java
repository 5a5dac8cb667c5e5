/*
 * An empty Dagger module that contributes no bindings to Classify1Component.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.di;

import dagger.Module;

@Module
public class Classify1Module {
}
