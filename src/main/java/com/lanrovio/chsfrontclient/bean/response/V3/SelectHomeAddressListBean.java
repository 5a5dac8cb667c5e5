/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class SelectHomeAddressListBean implements Serializable {
}
