/*
 * Pairs a type code with its short display name. Both are strings stored as given and null until
 * set, and neither is looked up from the other.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class TabListBean implements Serializable {
  private String bigTypeCode;
  private String bigTypeShortName;

  public String getBigTypeCode() {
    return bigTypeCode;
  }

  public void setBigTypeCode(String bigTypeCode) {
    this.bigTypeCode = bigTypeCode;
  }

  public String getBigTypeShortName() {
    return bigTypeShortName;
  }

  public void setBigTypeShortName(String bigTypeShortName) {
    this.bigTypeShortName = bigTypeShortName;
  }
}
