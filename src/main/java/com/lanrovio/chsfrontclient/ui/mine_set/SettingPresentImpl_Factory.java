/*
 * Dagger factory that hands out a new SettingPresentImpl on every get, after running the supplied
 * members injector over it.
 */
package com.lanrovio.chsfrontclient.ui.mine_set;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingPresentImpl_Factory implements Factory<SettingPresentImpl> {
  private final MembersInjector<SettingPresentImpl> settingPresentImplMembersInjector;

  public SettingPresentImpl_Factory(MembersInjector<SettingPresentImpl> settingPresentImplMembersInjector) {
    this.settingPresentImplMembersInjector = settingPresentImplMembersInjector;
  }

  @Override
  public SettingPresentImpl get() {
    // Nothing is cached, so each get builds a fresh presenter. DaggerSettingComponent passes a
    // no-op injector, so the instance comes back exactly as constructed.
    return MembersInjectors.injectMembers(settingPresentImplMembersInjector, new SettingPresentImpl());
  }

  public static Factory<SettingPresentImpl> create(MembersInjector<SettingPresentImpl> settingPresentImplMembersInjector) {
    return new SettingPresentImpl_Factory(settingPresentImplMembersInjector);
  }
}
