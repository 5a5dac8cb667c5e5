/*
 * Empty Dagger module; SearchProductResultComponent lists it but gets no bindings from it.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult.di;

import dagger.Module;

@Module
public class SearchProductResultModule {
}
