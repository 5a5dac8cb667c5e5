/*
 * Declares no fields, so each instance carries no data at all.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class GetPayNearByHeadListRequest implements Serializable {
}
