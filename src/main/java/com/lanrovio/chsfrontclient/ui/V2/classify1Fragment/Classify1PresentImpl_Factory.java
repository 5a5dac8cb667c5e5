/*
 * Supplies Classify1PresentImpl instances to Dagger. Each get call creates a new presenter with
 * its no-argument constructor and runs the members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Classify1PresentImpl_Factory implements Factory<Classify1PresentImpl> {
  private final MembersInjector<Classify1PresentImpl> classify1PresentImplMembersInjector;

  public Classify1PresentImpl_Factory(MembersInjector<Classify1PresentImpl> classify1PresentImplMembersInjector) {
    this.classify1PresentImplMembersInjector = classify1PresentImplMembersInjector;
  }

  @Override
  public Classify1PresentImpl get() {
    return MembersInjectors.injectMembers(classify1PresentImplMembersInjector, new Classify1PresentImpl());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<Classify1PresentImpl> create(MembersInjector<Classify1PresentImpl> classify1PresentImplMembersInjector) {
    return new Classify1PresentImpl_Factory(classify1PresentImplMembersInjector);
  }
}
