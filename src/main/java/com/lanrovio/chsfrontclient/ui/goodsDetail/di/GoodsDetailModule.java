/*
 * Empty module; the presenter is built from its @Inject constructor.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail.di;

import dagger.Module;

@Module
public class GoodsDetailModule {
}
