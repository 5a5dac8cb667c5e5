/*
 * Supplies ShoppingCart3PresentImpl instances: each get call builds a fresh presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it. create
 * is the static entry point that wraps an injector in a new factory.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingCart3PresentImpl_Factory implements Factory<ShoppingCart3PresentImpl> {
  private final MembersInjector<ShoppingCart3PresentImpl> shoppingCart3PresentImplMembersInjector;

  public ShoppingCart3PresentImpl_Factory(
      MembersInjector<ShoppingCart3PresentImpl> shoppingCart3PresentImplMembersInjector) {
    this.shoppingCart3PresentImplMembersInjector = shoppingCart3PresentImplMembersInjector;
  }

  @Override
  public ShoppingCart3PresentImpl get() {
    // injectMembers runs the injector on the new object and hands back that same object.
    return MembersInjectors.injectMembers(
        shoppingCart3PresentImplMembersInjector, new ShoppingCart3PresentImpl());
  }

  public static Factory<ShoppingCart3PresentImpl> create(
      MembersInjector<ShoppingCart3PresentImpl> shoppingCart3PresentImplMembersInjector) {
    return new ShoppingCart3PresentImpl_Factory(shoppingCart3PresentImplMembersInjector);
  }
}
