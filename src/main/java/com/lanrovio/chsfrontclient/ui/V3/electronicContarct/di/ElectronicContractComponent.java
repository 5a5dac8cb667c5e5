/*
 * Declares the dependency-injection component for the electronic contract screen: it sits in the
 * fragment scope, takes its shared bindings from YCAppComponent and its own from the empty
 * ElectronicContractModule, and fills an ElectronicContractActivity's injected fields.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = ElectronicContractModule.class)
public interface ElectronicContractComponent {
    void inject(ElectronicContractActivity activity);
}
