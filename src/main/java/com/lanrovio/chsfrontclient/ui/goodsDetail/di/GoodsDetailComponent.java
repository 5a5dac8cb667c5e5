/*
 * Declares the goods detail screen's Dagger component, which depends on YCAppComponent, uses
 * GoodsDetailModule and fills a GoodsDetailActivity's fields through inject.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.goodsDetail.GoodsDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = GoodsDetailModule.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity goodsDetailActivity);
}
