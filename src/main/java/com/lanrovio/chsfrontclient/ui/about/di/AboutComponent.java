/*
 * Declares the injection entry point for the about screen, using the fragment scope, the app-wide
 * component and AboutModule.
 */
package com.lanrovio.chsfrontclient.ui.about.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.about.AboutWeActvity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutWeActvity mAbout);
}
