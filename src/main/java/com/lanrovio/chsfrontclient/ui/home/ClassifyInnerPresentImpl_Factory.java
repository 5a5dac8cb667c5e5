/*
 * Builds ClassifyInnerPresentImpl for the injector: each get() creates a new presenter with its
 * empty constructor and runs the stored members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassifyInnerPresentImpl_Factory implements Factory<ClassifyInnerPresentImpl> {
  /**
   * Applied to every presenter this factory makes.
   */
  private final MembersInjector<ClassifyInnerPresentImpl> classifyInnerPresentImplMembersInjector;

  public ClassifyInnerPresentImpl_Factory(MembersInjector<ClassifyInnerPresentImpl> classifyInnerPresentImplMembersInjector) {
    this.classifyInnerPresentImplMembersInjector = classifyInnerPresentImplMembersInjector;
  }

  @Override
  public ClassifyInnerPresentImpl get() {
    // Returns a new presenter on each call, so one factory never gives the same instance to two
    // callers.
    return MembersInjectors.injectMembers(classifyInnerPresentImplMembersInjector, new ClassifyInnerPresentImpl());
  }

  public static Factory<ClassifyInnerPresentImpl> create(MembersInjector<ClassifyInnerPresentImpl> classifyInnerPresentImplMembersInjector) {
    return new ClassifyInnerPresentImpl_Factory(classifyInnerPresentImplMembersInjector);
  }
}
