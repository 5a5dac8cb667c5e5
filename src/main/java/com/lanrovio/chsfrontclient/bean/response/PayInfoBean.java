/*
 * Holds an int member id with an Alipay user id and an auth token string, as a serializable bean.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class PayInfoBean implements Serializable {
  /**
   * memberId defaults to 0 when unset.
   */
  private int memberId;
  private String alipayUserId;
  private String authToken;

  public int getMemberId() {
    return memberId;
  }

  public void setMemberId(int memberId) {
    this.memberId = memberId;
  }

  public String getAlipayUserId() {
    return alipayUserId;
  }

  public void setAlipayUserId(String alipayUserId) {
    this.alipayUserId = alipayUserId;
  }

  public String getAuthToken() {
    return authToken;
  }

  public void setAuthToken(String authToken) {
    this.authToken = authToken;
  }
}
