/*
 * Serializable request type with no fields, so it carries no data.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class ApkInfoRequest implements Serializable {
}
