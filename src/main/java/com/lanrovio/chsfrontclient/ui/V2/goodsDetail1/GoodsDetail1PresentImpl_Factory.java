/*
 * Supplies GoodsDetail1PresentImpl instances to Dagger. Each get() builds a new presenter with its
 * no-argument constructor, then runs it through the stored MembersInjector so that field injection
 * is done before the presenter is returned.
 */
package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsDetail1PresentImpl_Factory implements Factory<GoodsDetail1PresentImpl> {
  private final MembersInjector<GoodsDetail1PresentImpl> goodsDetail1PresentImplMembersInjector;

  public GoodsDetail1PresentImpl_Factory(
      MembersInjector<GoodsDetail1PresentImpl> goodsDetail1PresentImplMembersInjector) {
    this.goodsDetail1PresentImplMembersInjector = goodsDetail1PresentImplMembersInjector;
  }

  @Override
  public GoodsDetail1PresentImpl get() {
    // Each call to get() creates a fresh presenter; this factory caches nothing.
    return MembersInjectors.injectMembers(
        goodsDetail1PresentImplMembersInjector, new GoodsDetail1PresentImpl());
  }

  public static Factory<GoodsDetail1PresentImpl> create(
      MembersInjector<GoodsDetail1PresentImpl> goodsDetail1PresentImplMembersInjector) {
    return new GoodsDetail1PresentImpl_Factory(goodsDetail1PresentImplMembersInjector);
  }
}
