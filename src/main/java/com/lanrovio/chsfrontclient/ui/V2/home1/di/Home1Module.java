/*
 * Empty module listed by Home1Component; it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V2.home1.di;

@dagger.Module
public class Home1Module {
}
