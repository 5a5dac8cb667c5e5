/*
 * Supplies SeminarExerciseActivity's presenter. It keeps the presenter provider passed to create
 * or the constructor. On injectMembers it rejects a null activity, then passes the activity and
 * provider to YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeminarExerciseActivity_MembersInjector implements MembersInjector<SeminarExerciseActivity> {
    private final Provider<SeminarExercisePresentImpl> mPresenterProvider;

    public SeminarExerciseActivity_MembersInjector(Provider<SeminarExercisePresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SeminarExerciseActivity> create(Provider<SeminarExercisePresentImpl> mPresenterProvider) {
        return new SeminarExerciseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SeminarExerciseActivity instance) {
        // A null activity fails at once with NullPointerException, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
