/*
 * Builds the dependency graph for the third refund product-selection screen. The builder must
 * receive a YCAppComponent before build() succeeds. The constructor then wires a presenter
 * provider into a members injector once. Each inject call hands the activity to that injector,
 * which supplies its presenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.RefundSelectProduct3Activity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.RefundSelectProduct3PresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.RefundSelectProduct3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundSelect3Component implements RefundSelect3Component {
  /**
   * Created through the presenter's factory. The no-op members injector means no fields are set on
   * the presenter after it is constructed.
   */
  private Provider<RefundSelectProduct3PresentImpl> refundSelectProduct3PresentImplProvider;

  private MembersInjector<RefundSelectProduct3Activity> refundSelectProduct3ActivityMembersInjector;

  private DaggerRefundSelect3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.refundSelectProduct3PresentImplProvider =
        RefundSelectProduct3PresentImpl_Factory.create(MembersInjectors.<RefundSelectProduct3PresentImpl>noOp());

    // Must be assigned after the presenter provider because it takes that provider. Swapping the
    // two assignments would pass it null.
    this.refundSelectProduct3ActivityMembersInjector =
        RefundSelectProduct3Activity_MembersInjector.create(refundSelectProduct3PresentImplProvider);
  }

  @Override
  public void inject(RefundSelectProduct3Activity refundSelectProductActivity) {
    refundSelectProduct3ActivityMembersInjector.injectMembers(refundSelectProductActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when yCAppComponent(...) was never called, so no component can
     * be built without its parent dependency.
     */
    public RefundSelect3Component build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundSelect3Component(this);
    }

    @Deprecated
    public Builder refundSelect3Module(RefundSelect3Module refundSelect3Module) {
      Preconditions.checkNotNull(refundSelect3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null argument fails here through checkNotNull, before build() is ever reached.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
