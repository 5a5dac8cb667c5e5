/*
 * Declares the injector for SearchAddressResultActivity, which depends on YCAppComponent, uses
 * SearchAddressResultModule and carries the YCFragmentScope annotation.
 */
package com.lanrovio.chsfrontclient.ui.searchAddressResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.searchAddressResult.SearchAddressResultActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SearchAddressResultModule.class)
public interface SearchAddressResultComponent {
    void inject(SearchAddressResultActivity searchAddressResultActivity);
}
