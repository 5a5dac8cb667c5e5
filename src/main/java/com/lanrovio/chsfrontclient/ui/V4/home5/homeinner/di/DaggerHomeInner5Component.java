/*
 * Builds the injector for HomeInner5Fragment. The builder requires an app component and fails
 * otherwise. The constructor wires a presenter provider into a members injector, and inject passes
 * a fragment to that injector. Callers must call yCAppComponent before build, or build throws
 * IllegalStateException. The module setter only null-checks its argument. The presenter factory is
 * given MembersInjectors.noOp(), so no member injection is added on top of what that factory does.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.HomeInner5Fragment;
import com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.HomeInner5Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.HomeInnner5PresentImpl;
import com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.HomeInnner5PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHomeInner5Component implements HomeInner5Component {
    // Created once in initialize and captured by the fragment injector below, so it must be
    // assigned first.
    private Provider<HomeInnner5PresentImpl> homeInnner5PresentImplProvider;

    private MembersInjector<HomeInner5Fragment> homeInner5FragmentMembersInjector;

    private DaggerHomeInner5Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Order matters: the fragment injector is built from this provider, so swapping the two
        // assignments would hand it a null provider.
        this.homeInnner5PresentImplProvider = HomeInnner5PresentImpl_Factory.create(MembersInjectors.noOp());

        this.homeInner5FragmentMembersInjector =
                HomeInner5Fragment_MembersInjector.create(homeInnner5PresentImplProvider);
    }

    @Override
    public void inject(HomeInner5Fragment fragment) {
        homeInner5FragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {}

        public HomeInner5Component build() {
            // Fails fast when the app dependency was never supplied. The message names the missing
            // type by its canonical class name.
            if (yCAppComponent == null) {
                throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeInner5Component(this);
        }

        /** @deprecated This module is declared, but an instance is not used in the component. */
        @Deprecated
        public Builder homeInner5Module(HomeInner5Module homeInner5Module) {
            // Rejects null but keeps no reference, so passing a module changes nothing in the
            // built component.
            Preconditions.checkNotNull(homeInner5Module);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
