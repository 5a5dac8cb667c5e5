/*
 * Supplies SelectMapAddressPresentImpl instances to Dagger. Each get call constructs a presenter
 * and runs the held members injector on it before returning it. The component wires this factory
 * with a no-op injector, so get effectively returns the freshly built presenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectMapAddressPresentImpl_Factory
    implements Factory<SelectMapAddressPresentImpl> {
  private final MembersInjector<SelectMapAddressPresentImpl>
      selectMapAddressPresentImplMembersInjector;

  public SelectMapAddressPresentImpl_Factory(
      MembersInjector<SelectMapAddressPresentImpl> selectMapAddressPresentImplMembersInjector) {
    this.selectMapAddressPresentImplMembersInjector = selectMapAddressPresentImplMembersInjector;
  }

  /**
   * Nothing is cached: every call yields a separate presenter, so each injected activity gets its
   * own instance.
   */
  @Override
  public SelectMapAddressPresentImpl get() {
    return MembersInjectors.injectMembers(
        selectMapAddressPresentImplMembersInjector, new SelectMapAddressPresentImpl());
  }

  public static Factory<SelectMapAddressPresentImpl> create(
      MembersInjector<SelectMapAddressPresentImpl> selectMapAddressPresentImplMembersInjector) {
    return new SelectMapAddressPresentImpl_Factory(selectMapAddressPresentImplMembersInjector);
  }
}
