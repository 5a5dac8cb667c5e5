/*
 * Dagger component that wires ShoppingCartFragment. initialize() builds an uncached presenter
 * factory with a no-op members injector and a fragment injector that reads from it, and inject()
 * runs that fragment injector. Create the component through builder(), which requires a
 * YCAppComponent before build().
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.shoppingCart.ShoppingCartPresentImpl;
import com.lanrovio.chsfrontclient.ui.shoppingCart.ShoppingCartPresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.shoppingCart.ShoppingCartFragment;
import com.lanrovio.chsfrontclient.ui.shoppingCart.ShoppingCartFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * This is the factory itself, not a cached provider, so each of its get() calls makes a new
   * presenter.
   */
  private Provider<ShoppingCartPresentImpl> shoppingCartPresentImplProvider;

  private MembersInjector<ShoppingCartFragment> shoppingCartFragmentMembersInjector;

  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory has to exist before the fragment injector below, which is created from
    // it.
    this.shoppingCartPresentImplProvider =
        ShoppingCartPresentImpl_Factory.create(MembersInjectors.<ShoppingCartPresentImpl>noOp());

    this.shoppingCartFragmentMembersInjector =
        ShoppingCartFragment_MembersInjector.create(shoppingCartPresentImplProvider);
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    shoppingCartFragmentMembersInjector.injectMembers(shoppingCartFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ShoppingCartComponent build() {
      // Without a YCAppComponent, build() throws IllegalStateException with that class's canonical
      // name, even though initialize() reads nothing from the builder.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    /**
     * A null argument is rejected here by checkNotNull, before build() runs.
     */
    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
