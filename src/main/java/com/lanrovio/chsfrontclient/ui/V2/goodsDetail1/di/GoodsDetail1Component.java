package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;

import dagger.Component;

/**
 * Dagger component for the goods detail activity that depends on the app component and uses an
 * empty module; DaggerGoodsDetail1Component implements its inject.
 */
@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = GoodsDetail1Module.class)
public interface GoodsDetail1Component {
    void inject(GoodsDetail1Activity goodsDetail1Activity);
}
