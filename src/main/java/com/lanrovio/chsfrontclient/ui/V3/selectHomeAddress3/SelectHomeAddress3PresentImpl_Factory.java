/*
 * Provider for the home-address presenter. Each get() builds a new SelectHomeAddress3PresentImpl
 * through its no-argument constructor, then runs the supplied members injector on it before
 * returning it.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectHomeAddress3PresentImpl_Factory implements Factory<SelectHomeAddress3PresentImpl> {
  private final MembersInjector<SelectHomeAddress3PresentImpl>
      selectHomeAddress3PresentImplMembersInjector;

  public SelectHomeAddress3PresentImpl_Factory(
      MembersInjector<SelectHomeAddress3PresentImpl> selectHomeAddress3PresentImplMembersInjector) {
    this.selectHomeAddress3PresentImplMembersInjector =
        selectHomeAddress3PresentImplMembersInjector;
  }

  @Override
  public SelectHomeAddress3PresentImpl get() {
    // Nothing is cached, so every get() call returns a different presenter instance.
    return MembersInjectors.injectMembers(
        selectHomeAddress3PresentImplMembersInjector, new SelectHomeAddress3PresentImpl());
  }

  public static Factory<SelectHomeAddress3PresentImpl> create(
      MembersInjector<SelectHomeAddress3PresentImpl> selectHomeAddress3PresentImplMembersInjector) {
    return new SelectHomeAddress3PresentImpl_Factory(selectHomeAddress3PresentImplMembersInjector);
  }
}
