/*
 * Supplies ProductPay3PresentImpl for injection. Each get call constructs a new presenter with its
 * no-argument constructor and passes it through the stored members injector before returning it.
 * create wraps one injector in one factory; the injector comes from whichever component calls
 * create.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductPay3PresentImpl_Factory implements Factory<ProductPay3PresentImpl> {
  private final MembersInjector<ProductPay3PresentImpl> productPay3PresentImplMembersInjector;

  public ProductPay3PresentImpl_Factory(
      MembersInjector<ProductPay3PresentImpl> productPay3PresentImplMembersInjector) {
    this.productPay3PresentImplMembersInjector = productPay3PresentImplMembersInjector;
  }

  @Override
  public ProductPay3PresentImpl get() {
    return MembersInjectors.injectMembers(
        productPay3PresentImplMembersInjector, new ProductPay3PresentImpl());
  }

  public static Factory<ProductPay3PresentImpl> create(
      MembersInjector<ProductPay3PresentImpl> productPay3PresentImplMembersInjector) {
    return new ProductPay3PresentImpl_Factory(productPay3PresentImplMembersInjector);
  }
}
