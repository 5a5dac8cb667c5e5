/*
 * Dagger module with no bindings for the rider-evaluation order detail component.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.di;

import dagger.Module;

@Module
public class OrderDetailRiderEvalutionModule {
}
