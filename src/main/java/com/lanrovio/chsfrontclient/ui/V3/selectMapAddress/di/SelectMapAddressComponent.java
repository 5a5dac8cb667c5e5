/*
 * Declares the Dagger component for SelectMapAddressActivity. It depends on YCAppComponent, lists
 * SelectMapAddressModule and is scoped with YCFragmentScope. Its single method injects an
 * activity's members.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.SelectMapAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = {SelectMapAddressModule.class})
public interface SelectMapAddressComponent {
    void inject(SelectMapAddressActivity activity);
}
