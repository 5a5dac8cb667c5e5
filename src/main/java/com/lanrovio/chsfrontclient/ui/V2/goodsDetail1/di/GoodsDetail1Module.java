package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.di;

import dagger.Module;

/**
 * An empty module that provides nothing, so the builder does not keep its instance.
 */
@Module
public class GoodsDetail1Module {
}
