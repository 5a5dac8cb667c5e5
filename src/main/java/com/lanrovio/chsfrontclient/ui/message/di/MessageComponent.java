/*
 * Declares the fragment-scoped component for the message screen: it depends on the app component,
 * lists MessageModule and fills a MessageFragment.
 */
package com.lanrovio.chsfrontclient.ui.message.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.message.MessageFragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = MessageModule.class, dependencies = YCAppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment message);
}
