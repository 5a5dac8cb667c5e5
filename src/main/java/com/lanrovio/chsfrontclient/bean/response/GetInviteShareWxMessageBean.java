/*
 * Declares a serializable bean with no fields or methods.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class GetInviteShareWxMessageBean implements Serializable {
}
