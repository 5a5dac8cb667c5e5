package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1PresentImpl;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1PresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the injection graph for the goods detail activity. A factory creates each presenter with
 * no member injection of its own, and the activity's members injector takes a provider of that
 * presenter. The builder requires the app component, although initialize reads nothing from it,
 * and the module is only null-checked. inject hands the activity to the members injector, which
 * sets its presenter.
 */
public final class DaggerGoodsDetail1Component implements GoodsDetail1Component {
  private Provider<GoodsDetail1PresentImpl> goodsDetail1PresentImplProvider;

  private MembersInjector<GoodsDetail1Activity> goodsDetail1ActivityMembersInjector;

  private DaggerGoodsDetail1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The no-op injector means nothing is injected into the presenter after construction, so the
    // factory only calls its constructor.
    this.goodsDetail1PresentImplProvider =
        GoodsDetail1PresentImpl_Factory.create(MembersInjectors.<GoodsDetail1PresentImpl>noOp());

    this.goodsDetail1ActivityMembersInjector =
        GoodsDetail1Activity_MembersInjector.create(goodsDetail1PresentImplProvider);
  }

  @Override
  public void inject(GoodsDetail1Activity goodsDetail1Activity) {
    goodsDetail1ActivityMembersInjector.injectMembers(goodsDetail1Activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public GoodsDetail1Component build() {
      // build fails at once with an IllegalStateException naming YCAppComponent when
      // yCAppComponent was never set.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetail1Component(this);
    }

    @Deprecated
    public Builder goodsDetail1Module(GoodsDetail1Module goodsDetail1Module) {
      // A null module throws; a non-null one is accepted and then not kept.
      Preconditions.checkNotNull(goodsDetail1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
