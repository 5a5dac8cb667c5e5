/*
 * Declares the component that Dagger turns into DaggerSeminarExerciseComponent. It depends on
 * YCAppComponent, uses the empty SeminarExerciseModule, and fills a SeminarExerciseActivity's
 * fields through inject().
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = SeminarExerciseModule.class)
public interface SeminarExerciseComponent {
    void inject(SeminarExerciseActivity seminarExerciseActivity);
}
