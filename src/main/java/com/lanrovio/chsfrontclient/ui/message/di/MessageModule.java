/*
 * Empty module listed by the message component; it supplies no bindings.
 */
package com.lanrovio.chsfrontclient.ui.message.di;

import dagger.Module;

@Module
public class MessageModule {

}
