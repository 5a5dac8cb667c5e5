/*
 * Assembles the Classify1Component graph. builder() returns a Builder, yCAppComponent must be set
 * before build(), and the constructor wires a presenter provider into a fragment members injector,
 * which inject then applies. Classify1PresentImpl instances come from its factory with Dagger's
 * no-op members injector, so no field injection is done on them after construction.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.Classify1Fragment;
import com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.Classify1Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.Classify1PresentImpl;
import com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.Classify1PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassify1Component implements Classify1Component {
  private MembersInjector<Classify1Fragment> classify1FragmentMembersInjector;

  private Provider<Classify1PresentImpl> classify1PresentImplProvider;

  private DaggerClassify1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the fragment injector below, because that injector captures this provider
    // reference when it is created.
    this.classify1PresentImplProvider =
        Classify1PresentImpl_Factory.create(MembersInjectors.<Classify1PresentImpl>noOp());

    this.classify1FragmentMembersInjector =
        Classify1Fragment_MembersInjector.create(classify1PresentImplProvider);
  }

  /**
   * Each call re-runs member injection on the given fragment, drawing its presenter from the
   * provider again.
   */
  @Override
  public void inject(Classify1Fragment classify1Fragment) {
    classify1FragmentMembersInjector.injectMembers(classify1Fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public Classify1Component build() {
      // Throws IllegalStateException naming the missing dependency if yCAppComponent(...) was
      // never called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassify1Component(this);
    }

    @Deprecated
    public Builder classify1Module(Classify1Module classify1Module) {
      // Rejects null but stores nothing, so passing a module has no effect on the graph.
      Preconditions.checkNotNull(classify1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // The null check runs here, so a null argument throws NullPointerException at this setter
      // rather than at build().
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
