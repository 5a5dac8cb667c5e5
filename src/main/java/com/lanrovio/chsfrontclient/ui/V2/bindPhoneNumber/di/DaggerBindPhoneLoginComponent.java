/*
 * Implements BindPhoneLoginComponent. The builder must receive a YCAppComponent, after which
 * initialize wires a presenter factory into the activity's members injector. inject hands the
 * activity to that injector, which fills its presenter from the factory. The module is empty, and
 * its builder setter stores nothing.
 */
package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginPresentImpl;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindPhoneLoginComponent implements BindPhoneLoginComponent {
    private Provider<BindPhoneLoginPresentImpl> bindPhoneLoginPresentImplProvider;

    private MembersInjector<BindPhoneLoginActivity> bindPhoneLoginActivityMembersInjector;

    private DaggerBindPhoneLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The presenter factory gets a no-op members injector, so presenters come straight from
        // the constructor with nothing further injected.
        this.bindPhoneLoginPresentImplProvider =
                BindPhoneLoginPresentImpl_Factory.create(MembersInjectors.<BindPhoneLoginPresentImpl>noOp());

        // The injector is built from the provider above, so each injected activity receives a new
        // presenter.
        this.bindPhoneLoginActivityMembersInjector =
                BindPhoneLoginActivity_MembersInjector.create(bindPhoneLoginPresentImplProvider);
    }

    @Override
    public void inject(BindPhoneLoginActivity bindPhoneLoginActivity) {
        bindPhoneLoginActivityMembersInjector.injectMembers(bindPhoneLoginActivity);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        public BindPhoneLoginComponent build() {
            // build throws IllegalStateException when yCAppComponent was never set.
            if (yCAppComponent == null) {
                throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindPhoneLoginComponent(this);
        }

        @Deprecated
        public Builder bindPhoneLoginModule(BindPhoneLoginModule bindPhoneLoginModule) {
            // The module argument must be non-null but is then discarded, so builds behave the
            // same whether or not this is called.
            Preconditions.checkNotNull(bindPhoneLoginModule);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            // A null argument fails checkNotNull here, while a non-null value is stored and
            // satisfies the check in build.
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
