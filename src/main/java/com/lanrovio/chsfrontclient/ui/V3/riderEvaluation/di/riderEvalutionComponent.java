/*
 * Declares the injector for the rider evaluation activity. It depends on YCAppComponent, uses the
 * empty module and is marked with YCFragmentScope.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.riderEvaluation.RiderEvalutionActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = {YCAppComponent.class}, modules = {riderEvalutionModule.class})
public interface riderEvalutionComponent {

    void inject(RiderEvalutionActivity activity);
}
