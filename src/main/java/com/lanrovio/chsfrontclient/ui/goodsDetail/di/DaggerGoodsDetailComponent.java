/*
 * Implements GoodsDetailComponent for the goods detail screen. Its Builder accepts the
 * YCAppComponent dependency and refuses to build without it. initialize chains a presenter factory
 * built with a no-op injector into GoodsDetailActivity_MembersInjector, and inject() applies that
 * injector to the activity. Because the factory is not scoped, every injection constructs a new
 * presenter.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.goodsDetail.GoodsDetailPresentImpl;
import com.lanrovio.chsfrontclient.ui.goodsDetail.GoodsDetailPresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.goodsDetail.GoodsDetailActivity;
import com.lanrovio.chsfrontclient.ui.goodsDetail.GoodsDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
  private Provider<GoodsDetailPresentImpl> goodsDetailPresentImplProvider;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private DaggerGoodsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the activity injector on the next step takes this provider as its
    // source of presenters.
    this.goodsDetailPresentImplProvider =
        GoodsDetailPresentImpl_Factory.create(MembersInjectors.<GoodsDetailPresentImpl>noOp());

    this.goodsDetailActivityMembersInjector =
        GoodsDetailActivity_MembersInjector.create(goodsDetailPresentImplProvider);
  }

  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    goodsDetailActivityMembersInjector.injectMembers(goodsDetailActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public GoodsDetailComponent build() {
      if (yCAppComponent == null) {
        // A missing YCAppComponent makes build() throw an IllegalStateException naming that class.
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder goodsDetailModule(GoodsDetailModule goodsDetailModule) {
      Preconditions.checkNotNull(goodsDetailModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null component is rejected right here instead of in build().
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
