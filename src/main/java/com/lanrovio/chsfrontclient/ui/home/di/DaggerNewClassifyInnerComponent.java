/*
 * Builds the injector for ClassifyInnerNewFragment. initialize turns
 * ClassifyInnerPresentImpl_Factory, paired with a no-op members injector, into a provider and
 * builds the fragment's members injector from that provider. inject forwards each fragment to that
 * injector. Construction goes only through Builder, whose build refuses to proceed until a
 * YCAppComponent is set.
 */
package com.lanrovio.chsfrontclient.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.home.ClassifyInnerNewFragment;
import com.lanrovio.chsfrontclient.ui.home.ClassifyInnerNewFragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.home.ClassifyInnerPresentImpl;
import com.lanrovio.chsfrontclient.ui.home.ClassifyInnerPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewClassifyInnerComponent implements NewClassifyInnerComponent {
  /**
   * Held so the fragment injector built from it can supply ClassifyInnerPresentImpl instances. It
   * is set once in initialize and never reassigned.
   */
  private Provider<ClassifyInnerPresentImpl> classifyInnerPresentImplProvider;

  private MembersInjector<ClassifyInnerNewFragment> classifyInnerNewFragmentMembersInjector;

  private DaggerNewClassifyInnerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the provider before the fragment injector, since the injector is built from it. The
   * builder argument is not read.
   */
  private void initialize(final Builder builder) {
    this.classifyInnerPresentImplProvider =
        ClassifyInnerPresentImpl_Factory.create(
            MembersInjectors.<ClassifyInnerPresentImpl>noOp());
    this.classifyInnerNewFragmentMembersInjector =
        ClassifyInnerNewFragment_MembersInjector.create(classifyInnerPresentImplProvider);
  }

  @Override
  public void inject(ClassifyInnerNewFragment classifyInnerNewFragment) {
    classifyInnerNewFragmentMembersInjector.injectMembers(classifyInnerNewFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public NewClassifyInnerComponent build() {
      // Throws IllegalStateException naming YCAppComponent if yCAppComponent(...) was not called
      // first.
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewClassifyInnerComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not needed. This method does nothing.
     */
    @Deprecated
    public Builder newHomeModule(NewHomeModule newHomeModule) {
      // The module holds no state, so the argument is only checked for null and then dropped. The
      // builder is returned for chaining.
      Preconditions.checkNotNull(newHomeModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
