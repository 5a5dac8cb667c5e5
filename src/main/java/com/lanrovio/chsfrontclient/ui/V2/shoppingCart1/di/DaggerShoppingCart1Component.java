/*
 * Builds the injection graph for ShoppingCart1Fragment. The Builder must receive a YCAppComponent
 * before build(); the constructor then runs initialize once, chaining a presenter provider into a
 * fragment members injector. Each inject call reuses that single injector, which fills the
 * fragment's fields from the presenter provider.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.ShoppingCart1Fragment;
import com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.ShoppingCart1Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.ShoppingCart1PresentImpl;
import com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.ShoppingCart1PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShoppingCart1Component implements ShoppingCart1Component {
  private Provider<ShoppingCart1PresentImpl> shoppingCart1PresentImplProvider;

  private MembersInjector<ShoppingCart1Fragment> shoppingCart1FragmentMembersInjector;

  private DaggerShoppingCart1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter gets a no-op members injector, so no fields of ShoppingCart1PresentImpl are
    // filled after it is constructed.
    this.shoppingCart1PresentImplProvider =
        ShoppingCart1PresentImpl_Factory.create(MembersInjectors.<ShoppingCart1PresentImpl>noOp());

    // Must run after the provider assignment, because the fragment injector takes the provider
    // reference at this point; in the other order it would be given null.
    this.shoppingCart1FragmentMembersInjector =
        ShoppingCart1Fragment_MembersInjector.create(shoppingCart1PresentImplProvider);
  }

  @Override
  public void inject(ShoppingCart1Fragment fragment) {
    shoppingCart1FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    /**
     * Checked only for null in build(); initialize never reads it.
     */
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when yCAppComponent(...) was never called, even though nothing
     * wired in initialize uses it.
     */
    public ShoppingCart1Component build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCart1Component(this);
    }

    @Deprecated
    public Builder shoppingCart1Module(ShoppingCart1Module shoppingCart1Module) {
      Preconditions.checkNotNull(shoppingCart1Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
