/*
 * Declares a serializable type with no fields, so its instances carry no data.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class Labels implements Serializable {
}
