/*
 * Wires up injection for the shopping cart 3 fragment. The builder must be given an app component
 * before build succeeds. initialize then builds a presenter provider and wraps it in a fragment
 * members injector, and inject hands each fragment to that injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.ShoppingCart3Fragment;
import com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.ShoppingCart3Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.ShoppingCart3PresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.ShoppingCart3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCart3Component implements ShoppingCart3Component {
  private Provider<ShoppingCart3PresentImpl> shoppingCart3PresentImplProvider;

  private MembersInjector<ShoppingCart3Fragment> shoppingCart3FragmentMembersInjector;

  private DaggerShoppingCart3Component(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter provider must exist first because the fragment injector is built
   * from it. The presenter itself gets a no-op members injector, so none of its own fields are
   * injected.
   */
  private void initialize(final Builder builder) {
    this.shoppingCart3PresentImplProvider =
        ShoppingCart3PresentImpl_Factory.create(MembersInjectors.<ShoppingCart3PresentImpl>noOp());

    this.shoppingCart3FragmentMembersInjector =
        ShoppingCart3Fragment_MembersInjector.create(shoppingCart3PresentImplProvider);
  }

  @Override
  public void inject(ShoppingCart3Fragment fragment) {
    shoppingCart3FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    /**
     * build fails fast with IllegalStateException, naming the missing type, if yCAppComponent was
     * never passed to the builder.
     */
    public ShoppingCart3Component build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCart3Component(this);
    }

    @Deprecated
    public Builder shoppingCart3Module(ShoppingCart3Module shoppingCart3Module) {
      Preconditions.checkNotNull(shoppingCart3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null app component is rejected here, so build's own check only catches the case where
      // this setter was never called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
