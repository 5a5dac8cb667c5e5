/*
 * Holds a single goods name string, null until set, with no other state or logic.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class SearchRealTimeBean implements Serializable {
  private String goodsName;

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }
}
