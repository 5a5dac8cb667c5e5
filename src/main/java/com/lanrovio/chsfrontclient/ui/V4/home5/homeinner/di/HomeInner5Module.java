/*
 * Empty module listed by HomeInner5Component; it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.di;

import dagger.Module;

@Module
public class HomeInner5Module {}
