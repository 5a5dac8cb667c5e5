/*
 * Dagger module with no provider methods; the presenter comes from its @Inject constructor
 * instead.
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise.di;

import dagger.Module;

@Module
public class SeminarExerciseModule {
}
