/*
 * Empty module named by the component; it provides no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.di;

import dagger.Module;

@Module
public class riderEvalutionModule {
}
