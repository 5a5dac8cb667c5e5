/*
 * Dagger factory that builds a new SeminarExercisePresentImpl on each get(). It runs the stored
 * members injector on that instance before returning it. DaggerSeminarExerciseComponent creates it
 * through create() with a no-op injector.
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SeminarExercisePresentImpl_Factory implements Factory<SeminarExercisePresentImpl> {
  /**
   * The component passes a no-op injector here, so the presenter comes back exactly as its
   * constructor made it.
   */
  private final MembersInjector<SeminarExercisePresentImpl> seminarExercisePresentImplMembersInjector;

  public SeminarExercisePresentImpl_Factory(
      MembersInjector<SeminarExercisePresentImpl> seminarExercisePresentImplMembersInjector) {
    this.seminarExercisePresentImplMembersInjector = seminarExercisePresentImplMembersInjector;
  }

  @Override
  public SeminarExercisePresentImpl get() {
    return MembersInjectors.injectMembers(
        seminarExercisePresentImplMembersInjector, new SeminarExercisePresentImpl());
  }

  /**
   * The component calls this static creator instead of the constructor; it gives the same result.
   */
  public static Factory<SeminarExercisePresentImpl> create(
      MembersInjector<SeminarExercisePresentImpl> seminarExercisePresentImplMembersInjector) {
    return new SeminarExercisePresentImpl_Factory(seminarExercisePresentImplMembersInjector);
  }
}
