/*
 * Serializable request type with no fields of its own.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class GetGoodsDetailBuyhistoryRequest implements Serializable {
}
