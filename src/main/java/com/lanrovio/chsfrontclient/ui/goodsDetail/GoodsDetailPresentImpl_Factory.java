/*
 * Supplies GoodsDetailPresentImpl to Dagger: each get() constructs a fresh presenter and passes it
 * through the stored members injector before returning it, so callers never share an instance.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GoodsDetailPresentImpl_Factory implements Factory<GoodsDetailPresentImpl> {
    private final MembersInjector<GoodsDetailPresentImpl> goodsDetailPresentImplMembersInjector;

    public GoodsDetailPresentImpl_Factory(MembersInjector<GoodsDetailPresentImpl> goodsDetailPresentImplMembersInjector) {
        this.goodsDetailPresentImplMembersInjector = goodsDetailPresentImplMembersInjector;
    }

    @Override
    public GoodsDetailPresentImpl get() {
        // The injector runs on the new instance; the component's no-op injector leaves it
        // untouched.
        return MembersInjectors.injectMembers(goodsDetailPresentImplMembersInjector, new GoodsDetailPresentImpl());
    }

    public static Factory<GoodsDetailPresentImpl> create(
            MembersInjector<GoodsDetailPresentImpl> goodsDetailPresentImplMembersInjector) {
        return new GoodsDetailPresentImpl_Factory(goodsDetailPresentImplMembersInjector);
    }
}
