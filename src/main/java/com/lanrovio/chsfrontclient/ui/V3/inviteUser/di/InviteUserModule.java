/*
 * Declares an empty Dagger module, so components listing it gain no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser.di;

import dagger.Module;

@Module
public class InviteUserModule{
    
}
