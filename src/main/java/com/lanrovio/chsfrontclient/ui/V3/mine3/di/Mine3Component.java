/*
 * Declares the fragment-scoped Dagger component for Mine3Fragment, which depends on YCAppComponent
 * and includes Mine3Module; DaggerMine3Component implements it.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.mine3.Mine3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = {Mine3Module.class})
public interface Mine3Component {

    void inject (Mine3Fragment fragment);


}
