package com.alipay.android.phone.inside.api.utils;

import android.os.Bundle;

/**
 * A model that can put its fields into a Bundle.
 */
public interface IBundleModel {
    Bundle toBundle();
}
