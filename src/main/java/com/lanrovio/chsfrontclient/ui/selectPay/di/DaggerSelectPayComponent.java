/*
 * Wires dependency injection for SelectPayActivity. The Builder must receive a YCAppComponent
 * before build; the module setter only rejects null. The constructor runs initialize once, which
 * creates a presenter provider and then an activity injector built on that provider. inject hands
 * each activity to that injector so its presenter field is filled from the provider.
 */
package com.lanrovio.chsfrontclient.ui.selectPay.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayPresentImpl;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectPayComponent implements SelectPayComponent {
    private MembersInjector<SelectPayActivity> selectPayActivityMembersInjector;
    private Provider<SelectPayPresentImpl> selectPayPresentImplProvider;

    private DaggerSelectPayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The presenter provider must exist before the activity injector is created, because the
        // injector is built around it. The presenter gets a no-op members injector, so none of its
        // own fields are injected.
        this.selectPayPresentImplProvider = SelectPayPresentImpl_Factory.create(MembersInjectors.<SelectPayPresentImpl>noOp());
        this.selectPayActivityMembersInjector = SelectPayActivity_MembersInjector.create(this.selectPayPresentImplProvider);
    }

    @Override
    public void inject(SelectPayActivity activity) {
        this.selectPayActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming YCAppComponent when that dependency was never set; a
         * SelectPayModule is not required.
         */
        public SelectPayComponent build() {
            if (yCAppComponent == null) {
                throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectPayComponent(this);
        }

        @Deprecated
        public Builder selectPayModule(SelectPayModule selectPayModule) {
            Preconditions.checkNotNull(selectPayModule);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
