/*
 * Dagger component that depends on YCAppComponent and fills SearchProductResultActivity through
 * inject(). DaggerSearchProductResultComponent implements it, and its builder requires the app
 * component.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = SearchProductResultModule.class)
public interface SearchProductResultComponent {
    void inject(SearchProductResultActivity searchProductResultActivity);
}
