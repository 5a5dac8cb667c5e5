/*
 * Empty Dagger module listed by Mine3Component; it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3.di;

@dagger.Module
public class Mine3Module {
}
