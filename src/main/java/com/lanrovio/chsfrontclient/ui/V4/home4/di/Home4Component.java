/*
 * Declares fragment-scoped injection for Home4Fragment, taking parent bindings from YCAppComponent
 * and including Home4Module.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V4.home4.Home4Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = {Home4Module.class})
public interface Home4Component {

    public void inject(Home4Fragment activity);
}
