/*
 * Supplies Classify3PresentImpl instances: each get() constructs a new presenter and runs the
 * stored members injector on it before returning it. create is a static shorthand for the
 * constructor.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Classify3PresentImpl_Factory implements Factory<Classify3PresentImpl> {
  private final MembersInjector<Classify3PresentImpl> classify3PresentImplMembersInjector;

  public Classify3PresentImpl_Factory(
      MembersInjector<Classify3PresentImpl> classify3PresentImplMembersInjector) {
    this.classify3PresentImplMembersInjector = classify3PresentImplMembersInjector;
  }

  @Override
  public Classify3PresentImpl get() {
    // Nothing is cached here, so two get() calls return two different presenters.
    return MembersInjectors.injectMembers(
        classify3PresentImplMembersInjector, new Classify3PresentImpl());
  }

  public static Factory<Classify3PresentImpl> create(
      MembersInjector<Classify3PresentImpl> classify3PresentImplMembersInjector) {
    return new Classify3PresentImpl_Factory(classify3PresentImplMembersInjector);
  }
}
