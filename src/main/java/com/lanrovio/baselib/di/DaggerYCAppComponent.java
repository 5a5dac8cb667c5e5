package com.lanrovio.baselib.di;

/**
 * Built only through builder(). The component has no bindings of its own; the page components
 * that depend on it only check that it was supplied.
 */
public final class DaggerYCAppComponent implements YCAppComponent {
  private DaggerYCAppComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static YCAppComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {}

    public YCAppComponent build() {
      return new DaggerYCAppComponent(this);
    }
  }
}
