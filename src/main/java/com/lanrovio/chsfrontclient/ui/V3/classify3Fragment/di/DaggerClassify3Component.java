/*
 * Dagger component for the classify fragment. initialize builds a presenter provider from the
 * presenter factory with a no-op members injector, then a fragment injector over that provider.
 * inject hands the fragment to that injector, which fills its presenter. The builder must receive
 * the app component before build.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.Classify3Fragment;
import com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.Classify3Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.Classify3PresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.Classify3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassify3Component implements Classify3Component {
  private MembersInjector<Classify3Fragment> classify3FragmentMembersInjector;

  private Provider<Classify3PresentImpl> classify3PresentImplProvider;

  private DaggerClassify3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op injector means the factory injects no fields into the presenter it creates.
    this.classify3PresentImplProvider =
        Classify3PresentImpl_Factory.create(MembersInjectors.<Classify3PresentImpl>noOp());

    this.classify3FragmentMembersInjector =
        Classify3Fragment_MembersInjector.create(classify3PresentImplProvider);
  }

  @Override
  public void inject(Classify3Fragment classify3Fragment) {
    classify3FragmentMembersInjector.injectMembers(classify3Fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Classify3Component build() {
      // build fails with IllegalStateException if yCAppComponent was never set.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassify3Component(this);
    }

    @Deprecated
    public Builder classify3Module(Classify3Module classify3Module) {
      Preconditions.checkNotNull(classify3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here, at set time, rather than in build.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
