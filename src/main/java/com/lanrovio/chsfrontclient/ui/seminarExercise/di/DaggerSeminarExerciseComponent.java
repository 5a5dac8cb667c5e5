/*
 * Dagger component that wires SeminarExerciseActivity. initialize() builds a presenter factory
 * with a no-op members injector, then an activity injector that reads from that factory, and
 * inject() runs the activity injector. The factory keeps no instance, so each of its get() calls
 * makes a new presenter. Create the component through builder(), which must be given a
 * YCAppComponent before build().
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExercisePresentImpl;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExercisePresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSeminarExerciseComponent implements SeminarExerciseComponent {
  /**
   * This is the raw factory, with no caching wrapper, so it never returns the same presenter
   * twice.
   */
  private Provider<SeminarExercisePresentImpl> seminarExercisePresentImplProvider;

  private MembersInjector<SeminarExerciseActivity> seminarExerciseActivityMembersInjector;

  private DaggerSeminarExerciseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory must be built first, because the activity injector below is created
    // from it.
    this.seminarExercisePresentImplProvider =
        SeminarExercisePresentImpl_Factory.create(MembersInjectors.<SeminarExercisePresentImpl>noOp());

    this.seminarExerciseActivityMembersInjector =
        SeminarExerciseActivity_MembersInjector.create(seminarExercisePresentImplProvider);
  }

  @Override
  public void inject(SeminarExerciseActivity seminarExerciseActivity) {
    seminarExerciseActivityMembersInjector.injectMembers(seminarExerciseActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SeminarExerciseComponent build() {
      // build() throws IllegalStateException naming YCAppComponent unless yCAppComponent(...) was
      // called, although initialize() reads nothing from the builder.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeminarExerciseComponent(this);
    }

    /**
     * The module is only null-checked and then discarded, because the module declares no
     * providers.
     */
    @Deprecated
    public Builder seminarExerciseModule(SeminarExerciseModule seminarExerciseModule) {
      Preconditions.checkNotNull(seminarExerciseModule);
      return this;
    }

    /**
     * A null component fails here at once, not later in build().
     */
    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
