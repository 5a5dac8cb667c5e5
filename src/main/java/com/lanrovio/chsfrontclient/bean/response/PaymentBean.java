/*
 * Holds a single pay code string as a serializable bean, null until setPayCode is called.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class PaymentBean implements Serializable {
  private String payCode;

  public String getPayCode() {
    return payCode;
  }

  public void setPayCode(String payCode) {
    this.payCode = payCode;
  }
}
